/*
 * Responds to a lifecycle owner's start and stop by writing debug log lines whose text is built at
 * runtime from constants mixed with LogSeed values. On stop it also opens a warning banner through
 * BroadcastListener's delegate, after logging, each time onStop runs.
 */
package app.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garvario.mymobione.utils.GarvarioLogger;

class NotifyLifecycleObserver implements DefaultLifecycleObserver {
    final MainApplication application;

    NotifyLifecycleObserver(MainApplication application) {
        this.application = application;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        int messageBase = (0x6c84c37 | 0x500cdcad) & (~113790007 | ~1343020205);
        int messageKey = messageBase ^ 0xa93b5b04;
        // The shift is cast to short, so only the low 16 bits of the seed mix take part.
        short messageShift = (short) (LogSeed.value() ^ messageKey);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point becomes a code, is moved by the shift plus its index and is
            // converted back, so equal characters at different positions give different results;
            // for example, with shift 4 the character at index 2 moves by 6.
            codes[length] = codec.fromCode(messageShift + length + codec.toCode(codePoint));
            length++;
        }
        GarvarioLogger.logd(new String(codes, 0, length));
        BroadcastListener.delegate().openWarningBanner();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        int messageBase = ~1431728463 & 0x6b5b399 | ~112571289 & 0x5556714f;
        int messageKey = messageBase ^ 0xac1c55f9;
        // Two short keys are derived from LogSeed, which is read separately for each key.
        short firstKey = (short) (LogSeed.value() ^ (0x3eb661e7 ^ 0x29e8624d ^ 0xe8a1a32e));
        int seed = LogSeed.value();
        GarvarioLogger.logd(LogMessageDecoder.decode("", firstKey, (short) (seed ^ messageKey)));
    }
}
