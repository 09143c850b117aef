/*
 * Empty class whose public constructor takes a marker and delegates to the private one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class UtilityHolder8 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
