/*
 * Custom View that draws a circular progress ring. The layers are an optional wide outer ring, a
 * background track, an optional hairline inner circle, a foreground arc proportional to progress /
 * max starting at the top, and optional partition ticks. init reads styled attributes and builds
 * all paints. onMeasure forces a square size, computes the three oval rectangles and installs the
 * optional gradient. onDraw depends on those rectangles, so it needs a prior measure pass.
 * setProgressWithAnimation drives the progress through ObjectAnimator, using a property name
 * decoded at runtime and a duration derived from seeded values.
 */
package com.garvario.mymobione.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.garvario.mymobione.R;

import app.ui.CipherOperation;
import app.ui.MersenneTwister;
import shared.SeedBank;
import app.ui.SeedGenerator;
import shared.SeedHolder;
import shared.SeedPool;
import shared.SeedVault;
import app.ui.StringCursor;

public class CircleProgressBar extends View {
    /**
     * Set from attributes; gates drawing of the hairline inner circle in onDraw.
     */
    private boolean drawInsideCircle;
    /**
     * Set from attributes; gates drawing of the outer ring drawn with whitePaint.
     */
    private boolean drawWhiteBackground;
    private Paint foregroundPaint;
    private Paint backgroundPaint;
    private Paint whitePaint;
    private Paint insideCirclePaint;
    private Paint linePaint;
    /**
     * The three rectangles are allocated empty in init and only filled in onMeasure.
     */
    private RectF rectF;
    private RectF insideRectF;
    private RectF whiteRectF;

    private float strokeWidth = 4;
    /**
     * Not clamped when set; onDraw caps it at max and writes the capped value back.
     */
    private float progress = 0;
    private int min = 0;
    private int max = 100;
    private int partitionCount = 0;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock.
     */
    private int startAngle = -90;
    private boolean useGradientColor = false;
    private int color = Color.DKGRAY;
    private int progressEndColor = Color.WHITE;
    private int circleBackgroundColor = Color.DKGRAY;
    private int lastCircleColor = Color.DKGRAY;
    /**
     * Recomputed on every onDraw and read by drawPartition to place the ticks.
     */
    float radius;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public int getPartitionCount() {
        return partitionCount;
    }

    /**
     * requestLayout accompanies invalidate so the view is both redrawn and re-laid out.
     */
    public void setPartitionCount(int partitionCount) {
        this.partitionCount = partitionCount;
        invalidate();
        requestLayout();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Only the background and foreground paints take the new width. whitePaint keeps twice the
     * width from init and linePaint keeps the init width. requestLayout makes onMeasure recompute
     * the half-stroke insets.
     */
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        backgroundPaint.setStrokeWidth(width);
        foregroundPaint.setStrokeWidth(width);
        invalidate();
        requestLayout();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Only redraws; no clamping or layout happens here.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    /**
     * The background paint gets the same color with its alpha scaled by a factor read from float
     * bits of a seed-derived value. This replaces the circleBackgroundColor read in init.
     */
    public void setColor(int color) {
        this.color = color;
        int alphaBits = SeedPool.value() ^ 0xc4826eb1;
        backgroundPaint.setColor(adjustAlpha(color, Float.intBitsToFloat(alphaBits)));
        foregroundPaint.setColor(color);
        invalidate();
        requestLayout();
    }

    private void init(Context context, AttributeSet attrs) {
        rectF = new RectF();
        insideRectF = new RectF();
        whiteRectF = new RectF();

        // The styled array must be recycled, which the finally block does even if a read throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
        int strokeWidthIndex = SeedHolder.value() ^ 0x4a990930;
        try {
            strokeWidth = array.getDimension(strokeWidthIndex, strokeWidth);
            // Each numeric index is a position in R.styleable.CircleProgressBar, so reordering the
            // declared attributes would read the wrong values. The stroke-width index is computed
            // from a seed value.
            progress = array.getFloat(8, progress);
            color = array.getInt(10, color);
            circleBackgroundColor = array.getInt(0, circleBackgroundColor);
            useGradientColor = array.getBoolean(3, false);
            progressEndColor = array.getInt(11, progressEndColor);
            lastCircleColor = array.getInt(4, lastCircleColor);
            min = array.getInt(5, min);
            max = array.getInt(6, max);
            partitionCount = array.getInt(7, partitionCount);
            drawInsideCircle = array.getBoolean(1, drawInsideCircle);
            drawWhiteBackground = array.getBoolean(2, drawWhiteBackground);
        } finally {
            array.recycle();
        }

        // App color resource used for the white ring and partition lines
        int lineColorRes = 0x7f060000;

        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(ContextCompat.getColor(context, lineColorRes));
        whitePaint.setStyle(Paint.Style.STROKE);
        // At twice the stroke width, the outer ring is wider than the track it sits under.
        whitePaint.setStrokeWidth(strokeWidth * 2);
        whitePaint.setAntiAlias(true);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(circleBackgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setAntiAlias(true);

        this.foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(color);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setAntiAlias(true);
        // A round cap rounds the ends of the progress arc, while the partition lines use BUTT
        // ends.
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);

        this.insideCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.insideCirclePaint.setColor(lastCircleColor);
        insideCirclePaint.setStyle(Paint.Style.STROKE);
        // The inner circle is a 0.3 px hairline.
        insideCirclePaint.setStrokeWidth(0.3f);

        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.linePaint.setColor(ContextCompat.getColor(context, lineColorRes));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clamping writes back to the field, so getProgress afterwards returns max. For example,
        // with max 100, a progress of 150 becomes 100. A max of 0 makes the float division below
        // yield infinity or NaN.
        progress = Math.min(progress, max);
        // The sweep is progress / max times a float full-sweep factor from seed bits. With
        // progress 25 and max 100, it is a quarter of that factor.
        float angle = progress / max * Float.intBitsToFloat(SeedVault.value() ^ 0x19d1d23a);
        // Integer division happens before widening, so a width of 101 gives a radius of 50.
        radius = getWidth() / 2;
        if (drawWhiteBackground) {
            canvas.drawOval(whiteRectF, whitePaint);
        }
        // Draw order sets the layering: outer ring, then track, then inner circle, then the arc on
        // top, and the ticks last.
        canvas.drawOval(rectF, backgroundPaint);
        if (drawInsideCircle) {
            canvas.drawOval(insideRectF, insideCirclePaint);
        }
        // useCenter is false, so only the stroked arc is drawn, with no wedge to the center.
        canvas.drawArc(rectF, startAngle, angle, false, foregroundPaint);
        drawPartition(canvas);
    }

    private void drawPartition(Canvas canvas) {
        for (int i = 0; i < partitionCount; i++) {
            // Each tick runs down from the top of the circle by one stroke width at the horizontal
            // center. Using a width-based radius relies on onMeasure making the view square.
            canvas.drawLine((float) (getWidth() / 2), ((getHeight() / 2) - radius) + strokeWidth, (float) (getWidth() / 2), (getHeight() / 2) - radius, linePaint);
            // Rotations accumulate on the canvas, so each tick lands one step further round. The
            // step is integer division of a seed-derived value by partitionCount, which drops any
            // remainder. The rotation is not restored here; this is the last drawing in onDraw.
            canvas.rotate((float) ((SeedBank.value() ^ 0x342404b3) / partitionCount), (float) (getWidth() / 2), (float) (getHeight() / 2));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The view becomes a square sized by the smaller dimension.
        int finalValue = Math.min(width, height);
        setMeasuredDimension(finalValue, finalValue);
        // The halving is integer division, so a size of 101 gives 50.
        float halfWidth = (float) (finalValue / 2);
        // The inset is a tenth of the half width. For a half width of 50 the inset is 5, putting
        // the inner circle at 90% of the radius.
        float insideInset = halfWidth - 0.9f * halfWidth;
        // The outer ring's inset uses a float factor from seed bits in place of 0.9.
        float whiteInset = halfWidth - Float.intBitsToFloat(SeedGenerator.seed() ^ 0xa4f33d6c) * halfWidth;
        whiteRectF.set((strokeWidth / 2.0f) + whiteInset, (strokeWidth / 2.0f) + whiteInset, ((float) finalValue) - (strokeWidth / 2.0f) - whiteInset, ((float) finalValue) - (strokeWidth / 2.0f) - whiteInset);
        insideRectF.set((strokeWidth / 2.0f) + insideInset, (strokeWidth / 2.0f) + insideInset, ((float) finalValue) - (strokeWidth / 2.0f) - insideInset, ((float) finalValue) - (strokeWidth / 2.0f) - insideInset);
        // Insetting by half the stroke keeps the stroke inside the bounds. For size 100 and stroke
        // 4, the rect spans 2 to 98.
        rectF.set((strokeWidth / 2.0f) + 0.0f, (strokeWidth / 2.0f) + 0.0f, ((float) finalValue) - (strokeWidth / 2.0f), ((float) finalValue) - (strokeWidth / 2.0f));
        // The gradient is built here because it needs the measured rectF. It is rebuilt on every
        // measure pass.
        updateProgressColor();
    }

    private void updateProgressColor() {
        if (useGradientColor) {
            // The gradient runs from the top-right corner (right, 0) to the bottom-left corner (0,
            // bottom), from color to progressEndColor, and CLAMP holds the end colors beyond that
            // span.
            Shader shader = new LinearGradient(rectF.right, 0, 0, rectF.bottom, color, progressEndColor, Shader.TileMode.CLAMP);
            foregroundPaint.setShader(shader);
        }
    }

    /**
     * Each RGB channel is scaled, truncated to int and capped at 255, and alpha is kept. For
     * example, a red of 200 with factor 1.5 gives 300, which is capped to 255.
     */
    public int lightenColor(int color, float factor) {
        float r = Color.red(color) * factor;
        float g = Color.green(color) * factor;
        float b = Color.blue(color) * factor;
        int max = 255;
        int minR = Math.min(max, (int) r);
        int minG = Math.min(max, (int) g);
        int minB = Math.min(max, (int) b);
        return Color.argb(Color.alpha(color), minR, minG, minB);
    }

    /**
     * Only alpha is scaled, with rounding. An alpha of 255 with factor 0.5 gives 127.5, which
     * rounds to 128.
     */
    public int adjustAlpha(int color, float factor) {
        int a = Math.round(Color.alpha(color) * factor);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(a, r, g, b);
    }

    /**
     * ObjectAnimator looks up the setter named by the decoded string, so that string must match a
     * float property setter on this view. With a single value, the start is taken from the current
     * property value.
     */
    public void setProgressWithAnimation(float progress) {
        int vaultKey = SeedVault.value() ^ 0x5a65fc25;
        short key = (short) (MersenneTwister.nextInt() ^ vaultKey);
        // Decode the animated property name
        int[] decoded = new int["`caZfZij".length()];
        StringCursor decoder = new StringCursor("`caZfZij");
        int i = 0;
        while (decoder.hasNext()) {
            int c = decoder.nextChar();
            CipherOperation op = CipherOperation.forIndex(c);
            // The offset subtracted at each position is 3 * key + i.
            decoded[i] = op.unmask(op.mask(c) - (key + key + key + i));
            i++;
        }
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, new String(decoded, 0, i), progress);
        long durationSeed = MersenneTwister.nextLong();
        long durationKey = 0x3779f001783e72b2L;
        // The duration is the XOR of a seeded long and a constant. Android's setDuration throws
        // IllegalArgumentException if the result is negative.
        animation.setDuration(durationSeed ^ durationKey);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }
}
