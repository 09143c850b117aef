/*
 * Holds a registration's fields as plain strings plus one flag, and carries them between
 * components as a Parcelable. The Parcel constructor, which CREATOR uses, reads the fields back in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package com.garvario.mymobione.membership.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What a registration sends: the form's fields under the names the back-end gives them, and the phone's OTP code. */
public class RegistrationForm implements Parcelable {
    private String ID;
    private String NAME;
    private String BIRTHDAY;
    private String INVITE_CODE;
    private String PHONE;
    private String PWD;
    private String OTPAUTHCODE;
    private boolean duplicatedUUID;

    public RegistrationForm() {
    }

    /**
     * Reads ID, NAME, BIRTHDAY, INVITE_CODE, PHONE, PWD and OTPAUTHCODE in that order, then the
     * flag; adding or moving a field here without the same change in writeToParcel shifts every
     * later value.
     */
    protected RegistrationForm(Parcel in) {
        ID = in.readString();
        NAME = in.readString();
        BIRTHDAY = in.readString();
        INVITE_CODE = in.readString();
        PHONE = in.readString();
        PWD = in.readString();
        OTPAUTHCODE = in.readString();
        // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes.
        duplicatedUUID = in.readInt() != 0;
    }

    public String getID() {
        return ID;
    }

    public void setID(String id) {
        ID = id;
    }

    public void setNAME(String name) {
        NAME = name;
    }

    public void setBIRTHDAY(String birthday) {
        BIRTHDAY = birthday;
    }

    public void setINVITE_CODE(String inviteCode) {
        INVITE_CODE = inviteCode;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String phone) {
        PHONE = phone;
    }

    public void setPWD(String password) {
        PWD = password;
    }

    public String getOTPAUTHCODE() {
        return OTPAUTHCODE;
    }

    public void setOTPAUTHCODE(String otpAuthCode) {
        OTPAUTHCODE = otpAuthCode;
    }

    public boolean isDuplicatedUUID() {
        return duplicatedUUID;
    }

    public void setDuplicatedUUID(boolean duplicatedUUID) {
        this.duplicatedUUID = duplicatedUUID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(NAME);
        dest.writeString(BIRTHDAY);
        dest.writeString(INVITE_CODE);
        dest.writeString(PHONE);
        dest.writeString(PWD);
        dest.writeString(OTPAUTHCODE);
        // The flag goes last as 1 or 0, since it is read back last with readInt() != 0.
        dest.writeInt(duplicatedUUID ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild forms from a Parcel through the protected constructor; newArray only
     * sizes an empty array.
     */
    public static final Creator<RegistrationForm> CREATOR = new Creator<RegistrationForm>() {
        @Override
        public RegistrationForm createFromParcel(Parcel in) {
            return new RegistrationForm(in);
        }

        @Override
        public RegistrationForm[] newArray(int size) {
            return new RegistrationForm[size];
        }
    };
}
