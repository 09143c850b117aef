/*
 * Holds the views of a linear layout that combines a title, a divider line, a horizontal scroll
 * view, an inner content layout and a recycler list. The constructor records each reference in a
 * final field. getRoot returns the outer linear layout, which is distinct from contentLayout even
 * though both are LinearLayouts.
 */
package app.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list view and a scroll view.
 */
public final class ScrollListBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Standard divide line.
     */
    @NonNull
    public final View divideLine;
    
    /**
     * Scrollview.
     */
    @NonNull
    public final HorizontalScrollView scrollView;
    
    /**
     * Content layout.
     */
    @NonNull
    public final LinearLayout contentLayout;
    
    /**
     * Data list view.
     */
    @NonNull
    public final RecyclerView listView;
    
    /**
     * Title textbox.
     */
    @NonNull
    public final TextView titleTextbox;

    /**
     * Constructor for ScrollListBinding.
     */
    public ScrollListBinding(@NonNull LinearLayout rootView_, @NonNull View divideLine_,
        @NonNull HorizontalScrollView scrollView_, @NonNull LinearLayout contentLayout_, 
        @NonNull RecyclerView listView_, @NonNull TextView titleTextbox_) {
        // Arguments are read by position, and the two LinearLayout parameters share a type, so
        // passing them in swapped order compiles but binds the wrong views.
        this.rootView = rootView_;
        this.divideLine = divideLine_;
        this.scrollView = scrollView_;
        this.contentLayout = contentLayout_;
        this.listView = listView_;
        this.titleTextbox = titleTextbox_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
