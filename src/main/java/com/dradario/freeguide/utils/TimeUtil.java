/*
 * Static helpers that parse, format and compare date strings with SimpleDateFormat, using the
 * Taiwan locale throughout. Every method builds its own formatter per call, so no formatter
 * instance is shared between threads. Most methods catch parse failures and return a fallback
 * ("N/A", "", true, or the current time) instead of throwing.
 */
package com.dradario.freeguide.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String PATTERN_DASH_YMDHms = "yyyy-MM-dd HH:mm:ss";
    public static String PATTERN_DASH_YMD = "yyyy-MM-dd";
    public static String PATTERN_SEMI_YMD = "yyyy/MM/dd";
    public static String PATTERN_HM = "HH:mm";
    public static String PATTERN_HMS = "HH:mm:ss";
    public static String PATTERN_DASH_YMDHm = "yyyy-MM-dd HH:mm";
    public static String PATTERN_SEMI_YMDHm = "yyyy/MM/dd HH:mm";
    public static String PATTERN_A = "a";
    public static String PATTERN_M = "MM";
    public static String PATTERN_MIN = "mm";
    public static String PATTERN_H = "HH";
    public static String PATTERN_D = "dd";
    public static String PATTERN_Y = "yyyy";
    public static String PATTERN_E = "E";
    public static String PATTERN_EEE = "EEE";

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.TAIWAN)
                .format(new Date());
    }

    /**
     * Counts days from strd1 to strd2 (both yyyy-MM-dd) using day-of-year numbers. Within one year
     * the result is day2 - day1, which is negative when strd2 is earlier. Across years it adds the
     * length of each year from stYear up to, but not including, endYear.
     */
    public static int differentDays(String strd1, String strd2) {
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN_DASH_YMD, Locale.TAIWAN);
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(strd1);
            d2 = sdf.parse(strd2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(d1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(d2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);
        int stYear = cal1.get(Calendar.YEAR);
        int endYear = cal2.get(Calendar.YEAR);

        if (stYear != endYear) {
            int timeDistance = 0;
            for (int i = stYear; i < endYear; i++) {
                // Leap years are those divisible by 4 but not by 100, or divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            // Example: going from day 365 of a 365-day year to day 2 of the next year, the loop
            // adds 365 and this line adds 2 - 365, giving 2.
            timeDistance += (day2 - day1);
            return timeDistance;
        } else {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }
    }

    /**
     * Returns only the AM/PM marker of a yyyy-MM-dd HH:mm:ss string, as the Taiwan locale writes
     * it; null or unparsable input gives "N/A".
     */
    public static String getTimeSection(String dateRes) {
        Date date = null;
        try {
            date = new SimpleDateFormat(PATTERN_DASH_YMDHms, Locale.TAIWAN).parse(dateRes);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return "N/A";
        }

        SimpleDateFormat format = new SimpleDateFormat(PATTERN_A, Locale.TAIWAN);
        return format.format(date);
    }

    public static String getTimeSectionFormat(String dateRes, String pattern) {
        Date date = null;
        try {
            date = new SimpleDateFormat(PATTERN_DASH_YMDHms, Locale.TAIWAN).parse(dateRes);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return "N/A";
        }

        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.TAIWAN);
        return format.format(date);
    }

    /**
     * Expects slashes (yyyy/MM/dd), not dashes; null or unparsable input gives "N/A".
     */
    public static String getDayOfTheWeek(String d) {
        Date date = null;
        try {
            date = new SimpleDateFormat(PATTERN_SEMI_YMD, Locale.TAIWAN).parse(d);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return "N/A";
        }
        return getDayOfTheWeek(date);
    }

    public static String getDayOfTheWeek() {
        return getDayOfTheWeek(new Date());
    }

    private static String getDayOfTheWeek(Date date) {
        String[] weeks = {"(日)", "(一)", "(二)", "(三)", "(四)", "(五)", "(六)"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 indexes weeks
        // from Sunday's label at 0 to Saturday's at 6.
        return weeks[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static long getTimesStamp() {
        return Calendar.getInstance()
                .getTimeInMillis();
    }

    /**
     * Returns seconds, unlike the no-argument overload, which returns milliseconds; the value is
     * midnight of the date in the default time zone. If parsing fails, cal still holds the current
     * time, so the current time in seconds is returned.
     */
    public static long getTimesStamp(String date) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN_DASH_YMD, Locale.TAIWAN);
        try {
            cal.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.getTimeInMillis() / 1000;
    }

    public String getMaxDate() {

        StringBuilder sb = new StringBuilder();
        sb.append(getCurrentTime(PATTERN_Y)).append("-")
                .append(getCurrentTime(PATTERN_M)).append("-")
                .append(getCurrentTime(PATTERN_D));

        return sb.toString();
    }

    /**
     * True only when d1 is strictly later than d2; equal dates give false, and a parse failure of
     * either string gives true.
     */
    public static boolean isDateOneBigger(String d1, String d2, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.TAIWAN);
        Date firstDate = null;
        Date secondDate = null;
        try {
            firstDate = sdf.parse(d1);
            secondDate = sdf.parse(d2);
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }

        long firstDateTime = firstDate.getTime();
        long secondDateTime = secondDate.getTime();
        return firstDateTime > secondDateTime;
    }

    /**
     * Parsing and re-formatting with the same pattern normalizes the text, e.g. with "HH:mm",
     * "9:05" becomes "09:05"; parse failure returns "".
     */
    public static String formatTime(String dtStart, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.TAIWAN);
        try {
            Date date = format.parse(dtStart);
            dtStart = format.format(date);
            return dtStart;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatTime(String dtStart, String patternFrom, String patternTo) {
        SimpleDateFormat formatFrom = new SimpleDateFormat(patternFrom, Locale.TAIWAN);
        SimpleDateFormat formatTo = new SimpleDateFormat(patternTo, Locale.TAIWAN);
        try {
            Date date = formatFrom.parse(dtStart);
            dtStart = formatTo.format(date);
            return dtStart;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True when dtTo is more than 24 hours after dtFrom, or when either string fails to parse;
     * exactly 24 hours, or dtTo earlier than dtFrom, gives false.
     */
    public static boolean isExpire24Hr(String dtFrom, String dtTo, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.TAIWAN);
        long longTo = 0, longFrom = 0;
        try {
            Date dateFrom = format.parse(dtFrom);
            Date dateTo = format.parse(dtTo);
            longTo = dateTo.getTime();
            longFrom = dateFrom.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }

        // Divides the millisecond gap by 3,600,000 to get fractional hours, e.g. 90,000,000 ms
        // gives 25.0, so the result is true.
        double result = ((longTo - longFrom) * 1.0) / (3600 * 1000);
        if (result <= 24){
            return false;
        }
        return true;
    }
}
