package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders10 uses; written from its callers, which hold it whole.
 */
public final class PagerToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public PagerToolbarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
