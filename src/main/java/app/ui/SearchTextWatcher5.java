package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/** InputFieldView's watcher: shows the clear icon while the field has text, when the field shows icons. */
class SearchTextWatcher5 implements TextWatcher {
    final InputFieldView owner;
    final boolean showIcon;

    SearchTextWatcher5(InputFieldView owner, boolean showIcon, Context context) {
        this.owner = owner;
        this.showIcon = showIcon;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (showIcon) {
            owner.showClearIcon();
        }
    }
}
