/*
 * Wraps an MMOStatusCode in a BridgeBase subclass, with data-class equality and copying based on
 * that code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class MmoStatusState2(
    val statusCode: MMOStatusCode
) : BridgeBase()
