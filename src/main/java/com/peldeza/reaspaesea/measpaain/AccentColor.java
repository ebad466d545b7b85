/*
 * Supplies the accent color for styled status text by parsing a decoded string with
 * Color.parseColor; the single INSTANCE is wrapped in a lazy, so parsing runs once per activity.
 */
package com.peldeza.reaspaesea.measpaain;

import android.graphics.Color;

import unnamed.Lambda;
import unnamed.ResultSupplier;
import unnamed.StringHelper;

final class AccentColor extends Lambda implements ResultSupplier {
  public static final AccentColor INSTANCE = new AccentColor();

  AccentColor() {
    super(0);
  }

  public final int getColorValue() {
    return Color.parseColor(StringHelper.decode(""));
  }

  @Override
  public Object get() {
    return getColorValue();
  }
}
