package com.peldeza.reaspaesea;

import java.text.DecimalFormat;

import unnamed.Currency;
import unnamed.SessionTimer;

// Number formatting helpers (Kotlin file-level functions). formatRaw shows a coin count as it is;
// formatNumber converts a coin amount into the user's currency (SessionTimer's Currency).
public class NumberFormatKt {
    protected NumberFormatKt() {
    }

    // Coin counts: grouped digits, at most two decimals.
    public static final String formatRaw(Number value) {
        if (value == null) {
            return "0";
        }
        return new DecimalFormat("#,##0.##").format(value.doubleValue());
    }

    public static final String formatRaw(int value) {
        return formatRaw(Integer.valueOf(value));
    }

    // withCode: put the currency code before the amount; rounded: the currency's rounded pattern.
    public static final String formatNumber(Number value, boolean withCode, boolean rounded) {
        double amount = value == null ? 0.0d : value.doubleValue();
        Currency currency = SessionTimer.instance.getConfig();
        String text = currency.formatRounded(amount, rounded);
        return withCode ? currency.getCode() + text : text;
    }

    // Kotlin $default bridge: bit 2 -> withCode = true, bit 4 -> rounded = true.
    public static String formatNumber$default(Number value, boolean withCode, boolean rounded, int mask, Object marker) {
        if ((mask & 2) != 0) {
            withCode = true;
        }
        if ((mask & 4) != 0) {
            rounded = true;
        }
        return formatNumber(value, withCode, rounded);
    }

    public static String formatNumber(Number value, boolean withCode, boolean rounded, int mask, Object marker) {
        return formatNumber$default(value, withCode, rounded, mask, marker);
    }

    public static String formatNumberDefault(Number value, boolean withCode, boolean rounded, int mask, Object marker) {
        return formatNumber$default(value, withCode, rounded, mask, marker);
    }

    public static String formatNumberDefaults(Number value, boolean withCode, boolean rounded, int mask, Object marker) {
        return formatNumber$default(value, withCode, rounded, mask, marker);
    }

    public static String formatWithDefaults$default(Number value, boolean withCode, boolean rounded, int mask, Object marker) {
        return formatNumber$default(value, withCode, rounded, mask, marker);
    }

    public static String formatCapped(Number value, boolean withCode, boolean rounded, int mask, Object marker) {
        return formatNumber$default(value, withCode, rounded, mask, marker);
    }
}
