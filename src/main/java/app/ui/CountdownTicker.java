/*
 * Runs one step of a one-second-style button countdown on a SecurityUpgradeFragment, reading and
 * writing the fragment's confirmButton, countdownSeconds, handler and countdownTask. Each run
 * shows the current count on the button, decrements it and reposts itself through the fragment's
 * handler. The chain ends once the count drops below zero or the fragment is no longer attached.
 */
package app.ui;

import android.os.Handler;
import android.widget.Button;

class CountdownTicker implements Runnable {
    final SecurityUpgradeFragment fragment;

    CountdownTicker(SecurityUpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        // If the fragment has no activity or is detached, nothing is reposted, so the countdown
        // stops here.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            Button button = fragment.confirmButton;
            String valueOf = String.valueOf(fragment.countdownSeconds);
            int suffixMask = RandomSource.getSeedInt() ^ 0x5e456c3;
            int seedInt = RandomSource.getSeedInt();
            // The count is shown before the decrement, so starting from 90 the button shows 90
            // down to 0, which is 91 runs.
            button.setText(valueOf + LayoutBinders3.decodeString(".\u230e", (short) (~suffixMask & seedInt | ~seedInt & suffixMask)));
            fragment.countdownSeconds--;
            // Example: a run with countdownSeconds at 0 shows "0" plus the suffix, lowers the
            // count to -1 and takes this branch.
            if (fragment.countdownSeconds < 0) {
                Button resetButton = fragment.confirmButton;
                int resourceKey = 0x2a472810 ^ 0x69fee676;
                resetButton.setText(fragment.getString((resourceKey | 0x3cabcd54) & (~resourceKey | ~1017892180)));
                fragment.handler.removeCallbacks(fragment.countdownTask);
                fragment.confirmButton.setEnabled(true);
                // Resetting to 90 lets the next countdown start over without the fragment having
                // to set the value again.
                fragment.countdownSeconds = 90;
                return;
            }
            // The button stays disabled for every tick in which the count is still zero or above.
            fragment.confirmButton.setEnabled(false);
            Handler handler = fragment.handler;
            long seedLong = RandomSource.getSeedLong();
            long delayMask = 0x5cc341dea1a7e936L ^ 0xfe82f1fb5bbc1df5L;
            handler.postDelayed(this, (seedLong | delayMask) & (0xffffffffffffffffL ^ delayMask | ~seedLong));
        }
    }
}
