// Stand-in for the video SDK's TOP register response.
package com.elrotec.plugable.api.videosdk.request.usermgr.register;

import com.elrotec.plugable.api.videosdk.data.Result;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

public class TopRegisterResponse extends BaseVideoResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
