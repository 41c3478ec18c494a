/*
 * Holds the EPG login name and password in a single shared ConfigBase instance. It reads values
 * with getString and writes them with put, under keys that share the ConfigKey prefix.
 */
package com.huawei.odin.plugable.comboif.impl.config;

import com.huawei.videocloud.framework.pluginbase.config.ConfigBase;

public class ComboConfig extends ConfigBase {

    private static final String TAG = "ComboConfig";

    /**
     * Created eagerly, with TAG passed to ConfigBase as spName.
     */
    private static final ComboConfig ourInstance = new ComboConfig(TAG);

    public static ComboConfig getInstance() {
        return ourInstance;
    }

    protected ComboConfig(final String spName) {
        super(spName);
    }

    public String getEpgLoginName() {
        return getString(ConfigKey.KEY_EPG_LOGIN_NAME);
    }

    public void setEpgLoginName(String loginName) {
        put(ConfigKey.KEY_EPG_LOGIN_NAME, loginName);
    }

    public String getEpgPassword() {
        return getString(ConfigKey.KEY_EPG_PASSWORD);
    }

    public void setEpgPassword(String password) {
        put(ConfigKey.KEY_EPG_PASSWORD, password);
    }

    private final class ConfigKey {

        /**
         * Each key is this prefix plus a suffix; for example, the login name is stored under
         * "key_combo_if_epg_login_name".
         */
        private static final String COMBO_IF_KEY_PREFIX = "key_combo_if_";

        public static final String KEY_EPG_LOGIN_NAME = COMBO_IF_KEY_PREFIX + "epg_login_name";

        public static final String KEY_EPG_PASSWORD = COMBO_IF_KEY_PREFIX + "epg_password";

    }

}
