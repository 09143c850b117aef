package app.ui

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The scaling carousel (ScaleRecyclerView and its CarouselScrollListener). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScaleCarouselTest {

    /** RecyclerView reports a scroll of (0, 0) after a layout that left it no children, as when its last page goes. */
    @Test
    fun aScrollReportWhileTheCarouselHasNoPagesIsNoCrash() {
        val carousel = ScaleRecyclerView(RuntimeEnvironment.getApplication())
        CarouselScrollListener(carousel).onScrolled(carousel, 0, 0)
    }
}
