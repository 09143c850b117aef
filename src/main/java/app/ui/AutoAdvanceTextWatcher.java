/*
 * Moves keyboard focus to the next EditText once the watched text reaches a set length. It must be
 * registered on the earlier field so that onTextChanged fires.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class AutoAdvanceTextWatcher implements TextWatcher {

    public EditText previousField;
    public EditText nextField;


    public AutoAdvanceTextWatcher(EditText previousField, EditText nextField) {
        this.previousField = previousField;
        this.nextField = nextField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (nextField != null) {
            int characterCount = s.length();
            int xorKey = XorKey.get();
            int lengthKey = (0x2a82cafc | 0x70e718c2) & (~713214716 | ~1894193346);
            // This line and the one above each compute an XOR, written as (a|b)&(~a|~b), so the
            // length is XorKey.get() XOR lengthKey.
            int requiredLength = (xorKey | lengthKey) & (~xorKey | ~lengthKey);

            if (characterCount == requiredLength) {
                nextField.requestFocus();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
