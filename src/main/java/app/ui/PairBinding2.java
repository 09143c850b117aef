/*
 * Holds a view binding whose root is itself a TextView, with deviceName passed in as a separate
 * argument.
 */
package app.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PairBinding2 implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView deviceName;

    public PairBinding2(@NonNull TextView rootView, @NonNull TextView deviceName) {
        this.rootView = rootView;
        this.deviceName = deviceName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
