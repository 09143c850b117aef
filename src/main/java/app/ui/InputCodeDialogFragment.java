/*
 * Shows a dialog of eight text fields for entering a code tied to one ActivityInfo taken from the
 * fragment arguments. Watchers and key listeners link each field to its neighbours, validateInputs
 * enables confirm only while every field holds text, and buildCode joins the field texts into
 * enteredCode. Confirm calls submit, which passes activityInfo and enteredCode to the host, and
 * onAttach requires that host to implement ActivityClickListener2. Order matters: onAttach sets
 * the listener, onCreateView finds the views, onViewCreated reads activityInfo, and only after
 * that can submit run.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garvario.mymobione.R;
import com.garvario.mymobione.data.ActivityInfo;
import com.garvario.mymobione.utils.GarvarioLogger;

import java.util.ArrayList;
import java.util.HashMap;

public class InputCodeDialogFragment extends DialogFragment implements View.OnClickListener {
    private ActivityInfo activityInfo;
    private Button cancelButton;
    private Button confirmButton;
    private EditText eighthInput;
    private EditText fifthInput;
    private EditText firstInput;
    private EditText fourthInput;
    private EditText seventhInput;
    private EditText sixthInput;
    private EditText secondInput;
    private EditText thirdInput;
    private TextView errorText;

    /**
     * Written only by buildCode; submit sends whatever value it last left here.
     */
    private String enteredCode = "";
    boolean isSubmitted = false;
    boolean hasError = false;
    private ArrayList<EditText> inputFields;
    private ActivityClickListener2 listener;

    /**
     * The argument key built here from seed calls and constants must equal the one onViewCreated
     * decodes, or the ActivityInfo stored here is not found.
     */
    public static InputCodeDialogFragment newInstance(ActivityInfo activityInfo) {
        InputCodeDialogFragment f = new InputCodeDialogFragment();
        Bundle args = new Bundle();
        int i = Hook.intSeed() ^ 0x87c1d88e;
        int i1 = RandomSource3.nextInt3() ^ (~-884976805 & 0x32bcab9 | ~53201593 & 0xcb40535b);
        int intSeed = NativeSeedHolder.intSeed();
        args.putSerializable(StringDecoder.decode("", (short) (~i & intSeed | ~intSeed & i),
                (short) (NativeSeedHolder.intSeed() ^ i1)), activityInfo);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here, with the context's text in the message, means submit can rely on listener
        // being set.
        boolean isActivityClickListener = context instanceof ActivityClickListener2;
        if (!isActivityClickListener) {
            int i = (0x65cd47cb | 0x20a600d5) & (~1707952075 | ~547750101) ^ 0x456b5f5c;
            int seedInt = SplitMixRandom.nextInt();
            throw new RuntimeException(context.toString()
                    + BindingFactory.decode("", (short) (~i & seedInt | ~seedInt & i)));
        }
        listener = (ActivityClickListener2) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE and color 0 is fully transparent, so the dialog
            // shows only the inflated layout; both run before inflation and only when a dialog
            // exists.
            dialog.getWindow().requestFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        int layoutKey = 0x3b7382c4 ^ 0x5a3e2dc1;
        View view = inflater.inflate(~507621251 & layoutKey | ~layoutKey & 0x1e41af83, container);

        // Both buttons are dereferenced at once, so the inflated layout must contain the IDs
        // computed for them.
        confirmButton = view.findViewById(NativeSeedHolder.intSeed() ^ (~-903611284 & 0x7e16164f | ~2115376719 & 0xca23fc6c));
        confirmButton.setOnClickListener(this);

        firstInput = view.findViewById(~225430202 & 0x7266cbd8 | ~1919339480 & 0xd6fcaba);
        secondInput = view.findViewById(~61975305 & 0x7cb8aa6a | ~2092477034 & 0x3b1ab09);
        int i2 = 0x1baeb6da ^ 0x4e2b5b15;
        thirdInput = view.findViewById(~713878699 & i2 | ~i2 & 0x2a8cecab);
        int i3 = (0xd9608c | 0x9cb3cec) & (~14246028 | ~164314348);
        fourthInput = view.findViewById((i3 | 0x761b5d05) & (~i3 | ~1981504773));
        fifthInput = view.findViewById(~2017147642 & 0x7323b9c | ~120732572 & 0x783b3afa);
        int i4 = (0x3350ef55 | 0x234797b3) & (~860942165 | ~591894451);
        sixthInput = view.findViewById(~1864268161 & i4 | ~i4 & 0x6f1e7981);
        int i5 = (0x381778bc | 0x7ec09f33) & (~941062332 | ~2126552883);
        seventhInput = view.findViewById((i5 | 0x39dee6e7) & (~i5 | ~970909415));
        int intSeed = RandomSource3.nextInt3();
        int i7 = (0x1bc151ef | 0x535c0949) & (~465654255 | ~1398540617);
        eighthInput = view.findViewById(~i7 & intSeed | ~intSeed & i7);

        int intSeed3 = Hook.intSeed();
        cancelButton = view.findViewById(~121075700 & intSeed3 | ~intSeed3 & 0x73777f4);
        cancelButton.setOnClickListener(this);

        int i9 = 0x3214b280 ^ 0x6482d0ba;
        errorText = view.findViewById((i9 | 0x299f657c) & (~i9 | ~698312060));

        inputFields = new ArrayList<>();
        inputFields.add(firstInput);
        inputFields.add(secondInput);
        inputFields.add(thirdInput);
        inputFields.add(fourthInput);
        inputFields.add(fifthInput);
        inputFields.add(sixthInput);
        inputFields.add(seventhInput);
        inputFields.add(eighthInput);

        // each field moves focus to its neighbours
        for (int i6 = 0; i6 < inputFields.size(); i6 = i6 + 1) {
            // Each field gets its index for key handling and its neighbours for text changes:
            // index 0 gets (null, first, second) and index 7 gets (seventh, eighth, null). The
            // first branch reads index 1, so the list needs at least two fields.
            inputFields.get(i6).setOnKeyListener(new KeyLogListener(this, i6));

            if (i6 == 0) {
                bindTextWatcher(null, inputFields.get(i6), inputFields.get(i6 + 1));
            } else if (i6 == inputFields.size() - 1) {
                bindTextWatcher(inputFields.get(i6 - 1), inputFields.get(i6), null);
            } else {
                bindTextWatcher(inputFields.get(i6 - 1), inputFields.get(i6), inputFields.get(i6 + 1));
            }
        }

        // Confirm therefore starts disabled unless every field already holds text.
        validateInputs();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // args is used without a null check, so the fragment must come from newInstance, whose key
        // the loop below rebuilds.
        Bundle args = getArguments();
        int intSeed = RandomSource2.nextInt2();
        int i = (0x23114a3d | 0x17353da9) & (~588335677 | ~389365161);
        int i1 = ~i & intSeed | ~intSeed & i;
        int intSeed2 = SplitMixRandom.nextInt();
        short key = (short) ((intSeed2 | i1) & (~intSeed2 | ~i1));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // decodes the argument key
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            int code = mapper.toCode(c);
            int sum = key ^ index;
            // Adds code to sum with XOR for the bits and a shifted AND for the carry: sum 5 and
            // code 3 step through 6/2, 4/4 and 0/8, ending at 8.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromCode(sum);
            index = index + 1;
        }

        activityInfo = (ActivityInfo) args.getSerializable(new String(codes, 0, index));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is used without a null check, so this needs the fragment shown as a dialog.
        Window window = getDialog().getWindow();
        int intSeed = SplitMixRandom.nextInt();
        int i = (0x73a67e97 | 0x393f77aa) & (~1940291223 | ~960460714);
        window.setSoftInputMode(~i & intSeed | ~intSeed & i);
    }

    public void bindTextWatcher(EditText prevInput, EditText currentInput, EditText nextInput) {
        currentInput.addTextChangedListener(new CodeInputWatcher(this, prevInput, currentInput, nextInput));
    }

    public void submit() {
        // Runs only when all eight fields hold text; enteredCode is not rebuilt here, so it
        // reflects the last buildCode call.
        if (validateInputs()) {
            int i = ~1285966463 & 0x4ca66bfe | ~1285975038 & 0x4ca64a7f;
            int i1 = RandomSource3.nextInt3();
            GarvarioLogger.logd(StringCodec.decode("", (short) ((i1 | i) & (~i1 | ~i))) + enteredCode);

            HashMap<String, String> params = new HashMap<>();
            String pid = activityInfo.getPid();

            int i2 = ~600271061 & 0x414a2453 | ~1095378003 & 0x23c768d5;
            int intSeed = NativeSeedHolder.intSeed();
            int i3 = (intSeed | 0xcb3cca25) & (~intSeed | ~-885208539);
            short offset = (short) (RandomSource2.nextInt2() ^ (~1653415439 & i2 | ~i2 & 0x628d1e0f));
            int intSeed2 = RandomSource2.nextInt2();
            short step = (short) ((intSeed2 | i3) & (~intSeed2 | ~i3));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // decodes the parameter key
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                int code = mapper.toCode(c);
                short[] keys = ShortKeyTable.VALUES;
                short tableKey = keys[index % keys.length];
                // The carry loop adds offset to index times step; the character is then shifted
                // down by that sum XORed with a table entry picked by index modulo the table
                // length.
                int sum = index * step;
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (a | b) & (~a | ~b) is a XOR b. Example: index 2, step 3 and offset 1 give sum
                // 7; with table entry 4 the shift is 4 ^ 7 = 3, so code 10 becomes 7.
                codes[index] = mapper.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
                index++;
            }
            params.put(new String(codes, 0, index), pid);

            // The dialog is not dismissed here; what happens next is up to the listener.
            listener.onActivityClick(activityInfo, enteredCode);
        }
    }

    public void showError(String errorMessage) {
        // A null or empty message falls back to a string resource read through getActivity(), so
        // the fragment must be attached; every field then gets the same background resource.
        errorText.setVisibility(View.VISIBLE);
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorText.setText(getActivity().getString(SplitMixRandom.nextInt() ^ 0x358b0ae1));
        } else {
            errorText.setText(errorMessage);
        }

        int i = 0x65fb186a ^ 0x48e32b3a;
        int i6 = ~1376793160 & i | ~i & 0x52103248;

        firstInput.setBackgroundResource(i6);
        secondInput.setBackgroundResource(i6);
        thirdInput.setBackgroundResource(i6);
        fourthInput.setBackgroundResource(i6);
        fifthInput.setBackgroundResource(i6);
        sixthInput.setBackgroundResource(i6);
        seventhInput.setBackgroundResource(i6);
        eighthInput.setBackgroundResource(i6);
    }

    final void buildCode() {
        // Resets, then appends texts in list order: fields holding "1" to "8" give "12345678", and
        // an empty field adds nothing, so the result can be under eight characters.
        enteredCode = "";
        for (int i = 0; i < inputFields.size(); i++) {
            String text = inputFields.get(i).getText().toString();
            enteredCode += text;
        }
    }

    final boolean validateInputs() {
        // Returns false and disables confirm at the first empty field; otherwise enables confirm
        // and returns true, so every call also updates the button.
        for (EditText editText : inputFields) {
            if (editText.getText().toString().isEmpty()) {
                confirmButton.setEnabled(false);
                return false;
            }
        }
        confirmButton.setEnabled(true);
        return true;
    }

    @Override
    public void onClick(View view) {
        // Clicks are matched against R.id.btn_cancel and R.id.btn_confirm, so the buttons found in
        // onCreateView must carry those IDs; other views are ignored.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                submit();
                break;
            default:
                break;
        }
    }
}
