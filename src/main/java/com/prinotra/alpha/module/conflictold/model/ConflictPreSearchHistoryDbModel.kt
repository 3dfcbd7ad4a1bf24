package com.prinotra.alpha.module.conflictold.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * description  利冲预检索保存历史记录
 */
@Entity(tableName = "conflict_pre_search_history_database")
data class ConflictPreSearchHistoryDbModel(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        val searchKey: String,//搜索key
        var dataTime: Long = System.currentTimeMillis()//最近搜索时间
)
