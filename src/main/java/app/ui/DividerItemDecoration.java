/*
 * Draws a drawable as a separator between RecyclerView items and reserves space for it. The
 * constructors take the drawable directly or read the theme's listDivider attribute, and two flags
 * decide whether extra dividers go before the first and after the last attached child. Both
 * getItemOffsets and onDrawOver ask resolveOrientation for the axis, and that helper throws for
 * anything but a LinearLayoutManager. A null drawable leaves both methods at their superclass
 * behaviour.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * When true, the draw loop starts at child index 0, so the first attached child also gets a
     * divider at its leading edge.
     */
    private boolean drawFirst = false;
    private boolean drawLast = false;
    private Drawable divider;

    public DividerItemDecoration(Context context, AttributeSet attrs, boolean drawFirst, boolean drawLast) {
        // Chains to the attribute-reading constructor first, then sets the two flags it leaves
        // false.
        this(context, attrs);

        this.drawFirst = drawFirst;
        this.drawLast = drawLast;
    }

    public DividerItemDecoration(Drawable divider, boolean drawFirst, boolean drawLast) {
        this(divider);

        this.drawFirst = drawFirst;
        this.drawLast = drawLast;
    }

    public DividerItemDecoration(Context context, AttributeSet attrs) {
        // Resolves listDivider against the context's theme; index 0 matches the single attribute
        // requested, and a theme that leaves it unset yields a null drawable, which disables
        // drawing.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.listDivider
        });
        divider = styledAttributes.getDrawable(0);
        // The TypedArray must be recycled once the drawable is read and cannot be used after this
        // call.
        styledAttributes.recycle();
    }

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default implementation zeroes outRect, so every early return below leaves the child
        // with no extra spacing.
        super.getItemOffsets(outRect, view, parent, state);

        // Validate
        if (divider == null) return;
        // Position 0 and the -1 returned for a view without an adapter position get no offset, so
        // space is reserved only in front of the second and later items.
        if (parent.getChildPosition(view) < 1) return;

        // Fill
        if (resolveOrientation(parent) == RecyclerView.VERTICAL)
            outRect.top =  divider.getIntrinsicHeight();
        else
            outRect.left = divider.getIntrinsicWidth();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        // Initialize
        int left = 0, right = 0, top = 0, bottom = 0, size = 0;
        int orientation = resolveOrientation(parent);
        int childCount = parent.getChildCount();

        // Locate
        if (orientation == RecyclerView.VERTICAL) {
            // For a vertical list the thickness is the intrinsic height and the divider spans the
            // padded width; width 1080 with 16 padding per side gives left 16, right 1064.
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else {
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        // Draw
        for (int i = drawFirst ? 0 : 1, ii = childCount; i < ii; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The divider starts at the child's top minus its top margin and extends size
                // pixels down: top 100, margin 4, size 2 gives bounds 96 to 98.
                top = child.getTop() - params.topMargin;
                bottom =  top + size;
            } else {
                left = child.getLeft() - params.leftMargin;
                right = left + size;
            }

            // Render
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        // Draw Last
        if (drawLast && childCount > 0) {
            // The trailing divider starts just past the last attached child's bottom or right edge
            // plus its margin: bottom 500, bottomMargin 8, size 2 gives 508 to 510.
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                top = child.getBottom();
                top = top + params.bottomMargin;
                bottom = top + size;
            } else {
                left = child.getRight();
                left = left + params.rightMargin;
                right = left + size;
            }

            // Render
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private int resolveOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        }
        else {
            // Any other layout manager, or none, reaches this branch, which builds a message
            // character by character and throws IllegalStateException, so both callers fail
            // instead of drawing.
            int seed = CheckSeed.current();
            int key = 0x46c03c71 ^ 0x6ec7fb33;
            short offset = (short) (KeyTable.intKey() ^ (seed ^ 0xcbdbba8f));
            short shift = (short) (KeyTable.intKey() ^ (key ^ 0xd7f801b7));
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                chars[length] = mapper.fromCode(offset + length + mapper.toCode(codePoint) - shift);
                length++;
            }
            throw new IllegalStateException(new String(chars, 0, length));
        }
    }
}
