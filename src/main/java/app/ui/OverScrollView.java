/*
 * ScrollView that reports over-scrolls to one registered OnCheckChangeListener and can tell
 * whether its content is taller than itself.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class OverScrollView extends ScrollView {
    private OnCheckChangeListener scrollListener;

    public OverScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public OverScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
                                  boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Nothing is reported at scroll position 0 or while no listener is set; the listener
        // receives whether the vertical scroll was clamped.
        if (scrollY != 0 && this.scrollListener != null) {
            this.scrollListener.onCheckChanged(clampedY);
        }
    }

    public boolean isScrollable() {
        View view = getChildAt(0);
        // Only the first child is measured; with no child the view counts as not scrollable.
        if (view != null)
            return (getHeight() < view.getHeight());
        return false;
    }

    public void setScrollListener(OnCheckChangeListener listener) {
        this.scrollListener = listener;
    }
}
