/*
 * Holds final references to the views of an onboarding screen rooted at a ConstraintLayout,
 * including a ViewPager2, a Lottie animation view and two nested bindings, ShimmerLoadingBinding2
 * and ViewPagerTabLayout. References are set once in the constructor and only the root is private.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public final class OnboardingBinding2 implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final AppBarLayout appBar;
    public final LinearLayout buttonsLayout;
    public final LinearLayout dotsLayout;
    public final LottieAnimationView animationView;
    public final ViewPager2 pager;
    public final View shadowView;
    public final ShimmerLoadingBinding2 headerBinding;
    public final ViewPagerTabLayout footerBinding;

    /**
     * Order differs from the fields: headerBinding follows appBar, and footerBinding sits just
     * before pager, so call sites must match this order.
     */
    public OnboardingBinding2(ConstraintLayout rootLayout,
        AppBarLayout appBar,
        ShimmerLoadingBinding2 headerBinding,
        View shadowView,
        LinearLayout buttonsLayout,
        LinearLayout dotsLayout,
        LottieAnimationView animationView,
        ViewPagerTabLayout footerBinding,
        ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.buttonsLayout = buttonsLayout;
        this.dotsLayout = dotsLayout;
        this.animationView = animationView;
        this.pager = pager;
        this.shadowView = shadowView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    /**
     * Returns the ConstraintLayout root itself, narrowing the ViewBinding type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
