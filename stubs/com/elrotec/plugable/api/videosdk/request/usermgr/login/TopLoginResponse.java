// Stand-in for the video SDK's TOP login response.
package com.elrotec.plugable.api.videosdk.request.usermgr.login;

import com.elrotec.plugable.api.videosdk.data.Result;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

public class TopLoginResponse extends BaseVideoResponse {

    private Result result;

    private String loginName;

    private String password;

    private String sessionId;

    private String mobileNumber;

    private String userId;

    private String userToken;

    private String isNewReigster;

    private String isSetPassword;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getIsNewReigster() {
        return isNewReigster;
    }

    public void setIsNewReigster(String isNewReigster) {
        this.isNewReigster = isNewReigster;
    }

    public String getIsSetPassword() {
        return isSetPassword;
    }

    public void setIsSetPassword(String isSetPassword) {
        this.isSetPassword = isSetPassword;
    }
}
