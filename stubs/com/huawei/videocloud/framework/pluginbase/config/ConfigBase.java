// Stand-in for the plug-in base's named key-value store: stores of one name share their values in the process.
package com.huawei.videocloud.framework.pluginbase.config;

import java.util.HashMap;
import java.util.Map;

public class ConfigBase {

    private static final Map<String, Map<String, String>> STORES = new HashMap<>();

    private final Map<String, String> values;

    public ConfigBase(String spName) {
        values = STORES.computeIfAbsent(spName, name -> new HashMap<>());
    }

    public String getString(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
