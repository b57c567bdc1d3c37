/*
 * Cleans card entry text and tells whether an expiry month and year are not yet past. The string
 * overload of validateExpiryDate checks the year length, parses both parts and hands them to the
 * integer overload. That overload compares them with the current Calendar month and year, and any
 * parse failure is caught and gives false.
 */
package com.quadator.payment.utils;

import java.util.Calendar;

public class CardValidator {

    public static final String CARD_NAME_REPLACE_PATTERN = "[^A-Z\\s]";
    private static String DEFAULT_CARD_FORMAT = "(\\d{1,4})";

    public static String sanitizeEntry(String input, boolean onlyDigits) {
        // With onlyDigits every non-digit goes, so "4111-11 11" becomes "41111111"; otherwise only
        // whitespace runs and hyphens are removed.
        final String spacePlaceHolder = onlyDigits ? "\\D" : "\\s+|-";
        return input.replaceAll(spacePlaceHolder, "");
    }

    public static boolean validateExpiryDate(String monthFormat, String year) {
        boolean isValid = false;
        if (year.length() != 4 && year.length() != 2) {
            return false;
        }
        try {
            int month = Integer.parseInt(monthFormat);
            int yearInNumber = Integer.parseInt(year);
            return validateExpiryDate(month, yearInNumber);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isValid;
    }

    public static boolean validateExpiryDate(int expMonth, int expYear) {
        boolean isValid = false;
        if (expMonth >= 1 && expMonth <= 12 && expYear >= 1) {
            Calendar cal = Calendar.getInstance();
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            // Two-digit expiry years are compared against the year within the century
            if (expYear < 100) {
                year = year - 2000;
            }
            if (year == expYear) {
                // In the same year the card is valid through its expiry month itself.
                isValid = month <= expMonth;
            } else if (year < expYear) {
                isValid = true;
            }
        }
        return isValid;
    }
}
