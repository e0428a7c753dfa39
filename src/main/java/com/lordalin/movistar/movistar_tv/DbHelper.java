package com.lordalin.movistar.movistar_tv;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local store of the TV module: the user who queried (cédula and up to three accounts taken from
 * the SMS reply) and the detail of the last account consulted. The column order is the one the
 * screens read by index (cursor.getString(0..)).
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "cuentas_tv.sqlite";
    private static final int DB_SCHEME_VERSION = 1;

    public static final String TABLE_USUARIO = "usuario";
    public static final String TABLE_CUENTA = "cuenta";

    // usuario: 0 id, 1 ci, 2..4 cuentas, 5 caso (how many accounts the reply listed)
    public static final String[] COLUMNS_USUARIO = {"id", "ci", "cuenta1", "cuenta2", "cuenta3", "caso"};
    // cuenta: 0 id (account), 1 plan, 2 paquetes, 3..5 premium flags, 6 fecha_corte, 7 saldo, 8 renta, 9 cuenta_pagadora
    public static final String[] COLUMNS_CUENTA = {"id", "plan", "paquetes", "hbo", "fox", "adulto",
            "fecha_corte", "saldo", "renta", "cuenta_pagadora"};

    private static final String CREATE_USUARIO = "CREATE TABLE " + TABLE_USUARIO + " ("
            + "id TEXT PRIMARY KEY, "
            + "ci TEXT, "
            + "cuenta1 TEXT, "
            + "cuenta2 TEXT, "
            + "cuenta3 TEXT, "
            + "caso TEXT)";

    private static final String CREATE_CUENTA = "CREATE TABLE " + TABLE_CUENTA + " ("
            + "id TEXT PRIMARY KEY, "
            + "plan TEXT, "
            + "paquetes TEXT, "
            + "hbo INTEGER, "
            + "fox INTEGER, "
            + "adulto INTEGER, "
            + "fecha_corte TEXT, "
            + "saldo TEXT, "
            + "renta TEXT, "
            + "cuenta_pagadora TEXT)";

    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_SCHEME_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_USUARIO);
        db.execSQL(CREATE_CUENTA);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables only cache SMS replies, so they are rebuilt rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USUARIO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CUENTA);
        onCreate(db);
    }
}
