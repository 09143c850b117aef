/*
 * Welcome screen that greets the current user by name and shows today's date. initViews sets the
 * layout and finds both text views. It then decodes a date pattern character by character, with
 * keys taken from seed generators, and formats the current time with it into a string resource.
 * dispatchTouchEvent holds the TouchMonitor class lock while it reads two static AtomicBoolean
 * flags found by reflection. It hands the event to TouchMonitor only when both flags are false,
 * and always finishes with normal dispatch.
 */
package app.ui;

import android.view.MotionEvent;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class WelcomeActivity extends BaseToolbarActivity {
    TextView dateText;
    TextView welcomeText;

    @Override
    protected void initViews() {
        setContentView(SplitMixRandom.nextInt() ^ 0x3595091a);
        this.welcomeText = (TextView) findViewById(0x7f090757);
        this.dateText = (TextView) findViewById(RandomSource4.nextInt() ^ 0x256cd505);
        int keyBase = MersenneTwister.nextInt() ^ 0x87c183f3;
        int keyStep = 0xffffb238;
        // Both keys are cut to 16 bits. Each character is shifted by (index * step) ^ offset,
        // since * binds tighter than ^, so equal input characters decode differently at different
        // positions.
        short offset = (short) (keyBase ^ RandomSource.getSeedInt());
        short step = (short) (RandomSource.getSeedInt() ^ keyStep);
        // Decodes the date format pattern character by character
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            // Each character selects its own CipherOperation, which turns it into a number before
            // the mask is added and turns the sum back into a code.
            CipherOperation operation = CipherOperation.forIndex(ch);
            int value = operation.decode(ch);
            int mask = index * step ^ offset;
            codes[index] = operation.encode(mask + value);
            index++;
        }
        // Only the first index codes form the pattern, and index equals the count of characters
        // read.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(new String(codes, 0, index));
        TextView textView = this.welcomeText;
        Object[] objArr = new Object[1];
        // getUser is dereferenced directly, so a user must already be set when this screen is
        // built.
        objArr[0] = MainApplication.getInstance().getUser().getName();
        textView.setText(getString(SeedGenerator.intSeed() ^ 0xe4920cc8, objArr));
        this.dateText.setText(getString(0x7f120296, simpleDateFormat.format(Calendar.getInstance().getTime())));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Forwards the event to TouchMonitor unless one of two flags read by reflection is set
        synchronized (TouchMonitor.class) {
            // The lock makes the two flag reads and the forward to TouchMonitor one step relative
            // to other code synchronized on that class.
            int firstKey = 0x4533;
            int seed = SeedGenerator.intSeed();
            String className = ViewBinder.decodeString("", (short) (seed ^ firstKey), (short) (SeedGenerator.intSeed() ^ 0x4644));
            int secondKey = 0x66c6;
            int thirdKey = 0x4198;
            int seedA = SplitMixRandom.nextInt();
            int seedB = SplitMixRandom.nextInt();
            String fieldName = ViewBinder.decodeString("", (short) (seedA ^ secondKey), (short) (seedB ^ thirdKey));
            Object flag = null;
            try {
                Class<?> cls = Class.forName(className);
                Field declaredField;
                if (0 != 0) {
                    declaredField = cls.getField(fieldName);
                } else {
                    // getDeclaredField finds a field declared on that class whatever its access,
                    // but not an inherited one; setAccessible then permits reading a private
                    // field, and get(null) reads it as a static.
                    declaredField = cls.getDeclaredField(fieldName);
                }
                declaredField.setAccessible(true);
                flag = declaredField.get(null);
            } catch (Throwable th) {
            }
            // The second flag is looked up and checked only when the first one is false.
            if (!((AtomicBoolean) flag).get()) {
                int fourthKey = 0xfffff496;
                int fifthKey = 0xffffb8fe;
                int seedC = ChainedRandom1.seed();
                int seedD = ChainedRandom1.seed();
                String className2 = StringDecoder.decodeString("", (short) (fourthKey ^ seedC), (short) (fifthKey ^ seedD));
                int sixthKey = 0xffff8dd1;
                int seventhKey = 0xffff88fc;
                int seedE = RandomSource.getSeedInt();
                int seedF = RandomSource.getSeedInt();
                String fieldName2 = KeyedTextDecoder.decodeString("", (short) (sixthKey ^ seedE), (short) (seedF ^ seventhKey));
                Object flag2 = null;
                try {
                    Class<?> cls2 = Class.forName(className2);
                    Field declaredField2;
                    if (0 != 0) {
                        declaredField2 = cls2.getField(fieldName2);
                    } else {
                        declaredField2 = cls2.getDeclaredField(fieldName2);
                    }
                    declaredField2.setAccessible(true);
                    flag2 = declaredField2.get(null);
                } catch (Throwable th2) {
                }
                // The monitor sees the event only when both flags are false.
                if (!((AtomicBoolean) flag2).get()) {
                    TouchMonitor.onMotionEvent(event);
                }
            }
        }
        // Normal dispatch runs whatever the flags hold, so the screen's own touch handling does
        // not depend on the monitor.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int getTitleRes() {
        return 0x7f120359;
    }
}
