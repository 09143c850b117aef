package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The binder hubs inflate their layouts as the list screens do: into the list, attached or not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingHubsTest {

    @Test
    fun installmentRowInflatesThroughItsHub() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = FrameLayout(activity)
        val inflater = LayoutInflater.from(activity)

        val detached = ItemStatementListInstallmentBinding.inflate(inflater, list, false)
        assertSame(FrameLayout::class.java, detached.root.javaClass)
        assertNull(detached.root.parent)

        val attached = ItemStatementListInstallmentBinding.inflate(inflater, list, true)
        assertSame(list, attached.root.parent)
    }
}
