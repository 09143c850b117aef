/*
 * Holds one toggle row's views, looking up the title text view and the SwitchCompat by id once in
 * the constructor so callers can reuse them without searching again.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * View holder class for representing the row of toggle item view
 */
class ToggleRowHolder {
    Activity activity;
    View view;
    TextView titleView;
    SwitchCompat toggle;

    /**
     * A view that lacks either id leaves that field null; a cast throws if an id points to a
     * different view type.
     */
    public ToggleRowHolder(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
        int titleMask = ~999338008 & 0x51564c93 | ~1364610195 & 0x3b90b018;
        titleView = (TextView) view.findViewById((titleMask | 0x15cff9c6) & (~titleMask | ~365951430));
        int moduleKey = PlatformChecker.getModuleKey();
        int toggleMask = (0x77abb843 | 0xf2b94bc6) & (~2007742531 | ~-222737466);
        toggle = (SwitchCompat) view.findViewById((moduleKey | toggleMask) & (~moduleKey | ~toggleMask));
    }
}
