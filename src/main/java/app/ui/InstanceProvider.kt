/*
 * Lazily creates one shared Broker on the first getInstance call and returns that same instance on
 * every later call.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class InstanceProvider private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun getInstance(dispatcher : ActionDispatcher): Broker {
        // Only the first call's dispatcher is used; later calls ignore their argument and return
        // the Broker already stored.
        if (Broker.instance == null) {
            Broker.instance = Broker(dispatcher)
        }
        return Broker.instance!!
    }
}
