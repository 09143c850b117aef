package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem

// Forwards each app action call to every registered listener.
class BroadcastListener : AppActions {
    private lateinit var listeners: List<AppActions>

    override fun openCheckInPage() {
        for (l in listeners) {
            l.openCheckInPage()
        }
    }

    override fun openHelpPage() {
        for (l in listeners) {
            l.openHelpPage()
        }
    }

    override fun openFaqPage(title: String) {
        for (l in listeners) {
            l.openFaqPage(title)
        }
    }

    override fun openZoneList() {
        for (l in listeners) {
            l.openZoneList()
        }
    }

    override fun openYearEndPromo(url: String) {
        for (l in listeners) {
            l.openYearEndPromo(url)
        }
    }

    override fun removeRecentSearch(keyword: String) {
        for (l in listeners) {
            l.removeRecentSearch(keyword)
        }
    }

    override fun openWifiSettings() {
        for (l in listeners) {
            l.openWifiSettings()
        }
    }

    override fun clearSearchHistory() {
        for (l in listeners) {
            l.clearSearchHistory()
        }
    }

    override fun openSavingsGoal() {
        for (l in listeners) {
            l.openSavingsGoal()
        }
    }

    override fun setYearFilter(month: String, year: String) {
        for (l in listeners) {
            l.setYearFilter(month, year)
        }
    }

    override fun openSecureLogin() {
        for (l in listeners) {
            l.openSecureLogin()
        }
    }

    override fun submitRegistration(name: String, identifier: String, cardNumber: String) {
        for (l in listeners) {
            l.submitRegistration(name, identifier, cardNumber)
        }
    }

    override fun openTransferHistory() {
        for (l in listeners) {
            l.openTransferHistory()
        }
    }

    override fun openCouponList() {
        for (l in listeners) {
            l.openCouponList()
        }
    }

    override fun openQuestionnaire() {
        for (l in listeners) {
            l.openQuestionnaire()
        }
    }

    override fun openDocumentList() {
        for (l in listeners) {
            l.openDocumentList()
        }
    }

    override fun openProfilePage() {
        for (l in listeners) {
            l.openProfilePage()
        }
    }

    override fun openEmailVerify(email: String) {
        for (l in listeners) {
            l.openEmailVerify(email)
        }
    }

    override fun submitDonation(orgName: String, amount: String, message: String) {
        for (l in listeners) {
            l.submitDonation(orgName, amount, message)
        }
    }

    override fun openPromoCenter() {
        for (l in listeners) {
            l.openPromoCenter()
        }
    }

    override fun trackCustomEvent(category: String, action: String, label: String) {
        for (l in listeners) {
            l.trackCustomEvent(category, action, label)
        }
    }

    override fun openLinkedAccount(accountId: String) {
        for (l in listeners) {
            l.openLinkedAccount(accountId)
        }
    }

    override fun openTopUpPage(phoneNumber: String) {
        for (l in listeners) {
            l.openTopUpPage(phoneNumber)
        }
    }

    override fun openTicketPurchase() {
        for (l in listeners) {
            l.openTicketPurchase()
        }
    }

    override fun clearExpiredTokens() {
        for (l in listeners) {
            l.clearExpiredTokens()
        }
    }

    override fun openGuidePage() {
        for (l in listeners) {
            l.openGuidePage()
        }
    }

    override fun openVaccinePage() {
        for (l in listeners) {
            l.openVaccinePage()
        }
    }

    override fun openZoneLanding() {
        for (l in listeners) {
            l.openZoneLanding()
        }
    }

    override fun openMapView() {
        for (l in listeners) {
            l.openMapView()
        }
    }

    override fun clearQueuedEvents() {
        for (l in listeners) {
            l.clearQueuedEvents()
        }
    }

    override fun openTermsPage() {
        for (l in listeners) {
            l.openTermsPage()
        }
    }

    override fun openPushInbox() {
        for (l in listeners) {
            l.openPushInbox()
        }
    }

    override fun clearUserSession() {
        for (l in listeners) {
            l.clearUserSession()
        }
    }

    override fun saveCredentials(username: String, password: String, pin: String) {
        for (l in listeners) {
            l.saveCredentials(username, password, pin)
        }
    }

    override fun showCardStatementDetail(cardId: String, transaction: StatementCreditCardTransactionItem) {
        for (l in listeners) {
            l.showCardStatementDetail(cardId, transaction)
        }
    }

    override fun clearErrorMessage(key: String) {
        for (l in listeners) {
            l.clearErrorMessage(key)
        }
    }

    override fun openUpsellPage(productCode: String?) {
        for (l in listeners) {
            l.openUpsellPage(productCode)
        }
    }

    override fun openSyncStatus() {
        for (l in listeners) {
            l.openSyncStatus()
        }
    }

    override fun showStatementItem(accountId: String?, item: StatementCreditCardTransactionItem) {
        for (l in listeners) {
            l.showStatementItem(accountId, item)
        }
    }

    override fun hideProgressBar() {
        for (l in listeners) {
            l.hideProgressBar()
        }
    }

    override fun openExpressCheckout() {
        for (l in listeners) {
            l.openExpressCheckout()
        }
    }

    override fun openExchangeRateScreen() {
        for (l in listeners) {
            l.openExchangeRateScreen()
        }
    }

    override fun openOptionsMenu() {
        for (l in listeners) {
            l.openOptionsMenu()
        }
    }
}
