/*
 * Screen for exchanging points of one PointType, built on ExchangeDetailFragment2 and driven by a
 * presenter through the MemberTermView callbacks. When the arguments are ready, the item id
 * becomes the PointType and an ExchangePresenter2 is constructed with this view. The presenter
 * then calls back here to show term details, errors, messages and transactions. A
 * MemberTermsDialog opened for term details is kept in a field, so that resuming does not cancel
 * the presenter while the dialog is on screen. A launcher set from outside receives transaction
 * data to open the verify page.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garvario.mymobione.R;
import com.garvario.mymobione.data.PointType;
import com.garvario.mymobione.data.response.policy.MemberTermListItem;
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData;
import com.garvario.mymobione.utils.GarvarioLogger;

public class PointsExchangeFragment extends ExchangeDetailFragment2<MainLayoutBinding2, CouponCallbacks> implements MemberTermView {
    /**
     * Defaults to C_FPC until onArgumentsReady replaces it with the value named by the item id.
     */
    private PointType pointType = PointType.C_FPC;

    /**
     * Last terms dialog built by showTermDetail; the reference stays after dismissal, so every
     * check also tests isShowing.
     */
    MemberTermsDialog dialog;
    private ExchangeVerifyLauncher verifyListener;

    /**
     * Packs id, title and claim flag through newArguments; note that the argument order there
     * differs from this method's parameter order.
     */
    public static PointsExchangeFragment newInstance(String id, boolean canClaim, String title) {
        PointsExchangeFragment fragment = new PointsExchangeFragment();
        fragment.setArguments(newArguments(id, title, canClaim));
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().logScreen(this, null, null, null);
        // Copied to a local so the null check and isShowing act on the same object.
        MemberTermsDialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // With no dialog showing, each resume calls presenter.onCancel; with a dialog showing, the
        // presenter is left untouched.
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    @Override
    public void onArgumentsReady(String code, String itemId) {
        // valueOf throws IllegalArgumentException when the item id names no PointType constant,
        // and then no presenter is created.
        pointType = PointType.valueOf(itemId);
        // The new presenter is not stored here; getContext is null if the fragment is not
        // attached.
        new ExchangePresenter2(this, this.getContext(), code, itemId);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initViews(View view) {
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so this root view is drawn in software.
        view.setLayerType(1, null);
    }

    @Override
    public MainLayoutBinding2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return LayoutBindings6.inflateBinding4(inflater, container, false);
    }

    @Override
    public PointType getPointType() {
        return pointType;
    }

    @Override
    public void onBeforeExchange() {
        // Reads the label of a button looked up by a computed id and logs it as the first
        // analytics field; the cast fails if that view is not a Button.
        Button button = (Button) requireView().findViewById(SplitMixRandom.nextInt() ^ 0x359009a0);
        submitExchange(button.getText().toString());
        // The refresh runs after logging, so the logged values are those on screen before the
        // presenter updates them.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void showEmptyState2() {
        hideErrorView();
    }

    @Override
    public void showErrorMessage(int message) {
        // Returns quietly when the base class supplies no description text view.
        TextView text = getDescriptionText();
        if (text == null) {
            return;
        }
        text.setVisibility(View.VISIBLE);
        text.setText(DateNumberFormatter.formatInt(message));
    }

    @Override
    public void showConfirmDialog(String title, String desc) {
        String localized;
        // A non-empty desc is shown as it is; otherwise a non-empty title fills the SMS-error
        // format, and with neither, a string from a computed resource id is used.
        if (TextUtils.isEmpty(desc)) {
            if (!TextUtils.isEmpty(title)) {
                localized = getString(R.string.member_verify_input_sms_error, title);
            } else {
                localized = getString(SplitMixRandom.nextInt() ^ 0xb42eef8c);
            }
        } else {
            localized = desc;
        }
        showErrorMessage2(localized);
        showContent();
    }

    private void showErrorMessage2(String str) {
        Context context = getContext();
        // Without an attached context no dialog is built and the message is dropped.
        if (context == null) {
        } else {
            new MessageDialog(context, null, str, null, null, getString(Gen2.nextInt() ^ 0x072c77d8), view -> true).show();
        }
    }

    @Override
    public void showTransaction(ExchangeTransactionData data) {
        // Does nothing until setVerifyListener has supplied a launcher.
        ExchangeVerifyLauncher listener = this.verifyListener;
        if (listener != null) {
            listener.launchExchangeVerifyPage(data);
        }
    }

    @Override
    public void hideLoading2() {
        // Shows a message that inserts the point type's Chinese name into the enter-phone-number
        // format string.
        String format = String.format(getString(R.string.exchange_points_enter_phone_number), getPointType().getChineseName());
        showMessage(format);
    }

    @Override
    public void showTermDetail(MemberTermListItem term) {
        // Needs both a presenter and an attached context; otherwise no dialog is built.
        if (presenter == null || getContext() == null) {
            return;
        }
        // Replaces any earlier dialog reference; the old dialog is not dismissed here.
        dialog = new MemberTermsDialog(getContext());
        dialog.setListener(new PolicyDialogCallback(this));
        dialog.setMemberItem(term);
        dialog.showTermsInfo(getPointType(), presenter.getDescription(), PointType.GROUP, presenter.getCouponCode());
        // The points breakdown is broadcast before the dialog is shown.
        BroadcastListener.getInstance().showPointsBreakdown(getPointType());
        dialog.show();
    }

    @Override
    public void showMessageDialog(String title, String desc) {
        String desc2;
        if (TextUtils.isEmpty(title)) {
            // An empty title falls back to a string from a computed resource id; otherwise the
            // title fills the failure format.
            desc2 = getString(RandomSource2.nextInt2() ^ 0x4b3600ef);
        } else {
            desc2 = getString(R.string.exchange_point_fail_desc_format, title);
        }
        showErrorMessage2(desc2);
    }

    @Override
    public void showLoading3() {
        // Closes the terms dialog only while it is on screen.
        MemberTermsDialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public void setVerifyListener(ExchangeVerifyLauncher verifyListener) {
        this.verifyListener = verifyListener;
    }

    /**
     * Logs the exchange with str as the caller's label, the buy button text, a quantity parsed
     * from the checkout button text, and a maximum parsed from the presenter description.
     */
    final void submitExchange(String str) {
        try {
            View r = requireView();
            String str3 = ((TextView) r.findViewById(R.id.btn_buy_now)).getText().toString();
            int qty = Integer.parseInt(((TextView) requireView().findViewById(R.id.btn_checkout)).getText().toString());
            int maxQty = Integer.parseInt(presenter.getDescription());
            Analytics.getInstance().logExchange(str, str3, qty, maxQty);
        } catch (Exception e) {
            // Any failure, such as non-numeric text, a missing view or a null presenter, is only
            // logged, so onBeforeExchange still goes on to refresh.
            GarvarioLogger.loge(e);
        }
    }
}
