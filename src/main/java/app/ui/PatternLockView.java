/*
 * Custom ViewGroup that lets the user trace a pattern across a grid of PressableView dots laid out
 * in rows of three. initView reads the styled attributes, prepares the line Paint and adds the
 * dots as children numbered from 1, and may fetch a Vibrator when haptics are on. onTouchEvent
 * hit-tests each accepted touch, appends newly hit dots to selectedDots and reports progress to
 * the IntArrayListener. onDraw then joins consecutive selected dots and, while a finger is down,
 * the last dot to the touch point. Lifting or cancelling ends the gesture, and clearPattern resets
 * it.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.garvario.mymobione.R;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends ViewGroup {

    int styleResId;

    int pathStyle;

    /**
     * When greater than 0, every dot gets this fixed size in onLayout; otherwise cells are sized
     * from padding and spacing.
     */
    private float dotSize;

    /**
     * Widens each dot's hit box by this much on every side in findDotAt.
     */
    private float hitTolerance;

    Drawable errorDrawable;

    Drawable selectedDrawable;

    Drawable normalDrawable;

    private int lineColor;

    private float strokeWidth;

    private float padding;

    private float spacing;

    /**
     * True between an accepted touch and ACTION_UP or ACTION_CANCEL; onDraw draws the trailing
     * line only while it is set.
     */
    private boolean isTouching;

    /**
     * The last accepted touch point, where the trailing line ends.
     */
    private float touchX;

    private float touchY;

    /**
     * When true, a dot lying between the previous selection and a new hit is selected
     * automatically.
     */
    private boolean fillGaps;

    /**
     * When false, a dot already in the selection cannot be added again.
     */
    boolean allowRevisit;

    boolean hapticEnabled;

    Vibrator vibrator;

    /**
     * Holds dots in the order they were selected; touch handling appends to it, onDraw walks it,
     * and the listener receives it as indexes.
     */
    private final List<PressableView> selectedDots = new ArrayList<>();

    /**
     * The index of the dot added most recently, or -1 when there is none. It stops the dot under a
     * resting finger from being added again on every event, even when revisits are allowed.
     */
    private int lastHitId = -1;

    private Paint linePaint;

    private IntArrayListener listener;

    public PatternLockView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public PatternLockView(Context context, AttributeSet set) {
        super(context, set);
        initView(context, set, 0, 0);
    }

    public PatternLockView(Context context, AttributeSet set, int defAttrStyle) {
        super(context, set, defAttrStyle);
        initView(context, set, defAttrStyle, 0);
    }

    public PatternLockView(Context context, AttributeSet set, int defAttrStyle, int defAttrStyleRes) {
        super(context, set, defAttrStyle, defAttrStyleRes);
        initView(context, set, defAttrStyle, defAttrStyleRes);
    }

    /**
     * Passing null stops all notifications, since both notify methods check for null first.
     */
    public void setOnPatternListener(IntArrayListener listener) {
        this.listener = listener;
    }

    /**
     * Acts only on selected dots; unselected children are left as they are.
     */
    public void applyFocusedToAll() {
        for (PressableView dotView : selectedDots) {
            dotView.applyFocusedBackground();
        }
    }

    public void applyPressedToAll() {
        for (PressableView dotView : selectedDots) {
            dotView.applyPressedBackground();
        }
    }

    /**
     * Clears the list and unselects every child, then invalidates so onDraw stops drawing lines.
     * lastHitId is not reset here; the next ACTION_UP or ACTION_CANCEL resets it.
     */
    public void clearPattern() {
        selectedDots.clear();
        for (int i = 0; i < getChildCount(); ++i) {
            PressableView dotView = (PressableView) getChildAt(i);
            dotView.setCellSelected(false, false);
        }
        invalidate();
    }

    private void initView(Context context, AttributeSet attributeSet, int defAttrStyle, int defAttrStyleRes) {
        // Each value falls back to the default given here when the attribute is absent from the
        // XML and from the styles.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.PatternLockView, defAttrStyle, defAttrStyleRes);
        errorDrawable = ta.getDrawable(R.styleable.PatternLockView_errorDrawable);
        selectedDrawable = ta.getDrawable(R.styleable.PatternLockView_selectedDrawable);
        normalDrawable = ta.getDrawable(R.styleable.PatternLockView_normalDrawable);
        dotSize = ta.getDimension(R.styleable.PatternLockView_dotSize, 0);
        hitTolerance = ta.getDimension(R.styleable.PatternLockView_hitTolerance, 0);
        styleResId = ta.getResourceId(R.styleable.PatternLockView_styleResId, 0);
        // The default is fully transparent, so without this attribute the pattern lines are
        // invisible.
        lineColor = ta.getColor(R.styleable.PatternLockView_lineColor, Color.argb(0, 0, 0, 0));
        strokeWidth = ta.getDimension(R.styleable.PatternLockView_strokeWidth, 0);
        padding = ta.getDimension(R.styleable.PatternLockView_padding, 0);
        spacing = ta.getDimension(R.styleable.PatternLockView_spacing, 0);
        fillGaps = ta.getBoolean(R.styleable.PatternLockView_fillGaps, false);
        allowRevisit = ta.getBoolean(R.styleable.PatternLockView_allowRevisit, false);
        hapticEnabled = ta.getBoolean(R.styleable.PatternLockView_hapticEnabled, false);
        pathStyle = ta.getInt(R.styleable.PatternLockView_pathStyle, 20);
        // Recycled only after every attribute has been read; reading from the array after this is
        // not allowed.
        ta.recycle();

        // isInEditMode skips the system-service lookup when the view is rendered in a layout
        // editor.
        if (hapticEnabled && !isInEditMode()) {
            // Decode the service name character by character
            short key = (short) (BaseKey.value() ^ (0x944d484 ^ 0xf6bb7980));
            String encoded = "8*\"1\u001f1+-";
            int[] codes = new int[encoded.length()];
            CharCursor cursor = new CharCursor(encoded);
            int count = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Each output character is built from key, its position count and the codec's code
                // for the input character, so the same input character can produce different
                // output characters at different positions.
                codes[count] = codec.charOf(key + count + codec.codeOf(c));
                count++;
            }
            // The name built above is passed to getSystemService, and the result is cast to
            // Vibrator.
            this.vibrator = (Vibrator) context.getSystemService(new String(codes, 0, count));
        }
        // A stroke-style, anti-aliased paint that onDraw uses for every segment; its width and
        // color come from the attributes.
        this.linePaint = new Paint(Paint.DITHER_FLAG);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(strokeWidth);
        this.linePaint.setColor(lineColor);
        this.linePaint.setAntiAlias(true);
        // The dot count is computed from BaseKey; each dot's index is its 1-based creation order,
        // so the child at position p has index p + 1.
        int dotCount = BaseKey.value() ^ 0x5a65d233;
        // Dot indexes start at 1
        for (int i = 1; i <= dotCount; ++i) {
            PressableView dotView = new PressableView(this, getContext(), i);
            addView(dotView);
        }
        // ViewGroup skips onDraw by default, so this is needed for the pattern lines to be drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = measureSize(widthMeasureSpec);
        int heightSize = measureSize(heightMeasureSpec);
        // Makes the view square from the smaller side; for example, 900 by 1200 gives 900 by 900.
        // onLayout relies on this, because it uses the column span as the row height.
        int size = Math.min(widthSize, heightSize);
        setMeasuredDimension(size, size);
    }

    private int measureSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int measuredSize = specSize;
        // The spec size is kept only when the mode equals one of two values derived from ModeKey
        // and SpecKey; any other mode yields 0.
        if (specMode != (ModeKey.value() ^ 0xb42405db) && specMode != (SpecKey.value() ^ 0xba1bf72b)) {
            measuredSize = 0;
        }
        return measuredSize;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions are recomputed only when the bounds change. The number of children laid out
        // comes from CountKey, separately from the count used in initView.
        if (changed) {
            float f = this.dotSize;
            int dotCount = CountKey.value() ^ 0x783e7767;
            float divisor = Float.intBitsToFloat(FloatKey.value() ^ 0x0a990939);
            // In the fixed-size mode, each of the three columns is one third of the width, and
            // each dot is offset inside its cell by (columnSpan - dotSize) / divisor.
            if (f > 0) {
                // The width is divided as an int before the float conversion, so a width of 1000
                // gives 333, not 333.33.
                float columnSpan = (right - left) / 3;
                for (int i = 0; i < dotCount; ++i) {
                    PressableView dotView = (PressableView) getChildAt(i);
                    int row = i / 3;
                    float columnWidth = i % 3 * columnSpan;
                    float finalWidth = dotSize;
                    // For example, with a span of 300 the dot at i = 7 sits in row 2, column 1:
                    // left = 300 + (300 - dotSize) / divisor, and top = 600 + (300 - dotSize) /
                    // divisor.
                    int left2 = (int) (columnWidth + (columnSpan - finalWidth) / divisor);
                    int top2 = (int) (row * columnSpan + (columnSpan - finalWidth) / divisor);
                    dotView.layout(left2, top2, (int) (left2 + finalWidth), (int) (top2 + finalWidth));
                }
            } else {
                // In the padding mode, the padding and spacing, each scaled by divisor, are taken
                // from the width, and the rest is split into three equal square cells.
                float width = ((right - left) - (this.padding * divisor)) - (this.spacing * divisor);
                float columnSpan = width / 3.0f;
                for (int i = 0; i < dotCount; ++i) {
                    PressableView dotView = (PressableView) getChildAt(i);
                    int row = i / 3;
                    int column = i % 3;
                    // A cell's left edge is padding plus column * (cell + spacing), and its top
                    // edge uses the same formula with the row.
                    int left3 = (int) (column * (columnSpan + spacing) + padding);
                    int top3 = (int) (padding + row * (spacing + columnSpan));
                    dotView.layout(left3, top3, (int) (left3 + columnSpan), (int) (top3 + columnSpan));
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // ACTION_UP and ACTION_CANCEL end the gesture, report the selection only if it is
        // non-empty, and redraw to remove the trailing line.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isTouching = false;
            // Resetting to -1 lets the next gesture start on the same dot that ended this one.
            lastHitId = -1;
            if (this.selectedDots.size() > 0) {
                notifyFinished();
            }
            invalidate();
            return true;
        }
        // Apart from ACTION_DOWN and one other action, events are consumed without effect.
        if (action != MotionEvent.ACTION_DOWN && action != (BaseKey.value() ^ 0x5a65d238)) {
            // Every event is consumed, so touches never pass to views behind this one.
            return true;
        }
        touchX = event.getX();
        touchY = event.getY();
        this.isTouching = true;
        PressableView dotView = this.findDotAt(touchX, touchY);
        // A hit counts only if it is on a different dot from the last one added, and that dot is
        // unselected or revisits are allowed.
        if (dotView != null && dotView.getIndex() != lastHitId && (this.allowRevisit || !dotView.isCellSelected())) {
            // Gap filling needs a previous dot; the first dot of a gesture is added alone.
            if (this.selectedDots.size() > 0 && this.fillGaps) {
                PressableView last = this.selectedDots.get(selectedDots.size() - 1);
                PressableView mid = this.findIntermediateDot(last, dotView);
                // A middle dot that is already selected is not added a second time, even when
                // revisits are allowed.
                if (mid != null && !mid.isCellSelected()) {
                    mid.setCellSelected(true, true);
                    this.selectedDots.add(mid);
                    this.notifyChanged();
                }
            }
            // The middle dot above is added with true as the second argument and the hit dot with
            // false, so the two are marked differently.
            dotView.setCellSelected(true, false);
            this.selectedDots.add(dotView);
            lastHitId = dotView.getIndex();
            // The listener is notified once for each dot added, which means twice when a middle
            // dot is filled in.
            notifyChanged();
        }
        // Redraws while the selection is non-empty, so the trailing line follows the finger even
        // between dots.
        if (this.selectedDots.size() > 0) {
            invalidate();
        }
        return true;
    }

    /**
     * Returns the 1-based indexes in selection order; for example, a diagonal traced from the
     * top-left corner gives [1, 5, 9].
     */
    private int[] getSelectedIds() {
        int[] ids = new int[selectedDots.size()];
        for (int i = 0; i < selectedDots.size(); ++i) {
            ids[i] = selectedDots.get(i).getIndex();
        }
        return ids;
    }

    /**
     * Reports the selection as it grows, through onIndexesRemoved.
     */
    private void notifyChanged() {
        if (this.listener != null) {
            listener.onIndexesRemoved(getSelectedIds());
        }
    }

    /**
     * Reports the final selection through onIndexesChanged, once, when the gesture ends.
     */
    private void notifyFinished() {
        if (this.listener != null) {
            listener.onIndexesChanged(getSelectedIds());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starts at 1 so each segment joins a dot to the one before it; a selection of n dots
        // draws n - 1 segments.
        for (int i = 1; i < this.selectedDots.size(); ++i) {
            PressableView previousDot = this.selectedDots.get(i - 1);
            PressableView currentDot = this.selectedDots.get(i);
            canvas.drawLine(previousDot.getCenterX(), previousDot.getCenterY(), currentDot.getCenterX(), currentDot.getCenterY(), this.linePaint);
        }
        // The trailing segment runs from the last dot to the latest touch point and is dropped
        // once isTouching becomes false.
        if (this.selectedDots.size() > 0 && this.isTouching) {
            PressableView lastDot = this.selectedDots.get(selectedDots.size() - 1);
            canvas.drawLine(lastDot.getCenterX(), lastDot.getCenterY(), this.touchX, this.touchY, this.linePaint);
        }
    }

    private PressableView findDotAt(float x, float y) {
        for (int i = 0; i < getChildCount(); ++i) {
            PressableView dotView = (PressableView) getChildAt(i);
            // Left and top edges are inclusive and right and bottom edges are exclusive. When
            // widened boxes overlap, the child with the lowest position wins; null means no dot
            // was hit.
            if (!(x >= dotView.getLeft() - this.hitTolerance) || !(x < dotView.getRight() + this.hitTolerance) || !(y >= dotView.getTop() - this.hitTolerance) || !(y < dotView.getBottom() + this.hitTolerance)) {
                continue;
            }
            return dotView;
        }
        return null;
    }

    // Returns the dot lying between two dots on a straight line, if any
    private PressableView findIntermediateDot(PressableView a, PressableView b) {
        // Ordering by index makes the result the same whichever direction the line was traced.
        if (a.getIndex() > b.getIndex()) {
            PressableView tmp = a;
            a = b;
            b = tmp;
        }
        // A row gap starts in the first column with the second dot two to the right. Since child
        // position is index - 1, getChildAt(a) is the middle dot: for indexes 4 and 6 it returns
        // the dot with index 5.
        if (a.getIndex() % 3 == 1 && b.getIndex() - a.getIndex() == 2) {
            return (PressableView) getChildAt(a.getIndex());
        } else if (a.getIndex() <= 3 && b.getIndex() - a.getIndex() == 6) {
            // A column gap spans two rows from the top row. For indexes 2 and 8, getChildAt(4)
            // returns the dot with index 5.
            return (PressableView) getChildAt(a.getIndex() + 2);
        } else if (a.getIndex() == 1) {
            // When the first dot has index 1, the other index to match comes from ModeKey, and the
            // returned child position comes from IndexKey.
            if (b.getIndex() == (ModeKey.value() ^ 0x342405d2)) {
                return (PressableView) getChildAt(IndexKey.value() ^ 0xcb3ceabc);
            }
        }
        // The pair 3 and 7 returns the same child position, also computed from IndexKey.
        if (a.getIndex() == 3) {
            if (b.getIndex() == 7) {
                return (PressableView) getChildAt(IndexKey.value() ^ 0xcb3ceabc);
            }
        }
        // Any other pair has no dot between them, so nothing is filled in.
        return null;
    }
}
