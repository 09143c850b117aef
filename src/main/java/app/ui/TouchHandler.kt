package app.ui

import android.view.View

class TouchHandler(internal val activity: PointsActivity) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        // No card matched the link and none is held: adds a new card, as the view model does without a link
        activity.viewModel.addNewCard()
        return true
    }
}
