package com.dorvolia.cosmetology.util;

import java.util.Comparator;

/**
 * Compares strings in natural order: runs of digits compare by their number, so "Exam 2" comes
 * before "Exam 10"; other runs compare as text.
 */
public class AlphanumComparator implements Comparator<String> {

    @Override
    public int compare(String first, String second) {
        int i = 0;
        int j = 0;
        while (i < first.length() && j < second.length()) {
            String firstChunk = chunk(first, i);
            String secondChunk = chunk(second, j);
            i += firstChunk.length();
            j += secondChunk.length();

            int result;
            if (Character.isDigit(firstChunk.charAt(0)) && Character.isDigit(secondChunk.charAt(0))) {
                String a = stripLeadingZeros(firstChunk);
                String b = stripLeadingZeros(secondChunk);
                result = a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
            } else {
                result = firstChunk.compareTo(secondChunk);
            }
            if (result != 0) {
                return result;
            }
        }
        return (first.length() - i) - (second.length() - j);
    }

    /**
     * The run of digits, or of other characters, that starts at the index.
     */
    private String chunk(String text, int start) {
        boolean digits = Character.isDigit(text.charAt(start));
        int end = start + 1;
        while (end < text.length() && Character.isDigit(text.charAt(end)) == digits) {
            end++;
        }
        return text.substring(start, end);
    }

    private String stripLeadingZeros(String digits) {
        int start = 0;
        while (start < digits.length() - 1 && digits.charAt(start) == '0') {
            start++;
        }
        return digits.substring(start);
    }
}
