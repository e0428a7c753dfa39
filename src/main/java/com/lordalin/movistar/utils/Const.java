package com.lordalin.movistar.utils;

/**
 * Class that contains the Const of the app.
 */
public class Const {
    /**
     * Each base address ends with a slash so relative paths can be appended.
     */
    public static final String BASE_URL_API = "https://api.telco.example/RSB/REST/";
    public static final String BASE_URL_API_EXECUTION = "https://api.telco.example/RSB/";
    public static final String BASE_URL_API_3SCALE = "https://azapi.telco.example/";
}
