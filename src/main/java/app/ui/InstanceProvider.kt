package app.ui

class InstanceProvider private constructor() {
    fun getInstance(dispatcher : ActionDispatcher): Broker {
        if (Broker.instance == null) {
            Broker.instance = Broker(dispatcher)
        }
        return Broker.instance!!
    }
}
