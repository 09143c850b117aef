/*
 * Routes a member verification result into UpgradePresenter. On success it records the member bank
 * type, hides the loading indicator and picks one of three actions by comparing deviceStatus
 * against three strings decoded at runtime. On failure it hides loading and shows the error.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.login.VerifyMemberType

/** Handles member verification responses by delegating to UpgradePresenter. */
class MemberVerifyCallback(
    type: VerifyMemberTypeToken,
    private val presenter: UpgradePresenter,
) :
    RestfulCallback<VerifyMemberType>(type) {
    override fun onSuccess(data: VerifyMemberType) {
        presenter.getStatus(data.memberBankType)
        presenter.getStrategy().dismissLoading()
        // Branches are tried in order and only the first equal value runs; a status equal to none
        // of them triggers no action beyond the earlier calls.
        when (data.deviceStatus) {
            TextDecoder.decode("", (0x2a74e7d0 xor 0x7daaf97a xor 0x57de4f56 xor PadSource.value()).toShort()) ->
                presenter.onPrimaryAction()
            DualKeyDecoder.decode(
                "",
                (SeedSource.value() xor 0x37943301 xor OffsetSource.value()).toShort(),
                (PadSource.value() xor 0x34245451 xor OffsetSource.value()).toShort(),
            ) -> presenter.getStrategy().onSecondaryAction()
            CharDecoder.decode("", (0x764c8a72 xor 0x764cb73d xor SeedSource.value()).toShort()) ->
                presenter.getStrategy().onTertiaryAction()
        }
    }

    override fun onFailure(error: MMOStatusCode) {
        presenter.getStrategy().dismissLoading()
        presenter.getStrategy().showError(error)
    }
}
