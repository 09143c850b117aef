/*
 * Holds the views of a paged screen rooted in a LinearLayout: a ViewPager2, a dots indicator from
 * the viewpagerdotsindicator library, a divider and a nested navigator binding. Each is stored
 * once by the constructor and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Nothing in this class connects the indicator to the pager.
     */
    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final TextRowBinding2 navigator;

    @NonNull
    public final ViewPager2 pager;

    public OnboardingBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                              @NonNull DotsIndicator indicator,
                              @NonNull TextRowBinding2 navigator,
                              @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.divider = divider;
        this.indicator = indicator;
        this.navigator = navigator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
