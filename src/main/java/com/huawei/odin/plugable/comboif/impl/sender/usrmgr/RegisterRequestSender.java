/*
 * Runs registration as a two-state flow. It starts in the register state with TopRegisterAction,
 * and on CEVENT_REGISTER_SUCCESS it moves to the login state and runs ComboLoginAction. The base
 * sender receives a fresh RegisterResponse and a RegisterContext wrapping request, response and
 * callback, which both actions share.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import com.huawei.odin.plugable.comboif.impl.sender.BaseComboRequestSender;
import com.huawei.videocloud.framework.pluginbase.server.ComboTransferActionBase;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterResponse;

public class RegisterRequestSender extends BaseComboRequestSender<RegisterRequest, RegisterResponse, RegisterContext>{

    /**
     * Package-visible because TopRegisterAction raises it through toNext.
     */
    static final String CEVENT_REGISTER_SUCCESS = "c_event_reg_succ";
    private static final String CSTATE_REGISTER = "c_state_reg_doreg";
    private static final String CSTATE_LOGIN = "c_state_reg_dologin";

    public RegisterRequestSender(RegisterRequest request, IVideoHttpCallback videoHttpCallback){
        super(request, videoHttpCallback);
    }

    @Override
    protected RegisterResponse generateComboResponse() {
        return new RegisterResponse();
    }

    @Override
    protected RegisterContext generateComboContext(RegisterRequest request, RegisterResponse response, IVideoHttpCallback callback) {
        return new RegisterContext(request,response,callback);
    }

    @Override
    protected String getBeginState() {
        return CSTATE_REGISTER;
    }

    @Override
    protected ComboTransferActionBase<RegisterContext> generateBeginAction() {
        return new RegisterAction.TopRegisterAction();
    }

    protected void generateStateDiagram(){

	// This is the only transition. Failures in either action call toEnd instead of raising an
	// event, so no failure transitions are registered.
	engine.register(CSTATE_REGISTER, CSTATE_LOGIN, CEVENT_REGISTER_SUCCESS, new RegisterAction.ComboLoginAction());
    }
}
