/*
 * Holds direct references to the views of one list screen, so callers reach them through fields
 * instead of repeated lookups. The constructor receives every reference and stores it unchanged in
 * a final field, so the set of views stays fixed for the binding's lifetime. getRoot returns the
 * outer LinearLayout, which a host attaches to show the whole hierarchy.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding3 implements ViewBinding {

    /**
     * Kept private, so the root is reached only through getRoot, as the ViewBinding interface
     * expects.
     */
    private final LinearLayout root;
    public final View divider;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout actionRow;
    public final LinearLayout footer;
    public final RecyclerView itemList;
    public final NestedScrollView scrollContainer;
    public final CardRootLayout includedState;
    public final TextView headerText;
    public final TextView summaryText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView statusText;

    /**
     * Assigns each argument to its field with no checks, so a null passed here becomes a null
     * field that callers must handle.
     */
    public ListScreenBinding3(LinearLayout root, View divider, ImageView leftIcon, ImageView rightIcon,
                              LinearLayout actionRow, LinearLayout footer, RecyclerView itemList,
                              NestedScrollView scrollContainer, CardRootLayout includedState, TextView headerText,
                              TextView summaryText, TextView valueText, TextView labelText, TextView dateText,
                              TextView countText, TextView statusText) {
        this.root = root;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionRow = actionRow;
        this.footer = footer;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
        this.includedState = includedState;
        this.headerText = headerText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
