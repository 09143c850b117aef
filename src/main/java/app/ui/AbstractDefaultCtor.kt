package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class AbstractDefaultCtor private constructor() {
    constructor(marker: DefaultConstructorMarker) : this()
}
