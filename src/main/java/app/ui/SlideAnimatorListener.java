/*
 * Animator callback tied to one LotteryResultFragment2, reacting only to start and end and
 * reaching into the fragment's resultLayout and destroyed flag. At start it hands this listener to
 * a RefreshTask2 posted with a delay; cancel and repeat are ignored.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Shows the result layout when the animation starts, schedules a delayed task, and
 * follows up with a short animation on the same layout unless the fragment is destroyed.
 */
class SlideAnimatorListener implements Animator.AnimatorListener {

    /**
     * Only resultLayout and destroyed are used; the fragment is held for as long as this listener
     * lives.
     */
    final LotteryResultFragment2 fragment;

    SlideAnimatorListener(LotteryResultFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.resultLayout.setVisibility(View.VISIBLE);
        // The no-argument Handler binds to the calling thread's Looper, so onAnimationStart must
        // run on a thread that has one.
        Handler handler = new Handler();
        Runnable runnable = new RefreshTask2(this);
        // The delay, in milliseconds for postDelayed, is PadSource.longValue() XORed with a
        // constant pair.
        long delay = PadSource.longValue() ^ (0x19ce112700dd1ca8L ^ 0xbb8fa102fac6eaafL);
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skips the follow-up once the fragment reports destroyed, so no animation starts on a
        // torn-down layout.
        if (!fragment.destroyed) {
            AnimatorSet set = new AnimatorSet();

            Animator[] animators = new Animator[1];
            int key = MersenneTwister.nextInt() ^ 0x783e1abf;
            short mask = (short) (key ^ SaltSource.value());
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[index] = mapper.fromCode((mask ^ index) + mapper.toCode(codePoint));
                index++;
            }
            // Animates a float property of resultLayout, named by the string built above, from 30
            // down to 10.
            ObjectAnimator layoutAnimator = ObjectAnimator.ofFloat(
                fragment.resultLayout,
                new String(codes, 0, index),
                30.0F, 10.0F
            );
            animators[0] = layoutAnimator;
            // With a single animator, sequential play just runs it; the 200 ms duration set on the
            // set below applies to it.
            set.playSequentially(animators);
            set.setInterpolator(new LinearInterpolator());

            long duration = 200L;
            set.setDuration(duration).start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
