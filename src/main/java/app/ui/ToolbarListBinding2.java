/*
 * Collects the views of a list screen topped by an appcompat toolbar. These are an action button,
 * a content layout, an avatar and an icon image, an empty-state linear layout, two progress bars,
 * a recycler list and three text views. The constructor stores all thirteen views in final fields
 * in one pass. Callers reach each view through these fields, and getRoot returns the outer linear
 * layout.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar and list binding.
 */
public final class ToolbarListBinding2 implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Action button.
     */
    @NonNull
    public final Button actionButton;
    
    /**
     * Content layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    
    /**
     * Avatar image.
     */
    @NonNull
    public final ImageView avatarImage;
    
    /**
     * First icon image.
     */
    @NonNull
    public final ImageView iconImage1;
    
    /**
     * Empty view.
     */
    @NonNull
    public final LinearLayout emptyView;
    
    /**
     * Loading view.
     */
    @NonNull
    public final ProgressBar loadingView;
    
    /**
     * Progress bar.
     */
    @NonNull
    public final ProgressBar progressBar;
    
    /**
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    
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
     * Hint textbox.
     */
    @NonNull
    public final TextView hintTextbox;

    /**
     * Constructor for ToolbarListBinding2.
     */
    public ToolbarListBinding2(@NonNull LinearLayout rootView_, @NonNull Button actionButton_, 
        @NonNull ConstraintLayout contentLayout_, @NonNull ImageView avatarImage_, @NonNull ImageView iconImage_, 
        @NonNull LinearLayout emptyView_, @NonNull ProgressBar loadingView_, @NonNull ProgressBar progressBar_, 
        @NonNull RecyclerView recyclerView_, @NonNull Toolbar toolbar_, @NonNull TextView titleTextbox_, 
        @NonNull TextView subtitleTextbox_, @NonNull TextView hintTextbox_) {
        // The iconImage_ argument is stored in iconImage1. The two ProgressBar parameters,
        // loadingView_ then progressBar_, and the three TextView parameters are matched only by
        // position. The order at each call site therefore decides which view each field points to,
        // and a swap still compiles.
        rootView = rootView_;
        actionButton = actionButton_;
        contentLayout = contentLayout_;
        avatarImage = avatarImage_;
        iconImage1 = iconImage_;
        emptyView = emptyView_;
        loadingView = loadingView_;
        progressBar = progressBar_;
        recyclerView = recyclerView_;
        toolbar = toolbar_;
        titleTextbox = titleTextbox_;
        subtitleTextbox = subtitleTextbox_;
        hintTextbox = hintTextbox_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outer linear layout, not contentLayout.
        return rootView;
    }
}
