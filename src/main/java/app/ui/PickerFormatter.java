/*
 * Formats each NumberPicker value with String.format, using a pattern returned by
 * ViewBinders19.decodeString from seed-derived arguments and the value boxed as an Integer.
 */
package app.ui;

import android.widget.NumberPicker;

class PickerFormatter implements NumberPicker.Formatter {
    final DateTimePicker picker;

    PickerFormatter(DateTimePicker dateTimePicker) {
        this.picker = dateTimePicker;
    }

    @Override
    public String format(int inputValue) {
        return String.format(ViewBinders19.decodeString("", (short) (RandomSource.getSeedInt() ^ (0x3abe998d ^ 0xc5415448)), (short) (RandomSource.getSeedInt() ^ (0x76b06783 ^ 0x1e408b36 ^ 0x970f4d42))), Integer.valueOf(inputValue));
    }
}
