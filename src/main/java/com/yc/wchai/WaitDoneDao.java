/*
 * Saves, lists, updates and deletes MessageRecord rows in waitDoneTable through AiDatabaseHelper.
 * Every method opens the database, runs one statement and closes it again, so no connection is
 * held between calls. Updates and deletes select rows by a caller-chosen column, and the value to
 * match is taken from the given record.
 */
package com.yc.wchai;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class WaitDoneDao {
    public final AiDatabaseHelper dbHelper;

    public WaitDoneDao(Context context) {
        dbHelper = new AiDatabaseHelper(context);
    }

    // 插入数据
    public final long insert(MessageRecord messageRecord) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idd", messageRecord.id);
        values.put("name", messageRecord.name);
        values.put("date", messageRecord.date);
        values.put("smartName", messageRecord.smartName);
        values.put("smartIcon", messageRecord.smartIcon);
        values.put("content", messageRecord.content);
        values.put("answerTime", messageRecord.answerTime);
        // insert returns the new row id, or -1 when SQLite rejects the row.
        long newRowId=db.insert("waitDoneTable", null, values);
        db.close();
        return newRowId;
    }

    // 查询所有数据
    public final ArrayList<MessageRecord> queryAll() {
        ArrayList<MessageRecord> records = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Columns are read by position: column 0 is skipped, and columns 1 to 7 are read as long,
        // text, long, text, text, text, long, so the table's column order must match.
        Cursor cursor = db.rawQuery("SELECT * FROM waitDoneTable", null);
        // An empty table leaves moveToFirst false, and the method returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                MessageRecord record = new MessageRecord(
                        cursor.getLong(1),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getLong(7)
                );
                records.add(record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return records;
    }

    // 更新数据
    public final int updateByField(MessageRecord record, String fieldName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String valueStr;
        // The WHERE value comes from the record field named by fieldName. For fieldName "idd" and
        // a record.id of 42, every row whose idd equals "42" is updated.
        switch (fieldName) {
            case "idd":
                valueStr = String.valueOf(record.id);
                break;
            case "name":
                valueStr = record.name;
                break;
            case "date":
                valueStr = String.valueOf(record.date);
                break;
            case "smartName":
                valueStr = record.smartName;
                break;
            case "smartIcon":
                valueStr = record.smartIcon;
                break;
            case "content":
                valueStr = record.content;
                break;
            case "answerTime":
                valueStr = String.valueOf(record.answerTime);
                break;
            default:
                // An unlisted fieldName is matched against "0". Because fieldName is written into
                // the SQL text as is, a name that is not a column makes the statement fail.
                valueStr = String.valueOf(0);
        }
        // 创建更新的内容
        ContentValues values = new ContentValues();
        // Every column except idd is overwritten from the record, so all rows that match the
        // condition receive the same values.
        values.put("name", record.name);
        values.put("date", record.date);
        values.put("smartName", record.smartName);
        values.put("smartIcon", record.smartIcon);
        values.put("content", record.content);
        values.put("answerTime", record.answerTime);

        // 更新数据
        int rowsUpdated = db.update(
                "waitDoneTable", // 表名
                values, // 更新内容
                fieldName + " = ?", // 更新条件
                new String[]{valueStr} // 更新值
        );
        db.close();
        // Zero means no row matched; several rows match when the chosen column holds duplicate
        // values.
        return rowsUpdated; // 返回受影响的行数
    }

    // 删除数据
    public final int deleteByField(MessageRecord record, String fieldName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String valueStr;
        // Uses the same field-to-value selection as updateByField, including the "0" fallback for
        // unlisted names.
        switch (fieldName) {
            case "idd":
                valueStr = String.valueOf(record.id);
                break;
            case "name":
                valueStr = record.name;
                break;
            case "date":
                valueStr = String.valueOf(record.date);
                break;
            case "smartName":
                valueStr = record.smartName;
                break;
            case "smartIcon":
                valueStr = record.smartIcon;
                break;
            case "content":
                valueStr = record.content;
                break;
            case "answerTime":
                valueStr = String.valueOf(record.answerTime);
                break;
            default:
                valueStr = String.valueOf(0);
        }
        // 删除操作
        int rowsDeleted = db.delete(
                "waitDoneTable", // 表名
                fieldName + " = ?",        // 删除条件
                new String[]{valueStr} // 条件值
        );
        db.close();
        // Returns how many rows were removed; matching on a non-unique column such as name deletes
        // all of the matching rows.
        return rowsDeleted; // 返回受影响的行数
    }

}
