/*
 * Converts timestamps in the pattern yyyy-MM-dd'T'HH:mm:ss into display text: a day, month and
 * time label, a relative age phrase in Turkish, or a clock time one hour later. Each method builds
 * its own SimpleDateFormat, so no formatter is shared between threads. Parsing and formatting both
 * use the device default time zone, so no zone shift is applied. A parse failure never reaches the
 * caller; it yields an empty string instead.
 */
package com.torvato.biusta.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateHelper {
    public static String getRealDate(String txt) {

        String creationDate = "";
        // The output pattern uses the default locale, so the month name follows the device
        // language even though input is parsed with a Turkish locale.
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM-HH:mm");
        try {
            SimpleDateFormat utcformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
            Date sourcedate = utcformat.parse(txt);
            creationDate = format.format(sourcedate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return creationDate;
    }

    public static String getTodaysDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }


    public static String getDateDifference(String startDate, String endDate) {
        try {
            long diffInMillisec;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date d1 = sdf.parse(startDate);
            Date d2 = sdf.parse(endDate);

            // The absolute value makes argument order irrelevant, so a later startDate gives the
            // same phrase as an earlier one.
            diffInMillisec = Math.abs(d1.getTime() - d2.getTime());

            // Units are approximations: a month is 30 days and a year 360, so a 45-day gap gives
            // year 0 and month 1, and the result is "1 ay önce".
            long yearInMillisec = diffInMillisec / (12 * 30 * 24 * 60 * 60 * 1000L);
            long monthInMillisec = diffInMillisec / (30 * 24 * 60 * 60 * 1000L);
            long weekInMillisec = diffInMillisec / (7 * 24 * 60 * 60 * 1000);
            long daysInMillisec = diffInMillisec / (24 * 60 * 60 * 1000);
            long hrsInMillisec = diffInMillisec / (60 * 60 * 1000);
            long minInMillisec = diffInMillisec / (60 * 1000);

            String msg;
            if (Integer.parseInt(Long.toString(yearInMillisec)) > 0) {
                msg = Long.toString(yearInMillisec) + " yıl önce";
            } else if (Integer.parseInt(Long.toString(monthInMillisec)) > 0) {
                msg = Long.toString(monthInMillisec) + " ay önce";
            } else if (Integer.parseInt(Long.toString(weekInMillisec)) > 0) {
                msg = Long.toString(weekInMillisec) + " hafta önce";
            } else if (Integer.parseInt(Long.toString(daysInMillisec)) > 0) {
                msg = Long.toString(daysInMillisec) + " gün önce";
            } else if (Integer.parseInt(Long.toString(hrsInMillisec)) > 0) {
                msg = Long.toString(hrsInMillisec) + " saat önce";
            } else if (Integer.parseInt(Long.toString(minInMillisec)) > 0 && Integer.parseInt(Long.toString(minInMillisec)) < 60) {
                msg = Long.toString(minInMillisec) + " dakika önce";
            } else {
                msg = "Şimdi";
            }
            return msg;
        } catch (Exception e) {
            return "";
        }
    }

    public static String addOneHour(String txt) {

        String reportDate = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
            Date date = dateFormat.parse(txt);
            // Only the time is formatted, so 23:30 becomes 00:30 and the day rollover is dropped.
            Date date1 = new Date(date.getTime() + TimeUnit.HOURS.toMillis(1));
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm");
            reportDate = dateFormat1.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reportDate;
    }

}
