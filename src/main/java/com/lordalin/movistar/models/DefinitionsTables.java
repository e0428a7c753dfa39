/*
 * Holds the SQL that creates and drops the app's one local table, built from the column-name
 * constants in the nested class so the statements and names stay together. The create statement
 * uses IF NOT EXISTS and the drop uses IF EXISTS, so either can run more than once without
 * throwing.
 */
package com.lordalin.movistar.models;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

public final class DefinitionsTables {
    private SQLiteDatabase db;
    private static final String LOG_TAG = "DefinitionsTables";
    /**
     * The key column autoincrements, and every other column, the last one included, is stored as
     * text, so any numeric values go in as strings.
     */
    public static final String SQL_CREATE_TV_TAB = "CREATE TABLE IF NOT EXISTS " +
            MovistarTVTable.TABLE_NAME + "(" +
            MovistarTVTable.COL_ID + " integer primary key autoincrement, " +
            MovistarTVTable.COL_CEDULA + " text , " +
            MovistarTVTable.COL_CTA_UNO + " text , " +
            MovistarTVTable.COL_CTA_DOS + " text , " +
            MovistarTVTable.COL_CTA_TRES + " text , " +
            MovistarTVTable.COL_CANT_CTAS + " text)";

    public static final String SQL_DELETE_TV_TAB =
            "DROP TABLE IF EXISTS " + MovistarTVTable.TABLE_NAME;

    /**
     * The constants are private, but the outer class can still read them, so code outside reaches
     * the table only through the two SQL strings. The table defines its own id column instead of
     * BaseColumns' _ID.
     */
    public abstract static class MovistarTVTable implements BaseColumns {
        private static final String TABLE_NAME = "movistar_tv_table";
        private static final String COL_ID = "id";
        private static final String COL_CEDULA = "cedula";
        private static final String COL_CTA_UNO = "cta_uno";
        private static final String COL_CTA_DOS = "cta_dos";
        private static final String COL_CTA_TRES = "cta_tres";
        private static final String COL_CANT_CTAS = "cant_ctas";
    }

}
