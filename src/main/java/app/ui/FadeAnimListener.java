/*
 * Makes the lottery result fragment's message view visible as soon as the fade animation starts,
 * so the text is on screen for the whole fade.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the draw result's message as it fades in. */
class FadeAnimListener extends AnimatorListenerAdapter {
    final LotteryResultFragment fragment;

    FadeAnimListener(LotteryResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        fragment.messageText.setVisibility(View.VISIBLE);
    }
}
