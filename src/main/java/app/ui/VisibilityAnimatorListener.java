/*
 * Acts only when the animation starts. It shows the owner fragment's prize image and, unless that
 * fragment is already destroyed, posts a PresenterRefresher after a computed delay. The post goes
 * to a Handler bound to the calling thread's looper.
 */
package app.ui;

import android.view.View;
import android.animation.Animator;
import android.os.Handler;

class VisibilityAnimatorListener implements Animator.AnimatorListener {
    final LotteryResultFragment2 owner;

    VisibilityAnimatorListener(LotteryResultFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.prizeImage.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        // The destroyed check keeps a callback from being queued for a fragment that is already
        // gone.
        if (!this.owner.destroyed) {
            handler.postDelayed(new PresenterRefresher(this), RandomSource4.nextLong() ^ 0xcf1fbad35a65d316L);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
