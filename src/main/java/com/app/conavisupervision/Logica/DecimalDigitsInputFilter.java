package com.app.conavisupervision.Logica;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps an amount field to a number with at most the given digits before and after the point and
 * not above the maximum. An edit that would break that is refused. "$" and "," are not counted:
 * the screens write loaded amounts formatted as currency (e.g. "$36,000") into these fields and
 * read them back without those signs.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;
    private final double max;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero, double max) {
        this.pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}(\\.[0-9]{0," + digitsAfterZero + "})?");
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = (dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length())).replace("$", "").replace(",", "");
        if (!pattern.matcher(result).matches()) {
            return dest.subSequence(dstart, dend);
        }
        if (!result.isEmpty() && !result.equals(".") && Double.parseDouble(result) > max) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
