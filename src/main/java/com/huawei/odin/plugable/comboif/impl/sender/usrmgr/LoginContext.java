/*
 * Holds the state of one combined login. The combo request, response and callback go to the base
 * class, and the fields carry values that one login action produces and a later one reads: the
 * login name and password, the EDS redirect URL, the EPG encryption data and the chosen profile.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import com.huawei.videocloud.framework.pluginbase.server.ComboContextBase;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginResponse;
import com.elrotec.plugable.api.videosdk.data.MultiProfile;

/**
 * 登录上下文
 */
public class LoginContext extends ComboContextBase<LoginContext, LoginRequest, LoginResponse> {
    /**
     * eds 中返回的重定向地址
     */
    private String epgRedirectUrl;

    /**
     *  登录用户名
     */
    private String loginName;

    /**
     *  hvs登录密码
     */
    private String hvsPassword;

    /**
     * EPG登录时返回的加密token
     */
    private String enctytoken;

    /**
     * EPG登录时返回的加密类型
     */
    private String encryptiontype;
    
    /**
     * 当前用户的Profile信息
     */
    private MultiProfile profile;
    
    /**
     * 构造函数
     * @param req 组合接口登录请求
     * @param resp 组合接口登录响应
     * @param callback 异步回调接口
     */
    public LoginContext(LoginRequest req, LoginResponse resp, IVideoHttpCallback callback) {
        // The actions read the request and response back through getComboRequest and
        // getComboResponse.
        super(req, resp, callback);
    }

    /**
     * Set from the EDS location header; a non-empty value makes EdsLoginAction skip its request.
     */
    public String getEpgRedirectUrl() {
        return epgRedirectUrl;
    }

    public void setEpgRedirectUrl(String epgRedirectUrl) {
        this.epgRedirectUrl = epgRedirectUrl;
    }

    /**
     * Filled from the TOP login response or, on an EPG relogin, from ComboConfig; an empty value
     * makes EpgAuthAction send user type 3.
     */
    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getHvsPassword() {
        return hvsPassword;
    }

    public void setHvsPassword(String hvsPassword) {
        this.hvsPassword = hvsPassword;
    }

    /**
     * Comes from the EPG login response and is passed on unchanged in the authenticate request.
     */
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
    
    /**
     * First profile from the authenticate response; it stays null when the response has none, and
     * EpgModProfileAction then ends without a request.
     */
    public MultiProfile getProfile() {
        return profile;
    }

    public void setProfile(MultiProfile profile) {
        this.profile = profile;
    }
}
