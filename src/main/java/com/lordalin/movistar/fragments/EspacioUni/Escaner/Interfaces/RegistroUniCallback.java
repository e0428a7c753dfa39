package com.lordalin.movistar.fragments.EspacioUni.Escaner.Interfaces;

// Interfaz para el callback del registro
    public interface RegistroUniCallback {
        /**
         * Registration outcomes: success, a coded error with its message, or a thrown exception.
         */
        void onRegistroExitoso();
        void onRegistroError(String errorCode, String errorMessage);
        void onRegistroFailure(Throwable throwable);
    }
