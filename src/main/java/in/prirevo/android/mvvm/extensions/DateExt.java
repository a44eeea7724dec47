/*
 * Reformats "yyyy-MM-dd" date strings as "dd-MMMM-yyyy", with the full month name, using one
 * shared parser, formatter and Calendar. Input that cannot be parsed comes back unchanged.
 */
package in.prirevo.android.mvvm.extensions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateExt {
    public static final DateExt INSTANCE = new DateExt();
    private static final SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
    private static final Calendar cal = Calendar.getInstance();
    private static Date date;

    private DateExt() {
    }

    /**
     * Converts the string to date in format dd-May-2021
     */

    public final String toDateMonthDayYear(String dateText) {
        Intrinsics.checkNotNullParameter(dateText, "<this>");

        try {
            // parse reads from the start and ignores trailing text, so "2021-05-07T10:00" parses
            // as 7 May 2021.
            date = inputFormat.parse(dateText);
            cal.setTime(date);

            int day = cal.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH counts from 0, so May reads as 4 and becomes 5 here.
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            // Rebuilds and reparses the same date: "2021-05-07" gives "2021-5-7", which the parser
            // reads back as the same day and the formatter then prints as "07-May-2021" in an
            // English locale.
            date = inputFormat.parse(year + "-" + month + "-" + day);
            dateText = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateText;
    }
}
