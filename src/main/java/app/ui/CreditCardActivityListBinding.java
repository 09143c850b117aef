/*
 * Builds the card campaigns list's view binding. inflate reads the layout, finds the header, tabs
 * and pager by id, and wraps the header's RelativeLayout and its toolbar in a
 * ToolbarRelativeBinding. It then hands all of them to the constructor, which only stores what it
 * is given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvario.mymobione.R;

/** View binding of the card campaigns list (layout activity_credit_card_activity_list): toolbar, tabs, pages. */
public final class CreditCardActivityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarRelativeBinding header;

    @NonNull
    public final ViewPagerTabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    public CreditCardActivityListBinding(@NonNull LinearLayout rootView, @NonNull ToolbarRelativeBinding header,
            @NonNull ViewPagerTabLayout tabs, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.header = header;
        this.tabs = tabs;
        this.pager = pager;
    }

    @NonNull
    public static CreditCardActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the root is not added anywhere and its own layout
        // params are not applied, so the caller must place getRoot() itself.
        View root = inflater.inflate(R.layout.activity_credit_card_activity_list, null, false);
        // The toolbar is searched for inside the header only; if the header id is missing,
        // headerRoot is null and the next call throws NullPointerException.
        RelativeLayout headerRoot = root.findViewById(R.id.credit_card_activity_header);
        // The cast requires the layout's root to be a LinearLayout; any other root type fails here
        // with ClassCastException.
        return new CreditCardActivityListBinding((LinearLayout) root,
                new ToolbarRelativeBinding(headerRoot, headerRoot.findViewById(R.id.credit_card_activity_toolbar)),
                root.findViewById(R.id.credit_card_activity_tabs), root.findViewById(R.id.credit_card_activity_pager));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
