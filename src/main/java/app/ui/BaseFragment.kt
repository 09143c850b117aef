package app.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** A fragment with its own toolbar: shows [getToolbarTitle] in [getToolbar], and calls [onFragmentResume] when it resumes. */
abstract class BaseFragment : Fragment() {
    abstract fun getToolbarTitle(): Int

    abstract fun getToolbar(): Toolbar

    abstract fun onFragmentResume()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().setTitle(getToolbarTitle())
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume()
    }
}
