/*
 * Hosts the notification list screen. onCreate places a NotifyListFragment into a container,
 * passing an id from the launch intent when it has extras, then sets up the toolbar and the edit
 * button. The edit button switches an edit mode, announced through EventBus as an EditModeEvent,
 * and its label text doubles as the state because isEdit is reread from the label after each
 * click. Back presses leave edit mode first, then pop fragments and prompt the first remaining
 * list fragment to send a view event. Each touch is offered to TouchMonitor before normal
 * dispatch, but only while two static flags found by reflection are both false.
 */
package com.garvario.mymobione.notify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvario.ToolbarStyle;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import app.ui.NativeSeedHolder;
import app.ui.Analytics;
import app.ui.ViewBinders3;
import app.ui.TaskRegistry;
import app.ui.RandomSource;
import app.ui.MersenneTwister;
import app.ui.BindingFactory6;
import app.ui.RandomSource3;
import app.ui.AppBaseActivity;
import app.ui.EditModeEvent;
import app.ui.TouchMonitor;
import app.ui.BroadcastListener;
import app.ui.StringCursor;
import app.ui.RandomSource4;
import app.ui.CipherOperation;
import app.ui.SeedGenerator;
import app.ui.ViewBinders15;

public class NotifyActivity
        extends AppBaseActivity
        implements View.OnClickListener {
   /**
    * Decoded once when the class is initialised, so the key depends on the MersenneTwister state
    * at that moment.
    */
   private static final String ARGS_SERIAL_NUMBER = ViewBinders15.decryptString("", (short)(0x5f11 ^ MersenneTwister.nextInt()));

    private Toolbar toolbar;

    private TextView navEdit;

    /**
     * Holds back-stack depths; onBackPressed removes the current depth, if present, before
     * popping.
     */
    protected HashSet<Integer> backStackSet = new HashSet<>();

    /**
     * Mirrors the edit button's label; onClick sets it by comparing the new label with string
     * 0x7f120059.
     */
    boolean isEdit = false;

    /**
     * The id is stored under a key decoded at call time, and onCreate reads it back under its own
     * decoded key, so both must decode to the same name for the id to reach the fragment.
     */
    public static Intent newIntent(Context packageContext, String id) {
        Intent intent = new Intent(packageContext, NotifyActivity.class);
        // decode the extra key character by character
        int mask = RandomSource4.nextInt() ^ 0xa59a6f73;
        short key = (short) (RandomSource.getSeedInt() ^ mask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CipherOperation op = CipherOperation.of(ch);
            // Each code point is shifted up by the key XOR its index: with key 5, index 0 adds 5
            // and index 1 adds 4.
            codes[length] = op.toChar(op.toInt(ch) + (key ^ length));
            length++;
        }
        intent.putExtra(new String(codes, 0, length), id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(0x7f0c0047);
        Bundle bundle = getIntent().getExtras();

        int tagMask = NativeSeedHolder.getSeed() ^ 0xcb3c89ea;
        // Tag under which the list fragment is added.
        String FRAGMENT_TAG = BindingFactory6.decodeString("", (short) (tagMask ^ RandomSource3.nextInt3()));

        // Id of the view that receives the fragment, derived from the seed.
        int container = SeedGenerator.intSeed() ^ 0xe4890f9e;

        // Without extras the fragment gets an empty id; otherwise the stored id is looked up, and
        // Bundle.getString falls back to "" when the key is missing.
        if (bundle == null) {
            Fragment fragment = NotifyListFragment.newInstance("");
            ViewBinders3.addFragment(getSupportFragmentManager()
                    , fragment
                    , container
                    , FRAGMENT_TAG
            );
        } else {
            int secondMask = NativeSeedHolder.getSeed() ^ 0x34c310d3;
            short firstKey = (short) (RandomSource4.nextInt() ^ 0xffffef5c);
            short secondKey = (short) (RandomSource4.nextInt() ^ secondMask);
            Fragment fragment = NotifyListFragment.newInstance(getIntent().getExtras().getString(ViewBinders3.decodeString("", firstKey, secondKey)
                    , "")
            );
            ViewBinders3.addFragment(getSupportFragmentManager()
                    , fragment
                    , container
                    , FRAGMENT_TAG
            );
        }


        BroadcastListener.getInstance().openExchangeList();


        // The toolbar must be found before setToolbarTitle, which does nothing while it is null.
        toolbar = findViewById(RandomSource.getSeedInt() ^ 0x8512f24b);
        setToolbarTitle();

        navEdit = (TextView) findViewById(0x7f0903fa);
        navEdit.setOnClickListener(this);


    }

    public void visibleNavBtn(boolean visible) {
        // When hidden, the visibility constant is computed from the MersenneTwister value.
        navEdit.setVisibility(visible ? View.VISIBLE : (MersenneTwister.nextInt() ^ 0x783e7766));
    }


    public void updateNavText(boolean isEdit) {
        navEdit.setText(getString(isEdit ? (SeedGenerator.intSeed() ^ 0xe4920e06) : 0x7f1203ef));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 0x7f0903fa) {
            String label = navEdit.getText().toString();
            Analytics.getInstance().trackAction(label);

            BroadcastListener.getInstance().openNavigationTarget(label);
            // The new label is chosen from the old isEdit, and the event carries the new mode. The
            // isEdit line after it reads the label back, so the label set here decides the state.
            navEdit.setText(!isEdit ? getString(0x7f120059) : getString(MersenneTwister.nextInt() ^ 0x72c7481));
            EventBus.getDefault().post(new EditModeEvent(!isEdit));
            isEdit = navEdit.getText().toString().equals(getString(0x7f120059));
        }
    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // With an empty back stack, a press in edit mode simulates a click, which switches edit
        // mode off, so closing the screen takes a second press.
        if (count == 0) {
            if (isEdit) {
                navEdit.callOnClick();
            } else {
                super.onBackPressed();
            }


        } else {
            if (backStackSet.contains(count)) {
                backStackSet.remove(count);
            }
            // The title is reset before the pop, so a fragment that changed it does not leave its
            // own title behind.
            setToolbarTitle();

            FragmentManager fragmentManager = getSupportFragmentManager();
            // Any failure in the cleanup is swallowed, so the pop still happens.
            try {
                TaskRegistry.cleanExpired();
            } catch (Exception ignored) {
            }
            fragmentManager.popBackStack();

            // popBackStack is asynchronous, so this list is read before the pop has run.
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();

            if (fragments.size() > 1) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof NotifyListFragment) {
                    ((NotifyListFragment) fragment).sendViewEvent();
                }
            }

        }
    }

    private void setToolbarTitle() {
        if (toolbar != null) {
            setToolbar(toolbar, 0x7f1203f6, ToolbarStyle.V2);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Locking on TouchMonitor.class keeps the flag checks and the onMotionEvent call under one
        // lock shared with other code that locks this class.
        synchronized (TouchMonitor.class) {
            // the touch monitor only runs while two static AtomicBoolean flags, found by reflection, are both unset
            short classKey = (short) (RandomSource3.nextInt3() ^ 0x6388);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CipherOperation op = CipherOperation.of(ch);
                // Each code point is shifted down by twice the key plus its index: with key 3,
                // index 2 subtracts 8.
                classCodes[classLength] = op.toChar(op.toInt(ch) - (classKey + classKey + classLength));
                classLength++;
            }
            String className = new String(classCodes, 0, classLength);

            short fieldKey = (short) (RandomSource3.nextInt3() ^ 0x4a42);
            int[] fieldCodes = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int ch = fieldCursor.next();
                CipherOperation op = CipherOperation.of(ch);
                // Each code point is shifted up by three times the key plus its index: with key 3,
                // index 1 adds 10.
                fieldCodes[fieldLength] = op.toChar(fieldKey + fieldKey + fieldKey + fieldLength + op.toInt(ch));
                fieldLength++;
            }
            String fieldName = new String(fieldCodes, 0, fieldLength);

            Object firstFlag = null;
            try {
                Class<?> flagClass = Class.forName(className);
                Field field;
                // The condition is constant false, so getDeclaredField is used, which also finds
                // non-public fields. setAccessible lets a private one be read, and get(null) reads
                // it as a static field.
                if (0 != 0) {
                    field = flagClass.getField(fieldName);
                } else {
                    field = flagClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                firstFlag = field.get(null);
            } catch (Throwable e) {
            }
            // The second flag is checked only when the first is false.
            if (!((AtomicBoolean) firstFlag).get()) {
                short secondClassKey = (short) (RandomSource3.nextInt3() ^ 0xdc5d);
                int[] secondClassCodes = new int["".length()];
                StringCursor secondClassCursor = new StringCursor("");
                int secondClassLength = 0;
                while (secondClassCursor.hasNext()) {
                    int ch = secondClassCursor.next();
                    CipherOperation op = CipherOperation.of(ch);
                    // Here the shift down is three times the key plus the index.
                    secondClassCodes[secondClassLength] = op.toChar(op.toInt(ch) - (secondClassKey + secondClassKey + secondClassKey + secondClassLength));
                    secondClassLength++;
                }
                String secondClassName = new String(secondClassCodes, 0, secondClassLength);

                short secondFieldKey = (short) (RandomSource3.nextInt3() ^ 0x1205);
                int[] secondFieldCodes = new int["".length()];
                StringCursor secondFieldCursor = new StringCursor("");
                int secondFieldLength = 0;
                while (secondFieldCursor.hasNext()) {
                    int ch = secondFieldCursor.next();
                    CipherOperation op = CipherOperation.of(ch);
                    // Here the shift up is twice the key plus the index.
                    secondFieldCodes[secondFieldLength] = op.toChar(secondFieldKey + secondFieldKey + secondFieldLength + op.toInt(ch));
                    secondFieldLength++;
                }
                String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);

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
                // TouchMonitor sees the event only when both flags read false.
                if (!((AtomicBoolean) secondFlag).get()) {
                    TouchMonitor.onMotionEvent(ev);
                }
            }
        }

        // Normal dispatch runs whatever the flags hold.
        return super.dispatchTouchEvent(ev);
    }
}
