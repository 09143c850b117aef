package app.ui

import android.view.View

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object BindingBinder {
    @JvmStatic
    fun bindToolbar(view: View): ToolbarBinding = ViewBinders6.bindRelative(view)

    @JvmStatic
    fun bindViewOnly(view: View): ViewOnlyBinding2 = ViewBinders6.bindSimple(view)

    @JvmStatic
    fun bindShimmerRoot(view: View): ShimmerRootBinding = ViewBinders6.bindShimmer(view)

    @JvmStatic
    fun bindConstraintRoot(view: View): ConstraintRootBinding = ViewBinders6.bindConstraint(view)

    @JvmStatic
    fun bindGuideline(view: View): GuidelineBinding3 = ViewBinders6.bindGuideline(view)

    @JvmStatic
    fun bindProfile(view: View): ProfileBinding6 = ViewBinders6.bindDetail(view)
}
