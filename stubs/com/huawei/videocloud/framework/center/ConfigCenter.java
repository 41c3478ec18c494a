// Stand-in for the host's config store: a consumer reads only the keys it registered as readable and
// writes only those it registered as writable; the host puts and gets any key directly.
package com.huawei.videocloud.framework.center;

import com.elrotec.framework.plugable.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ConfigCenter implements IConfigFetcher {

    private static final String TAG = "ConfigCenter";

    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    @Override
    public Object get(String key, IConfigConsumer consumer) {
        if (!Arrays.asList(consumer.registerReadableConfig()).contains(key)) {
            Logger.w(TAG, "read refused, key not readable: " + key);
            return null;
        }
        return values.get(key);
    }

    @Override
    public void set(String key, Object value, IConfigConsumer consumer) {
        if (!Arrays.asList(consumer.registerWritableConfig()).contains(key)) {
            Logger.w(TAG, "write refused, key not writable: " + key);
            return;
        }
        values.put(key, value);
    }
}
