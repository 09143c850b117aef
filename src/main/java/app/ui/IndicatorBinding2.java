package app.ui;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of a layout that ViewBinders3, ViewBindingFactory8, ViewBindingHelper4 use; written from the constructor call that binds it.
 */
public final class IndicatorBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final TouchViewPager touchViewPager;

    public IndicatorBinding2(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotsIndicator, @NonNull TouchViewPager touchViewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.touchViewPager = touchViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
