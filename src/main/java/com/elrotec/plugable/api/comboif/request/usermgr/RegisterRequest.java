/*
 * Holds the number, password and SMS code of one combo register, with no checks of its own. The
 * test sends only number and password, and expects a second register of the same number to fail
 * with service code "110".
 */
package com.elrotec.plugable.api.comboif.request.usermgr;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

/**
 * Combo register request: registers with TOP, then logs in with the same credentials.
 */
public class RegisterRequest extends BaseVideoRequest {

    private String mobileNumber;

    private String password;

    private String authCode;

    private String authKey;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }
}
