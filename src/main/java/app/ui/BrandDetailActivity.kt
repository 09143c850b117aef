/*
 * Shows one brand's products, narrowed either by a Category passed in the launching intent or by a
 * source code string, behind a header with the brand's image and name. The view model is built
 * from the intent's product type and Brand, and initViews starts the search and watches its result
 * state to switch the header from its loading frame to its content. A tag name, taken from the
 * Category or else from a plain string extra, labels the toolbar and every cart, zone and
 * brand-info tracking call.
 */
package app.ui

import android.os.Build
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.Category
import com.garvario.mymobione.data.response.usepoints2.Product
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

class BrandDetailActivity: ActivityHolder() {

    /**
     * Keys for the launching intent's extras, read only by the private getters at the end of the
     * class.
     */
    companion object{
        private const val brandKey = ""
        private const val sourceKey = ""
        private const val tagNameKey = ""
        private const val productTypeKey = ""
    }

    private val helper = BrandPresenter(this, MainApplication.getInstance())
    /**
     * The factory reads intent extras, so the model is created on first access rather than at
     * construction.
     */
    override val viewModel: ProductsQueryRequest by viewModels {
        ProductViewModelFactory3.createFactory(getProductType(), getBrandExtra())
    }

    private lateinit var binding: ImageFrameBinding

    override fun getPresenter(): BrandPresenter {
        return helper
    }

    /**
     * The Category's tag name wins, then the tag-name extra, which is "" when absent; the numeric
     * arguments are passed through unchanged to both calls.
     */
    override fun onAddToCart(i: Int, product: Product, i1: Int) {
        val gtm = getCategoryExtra()?.getTagName() ?: getTagNameExtra()
        BroadcastListener.getInstance().addProductToCart(
            i,
            product,
            gtm
        )
        TrackingReporter.getInstance().logAddToCart( gtm, product, i, i1)
    }

    /**
     * Same tag-name fallback as onAddToCart. A tag "Snacks" with brand "Acme" is logged as
     * "Snacks_Acme"; a missing brand gives "Snacks_".
     */
    override fun onZoneSelected(s: String) {
        var tagName = getCategoryExtra()?.getTagName()
        if (tagName ==null) {
            tagName = getTagNameExtra()
        }
        val brandName = getBrandExtra()?.getBrandName() ?: ""
        BroadcastListener.getInstance().submitZoneSelection(s,tagName, brandName)
        TrackingReporter.getInstance().logZoneSelection(
            this,
            tagName+'_'+ brandName,
            s
        )
    }

    override fun initViews() {
        // The header starts with its frame shown and its content hidden until the observer below
        // gets a page result.
        binding = ViewBinders7.inflateHeaderBinding(layoutInflater,getPageBinding().headerContainer,true)
        binding.content.visibility = GONE
        binding.frame.visibility = VISIBLE
        glideWith(this).load(viewModel.getBrand().getImageUrl())
            .placeholder(R.drawable.group_24594).into(binding.image)
        binding.subtitleText.text = viewModel.getBrand().getBrandName()
        binding.titleText.setOnClickListener {
            val value = getProductType().value
            val tagName = getCategoryExtra()?.getTagName() ?: getTagNameExtra()
            val brandName = getBrandExtra()?.getBrandName() ?: ""
            EventTracker.getInstance().trackBrandInfoClick(value, tagName, brandName)
            TrackingReporter.getInstance().logBrandInfoClick(value, tagName, brandName)
            val intent = BrandInfoActivity.newIntent(this, viewModel.getType(), viewModel.getBrand())
            // Failures of the start hook must not block navigation
            try {
                ActivityStartHook.onBeforeStart()
            } catch (e: Exception) {
            }
            startActivity(intent)
        }

        // A Category searches by its product tag id; without one, the source extra is searched as
        // a code, or "" if it is missing.
        val category = getCategoryExtra()
        if (category != null) {
            setSubtitle(category.getTagName())
            viewModel.searchByKeyword(category.getProductTagId())
        } else {
            setSubtitle(getTagNameExtra())
            viewModel.searchByCode(getSourceExtra())
        }

        viewModel.getResultStateLive()
            .observe(
                this@BrandDetailActivity
            ) {
                // Only a page result reveals the content. Empty and failed results leave content
                // and frame as they were and show the header container only if products are
                // already held.
                if (it is UsePointsPage) {
                    getPageBinding().headerContainer.visibility = VISIBLE
                    binding.content.visibility = VISIBLE
                    binding.frame.visibility = GONE
                } else if (it is EmptyState9 || it is FailedState) {
                    getPageBinding().headerContainer.visibility = if (viewModel.hasProducts()) VISIBLE else GONE
                }
            }
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Holding the lock on TouchEventMonitor's class serialises this check with any other code
        // locking the same class.
        synchronized(TouchEventMonitor::class.java) {
            // Touch events are forwarded only while both reflectively read flags are cleared
            var outerFlag: Any? = null
            try {
                val flagClass = Class.forName("")
                // The condition is always false, so getDeclaredField is used; it also finds
                // non-public fields, which isAccessible then makes readable.
                val field: Field = if (0 != 0) {
                    flagClass.getField("")
                } else {
                    flagClass.getDeclaredField("")
                }
                field.isAccessible = true
                // Passing null reads a static field.
                outerFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(outerFlag as AtomicBoolean).get()) {
                var innerFlag: Any? = null
                try {
                    val flagClass = Class.forName("")
                    val field: Field = if (0 != 0) {
                        flagClass.getField("")
                    } else {
                        flagClass.getDeclaredField("")
                    }
                    field.isAccessible = true
                    innerFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(innerFlag as AtomicBoolean).get()) {
                    TouchEventMonitor.onMotionEvent(event)
                }
            }
        }
        // Default dispatch runs after the monitor check whether or not the event was forwarded.
        return super.dispatchTouchEvent(event)
    }

    private fun setSubtitle(name: String) {
        // A blank name shows only the brand; "Snacks" with brand "Acme" gives "Snacks-Acme".
        setToolbarTitle(if (name.isBlank()) viewModel.getBrand().getBrandName() else name+'-' + viewModel.getBrand().getBrandName())
    }

    private fun getBrandExtra(): Brand? {
        // API 33 and up uses the typed lookup; older versions use the untyped one with a safe
        // cast, so a missing or mistyped extra yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable(brandKey, Brand::class.java)
        } else {
            intent?.extras?.getParcelable<Brand>(brandKey) as? Brand
        }
    }

    private fun getCategoryExtra(): Category? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable<Category>(productTypeKey, Category::class.java)
        } else {
            intent?.extras?.getParcelable<Category>(productTypeKey) as? Category
        }
    }

    private fun getTagNameExtra(): String {
        // Missing intent, extras or key all give "".
        return intent?.extras?.getString(tagNameKey)?:""
    }

    private fun getSourceExtra(): String {
        return  intent?.extras?.getString(sourceKey)?:""
    }
}
