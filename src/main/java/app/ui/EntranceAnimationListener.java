/*
 * Reacts to the end of an entrance animation on a LotteryResultFragment. It plays a pop on the
 * host's resultLayout: two ObjectAnimators run together, with property names decoded at runtime,
 * values going from 50 to -10 and from 1.2 to 1.0, an overshoot interpolator and a computed
 * duration. It then fades in the message if the host won and is not showing coupons, and shows the
 * close button. The start, cancel and repeat callbacks do nothing.
 */
package app.ui;

import android.view.View;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

/**
 * A class used as a listener during the entrance animation
 */
class EntranceAnimationListener implements Animator.AnimatorListener {

    final LotteryResultFragment host;

    EntranceAnimationListener(
            LotteryResultFragment lotteryResultFragment) { this.host = lotteryResultFragment; }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skips all work once the host is destroyed, so its views are not touched after teardown.
        if (!this.host.destroyed) {
            // Add a 'pop' into the layout
            AnimatorSet popAnimation = new AnimatorSet();
            int baseSeed = BaseKey.value();
            int countMask = ~-1715908435 & 0x5285ba17 | ~1384495639 & 0x99b950ad;
            // count is BaseKey XOR a constant and sizes both the animator array and the value
            // arrays. It must be at least 2, because indexes 0 and 1 are written below.
            int count = (baseSeed | countMask) & (~baseSeed | ~countMask);
            Animator[] animators = new Animator[count];
            RelativeLayout layout = this.host.resultLayout;
            float[] values = new float[count];
            float previousValue = values[1];
            // Any entries past index 1 stay 0.0F, and ofFloat would animate through them as extra
            // keyframes.
            values[0] = 50.0F;
            values[1] = -10.0F;
            int firstMask = 0x9411ab6 ^ 0x40319e94 ^ 0x4970f6fd;
            int baseSeed2 = BaseKey.value();
            int secondSeed = (0xc7db382 | 0xc7413663) & (~209564546 | ~-952027549);
            int secondMask = ~secondSeed & baseSeed2 | ~baseSeed2 & secondSeed;
            int stepSeed = StepKey.value();
            short key = (short) ((stepSeed | firstMask) & (~stepSeed | ~firstMask));
            int stepSeed2 = StepKey.value();
            short key2 = (short) ((stepSeed2 | secondMask) & (~stepSeed2 | ~secondMask));
            int[] result = new int["".length()];
            RuntimeSeedAdapter adapter = new RuntimeSeedAdapter("");
            int i = 0;
            while (adapter.hasNext()) {
                int raw = adapter.nextChar();
                CipherOperation op = CipherOperation.of(raw);
                // Each character is unmask(mask(raw) - (key + i) + key2), since (a & b) + (a | b)
                // = a + b. For example, with shifted 6 and key2 3: 2 + 7 = 9.
                int shifted = op.mask(raw) - (key + i);
                result[i] = op.unmask((shifted & key2) + (shifted | key2));
                i++;
            }
            // The decoded string names the property of resultLayout that ObjectAnimator changes.
            animators[0] = ObjectAnimator.ofFloat(layout, new String(result, 0, i), values);
            RelativeLayout layout2 = this.host.resultLayout;
            float[] values2 = new float[count];
            float previousValue2 = values2[1];
            values2[0] = 1.2F;
            values2[1] = 1.0F;
            int offsetSeed = OffsetKey.value();
            int thirdMask = ~1526055736 & 0x5af596dd | ~1526044381 & 0x5af5c338;
            short key3 = (short) (ShiftKey.value() ^ (~-98857978 & offsetSeed | ~offsetSeed & 0xfa1b8c06));
            int shiftSeed = ShiftKey.value();
            short key4 = (short) ((shiftSeed | thirdMask) & (~shiftSeed | ~thirdMask));
            int[] result2 = new int["".length()];
            RuntimeSeedAdapter adapter2 = new RuntimeSeedAdapter("");
            int j = 0;
            while (adapter2.hasNext()) {
                int raw = adapter2.nextChar();
                CipherOperation op = CipherOperation.of(raw);
                int rot = op.mask(raw);
                int product = j * key4;
                // Each character is unmask(mask(raw) - ((j * key4) ^ key3)), written with the (a |
                // b) & (~a | ~b) form of XOR.
                result2[j] = op.unmask(rot - ((product | key3) & (~product | ~key3)));
                j++;
            }
            animators[1] = ObjectAnimator.ofFloat(layout2, new String(result2, 0, j), values2);
            popAnimation.playTogether(animators);
            int tensionMask = (0x318879be | 0x667803a0) & (~831027646 | ~1719141280);
            // Float.intBitsToFloat reads the computed int's bits as the float tension value.
            popAnimation.setInterpolator(new OvershootInterpolator(
                    Float.intBitsToFloat(~401635870 & tensionMask | ~tensionMask & 0x17f07a1e)));
            long duration = (0xffffffffffffffffL ^ 0x4e3e272c3b5eaceeL) & 0x57edda654ec0bf6aL
                    | ~6335960379427962730L & 0x4e3e272c3b5eaceeL;
            // The duration is the long computed above XORed with a second constant, using the same
            // XOR identity in 64 bits.
            popAnimation.setDuration((duration | 0x19d3fd49759e134cL)
                    & (0xffffffffffffffffL ^ 0x19d3fd49759e134cL | ~duration)).start();
            // The message fades in only on a win when coupons are not shown.
            if (this.host.won && !this.host.showCoupons) this.host.fadeInMessage();
            // The close button is shown on every non-destroyed run, whether or not the host won.
            this.host.closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

}
