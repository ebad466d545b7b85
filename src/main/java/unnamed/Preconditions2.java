/*
 * Wraps kotlin.jvm.internal.Intrinsics in static methods, with several names for each operation:
 * null checks on parameters and on expressions, the `!!` check that returns its value, null-safe
 * equality, string concatenation, and throw helpers. Methods within a group differ only in name,
 * so callers may use any of them. Two exceptions go to older Intrinsics members:
 * checkParameterIsNotNull and checkExpressionValueIsNotNull. sanitizeStackTrace is the one member
 * with logic of its own.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * The decompiled code's name for kotlin.jvm.internal.Intrinsics, with the renamed members its callers use.
 * Every member hands on to the real Intrinsics. The other names of Intrinsics in the decompiled code (Checks,
 * DesugarKt2, Intrinsics, NullChecks, Preconditions, RuntimeChecks) extend this class for the members it has.
 */
public class Preconditions2 {
    /**
     * Package-private, so only classes in this package can create or extend it.
     */
    Preconditions2() {
    }

    // ---- non-null parameter checks (Intrinsics.checkNotNullParameter)

    public static void checkNotNullParameter(Object value, String paramName) {
        // Intrinsics throws when value is null and puts paramName in the message. Otherwise the
        // call has no effect.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullArgument(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        // Unlike the other parameter checks, this calls Intrinsics' own checkParameterIsNotNull,
        // so the exception comes from that member.
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullArg(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNotNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    // ---- non-null expression checks (Intrinsics.checkNotNullExpressionValue)

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws when value is null and names the expression text in the message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        // Calls the matching older Intrinsics member rather than checkNotNullExpressionValue.
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkExpr(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // ---- `!!` checks (Intrinsics.checkNotNull); they give the value back for callers that use it

    public static <T> T checkNotNull(T value) {
        // Intrinsics.checkNotNull throws a NullPointerException on null. The value comes back
        // unchanged so the call can sit inside an expression.
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        // The message becomes the exception's message when value is null.
        Intrinsics.checkNotNull(value, message);
        return value;
    }

    public static <T> T requireNonNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    // ---- equality (Intrinsics.areEqual)

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, a single null is unequal, and otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // ---- string templates (Intrinsics.stringPlus)

    public static String stringPlus(String self, Object other) {
        // Joins like Java's + on strings, so a null other appears as the text null. For example,
        // "id=" and 5 give "id=5".
        return Intrinsics.stringPlus(self, other);
    }

    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static String concatFlag(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static String concatString(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static String createEntry(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static String format(String self, Object other) {
        // Despite the name, no formatting takes place; this is the same concatenation as plus.
        return Intrinsics.stringPlus(self, other);
    }

    public static String labelled(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static String plus(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static String requireValue(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    // ---- throws

    public static void throwNpe() {
        // Throws a NullPointerException through Intrinsics and never returns normally.
        Intrinsics.throwNpe();
    }

    public static void throwNpe(String message) {
        Intrinsics.throwNpe(message);
    }

    /** No-argument form: stands where Kotlin's `!!` failed (okio's segment loops), so it throws the NPE. */
    public static void throwUninitialized() {
        // The no-argument form throws an NPE, but the one-argument throwUninitialized below throws
        // Intrinsics' uninitialized-property exception.
        Intrinsics.throwNpe();
    }

    public static void throwUninitialized(String propertyName) {
        // Throws UninitializedPropertyAccessException, naming the property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** As Intrinsics.sanitizeStackTrace (package-private there): drops the frames up to the last one of classNameToDrop. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        // Keeps only the frames after the last frame of classNameToDrop. For frames [A, X, B, X,
        // C] with X dropped, lastDropped is 3 and only [C] remains. With no match the whole trace
        // is kept; if the final frame matches, the trace becomes empty. The same throwable comes
        // back, changed in place.
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastDropped = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastDropped = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastDropped + 1, stackTrace.length));
        return throwable;
    }
}
