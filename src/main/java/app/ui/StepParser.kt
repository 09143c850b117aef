/*
 * Looks up a Step by exact, case-sensitive name and returns null when no name matches.
 */
package app.ui

import com.garvario.mymobione.membership.cubesso.Step

object StepParser {
    fun findStep(s: String): Step? {
        return Step.values().firstOrNull { it.name == s }
    }
}
