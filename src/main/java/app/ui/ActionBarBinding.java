package app.ui;

import android.view.View;
import android.widget.TextView;
import com.garvario.mymobione.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that FormScreenBinding, MainLayoutBinding, RelativeBinding use; written from its callers,
 * with the views that RegistrationActivity reads.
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

    public final View panelOne;

    public final View panelTwo;

    public final View panelThree;

    public ActionBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.title_text);
        this.subtitleText = rootView.findViewById(R.id.subtitle_text);
        this.labelText = rootView.findViewById(R.id.label_text);
        this.hintText = rootView.findViewById(R.id.hint_text);
        this.fieldOne = rootView.findViewById(R.id.field_one);
        this.fieldTwo = rootView.findViewById(R.id.field_two);
        this.fieldThree = rootView.findViewById(R.id.field_three);
        this.panelOne = rootView.findViewById(R.id.panel_one);
        this.panelTwo = rootView.findViewById(R.id.panel_two);
        this.panelThree = rootView.findViewById(R.id.panel_three);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
