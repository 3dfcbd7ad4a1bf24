/*
 * Room database over the search-history table, reached through the DAO from
 * allSearchHistoryDbModel(). getDatabase builds one shared instance on first call and returns it
 * afterwards.
 */
package com.prinotra.alpha.module.allsearch.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Description 全局搜索record
 */
@Database(entities = [AllSearchHistoryDbModel::class], version = 1, exportSchema = false)
abstract class AllSearchHistoryDbService : RoomDatabase() {
    abstract fun allSearchHistoryDbModel(): AllSearchHistoryDbDao

    private val DATETIME = "dateTime"

    companion object {
        private var instance: AllSearchHistoryDbService? = null

        /**
         * Synchronized, so concurrent first calls cannot each see null and build separate database
         * instances.
         */
        @Synchronized
        fun getDatabase(context: Context): AllSearchHistoryDbService {
            if (null == instance) {
                instance = Room.databaseBuilder(context.applicationContext, //防止内存泄露
                        AllSearchHistoryDbService::class.java, "all_search_history_database")
                        .build()
            }
            return instance!!
        }

    }
}
