package com.lordalin.movistar.movistar_tv;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and writes the two tables of DbHelper. Values always go through ContentValues, never into
 * the SQL text. The cursors are returned open; the database stays open with this manager.
 */
public class DataBaseManager {

    private final DbHelper helper;
    private final SQLiteDatabase db;

    public DataBaseManager(Context context) {
        helper = new DbHelper(context);
        db = helper.getWritableDatabase();
    }

    /**
     * The id is always "1" in SmsRecibir, so a new reply replaces the stored user instead of
     * adding a row.
     */
    public void insertar_usuario(String id, int ci, String cuenta1, String cuenta2, String cuenta3, String caso) {
        ContentValues valores = new ContentValues();
        valores.put("id", id);
        valores.put("ci", String.valueOf(ci));
        valores.put("cuenta1", cuenta1);
        valores.put("cuenta2", cuenta2);
        valores.put("cuenta3", cuenta3);
        valores.put("caso", caso);
        db.insertWithOnConflict(DbHelper.TABLE_USUARIO, null, valores, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Stores the detail of one account; the same account consulted again replaces its row.
     */
    public void insertar_cuenta(String cuenta, String planes, String paquetes, boolean hbo, boolean fox, boolean adulto,
                                String fecha_corte, String saldo, String renta, String cuenta_pagadora) {
        ContentValues valores = new ContentValues();
        valores.put("id", cuenta);
        valores.put("plan", planes);
        valores.put("paquetes", paquetes);
        valores.put("hbo", hbo ? 1 : 0);
        valores.put("fox", fox ? 1 : 0);
        valores.put("adulto", adulto ? 1 : 0);
        valores.put("fecha_corte", fecha_corte);
        valores.put("saldo", saldo);
        valores.put("renta", renta);
        valores.put("cuenta_pagadora", cuenta_pagadora);
        db.insertWithOnConflict(DbHelper.TABLE_CUENTA, null, valores, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Cursor cargarCursorUsuarios() {
        return db.query(DbHelper.TABLE_USUARIO, DbHelper.COLUMNS_USUARIO, null, null, null, null, null);
    }

    public Cursor cargarCursorCuenta() {
        return db.query(DbHelper.TABLE_CUENTA, DbHelper.COLUMNS_CUENTA, null, null, null, null, null);
    }

    public void eliminar_usuario() {
        db.delete(DbHelper.TABLE_USUARIO, null, null);
    }

    public void eliminar_cuenta() {
        db.delete(DbHelper.TABLE_CUENTA, null, null);
    }
}
