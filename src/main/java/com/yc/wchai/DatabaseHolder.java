/*
 * Wraps one AiDatabaseHelper built from the given Context so it can be passed around as a single
 * holder.
 */
package com.yc.wchai;

import android.content.Context;

public final class DatabaseHolder {

    public final AiDatabaseHelper dbHelper;

    public DatabaseHolder(Context context) {
        this.dbHelper = new AiDatabaseHelper(context);
    }

}
