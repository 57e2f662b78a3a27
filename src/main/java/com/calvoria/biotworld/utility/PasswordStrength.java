/*
 * Scores a password from 1 to 5 points and turns the score into one of the codes 110, 112, 113,
 * 114 or 115; 111 is never returned.
 */
package com.calvoria.biotworld.utility;

public class PasswordStrength {

    /**
     * The score starts at one base point and gains one point each for length over 5, a character
     * that lowercasing changes, digits mixed with other characters, and symbols mixed with other
     * characters. Null throws, and fewer than 5 characters gives 110 at once. Example: "Abc12" has
     * length 5, so it gets no length point, then upper case and digits give 3, code 113.
     */
    public static int strengthScore (String p) {
        int score = 1;
        if (p == null) {
            throw new IllegalArgumentException();
        }
        if (p.length() < 5) {
            // too short to make a difference
            score = 1;
            return toStrengthCode(score);
        }
        if (p.length() > 5) {
            ++score;
        }
        if (!p.toLowerCase().equals(p)) {
            ++score;
        }
        int digitCount = countDigits(p);
        if ((0 < digitCount) && (digitCount != p.length())) {
            ++score;
        }
        int specialCharCount = countSpecialChars(p);
        // Anything that is neither a digit nor a letter counts, including spaces; a password made
        // only of symbols gets no point.
        if ((0 < specialCharCount) && (specialCharCount != p.length())) {
            ++score;
        }
        return toStrengthCode(score);
    }

    public static int toStrengthCode(int score) {
        if (score <= 1) {
            return 110;
        } else if (score <= 2) {
            return 112;
        } else if (score <= 3) {
            return 113;
        } else if (score <= 4) {
            return 114;
        } else {
            return 115;
        }
    }

    private static boolean isEmptyString(String p) {
        return null == p || p.length() == 0;
    }

    private static int countSpecialChars(String p) {
        int count = 0;
        if (isEmptyString(p)) {
            return count;
        } else {
            for (int i = 0; i < p.length(); i ++) {
                if (!Character.isDigit(p.charAt(i)) && !Character.isAlphabetic(p.charAt(i))) {
                    ++count;
                }
            }
            return count;
        }
    }

    private static int countDigits(String p) {
        int count = 0;
        if (isEmptyString(p)) {
            return count;
        } else {
            for (int i = 0; i < p.length(); i ++) {
                if (Character.isDigit(p.charAt(i))) {
                    ++count;
                }
            }
            return count;

        }
    }
}
