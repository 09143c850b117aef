/*
 * Bundles the views of one form layout as final fields that the constructor fills once. Most of
 * them are edit texts, text views and linear layouts around a card. The toolbar comes as its own
 * nested binding. getRoot returns the ConstraintLayout passed in as the top of the tree. Nothing
 * here reads or checks what is typed into the inputs.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ViewBindingFactory8, ViewBindingHelper4 use; written from the constructor call that binds it.
 */
public final class ConstraintFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final LinearLayout isHideNumberField;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ObservableScrollView scrollView;

    /**
     * This is a nested binding, not a view, so the toolbar's own views are reached through its
     * fields, one level below this binding.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Typed as a plain View, so callers can change only View-level state such as visibility
     * without a cast.
     */
    @NonNull
    public final View layoutNote;

    public ConstraintFormBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6, @NonNull ImageView imageLogo, @NonNull LinearLayout isHideNumberField, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull ObservableScrollView scrollView, @NonNull ToolbarBinding toolbarBinding, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View layoutNote) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.imageLogo = imageLogo;
        this.isHideNumberField = isHideNumberField;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.layoutNote = layoutNote;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, the same instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
