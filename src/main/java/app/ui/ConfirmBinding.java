package app.ui;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.garvario.mymobione.R;

/** View binding of the trip page for members without a card (CouponItemBinder): its one button. */
public final class ConfirmBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button confirmButton;

    public ConfirmBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.confirmButton = rootView.findViewById(R.id.card_apply_button);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
