/*
 * On success, adds the VIP cards to the host activity and then refreshes its card adapter; errors
 * are ignored.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.vip.VipStatus;
import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource;

class VipStatusCallback3 implements MMOUserDataSource.VipStatusListener {
    final MemberCardActivity host;

    VipStatusCallback3(MemberCardActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess(VipStatus status) {
        // Cards are added before notifyDataSetChanged so the adapter redraws with them already
        // present.
        host.addVipCards(status);
        host.cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(MMOStatusCode code) {
    }

}
