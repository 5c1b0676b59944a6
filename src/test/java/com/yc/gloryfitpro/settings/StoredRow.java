/*
 * Reads the first stored row of a table with raw SQL through the app's greenDAO database,
 * bypassing the DAO objects. A test can then see the values that were written to the database
 * rather than the copy that a screen is still holding.
 */
package com.yc.gloryfitpro.settings;

import android.database.Cursor;

import com.yc.gloryfitpro.dao.GreenDaoHelper;

/**
 * A row as the database holds it. The app's greenDAO session hands back the very object a screen edits in memory
 * (identity scope), so what was really saved is read with SQL.
 */
final class StoredRow {
    private StoredRow() {
    }

    /** The first row's columns as ints, or null when the table is empty. */
    static int[] read(String table, String... columns) {
        // Table and column names are joined into the SQL as they are given, and `LIMIT 1` takes
        // whichever row the table yields first, so this is meant for tables that hold a single
        // row.
        String sql = "SELECT " + String.join(", ", columns) + " FROM " + table + " LIMIT 1";
        try (Cursor c = GreenDaoHelper.getInstance().getDaoSession().getDatabase().rawQuery(sql, null)) {
            // An empty table gives null; callers that index the result straight away need the row
            // to exist already.
            if (!c.moveToFirst()) {
                return null;
            }
            int[] row = new int[columns.length];
            for (int i = 0; i < row.length; i++) {
                // Values are read by position, so `row[i]` belongs to `columns[i]`; greenDAO
                // stores a boolean as an INTEGER, so a true flag reads as 1.
                row[i] = c.getInt(i);
            }
            return row;
        }
    }
}
