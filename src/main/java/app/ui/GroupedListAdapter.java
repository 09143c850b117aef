/*
 * An adapter base whose getView wraps each child view from createChildView in a ReflectionView and
 * reuses the wrapper from recycled rows. The parent must be a FastLotteryActivity: its isCircular
 * flag decides whether the wrapper's layer is on, and when it is, the parent supplies the gap and
 * fade fraction. Subclasses only implement createChildView, because getView is final.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class GroupedListAdapter extends BaseAdapter {

    @Override
    public final View getView(int position, View contentView,
                              ViewGroup viewGroup) {
        // A parent that is not a FastLotteryActivity makes this cast throw ClassCastException.
        FastLotteryActivity gallery = (FastLotteryActivity) viewGroup;
        ReflectionView reflect;
        View orginalView = null;
        // For a recycled row, the old child goes back to createChildView for reuse, and the
        // wrapper is then emptied so that only the new child ends up inside it.
        if (contentView != null) {
            reflect = (ReflectionView) contentView;
            orginalView = reflect.getChildAt(0);
            reflect.removeAllViews();
        } else {
            reflect = new ReflectionView(viewGroup.getContext());
        }
        View view = createChildView(position, orginalView, viewGroup);
        if (null != view) {
            boolean circle = gallery.isCircular();
            reflect.setLayerEnabled(circle);
            if (circle) {
                reflect.setGap(gallery.getSpacingOffset());
                reflect.setFadeFraction(gallery.getScaleFactor());
            }
            reflect.addView(view);
            // The wrapper copies the child's layout params so that it is laid out the way the
            // child would have been.
            reflect.setLayoutParams(view.getLayoutParams());
            return reflect;
        }
        // child view missing: build the exception message
        int seed = MersenneTwister.nextInt();
        // This has the form ~c & seed | ~seed & c with c equal to 0x87c19241, which is seed XOR c;
        // the same pattern appears in the lines below.
        int offsetVal = ~-2017357247 & seed | ~seed & 0x87c19241;
        int stepSeed = NativeSeedHolder.intSeed();
        int w2 = 0x540ab80a ^ 0x60c9d0b7;
        int blockSize = ~w2 & stepSeed | ~stepSeed & w2;
        int keySeed = NativeSeedHolder.intSeed();
        short chunkKey = (short) ((keySeed | offsetVal) & (~keySeed | ~offsetVal));
        int sizeSeed = NativeSeedHolder.intSeed();
        short stepSize = (short) (~blockSize & sizeSeed | ~sizeSeed & blockSize);
        String result;
        {
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int mc = cursor.next();
                CipherOperation cop = CipherOperation.forIndex(mc);
                int maskedVal = cop.mask(mc);

                short[] ops = ShortLookup.values;
                // The key for each character mixes a ShortLookup entry, chosen by position modulo
                // the table length, with twice chunkKey plus i times stepSize.
                int hashVal = ops[i % ops.length] ^ (chunkKey + chunkKey + i * stepSize);
                // Adds maskedVal into hashVal by repeated XOR and shifted carry, stopping once no
                // carry is left.
                while (maskedVal != 0) {
                    int sum = hashVal ^ maskedVal;
                    maskedVal = (hashVal & maskedVal) << 1;
                    hashVal = sum;
                }

                chars[i] = cop.unmask(hashVal);
                // (i & 1) + (i | 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3, so i ends up
                // as the character count.
                i = (i & 1) + (i | 1);
            }
            result = new String(chars, 0, i);
        }
        // Reached only when createChildView returns null.
        throw new NullPointerException(result);
    }

    public abstract View createChildView(int paramInt,
                                         View paramView,
                                         ViewGroup parent);

}
