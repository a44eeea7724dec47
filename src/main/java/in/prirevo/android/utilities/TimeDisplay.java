/*
 * Turns server timestamps of the form yyyy-MM-dd'T'HH:mm:ss'Z' into display strings: either a
 * dd-MM-yyyy date, or a relative age that switches to an absolute date once it reaches a day. Both
 * methods parse with a formatter whose calendar is set to the Asia/Calcutta zone, then shift the
 * result forward by five and a half hours. Both return null for null input.
 */
package in.prirevo.android.utilities;

import android.content.Context;

import in.prirevo.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeDisplay {

    public static String getFormattedDate(String timesapmp, Context context){
        String formattedDate = null;

        if (timesapmp == null)
            return formattedDate;

        Calendar pubDateCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));
        // The Z is quoted, so it is matched as a literal letter rather than read as a zone offset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setCalendar(pubDateCal);

        try {
            // A ParseException is only printed; the method still goes on to format whatever time
            // pubDateCal holds.
            pubDateCal.setTime(sdf.parse(timesapmp));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //GMT + 5 hours 30 minutes = IST.
        pubDateCal.add(Calendar.HOUR_OF_DAY, 5);
        pubDateCal.add(Calendar.MINUTE, 30);

        Date myDate = pubDateCal.getTime();

        SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");

        formattedDate = spf.format(myDate);
        System.out.println(formattedDate);


        return formattedDate;
    }

    public static String getTime(final String timesapmp, Context context) {

        String formattedTime = null;

        if (timesapmp == null)
            return formattedTime;

        Calendar pubDateCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setCalendar(pubDateCal);

        try {
            pubDateCal.setTime(sdf.parse(timesapmp));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //GMT + 5 hours 30 minutes = IST.
        pubDateCal.add(Calendar.HOUR_OF_DAY, 5);
        pubDateCal.add(Calendar.MINUTE, 30);

        long time = pubDateCal.getTime().getTime();

        long now = System.currentTimeMillis();

        // Whole seconds between now and the shifted time, with integer division truncating the
        // remainder.
        long diff = (now - time) / 1000; // in seconds

        // A zero or negative difference, which a time later than now gives after the shift, is
        // shown as a few seconds ago.
        if (diff <= 0) {
            return context.getString(R.string.few_seconds_ago);
        } else {
            long minute_in_seconds = 60;
            long hour_in_seconds = minute_in_seconds * 60;
            long day_in_seconds = hour_in_seconds * 24;

            // Each bucket uses integer division. For example, 90 s gives 90/60 = 1, which is not
            // below 1, and 90/3600 = 0, so it reads as 1 minute with the singular string. 7500 s
            // gives 7500/3600 = 2 and 7500/86400 = 0, so it reads as 2 hours with the plural
            // string.
            if (diff / minute_in_seconds < 1) {
                return context.getString(R.string.few_seconds_ago);
            } else if (diff / hour_in_seconds < 1) {
                diff /= minute_in_seconds;
                if (diff > 1)
                    return diff + " " + context.getString(R.string.minutes_ago);
                else
                    return diff + " " + context.getString(R.string.minute_ago);
            } else if (diff / day_in_seconds < 1) {
                diff /= hour_in_seconds;
                if (diff > 1)
                    return diff + " " + context.getString(R.string.hours_ago);
                else
                    return diff + " " + context.getString(R.string.hour_ago);
            } else {

                // Past a day the absolute date is chosen: a different year shows month, day and
                // year; the same month with a day-of-month gap of at most 7 uses the short pattern
                // below; anything else shows month and day. For example, published on the 3rd and
                // viewed on the 9th of the same month takes the short pattern, while the 28th of
                // one month viewed on the 2nd of the next shows month and day.
                Calendar now1 = Calendar.getInstance();
                now1.setTime(new Date());

                if (pubDateCal.get(Calendar.YEAR) != now1.get(Calendar.YEAR))
                    return new SimpleDateFormat("MMM dd',' yyyy '-' h:mm a", Locale.US).format(pubDateCal.getTime());
                if (pubDateCal.get(Calendar.MONTH) == now1.get(Calendar.MONTH))
                    if (((now1.get(Calendar.DATE)) - pubDateCal.get(Calendar.DATE)) <= 7) {
                        return new SimpleDateFormat("c dd '-' h:mm a", Locale.US).format(pubDateCal.getTime());
                    }

                return new SimpleDateFormat("MMM dd '-' h:mm a", Locale.US).format(pubDateCal.getTime());
            }
        }

    }
}
