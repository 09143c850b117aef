package app.ui;

import android.content.DialogInterface;

import java.util.Locale;

/** The year picker's OK button: hands the picked year and month ("yyyy", separator, "MM") to the dialog's listener. */
class SummaryClickListener implements DialogInterface.OnClickListener {
    // The separator is a hidden string, as the listener's copy of it is.
    private static final String SEPARATOR = "";

    final YearPickerDialog owner;
    final DateTimePicker picker;

    SummaryClickListener(YearPickerDialog owner, DateTimePicker picker) {
        this.owner = owner;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.listener != null) {
            owner.listener.onSuccess(String.format(Locale.ROOT, "%04d%s%02d", picker.getYear(), SEPARATOR, picker.getMonth()));
        }
    }
}
