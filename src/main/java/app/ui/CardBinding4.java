package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory4, ViewBinders12 use; written from its callers, which hold it whole.
 */
public final class CardBinding4 implements ViewBinding {
    @NonNull
    private final View rootView;

    public CardBinding4(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
