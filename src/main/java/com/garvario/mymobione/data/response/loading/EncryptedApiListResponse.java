package com.garvario.mymobione.data.response.loading;

import java.util.List;

/** The encrypted list of the back-end's addresses, with the key and initial vector that open it. */
public class EncryptedApiListResponse {
    private String ivBytes;
    private String secretKey;
    private List<String> list;

    public String getIvBytes() {
        return ivBytes == null ? "" : ivBytes;
    }

    public String getSecretKey() {
        return secretKey == null ? "" : secretKey;
    }

    public List<String> getList() {
        return list == null ? java.util.Collections.emptyList() : list;
    }
}
