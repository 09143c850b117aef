/*
 * InviterCallback receives the result of an inviter lookup for one invite code and updates the
 * RegistrationActivity3 that started it. Both outcomes dismiss the progress bar, restyle the
 * invite code input, set the status icon, set host.formReady and then call updateSubmitState. Both
 * also write to AppPrefs.setDeviceId: the code itself on success and an empty string on failure.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.invite.Inviter;
import com.google.gson.reflect.TypeToken;

class InviterCallback extends RestfulCallback<Inviter> {
    final String inviteCode;
    final RegistrationActivity3 host;

    InviterCallback(RegistrationActivity3 host, InviterResponseType typeToken, String inviteCode) {
        super(typeToken);
        this.host = host;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onSuccess(@NonNull Inviter response) {
        host.dismissProgressBar();
        if (host.inviteCodeInput.isFocused()) {
            // The focused drawable is applied only while the input has focus; an unfocused input
            // keeps its current background.
            ViewHelper.INSTANCE.setViewBackground(host.inviteCodeInput, ViewHelper.INSTANCE.getFocusedDrawable());
        }
        host.idStatusIcon.setVisibility(View.VISIBLE);
        // The string resource id comes from a seed XOR, and the inviter's name is formatted into
        // that text before being shown through showServerError.
        host.showServerError(String.format(
                host.getString(SeedSource2.getSeedInt() ^ (~1381578338 & 0x67d23c47 | ~1741831239 & 0x52593662)),
                response.getInviterName()));
        // formReady is set before updateSubmitState so that the submit state is recalculated from
        // the new value.
        host.formReady = true;
        host.updateSubmitState();
        AppPrefs.setDeviceId(inviteCode);
    }

    @Override
    public void onFailure(MMOStatusCode errorCode) {
        host.dismissProgressBar();
        host.showInviteCodeError(errorCode.getValidMessage());
        ViewHelper.INSTANCE.setViewBackground(host.inviteCodeInput, ViewHelper.INSTANCE.getThemeDrawable());
        // The visibility value is computed from SeedGenerator.intSeed() and a mask, not from a
        // View constant.
        host.idStatusIcon.setVisibility(SeedGenerator.intSeed() ^ (0x7a470c1b | 0xe1c7024c) & (~2051476507 | ~-507051444));
        host.formReady = false;
        host.updateSubmitState();
        // The stored value is cleared so that a rejected code does not remain saved from an
        // earlier success.
        AppPrefs.setDeviceId("");
    }
}
