/*
 * Shows the current user's member cards in a card pager, with a content fragment added below.
 * onCreate sets the layout and adds a base card for the user. It then adds VIP cards, either at
 * once from a cached VipStatus or through a repository query whose account argument is fetched by
 * reflection and whose result goes to VipStatusCallback3. Afterwards it configures the pager and
 * adds the fragment. dispatchTouchEvent forwards each touch to TouchMonitor only while two
 * reflectively read AtomicBoolean flags are both false. A static initializer rebuilds three names
 * once when the class loads.
 */
package app.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvario.ToolbarStyle;
import com.garvario.mymobione.data.firebase.MemberCardInfo;
import com.garvario.mymobione.data.response.vip.VipStatus;
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository;
import com.garvario.mymobione.membercard.data.module.MemberCard;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MemberCardActivity extends AppBaseActivity {

    /**
     * Built in onCreate from memberCards and handed to the pager.
     */
    MemberCardAdapter cardAdapter;
    /**
     * Created in the constructor, so it is never null. The base card with type 0 comes first and
     * any VIP cards follow.
     */
    List<MemberCard> memberCards;
    FragmentTransaction pendingTransaction;
    FragmentManager fragmentManager;

    /**
     * This and the next two names are set once in the static block and never reassigned.
     */
    private static final String ownerClassName;

    private static final String fieldName;

    private static final String methodName;

    public MemberCardActivity() {
        memberCards = new ArrayList<>();
    }

    private String userName;
    private FastLotteryActivity cardPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked Throwables from the reflective calls, and
        // causes rethrown from them, leave through sneakyThrow without being declared.
        try {
            super.onCreate(savedInstanceState);
            int layoutSeed = SplitMixRandom.nextInt();
            setContentView(~898959736 & layoutSeed | ~layoutSeed & 0x35950978);
            this.cardPager = findViewById(RandomSource4.nextInt() ^ 0x256cd3a0);
            setToolbar(findViewById((0x117155ec ^ 0x6e78508c)), Integer.valueOf((0x08716765 ^ 0x77636439)), ToolbarStyle.V2);
            // Falls back to an empty MemberCardInfo so the tab listener below never receives null.
            MemberCardInfo memberCardInfo = RemoteConfigManager.getInstance().getMemberCardInfo();
            if (memberCardInfo == null) {
                memberCardInfo = new MemberCardInfo();
            }
            this.userName = MainApplication.getInstance().getUser().getName();
            String inviteCode = MainApplication.getInstance().getUser().getInviteCode();
            // The first card always has type 0 and carries the user's name and invite code, with
            // null as its third argument.
            memberCards.add(new MemberCard(0, this.userName, null, inviteCode));
            VipStatus vipStatus = MainApplication.getInstance().getVipStatus();
            // With a cached status the VIP cards are in the list before the adapter is built.
            // Otherwise the repository is asked and VipStatusCallback3, given this activity,
            // receives the answer.
            if (vipStatus != null) {
                addVipCards(vipStatus);
            } else {
                MMOUserVipRepository repository = MMOUserVipRepository.INSTANCE;
                MainApplication application = MainApplication.getInstance();
                // the account argument is fetched through reflectively resolved calls
                int sourceSeed = SeedStore.currentSeed();
                int sourceMix = 0xde2d5ea ^ 0x3a76f77f;
                // Here too the mixed expression is a plain XOR of seed and constant.
                int sourceKey = (sourceSeed | sourceMix) & (~sourceSeed | ~sourceMix);
                int sourceClassSeed = SeedStore.currentSeed();
                Class<?> sourceClass = Class.forName(LookupDecoder.decode("", (short) ((sourceClassSeed | sourceKey) & (~sourceClassSeed | ~sourceKey))));
                Class<?>[] noTypes = new Class[0];
                Object[] noArgs = new Object[0];
                int methodKey = ~599518147 & 0x23bb8e99 | ~599494297 & 0x23bbebc3;
                int methodMix = ~1625602433 & 0x6bdca758 | ~1809622872 & 0x60e4b981;
                int methodStepKey = (methodMix | 0xb3829a3) & (~methodMix | ~188230051);
                int methodSeed = SeedCounter.next();
                short methodShift = (short) ((methodSeed | methodKey) & (~methodSeed | ~methodKey));
                int methodStepSeed = SeedCounter.next();
                short methodStep = (short) (~methodStepKey & methodStepSeed | ~methodStepSeed & methodStepKey);
                int[] methodChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                // Each code point has (shift + position + step) subtracted between mask and
                // unmask. With shift 10, step 2 and position 3, that is 15.
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.nextCodePoint();
                    CipherOperation operation = CipherOperation.forIndex(codePoint);
                    int value = operation.mask(codePoint);
                    int offset = methodShift + methodLength;
                    methodChars[methodLength] = operation.unmask(value - offset - methodStep);
                    methodLength++;
                }
                // The method is looked up with no parameter types and invoked with a null
                // receiver, so it must be static and take no arguments.
                Method declaredMethod = sourceClass.getDeclaredMethod(new String(methodChars, 0, methodLength), noTypes);
                Object sourceResult;
                try {
                    declaredMethod.setAccessible(true);
                    sourceResult = declaredMethod.invoke(null, noArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the method's own exception propagates and
                    // reaches sneakyThrow.
                    throw e.getCause();
                }
                AccountSource accountSource = (AccountSource) sourceResult;
                int accountMix = ~358749390 & 0x5f882e91 | ~1602760337 & 0x156214ce;
                int accountKey = (accountMix | 0xb515b73d) & (~accountMix | ~-1256868035);
                int accountStepMix = (0x66233ced | 0x610edf07) & (~1713585389 | ~1628364551);
                int accountStepKey = (accountStepMix | 0xf8d27ddf) & (~accountStepMix | ~-120422945);
                int accountSeed = RandomSource.getSeedInt();
                short accountShift = (short) ((accountSeed | accountKey) & (~accountSeed | ~accountKey));
                int accountStepSeed = RandomSource.getSeedInt();
                short accountStep = (short) ((accountStepSeed | accountStepKey) & (~accountStepSeed | ~accountStepKey));
                int[] accountChars = new int["".length()];
                StringCursor accountCursor = new StringCursor("");
                int accountLength = 0;
                while (accountCursor.hasNext()) {
                    int codePoint = accountCursor.nextCodePoint();
                    CipherOperation operation = CipherOperation.forIndex(codePoint);
                    int value = operation.mask(codePoint);
                    // Adds shift + position + step to each code point. With shift 4, step 1 and
                    // position 2, that is 7.
                    accountChars[accountLength] = operation.unmask(accountShift + accountLength + value + accountStep);
                    accountLength++;
                }
                Class<?> accountClass = Class.forName(new String(accountChars, 0, accountLength));
                Class<?>[] accountTypes = new Class[0];
                Object[] accountArgs = new Object[0];
                int getterKey = (0x271b4c73 | 0xd8e48e36) & (~656100467 | ~-656110026);
                int getterStepKey = ~-2011396654 & 0x77e35580 | ~2011387264 & 0x881c85d2;
                int getterSeed = RandomSource4.nextInt();
                int getterStepSeed = RandomSource4.nextInt();
                // getMethod finds only public methods, inherited ones included, unlike the
                // getDeclaredMethod call above. The name is decoded from two short keys.
                Method method = accountClass.getMethod(PairDecoder.decode("", (short) (~getterKey & getterSeed | ~getterSeed & getterKey),
                        (short) (~getterStepKey & getterStepSeed | ~getterStepSeed & getterStepKey)), accountTypes);
                Object accountResult;
                try {
                    method.setAccessible(true);
                    // Invoked on the account source obtained above. The result is passed to the
                    // repository as AccountInfo.
                    accountResult = method.invoke(accountSource, accountArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                repository.getMemberVipStatus(application, (AccountInfo) accountResult, new VipStatusCallback3(this));
            }
            // The adapter is built after the VIP branch, so cards from a cached status are already
            // in the list.
            MemberCardAdapter adapter = cardAdapter = new MemberCardAdapter(memberCards);
            this.cardPager.setAdapter(adapter);
            // Alpha and scale of 1 make selected and unselected cards look alike, and a maximum
            // rotation of 0 keeps them flat.
            this.cardPager.setUnselectedAlpha(1.0f);
            this.cardPager.setSelectedAlpha(1.0f);
            this.cardPager.setScale(1.0f);
            this.cardPager.setSpacing(~1679076849 & 0x6414ada1 | ~1679076769 & 0x6414adf1);
            this.cardPager.setMaxRotation(0);
            this.cardPager.setCenterRatio(1.0f);
            int visibleMix = ~937823652 & 0x62a108e0 | ~1654720736 & 0x37e60da4;
            this.cardPager.setMaxVisibleCount((visibleMix | 0x55470576) & (~visibleMix | ~1430717814));
            this.cardPager.setCallbackDuringFling(false);
            ViewGroup.LayoutParams layoutParams = this.cardPager.getLayoutParams();
            int dimensionMix = (0xd87aecc | 0x54ffcf90) & (~226995916 | ~1426050960);
            // The height comes from a dimension resource. setLayoutParams then applies the changed
            // parameters to the pager.
            layoutParams.height = ((int) getResources().getDimension(~645882847 & dimensionMix | ~dimensionMix & 0x267f63df));
            this.cardPager.setLayoutParams(layoutParams);
            TypedValue typedValue = new TypedValue();
            if (getTheme().resolveAttribute(~392785536 & 0x16686c6b | ~375942251 & 0x17696e80, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
            }
            int height = this.cardPager.getLayoutParams().height;
            fragmentManager = getSupportFragmentManager();
            // memberCardInfo cannot be null here because of the fallback above.
            this.cardPager.setOnItemSelectedListener(new MemberCardTabListener(this, memberCardInfo));
            ContentFragment2 contentFragment = ContentFragment2.newInstance();
            final FragmentManager supportFragmentManager = getSupportFragmentManager();
            try {
                // Any Exception from this cleanup is ignored, so fragment setup still goes ahead.
                TaskRegistry.cleanExpired();
            } catch (Exception e) {
            }
            final FragmentTransaction newOpTx = supportFragmentManager.beginTransaction();
            int containerId = (0x59b928b | 0x7a929054) & (~94081675 | ~2056425556);
            short tagShift = (short) (SeedProvider.nextSeed() ^ (~1486930918 & 0x58a089dd | ~1486916061 & 0x58a0c3e6));
            short tagStep = (short) (SeedProvider.nextSeed() ^ ((~1255955217 & 0x3e641e16 | ~1046748694 & 0x4adc5b11) ^ 0x74b85e4b));
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.nextCodePoint();
                CipherOperation operation = CipherOperation.forIndex(codePoint);
                // Java applies * before ^, so the offset is (position * step) XOR shift. With
                // position 2, step 3 and shift 5, that is 6 ^ 5 = 3.
                tagChars[tagLength] = operation.unmask(operation.mask(codePoint) - (tagLength * tagStep ^ tagShift));
                tagLength++;
            }
            newOpTx.add(containerId, contentFragment, new String(tagChars, 0, tagLength));
            // commitAllowingStateLoss commits even after the activity's state has been saved, at
            // the cost of the change possibly being lost on restore.
            newOpTx.commitAllowingStateLoss();
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchanged. The throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Adds one card per VIP membership, each with the user's name and invite code. It then passes
     * a recipient name to the broadcast listener in the slot of each membership the user holds,
     * and an empty string in any other slot.
     */
    final void addVipCards(VipStatus vipStatus) {
        String inviteCode = MainApplication.getInstance().getUser().getInviteCode();
        if (vipStatus.getGarvarioLifeType().isVip()) {
            memberCards.add(new MemberCard(1, userName, null, inviteCode));
        }
        if (vipStatus.getCubWealthManagementType().isVip()) {
            memberCards.add(new MemberCard(~1747377957 & 0x6826df27 | ~1747377959 & 0x6826df25, userName, null, inviteCode));
        }
        BroadcastListener bg = BroadcastListener.delegate();
        boolean lifeVip = vipStatus.getGarvarioLifeType().isVip();
        int nativeSeed = NativeSeedHolder.intSeed();
        int nameKey = (0xf7178e5 | 0x3bb26295) & (~259094757 | ~1001546389);
        short nameShift = (short) (RandomSource.getSeedInt() ^ (nativeSeed | nameKey) & (~nativeSeed | ~nameKey));
        int[] nameChars = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextCodePoint();
            CipherOperation operation = CipherOperation.forIndex(codePoint);
            int value = operation.mask(codePoint);
            // Subtracts three times the shift plus the position. With shift 4 and position 2, that
            // is 14.
            nameChars[nameLength] = operation.unmask(value - (nameShift + nameShift + nameShift + nameLength));
            nameLength++;
        }
        String recipientName = new String(nameChars, 0, nameLength);
        // The first argument follows the life membership and the second the wealth management
        // membership. Each gets either the decoded name or "".
        bg.setRecipientName(lifeVip ? recipientName : "", !vipStatus.getCubWealthManagementType().isVip() ? "" : recipientName);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Locking on TouchMonitor.class serializes this block with any other code that locks the
        // same class object.
        synchronized (TouchMonitor.class) {
            int classMix = 0xc96ef9d ^ 0x1c6a2cca;
            int classKey = ~-284988760 & classMix | ~classMix & 0xef036aa8;
            int classSeed = RandomSource4.nextInt();
            short classShift = (short) ((classSeed | classKey) & (~classSeed | ~classKey));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextCodePoint();
                CipherOperation operation = CipherOperation.forIndex(codePoint);
                int value = operation.mask(codePoint);
                // Adds twice the shift plus the position to each code point.
                classChars[classLength] = operation.unmask(classShift + classShift + classLength + value);
                classLength++;
            }
            String flagClassName = new String(classChars, 0, classLength);
            int fieldKey = 0x2bf07cc0 ^ 0x2bf01357;
            int fieldSeed = SplitMixRandom.nextInt();
            short fieldShift = (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey));
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int codePoint = fieldCursor.nextCodePoint();
                CipherOperation operation = CipherOperation.forIndex(codePoint);
                // Subtracts shift XOR position. With shift 6 and position 3, that is 5.
                fieldChars[fieldLength] = operation.unmask(operation.mask(codePoint) - (fieldShift ^ fieldLength));
                fieldLength++;
            }
            String flagFieldName = new String(fieldChars, 0, fieldLength);
            Object firstFlag = null;
            try {
                Class<?> flagClass = Class.forName(flagClassName);
                Field flagField;
                if (0 != 0) {
                    flagField = flagClass.getField(flagFieldName);
                } else {
                    flagField = flagClass.getDeclaredField(flagFieldName);
                }
                flagField.setAccessible(true);
                // get(null) reads a static field, so no instance is involved.
                firstFlag = flagField.get(null);
            } catch (Throwable e) {
            }
            // The second flag is read only when the first is false. Both must be false before the
            // event is forwarded.
            if (!((AtomicBoolean) firstFlag).get()) {
                int secondClassMix = 0x4792412a ^ 0x45ba152a;
                int secondClassStepKey = 0x616f60d5 ^ 0x616f6b0b;
                short secondClassShift = (short) (SeedCounter.next() ^ (~36189743 & secondClassMix | ~secondClassMix & 0x228362f));
                int secondClassSeed = SeedCounter.next();
                String secondClassName = KeyedDecoder.decode("", secondClassShift,
                        (short) (~secondClassStepKey & secondClassSeed | ~secondClassSeed & secondClassStepKey));
                String secondFieldName = LayoutBinders3.decode("", (short) (SeedStore.currentSeed() ^ (0x795a63f1 ^ 0x795a2ce7)));
                Object secondFlag = null;
                try {
                    Class<?> flagClass = Class.forName(secondClassName);
                    Field flagField;
                    if (0 != 0) {
                        flagField = flagClass.getField(secondFieldName);
                    } else {
                        flagField = flagClass.getDeclaredField(secondFieldName);
                    }
                    flagField.setAccessible(true);
                    secondFlag = flagField.get(null);
                } catch (Throwable e) {
                }
                if (!((AtomicBoolean) secondFlag).get()) {
                    TouchMonitor.onMotionEvent(ev);
                }
            }
        }
        // The event always reaches the superclass whatever the flags hold, and its result is
        // returned.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once, when the class is initialized.
        int nameSeed = SplitMixRandom.nextInt();
        int nameKey = (nameSeed | 0x4a995cf8) & (~nameSeed | ~1251564792);
        int storeSeed = SeedStore.currentSeed();
        ownerClassName = NameDecoder.decode("", (short) ((storeSeed | nameKey) & (~storeSeed | ~nameKey)));
        fieldName = TagDecoder.decode("", (short) (NativeSeedHolder.intSeed() ^ (0x251ebd34 | 0xdae1269e) & (~622771508 | ~-622778722)));
        int methodMix = (0x6d5735a4 | 0x14010c81) & (~1834431908 | ~335613057);
        int methodKey = ~-2035693526 & methodMix | ~methodMix & 0x86a9c82a;
        int methodSeed = RandomSource4.nextInt();
        short methodShift = (short) ((methodSeed | methodKey) & (~methodSeed | ~methodKey));
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.nextCodePoint();
            CipherOperation operation = CipherOperation.forIndex(codePoint);
            int value = operation.mask(codePoint);
            // Adds three times the shift plus the position to each code point.
            methodChars[methodLength] = operation.unmask(methodShift + methodShift + methodShift + methodLength + value);
            methodLength++;
        }
        methodName = new String(methodChars, 0, methodLength);
    }

}
