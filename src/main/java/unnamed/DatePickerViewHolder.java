/*
 * Binds a form field item to a row with a label and a text input whose value is picked through a
 * date picker dialog. bind casts the item to EmptyStringRule, reattaches the holder's
 * TextSizeWatcher to the input, then copies the value, label and hint into the views and sets a
 * click listener on the whole row. A click parses the current value into a Calendar and opens the
 * dialog at that date. The dialog's callback formats the picked date, stores it on the item and
 * shows it in the input.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DatePickerViewHolder
    extends BindableViewHolder {
  /**
   * Created from the row view on the first getBinding call; later calls return the same binding.
   */
  private final Lazy binding$delegate;
  /**
   * One watcher is reused across binds and pointed at each new item, so it is detached before
   * rebinding and is never registered twice.
   */
  private final TextSizeWatcher watcher;

  public DatePickerViewHolder(View view) {
    super(view);
    Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
    this.binding$delegate = LazyKt.lazy(new DatePickerBindingFactory(view));
    this.watcher = new TextSizeWatcher();
  }

  private DatePickerBinding getBinding() {
    return (DatePickerBinding) this.binding$delegate.getValue();
  }

  private static final void bind$lambda(Calendar calendar, FieldItem it,
      DatePickerViewHolder this$0, DatePicker $noName_0,
      int year,
      int monthOfYear, int
      dayOfMonth) {
    Preconditions2.checkNotNullParameter(calendar,
        StringHelper.decode(""));
    Preconditions2.checkNotNullParameter(it, StringHelper.decode(""));
    Preconditions2.checkNotNullParameter(this$0, StringHelper.decode(""));
    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker's month is
    // zero-based like Calendar's, so it is stored unchanged.
    calendar.set(1, year);
    calendar.set(2, monthOfYear);
    calendar.set(5, dayOfMonth);
    String formatted = (new SimpleDateFormat(StringHelper.decode(""))).format(calendar.getTime());
    ((EmptyStringRule) it).setValue(formatted);
    // The same string goes to the item and the input, so both agree; the watcher bound to this
    // item is still attached when the text changes.
    this$0.getBinding().input.setText((CharSequence) formatted);
  }

  private static final void bind$lambda(
      EmptyStringRule $this_apply, DatePickerViewHolder this$0, FieldItem it,
      View $noName_0) {
    Preconditions2.checkNotNullParameter($this_apply, StringHelper.decode(""));
    Preconditions2.checkNotNullParameter(this$0, StringHelper.decode(""));
    Preconditions2.checkNotNullParameter(it, StringHelper.decode(""));
    // Holds the current time, which is the starting date when the item has no value.
    Calendar calendar = Calendar.getInstance();
    Preconditions2.checkNotNullExpressionValue(calendar, StringHelper.decode(""));
    String value = (String) (($this_apply.getValue()));
    // A null or empty value counts as unset, so only a non-empty string is parsed.
    boolean hasValue;
    if (value == null) {
      hasValue = false;
    } else if (value.length() > 0) {
      hasValue = true;
    } else {
      hasValue = false;
    }

    if (Preconditions2.areEqual(hasValue, true)) {
      try {
        Date parsed = (new SimpleDateFormat(StringHelper.decode(""))).parse($this_apply.getValue());
        calendar.setTime(parsed);
      } catch (ParseException e) {
        // A value the format cannot parse is rethrown unchecked, so the click fails instead of
        // opening at today's date.
        throw sneakyThrow(e);
      }
    }

    int year = calendar.get(1);
    int month = calendar.get(2);
    int day = calendar.get(5);
    // The callback reuses this calendar, so any time-of-day fields from the parsed value or from
    // now stay as they are; only year, month and day change.
    DatePickerDialog dialog = new DatePickerDialog(this$0.itemView.getContext(), (view, y, m, d) -> bind$lambda(
        calendar, it, this$0, view, y, m, d), year, month, day);
    dialog.show();
  }

  @Override
  @SuppressLint("ResourceType")
  public void bind(FieldItem<?> item) {
    Preconditions2.checkNotNullParameter(item, StringHelper.decode(""));
    // The watcher is removed first so it is never attached twice to the same input.
    getBinding().input.removeTextChangedListener(this.watcher);
    EmptyStringRule $this$bind_u24lambda_u24 = (EmptyStringRule) item;
    TextView input = this.getBinding().input;
    Preconditions2.checkNotNullExpressionValue(input, StringHelper.decode(""));
    this.watcher.bind($this$bind_u24lambda_u24, input);
    getBinding().input.addTextChangedListener(this.watcher);
    // The text is set after the watcher is reattached, so the watcher also sees the new item's
    // value.
    getBinding().input.setText($this$bind_u24lambda_u24.getValue());
    getBinding().label.setText($this$bind_u24lambda_u24.getLabel());
    getBinding().input.setHint($this$bind_u24lambda_u24.getHint());
    // The listener is on the whole row, not just the input, and is replaced on each bind so it
    // refers to the current item.
    itemView.setOnClickListener(view -> {
      bind$lambda(
          $this$bind_u24lambda_u24, this, item, view);
    });
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the checked exception passes through unchanged and nothing is
    // ever returned.
    throw (T) thrown;
  }
}
