/*
 * Holds a LinearLayout with four InfoBannerView fields numbered 0 to 3 and a nested LinearLayout,
 * llTabs. The constructor stores them in order, and getRoot returns the outer layout.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InfoBannerView ibv0;

    @NonNull
    public final InfoBannerView ibv1;

    @NonNull
    public final InfoBannerView ibv2;

    @NonNull
    public final InfoBannerView ibv3;

    /**
     * A separate LinearLayout from the root, passed in as its own argument.
     */
    @NonNull
    public final LinearLayout llTabs;

    public TabsBinding(@NonNull LinearLayout rootView, @NonNull InfoBannerView ibv0,
            @NonNull InfoBannerView ibv1, @NonNull InfoBannerView ibv2,
            @NonNull InfoBannerView ibv3, @NonNull LinearLayout llTabs) {
        this.rootView = rootView;
        this.ibv0 = ibv0;
        this.ibv1 = ibv1;
        this.ibv2 = ibv2;
        this.ibv3 = ibv3;
        this.llTabs = llTabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
