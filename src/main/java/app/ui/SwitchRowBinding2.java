/*
 * Binds one row: a SwitchCompat and a name TextView inside a constraint layout. Both are supplied
 * by the caller and kept in final fields, and the root comes back from getRoot.
 */
package app.ui;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SwitchCompat notifSwitch;

    public final TextView tvName;

    public SwitchRowBinding2(ConstraintLayout rootView, SwitchCompat notifSwitch,
                             TextView tvName) {
        this.rootView = rootView;
        this.notifSwitch = notifSwitch;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
