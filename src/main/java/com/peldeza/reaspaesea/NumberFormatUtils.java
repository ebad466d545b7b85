package com.peldeza.reaspaesea;

// Same Kotlin file as NumberFormatKt, seen under another name by some callers.
public final class NumberFormatUtils extends NumberFormatKt {
    private NumberFormatUtils() {
    }
}
