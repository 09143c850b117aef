/*
 * Predicate that ignores the view it is given, sets the host's valueText visibility to a computed
 * value, and then accepts.
 */
package app.ui

import android.view.View

class VisibilityFilter internal constructor(internal val host: LoginActivity2): ViewPredicate {

	override fun accepts(view: View): Boolean {
		host.binding.run {
			this.valueText.visibility = CipherMask.value() xor (0x77480f7c xor 0x0f76781a)
			true.let{return@accepts it}
		}
	}
}
