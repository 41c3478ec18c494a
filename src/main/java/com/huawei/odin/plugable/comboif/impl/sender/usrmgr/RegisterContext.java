/*
 * Carries one registration flow's request, the response being filled in and the caller's callback,
 * so both RegisterAction steps work on the same objects.
 */
package com.huawei.odin.plugable.comboif.impl.sender.usrmgr;

import com.huawei.videocloud.framework.pluginbase.server.ComboContextBase;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterResponse;

public class RegisterContext extends ComboContextBase<RegisterContext, RegisterRequest, RegisterResponse> {

    public RegisterContext(RegisterRequest request, RegisterResponse comboResponse, IVideoHttpCallback callback) {
        super(request, comboResponse, callback);
    }
}
