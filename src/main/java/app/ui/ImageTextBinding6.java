package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Constraint layout binding with an icon, a content pane and a heading.
 */
public final class ImageTextBinding6 implements ViewBinding {
	/**
	 * Root view.
	 */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Icon view.
     */
    @NonNull
    public final ImageView iconImage;
    
    /**
     * Content pane.
     */
    @NonNull
    public final LinearLayout contentPane;
    
    /**
     * Head text.
     */
    @NonNull
    public final TextView headTextbox;

    /**
     * Constructor for ImageTextBinding6.
     */
    public ImageTextBinding6(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, 
    	@NonNull LinearLayout contentPane, @NonNull TextView headTextbox) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentPane = contentPane;
        this.headTextbox = headTextbox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
