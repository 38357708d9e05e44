/*
 * Formats numbers, card numbers, prices, durations, file sizes and dates for display. Most methods
 * build an ASCII string and then pass it through fa_num for Persian digits, or through en_num or
 * en_num_2 for ASCII digits. en_num deletes hyphens while en_num_2 keeps them, and each caller
 * picks one for that reason. Date methods split their input on fixed separators and pass the parts
 * to a DateConverter, then read its day, month and year back. Instances keep no state between
 * calls.
 */
package com.belbelia.driver.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Far_Number {

    /**
     * Walks the mask with a separate cursor into cardNumber: '#' copies the next card character,
     * 'x' writes x and skips one card character, and any other mask character is copied without
     * moving the cursor. "1234567890123456" with "#### - #### - #### - ####" gives "1234 - 5678 -
     * 9012 - 3456". A card with fewer characters than the mask's '#' and 'x' count throws
     * StringIndexOutOfBoundsException, and extra card characters are ignored.
     */
    public static String maskCardNumber(String cardNumber, String mask) {

        // format the number
        int index = 0;
        StringBuilder maskedNumber = new StringBuilder();
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c == '#') {
                maskedNumber.append(cardNumber.charAt(index));
                index++;
            } else if (c == 'x') {
                maskedNumber.append(c);
                index++;
            } else {
                maskedNumber.append(c);
            }
        }

        // return the masked number
        return maskedNumber.toString();
    }


    /**
     * Seconds are not zero-padded, so 125 becomes "2:5".
     */
    public String Numbric_Duration(int seconds) {
        int Minute = seconds / 60;
        int Second = seconds % 60;
        String duration = Minute + ":" + Second;
        return en_num(duration);
    }

    public String Numbric_car_number(String num){
        // mask with " - " as a delimiter
        return fa_num(maskCardNumber(num,   "#### - #### - #### - ####"));
    }

    public String Numbric_car_number_en(String num){
        // mask with "-" as a delimiter
        return en_num_2(maskCardNumber(num,   "####-####-####-####"));
    }
    public String Numbric_price(String price){
        String formattedString = "";
        DecimalFormat format = new DecimalFormat("###,###,###,###,###");
        // The pattern has no fraction part, so the value is rounded to a whole number and grouped
        // by threes: "1234567" becomes "1,234,567" before fa_num makes the digits and comma
        // Persian. Text that is not a number throws NumberFormatException.
        formattedString += format.format(Double.parseDouble(""+price));
        return fa_num(""+formattedString);
    }
    public String Numbric_price_en(String price){
        String formattedString = "";
        // Only whole numbers are accepted, so "12.5" or an empty string throws
        // NumberFormatException.
        Long l = Long.parseLong(price);
        DecimalFormat format = new DecimalFormat("###,###,###,###,###");
        formattedString += format.format(l);
        // DecimalFormat uses the default locale's symbols, so en_num maps any Persian digits or
        // separator back to ASCII.
        return en_num(""+formattedString);
    }
    /**
     * Expects "yyyy-MM-dd HH:mm" plus optional seconds, which are ignored. key 0 returns the day,
     * month name and year, then a fixed word and HH:mm. Any other key returns the date alone.
     * Input without a space-separated time throws ArrayIndexOutOfBoundsException.
     */
    public String converdate(String inputdate, int key) {
        String[] month = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
        String[] xx = inputdate.split("\\s+");
        String[] yy = xx[0].split("\\-");
        DateConverter dateConverter = new DateConverter();
        String[] zz = xx[1].split("\\:");


        dateConverter.gregorianToPersian(Integer.parseInt(yy[0]), Integer.parseInt(yy[1]), Integer.parseInt(yy[2]));
        // getMonth() is treated as 1-based when it indexes the twelve month names.
        String persianDate = dateConverter.getDay() + " " + month[dateConverter.getMonth() - 1] + " " + dateConverter.getYear() + " ساعت " + zz[0] + ":" + zz[1];
        String persianDateOnly = dateConverter.getDay() + " " + month[dateConverter.getMonth() - 1] + " " + dateConverter.getYear();

        if (key == 0) {
            return fa_num(persianDate);
        } else {
            return fa_num(persianDateOnly);
        }
    }

    /**
     * Does the same conversion as converdate's date-only branch, but takes a bare "yyyy-MM-dd".
     */
    public String converdate_onlydate(String inputdate) {
        String[] month = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
        String[] yy = inputdate.split("\\-");
        DateConverter dateConverter = new DateConverter();

        dateConverter.gregorianToPersian(Integer.parseInt(yy[0]), Integer.parseInt(yy[1]), Integer.parseInt(yy[2]));

        return fa_num(dateConverter.getDay() + " " + month[dateConverter.getMonth() - 1] + " " + dateConverter.getYear());

    }

    /**
     * Maps Persian digits and the Arabic thousands separator to ASCII and removes every hyphen, so
     * "۱۲-۳۴" becomes "1234".
     */
    public String en_num(String number) {
        String[] persianNumbers = new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "٬", "-"};
        if (number.contains(persianNumbers[0]))
            number = number.replace(persianNumbers[0], "0");
        if (number.contains(persianNumbers[1]))
            number = number.replace(persianNumbers[1], "1");
        if (number.contains(persianNumbers[2]))
            number = number.replace(persianNumbers[2], "2");
        if (number.contains(persianNumbers[3]))
            number = number.replace(persianNumbers[3], "3");
        if (number.contains(persianNumbers[4]))
            number = number.replace(persianNumbers[4], "4");
        if (number.contains(persianNumbers[5]))
            number = number.replace(persianNumbers[5], "5");
        if (number.contains(persianNumbers[6]))
            number = number.replace(persianNumbers[6], "6");
        if (number.contains(persianNumbers[7]))
            number = number.replace(persianNumbers[7], "7");
        if (number.contains(persianNumbers[8]))
            number = number.replace(persianNumbers[8], "8");
        if (number.contains(persianNumbers[9]))
            number = number.replace(persianNumbers[9], "9");
        if (number.contains(persianNumbers[10]))
            number = number.replace(persianNumbers[10], ",");
        if (number.contains(persianNumbers[11]))
            number = number.replace(persianNumbers[11], "");

        return number;
    }


    /**
     * Uses the same mapping as en_num but keeps hyphens, for masked card numbers and converted
     * dates that need them.
     */
    public String en_num_2(String number) {
        String[] persianNumbers = new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "٬"};
        if (number.contains(persianNumbers[0]))
            number = number.replace(persianNumbers[0], "0");
        if (number.contains(persianNumbers[1]))
            number = number.replace(persianNumbers[1], "1");
        if (number.contains(persianNumbers[2]))
            number = number.replace(persianNumbers[2], "2");
        if (number.contains(persianNumbers[3]))
            number = number.replace(persianNumbers[3], "3");
        if (number.contains(persianNumbers[4]))
            number = number.replace(persianNumbers[4], "4");
        if (number.contains(persianNumbers[5]))
            number = number.replace(persianNumbers[5], "5");
        if (number.contains(persianNumbers[6]))
            number = number.replace(persianNumbers[6], "6");
        if (number.contains(persianNumbers[7]))
            number = number.replace(persianNumbers[7], "7");
        if (number.contains(persianNumbers[8]))
            number = number.replace(persianNumbers[8], "8");
        if (number.contains(persianNumbers[9]))
            number = number.replace(persianNumbers[9], "9");
        if (number.contains(persianNumbers[10]))
            number = number.replace(persianNumbers[10], ",");

        return number;
    }

    /**
     * Converts to ASCII first so Persian digits pass the filter, then drops every other character:
     * "۱۲a/3" gives "123".
     */
    public String en_num_Only_Number(String number) {
        number = en_num(number);
        return number.replaceAll("[^0-9]","");
    }
    /**
     * Does the reverse of en_num_2: ASCII digits and commas become Persian, and all other
     * characters are left as they are.
     */
    public String fa_num(String number) {
        String[] persianNumbers = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ","};

        if (number.contains(persianNumbers[0]))
            number = number.replace(persianNumbers[0], "۰");
        if (number.contains(persianNumbers[1]))
            number = number.replace(persianNumbers[1], "۱");
        if (number.contains(persianNumbers[2]))
            number = number.replace(persianNumbers[2], "۲");
        if (number.contains(persianNumbers[3]))
            number = number.replace(persianNumbers[3], "۳");
        if (number.contains(persianNumbers[4]))
            number = number.replace(persianNumbers[4], "۴");
        if (number.contains(persianNumbers[5]))
            number = number.replace(persianNumbers[5], "۵");
        if (number.contains(persianNumbers[6]))
            number = number.replace(persianNumbers[6], "۶");
        if (number.contains(persianNumbers[7]))
            number = number.replace(persianNumbers[7], "۷");
        if (number.contains(persianNumbers[8]))
            number = number.replace(persianNumbers[8], "۸");
        if (number.contains(persianNumbers[9]))
            number = number.replace(persianNumbers[9], "۹");
        if (number.contains(persianNumbers[10]))
            number = number.replace(persianNumbers[10], "٬");

        return number;
    }

    public String getFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole part of log base 1024 of size and picks the unit. For 1536 the
        // log is about 1.06, so this gives 1 and "1.5 KB". Zero or negative sizes return "0" with
        // no unit.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Takes a Persian "yyyy/mm/dd" date in either digit set, converts it to Gregorian, and returns
     * DateConverter's text through en_num_2 so its hyphens stay.
     */
    public String getdate_sh_mi(String date) {
        String[] aa = en_num(date).split("\\/");
        DateConverter dc = new DateConverter();
        dc.persianToGregorian(Integer.parseInt(aa[0]), Integer.parseInt(aa[1]), Integer.parseInt(aa[2]));
        return en_num_2(dc.toString());
    }

    /**
     * Returns Unix time in seconds for a Persian date and an "HH:mm" time, read in the default
     * time zone. The result is 0 if the combined text does not match "yyyy-MM-dd HH:mm". Bad date
     * parts still throw, because the integer parsing sits outside the try.
     */
    public Long getdate_timestamp(String date, String time) {
        String[] aa = en_num(date).split("\\/");
        DateConverter dc = new DateConverter();
        dc.persianToGregorian(Integer.parseInt(aa[0]), Integer.parseInt(aa[1]), Integer.parseInt(aa[2]));
        String yourDate = dc.toString() + " " + time;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long timeStamp = 0L;

        try {

            Date mDate = formatter.parse(yourDate);
            // getTime gives milliseconds, and the division by 1000 turns them into seconds.
            timeStamp = mDate.getTime() / 1000;

            return timeStamp;
        } catch (Exception e) {
            return timeStamp;
        }
    }
}
