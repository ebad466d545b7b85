/*
 * Runs one table migration as four SQL statements in order. The first two are the given
 * create-table and create-index statements. The last two are built from decoded prefixes with the
 * temporary and target table names. Any exception skips the remaining statements and is printed,
 * not rethrown.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.StringHelper;

public final class MigrationHelper {
    public static final MigrationHelper INSTANCE = new MigrationHelper();

    private MigrationHelper() {}

    public final void executeMigrationSql(SupportSQLiteDatabase database, String tempTableName, String tableName,
                                          String createTableSql, String createIndexSql) {
        try {
            database.execSQL(createTableSql);
            database.execSQL(createIndexSql);
            database.execSQL(StringHelper.decode("") + tempTableName);
            database.execSQL(StringHelper.decode("") + tableName + StringHelper.decode("") + tempTableName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
