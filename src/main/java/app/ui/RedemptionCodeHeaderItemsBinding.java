package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.garvario.mymobione.R;

/**
 * View binding of a layout that ViewBindingFactory9 uses; written from its callers, which hold it whole.
 */
public final class RedemptionCodeHeaderItemsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public RedemptionCodeHeaderItemsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.onboarding, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return BindingFactory6.bindCarousel(root);
    }
}
