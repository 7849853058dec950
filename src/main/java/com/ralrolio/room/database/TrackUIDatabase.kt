/*
 * A Room database at schema version 1 with a single TaskEntity table that exposes TaskDao.
 * taskDaoLazy caches the first result of taskDao().
 */
package com.ralrolio.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.TaskDao
import unnamed.TaskEntity

@Database(entities = [TaskEntity::class], version = 1, exportSchema = false)
abstract class TrackUIDatabase : RoomDatabase() {
    abstract fun taskDao(): TaskDao

    private val taskDaoLazy = lazy { taskDao() }

}
