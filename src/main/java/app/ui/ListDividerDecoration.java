/*
 * Paints a solid horizontal bar under each visible RecyclerView child and reserves a gap above
 * every item except the first. getItemOffsets sizes the gap from topOffset. onDrawOver paints a
 * bar dividerHeight tall in dividerColor at each child's bottom. When centered is set, the bar
 * moves down by centerOffset so it sits in the middle of the gap below that child.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private boolean centered = false;
    private int centerOffset;
    private int dividerColor;
    private int dividerHeight;
    private int topOffset;

    public ListDividerDecoration() {
        // The default constructor leaves topOffset at zero, so items get no gap and each bar is
        // painted over the top of the next item.
        this.dividerHeight = 1;
        this.dividerColor = -1979711488;
    }

    public ListDividerDecoration(int dividerHeight, int color) {
        this.dividerHeight = dividerHeight;
        this.dividerColor = color;
        this.topOffset = dividerHeight;
    }

    public ListDividerDecoration(int dividerHeight, int color, int topHeight, boolean centered) {
        // A gap shorter than the bar is rejected because the bar could not fit between two items.
        if (topHeight < dividerHeight) {
            int key = 0xfffffdd6;
            throw new IllegalArgumentException(ViewBindingUtils.decodeString("", (short) (ChainedRandom1.seed() ^ key)));
        }
        if (centered) {
            this.centered = true;
            // Example: topHeight 9 and dividerHeight 3 give centerOffset (9 - 3) / 2 = 3, leaving
            // 3 pixels above and 3 below the bar.
            this.centerOffset = (topHeight - dividerHeight) / 2;
        }
        this.topOffset = topHeight;
        this.dividerHeight = dividerHeight;
        this.dividerColor = color;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager != null) {
            int position = layoutManager.getPosition(view);
            // Position 0 gets no top gap, so no empty space appears above the first item.
            if (position != 0) {
                outRect.top = this.topOffset;
                return;
            }
            return;
        }
        // Without a layout manager a view's adapter position can't be found, so this path throws.
        int key = ChainedRandom1.seed() ^ 0xcb3cf23e;
        String message = TextScrambler.unscramble("", (short) (SeedGenerator.intSeed() ^ key));
        throw new RuntimeException(message);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A new Paint is made on every draw pass, and it uses only the configured color.
        Paint paint = new Paint();
        paint.setColor(this.dividerColor);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() + left - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = this.centered ? child.getBottom() + this.centerOffset : child.getBottom();
            int bottom = this.dividerHeight + top;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
