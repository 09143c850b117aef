/*
 * A FrameLayout that paints a blurred, offset shadow in the shape of its children's opaque pixels.
 * The constructor reads the XML attributes, sets up shadowPaint and insets the children with
 * padding. onMeasure and the setters mark the shadow dirty. On the next dispatchDraw, the children
 * are drawn into an offscreen bitmap, its alpha is extracted and redrawn with the shadow paint,
 * and the result is cached. The cached bitmap is then drawn beneath the children on every frame.
 * collectWithDebounce hides the shadow and turns it back on once draws have stopped for 500 ms.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.garvario.mymobione.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class IrregularShadowLayout : FrameLayout {

    companion object {
        private const val DEBOUNCE_MS = 500L
    }

    private var shadowBitmap: Bitmap? = null
    private val bounds = Rect()
    private val shadowCanvas = Canvas()
    private val shadowPaint = Paint()
    private var shadowDirty = true

    /**
     * Gets a Unit on every dispatchDraw, and collectWithDebounce listens to it.
     */
    private val refreshFlow = ReplayFlow<Unit>()

    private var shadowEnabled = true

    // Layout options
    private var clipToBounds = true

    // Custom properties
    private var shadowColor = 0x000000
    private var shadowRadius = 0f
    private var shadowOffsetX = 0f
    private var shadowOffsetY = 0f

    // Padding properties
    private var padLeftEnabled = true
    private var padRightEnabled = true
    private var padTopEnabled = true
    private var padBottomEnabled = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IrregularShadowLayout)

        // Load custom properties
        shadowColor = ta.getColor(R.styleable.IrregularShadowLayout_shadowColor, 0x000000)
        shadowRadius = ta.getDimension(R.styleable.IrregularShadowLayout_shadowRadius, 0f)
        shadowOffsetX = ta.getDimension(R.styleable.IrregularShadowLayout_shadowOffsetX, 0f)
        shadowOffsetY = ta.getDimension(R.styleable.IrregularShadowLayout_shadowOffsetY, 0f)
        shadowEnabled = ta.getBoolean(R.styleable.IrregularShadowLayout_shadowEnabled, true)
        clipToBounds = ta.getBoolean(R.styleable.IrregularShadowLayout_clipToBounds, false)

        // Load padding properties
        padLeftEnabled = ta.getBoolean(R.styleable.IrregularShadowLayout_padLeftEnabled, true)
        padRightEnabled = ta.getBoolean(R.styleable.IrregularShadowLayout_padRightEnabled, true)
        padTopEnabled = ta.getBoolean(R.styleable.IrregularShadowLayout_padTopEnabled, true)
        padBottomEnabled = ta.getBoolean(R.styleable.IrregularShadowLayout_padBottomEnabled, true)

        ta.recycle()

        shadowPaint.apply {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
            color = shadowColor
            if (shadowRadius > 0) {
                maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL)
            }
        }

        // Apply initial padding
        applyShadowPadding()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With clipToBounds false, every measure pass marks the shadow dirty. With it true, only a
        // size change does, for example 200x100 becoming 200x120.
        if (!clipToBounds || bounds.right != measuredWidth || bounds.bottom != measuredHeight) {
            bounds.set(0, 0, measuredWidth, measuredHeight)
            shadowDirty = true
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Notify Flow when dispatchDraw is called
        refreshFlow.value = Unit

        if (!shadowEnabled) {
            super.dispatchDraw(canvas)
            return
        }

        // Generate shadow if needed
        if (shadowDirty) {
            if (bounds.width() != 0 && bounds.height() != 0) {
                // A new bitmap matching the view's size is allocated on each rebuild. Shadow
                // pixels offset past its edges are lost.
                val bmp = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
                shadowBitmap = bmp
                shadowCanvas.setBitmap(bmp)

                // The children are drawn offscreen only so that their alpha shape can be captured.
                super.dispatchDraw(shadowCanvas)

                val shadow = bmp.extractAlpha()
                // The offscreen bitmap is cleared so that it ends up holding only the shadow, not
                // a copy of the children.
                shadowCanvas.drawColor(0x000000, PorterDuff.Mode.CLEAR)
                // An alpha-only bitmap takes its colour from the paint. Here the paint carries
                // shadowColor's own alpha, and the blur filter applies when the radius is above 0.
                shadowPaint.color = resolveShadowColor(isBitmapSource = false)

                shadowCanvas.drawBitmap(shadow, shadowOffsetX, shadowOffsetY, shadowPaint)
                shadow.recycle()
                shadowDirty = false
            } else {
                // For a zero-sized view, a 1x1 placeholder is kept and shadowDirty stays true, so
                // the next draw tries the rebuild again.
                shadowBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
            }
        }

        // Draw shadow
        shadowBitmap?.let { bmp ->
            if (!bmp.isRecycled) {
                // The cached bitmap already contains the shadow's alpha, so full alpha is used
                // here to avoid applying it twice.
                shadowPaint.color = resolveShadowColor(isBitmapSource = true)
                canvas.drawBitmap(bmp, 0f, 0f, shadowPaint)
            }
        }

        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The bitmap is freed only when clipToBounds is false. Otherwise it stays cached across
        // detach and reattach.
        if (!clipToBounds) {
            shadowBitmap?.recycle()
            shadowBitmap = null
            shadowDirty = true
        }
    }

    /**
     * Hides the shadow, then collects the draw notifications sent from [dispatchDraw],
     * debounced by [DEBOUNCE_MS], while [lifecycle] is at least started.
     */
    fun collectWithDebounce(lifecycle: Lifecycle, extraCondition: () -> Boolean = { true }) {
        // The shadow stays hidden until draws have been quiet for DEBOUNCE_MS. flowWithLifecycle
        // pauses collection below STARTED.
        setShadowEnabled(false)
        lifecycle.coroutineScope.launch {
            refreshFlow
                .flowWithLifecycle(lifecycle)
                .debounce(DEBOUNCE_MS) // automatically drop old emissions
                .collect {
                    // extraCondition is checked on each debounced emission. If it returns false,
                    // the shadow stays hidden until a later emission passes the check.
                    if (extraCondition()) setShadowEnabled(true)
                }
        }
    }

    fun setShadowEnabled(enabled: Boolean) {
        // The equality check skips a needless rebuild and redraw.
        if (shadowEnabled != enabled) {
            shadowEnabled = enabled
            invalidateShadow()
        }
    }

    fun setShadowColor(color: Int) {
        if (shadowColor != color) {
            shadowColor = color
            invalidateShadow()
        }
    }

    /**
     * For example, with shadowColor 0x80000000 the rebuild pass uses alpha 0x80 and the blit uses
     * 0xFF. The default 0x000000 has alpha 0, which gives an invisible shadow.
     */
    private fun resolveShadowColor(isBitmapSource: Boolean): Int {
        val alpha = if (isBitmapSource) {
            0xFF
        } else {
            Color.alpha(shadowColor)
        }
        return Color.argb(
            alpha,
            Color.red(shadowColor),
            Color.green(shadowColor),
            Color.blue(shadowColor)
        )
    }

    private fun invalidateShadow() {
        shadowDirty = true
        // postInvalidate can be called from any thread, and the dirty flag forces a rebuild on the
        // next draw.
        postInvalidate()
    }

    /**
     * With radius 10 and offsetX 4, the left padding is 10 - 2 = 8 and the right is 10 + 2 = 12.
     * This gives more room on the side the shadow moves toward. The results are truncated toward
     * zero by toInt.
     */
    private fun applyShadowPadding() {
        val offsetScale = 0.5f

        val left = if (padLeftEnabled) {
            (shadowRadius - (if (shadowRadius + (shadowOffsetX * offsetScale) > 0f) (shadowOffsetX * offsetScale) else shadowOffsetX)).toInt()
        } else 0

        val top = if (padTopEnabled) {
            (shadowRadius - (if (shadowRadius + (shadowOffsetY * offsetScale) > 0f) (shadowOffsetY * offsetScale) else shadowOffsetY)).toInt()
        } else 0

        val right = if (padRightEnabled) {
            (shadowRadius + (if (shadowRadius - (shadowOffsetX * offsetScale) > 0f) (shadowOffsetX * offsetScale) else shadowOffsetX)).toInt()
        } else 0

        val bottom = if (padBottomEnabled) {
            (shadowRadius + (if (shadowRadius - (shadowOffsetY * offsetScale) > 0f) (shadowOffsetY * offsetScale) else shadowOffsetY)).toInt()
        } else 0

        setPadding(left, top, right, bottom)
    }
}
