/*
 * Handles a date picked in a DatePickerDialog: it resets the time to the start of that day and
 * shows the date as "dd MMM yyyy" text in the holder's view. It then stores the day's epoch
 * millis, as a string, under the option key in the editor panel's settings and redraws the
 * preview.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.model.list.ColorOption;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    public final ModeClickListener holder;

    public DateSetHandler(ModeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day)
    {
        Calendar calendar = Calendar.getInstance();
        // Zeroing hour, minute and second, and the milliseconds on the next line, makes the stored
        // value depend only on the chosen day in the device's time zone, so re-picking the same
        // day yields an identical string.
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        String format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
        TextView textView = (TextView) this.holder.view;
        textView.setText(format);
        textView.invalidate();

        // The holder must have been built with an ItemEditorPanel target, a TextView view and a
        // ColorOption data, or these casts throw ClassCastException.
        ItemEditorPanel presenter = (ItemEditorPanel)this.holder.target;
        presenter.settingValues.put(((ColorOption) this.holder.data).key, String.valueOf(calendar.getTimeInMillis()));
        presenter.showPreview(presenter.previewContainer);
    }
}
