/*
 * Room database with a single table for DocBean rows, reached through the DAO that docDao returns.
 */
package com.solneto.wordeditor.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.solneto.wordeditor.db.entity.DocBean

import unnamed.DocBeanDao

@Database(entities = [DocBean::class], version = 5, exportSchema = false)
abstract class DocDatabase : RoomDatabase() {
    abstract fun docDao(): DocBeanDao
}
