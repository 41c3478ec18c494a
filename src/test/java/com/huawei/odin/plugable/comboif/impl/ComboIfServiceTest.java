/*
 * Drives ComboIfService end to end against an in-memory LocalVideoSDKService, asserting on the
 * callback payload and on the host config. setUp registers both services only when the combo
 * service is not yet found. Later tests therefore reuse the same instances, together with the
 * accounts registered earlier in the run, while each test gets a fresh ConfigCenter. The static
 * counter keeps mobile numbers unused within a run. The static unreachable class lets a test make
 * one SDK request type fail with no data.
 */
package com.huawei.odin.plugable.comboif.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrotec.framework.foundation.Framework;
import com.elrotec.plugable.api.comboif.request.base.BaseLoginResponse;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.api.videosdk.LocalVideoSDKService;
import com.elrotec.plugable.api.videosdk.request.usermgr.auth.AuthenticateRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EDSLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EPGLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.TopLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.register.TopRegisterRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageRequest;
import com.huawei.videocloud.framework.center.ConfigCenter;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.CallbackBridge;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Runs the jobs through the plug-in as the host joins it: the video SDK stand-in and the combo
 * service registered with the framework, the host's config handed over with setConfigFetcher.
 */
@RunWith(RobolectricTestRunner.class)
public class ComboIfServiceTest {

    /**
     * Static so it keeps counting across the new test instance JUnit makes for each method. With
     * the counter at 0, registered() returns "13900001000".
     */
    private static int numbers;

    /** Requests of this type fail with no response data, as on a network error. */
    private static Class<?> unreachable;

    private ComboIfService service;
    private ConfigCenter config;
    private boolean succeeded;

    @Before
    public void setUp() {
        // LoginAction and RegisterAction look both services up once per class loader.
        Framework framework = Framework.getInstance();
        // The lookup of the combo service name limits registration to the first setUp of the run.
        if (framework.findService("comboif.IComboIfService") == null) {
            framework.registerService("videosdk.IServiceVideoSDK", new LocalVideoSDKService("localhost") {
                @Override
                public void send(BaseVideoRequest request, IVideoHttpCallback callback) {
                    // Compares exact classes, so only the marked request type fails, not its
                    // subclasses.
                    if (request.getClass() == unreachable) {
                        callback.onFailed(null);
                    } else {
                        super.send(request, callback);
                    }
                }

                @Override
                public Map<String, Integer> getLanguageMapping() {
                    // Marking GetLanguageRequest also makes the mapping read as null, even when
                    // one was loaded through addProperty earlier in the run.
                    return unreachable == GetLanguageRequest.class ? null : super.getLanguageMapping();
                }
            });
            framework.registerService("comboif.IComboIfService", new ComboIfService());
        }
        // Must be reset because the field is static and the last test leaves it set to
        // GetLanguageRequest.
        unreachable = null;
        service = (ComboIfService) framework.findService("comboif.IComboIfService");
        config = new ConfigCenter();
        config.put("cfg_user_group", Collections.singletonMap("guest", "guest_group"));
        config.put("cfg_use_https_switch", "0");
        service.setConfigFetcher(config);
    }

    private BaseLoginResponse send(BaseVideoRequest request) {
        // A one-element array lets the anonymous callback hand back its payload, since it can only
        // capture effectively final locals.
        final BaseLoginResponse[] result = new BaseLoginResponse[1];
        service.send(request, new CallbackBridge() {
            @Override
            protected void postOnSuccess(ResultData data) {
                succeeded = true;
                result[0] = (BaseLoginResponse) data.getData();
            }

            @Override
            protected void postOnFailed(ResultData data) {
                succeeded = false;
                result[0] = (BaseLoginResponse) data.getData();
            }
        });
        // This holds only if the callback runs before service.send returns and carries data, on
        // failure too. The last test depends on that when a step fails with null.
        assertNotNull("the callback was not called", result[0]);
        return result[0];
    }

    private BaseLoginResponse register(String number) {
        RegisterRequest request = new RegisterRequest();
        request.setMobileNumber(number);
        request.setPassword("pw");
        return send(request);
    }

    private String registered() {
        String number = "1390000" + (1000 + numbers++);
        register(number);
        return number;
    }

    /**
     * Only the fields passed are set. A null lang is how the tests log in without switching the
     * profile language.
     */
    private BaseLoginResponse login(LoginRequest.LoginType type, String number, String password, String lang) {
        LoginRequest request = new LoginRequest();
        request.setLoginType(type);
        request.setMobileNumber(number);
        request.setPassword(password);
        request.setLang(lang);
        return send(request);
    }

    /**
     * Register answers with login fields, so a token and a profile arrive although no LoginRequest
     * was sent.
     */
    @Test
    public void registerLogsInWithTheNewAccount() {
        String number = "1391111" + (1000 + numbers++);
        BaseLoginResponse response = register(number);
        assertTrue(succeeded);
        assertEquals("000", response.getSvcRetCode());
        assertNotNull(response.getUserToken());
        assertEquals("ott" + number, response.getLoginName());
        assertEquals(1, response.getProfiles().size());
    }

    @Test
    public void passwordLoginFillsTheFieldsAndAppliesTheLanguage() {
        String number = registered();
        BaseLoginResponse response = login(LoginRequest.LoginType.PasswordLogin, number, "pw", "zh");
        assertTrue(succeeded);
        assertEquals("000", response.getSvcRetCode());
        assertEquals(number, response.getMobileNumber());
        assertNotNull(response.getTopSession());
        assertNotNull(response.getUserToken());
        assertEquals("http://localhost:8080", response.getEpgUrl());
        assertTrue(response.getjSession().startsWith("JSESSIONID="));
        assertEquals("ott" + number, response.getLoginName());

        BaseLoginResponse next = login(LoginRequest.LoginType.PasswordLogin, number, "pw", null);
        assertEquals(1, next.getProfiles().get(0).getLang());
    }

    @Test
    public void guestLoginTakesTheGuestUserGroup() {
        BaseLoginResponse response = login(LoginRequest.LoginType.GuestLogin, null, null, null);
        assertTrue(succeeded);
        assertNull(response.getTopSession());
        assertEquals("guest_group", response.getUsergroup());
    }

    /**
     * The re-login sends no number and still gets back the name from the password login just made,
     * with no new TOP session.
     */
    @Test
    public void epgReLoginUsesTheLastTopLogin() {
        String number = registered();
        String loginName = login(LoginRequest.LoginType.PasswordLogin, number, "pw", null).getLoginName();
        BaseLoginResponse response = login(LoginRequest.LoginType.EPGReLogin, null, null, null);
        assertTrue(succeeded);
        assertNull(response.getTopSession());
        assertEquals(loginName, response.getLoginName());
    }

    /**
     * Token length 32 is the length of the dash-free UUIDs the local SDK service issues. With
     * https off, the expected PlayReady address is the EPG login URL followed by "acquireLicense".
     */
    @Test
    public void loginWritesTheHostConfig() {
        BaseLoginResponse response = login(LoginRequest.LoginType.PasswordLogin, registered(), "pw", null);
        assertEquals(response.getTopSession(), config.get("cfg_top_session_id"));
        assertEquals("http://localhost:8080/EPG/", config.get("cfg_epg_server_login_url"));
        assertEquals(response.getEpgUrl(), config.get("cfg_hvs_server_url"));
        assertEquals(response.getEpgHttpsUrl(), config.get("cfg_hvs_https_server_url"));
        assertEquals(response.getjSession(), config.get("cfg_j_session_id"));
        assertEquals(response.getcSession(), config.get("cfg_c_session_id"));
        assertTrue(response.getcSession().contains("CSESSIONID="));
        assertEquals(32, ((String) config.get("cfg_authorization_token")).length());
        assertEquals("http://localhost:8080/EPG/acquireLicense", config.get("cfg_play_ready_server"));
    }

    /**
     * With the switch on, the expected address is built from the HTTPS EPG address on port 8443
     * instead.
     */
    @Test
    public void playReadyServerFallsBackToTheHttpsEpgUrlWhenHttpsIsOn() {
        config.put("cfg_use_https_switch", "1");
        login(LoginRequest.LoginType.PasswordLogin, registered(), "pw", null);
        assertEquals("https://localhost:8443/EPG/acquireLicense", config.get("cfg_play_ready_server"));
    }

    /**
     * These match the local SDK's number-taken, account-refused and SMS-code-missing results.
     * succeeded must be false each time, yet the payload still carries the code.
     */
    @Test
    public void failuresMapToServiceCodes() {
        String number = registered();
        assertEquals("110", register(number).getSvcRetCode());
        assertFalse(succeeded);

        assertEquals("110", login(LoginRequest.LoginType.PasswordLogin, number, "wrong", null).getSvcRetCode());
        assertFalse(succeeded);

        assertEquals("119", login(LoginRequest.LoginType.SmsLogin, number, null, null).getSvcRetCode());
        assertFalse(succeeded);
    }

    /**
     * Each pass makes one SDK step fail with no data and expects a failed callback whose payload
     * still reports ServerFailed. The TOP register step is reached by registering a new number,
     * and the other steps by a password login of the registered one.
     */
    @Test
    public void aStepFailingWithNoResponseDataEndsTheFlowAsFailed() {
        String number = registered();
        for (Class<?> step : Arrays.asList(TopRegisterRequest.class, TopLoginRequest.class, EDSLoginRequest.class,
                EPGLoginRequest.class, AuthenticateRequest.class, GetLanguageRequest.class)) {
            unreachable = step;
            BaseLoginResponse response = step == TopRegisterRequest.class ? register(number + "9")
                    : login(LoginRequest.LoginType.PasswordLogin, number, "pw", null);
            assertFalse(step.getSimpleName(), succeeded);
            assertEquals(step.getSimpleName(), BaseVideoResponse.HttpStatus.ServerFailed, response.getResultStatus());
        }
    }
}
