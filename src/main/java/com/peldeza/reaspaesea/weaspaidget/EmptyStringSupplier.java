/*
 * Supplies an empty string as a lazily computed value; CeaspaountDownTextView uses the shared
 * INSTANCE for its placeholder text.
 */
package com.peldeza.reaspaesea.weaspaidget;

import unnamed.Lambda;
import unnamed.ResultSupplier;

final class EmptyStringSupplier extends Lambda<String> implements ResultSupplier<String> {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    EmptyStringSupplier() {
        super(0);
    }

    @Override
    public final String get() {
        return "";
    }
}
