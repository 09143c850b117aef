/*
 * Holds direct references to the views of a linear layout with two buttons, a message text and a
 * divider, so callers can reach each view without looking it up. The constructor takes every view
 * ready-made and stores it, and getRoot hands back the linear layout that contains them.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a linear layout with two buttons.
 */
public final class ButtonPairBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * Left button.
     */
    @NonNull
    public final Button leftButton;
    
    /**
     * Right button.
     */
    @NonNull
    public final Button rightButton;

    /**
     * Message textbox.
     */
    @NonNull
    public final TextView messageTextbox;
    
    /**
     * Horizontal divider.
     */
    @NonNull
    public final View horizontalDivider;

    /**
     * Constructor for ButtonPairBinding.
     */
    public ButtonPairBinding(@NonNull LinearLayout rootView_, @NonNull Button leftButton_, @NonNull Button rightButton_, 
        @NonNull TextView messageTextbox_, @NonNull View horizontalDivider_) {
        // Each field is final and set only here; @NonNull is not checked at run time, so a null
        // argument would be stored as is.
        rootView = rootView_;
        leftButton = leftButton_;
        rightButton = rightButton_;
        messageTextbox = messageTextbox_;
        horizontalDivider = horizontalDivider_;
    }

    /**
     * Narrows the ViewBinding return type, so callers get a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
