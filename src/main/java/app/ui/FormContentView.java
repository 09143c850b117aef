package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The form screen's content area (FormScreenBinding2.contentView); its binder only finds it by id. */
public class FormContentView extends FrameLayout {
    public FormContentView(Context context) {
        super(context);
    }

    public FormContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
