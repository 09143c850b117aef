/*
 * View contract for a notification settings screen: loading and error display, showing a
 * NotificationTypeStatus, finishing the view, and toggling five channel switches.
 */
package app.ui;

import com.garvario.mymobione.data.response.settings.NotificationTypeStatus;

interface NotificationSettingsView extends LoadingView<MemberCardCallback> {

    void showLoading6();

    void hideLoading();

    void showStatus(NotificationTypeStatus status);

    void finishView();

    void showError(String message, String code);

    void setSmsEnabled(boolean enabled);

    void setPushEnabled(boolean enabled);

    void setMarketingEnabled(boolean enabled);

    void setEmailEnabled(boolean enabled);

    void setSystemEnabled(boolean enabled);
}
