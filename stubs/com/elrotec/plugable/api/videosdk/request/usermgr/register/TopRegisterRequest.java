// Stand-in for the video SDK's TOP register request.
package com.elrotec.plugable.api.videosdk.request.usermgr.register;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

public class TopRegisterRequest extends BaseVideoRequest {

    private String mobileNumber;

    private String password;

    private String authCode;

    private String authKey;

    private String registerType;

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

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }
}
