/*
 * Class with a private no-argument constructor, reachable only through the marker constructor.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class NonInstantiable3 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
