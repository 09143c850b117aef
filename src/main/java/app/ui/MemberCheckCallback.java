package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.register.CheckCanBeNewMemberResult;

/**
 * The answer to the registration form's new-member check of the ID (RegistrationActivity3.sendRegistration):
 * an ID that may register is valid and the device's state goes into the form; otherwise the field shows
 * the answer's message.
 */
class MemberCheckCallback extends RestfulCallback<CheckCanBeNewMemberResult> {
    final RegistrationActivity3 host;

    MemberCheckCallback(RegistrationActivity3 host, CheckCanBeNewMemberResultType typeToken) {
        super(typeToken);
        this.host = host;
    }

    @Override
    public void onSuccess(CheckCanBeNewMemberResult result) {
        host.dismissProgressBar();
        host.duplicatedUuid = Boolean.TRUE.equals(result.getDuplicatedUUID());
        host.idValid = true;
        host.showIdError("");
        host.updateSubmitState();
    }

    @Override
    public void onFailure(MMOStatusCode statusCode) {
        host.dismissProgressBar();
        host.idValid = false;
        host.showIdError(statusCode.getValidMessage());
        host.updateSubmitState();
    }
}
