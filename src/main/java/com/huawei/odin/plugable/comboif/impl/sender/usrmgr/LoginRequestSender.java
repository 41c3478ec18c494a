/*
 * Runs a login request as a state machine and hands the base sender a fresh LoginResponse, a
 * LoginContext wrapping request, response and callback, the begin state and a SelectModeAction.
 * The transitions registered here fan out from the mode-selection state. Token, silence, SMS and
 * password events go through TOP login. The guest event jumps straight to EDS login, and the
 * relogin event goes to a relogin-prepare step. All paths meet at EPG login, which is followed by
 * EPG auth, the language fetch and profile modification.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import com.huawei.odin.plugable.comboif.impl.sender.BaseComboRequestSender;
import com.huawei.videocloud.framework.pluginbase.server.ComboTransferActionBase;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginResponse;

public class LoginRequestSender extends BaseComboRequestSender<LoginRequest, LoginResponse, LoginContext>  {

    /**
     * Events are package-visible so the actions in this package can name them when they pass
     * control on; states stay private because only the diagram below uses them.
     */
    static final String CEVENT_TOKEN_LOGIN = "c_event_token_login";
    static final String CEVENT_PASSWORD_LOGIN = "c_event_password_login";
    static final String CEVENT_SMS_LOGIN = "c_event_sms_login";
    static final String CEVENT_SILENCE_LOGIN = "c_event_silence_login";
    static final String CEVENT_GUEST_LOGIN = "c_event_guest_login";
    static final String CEVENT_TOP_LOGIN_SUCCESS = "c_event_top_login_succ";
    static final String CEVENT_EDS_LOGIN_SUCCESS = "c_event_eds_login_succ";
    static final String CEVENT_EPG_LOGIN_SUCCESS = "c_event_epg_login_succ";
    static final String CEVENT_EPG_AUTH_SUCCESS = "c_event_epg_auth_succ";
    static final String CEVENT_EPG_GET_LANG_SUCCESS = "c_event_epg_get_lang_succ";
    static final String CEVENT_EPG_RELOGIN = "c_event_epg_relogin";
    static final String CEVENT_EPG_RELOGIN_PREPARE_SUCCESS = "c_event_epg_relogin_prepare_succ";


    /**
     * State names only need to be distinct strings; they are keys for the engine, so renaming one
     * here must be matched in every register call that uses it.
     */
    private static final String CSTATE_SELECT_MODE = "c_state_login_sel_mode";
    private static final String CSTATE_TOP_LOGIN = "c_state_login_top_login";
    private static final String CSTATE_EDS_LOGIN = "c_state_login_eds_login";
    private static final String CSTATE_EPG_LOGIN = "c_state_login_epg_login";
    private static final String CSTATE_EPG_GET_LANG = "c_state_login_epg_get_lang";
    private static final String CSTATE_EPG_AUTH = "c_state_login_epg_auth";
    private static final String CSTATE_EPG_MOD_PROFILE = "c_state_login_epg_mod_profile";
    private static final String CSTATE_EPG_RELOGIN_PREPARE = "c_state_login_epg_relogin_prepare";

    public LoginRequestSender(LoginRequest request, IVideoHttpCallback videoHttpCallback){
        super(request, videoHttpCallback);
    }

    @Override
    protected LoginResponse generateComboResponse() {
        return new LoginResponse();
    }

    @Override
    protected LoginContext generateComboContext(LoginRequest request, LoginResponse response, IVideoHttpCallback callback) {
        return new LoginContext(request,response,callback);
    }

    /**
     * The engine starts in the selection state, and from there only the events registered for that
     * state lead anywhere.
     */
    @Override
    protected String getBeginState() {
        return CSTATE_SELECT_MODE;
    }

    @Override
    protected ComboTransferActionBase<LoginContext> generateBeginAction() {
        return new LoginAction.SelectModeAction();
    }

    /**
     * Each register call takes the source state, the target state, the triggering event and the
     * action to run. An event that has no entry for the current state has no transition here.
     */
    protected void generateStateDiagram(){

        // Four login modes share the same TOP-login target, and each registration gets its own
        // TopLoginAction instance.
        engine.register(CSTATE_SELECT_MODE, CSTATE_TOP_LOGIN, CEVENT_TOKEN_LOGIN, new LoginAction.TopLoginAction());
        engine.register(CSTATE_SELECT_MODE, CSTATE_TOP_LOGIN, CEVENT_SILENCE_LOGIN, new LoginAction.TopLoginAction());
        engine.register(CSTATE_SELECT_MODE, CSTATE_TOP_LOGIN, CEVENT_SMS_LOGIN, new LoginAction.TopLoginAction());
        engine.register(CSTATE_SELECT_MODE, CSTATE_TOP_LOGIN, CEVENT_PASSWORD_LOGIN, new LoginAction.TopLoginAction());
        // Guest login skips TOP and enters EDS login directly. EDS login is also reached from TOP
        // login, so one EDS state serves both paths.
        engine.register(CSTATE_SELECT_MODE, CSTATE_EDS_LOGIN, CEVENT_GUEST_LOGIN, new LoginAction.EdsLoginAction());
        // Relogin skips both TOP and EDS login and passes through a prepare step before joining
        // the normal EPG login.
        engine.register(CSTATE_SELECT_MODE,CSTATE_EPG_RELOGIN_PREPARE,CEVENT_EPG_RELOGIN,new LoginAction.EpgReLoginPrepareAction());
        engine.register(CSTATE_TOP_LOGIN, CSTATE_EDS_LOGIN, CEVENT_TOP_LOGIN_SUCCESS, new LoginAction.EdsLoginAction());
        engine.register(CSTATE_EDS_LOGIN, CSTATE_EPG_LOGIN, CEVENT_EDS_LOGIN_SUCCESS, new LoginAction.EpgLoginAction());
        engine.register(CSTATE_EPG_LOGIN,CSTATE_EPG_AUTH, CEVENT_EPG_LOGIN_SUCCESS, new LoginAction.EpgAuthAction());
        // This is where the relogin path rejoins the main chain at EPG login.
        engine.register(CSTATE_EPG_RELOGIN_PREPARE,CSTATE_EPG_LOGIN,CEVENT_EPG_RELOGIN_PREPARE_SUCCESS,new LoginAction.EpgLoginAction());
        engine.register(CSTATE_EPG_AUTH, CSTATE_EPG_GET_LANG, CEVENT_EPG_AUTH_SUCCESS, new LoginAction.EpgGetLangAction());
        // Profile modification is the last state reached in this diagram; no transition registered
        // here leaves it.
        engine.register(CSTATE_EPG_GET_LANG,CSTATE_EPG_MOD_PROFILE, CEVENT_EPG_GET_LANG_SUCCESS, new LoginAction.EpgModProfileAction());
    }
}
