package app.ui

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints2.Brand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The catalogue's filter: the filter sheet's brand chips (BrandChipHolder, as BrandAdapter3
 * binds them) choose a brand with a tap and let it go with the next, in the chosen or plain colour.
 * The sheet itself, the list pages that take its filter and their view models stop earlier: the view
 * models are made through the application, whose start ends at a hidden-name lookup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogueFilterTest {

    @Test
    fun tapChoosesBrandChipAndNextTapLetsItGo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val chip = TextView(activity)
        val holder = BrandChipHolder(FrameBinding(FrameLayout(activity).apply { addView(chip) }, chip))
        val item = SelectableBrand(Brand("b1", "Coffee House", ""))
        holder.bind(item)
        assertEquals("Coffee House", chip.text.toString())
        assertFalse(chip.isSelected)

        chip.performClick()
        assertTrue(item.isSelected)
        assertTrue(chip.isSelected)
        assertEquals(activity.getColor(R.color.products_text_emphasis), chip.currentTextColor)

        chip.performClick()
        assertFalse(item.isSelected)
        assertEquals(activity.getColor(R.color.products_text_regular), chip.currentTextColor)
    }
}
