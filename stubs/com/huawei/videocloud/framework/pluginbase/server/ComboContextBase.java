// Stand-in for the plug-in base: the request, response and callback that one combo flow carries.
package com.huawei.videocloud.framework.pluginbase.server;

public class ComboContextBase<C extends ComboContextBase<C, V, T>, V extends BaseVideoRequest, T extends BaseVideoResponse> {

    private final V comboRequest;

    private final T comboResponse;

    private final IVideoHttpCallback callback;

    public ComboContextBase(V request, T response, IVideoHttpCallback callback) {
        this.comboRequest = request;
        this.comboResponse = response;
        this.callback = callback;
    }

    public V getComboRequest() {
        return comboRequest;
    }

    public T getComboResponse() {
        return comboResponse;
    }

    public IVideoHttpCallback getCallback() {
        return callback;
    }
}
