/*
 * Gives typed getters and setters over the host config store, held in one static instance. Every
 * call passes a fixed string key, plus the consumer given to register, to the registered
 * IConfigFetcher. If either reference is null, reads return null and writes are dropped, and both
 * log a warning.
 */
package com.huawei.odin.plugable.comboif.impl.config;

import com.huawei.videocloud.framework.center.IConfigConsumer;
import com.huawei.videocloud.framework.center.IConfigFetcher;
import com.elrotec.framework.plugable.Logger;

import java.util.Map;

public class GlobalConfigWrapper {

    private static final String TAG = "combifGlobalConfigWrapper";

    private static GlobalConfigWrapper instance = new GlobalConfigWrapper();

    /**
     * Config fetch
     */
    private IConfigFetcher fetcher;
    /**
     * Config consumer
     */
    private IConfigConsumer consumer;

    public static GlobalConfigWrapper getInstance(){
        return instance;
    }

    /**
     * Replaces any earlier pair, and neither argument is null-checked here. A null makes later
     * calls fall back to the warning path.
     */
    public void register(IConfigFetcher fetcher, IConfigConsumer consumer) {
        this.fetcher = fetcher;
        this.consumer = consumer;
    }

    public void setEpgLoginUrl(String epgLoginUrl) {
        set("cfg_epg_server_login_url", epgLoginUrl);
    }

    public void setTopSessionId(String topSessionId) {
        set("cfg_top_session_id", topSessionId);
    }

    public void setAuthorizationToken(String authorizationToken) {
        Logger.d(TAG, "setAuthorizationToken");
        set("cfg_authorization_token", authorizationToken);
    }

    public void setHvsHttpUrl(String httpUrl) {
        set("cfg_hvs_server_url", httpUrl);
    }

    public void setHvsHttpsUrl(String httpsUrl) {
        set("cfg_hvs_https_server_url", httpsUrl);
    }

    public void setJSession(String jSession) {
        set("cfg_j_session_id", jSession);
    }

    public void setCSession(String cSession) {
        set("cfg_c_session_id", cSession);
    }

    public Map<String, String> getUserGroup() {
        // Unchecked cast: the map's contents are not checked here, and null comes back when the
        // wrapper is unregistered or the value is null.
        return (Map<String, String>)get("cfg_user_group");
    }

    public boolean useHttps() {
        // The value is cast to String, so a stored value of another type throws
        // ClassCastException.
        String useHttps = (String)get("cfg_use_https_switch");
        // Only the exact string "1" enables HTTPS; null, "0" or "true" all give false.
        return "1".equals(useHttps);
    }

    public void setPlayReadyServer(String playReadyServer) {
        set("cfg_play_ready_server", playReadyServer);
    }


    private Object get(String key) {
        Object value = null;
        if (null != consumer && null != fetcher) {
            value = fetcher.get(key, consumer);
        } else {
            Logger.w(TAG, "get failed. consumer or fetcher is null. key is " + key);
        }
        return value;
    }

    /**
     * Every public setter passes a String and so resolves to this overload. The Object overload
     * below does the same thing.
     */
    private void set(String key, String value) {
        if (null != consumer && null != fetcher) {
            fetcher.set(key, value, consumer);
        } else {
            Logger.w(TAG, "set failed. consumer or fetcher is null. key is " + key);
        }
    }

    private void set(String key, Object value) {
        if (null != consumer && null != fetcher) {
            fetcher.set(key, value, consumer);
        } else {
            Logger.w(TAG, "set failed. consumer or fetcher is null. key is " + key);
        }
    }
}
