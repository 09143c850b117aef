/*
 * Empty class; outside code builds it through the ignored marker constructor.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class CouponDefaults private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
