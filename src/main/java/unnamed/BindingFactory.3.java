package unnamed;

import android.view.View;

final class BindingFactory
    extends Lambda<DatePickerBinding>
    implements ResultSupplier<DatePickerBinding> {
  final View p$;

  BindingFactory(View p$) {
    super(0);
    this.p$ = p$;
  }

  @Override
  public final DatePickerBinding invoke() {
    return DatePickerBinding.bind(p$);
  }
}
