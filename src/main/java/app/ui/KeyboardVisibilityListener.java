package app.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.garvario.mymobione.utils.GarvarioLogger;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RegistrationActivity3 screen;

    KeyboardVisibilityListener(RegistrationActivity3 screen) {
        this.screen = screen;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        screen.rootLayout.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = screen.rootLayout.getRootView().getHeight();
        double keyboardHeight = rootHeight - visibleFrame.bottom;
        long keySeed = SplitMixRandom.nextLong();
        long keyMask = (0x68f2d003cb718347L | 0x75a479bb2dbb94dL)
                & (0xffffffffffffffffL ^ 0x75a479bb2dbb94dL | ~7562335439025177415L);
        // The threshold ratio is derived at runtime from the key bits
        if (keyboardHeight > rootHeight * Double.longBitsToDouble(keySeed ^ keyMask)) {
            int logKey = CipherMask.value() ^ (0x472476ee ^ 0x73e70509);
            int salt = CipherSalt.value();
            GarvarioLogger.logd(LayoutBindings2.decodeText("", (short) (salt ^ logKey)));
            screen.skipFocusCheck = false;
            if (!screen.submitPending) {
                screen.submitPending = true;
                if (screen.idInput.hasFocus()) {
                    screen.idInput.setClearIconHidden(false);
                }
                if (screen.phoneInput.hasFocus()) {
                    screen.phoneInput.setClearIconHidden(false);
                }

            }
        } else {
            short logKey = (short) (CipherShift.value() ^ ((0x3fd8586a | 0x3d9476b5) & (~1071143018 | ~1033139893) ^ 0xfdb39381));
            int[] logChars = new int["".length()];
            CodePointIterator logIterator = new CodePointIterator("");
            int logLength = 0;
            while (logIterator.hasNext()) {
                int codePoint = logIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                logChars[logLength] = codec.fromValue(value - (logKey + logKey + logKey + logLength));
                logLength++;
            }
            GarvarioLogger.logd(new StringBuilder().append(new String(logChars, 0, logLength)).append(screen.skipFocusCheck).toString());
            if (!screen.skipFocusCheck) {
                screen.validateInviteCode();
            }
            screen.submitPending = false;
        }
    }
}
