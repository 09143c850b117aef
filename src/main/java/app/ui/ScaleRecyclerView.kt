/*
 * A RecyclerView whose children can be scaled uniformly and faded, and every constructor registers
 * a CarouselScrollListener that receives this view. The companion's static functions expose the
 * private scale and alpha helpers and the transformer field to code outside the class.
 * setTransformer must run first, or getTransformer returns null.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScaleRecyclerView : RecyclerView {
    private var transformer: ScrollIdleListener? = null

    constructor(context: Context) : super(context) {
        setupScrollListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupScrollListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupScrollListener()
    }

    private fun setupScrollListener() {
        this.addOnScrollListener(CarouselScrollListener(this))
    }

    private fun applyScale(scale: Float, view: View) {
        view.scaleY = scale
        view.scaleX = scale
    }

    /**
     * Alpha is applied to two descendant views rather than to the child itself. The child must
     * contain both ids, because a missing view reaches the non-null return type and throws.
     */
    private fun applyAlpha(view: View, alpha: Float) {
        findPrimaryView(view).alpha = alpha
        findSecondaryView(view).alpha = alpha
    }
    
    /**
     * 以執行期計算出的 id 查找視圖
     */
    private fun findPrimaryView(view: View): View{
        return view.findViewById(KeySeed.value() xor 0x4b2d068b)
    }
    
    /**
     * 以固定 id 查找視圖
     */
    private fun findSecondaryView(view: View): View{
        return view.findViewById((0x46ae03bc xor 0x26c9cea5) xor 0x1f6ecb72)
    }

    fun setTransformer(transformer: ScrollIdleListener) {
        this.transformer = transformer
    }

    companion object {
        @JvmStatic
        fun getTransformer(view: ScaleRecyclerView) = view.transformer

        @JvmStatic
        fun fadeView(view: ScaleRecyclerView, child: View, alpha: Float) = view.applyAlpha(child, alpha)

        @JvmStatic
        fun scaleView(view: ScaleRecyclerView, scale: Float, child: View) = view.applyScale(scale, child)
    }
}
