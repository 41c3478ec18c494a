/*
 * Carries one combo login. The login type picks which of number, password, SMS code, user token
 * and language the sender fills, and unfilled fields stay null. The class does no checks, so a
 * type and field set that do not match are passed on as they are.
 */
package com.elrotec.plugable.api.comboif.request.usermgr;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

/**
 * Combo login request. The login type decides which of the other fields are used.
 */
public class LoginRequest extends BaseVideoRequest {

    /**
     * Password, sms and token logins carry a secret, and silence login only a number. Guest and
     * EPG re-login carry only a language; the re-login gets back the login name of the last TOP
     * login.
     */
    public enum LoginType {
        GuestLogin, SmsLogin, PasswordLogin, TokenLogin, SilenceLogin, EPGReLogin
    }

    private LoginType loginType;

    private String mobileNumber;

    private String password;

    private String authCode;

    private String authKey;

    private String userToken;

    /**
     * Language name, such as "en", that the profile is switched to after login.
     */
    private String lang;

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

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

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
