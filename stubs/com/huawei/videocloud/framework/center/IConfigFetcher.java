// Stand-in for the host framework's config center: what a plug-in calls to read and write the host's config.
package com.huawei.videocloud.framework.center;

public interface IConfigFetcher {

    Object get(String key, IConfigConsumer consumer);

    void set(String key, Object value, IConfigConsumer consumer);
}
