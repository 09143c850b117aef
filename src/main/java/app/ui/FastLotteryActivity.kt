package app.ui

import android.content.Context
import android.graphics.Camera
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import android.view.animation.Transformation
import android.widget.Gallery
import kotlin.math.abs
import kotlin.math.min

/**
 * The member card carousel (a cover-flow gallery): the card in the centre is drawn at [selectedAlpha]
 * and full size, the others fade to the unselected alpha, shrink by [scale] and turn by up to
 * [maxRotation] degrees the farther they stand from the centre (its [centerRatio] of the width).
 * GroupedListAdapter wraps each card in a ReflectionView, mirrored when [isCircular].
 */
@Suppress("DEPRECATION")
class FastLotteryActivity @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.galleryStyle,
) : Gallery(context, attrs, defStyleAttr) {

    private val camera = Camera()
    private var unselectedAlpha = 1f
    private var selectedAlpha = 1f
    private var scale = 1f
    private var spacing = 0
    private var maxRotation = 0
    private var centerRatio = 0.5f
    private var maxVisibleCount = Int.MAX_VALUE

    var isCircular = false

    init {
        setStaticTransformationsEnabled(true)
    }

    override fun setUnselectedAlpha(unselectedAlpha: Float) {
        super.setUnselectedAlpha(unselectedAlpha)
        this.unselectedAlpha = unselectedAlpha
    }

    fun setSelectedAlpha(alpha: Float) {
        selectedAlpha = alpha
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    override fun setSpacing(spacing: Int) {
        super.setSpacing(spacing)
        this.spacing = spacing
    }

    fun setMaxRotation(degrees: Int) {
        maxRotation = degrees
    }

    fun setCenterRatio(ratio: Float) {
        centerRatio = ratio
    }

    fun setMaxVisibleCount(count: Int) {
        maxVisibleCount = count
    }

    fun getSpacingOffset(): Int = spacing

    fun getScaleFactor(): Float = scale

    override fun getChildStaticTransformation(child: View, t: Transformation): Boolean {
        val center = width * centerRatio
        val childCenter = child.left + child.width / 2f
        val offset = if (child.width == 0) 0f else min(1f, abs(childCenter - center) / child.width)
        val steps = abs(indexOfChild(child) + firstVisiblePosition - selectedItemPosition)
        t.clear()
        t.transformationType = Transformation.TYPE_BOTH
        t.alpha = if (steps > maxVisibleCount) 0f else selectedAlpha + (unselectedAlpha - selectedAlpha) * offset
        val matrix: Matrix = t.matrix
        camera.save()
        camera.rotateY(maxRotation * offset * Math.signum(center - childCenter))
        camera.getMatrix(matrix)
        camera.restore()
        val factor = 1f - (1f - scale) * offset
        matrix.preTranslate(-child.width / 2f, -child.height / 2f)
        matrix.postScale(factor, factor)
        matrix.postTranslate(child.width / 2f, child.height / 2f)
        return true
    }
}

/** The member card carousel under the name that its screen and bindings give it. */
typealias CoverFlowGallery = FastLotteryActivity
