/*
 * Holds the views of the mission_achieve_item row. inflate builds the layout and can add it to a
 * parent, then the private constructor looks up every child once, so a row holder can fill the
 * views without searching the tree again.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.garvario.mymobione.R;

/** View binding of the mission list's row for a done mission whose reward waits (mission_achieve_item). */
public final class MissionAchieveItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView captionView;
    public final TextView priceView;
    public final TextView countView;
    public final TextView ratingView;
    public final TextView footerView;
    public final TextView subtitleView;

    /**
     * requireViewById throws when the layout lacks an id, so a missing view fails here rather than
     * later. The field names differ from their ids: titleView holds the claim view, captionView
     * the title, priceView the progress, countView the due date, ratingView the remaining days,
     * footerView the start date and subtitleView the end date.
     */
    private MissionAchieveItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        imageView = ViewCompat.requireViewById(rootView, R.id.mission_achieve_image);
        titleView = ViewCompat.requireViewById(rootView, R.id.mission_achieve_claim);
        captionView = ViewCompat.requireViewById(rootView, R.id.mission_achieve_title);
        priceView = ViewCompat.requireViewById(rootView, R.id.mission_achieve_progress);
        countView = ViewCompat.requireViewById(rootView, R.id.mission_achieve_due_date);
        ratingView = ViewCompat.requireViewById(rootView, R.id.mission_achieve_remain_days);
        footerView = ViewCompat.requireViewById(rootView, R.id.mission_achieve_start_date);
        subtitleView = ViewCompat.requireViewById(rootView, R.id.mission_achieve_end_date);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MissionAchieveItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so the result is always the
        // row itself. The cast needs the layout's root to be a LinearLayout, and attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.mission_achieve_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MissionAchieveItemBinding((LinearLayout) root);
    }
}
