/*
 * Swaps the fragment in a fixed container of the MemberCardActivity when an item is selected in
 * the adapter view. The selected position indexes tabHost.memberCards, and that entry's type picks
 * the branch: 0 shows ContentFragment2, 1 shows ContentFragment with the insurance description,
 * and one further computed type shows LinkFragment with the bank description; any other type does
 * nothing. Each branch reuses a fragment already registered under a tag built at runtime. It then
 * replaces the container through a transaction stored on the activity and reports the fragment to
 * Analytics under a name also built at runtime.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvario.mymobione.data.firebase.MemberCardInfo;

class MemberCardTabListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity whose fragmentManager and memberCards are read and whose pendingTransaction is
     * written by this listener.
     */
    final MemberCardActivity tabHost;
    /**
     * Card data that supplies the descriptions passed to newly created fragments.
     */
    final MemberCardInfo cardInfo;

    MemberCardTabListener(MemberCardActivity tabHost, MemberCardInfo cardInfo) {
        this.tabHost = tabHost;
        this.cardInfo = cardInfo;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position comes straight from the adapter view, so memberCards needs an entry for
        // every selectable position.
        int type = tabHost.memberCards.get(position).type;

        int maskA = ~1896330565 & 0x4ab267ff | ~1253206015 & 0x7107b545;
        // Container view id shared by all three branches, computed as maskA XOR a constant
        // (0x44bcd065 equals 1153224805).
        int containerId = (maskA | 0x44bcd065) & (~maskA | ~1153224805);
        if (type != 0) {
            if (type != 1) {
                int maskB = ~46683494 & 0x36dc6c59 | ~920415321 & 0x2c85566;
                // Third branch: the type must equal a value computed from maskB and a constant.
                if (type == (~873740605 & maskB | ~maskB & 0x3414393d)) {
                    FragmentManager fm = tabHost.fragmentManager;
                    int maskC = ~465871533 & 0x33977235 | ~865563189 & 0x1bc4a2ad;
                    int keyXor = ~676584128 & maskC | ~maskC & 0x2853dac0;
                    int keyXorB = RandomSource2.nextInt2() ^ (0x14981a70 | 0x20bc2551) & (~345512560 | ~549201233);
                    int seedA = RandomSource3.nextInt3();
                    int seedB = RandomSource3.nextInt3();
                    String tag = ViewBinders19.decodeString("", (short) (~keyXor & seedA | ~seedA & keyXor),
                            (short) (~keyXorB & seedB | ~seedB & keyXorB));
                    Fragment fragment = fm.findFragmentByTag(tag);
                    // A fragment found under the tag is reused, so reselecting a card does not
                    // create a new one.
                    if (fragment == null) {
                        fragment = LinkFragment.newInstance(cardInfo.getBankVIPDescription());
                    }
                    FragmentManager transactionManager = tabHost.fragmentManager;
                    // failures of the check are ignored
                    try {
                        TaskRegistry.run();
                    } catch (Exception e) {
                    }
                    // The transaction is stored on the activity, so after each selection
                    // pendingTransaction refers to the last one begun here.
                    tabHost.pendingTransaction = transactionManager.beginTransaction();
                    FragmentTransaction transaction = tabHost.pendingTransaction;
                    try {
                        TaskRegistry.run();
                    } catch (Exception e) {
                    }
                    // Replace removes whatever is in the container and adds this fragment under
                    // the same tag used for the lookup, so the next selection can find it.
                    transaction.replace(containerId, fragment, tag);
                    // commitAllowingStateLoss lets the commit run even after the activity's state
                    // is saved; the change may then be lost if that state is restored.
                    tabHost.pendingTransaction.commitAllowingStateLoss();
                    Analytics analytics = Analytics.getInstance();
                    int keyC = ~80731723 & 0x4cff5dc | ~80737756 & 0x4cfde4b;
                    int keyD = ~957453181 & 0x3911d8c8 | ~957470920 & 0x3911937d;
                    int seedC = SeedGenerator.intSeed();
                    int seedD = SeedGenerator.intSeed();
                    // The screen name is decoded from two shorts, each a seed XOR a constant.
                    analytics.trackFragment(fragment,
                            ViewBindingUtils.decodeString("", (short) (~keyC & seedC | ~seedC & keyC),
                                    (short) ((seedD | keyD) & (~seedD | ~keyD))));
                }
            } else {
                // Type 1 follows the same steps, but the tag is built inline by a character loop
                // and a new fragment is a ContentFragment with the insurance description.
                FragmentManager fm = tabHost.fragmentManager;
                int seedXor = RandomSource4.nextInt() ^ 0xa59a16db;
                short keyShort = (short) (RandomSource4.nextInt() ^ (0x7e7ba086 | 0x818438a2) & (~2122031238 | ~-2122041182));
                int seedB = RandomSource4.nextInt();
                short keyShortB = (short) ((seedB | seedXor) & (~seedB | ~seedXor));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int charCount = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CipherOperation op = CipherOperation.forIndex(codePoint);
                    // (keyShort & i) + (keyShort | i) equals keyShort + i, so each output is mask
                    // + keyShort + i - keyShortB. For example, keyShort 6 and i 3 give 2 + 7 = 9.
                    chars[charCount] = op.unmask((keyShort & charCount) + (keyShort | charCount) + op.mask(codePoint) - keyShortB);
                    charCount++;
                }
                String tag = new String(chars, 0, charCount);
                Fragment fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = ContentFragment.newInstance(cardInfo.getInsuranceVIPDescription());
                }
                FragmentManager transactionManager = tabHost.fragmentManager;
                try {
                    TaskRegistry.run();
                } catch (Exception e) {
                }
                tabHost.pendingTransaction = transactionManager.beginTransaction();
                FragmentTransaction transaction = tabHost.pendingTransaction;
                try {
                    TaskRegistry.run();
                } catch (Exception e) {
                }
                transaction.replace(containerId, fragment, tag);
                tabHost.pendingTransaction.commitAllowingStateLoss();
                Analytics.getInstance().trackFragment(fragment,
                        ViewBindingFactory7.decode("",
                                (short) (RandomSource.getSeedInt() ^ (~-73100327 & 0x45b6f59 | ~73101145 & 0xfba493d9)),
                                (short) (RandomSource.getSeedInt() ^ (0x2597abfd ^ 0xda680513))));
            }
        } else {
            // Type 0 shows ContentFragment2, which takes no card data.
            FragmentManager fm0 = tabHost.fragmentManager;
            int seedXor = SplitMixRandom.nextInt() ^ 0x4a99441e;
            int seedB = SplitMixRandom.nextInt();
            // keyShort is seedXor XOR seedB, cut to 16 bits.
            short keyShort = (short) (~seedXor & seedB | ~seedB & seedXor);
            int[] chars0 = new int["".length()];
            StringCursor cursor0 = new StringCursor("");
            int charCount0 = 0;
            while (cursor0.hasNext()) {
                int codePoint = cursor0.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                // Subtracts keyShort + index from each masked code point, using the same
                // and-plus-or identity.
                chars0[charCount0] = op.unmask(op.mask(codePoint) - ((keyShort & charCount0) + (keyShort | charCount0)));
                charCount0++;
            }
            String tag = new String(chars0, 0, charCount0);
            Fragment fragment = fm0.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = ContentFragment2.newInstance();
            }
            FragmentManager transactionManager = tabHost.fragmentManager;
            try {
                TaskRegistry.run();
            } catch (Exception e) {
            }
            tabHost.pendingTransaction = transactionManager.beginTransaction();
            FragmentTransaction transaction = tabHost.pendingTransaction;
            try {
                TaskRegistry.run();
            } catch (Exception e) {
            }
            transaction.replace(containerId, fragment, tag);
            tabHost.pendingTransaction.commitAllowingStateLoss();
            Analytics analytics = Analytics.getInstance();
            short keyA = (short) (RandomSource.getSeedInt() ^ ((0x3511ed56 | 0x72871773) & (~890367318 | ~1921455987) ^ 0xb8690d7e));
            short keyB = (short) (RandomSource.getSeedInt() ^ (0x45a7dc42 ^ 0xba583fb0));
            int[] encoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int maskedValue = op.mask(codePoint);
                short[] table = ShortLookup.values;
                // Table entries repeat by index modulo the table length.
                short tableEntry = table[index % table.length];
                int product = index * keyB;
                // sum is index * keyB + keyA by the same identity, and the output subtracts sum
                // XOR the table entry.
                int sum = (product & keyA) + (product | keyA);
                encoded[index] = op.unmask(maskedValue - (~sum & tableEntry | ~tableEntry & sum));
                // (index & 1) + (index | 1) equals index + 1; for example, 4 gives 0 + 5 = 5, so
                // index also counts the filled entries.
                index = (index & 1) + (index | 1);
            }
            String name = new String(encoded, 0, index);
            analytics.trackFragment(fragment, name);
        }
    }

    /**
     * Clearing the selection changes nothing, so the last fragment stays in the container.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
