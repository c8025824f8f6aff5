package com.selvara.news.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.selvara.news.database.dao.SearchHistoryDao

/**
 * The app's Room database: the search history table, reached through its DAO.
 */
@Database(entities = [SearchHistoryEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Changing SearchHistoryEntity's schema needs a version above 1 and a migration.
     */
    abstract fun searchHistoryDao(): SearchHistoryDao
}
