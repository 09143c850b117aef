package com.garvario.mymobione.data.firebase;

/** The member card's texts from Remote Config: what the bank and the insurance VIP levels give. */
public class MemberCardInfo {
    private String bankVIPDescription;
    private String insuranceVIPDescription;

    public String getBankVIPDescription() {
        return bankVIPDescription == null ? "" : bankVIPDescription;
    }

    public String getInsuranceVIPDescription() {
        return insuranceVIPDescription == null ? "" : insuranceVIPDescription;
    }
}
