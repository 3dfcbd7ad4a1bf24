/*
 * Room access to the saved pre-search history rows: a key is looked up, stored or re-timed, and
 * all keys read back newest first.
 */
package com.prinotra.alpha.module.conflictold.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * description  利冲预检索保存历史记录
 */
@Dao
interface ConflictPreSearchHistoryDbDao {

    /**
     * Returns null when no row has this key; searchKey is not unique, so several rows may match.
     */
    @Query("SELECT * FROM conflict_pre_search_history_database WHERE searchKey  = :selectKey")
    fun getOne(selectKey: String): ConflictPreSearchHistoryDbModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: ConflictPreSearchHistoryDbModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOne(model: ConflictPreSearchHistoryDbModel)

    /**
     * Descending dataTime puts the latest search first; a key stored twice is listed twice.
     */
    @Query("SELECT searchKey FROM conflict_pre_search_history_database order by dataTime desc")
    fun getAll(): List<String>

    /**
     * Removes every row but keeps the table.
     */
    @Query("DELETE FROM conflict_pre_search_history_database")
    fun deleteAll()

}
