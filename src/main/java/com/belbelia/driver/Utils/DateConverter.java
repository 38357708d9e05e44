/*
 * Keeps one result date in three fields that each conversion overwrites, so the getters and
 * toString describe only the latest call. Both conversions turn the input into a day count and
 * remove whole cycles of the target calendar: 33-year cycles for Persian, and 400-, 100- and
 * 4-year blocks for Gregorian. The remaining days are then split into year, month and day.
 */
package com.belbelia.driver.Utils;

import java.util.Locale;

/**
 * Converts a date between the Gregorian and the Persian (Jalali) calendar. The last conversion's
 * result is read through getYear, getMonth (1-12) and getDay, or as "yyyy-MM-dd" by toString.
 */
public class DateConverter {

    /**
     * Written only by the two conversions; all three stay zero until one of them runs.
     */
    private int year, month, day;

    public void gregorianToPersian(int gy, int gm, int gd) {
        // Days of a common year before each Gregorian month; the leap day is counted through gy2
        // instead.
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        // From March on, the current year's own leap day has passed, so the leap count runs one
        // year further: 2024-03-20 gives gy2 2025.
        int gy2 = gm > 2 ? gy + 1 : gy;
        // For 2024-03-20 the count comes to 1094997.
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + daysBeforeMonth[gm - 1];
        // 12053 days are 33 years of 365 days plus 8 leap days. 1094997 holds 90 cycles, so year
        // starts at -1595 + 2970 = 1375 with 10227 days left.
        year = -1595 + 33 * (days / 12053);
        days %= 12053;
        // 1461 days are four years; 10227 is exactly 7 blocks, which gives year 1403 and days 0.
        year += 4 * (days / 1461);
        days %= 1461;
        // The first year of each four-year block has 366 days, so past day 365 that extra day is
        // removed before counting 365-day years.
        if (days > 365) {
            year += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // The first six months have 31 days (186 in all) and the rest have 30; days 0 gives month
        // 1, day 1, so 1403-01-01.
        if (days < 186) {
            month = 1 + days / 31;
            day = 1 + days % 31;
        } else {
            month = 7 + (days - 186) / 30;
            day = 1 + (days - 186) % 30;
        }
    }

    public void persianToGregorian(int jy, int jm, int jd) {
        jy += 1595;
        // For 1403-01-01, jy becomes 2998 and the count comes to 739330.
        int days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        // 146097 days are 400 Gregorian years; 739330 gives year 2000 with 8845 days left.
        year = 400 * (days / 146097);
        days %= 146097;
        // Only the first century of a 400-year block has 36525 days. The decrement and the
        // increment past day 365 line up later centuries, whose first year is not leap, with the
        // 1461-day step below.
        if (days > 36524) {
            year += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        // 8845 holds 6 four-year blocks, which gives year 2024 with 79 days left; day then becomes
        // 80.
        year += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            year += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        day = days + 1;
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Subtracts month lengths until the day fits: 80 - 31 - 29 leaves day 20 of month 3, so
        // 2024-03-20.
        for (month = 1; day > monthDays[month - 1]; month++) {
            day -= monthDays[month - 1];
        }
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        // Locale.US keeps ASCII digits whatever the device locale; years below 1000 are
        // zero-padded to four digits.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
