/*
 * Room data access for search_history_table, which stores, lists, counts and prunes search
 * keywords. Both list queries return the newest record_date first.
 */
package com.selvara.news.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.selvara.news.database.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    @Insert
    fun insert(search_history: SearchHistoryEntity)

    @Delete
    fun delete(search_history: SearchHistoryEntity)

    @Query("select * from search_history_table order by record_date desc")
    fun getList(): List<SearchHistoryEntity>

    @Query("select  keyword From search_history_table order by record_date desc")
    fun getKeywordList(): List<String>

    /**
     * The argument is used as the LIKE pattern exactly as given, so any wildcards must come from
     * the caller.
     */
    @Query("select  keyword From search_history_table where keyword like :search_keyword limit 1")
    fun IsExist(search_keyword:String): String

    @Query("select count(*) From search_history_table")
    fun getCount(): Int

    /**
     * Deletes every row whose record_date matches the single row picked by an unordered subquery.
     */
    @Query("DELETE FROM search_history_table WHERE record_date IN(SELECT record_date FROM search_history_table LIMIT 1)")
    fun deleteFirstData(): Int

    @Query("DELETE FROM search_history_table")
    fun deleteTable(): Int

    /**
     * Clears this table's SQLITE_SEQUENCE entry so its autoincrement restarts.
     */
    @Query("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'search_history_table'")
    fun resetTable(): Int

}
