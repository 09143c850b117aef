/*
 * Holds the views of one relative-layout dialog: year, month and day NumberPickers, two buttons
 * and two linear layouts. All are handed to the constructor already resolved and kept in final
 * fields, and getRoot returns the private root.
 */
package app.ui;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PickerDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout layButton;

    public final LinearLayout layPicker;

    public final Button mBtnConfirm;

    public final Button mBtnTitleLeft;

    public final NumberPicker picker_day;

    public final NumberPicker picker_month;

    public final NumberPicker picker_year;

    /**
     * The pickers are listed day, month, year; since all three share one type, swapped arguments
     * still compile and bind the wrong picker.
     */
    public PickerDialogBinding(RelativeLayout rootView, LinearLayout layButton,
                               LinearLayout layPicker, Button mBtnConfirm,
                               Button mBtnTitleLeft, NumberPicker picker_day,
                               NumberPicker picker_month, NumberPicker picker_year) {
        this.rootView = rootView;
        this.layButton = layButton;
        this.layPicker = layPicker;
        this.mBtnConfirm = mBtnConfirm;
        this.mBtnTitleLeft = mBtnTitleLeft;
        this.picker_day = picker_day;
        this.picker_month = picker_month;
        this.picker_year = picker_year;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
