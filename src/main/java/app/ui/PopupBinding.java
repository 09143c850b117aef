package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ViewHolderFactory40 uses; written from its callers, which hold it whole.
 */
public final class PopupBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public PopupBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
