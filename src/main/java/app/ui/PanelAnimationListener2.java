/*
 * Drives a result panel animation: the result layout becomes visible when it starts and the
 * shrink-bounce is chained when it ends.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

class PanelAnimationListener2 implements Animator.AnimatorListener {
    final LotteryResultFragment fragment;

    PanelAnimationListener2(LotteryResultFragment lotteryResultFragment) {
        this.fragment = lotteryResultFragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    /**
     * Android also calls this after a cancel, so the bounce follows a cancelled animation too.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        this.fragment.animateShrinkBounce();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.fragment.resultLayout.setVisibility(View.VISIBLE);
    }
}
