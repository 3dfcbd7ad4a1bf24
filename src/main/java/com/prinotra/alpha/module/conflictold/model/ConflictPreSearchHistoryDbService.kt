package com.prinotra.alpha.module.conflictold.model

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * description  利冲预检索保存历史记录
 */
@Database(entities = [ConflictPreSearchHistoryDbModel::class], version = 2, exportSchema = false)
abstract class ConflictPreSearchHistoryDbService : RoomDatabase() {

    companion object {

        private var instance: ConflictPreSearchHistoryDbService? = null

        /**
         * Synchronized so concurrent first calls build one database, not two.
         */
        @Synchronized
        fun getDatabase(context: Context): ConflictPreSearchHistoryDbService {
            // applicationContext keeps the singleton from holding an Activity; later calls ignore
            // the argument.
            return instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ConflictPreSearchHistoryDbService::class.java,
                    "conflict_pre_search_history_database"
            ).addMigrations(object : Migration(1, 2) {
                // Version 2 only lets Room generate the id. The id column already was the table's
                // integer primary key, so the table and its rows stay as they are.
                override fun migrate(database: SupportSQLiteDatabase) {}
            }).build().also { instance = it }
        }
    }

    abstract fun conflictPreSearchHistoryDbDao(): ConflictPreSearchHistoryDbDao

}
