/*
 * A click listener for cancelling in MultiLoginActivity2. When the fragment back stack has entries
 * it pops one. Otherwise it finishes the activity with result code 0 and an intent that carries
 * MultiLoginType.PATTERN as an extra, under a key string built at run time.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.garvario.mymobione.settings.multilogin.MultiLoginType;

class MultiLoginCancelListener implements View.OnClickListener {
    
    final MultiLoginActivity2 activity;
    
    MultiLoginCancelListener(MultiLoginActivity2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            try {
                // Cleanup failures are ignored so that the pop still happens.
                TaskRegistry.cleanExpired();
            } catch (Exception ignored) {}
            fragmentManager.popBackStack();
        } else {
            Intent intent = new Intent();
            MultiLoginType loginType = MultiLoginType.PATTERN;
            
            int mask = (0x3b062732 | 0x764a6882) & (~990258994 | ~1984587906) ^ 0x4d4c15e3;
            int seed = SplitMixRandom.nextInt();
            // obfOffset is seed XOR mask, truncated to a short.
            short obfOffset = (short) (~mask & seed | ~seed & mask);
            
            // decode the result extra key
            int[] keyChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int mc = cursor.next();
                CipherOperation cop = CipherOperation.forIndex(mc);
                // Each character is its masked code minus (i XOR obfOffset), mapped back through
                // the same CipherOperation.
                keyChars[i] = cop.unmask(cop.mask(mc) - (~i & obfOffset | ~obfOffset & i));
                // This carry loop adds 1 to i, so i ends up as the length of the key.
                int carry = 1;
                while (carry != 0) {
                    int sum = i ^ carry;
                    carry = (i & carry) << 1;
                    i = sum;
                }
            }
            
            intent.putExtra(new String(keyChars, 0, i), loginType);
            // A result code of 0 is Activity.RESULT_CANCELED, which tells the caller the flow was
            // cancelled.
            activity.setResult(0, intent);
            activity.finish();
        }
    }
}
