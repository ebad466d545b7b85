package com.peldeza.reaspaesea;

import unnamed.Preconditions2;

// Same Kotlin file as NumberFormatKt, seen under another name by the in-app banners: formatAmount and
// formatValue are formatNumber's default-argument form, withLabel is Kotlin's string template (stringPlus).
public final class TextFormat extends NumberFormatKt {
    private TextFormat() {
    }

    public static String formatAmount(Number value, boolean withCode, boolean rounded, int mask, Object marker) {
        return formatNumber$default(value, withCode, rounded, mask, marker);
    }

    public static String formatValue(Number value, boolean withCode, boolean rounded, int mask, Object marker) {
        return formatNumber$default(value, withCode, rounded, mask, marker);
    }

    public static String withLabel(String text, String label) {
        return Preconditions2.stringPlus(text, label);
    }
}
