/*
 * Static checks on user-entered strings: digit sequences, phone-number prefixes, multiples,
 * question answers and several date formats, plus a one-button alert dialog. Each method stands
 * alone, and the date checks parse with SimpleDateFormat, LocalDate or Hour.getDateFormat and
 * compare against the device clock.
 */
package com.lordalin.movistar.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import com.lordalin.movistar.dominio.Question;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Validate {

    /**
     * Compares character codes, so "1234" and "abcd" are consecutive while "1243" and "4321" are
     * not; a single character counts as consecutive and an empty string does not.
     */
    public static boolean isConsecutive(String number){
        if(number.length() == 1){
            return true;
        }else if(number.isEmpty()){
            return false;
        }else{
            for (int i = 0; i < number.length() - 1; i++) {
                if(number.charAt(i) + 1 != number.charAt(i + 1)){
                    return false;
                }
            }
            return true;
        }
    }


    /**
     * True as soon as two neighbouring characters match: "1123" gives true, but "1213" gives false
     * because only adjacent pairs are compared. A single character returns true and an empty
     * string false.
     */
    public static boolean isRepeated(String number){
        if(number.length() == 1){
            return true;
        }else if(number.isEmpty()){
            return false;
        }else{
            for (int i = 0; i < number.length() - 1; i++) {
                if(number.charAt(i) == number.charAt(i + 1)){
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Shows a non-cancelable dialog whose Aceptar button only dismisses it; ctx must be an
     * Activity context for the dialog window to show.
     */
    public static void onDialogAlerta (String title, String message, Context ctx) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        builder.setTitle(title);

        builder.setMessage(message);

        builder.setCancelable(false);

        //Botones

        builder.setPositiveButton("Aceptar",

                new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {

                    }

                });

        builder.show();

    }

    /**
     * Input starting with 0414 or 0424 must have at least 11 characters, or substring throws.
     * Example: "04141234567" gives "141234567" (two chars dropped) and "04241234567" gives
     * "4241234567" (one dropped); other prefixes come back unchanged.
     */
    public static String transformPhoneNumber(String number){
        if(number.startsWith("0414")){
            return number.substring(2,11);
        } else if(number.startsWith("0424")){
            return number.substring(1,11);
        } else {
            return number;
        }

    }

    /**
     * 150 with "50" gives true and 120 with "50" false; a non-numeric FreeMega throws
     * NumberFormatException and "0" throws ArithmeticException.
     */
    public static boolean esMultiplo(int cantidad, String FreeMega){
        return cantidad % Integer.parseInt(FreeMega) == 0;
    }

    /** True when every question has an answer (its check is set). */
    public static boolean validateListEmpty(ArrayList<Question> questionList){
        // An empty list passes, since the loop never runs.
        for (Question question : questionList) {
            if (question.getCheck() == null || question.getCheck().isEmpty()) return false;
        }
        return true;
    }

    /**
     * Expects day/month/year with exactly 2, 2 and 4 characters, so a one-digit day fails on
     * length. Day is only checked against 1..31 regardless of month, so day 31 with month 02 still
     * passes, and the year is not range-checked.
     */
    public static boolean validateStructureDate(String date){
        String dateList[] = date.split("/");
        if (dateList != null && dateList.length == 3){
            String day  = dateList[0];
            String month = dateList[1];
            String year = dateList[2];
            if(day.length() == 2 && month.length() == 2 && year.length() == 4){
                if(isNumeric(day) && isNumeric(month) && isNumeric(year)){
                    if(between(Integer.parseInt(day),1,31) && between(Integer.parseInt(month),1,12)){
                        return true;
                    }else{
                        return false;
                    }
                }else{
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Integer.parseInt accepts a leading sign, so "-1" counts as numeric; the range checks that
     * follow reject such values.
     */
    private static boolean isNumeric(String value){
        try {
            Integer.parseInt(value);
            return true;
        }catch (NumberFormatException e){
            return false;
        }
    }
    /**
     * Parses yyyy/MM/dd with a default, lenient SimpleDateFormat, so out-of-range fields roll over
     * instead of failing. Returns true only when the parsed midnight is strictly before now, so
     * today's date already gives true; a parse error gives false.
     */
    public static boolean validateDate(String date){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dateString = year + "-" + month+ "-" + day;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date c = null;
        try {
            c =  sdf.parse(date);
            Date today = new Date();
            return c.before(today);
        } catch (ParseException e ) {
            System.out.println(e);
            return false;
        }
    }

    /**
     * Accepts 1 to 31; non-numeric input throws NumberFormatException instead of returning false.
     */
    public static boolean validateCutoffDate(String date){
        int cutoffDate = Integer.parseInt(date);
        if(cutoffDate >= 1 && cutoffDate <=31){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Both bounds are inclusive: between(31,1,31) is true and between(0,1,31) is false.
     */
    public static boolean between(int i, int minValueInclusive, int maxValueInclusive) {
        if (i >= minValueInclusive && i <= maxValueInclusive){
            return true;
        }

        else
        {
            return false;
        }

    }

    /**
     * True when now lies between start and end with both ends inclusive, comparing the millisecond
     * times of the Dates returned by Hour.getDateFormat.
     */
    public static boolean isValidateDatePromo(String dateInit,String dateEnd){

        Date date = new Date();

        Date initDate = Hour.getDateFormat(dateInit);

        Date endDate = Hour.getDateFormat(dateEnd);

        if(date.getTime() >= initDate.getTime() && date.getTime() <= endDate.getTime()){

            return true;

        }else{

            return false;

        }

    }

    /**
     * True while activation plus three months is still after today, so on the day exactly three
     * months later it is already false; plusMonths clamps day 31 to the target month's last day.
     * Malformed input throws DateTimeParseException.
     */
    public static boolean isActivationDateAfter3Month(String date){
        LocalDate activationDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        LocalDate today = LocalDate.now();
        if(activationDate.plusMonths(3).isAfter(today)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Both strings use the same pattern and the default locale; true only when fileDate is
     * strictly earlier, equal dates give false, and any parse failure returns false.
     */
    public static boolean isDatePast(String fileDate, String currentDate, String dateFormat){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try{
            Date firstDate = simpleDateFormat.parse(fileDate);
            Date secondDate = simpleDateFormat.parse(currentDate);
            return firstDate.before(secondDate);
        }catch (Exception e){
            return false;
        }
    }

}
