/*
 * Declares an empty Room entity mapped to the trackUI table.
 */
package unnamed

import androidx.room.Entity

@Entity(tableName = "trackUI") class TaskEntity
