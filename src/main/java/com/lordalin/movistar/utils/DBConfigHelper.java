/*
 * Opens the local database file through SQLiteOpenHelper at schema version 4 and creates the table
 * from DefinitionsTables when the file is first created. onUpgrade is empty, so a raised version
 * leaves the existing tables as they are.
 */
package com.lordalin.movistar.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lordalin.movistar.models.DefinitionsTables;

public class DBConfigHelper extends SQLiteOpenHelper {

    public DBConfigHelper(Context context) {
        super(context, "movistar.db", null, 4);

    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(DefinitionsTables.SQL_CREATE_TV_TAB);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    /**
     * When the helper is garbage-collected, it closes the database before the superclass runs its
     * own finalization.
     */
    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }
}
