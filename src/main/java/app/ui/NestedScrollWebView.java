/*
 * Makes a WebView take part in nested scrolling. Touch events are copied, vertical movement is
 * offered to the nested scrolling parent before and after the WebView scrolls, and the event's Y
 * is shifted by however far the view has moved in the window. Every NestedScrollingChild call goes
 * straight to a NestedScrollingChildHelper, while scrollOffset and lastTouchY carry the gesture
 * state from one event to the next.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    /**
     * Reused on every move event as out-arrays for the dispatch calls; only index 1, the vertical
     * value, is read, so the computed size must be at least two.
     */
    private final int[] scrollConsumed;
    private final int[] consumedOffset;
    private NestedScrollingChildHelper childHelper;
    /**
     * Sum of the window offsets the parent reported during the current gesture; reset on
     * ACTION_DOWN.
     */
    private int scrollOffset;
    /**
     * Y of the last touch used for deltaY, adjusted by each window offset the parent reports.
     */
    private int lastTouchY;

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int seed = RandomSource2.nextInt2();
        int sizeMask = 0x6f6f109e ^ 0x5b4b1547;
        int size = ~sizeMask & seed | ~seed & sizeMask;
        this.consumedOffset = new int[size];
        this.scrollConsumed = new int[size];
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with a computed default style attribute.
        this(context, attrs, ~219208412 & ((0x53622f4e | 0x5f73f517) & (~1398943566 | ~1601434903))
                | ~((0x53622f4e | 0x5f73f517) & (~1398943566 | ~1601434903)) & 0xd10dadc);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Works on a copy so that offsetLocation does not change the event the caller passed in.
        MotionEvent localEvent = MotionEvent.obtain(event);
        int actionMasked = MotionEventCompat.getActionMasked(localEvent);
        boolean handled = false;
        if (actionMasked == 0) {
            this.scrollOffset = 0;
        }
        int touchY = (int) localEvent.getY();
        // Shifts the copy by the accumulated offset so the WebView sees coordinates as if the view
        // had not moved during the gesture.
        localEvent.offsetLocation(0.0F, this.scrollOffset);
        // ACTION_MOVE, also used as the vertical scroll axis
        int moveAction = ~720410226 & 0x2af09670 | ~720410224 & 0x2af09672;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == moveAction) {
                    // Positive when the finger moves up: a lastTouchY of 500 and a touchY of 480
                    // give a deltaY of 20.
                    int deltaY = this.lastTouchY - touchY;
                    if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.consumedOffset)) {
                        // Takes away what the parent consumed before the WebView scrolls, and
                        // records how far the view moved in the window.
                        deltaY -= this.scrollConsumed[1];
                        int offsetY = this.consumedOffset[1];
                        this.lastTouchY = touchY - offsetY;
                        localEvent.offsetLocation(0.0F, -offsetY);
                        this.scrollOffset += this.consumedOffset[1];
                    }
                    handled = super.onTouchEvent(localEvent);
                    int[] consumedOffset = this.consumedOffset;
                    // After the WebView scrolls, deltaY is sent as unconsumed distance; any
                    // further window offset is again added to scrollOffset and subtracted from
                    // lastTouchY.
                    if (dispatchNestedScroll(0, consumedOffset[1], 0, deltaY, consumedOffset)) {
                        localEvent.offsetLocation(0.0F, this.consumedOffset[1]);
                        int scrollOffset = this.scrollOffset;
                        int offsetY = this.consumedOffset[1];
                        this.scrollOffset = (scrollOffset & offsetY) + (scrollOffset | offsetY);
                        this.lastTouchY -= offsetY;
                    }
                    return handled;
                }
                // Any action other than ACTION_DOWN, ACTION_UP, the move action and the one
                // compared here returns false without reaching the WebView.
                if (actionMasked != (~1364826714 & 0x51599a59 | ~1364826713 & 0x51599a5a)) {
                    return handled;
                }
            }
            handled = super.onTouchEvent(localEvent);
            // Ends the nested scroll only after the WebView has handled ACTION_UP or the action
            // matched above.
            stopNestedScroll();
        } else {
            handled = super.onTouchEvent(localEvent);
            this.lastTouchY = touchY;
            // Starts nested scrolling on the axis value held in moveAction, once lastTouchY has
            // been recorded from the down event.
            startNestedScroll(moveAction);
        }
        return handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
