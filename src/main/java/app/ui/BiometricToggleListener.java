/*
 * Handles the biometric switch on the security settings screen, reading and changing state held by
 * the host activity. Turning the switch off, or turning it on when the device security check
 * fails, clears secure login, refreshes the login text and stores false. Turning it on otherwise
 * opens a confirmation dialog. It first dismisses any dialog already held in messageDialog.
 * Cancelling unchecks the pattern row switch, and confirming opens the biometric multi-login
 * dialog; the flag passed with it tells whether the PIN switch was already on.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.garvario.mymobione.settings.multilogin.MultiLoginType;

class BiometricToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SecuritySettingsActivity host;

    BiometricToggleListener(SecuritySettingsActivity host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // checkDeviceSecurity runs only when isChecked is true, because of short-circuit
        // evaluation, so unchecking never triggers the security check.
        if (!isChecked || !this.host.checkDeviceSecurity()) {
            this.host.disableSecureLogin();
            this.host.refreshLoginText();
            this.host.storeFlag(false);
            return;
        }
        BroadcastListener.getInstance().openTemplatePreview(BindingFactory2.unscrambleText("!%+%$214,29", (short) (SeedGenerator.intSeed() ^ RandomSource2.nextInt2() ^ 0x34245946)));
        int confirmText = 0x7f1203f7;
        int cancelText = 0x7f120059;
        // With PIN already on, the dialog has no title and ignores outside taps. Its key listener
        // returns true for every key, so all keys are consumed, and only back acts, by unchecking
        // the pattern row switch and dismissing the dialog.
        if (this.host.pinRow.toggle.isChecked()) {
            // Only one dialog is tracked at a time, so the previous one is dismissed before the
            // field is replaced.
            if (this.host.messageDialog != null) {
                this.host.messageDialog.dismiss();
            }
            this.host.messageDialog = new MessageDialog(this.host, null, this.host.getString(0x7f12049d), this.host.getString(cancelText), view -> {
                this.host.patternRow.toggle.setChecked(false);
                return true;
            }, this.host.getString(confirmText), view -> {
                this.host.showMultiLoginDialog(MultiLoginType.BIO, true);
                return true;
            });
            this.host.messageDialog.setCanceledOnTouchOutside(false);
            this.host.messageDialog.setHighlighted(true);
            this.host.messageDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this.host.patternRow.toggle.setChecked(false);
                    dialog.dismiss();
                }
                return true;
            });
            this.host.messageDialog.show();
            return;
        }
        if (isChecked) {
            if (this.host.messageDialog != null) {
                this.host.messageDialog.dismiss();
            }
            this.host.messageDialog = new MessageDialog(this.host, this.host.getString(RandomSource.getSeedInt() ^ 0x8509f392), this.host.getString(0x7f1204ba), this.host.getString(cancelText), view -> {
                this.host.patternRow.toggle.setChecked(false);
                return true;
            }, this.host.getString(confirmText), view -> {
                this.host.showMultiLoginDialog(MultiLoginType.BIO, false);
                return true;
            });
            // Unlike the PIN case, this dialog can't be cancelled at all, so the user must pick
            // one of its two buttons.
            this.host.messageDialog.setCancelable(false);
            this.host.messageDialog.setHighlighted(true);
            this.host.messageDialog.show();
            return;
        }
        this.host.disableSecureLogin();
        this.host.refreshLoginText();
        this.host.storeFlag(false);
    }
}
