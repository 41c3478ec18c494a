// Stand-in for the host framework's config center: a plug-in that reads and writes the host's config.
package com.huawei.videocloud.framework.center;

public interface IConfigConsumer {

    void setConfigFetcher(IConfigFetcher configFetcher);

    String[] registerReadableConfig();

    String[] registerWritableConfig();

    void onConfigChange(String key, Object value);
}
