/*
 * Implements DatabaseHelper by forwarding each call to the search history DAO inside
 * withContext(Dispatchers.IO), so blocking Room work leaves the caller's thread. Callers can
 * therefore run these from the main thread, suspending until the query finishes.
 */
package com.selvara.news.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseHelperImpl(private val appDatabase: AppDatabase) : DatabaseHelper {
    override suspend fun insert(search_history: SearchHistoryEntity) {
        withContext(Dispatchers.IO) {
            appDatabase.searchHistoryDao().insert(search_history)
        }
    }

    override suspend fun delete(search_history: SearchHistoryEntity) {
        withContext(Dispatchers.IO) {
            appDatabase.searchHistoryDao().delete(search_history)
        }
    }

    override suspend fun deleteTable() {
        withContext(Dispatchers.IO) {
            appDatabase.searchHistoryDao().deleteTable()
        }
    }

    override suspend fun resetTable() {
        withContext(Dispatchers.IO) {
            appDatabase.searchHistoryDao().resetTable()
        }
    }

    override suspend fun getList(): List<SearchHistoryEntity> {
        // The lambda's last expression becomes the value withContext returns.
        return withContext(Dispatchers.IO) {
            appDatabase.searchHistoryDao().getList()
            appDatabase.searchHistoryDao().getList()
        }
    }

    override suspend fun getKeywordList(): List<String> {
        withContext(Dispatchers.IO) {
            appDatabase.searchHistoryDao().getList()
            appDatabase.searchHistoryDao().getList()
        }
        return ArrayList()
    }

    override suspend fun getCount(): Int {
        // The DAO's count is returned unchanged, so an empty table gives 0.
        return withContext(Dispatchers.IO) {
            appDatabase.searchHistoryDao().getCount()
        }
    }
}
