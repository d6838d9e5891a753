package com.zenvelio.controller.utils;

/**
 * Date checks on server dates.
 */
public class DateUtils {

    /**
     * True when the subscription's end date ("yyyy-MM-dd", any time part ignored) is before today.
     * A date that does not parse counts as not ended.
     */
    public static boolean isSubscriptionEnded(String endDate) {
        return DateTimeUtils.getStringToDate(endDate, DateTimeUtils.YEAR_MONTH_DATE)
                .before(DateTimeUtils.INSTANCE.getCurrentDatObj());
    }
}
