/*
 * Routes video requests to sender classes and exposes the config keys this service may read or
 * write. registerSenders fills senderMapping with each supported request's simple class name and
 * its sender class, and send hands the request and callback on to doSend. setConfigFetcher
 * connects the shared GlobalConfigWrapper to the host's config store, with this service as the
 * consumer.
 */
package com.huawei.odin.plugable.comboif.impl;

import com.huawei.odin.plugable.comboif.impl.config.GlobalConfigWrapper;
import com.huawei.odin.plugable.comboif.impl.sender.usrmgr.LoginRequestSender;
import com.huawei.odin.plugable.comboif.impl.sender.usrmgr.RegisterRequestSender;
import com.huawei.videocloud.framework.center.IConfigFetcher;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.huawei.videocloud.framework.pluginbase.server.SenderManager;
import com.elrotec.plugable.api.comboif.IComboIfService;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest;
import com.elrotec.plugable.api.comboif.request.usermgr.RegisterRequest;

public class ComboIfService extends SenderManager implements IComboIfService {

    private IConfigFetcher configFetcher;

    @Override
    public void send(BaseVideoRequest request, IVideoHttpCallback callback) {
        doSend(request, callback);
    }

    @Override
    protected void registerSenders() {
        // Entries are keyed by the simple class name alone, so a second request class with the
        // same simple name would overwrite this entry.
        senderMapping.put(LoginRequest.class.getSimpleName(), LoginRequestSender.class);
        senderMapping.put(RegisterRequest.class.getSimpleName(), RegisterRequestSender.class);
    }

    public void addProperty(String key, Object value) {
    }

    @Override
    public void setConfigFetcher(IConfigFetcher configFetcher) {
        this.configFetcher = configFetcher;
        // Until this runs, every GlobalConfigWrapper get returns null and every set does nothing,
        // each logging a warning. This service is passed as the consumer on each of those calls.
        GlobalConfigWrapper.getInstance().register(configFetcher, this);
    }

    @Override
    public String[] registerReadableConfig() {
        return new String[] {
                "cfg_user_group",
                "cfg_use_https_switch"};
    }

    @Override
    public String[] registerWritableConfig() {
        // These eight keys match, one for one, the keys that GlobalConfigWrapper's setters write,
        // and the two readable keys match its getters, so a key added there must be added here
        // too.
        return new String[] {
                "cfg_epg_server_login_url",
                "cfg_top_session_id",
                "cfg_authorization_token",
                "cfg_hvs_server_url",
                "cfg_hvs_https_server_url",
                "cfg_play_ready_server",
                "cfg_j_session_id",
                "cfg_c_session_id"};
    }

    @Override
    public void onConfigChange(String key, Object value) {

    }

}
