/*
 * Ties together a linear layout that holds a heading binding, a nested toolbar binding and two
 * text views, and gives callers a direct field for each. The nested bindings are kept whole, so
 * the heading's icon and text are reached through headerInfo. getRoot returns the linear layout.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Linear layout binding with a header, bound content and two texts.
 */
public final class PairInfoBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Header binding.
     */
    @NonNull
    public final ImageTextBinding6 headerInfo;
    
    /**
     * Data container.
     */
    @NonNull
    public final ToolbarBinding child1;
    
    /**
     * Title textbox.
     */
    @NonNull
    public final TextView titleTextbox;
    
    /**
     * Subtitle textbox.
     */
    @NonNull
    public final TextView subtitleTextbox;

    /**
     * Constructor for PairInfoBinding.
     */
    public PairInfoBinding(@NonNull LinearLayout rootView_, @NonNull ImageTextBinding6 headerInfo_, 
        @NonNull ToolbarBinding child1_, @NonNull TextView titleTextbox_, @NonNull TextView subtitleTextbox_) {
        // child1 holds the toolbar binding, and its views are reached through that binding.
        rootView = rootView_;
        headerInfo = headerInfo_;
        child1 = child1_;
        titleTextbox = titleTextbox_;
        subtitleTextbox = subtitleTextbox_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
