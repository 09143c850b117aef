package app.ui

/** The profile-upgrade page's presenter and view. */
interface ProfileUpgradeContract {
    interface Presenter : ViewActions

    interface View : FulfillView
}
