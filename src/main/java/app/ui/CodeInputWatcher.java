/*
 * Keeps the verification dialog's state in step with one code input field as the user types or
 * deletes. Android calls beforeTextChanged, then onTextChanged, then afterTextChanged for each
 * edit. beforeTextChanged records in the dialog's hasError flag whether the field held exactly one
 * character, and afterTextChanged reads that flag to set isSubmitted. onTextChanged moves focus
 * forward and has the dialog rebuild and check the code. Each callback also writes a debug line
 * built from a string decoded at run time.
 */
package app.ui;

import android.text.Editable;
import android.widget.EditText;

import com.garvario.mymobione.utils.GarvarioLogger;

/**
 * Text watcher for code verification inputs
 */
class CodeInputWatcher extends BaseCodeWatcher {
    /**
     * Dialog whose hasError and isSubmitted flags, buildCode and validateInputs this watcher
     * drives; it is shared by the watchers of the sibling inputs.
     */
    final InputCodeDialogFragment controller;

    CodeInputWatcher(InputCodeDialogFragment controller, EditText input1, EditText input2, EditText input3) {
        super(input1, input2, input3);
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        StringBuilder builder = new StringBuilder();
        int mask = (0xf1a679 | 0x2bb7ac38) & (~15836793 | ~733457464);
        int key = ~726034096 & mask | ~mask & 0x2b4666b0;
        int seed = PrimaryKeySource.get();
        // (a | b) & (~a | ~b) is a XOR b, so the shift is the low 16 bits of seed XOR key.
        short shift = (short) ((seed | key) & (~seed | ~key));
        // decode the obfuscated log prefix
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The subtracted term is length XOR shift, so each code point is offset by the shift
            // mixed with its position.
            codePoints[length] = codec.encode(codec.decode(codePoint) - (~length & shift | ~shift & length));
            length++;
        }
        GarvarioLogger.logd(builder.append(new String(codePoints, 0, length)).append(s.length()).toString());
        // s is the text before the edit, so deleting the only digit of "5" sees length 1 and sets
        // hasError, while typing into an empty field sees 0 and clears it.
        if(s.length() == 1) {
            controller.hasError = true;
        } else {
            controller.hasError = false;
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The base watcher runs first, before focus moves or the code is rebuilt.
        super.onTextChanged(s, start, before, count);

        // Focus advances only once a digit is present, and never past the last field, where next
        // is null.
        if(next != null && s.length() == 1) {
            next.requestFocus();
        }

        // The code is assembled from all fields before validation, so validateInputs sees the
        // current input.
        controller.buildCode();
        controller.validateInputs();
    }

    @Override
    public void afterTextChanged(Editable s) {
        GarvarioLogger.logd(StringDecoder.decode("",
                (short) (PrimaryKeySource.get() ^ (0xf340956 | 0xf340f5c) & (~255068502 | ~255070044))) + s.length());
        // Continuing the "5" example, the field is now empty and hasError is set, so the code is
        // marked not submitted; typing a digit takes the else branch.
        if (s.length() == 0 && controller.hasError){
            int seed = PrimaryKeySource.get();
            int mask = ~-1131780542 & 0x7751f2a6 | ~2001859238 & 0xbc8a6642;
            GarvarioLogger.logd(TextDecoder.decode("",
                    (short) (SecondaryKeySource.get() ^ (~mask & seed | ~seed & mask))));
            controller.isSubmitted = false;
        } else {
            int seed = TertiaryKeySource.get();
            int mask = 0x67b3b936 ^ 0x1f8dc474;
            short shift = (short) (PrimaryKeySource.get() ^ (~mask & seed | ~seed & mask));
            // decode the obfuscated log message
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int sum = shift;
                int carry = shift;
                // The carry loop adds carry to sum without +, so with both equal to shift it ends
                // with sum = 2 * shift.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (a & b) + (a | b) equals a + b, so the offset is sum + index.
                codePoints[index] = codec.encode((sum & index) + (sum | index) + decoded);
                // (i & 1) + (i | 1) equals i + 1, so index counts the code points written.
                index = (index & 1) + (index | 1);
            }
            GarvarioLogger.logd(new String(codePoints, 0, index));
            controller.isSubmitted = true;
        }
    }
}
