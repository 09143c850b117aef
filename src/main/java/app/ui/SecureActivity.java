/*
 * Shows a SecurityUpgradeFragment3 under a toolbar and watches touches. onCreate sets the layout,
 * installs the toolbar as the action bar and adds the fragment to a container. dispatchTouchEvent
 * reads two static AtomicBoolean fields by reflection, with the class and field names decoded at
 * runtime, and hands the event to TouchMonitor.onMotionEvent only when both are false. The event
 * then continues to the normal dispatch.
 */
package app.ui;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

public class SecureActivity extends AppBaseActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0x7f0c0055);
        // The toolbar's view id is computed at runtime from RandomSource4.nextInt() XOR a
        // constant.
        Toolbar tb = (Toolbar) findViewById(RandomSource4.nextInt() ^ 0x256cd75a);
        tb.setTitle(0x7f120349);
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Runs after the home-as-up options are set, so it removes the navigation icon those
        // options would show.
        tb.setNavigationIcon(null);
        ViewBinders3.addFragment(getSupportFragmentManager(), SecurityUpgradeFragment3.newInstance(), 0x7f0901c1, SecurityUpgradeFragment3.decodedValue);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Locking on TouchMonitor.class serializes this block with any other code that locks the
        // same class.
        synchronized (TouchMonitor.class) {
            String className = BindingFactoryKt.decodeText("", (short) (RandomSource4.nextInt() ^ 0xffffccbc), (short) (RandomSource4.nextInt() ^ 0xffffeba7));
            short key1 = (short) (RandomSource.getSeedInt() ^ 0xffffbe41);
            short key2 = (short) (RandomSource.getSeedInt() ^ 0xffff8513);
            // Decode the field name character by character
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code point is shifted inside its CharCodec's index space by key2 minus key1
                // minus its position, then mapped back to a character.
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key1 + index) + key2);
                index++;
            }
            String fieldName = new String(codes, 0, index);
            Object firstFlag = null;
            try {
                Class<?> flagClass = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = flagClass.getField(fieldName);
                } else {
                    // getDeclaredField also finds non-public fields, which is why setAccessible is
                    // called before the static value is read with a null receiver.
                    field = flagClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                firstFlag = field.get(null);
            } catch (Throwable e) {
            }
            // Forward the touch only while neither reflected flag is set
            if (!((AtomicBoolean) firstFlag).get()) {
                // The second class and field names are decoded and looked up only when the first
                // flag is false.
                String secondClassName = ViewBindingUtils.decodeString("", (short) (NativeSeedHolder.intSeed() ^ 0xffffb279), (short) (NativeSeedHolder.intSeed() ^ 0xffffe92e));
                String secondFieldName = BindingFactory8.decryptString("", (short) (NativeSeedHolder.intSeed() ^ 0xffffbad2), (short) (NativeSeedHolder.intSeed() ^ 0xffffb4e0));
                Object secondFlag = null;
                try {
                    Class<?> flagClass = Class.forName(secondClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(secondFieldName);
                    } else {
                        field = flagClass.getDeclaredField(secondFieldName);
                    }
                    field.setAccessible(true);
                    secondFlag = field.get(null);
                } catch (Throwable e) {
                }
                if (!((AtomicBoolean) secondFlag).get()) {
                    TouchMonitor.onMotionEvent(ev);
                }
            }
        }
        // Reached for every combination of flag values, so the activity's own touch handling still
        // runs.
        return super.dispatchTouchEvent(ev);
    }
}
