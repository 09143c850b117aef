package app.ui;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;

/**
 * View binding of a layout that BindingFactory, DialogFactory, LayoutBinders2 use; written from the constructor call that binds it.
 */
public final class ContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding content;

    public ContentBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        return ViewBinders.inflateContent(inflater);
    }
}
