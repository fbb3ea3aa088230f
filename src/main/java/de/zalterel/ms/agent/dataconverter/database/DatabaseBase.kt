package de.zalterel.ms.agent.dataconverter.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the previous app's mobilesecurity.db as it is; its tables are only read, never created or migrated.
 */
abstract class DatabaseBase(internal val context: Context?) :
	SQLiteOpenHelper(context, "mobilesecurity.db", null, 1), Database {

	override fun onCreate(db: SQLiteDatabase) {}

	override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

	override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
