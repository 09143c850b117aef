package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders10, LayoutBinders11, LayoutBinders2 use; written from its callers, which hold it whole.
 */
public final class SectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public SectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
