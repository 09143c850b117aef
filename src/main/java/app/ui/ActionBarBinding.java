/*
 * Binds the views of the step-indicator layout. The constructor is given a root that is already
 * inflated, looks up each view by id once, and keeps the views in public final fields, so callers
 * read them without their own lookups.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.garvario.mymobione.R;

/**
 * View binding of a layout that FormScreenBinding, MainLayoutBinding, RelativeBinding use; written from its callers, which hold it whole.
 * RegistrationActivity reads the step indicator's views under RelativeBinding (layout relative, view slide_indicator).
 */
public final class ActionBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView fieldOne;
    public final TextView fieldTwo;
    public final TextView fieldThree;
    public final StyledTextView toggle;
    public final View panelOne;
    public final View panelTwo;
    public final View panelThree;

    public ActionBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.step_title);
        this.subtitleText = rootView.findViewById(R.id.step_subtitle);
        this.labelText = rootView.findViewById(R.id.step_label);
        this.hintText = rootView.findViewById(R.id.step_hint);
        this.fieldOne = rootView.findViewById(R.id.step_one);
        this.fieldTwo = rootView.findViewById(R.id.step_two);
        this.fieldThree = rootView.findViewById(R.id.step_three);
        this.toggle = rootView.findViewById(R.id.step_toggle);
        this.panelOne = rootView.findViewById(R.id.step_panel_one);
        this.panelTwo = rootView.findViewById(R.id.step_panel_two);
        this.panelThree = rootView.findViewById(R.id.step_panel_three);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
