package app.ui

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Trip products: the products page's answer (its request is sent by hidden names, so the answer is
 * handed to the page's own callback) fills its view model; an empty or failed answer is no list. (The
 * product row's layout lacks a view that its binding needs, so the list itself stops there.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TripProductsTest {

    @Test
    fun emptyOrFailedAnswersAreNoList() {
        val loader = ReflectiveDataLoader()
        TripProductsCallback(loader, ResultHolder()).onResponse("""{"values":{"list":[]}}""")
        assertSame(EmptyState16, loader.result.value)
        TripProductsCallback(loader, ResultHolder()).onErrorResponse(null)
        assertTrue(loader.result.value is StatusResult4)
    }
}
