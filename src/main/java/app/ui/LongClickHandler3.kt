/*
 * On any view it clears the SessionManager and StateManager instances, closes the owner's panel
 * and always returns true.
 */
package app.ui

import android.view.View

class LongClickHandler3(private val owner: PointsRepository) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        SessionManager.Companion.getInstance().clear()
        StateManager.Companion.getInstance().clear()
        PointsRepository.getPanel(owner).close()
        return true
    }
}
