// Stand-in for the video SDK's EPG login response.
package com.elrotec.plugable.api.videosdk.request.usermgr.login;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

public class EPGLoginResponse extends BaseVideoResponse {

    private String enctytoken;

    private String encryptiontype;

    private String epgurl;

    private String epghttpsurl;

    public String getEnctytoken() {
        return enctytoken;
    }

    public void setEnctytoken(String enctytoken) {
        this.enctytoken = enctytoken;
    }

    public String getEncryptiontype() {
        return encryptiontype;
    }

    public void setEncryptiontype(String encryptiontype) {
        this.encryptiontype = encryptiontype;
    }

    public String getEpgurl() {
        return epgurl;
    }

    public void setEpgurl(String epgurl) {
        this.epgurl = epgurl;
    }

    public String getEpghttpsurl() {
        return epghttpsurl;
    }

    public void setEpghttpsurl(String epghttpsurl) {
        this.epghttpsurl = epghttpsurl;
    }
}
