/*
 * Reacts to a checked-state change on a switch in SecuritySettingsActivity. When checked, it
 * passes a string built code point by code point to
 * BroadcastListener.delegate().openTemplatePreview, derives string resource ids at run time, and
 * shows a MessageDialog whose text and confirm action depend on whether the pattern toggle is on;
 * cancel always unchecks the PIN toggle. When unchecked, it enables secure login, refreshes the
 * login text and stores the active flag as false. Any earlier messageDialog is dismissed before a
 * new one replaces it, so the activity holds at most one.
 */
package app.ui;

import android.widget.CompoundButton;

import com.garvario.mymobione.settings.multilogin.MultiLoginType;

class MultiLoginToggleListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * All state read and changed here lives on this activity: its toggles, its messageDialog field
     * and its login methods.
     */
    final SecuritySettingsActivity fragment;

    MultiLoginToggleListener(SecuritySettingsActivity fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            BroadcastListener listener = BroadcastListener.delegate();
            int seed = RandomSource4.nextInt();
            int mask = ~1516602262 & seed | ~seed & 0x5a658396;
            int key = RandomSource2.nextInt2();
            // (~mask & key | ~key & mask) is mask XOR key, cut to 16 bits by the short cast, so
            // shift may be negative.
            short shift = (short) (~mask & key | ~key & mask);
            // One slot per char of the source string; each code point uses at least one char, so
            // length never passes the array size.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                // doubled is 2*shift, and (doubled & shift) + (doubled | shift) equals doubled +
                // shift, so each code is value + 3*shift + index; e.g. shift 2, index 1, value 65
                // gives 65 + 6 + 1 = 72.
                int doubled = (shift & shift) + (shift | shift);
                codes[length] = codec.fromCode((doubled & shift) + (doubled | shift) + length + value);
                length++;
            }
            // new String(codes, 0, length) takes only the filled slots.
            listener.openTemplatePreview(new String(codes, 0, length));
            boolean patternEnabled = this.fragment.patternRow.toggle.isChecked();
            // String resource ids are derived at run time
            int key2 = RandomSource2.nextInt2();
            int mask2 = ~245899709 & 0x459e2791 | ~1167992721 & 0xea821bd;
            // (a | b) & (~a | ~b) is a XOR b, so confirmTextId is key2 ^ mask2; cancelTextId below
            // is likewise a run-time value XORed with constants.
            int confirmTextId = (key2 | mask2) & (~key2 | ~mask2);
            int cancelTextId = RandomSource3.nextInt3() ^ (0x71c04399 ^ 0x39461a0f);
            if (patternEnabled) {
                // Dismiss the old dialog first so it does not stay on screen after the field is
                // overwritten.
                if (this.fragment.messageDialog != null) {
                    this.fragment.messageDialog.dismiss();
                }
                // No title in this branch; the message id is a constant expression, while both
                // button labels use the run-time ids.
                this.fragment.messageDialog = new MessageDialog(this.fragment, null,
                        this.fragment.getString((0x5d0250d5 | 0x2210544b) & (~1560432853 | ~571495499)),
                        this.fragment.getString(cancelTextId), view -> {
                    this.fragment.pinRow.toggle.setChecked(false);
                    return true;
                }, this.fragment.getString(confirmTextId), view -> {
                    // Confirm opens the pattern multi-login dialog with true, unlike the other
                    // branch, which enables secure login first and passes false.
                    this.fragment.showMultiLoginDialog(MultiLoginType.PATTERN, true);
                    return true;
                });
                this.fragment.messageDialog.setHighlighted(true);
                this.fragment.messageDialog.setCanceledOnTouchOutside(false);
                // Returning true consumes every key event, so only the key code matching the
                // seed-derived value unchecks the PIN toggle and closes the dialog; all other keys
                // are swallowed.
                this.fragment.messageDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == (RandomSource.getSeedInt() ^ 0xfa1bf72f)) {
                        this.fragment.pinRow.toggle.setChecked(false);
                        dialog.dismiss();
                    }
                    return true;
                });
                this.fragment.messageDialog.show();
                // Returning here keeps the second dialog from being built over this one.
                return;
            }
            if (this.fragment.messageDialog != null) {
                this.fragment.messageDialog.dismiss();
            }
            // This branch adds a title, also looked up by a derived id, and a different message id
            // computed as key3 XOR mask3.
            String title = this.fragment.getString((0x5f554dfb | 0x48e2847b) & (~1599426043 | ~1222804603) ^ 0x68a5cd39);
            int key3 = RandomSource.getSeedInt();
            int mask3 = 0xae7cc6d ^ 0x8fee3ffc;
            this.fragment.messageDialog = new MessageDialog(this.fragment, title,
                    this.fragment.getString((key3 | mask3) & (~key3 | ~mask3)),
                    this.fragment.getString(cancelTextId), view -> {
                this.fragment.pinRow.toggle.setChecked(false);
                return true;
            }, this.fragment.getString(confirmTextId), view -> {
                // Secure login is enabled before the pattern dialog opens, so that dialog sees the
                // updated state.
                this.fragment.enableSecureLogin();
                this.fragment.showMultiLoginDialog(MultiLoginType.PATTERN, false);
                return true;
            });
            // setCancelable(false) blocks back-key and outside-touch dismissal, and no key
            // listener is set, so the dialog is left through its buttons.
            this.fragment.messageDialog.setCancelable(false);
            this.fragment.messageDialog.setHighlighted(true);
            this.fragment.messageDialog.show();
            return;
        }
        // Unchecked path: no dialog is shown and the stored active flag becomes false.
        this.fragment.enableSecureLogin();
        this.fragment.refreshLoginText();
        this.fragment.storeActiveFlag(false);
    }
}
