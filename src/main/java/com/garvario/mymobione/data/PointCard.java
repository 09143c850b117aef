/*
 * Holds one points card's display state and maps its numeric type to the card's strings, icons and
 * keys. Loading, balance and error form one derived state: setLoading marks the card loading,
 * setPoint ends loading, and isError is true once loading has ended with no balance. Every type
 * switch uses the same 1 to 5 numbering and falls back to a generic resource, or a null key, for
 * other types.
 */
package com.garvario.mymobione.data;

import com.garvario.mymobione.R;

/**
 * One card of the points carousel: a points programme by {@code type} (1 Costco, 2 FPC, 3 Shopee,
 * 4 AM, 5 EVA; other values are the error and placeholder cards) with its balance once loaded.
 */
public class PointCard {
    /**
     * Fixed at construction, so every resource lookup below gives the same answer for the card's
     * life.
     */
    private final int type;
    private String point;
    private String date;
    private String rest;
    private boolean loading;

    public PointCard(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getPoint() {
        return point;
    }

    /** The balance; setting it (null when the load failed) ends the loading state. */
    public void setPoint(String point) {
        this.point = point;
        loading = false;
    }

    /** The date the expiring points {@link #getRest()} expire. */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRest() {
        return rest;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading() {
        loading = true;
    }

    /**
     * A new card is neither loading nor holding a balance, so it counts as an error until
     * setLoading is called.
     */
    public boolean isError() {
        return !loading && point == null;
    }

    /** The key a deep link names this card by. */
    public String deeplinkType() {
        switch (type) {
            case 1: return "costco";
            case 2: return "fpc";
            case 3: return "shopee";
            case 4: return "am";
            case 5: return "eva";
            // Cards of other types have no key; getEventTrackingName turns that null into an empty
            // string.
            default: return null;
        }
    }

    public String getEventTrackingName() {
        String key = deeplinkType();
        return key == null ? "" : key;
    }

    /**
     * Only the FPC card (type 2) carries the FPC agreement.
     */
    public boolean shouldBindFPCAgreement() {
        return type == 2;
    }

    public int getCardNameResId() {
        switch (type) {
            case 1: return R.string.point_card_costco;
            case 2: return R.string.point_card_fpc;
            case 3: return R.string.point_card_shopee;
            case 4: return R.string.point_card_am;
            case 5: return R.string.point_card_eva;
            default: return R.string.point_card_other;
        }
    }

    public int getIconResId() {
        switch (type) {
            case 1: return R.drawable.point_card_costco;
            case 2: return R.drawable.point_card_fpc;
            case 3: return R.drawable.point_card_shopee;
            case 4: return R.drawable.point_card_am;
            case 5: return R.drawable.point_card_eva;
            default: return R.drawable.point_card_other;
        }
    }

    public int getExpireTitleResId() {
        // Types 4 and 5 use the miles title; every other type uses the points title.
        return type == 4 || type == 5 ? R.string.point_card_expire_miles : R.string.point_card_expire_points;
    }

    /**
     * isMember chooses between two notices only for types 1 and 5. Other known types have one
     * notice, and unknown types get the generic card-name string.
     */
    public int getPointDescription(boolean isMember) {
        switch (type) {
            case 1: return isMember ? R.string.point_history_notice_costco : R.string.point_history_notice_costco_history;
            case 2: return R.string.point_history_notice_fpc;
            case 3: return R.string.point_history_notice_shopee;
            case 4: return R.string.point_history_notice_am;
            case 5: return isMember ? R.string.point_history_notice_eva : R.string.point_history_notice_eva_history;
            default: return R.string.point_card_other;
        }
    }
}
