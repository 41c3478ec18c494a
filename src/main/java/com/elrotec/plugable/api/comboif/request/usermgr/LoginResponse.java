/*
 * Login failure codes as string constants, covering token, SMS, account authentication, invalid
 * request parameter, user-count limit and general business failures.
 */
package com.elrotec.plugable.api.comboif.request.usermgr;

import com.elrotec.plugable.api.comboif.request.base.BaseLoginResponse;

/**
 * Adds only these constants; all state and behaviour come from BaseLoginResponse.
 */
public class LoginResponse extends BaseLoginResponse {
    
    /**
     * 登录Token错误
     */
    public final static String LOGIN_CODE_TOKEN_ERR = "120";

    /**
     * 登录SMS错误
     */
    public final static String LOGIN_CODE_SMS_ERR = "119";

    /**
     * 登录账号鉴权失败
     */
    public final static String LOGIN_CODE_ACCOUNT_ERR = "110";

    /**
     * 登录请求参数无效错误
     */
    public final static String LOGIN_CODE_INVALID_IN = "001";
    
    /**
     * 登录超过用户数限制错误
     */
    public final static String  LOGIN_COUNT_LIMIT = "33619984";
    
    /**
     * 登录失败，业务上的失败
     */
    public final static String LOGIN_CODE_FAILED = "111";

}
