/*
 * A Paint whose constructors can preset a Porter-Duff transfer mode, which clamps alpha to 0..255
 * and ignores text locale changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class CompatPaint extends Paint {
	public CompatPaint() {
	}

	public CompatPaint(int flags) {
		super(flags);
	}

	public CompatPaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}

	public CompatPaint(PorterDuff.Mode mode) {
		setXfermode(new PorterDuffXfermode(mode));
	}

	@Override
	public void setAlpha(int a) {
		// Below API 30, alpha is written by rebuilding the color: the RGB bits are kept and the
		// clamped alpha goes into the top byte, so 300 becomes 255 << 24.
		if (Build.VERSION.SDK_INT < 30) {
			final int col = getColor();
			a = MathUtils2.clamp(a, 0, 255) << 24;
			setColor((col & 0x00FFFFFF) | a);
		} else {
			super.setAlpha(MathUtils2.clamp(a, 0, 255));
		}
	}

	@Override
	public void setTextLocales(@NonNull LocaleList localeList) {
	}
}
