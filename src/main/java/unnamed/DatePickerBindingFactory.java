/*
 * Deferred binder: each call to get binds the date picker views found under the root view it
 * holds.
 */
package unnamed;

import android.view.View;

final class DatePickerBindingFactory
    extends Lambda<DatePickerBinding>
    implements ResultSupplier<DatePickerBinding> {
  final View p$;

  DatePickerBindingFactory(View p$) {
    super(0);
    this.p$ = p$;
  }

  @Override
  public final DatePickerBinding get() {
    return DatePickerBinding.bind(p$);
  }
}
