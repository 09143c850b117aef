/*
 * Runs a once-per-second countdown on RegistrationActivity2's submitButton, sharing pendingCode,
 * submitButton and handler with that activity. Each run shows the current count plus a suffix
 * built by a per-character decode loop, then decrements the count. While the count stays at zero
 * or above, the button stays disabled and the task posts itself again after 1000 ms. Otherwise the
 * button shows a string resource, is enabled again and the count resets to 90.
 */
package app.ui;

class CountdownTask2 implements Runnable {
        final RegistrationActivity2 activity;

        CountdownTask2(RegistrationActivity2 activity){
            this.activity = activity;
        }

        @Override
        public void run() {
            // The text is read before the decrement, so a run that starts at 90 shows 90 and
            // leaves 89.
            String countText = String.valueOf(activity.pendingCode);
            int i1 = MersenneTwister.nextInt() ^ 0x783e5e77;
            short key = (short) (i1 ^ RandomSource.getSeedInt());
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                short[] keys = KeyTable.KEYS;
                // Each code point is moved back by a KeyTable.KEYS entry, picked by index modulo
                // the table length and XORed with key plus index.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (keys[index % keys.length] ^ (key + index)));
                index++;
            }
            activity.submitButton.setText(countText + new String(codes, 0, index));
            activity.pendingCode--;
            // From 90 the button shows 90 down to 0 over 91 runs; the run that shows 0 drops the
            // count to -1 and lands here.
            if (activity.pendingCode < 0){
                activity.submitButton.setText(activity.getString(RandomSource.getSeedInt() ^ 0x8509f419));
                activity.handler.removeCallbacks(activity.timeoutRunnable);
                activity.submitButton.setEnabled(true);
                activity.pendingCode = 90;
            } else {
                activity.submitButton.setEnabled(false);
                activity.handler.postDelayed(this, 1000L);
            }
        }
    }
