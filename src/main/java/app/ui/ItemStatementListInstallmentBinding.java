package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBindingFactory uses; written from its callers, which hold it whole.
 */
public final class ItemStatementListInstallmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public ItemStatementListInstallmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
