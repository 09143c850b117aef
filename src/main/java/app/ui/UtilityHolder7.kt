/*
 * Only the public constructor, which ignores its marker argument, creates instances.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class UtilityHolder7 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
