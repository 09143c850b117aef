/*
 * Shows the lottery result fragment's panel when an animation starts and, 300 ms after it ends,
 * runs a RefreshRunnable that holds this listener; cancel and repeat events are ignored.
 */
package app.ui;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

class PanelAnimationListener implements Animator.AnimatorListener {
    final LotteryResultFragment panel;

    PanelAnimationListener(LotteryResultFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        panel.panelLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A Handler made with no argument uses the calling thread's Looper, so the delayed
        // runnable runs on the thread that ended the animation.
        final Handler handler = new Handler();
        handler.postDelayed(new RefreshRunnable(this), 300L);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
