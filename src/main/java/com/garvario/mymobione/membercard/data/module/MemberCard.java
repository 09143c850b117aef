package com.garvario.mymobione.membercard.data.module;

/** A card of the member card carousel: its type (the base card or a VIP level), the member's name and invite code. */
public class MemberCard {
    public final int type;
    public final String name;
    public final String cardNumber;
    public final String inviteCode;

    public MemberCard(int type, String name, String cardNumber, String inviteCode) {
        this.type = type;
        this.name = name;
        this.cardNumber = cardNumber;
        this.inviteCode = inviteCode;
    }
}
