package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the coupon row of the draw's result as it slides in. */
class CouponSlideAnimatorListener extends AnimatorListenerAdapter {
    final LotteryResultFragment2 fragment;

    CouponSlideAnimatorListener(LotteryResultFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        fragment.couponLayout.setVisibility(View.VISIBLE);
    }
}
