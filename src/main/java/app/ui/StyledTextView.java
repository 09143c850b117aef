/*
 * Renders centred text with two looks, selected and default, each a background resource plus a
 * text colour. The constructors read the selected flag and both background ids from styled
 * attributes and then call refreshStyle. Each setter stores its value and calls refreshStyle right
 * away, so the view is redrawn to match.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class StyledTextView extends AppCompatTextView {

    /**
     * Boxed Boolean; refreshStyle unboxes it, so setHighlighted must not be given null.
     */
    protected Boolean selected = false;
    /**
     * Resource ids stay 0 when the attribute is absent, and setBackgroundResource(0) then removes
     * the background.
     */
    protected int selectedBackgroundRes;

    protected int defaultBackgroundRes;

    public StyledTextView(Context context) {
        super(context);
        initStyle(context, null, 0, 0);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context, attrs, 0, 0);
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context, attrs, defStyleAttr, 0);
    }

    private void initStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        applyAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.StyledTextView, defStyleAttr,
                defStyleRes);
        if (a != null) {
            int indexCount = a.getIndexCount();
            // (i & 1) + (i | 1) is i + 1; for i 2 it gives 0 + 3 = 3.
            for (int i = 0; i < indexCount; i = (i & 1) + (i | 1)) {
                // Only attributes that are actually set are visited, so unset ones keep their
                // field defaults.
                int index = a.getIndex(i);
                if (index == StyleableIds.StyledTextView_selected) {
                    selected = a.getBoolean(index, false);
                } else if (index == StyleableIds.StyledTextView_selectedBackgroundRes) {
                    selectedBackgroundRes = a.getResourceId(index, 0);
                } else if (index == StyleableIds.StyledTextView_defaultBackgroundRes) {
                    defaultBackgroundRes = a.getResourceId(index, 0);
                }
            }
            a.recycle();
        }
        // Runs after the superclass constructor, so centre gravity replaces any gravity set in
        // XML.
        setGravity(Gravity.CENTER);

        refreshStyle();

    }

    private void refreshStyle() {
        if (selected) {
            setBackgroundResource(selectedBackgroundRes);
            Resources resources = getContext().getResources();
            int i = RandomSource3.nextInt3();
            // The selected text colour comes from a resource id computed as a RandomSource3 value
            // XOR a constant.
            setTextColor(resources.getColor((i | 0x369259c4) & (~i | ~915560900)));
        } else {
            setBackgroundResource(defaultBackgroundRes);
            setTextColor(getContext().getResources().getColor(ColorIds.unselectedText));
        }
    }

    public Boolean getSelectedState() {
        return selected;
    }

    public void setHighlighted(Boolean selected) {
        this.selected = selected;
        refreshStyle();
    }

    public void setSelectedBackgroundRes(int selectedBackgroundRes) {
        this.selectedBackgroundRes = selectedBackgroundRes;
        refreshStyle();
    }

    public void setDefaultBackgroundRes(int defaultBackgroundRes) {
        this.defaultBackgroundRes = defaultBackgroundRes;
        refreshStyle();
    }

}
