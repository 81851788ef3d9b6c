package com.fenlavex.mybslibary.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {

    /**
     * The current month as "yyyy-MM", e.g. "2019-03".
     */
    public static String getTureMonthYYYYM() {
        return getLastMonthYYYYM(0);
    }

    /**
     * The month monthsBack months before the current one, as "yyyy-MM".
     */
    public static String getLastMonthYYYYM(int monthsBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -monthsBack);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
    }
}
