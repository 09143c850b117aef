package app.ui;

import android.view.View;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

class PulseAnimatorListener implements Animator.AnimatorListener {
    final LotteryResultFragment2 fragment;

    PulseAnimatorListener(LotteryResultFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        fragment.sparkleImage.setVisibility(View.VISIBLE);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        if (!fragment.destroyed) {
            AnimatorSet animatorSet = new AnimatorSet();
            int poolSeed = SeedPool.intSeed();
            int countMask = ~-656123682 & 0x13d8b264 | ~332968548 & 0xd8e458de;
            int count = ~countMask & poolSeed | ~poolSeed & countMask;
            Animator[] animatorArr = new Animator[count];
            ImageView sparkleImage = fragment.sparkleImage;
            float[] fArr = new float[count];
            float previous = fArr[1];
            fArr[0] = 1.4f;
            fArr[1] = 1.0f;
            int seed3 = RandomSource3.nextInt3();
            Animator ofFloat = ObjectAnimator.ofFloat(sparkleImage, ViewBindingFactory8.decodeString("c\u0004qc=d", (short) (RandomSource.getSeedInt() ^ (seed3 | 0xc86b9e42) & (~seed3 | ~-932471230))), fArr);
            animatorArr[0] = ofFloat;
            ImageView sparkleImage2 = fragment.sparkleImage;
            float[] fArr2 = new float[count];
            float previous2 = fArr2[1];
            fArr2[0] = 1.4f;
            fArr2[1] = 1.0f;
            int generatorSeed = SeedGenerator.intSeed();
            int keyMask = ~-131022839 & 0x63b0a1a7 | ~1672520103 & 0xf830c009;
            int key = (generatorSeed | keyMask) & (~generatorSeed | ~keyMask);
            int seed2 = RandomSource2.nextInt2();
            Animator ofFloat2 = ObjectAnimator.ofFloat(sparkleImage2, ViewBindingFactory6.decodeString("gXWc]R", (short) ((seed2 | key) & (~seed2 | ~key)), (short) (RandomSource2.nextInt2() ^ (~1040161802 & 0x3dff8c19 | ~1040157721 & 0x3dff9c0a))), fArr2);
            animatorArr[1] = ofFloat2;
            animatorSet.playTogether(animatorArr);
            animatorSet.setDuration(0x142d0fd4d0ad88e1L ^ 0x142d0fd4d0ad89cdL).start();
        }
        fragment.playPrizeBounce();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }
}
