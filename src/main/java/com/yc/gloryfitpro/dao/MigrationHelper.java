/*
 * Runs at a schema upgrade over a list of generated DAO classes, one table at a time, in the order
 * given. For each class, a DaoConfig built from the class supplies the table name and property
 * list, getColumns reads which columns the old table really has, and the static createTable of the
 * DAO is reached through reflection. Failures from SQL or from createTable propagate to the caller
 * unchanged or wrapped in IllegalStateException.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Brings tables up to the layout of their current DAO on a schema upgrade while keeping the rows.
 * Each table is renamed to a temporary name, created again through its DAO's createTable, filled
 * from the temporary table with the columns both layouts share, and the temporary table is then
 * dropped. A column new in the DAO gets NULL, or 0 where the column is NOT NULL; a column the DAO
 * no longer has is left behind. A table missing from the old database is just created.
 */
public final class MigrationHelper {
    private static final String TAG = "MigrationHelper";
    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Wraps the platform database in greenDAO's StandardDatabase and delegates, so both
        // overloads share one code path.
        migrate(new StandardDatabase(db), daoClasses);
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // Tables are migrated in argument order; an exception in one stops the loop and leaves
            // later tables untouched.
            migrateTable(db, daoClass);
        }
    }

    private static void migrateTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        // DaoConfig reads TABLENAME and the Properties from the DAO class, so each class passed in
        // must be a generated DAO that has them.
        DaoConfig config = new DaoConfig(db, daoClass);
        String table = config.tablename;
        if (!tableExists(db, table)) {
            Log.i(TAG, "migrate: " + table + " not in the old database, creating it");
            createTable(db, daoClass);
            return;
        }
        String tempTable = table + TEMP_SUFFIX;
        // A temp table left over from an earlier run would make the rename fail, so it is dropped
        // first.
        db.execSQL("DROP TABLE IF EXISTS \"" + tempTable + "\"");
        db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + tempTable + "\"");
        createTable(db, daoClass);

        // Read from the renamed table, because the freshly created table already has the new
        // layout.
        List<String> oldColumns = getColumns(db, tempTable);
        StringBuilder insertColumns = new StringBuilder();
        StringBuilder selectColumns = new StringBuilder();
        // Example: the old table has _id, TITLE and DURATION, and the DAO also has a boolean
        // IS_PLAY_LIST and a String CALENDAR_TIME. The copy becomes INSERT
        // ("_id","TITLE","DURATION","IS_PLAY_LIST") SELECT "_id","TITLE","DURATION",0, which
        // leaves CALENDAR_TIME NULL and keeps the old keys.
        for (Property property : config.properties) {
            String column = property.columnName;
            String value;
            if (oldColumns.contains(column)) {
                value = "\"" + column + "\"";
            } else if (property.type.isPrimitive()) {
                // Primitive properties have NOT NULL columns, which take no NULL from the copy.
                value = "0";
            } else {
                continue;
            }
            if (insertColumns.length() > 0) {
                insertColumns.append(',');
                selectColumns.append(',');
            }
            insertColumns.append('"').append(column).append('"');
            selectColumns.append(value);
        }
        // If nothing is shared and no primitive column is missing, no rows are copied, and the old
        // rows go away with the temp table.
        if (insertColumns.length() > 0) {
            db.execSQL("INSERT INTO \"" + table + "\" (" + insertColumns + ") SELECT " + selectColumns
                    + " FROM \"" + tempTable + "\"");
        }
        db.execSQL("DROP TABLE \"" + tempTable + "\"");
        Log.i(TAG, "migrate: " + table + " done");
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table});
            // An empty cursor or a count of 0 both mean the table is absent.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String table) {
        Cursor cursor = null;
        try {
            // LIMIT 0 gives the column names without reading any rows. List.contains then compares
            // them case-sensitively with each property's columnName.
            cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static void createTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        try {
            // The method is static, hence the null receiver; ifNotExists is true, so an existing
            // table is left as it is.
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(daoClass.getName() + " has no usable createTable", e);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the caller sees the SQL or runtime exception
            // itself; a checked cause is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
