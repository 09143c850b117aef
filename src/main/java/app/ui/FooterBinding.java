package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that Checker, LayoutBinders11, LayoutBinders2 use; written from its callers, which hold it whole.
 */
public final class FooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public FooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
