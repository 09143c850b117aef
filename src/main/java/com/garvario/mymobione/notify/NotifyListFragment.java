/*
 * Shows notification messages in a RecyclerView and adds an edit mode that slides a bottom bar of
 * read and delete buttons in and out. onCreate constructs a NotifyPresenter with this fragment as
 * its view, and onActivityCreated asks the presenter in mPresenter to load the list. Results come
 * back through getNotifyListOk, onUpdateMessageTypeSuccess and the error callbacks, and these
 * update the adapter, the status view and the host activity's nav button. Taps on items come from
 * the adapter through NotifyItemListener. Edit-mode switches arrive as EventBus events between
 * onStart and onStop. Opening an item starts a detail activity for result, and ids returned from
 * it are marked read.
 */
package com.garvario.mymobione.notify;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.notify.data.model.NotifyMessageItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.Analytics;
import app.ui.AnalyticsTracker;
import app.ui.CharCodec;
import app.ui.CharCursor;
import app.ui.DeleteNotifyDialog;
import app.ui.DualKeyCipher;
import app.ui.EditModeEvent;
import app.ui.HideBottomLayoutListener;
import app.ui.KeyTable;
import app.ui.MaskProvider;
import app.ui.NonceProvider;
import app.ui.NotifyEventLogger;
import app.ui.NotifyItemListener;
import app.ui.NotificationAdapter;
import app.ui.NotifyDeleteCallback;
import app.ui.NotifyIntentFactory;
import app.ui.StatusView;
import app.ui.TaskRegistry;
import app.ui.NotifyListPresenter;
import app.ui.NotifyPresenter;
import app.ui.NotifyListView;
import app.ui.OffsetProvider;
import app.ui.PadProvider;
import app.ui.PairKeyCipher;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.ShiftProvider;
import app.ui.NotifyListAnimatorListener;
import app.ui.StringCipher;
import app.ui.TextCipher;
import app.ui.TweakProvider;
import app.ui.RandomSource;

/**
 * Acts as the NotifyListView that receives presenter results and as the NotifyItemListener that
 * receives per-item taps from the adapter.
 */
public class NotifyListFragment extends Fragment implements NotifyListView, NotifyItemListener {

    /**
     * onActivityResult acts only when the returned request code equals this value, while
     * showDetail computes the code it sends at runtime from ShiftProvider.
     */
    private static final int REQUEST_CODE_NOTIFY_DETAIL = 10000;
    private static final String ARGS_SERIAL_NUMBER;

    static {
        // Builds the string once at class load by shifting each source character by a 16-bit key
        // plus the character's position.
        int salt = RandomSource.getSeedInt();
        // The form ~C & salt | ~salt & C is salt XOR C, so mixed is the salt XOR the constant.
        int mixed = ~98856425 & salt | ~salt & 0x5e46de9;
        int seed = SeedProvider.seed();
        short key = (short) (~mixed & seed | ~seed & mixed);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (a & b) + (a | b) equals a + b, so sum starts at twice the key.
            int sum = (key & key) + (key | key);
            int carry = key;
            // Adds carry into sum without the + operator: XOR gives the bits without carries, and
            // the AND shifted left carries into the next round until nothing is left, so sum
            // becomes three times the key.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the position the same way, so with key 4 at index 2 the shift is 8, then 12,
            // then 14.
            int offset = index;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum + code);
            // (index & 1) + (index | 1) equals index + 1, and index doubles as the count of
            // characters written.
            index = (index & 1) + (index | 1);
        }
        ARGS_SERIAL_NUMBER = new String(codes, 0, index);
    }

    /**
     * 無資料
     */
    private final int NOT_AVAILABLE_MESSAGE_SIZE = -1;
    /*
     * 訊息數量
     */
    private int messageListSize = NOT_AVAILABLE_MESSAGE_SIZE;

    /**
     * Filled only through setPresenter; onActivityCreated and the click handlers dereference it.
     */
    public NotifyListPresenter mPresenter;
    public RecyclerView recyclerView;
    public NotificationAdapter adapter;
    public LinearLayout layoutBottom;
    public Button btnDelete;
    private Button btnRead;
    private StatusView mmoStatusView;

    private Toast toast;

    /**
     * The bundle key is the string StringCipher.decode returns for a constant XOR
     * MaskProvider.mask(). checkSerialNumber reads the value back under its own computed key, so
     * both derivations must agree for the serial number to be found.
     */
    public static NotifyListFragment newInstance(String serialNumber) {
        NotifyListFragment fragment = new NotifyListFragment();
        Bundle arguments = new Bundle();
        int mixed = 0x19879034 ^ 0xe6786533;
        int mask = MaskProvider.mask();
        arguments.putString(StringCipher.decode("", (short) (~mixed & mask | ~mask & mixed)), serialNumber);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is not kept here; mPresenter is assigned only by setPresenter.
        new NotifyPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is created in onCreateView, which runs before onResume, so getItems can be read
        // here; the nav button is shown only when items exist.
        if (getActivity() instanceof NotifyActivity) {
            ((NotifyActivity) getActivity()).visibleNavBtn(adapter.getItems().size() != 0);
            sendViewEvent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int salt = RandomSource.getSeedInt();
        int layoutKey = (0x3b7206e5 | 0xbe65f107) & (~997328613 | ~-1100615417);
        // The layout id is the salt XOR a constant, since (a | b) & (~a | ~b) is a XOR b.
        View rootView = inflater.inflate(~layoutKey & salt | ~salt & layoutKey, container, false);

        mmoStatusView = rootView.findViewById(RandomSource.getSeedInt() ^ 0x8512f65f);
        btnRead = rootView.findViewById(NonceProvider.nonce() ^ 0xe4890efa);
        int offset = OffsetProvider.offset();
        int deleteKey = (0x6744fa05 | 0x2fd9a356) & (~1732573701 | ~802792278);
        btnDelete = rootView.findViewById((offset | deleteKey) & (~offset | ~deleteKey));
        // Must follow the lookups of btnRead and btnDelete, because setClickListeners attaches the
        // listener to both buttons.
        setClickListeners();

        int mask = MaskProvider.mask();
        int recyclerKey = (0x1707fc7a | 0xa332143c) & (~386399354 | ~-1556999108);
        recyclerView = rootView.findViewById(~recyclerKey & mask | ~mask & recyclerKey);
        int seed = SeedProvider.seed();
        int bottomKey = ~1766476797 & 0x4c269b10 | ~1277598480 & 0x694a4bfd;
        layoutBottom = rootView.findViewById(~bottomKey & seed | ~seed & bottomKey);
        Context context = rootView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NotificationAdapter();
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);
        // The bar starts hidden; showBottomLayout animates it in once edit mode is turned on.
        layoutBottom.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three checks must pass; a cancelled result or a missing intent leaves read states
        // untouched.
        if (requestCode == REQUEST_CODE_NOTIFY_DETAIL
                && resultCode == Activity.RESULT_OK
                && data != null) {
            int seed = SeedProvider.seed();
            int mixed = ~-1985546131 & 0x2c3cf72c | ~742192940 & 0x89a6f86d;
            int seedKey = ~mixed & seed | ~seed & mixed;
            int firstMask = MaskProvider.mask();
            int secondMask = MaskProvider.mask();
            // key is the second mask XOR seedKey; step is a third mask XOR (first mask XOR a
            // constant).
            short key = (short) ((secondMask | seedKey) & (~secondMask | ~seedKey));
            short step = (short) (MaskProvider.mask() ^ (~885225362 & firstMask | ~firstMask & 0x34c37792));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each output code is the input code minus (key + index) minus step, so code 100
                // at index 2 with key 3 and step 1 becomes 94.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - step);
                index = (index & 1) + (index | 1);
            }
            String[] notifyIds = data.getStringArrayExtra(new String(codes, 0, index));
            // When the detail screen returns no id array, nothing is marked read.
            if (notifyIds != null) {
                adapter.markRead(notifyIds);
            }
        }
    }

    private void showDetail(int position) {
        Context context = getContext();
        // getContext is null once the fragment is detached, and no intent can be built then.
        if (context == null) {
            return;
        }
        List<NotifyMessageItem> messageList = adapter.getItems();
        // The factory receives the whole list plus the position, so position must index into the
        // adapter's current items.
        Intent intent = NotifyIntentFactory.INSTANCE.createIntent(context, messageList, position);
        int shift = ShiftProvider.shift();
        // The request code is the shift value XOR a constant.
        int requestCode = ~2017349758 & shift | ~shift & 0x783e507e;
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception e) {
            // failures here must not block opening the detail page
        }
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, so a presenter must already have been handed over through
        // setPresenter.
        mPresenter.loadNotifyList(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so EditModeEvent is delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setClickListeners() {
        // One listener serves both buttons. When the tapped button's label equals either of two
        // resource strings, it acts on every id; otherwise it acts on the selected ids.
        View.OnClickListener listener = view -> {
            String buttonText = ((Button) view).getText().toString();
            int allReadRes = RandomSource.getSeedInt() ^ 0x8509f4da;
            int allDeleteRes = (0x1e8e2ba1 | 0x619c284c) & (~512633761 | ~1637623884);
            String[] notifyIds;
            if (buttonText.equals(getString(allReadRes)) || buttonText.equals(getString(allDeleteRes))) {
                notifyIds = adapter.getAllIds();
            } else {
                notifyIds = adapter.getSelectedIds();
            }
            // Read is applied at once and edit mode is left; delete only opens the confirmation
            // dialog and leaves edit mode as it is.
            if (view.getId() == btnRead.getId()) {
                mPresenter.updateMessageType(getActivity(), NotifyOperate.READ, notifyIds);
                setEditModeUI(false);
            } else {
                showDeleteDialog(notifyIds);
            }
            // Analytics checks the two label strings first, so a matching label is logged with
            // that label and the per-button branches run only for other labels.
            if (buttonText.equals(getString(allReadRes))) {
                //全部讀取點擊
                AnalyticsTracker.getInstance().trackClick(buttonText);
                NotifyEventLogger.shared().logRead(buttonText);
            } else if (buttonText.equals(getString(allDeleteRes))) {
                //全部刪除點擊
                AnalyticsTracker.getInstance().trackClick(buttonText);
                NotifyEventLogger.shared().logDelete(buttonText);
            } else if (view.getId() == btnRead.getId()) {
                //讀取點擊
                Analytics tracker = AnalyticsTracker.getInstance();
                int tweak = TweakProvider.tweak();
                // The key is the seed XOR (tweak XOR a constant).
                short key = (short) (SeedProvider.seed() ^ (~-1251547913 & tweak | ~tweak & 0xb566e4f7));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code is shifted up by key + index, so index 3 with key 10 adds 13.
                    codes[index] = codec.fromCode(key + index + codec.toCode(ch));
                    // Carry-loop increment that raises index by one for the next character.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                String eventName = new String(codes, 0, index);
                tracker.trackClick(eventName);
                NotifyEventLogger.shared().logRead(eventName);
            } else if (view.getId() == btnDelete.getId()) {
                //刪除點擊
                Analytics tracker = AnalyticsTracker.getInstance();
                int tweakKey = TweakProvider.tweak() ^ 0x4a99093f;
                int offset = OffsetProvider.offset();
                // The decrypt key is the offset XOR (tweak XOR a constant).
                String eventName = TextCipher.decrypt("", (short) (~tweakKey & offset | ~offset & tweakKey));
                tracker.trackClick(eventName);
                NotifyEventLogger.shared().logDelete(eventName);
            }
        };

        btnRead.setOnClickListener(listener);
        btnDelete.setOnClickListener(listener);
    }

    /**
     * MAIN thread mode keeps the UI changes in setEditModeUI on the main thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditModeEvent event) {
        setEditModeUI(event.isEdit);
    }

    private void showNoDataLayout() {
        int seed = SeedProvider.seed();
        int noDataKey = 0x474b768f ^ 0x623ca741;
        // The message resource id is the seed XOR a constant; the nav button is hidden too, since
        // there is nothing to edit.
        mmoStatusView.showMessageOnly(getString(~noDataKey & seed | ~seed & noDataKey));
        hideListEditButton();
    }

    private void hideListStatus() {
        mmoStatusView.hide();
    }

    private void hideListEditButton() {
        if (getActivity() instanceof NotifyActivity) {
            ((NotifyActivity) getActivity()).visibleNavBtn(false);
        }
    }

    private void showListEditButton() {
        if (getActivity() instanceof NotifyActivity) {
            ((NotifyActivity) getActivity()).visibleNavBtn(true);
        }
    }

    public final void setEditModeUI(boolean isEditMode) {
        // Selection is cleared on every call, even when the mode is unchanged, so a repeated event
        // still drops the current selection.
        adapter.clearSelection();
        //判断是否与adapter一致，需要更新就刷新ui
        if (adapter.isEditMode() == isEditMode) {
            return;
        }

        //刷新adapter ui
        adapter.setEditMode(isEditMode);
        // Both labels are reset to fixed resources whenever the mode actually changes, replacing
        // any label onSelectDone set.
        btnRead.setText(getString((0x5b723baa | 0x2460385b) & (~1534213034 | ~610285659)));
        btnDelete.setText(getString(OffsetProvider.offset() ^ 0x48865a22));
        startBottomLayoutAnimation(isEditMode);

        //刷新nt名称
        if (getActivity() instanceof NotifyActivity) {
            ((NotifyActivity) getActivity()).updateNavText(isEditMode);
            ((NotifyActivity) getActivity()).isEdit = isEditMode;
        }
    }

    private void startBottomLayoutAnimation(boolean flag) {
        if (flag) {
            showBottomLayout();
        } else {
            hideBottomLayout();
        }
    }

    private void showBottomLayout() {
        // Here & binds tighter than ^, so the length is pad XOR (a constant XOR another); the two
        // writes below need at least two slots.
        float[] values = new float[PadProvider.pad() ^ (0x53b9abf5 | 0x679dae2c) & (~1404677109 | ~1738386988)];
        // Animates from the bar's current height to zero.
        values[0] = layoutBottom.getHeight();
        values[1] = 0.0F;
        int mixed = ~1699752791 & 0x4c6d3625 | ~1282225701 & 0x65502b57;
        int firstKey = ~-691891993 & mixed | ~mixed & 0xd6c290e7;
        int secondKey = TweakProvider.tweak() ^ 0xb566b2c7;
        int mask = MaskProvider.mask();
        short key = (short) ((mask | firstKey) & (~mask | ~firstKey));
        short step = (short) (MaskProvider.mask() ^ secondKey);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.KEYS;
            // Table keys repeat every table.length characters because the position is taken modulo
            // the length.
            short tableKey = table[index % table.length];
            // sum is twice the key, and the loop then adds index * step.
            int sum = (key & key) + (key | key);
            int carry = index * step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Combines the sum with the table key by XOR, then adds the result to the character
            // code. With key 2, step 3, index 1 and table key 5, sum is 7, combined is 2, and the
            // code rises by 2.
            int combined = ~sum & tableKey | ~tableKey & sum;
            codes[index] = codec.fromCode((combined & code) + (combined | code));
            index++;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutBottom, new String(codes, 0, index), values);
        animator.addListener(new NotifyListAnimatorListener(this));
        // The duration is a runtime long XOR a constant.
        animator.setDuration(MaskProvider.longMask() ^ 0x6a56b30fcb3ceb94L).start();
    }

    private void hideBottomLayout() {
        //按鈕消失，recyclerView底部margin調回0
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.bottomMargin = 0;
        recyclerView.setLayoutParams(layoutParams);

        // The size is the XOR of two constants, and the two writes below need at least two
        // elements.
        float[] values = new float[(0x42b2c1aa | 0x42b2c1a8) & (~1119011242 | ~1119011240)];
        values[0] = 0.0F;
        // The reverse of showBottomLayout: runs from zero to the bar's height.
        values[1] = layoutBottom.getHeight();
        int nonce = NonceProvider.nonce();
        // The key is the offset XOR (nonce XOR a constant).
        short key = (short) (OffsetProvider.offset() ^ (nonce | 0x9b807af4) & (~nonce | ~-1686078732));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // sum ends as twice the key, total adds the index, and the loop below adds the
            // character code, so key 3, index 1 and code 50 give 57.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = (sum & index) + (sum | index);
            while (code != 0) {
                int partial = total ^ code;
                code = (total & code) << 1;
                total = partial;
            }
            codes[index] = codec.fromCode(total);
            index = (index & 1) + (index | 1);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutBottom, new String(codes, 0, index), values);
        // HideBottomLayoutListener is attached instead of the show listener, so the end of this
        // animation is handled separately.
        animator.addListener(new HideBottomLayoutListener(this));
        animator.setDuration((0x2fc1ebb3fda7648fL | 0x2fc1ebb3fda765a3L)
                & (0xffffffffffffffffL ^ 0x2fc1ebb3fda765a3L | ~3441290748575048847L)).start();
    }

    @Override
    public void setPresenter(NotifyListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void getNotifyListOk(List<NotifyMessageItem> messageList) {
        // The size is stored before sendViewEvent runs, which ends the not-loaded state.
        messageListSize = messageList.size();
        if (messageListSize == 0) {
            showNoDataLayout();
        } else {
            hideListStatus();
            showListEditButton();
        }
        // Items must be in the adapter before checkSerialNumber, which searches them.
        adapter.setItems(messageList);
        sendViewEvent();
        checkSerialNumber();
    }

    private void checkSerialNumber() {
        // Without arguments the empty default skips the search below.
        String serialNumber = "";
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            int seed = SeedProvider.seed();
            int mixed = 0x5f84f85 ^ 0x5f9dccc7;
            // The key is the seed XOR a constant XOR the shift value.
            int seedKey = (seed | mixed) & (~seed | ~mixed);
            int shift = ShiftProvider.shift();
            short key = (short) (~seedKey & shift | ~shift & seedKey);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // sum becomes key + key + key + index; with key 2 at index 1 it is 7, which is
                // subtracted from the code.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int keyCarry = key;
                while (keyCarry != 0) {
                    int partial = sum ^ keyCarry;
                    keyCarry = (sum & keyCarry) << 1;
                    sum = partial;
                }
                int indexCarry = index;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(code - sum);
                index = (index & 1) + (index | 1);
            }
            // An empty default covers a missing entry, so TextUtils.isEmpty also handles that
            // case.
            serialNumber = arguments.getString(new String(codes, 0, index), "");
        }
        if (!TextUtils.isEmpty(serialNumber)) {
            int count = adapter.getItemCount();
            List<NotifyMessageItem> itemList = adapter.getItems();
            // Opens the first item whose serial id matches, then stops, so at most one detail page
            // starts.
            for (int i = 0; i < count; i++) {
                if (serialNumber.equals(itemList.get(i).getSerialid())) {
                    showDetail(i);
                    break;
                }
            }
        }
    }

    protected void sendViewEvent() {
        if (messageListSize == NOT_AVAILABLE_MESSAGE_SIZE) {
            return;
        }
        // The count is sent as a decimal string, so an empty list reports "0".
        AnalyticsTracker.getInstance().trackView(this, null, null, String.valueOf(messageListSize));
    }

    @Override
    public void onUpdateMessageTypeSuccess(NotifyOperate operate, String[] ids) {
        switch (operate) {
            case READ:
                adapter.markRead(ids);
                adapter.refresh();
                break;

            // ids.length is compared against the count before removeItems runs; after removal the
            // count would already be reduced.
            case DELETE:
                //刪除後如果沒資料顯示無資料
                boolean isAllDelete = ids.length == adapter.getItemCount();
                if (isAllDelete) {
                    //顯示無資料
                    showNoDataLayout();
                } else {
                    hideListStatus();
                }
                adapter.removeItems(ids);
                break;
        }
    }


    @Override
    public void onNotifyListErrorMessage(MMOStatusCode code) {
        // The list can't be edited after an error, so the nav button is hidden along with showing
        // the status code.
        mmoStatusView.showCodeAndMessage(code);
        hideListEditButton();
    }

    @Override
    public void onUpdateMessageTypeError() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Redraws rows so that any state changed in the UI before the failed update is shown again
        // from adapter data.
        adapter.refresh();

        // Cancels the previous toast so repeated failures don't queue several messages.
        if (null != toast) {
            toast.cancel();
        }
        int mask = MaskProvider.mask();
        int messageKey = 0x4f3ae6e1 ^ 0xfb14096d;
        // The message resource id is the mask XOR a constant.
        toast = Toast.makeText(context, (mask | messageKey) & (~mask | ~messageKey), Toast.LENGTH_SHORT);
        toast.show();
    }


    @Override
    public void onReadItem(String id) {
        // A single-item read goes through the same presenter call as bulk reads, wrapped in a
        // one-element array.
        mPresenter.updateMessageType(getActivity(), NotifyOperate.READ, new String[]{id});
        Analytics tracker = AnalyticsTracker.getInstance();
        int nonce = NonceProvider.nonce();
        int nonceMix = 0x367526f4 ^ 0xadf56709;
        int nonceKey = ~nonceMix & nonce | ~nonce & nonceMix;
        int mask = MaskProvider.mask();
        int maskMix = 0x277f04c3 ^ 0xec43ee5f;
        int tweak = TweakProvider.tweak();
        // Two 16-bit keys: the tweak XOR (nonce XOR a constant), and a fresh tweak XOR (mask XOR a
        // constant).
        String eventName = DualKeyCipher.unmask("", (short) ((tweak | nonceKey) & (~tweak | ~nonceKey)),
                (short) (TweakProvider.tweak() ^ (~maskMix & mask | ~mask & maskMix)));
        tracker.trackClick(eventName);
        NotifyEventLogger.shared().logRead(eventName);
    }

    @Override
    public void onDeleteItem(String id) {
        // Unlike reads, a single delete first goes through the confirmation dialog.
        showDeleteDialog(new String[]{id});
        Analytics tracker = AnalyticsTracker.getInstance();
        int offset = OffsetProvider.offset();
        int offsetMix = (0x701b2b52 | 0xb870f124) & (~1880828754 | ~-1200557788);
        int offsetKey = (offset | offsetMix) & (~offset | ~offsetMix);
        int shift = ShiftProvider.shift();
        int salt = RandomSource.getSeedInt();
        // Both keys use the seed int: one is it XOR (offset XOR a constant), the other a fresh
        // seed XOR (shift XOR a constant).
        String eventName = PairKeyCipher.unscramble("", (short) ((salt | offsetKey) & (~salt | ~offsetKey)),
                (short) (RandomSource.getSeedInt() ^ (~-2017350306 & shift | ~shift & 0x87c1ad5e)));
        tracker.trackClick(eventName);
        NotifyEventLogger.shared().logDelete(eventName);
    }

    @Override
    public void onSelectDone(int selectedCount) {
        int readRes;
        // Zero selected picks one pair of label resources and any other count picks another; the
        // click listener compares these labels to choose between all ids and the selected ids.
        if (selectedCount == 0) {
            int readMix = ~1117948576 & 0x4a5a41b2 | ~1247429042 & 0x42a28aa0;
            readRes = ~2011875555 & readMix | ~readMix & 0x77eac8e3;
        } else {
            readRes = (0x1002e98c | 0x6f10ea7e) & (~268626316 | ~1863379582);
        }
        btnRead.setText(getString(readRes));
        int deleteRes;
        if (selectedCount == 0) {
            deleteRes = 0x35e7fd20 ^ 0x4af5fecd;
        } else {
            int shift = ShiftProvider.shift();
            int deleteMix = (0x6e969b86 | 0x69baef06) & (~1855363974 | ~1773858566);
            deleteRes = ~deleteMix & shift | ~shift & deleteMix;
        }
        btnDelete.setText(getString(deleteRes));
    }

    @Override
    public void onItemClick(int position, String notifyId, String categoryId) {
        showDetail(position);
        // A null category skips only the category tracking; the detail page still opens.
        if (null != categoryId) {
            AnalyticsTracker.getInstance().trackCategory(categoryId);
        }
    }

    private void showDeleteDialog(String[] ids) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The callback receives this fragment and the same ids, and the dialog is also given how
        // many items are affected.
        DeleteNotifyDialog dialog = new DeleteNotifyDialog(context, ids.length, new NotifyDeleteCallback(this, ids));
        dialog.show();
    }

}
