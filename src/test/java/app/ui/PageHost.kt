package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric

/** Opens an activity of [type] and adds [page] to its content, as the screens that show the page do. */
fun <A : FragmentActivity> hostPage(page: Fragment, type: Class<A>): A =
    Robolectric.buildActivity(type).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }
