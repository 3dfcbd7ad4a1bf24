package com.prinotra.alpha.module.allsearch.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Description  全局搜索record
 */
@Entity
data class AllSearchHistoryDbModel(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name = "searchKey") val searchKey: String,
        @ColumnInfo(name = "dataTime") var dataTime: Long = System.currentTimeMillis())
