package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ViewBindingFactory2 uses; written from its callers, which hold it whole.
 */
public final class TwoColumnsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public TwoColumnsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
