/*
 * Runs the steps of a combined login as actions that share one LoginContext. Each step either
 * signals an event with toNext so that a later step runs, or stops with toEnd after writing a
 * result into the combo response. SelectModeAction turns the requested login type into an event.
 * TopLoginAction or EpgReLoginPrepareAction supplies the login name and password. The EDS, EPG
 * login and authenticate steps then pass a redirect URL, encryption data and a profile forward
 * through the context, and the language lookup and profile update come last. Network calls go
 * through one video SDK service and finish asynchronously in CallbackBridge callbacks, which move
 * the flow on.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import android.text.TextUtils;

import com.huawei.odin.plugable.comboif.impl.config.ComboConfig;
import com.huawei.odin.plugable.comboif.impl.config.GlobalConfigWrapper;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.CallbackBridge;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.huawei.videocloud.framework.pluginbase.server.ComboTransferActionBase;
import com.elrotec.framework.foundation.Framework;
import com.elrotec.framework.plugable.Logger;
import com.elrotec.framework.utils.StringUtil;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginResponse;
import com.elrotec.plugable.api.videosdk.IServiceVideoSDK;
import com.elrotec.plugable.api.videosdk.data.CAInfo;
import com.elrotec.plugable.api.videosdk.data.MultiProfile;
import com.elrotec.plugable.api.videosdk.data.Playready;
import com.elrotec.plugable.api.videosdk.request.usermgr.auth.AuthenticateRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.auth.AuthenticateResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EDSLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EDSLoginResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EPGLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EPGLoginResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.TopLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.TopLoginResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.ModifyProfileRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.ModifyProfileResponse;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Login相关的Action
 */
class LoginAction {
    /**
     * Looked up once by name from the framework when the class is initialized, then shared by
     * every nested action that sends a request.
     */
    final static IServiceVideoSDK sdkService = (IServiceVideoSDK) Framework.getInstance().findService("videosdk.IServiceVideoSDK");

    /**
     * Returns the device's default time zone ID, such as Europe/Paris, or the zone's display name
     * when the ID is empty; the result goes into the authenticate request.
     */
    static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        String tzs = tz.getID();
        if (StringUtil.isEmpty(tzs)) {
            tzs = tz.getDisplayName();
        }

        return tzs;
    }

    /**
     * 选择登录方式
     */
    static class SelectModeAction extends ComboTransferActionBase<LoginContext> {

        /**
         * Routes by login type only and sends nothing. Each known type becomes its own event,
         * while any other value marks the response as invalid input and ends the flow, so a new
         * LoginType value needs a case here or the login stops at once.
         */
        protected void doAction(String from, String to, String event, final LoginContext loginContext) {
            LoginRequest request = loginContext.getComboRequest();
            switch (request.getLoginType()) {
                case GuestLogin:
                    toNext(LoginRequestSender.CEVENT_GUEST_LOGIN);
                    break;
                case SmsLogin:
                    toNext(LoginRequestSender.CEVENT_SMS_LOGIN);
                    break;
                case PasswordLogin:
                    toNext(LoginRequestSender.CEVENT_PASSWORD_LOGIN);
                    break;
                case TokenLogin:
                    toNext(LoginRequestSender.CEVENT_TOKEN_LOGIN);
                    break;
                case SilenceLogin:
                    toNext(LoginRequestSender.CEVENT_SILENCE_LOGIN);
                    break;
                case EPGReLogin:
                    toNext(LoginRequestSender.CEVENT_EPG_RELOGIN);
                    break;
                default:
                    Logger.w(TAG, "Unknown login type: " + request.getLoginType());
                    LoginResponse response = loginContext.getComboResponse();
                    response.setSvcRetCode(LoginResponse.LOGIN_CODE_INVALID_IN);
                    response.setResultStatus(BaseVideoResponse.HttpStatus.IllegalInputParam);
                    toEnd();
            }

        }

    }

    /**
     * top登录动作
     */
    static class TopLoginAction extends ComboTransferActionBase<LoginContext> {

        @Override
        protected void doAction(String from, String to, String event, final LoginContext loginContext) {
            // 1.构造登录请求
            TopLoginRequest request = new TopLoginRequest();
            // The credential fields are copied as they are whatever the login type; only the
            // signup type below differs by type.
            LoginRequest comboRequest = loginContext.getComboRequest();
            request.setAuthCode(comboRequest.getAuthCode());
            request.setAuthKey(comboRequest.getAuthKey());
            request.setPassword(comboRequest.getPassword());
            request.setMobileNumber(comboRequest.getMobileNumber());
            request.setUserToken(comboRequest.getUserToken());
            // Signup type per login type: silence 0, SMS 1, password 3, token 4. Any other type,
            // such as guest or EPG relogin, leaves it unset.
            if (comboRequest.getLoginType() == LoginRequest.LoginType.SilenceLogin) {
                request.setSignupType("0");
            } else if (comboRequest.getLoginType() == LoginRequest.LoginType.SmsLogin) {
                request.setSignupType("1");
            } else if (comboRequest.getLoginType() == LoginRequest.LoginType.PasswordLogin) {
                request.setSignupType("3");
            } else if (comboRequest.getLoginType() == LoginRequest.LoginType.TokenLogin) {
                request.setSignupType("4");
            }
            // 2.调用登录接口
            sdkService.send(request, new CallbackBridge() {
                @Override
                protected void postOnSuccess(ResultData resultData) {
                    // The returned login name and password go into the context for the later EDS,
                    // EPG and authenticate steps. They also go into ComboConfig, so that
                    // EpgReLoginPrepareAction can read them back on an EPG relogin.
                    LoginResponse loginResponse = loginContext.getComboResponse();
                    TopLoginResponse response = (TopLoginResponse) resultData.getData();
                    loginContext.setHvsPassword(response.getPassword());
                    loginContext.setLoginName(response.getLoginName());
                    // 保存TOP登陆最新账号密码
                    ComboConfig.getInstance().setEpgLoginName(response.getLoginName());
                    ComboConfig.getInstance().setEpgPassword(response.getPassword());
                    // The TOP session ID is kept both globally and in the combo response returned
                    // to the caller.
                    GlobalConfigWrapper.getInstance().setTopSessionId(response.getSessionId());
                    loginResponse.setTopSession(response.getSessionId());
                    loginResponse.setMobileNumber(response.getMobileNumber());
                    loginResponse.setLoginName(response.getLoginName());
                    // These flags arrive as strings, and only the exact value "1" gives true, so
                    // null and "0" both give false.
                    loginResponse.setNewReigster("1".equals(response.getIsNewReigster()));
                    loginResponse.setSetPassword("1".equals(response.getIsSetPassword()));
                    loginResponse.setUserId(response.getUserId());
                    loginResponse.setUserToken(response.getUserToken());
                    toNext(LoginRequestSender.CEVENT_TOP_LOGIN_SUCCESS);
                }

                @Override
                protected void postOnFailed(ResultData resultData) {
                    TopLoginResponse response = (TopLoginResponse) resultData.getData();

                    // Starts from the generic failure code and refines it only when the server
                    // result code matches one of the two codes below; a null response or result
                    // keeps the generic code.
                    LoginResponse loginResponse = loginContext.getComboResponse();
                    loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_FAILED);
                    if (response != null && response.getResult() != null) {
                        if ("10030173".equals(response.getResult().code)) {
                            loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_SMS_ERR);
                        } else if ("23010916".equals(response.getResult().code)) {
                            loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_ACCOUNT_ERR);
                        }
                    }
                    // A null response means no server data came back, so the status falls back to
                    // ServerFailed; the other failure handlers in this file follow the same rule.
                    loginResponse.setResultStatus(null == response ? BaseVideoResponse.HttpStatus.ServerFailed : response.getResultStatus());
                    toEnd();
                }
            });
        }
    }

    /**
     * EPG重新登录预处理
     */
    static class EpgReLoginPrepareAction extends ComboTransferActionBase<LoginContext> {

        /**
         * Replaces the TOP step on an EPG relogin. The name and password that an earlier
         * successful TOP login saved are read back from ComboConfig, and the later steps run with
         * whatever ComboConfig returns.
         */
        protected void doAction(String from, String to, String event, final LoginContext loginContext) {
            // 重新登录时，先从ComboConfig中取出保存的账号密码
            loginContext.setLoginName(ComboConfig.getInstance().getEpgLoginName());
            loginContext.setHvsPassword(ComboConfig.getInstance().getEpgPassword());
            toNext(LoginRequestSender.CEVENT_EPG_RELOGIN_PREPARE_SUCCESS);
        }

    }

    /**
     * EDS登录动作
     */
    static class EdsLoginAction extends ComboTransferActionBase<LoginContext> {

        protected void doAction(String from, String to, String event, final LoginContext loginContext) {
            // 如果当前已经有重定向地址了，就不必查询EDS了
            if (!StringUtil.isEmpty(loginContext.getEpgRedirectUrl())) {
                toNext(LoginRequestSender.CEVENT_EDS_LOGIN_SUCCESS);
                return;
            }

            // 1.调用EDS登录请求
            EDSLoginRequest request = new EDSLoginRequest();
            // Only the login name is sent, so this step depends on an earlier step having put it
            // in the context.
            request.setUserID(loginContext.getLoginName());

            sdkService.send(request, new CallbackBridge() {
                @Override
                protected void postOnSuccess(ResultData resultData) {
                    EDSLoginResponse response = (EDSLoginResponse) resultData.getData();
                    // The EPG address comes from the location header of the EDS response. It is
                    // stored globally and in the context, and the copy in the context makes a
                    // repeated EDS step skip the request.
                    String epgUrl = response.getHeader("location");
                    GlobalConfigWrapper.getInstance().setEpgLoginUrl(epgUrl);
                    loginContext.setEpgRedirectUrl(epgUrl);

                    toNext(LoginRequestSender.CEVENT_EDS_LOGIN_SUCCESS);
                }

                @Override
                protected void postOnFailed(ResultData resultData) {
                    EDSLoginResponse response = (EDSLoginResponse) resultData.getData();
                    LoginResponse loginResponse = loginContext.getComboResponse();
                    loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_FAILED);
                    loginResponse.setResultStatus(null == response ? BaseVideoResponse.HttpStatus.ServerFailed : response.getResultStatus());
                    toEnd();
                }
            });
        }

    }

    /**
     * EPG登录动作
     */
    static class EpgLoginAction extends ComboTransferActionBase<LoginContext> {

        protected void doAction(String from, String to, String event, final LoginContext loginContext) {
            EPGLoginRequest request = new EPGLoginRequest();
            // Sends the login name. The reply supplies the encryption token and type that
            // EpgAuthAction forwards, plus the HVS HTTP and HTTPS URLs.
            request.setUserID(loginContext.getLoginName());

            sdkService.send(request, new CallbackBridge() {

                @Override
                protected void postOnSuccess(ResultData resultData) {
                    EPGLoginResponse response = (EPGLoginResponse) resultData.getData();
                    loginContext.setEncryptiontype(response.getEncryptiontype());
                    loginContext.setEnctytoken(response.getEnctytoken());
                    GlobalConfigWrapper.getInstance().setHvsHttpUrl(response.getEpgurl());
                    GlobalConfigWrapper.getInstance().setHvsHttpsUrl(response.getEpghttpsurl());
                    // The URLs also go into the combo response, where setPlayReadyServer reads
                    // them back when the CA info gives no license URL.
                    loginContext.getComboResponse().setEpgUrl(response.getEpgurl());
                    loginContext.getComboResponse().setEpgHttpsUrl(response.getEpghttpsurl());
                    toNext(LoginRequestSender.CEVENT_EPG_LOGIN_SUCCESS);
                }

                @Override
                protected void postOnFailed(ResultData resultData) {
                    EPGLoginResponse response = (EPGLoginResponse) resultData.getData();
                    LoginResponse loginResponse = loginContext.getComboResponse();
                    loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_FAILED);
                    loginResponse.setResultStatus(null == response ? BaseVideoResponse.HttpStatus.ServerFailed : response.getResultStatus());
                    toEnd();
                }
            });
        }

    }

    /**
     * EPG认证动作
     */
    static class EpgAuthAction extends ComboTransferActionBase<LoginContext> {

        protected void doAction(String from, String to, String event, final LoginContext loginContext) {
            AuthenticateRequest request = new AuthenticateRequest();
            request.setUserid(loginContext.getLoginName());
            // User type is 1 when a login name is set and 3 when it is empty or null.
            request.setUserType(StringUtil.isEmpty(loginContext.getLoginName()) ? 3 : 1);
            // Auth type 0 and auto login 1 are fixed values for every request.
            request.setAuthType(0);
            request.setTimezone(getTimeZone());
            request.setAutoLogin(1);
            request.setEncryptToken(loginContext.getEnctytoken());
            request.setEncryptType(loginContext.getEncryptiontype());
            request.setPassword(loginContext.getHvsPassword());
            // The mobile number is read from the combo response, where TopLoginAction put it, not
            // from the combo request.
            String mobilePhone = loginContext.getComboResponse().getMobileNumber();
            Map<String, String> userGroup = GlobalConfigWrapper.getInstance().getUserGroup();
            // The user group is looked up only when a non-empty map is configured, and an empty
            // mobile number uses the key "guest". Example: with a map holding only guest -> G1 and
            // no mobile number, G1 is sent, while a number absent from the map sends null.
            if (null != userGroup && !userGroup.isEmpty()) {
                if (TextUtils.isEmpty(mobilePhone)) {
                    mobilePhone = "guest";
                }
                Logger.i(TAG, "user group is " + userGroup.get(mobilePhone));
                request.setUserGroup(userGroup.get(mobilePhone));
            }

            sdkService.send(request, new CallbackBridge() {
                @Override
                protected void postOnSuccess(ResultData resultData) {
                    LoginResponse loginResponse = loginContext.getComboResponse();
                    AuthenticateResponse response = (AuthenticateResponse) resultData.getData();
                    // The set-cookie header is split on semicolons, and each fragment that
                    // contains JSESSIONID= or CSESSIONID= is stored whole, both globally and in
                    // the response. Example: "a=1; JSESSIONID=x" yields " JSESSIONID=x", leading
                    // space included. A later matching fragment overwrites an earlier one.
                    String cookies = response.getHeader("set-cookie");
                    if (!TextUtils.isEmpty(cookies)) {
                        String[] cookieList = cookies.split("\\;");
                        for (String cookie : cookieList) {
                            if (cookie.indexOf("JSESSIONID=") >= 0) {
                                GlobalConfigWrapper.getInstance().setJSession(cookie);
                                loginResponse.setjSession(cookie);
                            } else if (cookie.indexOf("CSESSIONID=") >= 0) {
                                GlobalConfigWrapper.getInstance().setCSession(cookie);
                                loginResponse.setcSession(cookie);
                            }
                        }
                    }

                    // Must run after EpgLoginAction, because it reads the EPG URLs that step
                    // placed in the combo response.
                    setPlayReadyServer(loginResponse, response);

                    // Appending an empty string turns the token into its string form before it is
                    // stored.
                    GlobalConfigWrapper.getInstance().setAuthorizationToken(response.getAuthToken() + "");
                    loginResponse.setConfigurations(response.getConfigurations());

                    // Only a non-empty profile list is stored. Its first entry becomes the context
                    // profile that EpgModProfileAction updates, and without that profile the later
                    // step ends at once.
                    List<MultiProfile> profiles = response.getProfiles();
                    if (null != profiles && profiles.size() > 0) {
                        loginContext.setProfile(profiles.get(0));
                        loginResponse.setProfiles(profiles);
                    }
                    // The remaining fields are copied one to one from the authenticate response
                    // into the combo response.
                    loginResponse.setNtpDomain(response.getNtpdomain());
                    loginResponse.setCaInfo(response.getCa());
                    loginResponse.setCurrentTime(response.getCurrenttime());
                    loginResponse.setParameters(response.getParameters());
                    loginResponse.setTimezone(response.getTimezone());
                    loginResponse.setDstTime(response.getDstTime());
                    loginResponse.setSubnetId(response.getSubnetId());
                    loginResponse.setLoginOccasion(response.getLoginOccasion());
                    loginResponse.setDeviceId(response.getDeviceId());
                    loginResponse.setProfileId(response.getProfileId());
                    loginResponse.setLoginName(response.getLoginName());
                    loginResponse.setLockedNum(response.getLockedNum());
                    loginResponse.setWaitUnLockTime(response.getWaitUnLockTime());
                    loginResponse.setRemainLockedNum(response.getRemainLockedNum());
                    loginResponse.setPwdResetTime(response.getPwdResetTime());
                    loginResponse.setTriggers(response.getTriggers());
                    loginResponse.setPictureUrl(response.getPictureUrl());
                    loginResponse.setAvailableHLSOTTNum(response.getAvailableHLSOTTNum());
                    loginResponse.setRrsAddr(response.getRrsAddr());
                    loginResponse.setLoginIP(response.getLoginIP());
                    loginResponse.setDeviceName(response.getDeviceName());
                    loginResponse.setAntiTamperURI(response.getAntiTamperURI());
                    loginResponse.setLocation(response.getLocation());
                    loginResponse.setUsergroup(response.getUsergroup());
                    toNext(LoginRequestSender.CEVENT_EPG_AUTH_SUCCESS);

                }

                @Override
                protected void postOnFailed(ResultData resultData) {
                    AuthenticateResponse response = (AuthenticateResponse) resultData.getData();
                    LoginResponse loginResponse = loginContext.getComboResponse();
                    // Only a return code equal to LOGIN_COUNT_LIMIT reaches the caller as it is;
                    // every other failure, including a null response, reports LOGIN_CODE_FAILED.
                    if (null != response && LoginResponse.LOGIN_COUNT_LIMIT.equals(String.valueOf(response.getRetcode()))) {
                        loginResponse.setSvcRetCode(response.getRetcode() + "");
                    } else {
                        loginResponse.setSvcRetCode(LoginResponse.LOGIN_CODE_FAILED);
                    }
                    loginResponse.setResultStatus(null == response ? BaseVideoResponse.HttpStatus.ServerFailed : response.getResultStatus());
                    toEnd();
                }
            });
        }

        /**
         * Takes the license URL from the Playready entry of the CA info. When there is no CA info,
         * no Playready entry, or its LA_Url is empty, it builds the URL instead from the EPG HTTPS
         * or HTTP URL, chosen by the global useHttps flag, plus /EPG/acquireLicense. Example: an
         * EPG HTTPS URL H gives H/EPG/acquireLicense.
         */
        private void setPlayReadyServer(LoginResponse loginResponse, AuthenticateResponse response) {
            String playReadyServer = "";
            CAInfo caInfo = response.getCa();
            if (caInfo != null) {
                Playready playready = caInfo.getPlayready();
                if (playready != null) {
                    playReadyServer = playready.getLA_Url();
                }
            }

            if ("".equals(playReadyServer)) {
                if (GlobalConfigWrapper.getInstance().useHttps()) {
                    playReadyServer = loginResponse.getEpgHttpsUrl() + "/EPG/acquireLicense";
                } else {
                    playReadyServer = loginResponse.getEpgUrl() + "/EPG/acquireLicense";
                }
            }
            Logger.d(TAG, "EpgAuthAction | playReadyServer:" + playReadyServer);

            GlobalConfigWrapper.getInstance().setPlayReadyServer(playReadyServer);

        }

    }

    /**
     * 获取get_lang信息
     */
    static class EpgGetLangAction extends ComboTransferActionBase<LoginContext> {

        protected void doAction(String from, String to, String event, final LoginContext loginContext) {
            // 如果已经有语言文件信息就不用查询了，直接下一步操作
            if (sdkService.getLanguageMapping() != null) {
                toNext(LoginRequestSender.CEVENT_EPG_GET_LANG_SUCCESS);
                return;
            }

            GetLanguageRequest request = new GetLanguageRequest();
            sdkService.send(request, new CallbackBridge() {
                @Override
                protected void postOnSuccess(ResultData resultData) {
                    GetLanguageResponse response = (GetLanguageResponse) resultData.getData();
                    String ids = response.getId();
                    String names = response.getName();
                    // IDs and names are stored as one property joined by a bar, so an ID string A
                    // and a name string B become "A|B".
                    sdkService.addProperty("property_key_epg_language_index", ids
                            + "|" + names);

                    toNext(LoginRequestSender.CEVENT_EPG_GET_LANG_SUCCESS);
                }

                @Override
                protected void postOnFailed(ResultData resultData) {
                    GetLanguageResponse response = (GetLanguageResponse) resultData.getData();
                    LoginResponse loginResponse = loginContext.getComboResponse();
                    // Unlike the other failure handlers, this one sets only the status and leaves
                    // the service return code untouched.
                    loginResponse.setResultStatus(null == response ? BaseVideoResponse.HttpStatus.ServerFailed : response.getResultStatus());
                    toEnd();
                }
            });
        }
    }

    /**
     * 修改用户Profile语言动作
     */
    static class EpgModProfileAction extends ComboTransferActionBase<LoginContext> {

        /**
         * Last step of the flow: every path ends with toEnd. Without a language mapping or a
         * context profile there is nothing to compare, so the step ends at once.
         */
        protected void doAction(String from, String to, String event, final LoginContext loginContext) {
            LoginRequest comboRequest = loginContext.getComboRequest();
            Map<String, Integer> mapping = sdkService.getLanguageMapping();
            MultiProfile profile = loginContext.getProfile();
            if (null == mapping || null == profile) {
                toEnd();
                return;
            }

            // The requested language is looked up in the mapping, and an update is sent only when
            // it maps to an index that differs from the profile's current language. Example: a
            // language mapped to 2 with profile language 1 sends an update to 2, while an unmapped
            // language or an equal index ends without a request.
            Integer index = mapping.get(comboRequest.getLang());
            if (index != null && index != profile.getLang()) {
                // The update carries the profile's own ID and name, with only the language
                // changed.
                ModifyProfileRequest modPro = new ModifyProfileRequest();
                modPro.setLang(index);
                modPro.setId(profile.getId());
                modPro.setName(profile.getName());

                sdkService.send(modPro, new CallbackBridge() {
                    @Override
                    protected void postOnSuccess(ResultData resultData) {
                        ModifyProfileResponse response = (ModifyProfileResponse) resultData.getData();
                        LoginResponse loginResponse = loginContext.getComboResponse();
                        // On success the combo response takes the status of the update response;
                        // on failure the login result is left as it was.
                        loginResponse.setResultStatus(response.getResultStatus());
                        toEnd();
                    }

                    @Override
                    protected void postOnFailed(ResultData resultData) {
                        // 如果失败也不影响登录操作返回结果
                        toEnd();
                    }
                });
            } else {
                toEnd();
            }
        }

    }
}
