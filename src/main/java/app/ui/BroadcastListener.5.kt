package app.ui

import com.garvario.mymobione.invoice.widget.InvoiceWidgetSize

// Forwards every call to each registered listener and takes the distinct id from the delegate.
class BroadcastListener(private val delegate: AppActions) : AppActions {

    private var listeners: List<AppActions> = emptyList()

    override fun submitAddressChange(city: String, district: String, road: String, zip: String) {
        for (l in listeners) {
            l.submitAddressChange(city, district, road, zip)
        }
    }

    override fun openAppSettings() {
        for (l in listeners) {
            l.openAppSettings()
        }
    }

    override fun openTripDetail(tripId: String) {
        for (l in listeners) {
            l.openTripDetail(tripId)
        }
    }

    override fun openPointsExpiry() {
        for (l in listeners) {
            l.openPointsExpiry()
        }
    }

    override fun sendGroupInvite(first: String, second: String) {
        for (l in listeners) {
            l.sendGroupInvite(first, second)
        }
    }

    override fun openRatingPrompt() {
        for (l in listeners) {
            l.openRatingPrompt()
        }
    }

    override fun refreshBalance() {
        for (l in listeners) {
            l.refreshBalance()
        }
    }

    override fun openVoucherDetail(id: String) {
        for (l in listeners) {
            l.openVoucherDetail(id)
        }
    }

    override fun openExpenseSummary() {
        for (l in listeners) {
            l.openExpenseSummary()
        }
    }

    override fun openUsageGuide() {
        for (l in listeners) {
            l.openUsageGuide()
        }
    }

    override fun showOnboarding() {
        for (l in listeners) {
            l.showOnboarding()
        }
    }

    override fun openSpendingReport() {
        for (l in listeners) {
            l.openSpendingReport()
        }
    }

    override fun openOverviewPage() {
        for (l in listeners) {
            l.openOverviewPage()
        }
    }

    override fun openVerifyIdentity() {
        for (l in listeners) {
            l.openVerifyIdentity()
        }
    }

    override fun registerDevice(tag: String, name: String, token: String) {
        for (l in listeners) {
            l.registerDevice(tag, name, token)
        }
    }

    override fun openNotificationCenter() {
        for (l in listeners) {
            l.openNotificationCenter()
        }
    }

    override fun openCouponCenter() {
        for (l in listeners) {
            l.openCouponCenter()
        }
    }

    override fun openEmergencyContact() {
        for (l in listeners) {
            l.openEmergencyContact()
        }
    }

    override fun setZoneFilter(city: String, keyword: String) {
        for (l in listeners) {
            l.setZoneFilter(city, keyword)
        }
    }

    override fun sendZoneQuery(zone: String, userId: String, category: String) {
        for (l in listeners) {
            l.sendZoneQuery(zone, userId, category)
        }
    }

    override fun setInvoiceWidgetSize(isDark: Boolean, size: InvoiceWidgetSize) {
        for (l in listeners) {
            l.setInvoiceWidgetSize(isDark, size)
        }
    }

    override fun showErrorDialog(message: String) {
        for (l in listeners) {
            l.showErrorDialog(message)
        }
    }

    override fun showWelcomeScreen() {
        for (l in listeners) {
            l.showWelcomeScreen()
        }
    }

    override fun setPreferenceValue(key: String, value: String) {
        for (l in listeners) {
            l.setPreferenceValue(key, value)
        }
    }

    override fun openQuotaStatus() {
        for (l in listeners) {
            l.openQuotaStatus()
        }
    }

    override fun openCardList() {
        for (l in listeners) {
            l.openCardList()
        }
    }

    override fun setOptInFlag(key: String, enabled: Boolean) {
        for (l in listeners) {
            l.setOptInFlag(key, enabled)
        }
    }

    override val distinctId: String
        get() = delegate.distinctId

    override fun setAutoRenew(enabled: Boolean) {
        for (l in listeners) {
            l.setAutoRenew(enabled)
        }
    }

    override fun setSortOrder(key: String, order: String) {
        for (l in listeners) {
            l.setSortOrder(key, order)
        }
    }

    override fun setTimeZone(city: String, zone: String) {
        for (l in listeners) {
            l.setTimeZone(city, zone)
        }
    }

    override fun showRedeemResult(message: String) {
        for (l in listeners) {
            l.showRedeemResult(message)
        }
    }

    override fun setPhoneNumber(key: String, phone: String) {
        for (l in listeners) {
            l.setPhoneNumber(key, phone)
        }
    }
}
