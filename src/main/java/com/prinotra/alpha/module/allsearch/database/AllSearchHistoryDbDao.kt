package com.prinotra.alpha.module.allsearch.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Description 全局搜索record  Dao
 */
@Dao
interface AllSearchHistoryDbDao {
    /**
     * 获取所有历史搜索key值
     */
    @Query("select searchKey from AllSearchHistoryDbModel order by dataTime desc limit 10")
    fun getAll(): List<String>

    /**
     * 获取单一历史搜索key值model
     */
    @Query("select * from AllSearchHistoryDbModel where searchKey = :selectKey limit 1")
    fun getOne(selectKey: String): AllSearchHistoryDbModel?


    /**
     * 插入单一数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: AllSearchHistoryDbModel)

    /**
     * 更新单挑数据
     */
    @Update
    fun updateOne(model: AllSearchHistoryDbModel)

    /**
     * 清空所有数据
     */
    @Query("DELETE FROM AllSearchHistoryDbModel")
    fun deleteAll()
}
