/*
 * Stores the two views its binder passes in. The root is exposed through getRoot and the text as a
 * public field.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of a keyword row (KeywordViewHolder): the keyword's text. */
public final class ItemKeywordBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView keywordText;

    public ItemKeywordBinding(@NonNull View rootView, @NonNull TextView keywordText) {
        this.rootView = rootView;
        this.keywordText = keywordText;
    }

    /**
     * Returns a plain View, unlike the bindings here whose getRoot narrows the type.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
