/*
 * Holds the two steps of registration. TopRegisterAction sends a TOP register request built from
 * the combo request. ComboLoginAction then logs in with the same credentials through the combo
 * service and copies the login result into the register response. On TOP success the flow moves on
 * with CEVENT_REGISTER_SUCCESS. Each failure branch writes a service return code of 110, 111 or
 * 112 and a result status into the shared RegisterResponse, then ends the flow. Both actions reach
 * their services through static fields looked up once, when this class is initialised.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import com.huawei.videocloud.framework.pluginbase.logic.fundation.CallbackBridge;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.huawei.videocloud.framework.pluginbase.server.ComboTransferActionBase;
import com.elrotec.framework.foundation.Framework;
import com.elrotec.plugable.api.comboif.IComboIfService;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginResponse;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterResponse;
import com.elrotec.plugable.api.videosdk.IServiceVideoSDK;
import com.elrotec.plugable.api.videosdk.request.usermgr.register.TopRegisterRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.register.TopRegisterResponse;

public class RegisterAction {

    /**
     * Both services are resolved once at class initialisation and shared by every action instance.
     * A failed cast here would surface as a class initialisation error.
     */
    static final IServiceVideoSDK sdkService = (IServiceVideoSDK) Framework.getInstance().findService("videosdk.IServiceVideoSDK");
    static final IComboIfService comboService = (IComboIfService)Framework.getInstance().findService("comboif.IComboIfService");


    /**
     * Begin action of the registration flow, run in the register state.
     */
    static class TopRegisterAction extends ComboTransferActionBase<RegisterContext> {

        @Override
        protected void doAction(String from, String to, String event, final RegisterContext registerContext) {

            // The auth code, auth key, password and mobile number are carried over unchanged from
            // the caller's request.
            TopRegisterRequest request = new TopRegisterRequest();
            RegisterRequest rawRequest = registerContext.getComboRequest();
            request.setAuthCode(rawRequest.getAuthCode());
            request.setAuthKey(rawRequest.getAuthKey());
            request.setPassword(rawRequest.getPassword());
            request.setMobileNumber(rawRequest.getMobileNumber());
            // The register type is always sent as "1"; nothing in the combo request changes it.
            request.setRegisterType("1");

            // The send is asynchronous, so the flow only advances or ends inside these callbacks
            // through toNext or toEnd.
            sdkService.send(request, new CallbackBridge(){
                @Override
                protected void postOnSuccess(ResultData data) {
                    // This event must equal the one registered in RegisterRequestSender; otherwise
                    // the login step never runs.
                    toNext(RegisterRequestSender.CEVENT_REGISTER_SUCCESS);
                }

                @Override
                protected void postOnFailed(ResultData data) {
                    TopRegisterResponse response = (TopRegisterResponse)data.getData();
                    RegisterResponse registerResponse = registerContext.getComboResponse();

                    // A TOP result code of "10110159" maps to service code "110". Any other
                    // failure maps to "111", and so does a missing response. For example, a null
                    // response gives "111" with ServerFailed.
                    if(null != response && response.getResult().code.equals("10110159")){
                        registerResponse.setSvcRetCode("110");
                    } else {
                        registerResponse.setSvcRetCode("111");
                    }

                    registerResponse.setResultStatus(null == response ? BaseVideoResponse.HttpStatus.ServerFailed : response.getResultStatus());
                    // The flow ends without logging in. The response then carries only the service
                    // code and the TOP result status, or ServerFailed when no TOP response came.
                    toEnd();
                }
            });
        }
    }

    /**
     * Runs after a successful TOP registration and logs the new user in with the same auth key,
     * password and mobile number. The auth code is not passed on.
     */
    static class ComboLoginAction extends ComboTransferActionBase<RegisterContext> {

        @Override
        protected void doAction(String from, String to, String event, final RegisterContext registerContext) {

            LoginRequest request = new LoginRequest();
            RegisterRequest comboRequest = registerContext.getComboRequest();
            // The login type is fixed to password login, so the password chosen at registration is
            // what authenticates.
            request.setLoginType(LoginRequest.LoginType.PasswordLogin);
            request.setAuthKey(comboRequest.getAuthKey());
            request.setPassword(comboRequest.getPassword());
            request.setMobileNumber(comboRequest.getMobileNumber());

            comboService.send(request,new CallbackBridge(){
                @Override
                protected void postOnSuccess(ResultData resultData) {
                    // Every login field is copied one by one into the register response, so the
                    // caller gets session, profile and EPG data without a separate login call. A
                    // field added to LoginResponse is not copied unless a line is added here.
                    LoginResponse loginResponse = (LoginResponse)resultData.getData();
                    RegisterResponse comboResponse = registerContext.getComboResponse();
                    comboResponse.setResultStatus(loginResponse.getResultStatus());
                    comboResponse.setUserToken(loginResponse.getUserToken());
                    comboResponse.setMobileNumber(loginResponse.getMobileNumber());
                    comboResponse.setUserId(loginResponse.getUserId());
                    comboResponse.setConfigurations(loginResponse.getConfigurations());
                    comboResponse.setProfiles(loginResponse.getProfiles());
                    comboResponse.setNtpDomain(loginResponse.getNtpDomain());
                    comboResponse.setCaInfo(loginResponse.getCaInfo());
                    comboResponse.setCurrentTime(loginResponse.getCurrentTime());
                    comboResponse.setParameters(loginResponse.getParameters());
                    comboResponse.setTimezone(loginResponse.getTimezone());
                    comboResponse.setDstTime(loginResponse.getDstTime());
                    comboResponse.setSubnetId(loginResponse.getSubnetId());
                    comboResponse.setLoginOccasion(loginResponse.getLoginOccasion());
                    comboResponse.setDeviceId(loginResponse.getDeviceId());
                    comboResponse.setProfileId(loginResponse.getProfileId());
                    comboResponse.setLoginName(loginResponse.getLoginName());
                    comboResponse.setLockedNum(loginResponse.getLockedNum());
                    comboResponse.setWaitUnLockTime(loginResponse.getWaitUnLockTime());
                    comboResponse.setRemainLockedNum(loginResponse.getRemainLockedNum());
                    comboResponse.setPwdResetTime(loginResponse.getPwdResetTime());
                    comboResponse.setTriggers(loginResponse.getTriggers());
                    comboResponse.setPictureUrl(loginResponse.getPictureUrl());
                    comboResponse.setAvailableHLSOTTNum(loginResponse.getAvailableHLSOTTNum());
                    comboResponse.setRrsAddr(loginResponse.getRrsAddr());
                    comboResponse.setLoginIP(loginResponse.getLoginIP());
                    comboResponse.setDeviceName(loginResponse.getDeviceName());
                    comboResponse.setAntiTamperURI(loginResponse.getAntiTamperURI());
                    comboResponse.setLocation(loginResponse.getLocation());
                    comboResponse.setUsergroup(loginResponse.getUsergroup());
                    comboResponse.setSetPassword(loginResponse.isSetPassword());
                    comboResponse.setNewReigster(loginResponse.isNewReigster());
                    comboResponse.setEpgUrl(loginResponse.getEpgUrl());
                    comboResponse.setEpgHttpsUrl(loginResponse.getEpgHttpsUrl());
                    comboResponse.setTopSession(loginResponse.getTopSession());
                    comboResponse.setcSession(loginResponse.getcSession());
                    comboResponse.setjSession(loginResponse.getjSession());
                    toEnd();
                }

                @Override
                protected void postOnFailed(ResultData resultData) {
                    // Code "112" marks a login failure that follows a successful registration, as
                    // opposed to "110" and "111" from the TOP step. The result status is taken
                    // from the login response.
                    LoginResponse loginResponse = (LoginResponse)resultData.getData();
                    RegisterResponse comboResponse = registerContext.getComboResponse();
                    comboResponse.setSvcRetCode("112");
                    comboResponse.setResultStatus(loginResponse.getResultStatus());
                    toEnd();
                }
            });
        }
    }
}
