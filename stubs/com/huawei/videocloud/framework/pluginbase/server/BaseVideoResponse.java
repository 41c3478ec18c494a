// Stand-in for the plug-in base: the result status and response headers of a request.
package com.huawei.videocloud.framework.pluginbase.server;

import java.util.Map;
import java.util.TreeMap;

public class BaseVideoResponse {

    public enum HttpStatus {
        HttpSuccess, IllegalInputParam, ServerFailed
    }

    private HttpStatus resultStatus;

    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public HttpStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(HttpStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * A plain response carries no service code; a combo response overrides this with its own.
     */
    public boolean isServerSuccess() {
        return true;
    }
}
