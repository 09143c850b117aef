package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBindings4 uses; written from its callers, which hold it whole.
 */
public final class DropdownMenuBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public DropdownMenuBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static CardBinding3 bindButtons(View view) {
        return new CardBinding3(view);
    }
}
