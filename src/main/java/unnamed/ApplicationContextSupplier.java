/*
 * Supplies the application-level Context of a wrapped Context, as a zero-argument lazy
 * initializer.
 */
package unnamed;

import android.content.Context;

final class ApplicationContextSupplier extends Lambda<Context> implements ResultSupplier<Context> {
    final Context context;

    ApplicationContextSupplier(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Context get() {
        // Looked up on every call rather than cached, so each get() asks the stored context again.
        return this.context.getApplicationContext();
    }
}
