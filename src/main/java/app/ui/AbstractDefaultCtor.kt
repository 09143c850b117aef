/*
 * Abstract base whose constructors, including the DefaultConstructorMarker overload, all end in
 * the protected no-argument constructor.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class AbstractDefaultCtor protected constructor() {
    constructor(marker: DefaultConstructorMarker) : this()
}
