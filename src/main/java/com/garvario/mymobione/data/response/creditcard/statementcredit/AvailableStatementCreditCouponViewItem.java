package com.garvario.mymobione.data.response.creditcard.statementcredit;

/** A row of the coupon picker: the header (no coupon) or a coupon that the transaction can use, and whether it is chosen. */
public class AvailableStatementCreditCouponViewItem {
    private final int viewType;
    private boolean selected;
    private final AvailableStatementCreditCoupon coupon;

    public AvailableStatementCreditCouponViewItem() {
        this(0, false, null);
    }

    public AvailableStatementCreditCouponViewItem(int viewType, boolean selected, AvailableStatementCreditCoupon coupon) {
        this.viewType = viewType;
        this.selected = selected;
        this.coupon = coupon;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AvailableStatementCreditCoupon getCoupon() {
        return coupon;
    }
}
