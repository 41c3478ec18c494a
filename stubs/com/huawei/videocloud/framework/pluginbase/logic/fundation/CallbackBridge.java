// Stand-in for the plug-in base: a callback that hands the response on as ResultData.
package com.huawei.videocloud.framework.pluginbase.logic.fundation;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

public abstract class CallbackBridge implements IVideoHttpCallback {

    @Override
    public void onSuccess(BaseVideoResponse response) {
        postOnSuccess(new ResultData(response));
    }

    @Override
    public void onFailed(BaseVideoResponse response) {
        postOnFailed(new ResultData(response));
    }

    protected abstract void postOnSuccess(ResultData data);

    protected abstract void postOnFailed(ResultData data);
}
