/*
 * Opens the local SQLite database "ai_h5_sdk_db" at schema version 1 and, when the file is first
 * created, builds two tables, waitDoneTable and generateTable, each keyed by an autoincrement id.
 */
package com.yc.wchai;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// 数据库辅助类
public final class AiDatabaseHelper extends SQLiteOpenHelper {

    public AiDatabaseHelper(Context context) {
        super(context, "ai_h5_sdk_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqlData) {

        // onCreate runs only for a new database file. The drops stop the CREATE statements below
        // from failing if a table with the same name is already present.
        sqlData.execSQL("DROP TABLE IF EXISTS waitDoneTable");
        sqlData.execSQL("DROP TABLE IF EXISTS generateTable");

        sqlData.execSQL("CREATE TABLE waitDoneTable(id INTEGER PRIMARY KEY AUTOINCREMENT,idd LONG,name TEXT,date LONG,smartName TEXT,smartIcon TEXT,content TEXT,answerTime LONG)");
        sqlData.execSQL("CREATE TABLE generateTable(id INTEGER PRIMARY KEY AUTOINCREMENT,content TEXT,drawStyle INTEGER,imgPath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
