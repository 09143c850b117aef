/*
 * Keeps a DateTimePicker's day range in step with its year and month pickers. On any change it
 * resets the day bounds, may rewrite the owner's date label, and passes the three current picker
 * values to the owner's callback if one is set.
 */
package app.ui;

import android.widget.NumberPicker;
import android.widget.TextView;

class DatePickerValueListener implements NumberPicker.OnValueChangeListener {
    final DateTimePicker owner;

    DatePickerValueListener(DateTimePicker owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int yearValue = owner.yearPicker.getValue();
        BindingFactories.isLeapYear(yearValue);

        int monthValue = owner.monthPicker.getValue();
        owner.dayPicker.getValue();
        owner.dayPicker.setMinValue(1);
        // setMaxValue runs before the callback reads the day, so the callback reports the day
        // after NumberPicker has clamped it to the new maximum.
        owner.dayPicker.setMaxValue(LayoutBinders.mapVariant(yearValue, monthValue));

        // The label is rewritten only when owner.changed is set; the callback below runs either
        // way.
        if (owner.changed) {
            TextView label = owner.dateLabel;
            int i2 = 0x8193b75 ^ 0x7774ab05 ^ 0x80926b94;
            int i3 = (0x6b037b05 | 0x712b1f98) & (~1795390213 | ~1898651544);
            int i4 = ~-438857020 & i3 | ~i3 & 0xe5d792c4;
            int seed = OffsetSeed.value();
            int seed1 = OffsetSeed.value();
            label.setText(
                    ViewBindingUtils.decode("", (short) ((seed | i2) & (~seed | ~i2)),
                            (short) ((seed1 | i4) & (~seed1 | ~i4)))
            );
        }

        if (owner.callback != null) {
            owner.callback.onDateChanged(
                    owner.yearPicker.getValue(),
                    owner.monthPicker.getValue(),
                    owner.dayPicker.getValue()
            );
        }
    }
}
