package app.ui

/** Forwards every action to each registered listener. */
class BroadcastListener : AppActions {
    private var listeners: MutableList<AppActions> = ArrayList()

    override fun submitHealthInsurance(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitHealthInsurance(first, second, third, fourth)
        }
    }

    override fun submitCardRequest(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitCardRequest(first, second, third, fourth)
        }
    }

    override fun openItineraryView() {
        for (listener in listeners) {
            listener.openItineraryView()
        }
    }

    override fun submitAccountOpening(first: String, second: String, third: String, fourth: String, fifth: String) {
        for (listener in listeners) {
            listener.submitAccountOpening(first, second, third, fourth, fifth)
        }
    }

    override fun submitEnrollment(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitEnrollment(first, second, third, fourth)
        }
    }

    override fun submitWireTransfer(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitWireTransfer(first, second, third, fourth)
        }
    }

    override fun submitApplication(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitApplication(first, second, third, fourth)
        }
    }

}
