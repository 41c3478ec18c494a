/*
 * Runs the combo service from a console. It registers a LocalVideoSDKService and a ComboIfService
 * in the framework registry under fixed names, hands the service a ConfigCenter, and then turns
 * each line of standard input into a register or login request for ComboIfService.send. The
 * callback prints the response fields, then every config key the service reports as writable, read
 * back from that same ConfigCenter. The output therefore shows what a request wrote to the host
 * config. Registration and setConfigFetcher happen once, before the read loop sends anything.
 */
package com.example.plugable_comboif.example;

import com.elrotec.framework.foundation.Framework;
import com.elrotec.plugable.api.comboif.request.base.BaseLoginResponse;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.api.videosdk.LocalVideoSDKService;
import com.huawei.odin.plugable.comboif.impl.ComboIfService;
import com.huawei.videocloud.framework.center.ConfigCenter;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.CallbackBridge;
import com.huawei.videocloud.framework.pluginbase.logic.fundation.ResultData;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;

/**
 * Does the host's part: registers the video SDK stand-in and the combo service, hands over the
 * config, then sends one command a line from standard input:
 * register MOBILE PASSWORD AUTHCODE | login password|sms|token MOBILE SECRET [LANG] |
 * login silence MOBILE [LANG] | guest [LANG] | relogin [LANG]
 */
public class ComboIfExample {

    public static void main(String[] args) throws Exception {
        // The name string is the key the service is found by in the registry. "localhost" becomes
        // the host in the EPG addresses this SDK service hands out.
        Framework.getInstance().registerService("videosdk.IServiceVideoSDK", new LocalVideoSDKService("localhost"));
        final ComboIfService service = new ComboIfService();
        Framework.getInstance().registerService("comboif.IComboIfService", service);
        final ConfigCenter config = new ConfigCenter();
        // User group map keyed by kind of user. With this entry a guest login comes back with user
        // group "guest_group", as the test expects.
        config.put("cfg_user_group", Collections.singletonMap("guest", "guest_group"));
        config.put("cfg_use_https_switch", "0");
        service.setConfigFetcher(config);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            // Splitting happens after trim, on runs of whitespace. An empty line gives [""], so
            // w[0] is "", login() returns null and "unknown command" is printed.
            String[] w = line.trim().split("\\s+");
            BaseVideoRequest request = w[0].equals("register") ? register(w) : login(w);
            if (request == null) {
                System.out.println("unknown command: " + line);
                continue;
            }
            System.out.println("> " + line);
            service.send(request, new CallbackBridge() {
                @Override
                protected void postOnSuccess(ResultData data) {
                    print("success", (BaseLoginResponse) data.getData(), service, config);
                }

                @Override
                protected void postOnFailed(ResultData data) {
                    print("failed", (BaseLoginResponse) data.getData(), service, config);
                }
            });
        }
    }

    /**
     * Word 1 is the number, word 2 the password and word 3 the SMS code. Missing words become null
     * through arg, so "register 139 pw" sends no auth code.
     */
    private static RegisterRequest register(String[] w) {
        RegisterRequest request = new RegisterRequest();
        request.setMobileNumber(arg(w, 1));
        request.setPassword(arg(w, 2));
        request.setAuthCode(arg(w, 3));
        return request;
    }

    /**
     * Maps the words onto a LoginRequest, or returns null for a command or mode it does not know.
     * For example, "login password 139 pw en" gives PasswordLogin with number 139, password pw and
     * lang en. Guest and relogin take only an optional language as word 1.
     */
    private static LoginRequest login(String[] w) {
        LoginRequest request = new LoginRequest();
        if (w[0].equals("guest") || w[0].equals("relogin")) {
            request.setLoginType(w[0].equals("guest") ? LoginRequest.LoginType.GuestLogin : LoginRequest.LoginType.EPGReLogin);
            request.setLang(arg(w, 1));
            return request;
        }
        if (!w[0].equals("login")) {
            return null;
        }
        request.setMobileNumber(arg(w, 2));
        switch (arg(w, 1)) {
            case "password":
                request.setLoginType(LoginRequest.LoginType.PasswordLogin);
                request.setPassword(arg(w, 3));
                break;
            case "sms":
                request.setLoginType(LoginRequest.LoginType.SmsLogin);
                request.setAuthCode(arg(w, 3));
                break;
            case "token":
                request.setLoginType(LoginRequest.LoginType.TokenLogin);
                request.setUserToken(arg(w, 3));
                break;
            // Silence login has no secret, so its language is word 3, and it returns before word 4
            // is read.
            case "silence":
                request.setLoginType(LoginRequest.LoginType.SilenceLogin);
                request.setLang(arg(w, 3));
                return request;
            default:
                return null;
        }
        // The password, sms and token modes take the language after the secret, as word 4.
        request.setLang(arg(w, 4));
        return request;
    }

    /**
     * Reading past the end gives null rather than throwing, so trailing words are optional.
     */
    private static String arg(String[] w, int index) {
        return index < w.length ? w[index] : null;
    }

    private static void print(String outcome, BaseLoginResponse r, ComboIfService service, ConfigCenter config) {
        System.out.println(outcome + ": service code " + r.getSvcRetCode() + ", status " + r.getResultStatus());
        System.out.println("  login name " + r.getLoginName() + ", user id " + r.getUserId() + ", user token " + r.getUserToken());
        System.out.println("  TOP session " + r.getTopSession() + ", EPG URL " + r.getEpgUrl() + ", EPG https URL " + r.getEpgHttpsUrl());
        // Only the first profile's language is shown, and a null profile list prints null.
        System.out.println("  " + r.getjSession() + ", " + r.getcSession() + ", user group " + r.getUsergroup()
                + ", profile language " + (r.getProfiles() == null ? null : r.getProfiles().get(0).getLang()));
        for (String key : service.registerWritableConfig()) {
            System.out.println("  host " + key + " = " + config.get(key));
        }
    }
}
