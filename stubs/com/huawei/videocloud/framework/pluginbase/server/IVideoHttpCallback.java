// Stand-in for the plug-in base: receives the response of a request.
package com.huawei.videocloud.framework.pluginbase.server;

public interface IVideoHttpCallback {

    void onSuccess(BaseVideoResponse response);

    void onFailed(BaseVideoResponse response);
}
