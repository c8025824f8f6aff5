/*
 * Builds the Room database named news_db on first request and returns that same instance to every
 * later caller.
 */
package com.selvara.news.database

import android.content.Context

import androidx.room.Room

object DatabaseBuilder {
    private var INSTANCE: AppDatabase? = null

    fun getInstance(context: Context): AppDatabase {

        if (INSTANCE == null) {
            synchronized(AppDatabase::class) {
                INSTANCE = buildRoomDB(context)
            }
        }
        return INSTANCE!!
    }

    /**
     * The application context keeps the database from holding an Activity, and a schema change
     * with no migration drops and recreates the tables.
     */
    private fun buildRoomDB(context: Context) =
        Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java, "news_db"
        )
            .fallbackToDestructiveMigration()
            .build()
}
