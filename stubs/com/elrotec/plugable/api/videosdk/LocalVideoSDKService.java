// Stand-in for the video SDK service and its TOP, EDS and EPG sign-in servers, which are not rebuilt:
// an in-memory account store answers each request from its input, through the callback.
package com.elrotec.plugable.api.videosdk;

import com.elrotec.framework.utils.StringUtil;
import com.elrotec.plugable.api.videosdk.data.CAInfo;
import com.elrotec.plugable.api.videosdk.data.MultiProfile;
import com.elrotec.plugable.api.videosdk.data.Playready;
import com.elrotec.plugable.api.videosdk.data.Result;
import com.elrotec.plugable.api.videosdk.request.usermgr.auth.AuthenticateRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.auth.AuthenticateResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EDSLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EDSLoginResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EPGLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.EPGLoginResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.TopLoginRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.login.TopLoginResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.register.TopRegisterRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.register.TopRegisterResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.GetLanguageResponse;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.ModifyProfileRequest;
import com.elrotec.plugable.api.videosdk.request.usermgr.userprofile.ModifyProfileResponse;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public class LocalVideoSDKService implements IServiceVideoSDK {

    private static final String CODE_NUMBER_TAKEN = "10110159";
    private static final String CODE_INVALID_INPUT = "10110001";
    private static final String CODE_SMS_CODE_MISSING = "10030173";
    private static final String CODE_ACCOUNT_REFUSED = "23010916";
    private static final int RETCODE_AUTH_REFUSED = 33619970;

    /** The EPG's languages: ids and, in the same order, names. */
    private static final String LANGUAGE_IDS = "0,1,2";
    private static final String LANGUAGE_NAMES = "en,zh,fr";

    private final String epgHost;
    private final Map<String, Account> accountsByNumber = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Set<String> encryptTokens = new HashSet<>();
    private Map<String, Integer> languageMapping;
    private int userCount;

    private static class Account {
        String mobileNumber;
        String password;
        String loginName;
        String hvsPassword;
        String userId;
        MultiProfile profile;
        boolean loggedIn;
    }

    /**
     * @param epgHost host name of the EPG addresses that EDS and EPG login hand out
     */
    public LocalVideoSDKService(String epgHost) {
        this.epgHost = epgHost;
    }

    @Override
    public void send(BaseVideoRequest request, IVideoHttpCallback callback) {
        if (request instanceof TopRegisterRequest) {
            register((TopRegisterRequest) request, callback);
        } else if (request instanceof TopLoginRequest) {
            topLogin((TopLoginRequest) request, callback);
        } else if (request instanceof EDSLoginRequest) {
            EDSLoginResponse response = new EDSLoginResponse();
            response.setHeader("location", "http://" + epgHost + ":8080/EPG/");
            answer(response, true, callback);
        } else if (request instanceof EPGLoginRequest) {
            EPGLoginResponse response = new EPGLoginResponse();
            response.setEnctytoken(newId());
            encryptTokens.add(response.getEnctytoken());
            response.setEncryptiontype("0002");
            response.setEpgurl("http://" + epgHost + ":8080");
            response.setEpghttpsurl("https://" + epgHost + ":8443");
            answer(response, true, callback);
        } else if (request instanceof AuthenticateRequest) {
            authenticate((AuthenticateRequest) request, callback);
        } else if (request instanceof GetLanguageRequest) {
            GetLanguageResponse response = new GetLanguageResponse();
            response.setId(LANGUAGE_IDS);
            response.setName(LANGUAGE_NAMES);
            answer(response, true, callback);
        } else if (request instanceof ModifyProfileRequest) {
            ModifyProfileRequest modify = (ModifyProfileRequest) request;
            Account account = findAccount(candidate -> candidate.profile.getId(), modify.getId());
            if (account != null) {
                account.profile.setLang(modify.getLang());
            }
            answer(new ModifyProfileResponse(), account != null, callback);
        } else {
            BaseVideoResponse response = new BaseVideoResponse();
            response.setResultStatus(BaseVideoResponse.HttpStatus.IllegalInputParam);
            callback.onFailed(response);
        }
    }

    @Override
    public Map<String, Integer> getLanguageMapping() {
        return languageMapping;
    }

    /**
     * Only "property_key_epg_language_index" is known: "ids|names", each a comma-separated list,
     * becomes the mapping from each name to its id.
     */
    @Override
    public void addProperty(String key, Object value) {
        if (!"property_key_epg_language_index".equals(key)) {
            return;
        }
        String[] parts = String.valueOf(value).split("\\|");
        String[] ids = parts[0].split(",");
        String[] names = parts[1].split(",");
        Map<String, Integer> mapping = new HashMap<>();
        for (int i = 0; i < ids.length && i < names.length; i++) {
            mapping.put(names[i].trim(), Integer.valueOf(ids[i].trim()));
        }
        languageMapping = mapping;
    }

    private void register(TopRegisterRequest request, IVideoHttpCallback callback) {
        TopRegisterResponse response = new TopRegisterResponse();
        String number = request.getMobileNumber();
        if (StringUtil.isEmpty(number) || StringUtil.isEmpty(request.getPassword())) {
            response.setResult(new Result(CODE_INVALID_INPUT));
        } else if (accountsByNumber.containsKey(number)) {
            response.setResult(new Result(CODE_NUMBER_TAKEN));
        } else {
            Account account = new Account();
            account.mobileNumber = number;
            account.password = request.getPassword();
            account.loginName = "ott" + number;
            account.hvsPassword = newId();
            account.userId = String.valueOf(++userCount);
            account.profile = new MultiProfile("profile" + account.userId, number, 0);
            accountsByNumber.put(number, account);
            response.setResult(new Result("0"));
        }
        answer(response, "0".equals(response.getResult().code), callback);
    }

    /**
     * Signup type "3" checks the password, "1" needs an SMS code, "4" a token issued here, "0" a
     * known number.
     */
    private void topLogin(TopLoginRequest request, IVideoHttpCallback callback) {
        TopLoginResponse response = new TopLoginResponse();
        Account account = accountsByNumber.get(request.getMobileNumber());
        String code = CODE_ACCOUNT_REFUSED;
        if ("3".equals(request.getSignupType())) {
            if (account != null && account.password.equals(request.getPassword())) {
                code = "0";
            }
        } else if ("1".equals(request.getSignupType())) {
            if (StringUtil.isEmpty(request.getAuthCode())) {
                code = CODE_SMS_CODE_MISSING;
            } else if (account != null) {
                code = "0";
            }
        } else if ("4".equals(request.getSignupType())) {
            account = accountsByToken.get(request.getUserToken());
            if (account != null) {
                code = "0";
            }
        } else if ("0".equals(request.getSignupType())) {
            if (account != null) {
                code = "0";
            }
        } else {
            code = CODE_INVALID_INPUT;
        }
        response.setResult(new Result(code));
        if ("0".equals(code)) {
            response.setLoginName(account.loginName);
            response.setPassword(account.hvsPassword);
            response.setSessionId(newId());
            response.setMobileNumber(account.mobileNumber);
            response.setUserId(account.userId);
            response.setUserToken(newId());
            accountsByToken.put(response.getUserToken(), account);
            response.setIsNewReigster(account.loggedIn ? "0" : "1");
            response.setIsSetPassword(StringUtil.isEmpty(account.password) ? "0" : "1");
            account.loggedIn = true;
        }
        answer(response, "0".equals(code), callback);
    }

    /**
     * User type 1 must name an account and give its HVS password; user type 3 is a guest. Both
     * need an encryption token that EPG login handed out.
     */
    private void authenticate(AuthenticateRequest request, IVideoHttpCallback callback) {
        AuthenticateResponse response = new AuthenticateResponse();
        Account account = findAccount(candidate -> candidate.loginName, request.getUserid());
        boolean userOk = request.getUserType() == 3
                || (request.getUserType() == 1 && account != null && account.hvsPassword.equals(request.getPassword()));
        if (!userOk || !encryptTokens.contains(request.getEncryptToken())) {
            response.setRetcode(RETCODE_AUTH_REFUSED);
            answer(response, false, callback);
            return;
        }
        response.setHeader("set-cookie", "JSESSIONID=" + newId() + "; CSESSIONID=" + newId());
        response.setAuthToken(newId());
        response.setCa(new CAInfo(new Playready("")));
        response.setUsergroup(request.getUserGroup());
        response.setTimezone(request.getTimezone());
        response.setCurrenttime(String.valueOf(System.currentTimeMillis()));
        if (request.getUserType() == 1) {
            MultiProfile profile = account.profile;
            response.setLoginName(account.loginName);
            response.setProfileId(profile.getId());
            response.setProfiles(Collections.singletonList(
                    new MultiProfile(profile.getId(), profile.getName(), profile.getLang())));
        }
        answer(response, true, callback);
    }

    private Account findAccount(Function<Account, String> field, String value) {
        for (Account account : accountsByNumber.values()) {
            if (field.apply(account).equals(value)) {
                return account;
            }
        }
        return null;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void answer(BaseVideoResponse response, boolean success, IVideoHttpCallback callback) {
        if (success) {
            response.setResultStatus(BaseVideoResponse.HttpStatus.HttpSuccess);
            callback.onSuccess(response);
        } else {
            response.setResultStatus(BaseVideoResponse.HttpStatus.ServerFailed);
            callback.onFailed(response);
        }
    }
}
