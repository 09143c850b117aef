/*
 * Returns the TreePointsMemberBindingSource constant whose name matches exactly, including case.
 * If no constant matches, it returns UNKNOWN.
 */
package app.ui

import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource

class TreePointsSourceLookup private constructor() {

    fun findByName(name: String): TreePointsMemberBindingSource {
        return TreePointsMemberBindingSource.values()
            .firstOrNull { it.name == name }
            ?: TreePointsMemberBindingSource.UNKNOWN
    }
}
