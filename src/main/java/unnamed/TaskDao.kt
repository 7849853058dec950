/*
 * A Room DAO that declares no query, insert or update methods.
 */
package unnamed

import androidx.room.Dao

@Dao
interface TaskDao
