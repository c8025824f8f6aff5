/*
 * Declares the suspend operations on the search history table that callers use instead of the DAO.
 */
package com.selvara.news.database

interface DatabaseHelper {
    suspend fun insert(search_history: SearchHistoryEntity)
    suspend fun delete(search_history: SearchHistoryEntity)
    suspend fun getCount() : Int
    suspend fun deleteTable()
    suspend fun resetTable()
    suspend fun getList(): List<SearchHistoryEntity>
    suspend fun getKeywordList(): List<String>
}
