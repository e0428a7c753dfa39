/*
 * Date and time helpers. Static methods format the current moment in several fixed patterns, add
 * day offsets, measure the gap between two timestamp strings, and turn strings into a Date or into
 * ISO-8601 text using Joda-Time in the America/Caracas zone. Most parse failures are logged and
 * answered with 0 or null instead of being thrown. An instance only records the current date and
 * time, split into fields, when it is constructed.
 */
package com.lordalin.movistar.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Hour {
    private final static String LOG_TAG = Hour.class.getSimpleName();

    private int day;
    private int month;
    private int year;
    private int hour;
    private int min;
    private int second;
    private Date currentTime;


    /**
     * Captures the current moment. The month is shifted to 1–12, and the hour comes from
     * Calendar.HOUR, the 12-hour clock value 0–11.
     */
    public Hour() {

        Date currentTime = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(currentTime);
        this.currentTime = new Date();
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);

        this.hour = calendar.get(Calendar.HOUR);
        this.min = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);
    }

    public Date getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Date currentTime) {
        this.currentTime = currentTime;
    }

    public static String getDateTime() {
        // A new SimpleDateFormat is built on each call because that class is not thread-safe; HH
        // is the 24-hour clock.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date actualDate = new Date();
        return timeFormat.format(actualDate);
    }

    public static String getDateFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date actualDate = new Date();
        return dateFormat.format(actualDate);
    }
    public static String getDateFormatImage() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date actualDate = new Date();
        return dateFormat.format(actualDate);
    }

    // Diferencia en segundos entre dos fechas con formato yyyy?MM?dd?HH?mm?ss
    public static int diffEntrefechas(String fechaI, String fechaF, String descipcion) {
        // Reads fixed character positions: year 0–3, month 5–6, day 8–9, hour 11–12, minute 14–15
        // and second 17–18. Any single-character separators work, and strings shorter than 19
        // characters throw. Any failure is logged and 0 is returned. For example, 10:00:00 and
        // 10:01:30 on the same day give 90, and swapping the arguments also gives 90 because of
        // the absolute value.
        int tiempo = 0;
        try {
            Log.d(LOG_TAG, "fechaI" + fechaI);
            Log.d(LOG_TAG, "fechaF" + fechaF);

            // Extrae los componentes de la fecha inicial
            int yearI = Integer.parseInt(fechaI.substring(0, 4));
            // Calendar months start at 0, hence the minus one.
            int MonthI = Integer.parseInt(fechaI.substring(5, 7)) - 1;
            int dayI = Integer.parseInt(fechaI.substring(8, 10));
            int hourI = Integer.parseInt(fechaI.substring(11, 13));
            int minI = Integer.parseInt(fechaI.substring(14, 16));
            int secI = Integer.parseInt(fechaI.substring(17, 19));


            // Extrae los componentes de la fecha final
            int yearF = Integer.parseInt(fechaF.substring(0, 4));
            int MonthF = Integer.parseInt(fechaF.substring(5, 7)) - 1;
            int dayF = Integer.parseInt(fechaF.substring(8, 10));
            int hourF = Integer.parseInt(fechaF.substring(11, 13));
            int minF = Integer.parseInt(fechaF.substring(14, 16));
            int secF = Integer.parseInt(fechaF.substring(17, 19));


            Calendar fecha1 = Calendar.getInstance();
            Calendar fecha2 = Calendar.getInstance();
            // Establecemos fecha
            fecha1.set(yearI, MonthI, dayI, hourI, minI, secI);
            fecha2.set(yearF, MonthF, dayF, hourF, minF, secF);

            // Milliseconds become whole seconds by integer division. The int cast limits the gap
            // to about 68 years of seconds.
            tiempo = (int) Math.abs((fecha2.getTimeInMillis() - fecha1.getTimeInMillis()) / 1000);

        } catch (Exception e) {

            Log.e(LOG_TAG, e.toString());
        }

        Log.i(LOG_TAG, "Tiempo: " + tiempo + " Desde: " + descipcion);

        return tiempo;
    }


    public static int diffDiasFecha(String fechaI, String fechaF, String descipcion) {
        int tiempoI = 0;

        try {
            // Whole days by truncating integer division: 172799 seconds, one second short of two
            // days, gives 1. A parse failure inside diffEntrefechas already yields 0 here.
            tiempoI = Math.abs(((Hour.diffEntrefechas(fechaI, fechaF, descipcion) / 86400)));

            if (tiempoI < 0) {
                tiempoI = 0;
            }

        } catch (Exception e) {
            Log.e(LOG_TAG, e.toString());
        }

        return tiempoI;
    }

    public static String getFechaIso8601String(String dateString) {
        DateTimeZone zone = DateTimeZone.forID("America/Caracas");
        // Reads the input as Caracas wall-clock time in dd/MM/yyyy HH:mm:ss. DateTime.toString
        // then prints ISO-8601 with that zone's offset.
        DateTimeFormatter inputParser = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm:ss").withZone(zone);
        DateTime inputTime = inputParser.parseDateTime(dateString);
        return inputTime.toString();
    }

    public static String getISO8601StringForCurrentDate() {
        Date now = new Date(System.currentTimeMillis());
        // Formats now in the device's default zone, and getFechaIso8601String then reads that
        // wall-clock text as Caracas time.
        String customDateString = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(now);
        return getFechaIso8601String(customDateString);
    }

    public static String getCurrentDateAudit() {
        Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
    public static String getCurrentDateAuditExtadatos() {
        Date today = new Date();
        System.out.println("Today:    " + today);

        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // Adds 30 days to now. The two println calls only trace both values.
        c.add(Calendar.DATE,30);

        Date inAMonth = c.getTime();
        System.out.println("En un Mes: " + inAMonth);

        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(inAMonth);
    }
    public static String getEndDateTime(String days) {
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // days must be a decimal integer, or parseInt throws NumberFormatException. A negative
        // value moves backwards, and Calendar rolls the month and year over as needed.
        c.add(Calendar.DAY_OF_YEAR,Integer.parseInt(days));

        Date endDate = c.getTime();


        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(endDate);
    }

    public static String getEndDateTimePackage(String days) {
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // Same offset as getEndDateTime, but the result is formatted as a date only.
        c.add(Calendar.DAY_OF_YEAR,Integer.parseInt(days));

        Date endDate = c.getTime();


        return new SimpleDateFormat("dd/MM/yyyy").format(endDate);
    }

    public static Date getFechaDate(String dateString) {
        DateTimeZone zone = DateTimeZone.forID("America/Caracas");
        DateTimeFormatter inputParser = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(zone);
        // Joda reads dateString as ISO-8601 in the Caracas zone and throws
        // IllegalArgumentException for other text. The value is then printed in Caracas time and
        // parsed again in the device's default zone, which keeps the wall-clock fields rather than
        // the instant.
        DateTime inputTime = new DateTime(dateString, zone);

        String fecha = inputParser.print(inputTime);
        Date fechaDate = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            fechaDate = sdf.parse(fecha);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // null when the intermediate text cannot be parsed.
        return fechaDate;
    }
    public static Date getDateFormat(String fecha) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        Date fechaDate = null;
        try {
            // Returns null for text that does not start with a dd/MM/yyyy date. SimpleDateFormat
            // is lenient by default, so out-of-range parts such as month 13 roll over instead of
            // failing.
            fechaDate = sdf.parse(fecha);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return fechaDate;
    }
}
