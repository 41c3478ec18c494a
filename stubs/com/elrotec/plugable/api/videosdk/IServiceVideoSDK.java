// Stand-in for the video SDK's service interface (the SDK itself is not part of this project).
package com.elrotec.plugable.api.videosdk;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

import java.util.Map;

public interface IServiceVideoSDK {

    /**
     * Sends the request; the typed response reaches the callback, on failure too.
     */
    void send(BaseVideoRequest request, IVideoHttpCallback callback);

    /**
     * Language name to EPG language index, or null until the languages are known.
     */
    Map<String, Integer> getLanguageMapping();

    void addProperty(String key, Object value);
}
