/*
 * Keeps a SecuritySettingsActivity reference and implements ExchangeCallback; onSuccess and
 * onFailure both have empty bodies and return at once.
 */
package app.ui;

class ListenerAdapter implements ExchangeCallback {
    final SecuritySettingsActivity activity;

    ListenerAdapter(SecuritySettingsActivity securitySettingsActivity) {
        this.activity = securitySettingsActivity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
