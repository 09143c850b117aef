/*
 * Keeps the views of a relative layout with three text lines, a divider and a nested toolbar
 * binding, so callers read them as fields instead of searching the layout. The constructor sets
 * every final field once, and getRoot returns the relative layout.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a relative layout.
 */
public final class RelativeTextBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final RelativeLayout rootView;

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
     * Detail textbox.
     */
    @NonNull
    public final TextView detailTextbox;
    
    /**
     * Divider.
     */
    @NonNull
    public final View divider;
    
    /**
     * Bound content.
     */
    @NonNull
    public final ToolbarRelativeBinding content;

    /**
     * Constructor for RelativeTextBinding.
     */
    public RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleTextbox, @NonNull TextView subtitleTextbox,
        @NonNull TextView detailTextbox, @NonNull View divider, @NonNull ToolbarRelativeBinding content) {
        // Parameters share the field names, so this. is needed on each assignment. Without it a
        // parameter would be assigned to itself and the final field would stay unset, which the
        // compiler rejects.
        this.rootView = rootView;
        this.titleTextbox = titleTextbox;
        this.subtitleTextbox = subtitleTextbox;
        this.detailTextbox = detailTextbox;
        this.divider = divider;
        this.content = content;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
