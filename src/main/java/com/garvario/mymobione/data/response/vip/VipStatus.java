/*
 * Holds the member's VIP levels as read from a response. Both tier getters turn a missing tier
 * into NONE, so callers can test isVip without a null check.
 */
package com.garvario.mymobione.data.response.vip;

/** The member's VIP levels with the group's companies, as the back-end reports them. */
public class VipStatus {
    private CubWealthManagementType cubWealthManagementType;
    private GarvarioLifeType garvarioLifeType;
    private boolean hasPremiumCard;
    private boolean vip;

    public CubWealthManagementType getCubWealthManagementType() {
        // A tier absent from the response reads as NONE, not ERROR, and so never counts as VIP.
        return cubWealthManagementType == null ? CubWealthManagementType.NONE : cubWealthManagementType;
    }

    public GarvarioLifeType getGarvarioLifeType() {
        return garvarioLifeType == null ? GarvarioLifeType.NONE : garvarioLifeType;
    }

    public boolean getHasPremiumCard() {
        return hasPremiumCard;
    }

    public boolean getVip() {
        return vip;
    }
}
