package app.ui;

import com.garvario.mymobione.R;

/** Colour ids that StyledTextView reads. */
final class ColorIds {
    static final int unselectedText = R.color.unselected_text;

    private ColorIds() {}
}
