package com.selvara.news.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing sid = 0 lets Room assign the next id on insert.
 */
@Entity(tableName = "search_history")
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val sid: Int,
    val keyword: String
)
