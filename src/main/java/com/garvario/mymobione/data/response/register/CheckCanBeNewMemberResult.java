package com.garvario.mymobione.data.response.register;

/** Whether the device already belongs to another member (a duplicated device id). */
public class CheckCanBeNewMemberResult {
    private final Boolean duplicatedUUID;

    public CheckCanBeNewMemberResult(Boolean duplicatedUUID) {
        this.duplicatedUUID = duplicatedUUID;
    }

    public Boolean getDuplicatedUUID() {
        return duplicatedUUID;
    }
}
