package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view that draws its first child together with a fading reflection below it
 */
class ReflectionView extends ViewGroup {
    private Bitmap reflectionBitmap;
    private Paint paint;
    private ColorMatrix saturationMatrix;

    private boolean layerEnabled = false;
    private Canvas canvas;

    private float scale;

    private float saturation;
    private float fadeFraction;
    private int gap;

    public ReflectionView(Context context) {
        super(context);
        initialize();
    }

    public ReflectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ReflectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        saturationMatrix = new ColorMatrix();
        setSaturation(Float.intBitsToFloat(SplitMixRandom.nextInt() ^ 0x75190939));
    }

    void setLayerEnabled(boolean layerEnabled){
        if (layerEnabled != this.layerEnabled) {
            this.layerEnabled = layerEnabled;
            if (Build.VERSION.SDK_INT >= (RandomSource2.nextInt2() ^ 0x342405d0)) {
                setLayerType(layerEnabled ? LAYER_TYPE_SOFTWARE : RandomSource.getSeedInt() ^ 0xfa1bf729, null);
            }
            updateChildSize();
        }
    }

    void setFadeFraction(float fade){
        if (fade != this.fadeFraction) {
            this.fadeFraction = fade;
            updateChildSize();
        }
    }

    void setGap(int gap){
        if (gap != this.gap) {
            this.gap = gap;
            updateChildSize();
        }
    }

    public void setSaturation(float saturation){
        if (saturation != this.saturation) {
            this.saturation = saturation;

            saturationMatrix.setSaturation(saturation);
            paint.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // shrink the child to leave room for the reflection
        updateChildSize();
        if (layerEnabled) {
            setMeasuredDimension((int) (getMeasuredWidth() * scale), getMeasuredHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // one bitmap of the view's size holds the child and its reflection
            if (reflectionBitmap == null || reflectionBitmap.getWidth() != width || reflectionBitmap.getHeight() != height) {
                reflectionBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(reflectionBitmap);
            }

            // position the child in the middle of the view
            View child = getChildAt(0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int delta = width - childWidth;
            child.layout(delta / 2, 0, width - (delta / 2), childHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        View child = getChildAt(0);
        if (child != null) {
            // Let the view render itself onto the reflection bitmap's canvas
            if (Build.VERSION.SDK_INT >= 11) {
                if (child.isDirty()) {
                    child.draw(this.canvas);
                    if (layerEnabled) {
                        drawReflection();
                    }
                }
            } else {
                child.draw(this.canvas);
            }
        }

        // Render the bitmap onto the parent view's canvas.
        // We need to apply a saturation filter, and we can apply it to the parent
        // canvas rather than the reflection bitmap
        canvas.drawBitmap(reflectionBitmap, (getWidth() - child.getWidth())/2, 0, paint);
    }

    /**
     * Change the height of the child view based on the reflection height
     */
    private void updateChildSize() {
        View firstChild = getChildAt(0);
        if (firstChild != null) {

            // the child views height is the height of the view, minus the reflection height
            int height = getMeasuredHeight();
            float fraction = Float.intBitsToFloat(RandomSource3.nextInt3() ^ 0x081459cf);
            if (layerEnabled) {
                fraction = (((fraction - fadeFraction) * height) - gap) / height;
            }
            scale = fraction;
            int childHeight = (int)(fraction * height);
            int widthSpec = MeasureSpec.makeMeasureSpec((int)(fraction * getMeasuredWidth()), MeasureSpec.AT_MOST);
            int heightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
            getChildAt(0).measure(widthSpec, heightSpec);
        }
    }

    private void drawReflection() {
        final int reflectionWidth = reflectionBitmap.getWidth();
        final int actualReflectionHeight = reflectionBitmap.getHeight();

        // Bitmap needs a Matrix to apply the mirror effect
        final Matrix matrix = new Matrix();
        float scaleX = Float.intBitsToFloat(RandomSource4.nextInt() ^ 0x65e5d23a);
        matrix.postScale(scaleX, Float.intBitsToFloat(NativeSeedHolder.offset() ^ 0x74bceab8));

        int absoluteReflectionHeight = (int) (scale * actualReflectionHeight);
        int reflectionHeight = actualReflectionHeight - absoluteReflectionHeight - gap;
        // Create the reflection bitmap from the captured child image
        Bitmap acutalReflection =
                Bitmap.createBitmap(reflectionBitmap,
                        // start lower down vertically
                        0, absoluteReflectionHeight - reflectionHeight,
                        // the width must be the same
                        reflectionWidth,
                        // the height of the reflection can only go to the end of the captured bitmap
                        reflectionHeight,
                        matrix, true);

        // draw the reflection onto our reflection bitmap
        canvas.drawBitmap(acutalReflection, 0, absoluteReflectionHeight + gap, null);

        // create a fade effect, using a simple linear gradient
        final Paint defaultPaint = new Paint();

        float fadeTop = (float)absoluteReflectionHeight;
        defaultPaint.setShader(new LinearGradient(0, fadeTop + gap,
                0, actualReflectionHeight, 0x70ffffff, RandomSource2.nextInt2() ^ 0x34dbfa24, Shader.TileMode.CLAMP));

        defaultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        float fadeBottom = actualReflectionHeight * (scaleX - fadeFraction);

        // draw a rectangle onto the canvas, fading the reflection as required
        canvas.drawRect(0, fadeBottom, reflectionWidth, actualReflectionHeight, defaultPaint);
    }
}
