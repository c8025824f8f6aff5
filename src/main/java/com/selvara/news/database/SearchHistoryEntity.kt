package com.selvara.news.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing sid = 0 lets Room assign the next id on insert. record_date is when the row was made;
 * the DAO's lists read it newest first.
 */
@Entity(tableName = "search_history_table")
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val sid: Int,
    val keyword: String,
    val record_date: Long = System.currentTimeMillis()
)
