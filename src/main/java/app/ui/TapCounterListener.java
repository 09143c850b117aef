/*
 * Counts taps on the owner's view and, once the count passes its threshold, shows a short toast
 * and starts counting again.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

class TapCounterListener implements View.OnClickListener {
    final SecuritySettingsActivity owner;

    TapCounterListener(SecuritySettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The count lives on the owner, so it persists between clicks.
        owner.pendingCount++;
        SecuritySettingsActivity host;
        // The threshold folds to 0x1b9d99ae ^ 0x1b9d99aa, which is 4. Taps one to four only count,
        // and the fifth tap shows the toast and resets the count.
        if (owner.pendingCount > (~463313326 & 0x1b9d99aa | ~463313322 & 0x1b9d99ae)) {
            host = owner;
            int base = ~1632055607 & 0x68058422 | ~1745191970 & 0x61473137;
            int key = (base | 0x942b97d) & (~base | ~155367805);
            int token = SplitMixRandom.nextInt();
            // The seed is key ^ token, where token comes from SplitMixRandom, truncated to a
            // short.
            short seed = (short) (~key & token | ~token & key);
            // Runtime-decoded toast text
            int[] decoded = new int["yytvuqrirrnre".length()];
            StringCursor cursor = new StringCursor("yytvuqrirrnre");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int value = op.mask(ch);
                // (a & a) + (a | a) is 2 * seed, and the loop below adds index to it.
                int sum = (seed & seed) + (seed | seed);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum + value passes through unmask, the inverse step of the mask applied above.
                decoded[index] = op.unmask(sum + value);
                index++;
            }
            String clear = new String(decoded, 0, index);
            Toast.makeText(host, clear, Toast.LENGTH_SHORT).show();
            // The count is reset only after the toast is shown, so the next five taps repeat the
            // cycle.
            owner.pendingCount = 0;
        }
    }
}
