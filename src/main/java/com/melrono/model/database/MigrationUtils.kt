/*
 * Rebuilds a table under a new CREATE statement: each helper renames the old table to <name>_old,
 * runs the new SQL, copies the rows across and drops the old copy.
 */
package com.melrono.model.database

import androidx.sqlite.db.SupportSQLiteDatabase

fun renameForKotlin(database: SupportSQLiteDatabase, tableName: String, kotlinCreateSql: String) {
    database.execSQL("ALTER TABLE `$tableName` RENAME TO `${tableName}_old`")
    database.execSQL(kotlinCreateSql)
    database.execSQL("INSERT INTO `${tableName}` SELECT * FROM `${tableName}_old`")
    database.execSQL("DROP TABLE `${tableName}_old`")
}

fun deleteColumns(database: SupportSQLiteDatabase, tableName: String, kotlinCreateSqlNew: String) {
    // Collects each backticked column name that is followed by a type, so "`id` TEXT, `name` TEXT"
    // yields id and name, and the copy selects only those columns.
    val remainingColumns = "`([^$][^`]+)` (TEXT|INTEGER|REAL|BLOB)".toRegex().findAll(kotlinCreateSqlNew).map { it.groupValues[1] }
    database.execSQL("ALTER TABLE `$tableName` RENAME TO `${tableName}_old`")
    database.execSQL(kotlinCreateSqlNew)
    database.execSQL("INSERT INTO `${tableName}` SELECT ${remainingColumns.joinToString(", ")} FROM `${tableName}_old`")
    database.execSQL("DROP TABLE `${tableName}_old`")
}
