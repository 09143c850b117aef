package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that CreditCardActivityListFragment, LayoutBinders2, LayoutBindings6 use; written from its callers, which hold it whole.
 */
public final class ListBinding3 implements ViewBinding {
    @NonNull
    private final View rootView;

    public ListBinding3(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
