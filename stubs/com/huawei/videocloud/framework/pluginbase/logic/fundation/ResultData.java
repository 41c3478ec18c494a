// Stand-in for the plug-in base: the data that a CallbackBridge hands on.
package com.huawei.videocloud.framework.pluginbase.logic.fundation;

public class ResultData {

    private final Object data;

    public ResultData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
