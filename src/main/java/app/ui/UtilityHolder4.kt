/*
 * A class whose only public constructor takes a marker argument and ignores it.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class UtilityHolder4 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
