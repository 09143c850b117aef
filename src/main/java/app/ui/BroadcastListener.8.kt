package app.ui

// Forwards each app action to every registered listener.
class BroadcastListener : AppActions {

    private lateinit var listeners: List<AppActions>

    override fun setEventListener(listener: ActionCallback2) {
        for (l in listeners) {
            l.setEventListener(listener)
        }
    }

    override fun setInteractionListener(listener: ActionCallback2) {
        for (l in listeners) {
            l.setInteractionListener(listener)
        }
    }

    override fun setMerchantCode(code: String, name: String) {
        for (l in listeners) {
            l.setMerchantCode(code, name)
        }
    }

    override fun showCouponDetail(code: String) {
        for (l in listeners) {
            l.showCouponDetail(code)
        }
    }

    override fun submitDepositRequest(code: String, amount: String, city: String) {
        for (l in listeners) {
            l.submitDepositRequest(code, amount, city)
        }
    }

    override fun submitQuantityRequest(code: String, level: String, description: String, order: Int) {
        for (l in listeners) {
            l.submitQuantityRequest(code, level, description, order)
        }
    }

    override fun submitZoneSelection(code: String, name: String, description: String) {
        for (l in listeners) {
            l.submitZoneSelection(code, name, description)
        }
    }

    override fun submitZoneEnrollment(code: String, name: String, description: String, order: Int) {
        for (ash in listeners) {
            ash.submitZoneEnrollment(code, name, description, order)
        }
    }

    override fun sendZoneNotice(level: String, msgType: Int, message: String) {
        for (l in listeners) {
            l.sendZoneNotice(level, msgType, message)
        }
    }

    override fun registerPushHandler(msgType: String, callback: ActionCallback2, tag: String, token: String) {
        for (l in listeners) {
            l.registerPushHandler(msgType, callback, tag, token)
        }
    }

    override fun registerEventHandler(eventType: String, callback: ActionCallback2, key: String, offer: RedeemableOffer) {
        for (l in listeners) {
            l.registerEventHandler(eventType, callback, key, offer)
        }
    }

    override fun onServerRequest(eventType: String, payload: String, source: String) {
        for (l in listeners) {
            l.onServerRequest(eventType, payload, source)
        }
    }

    override fun sendUsageEvent(eventName: String, value: Int, label: String) {
        for (l in listeners) {
            l.sendUsageEvent(eventName, value, label)
        }
    }

}
