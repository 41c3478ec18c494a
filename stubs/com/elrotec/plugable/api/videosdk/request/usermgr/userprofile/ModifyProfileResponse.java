// Stand-in for the video SDK's profile change response.
package com.elrotec.plugable.api.videosdk.request.usermgr.userprofile;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

public class ModifyProfileResponse extends BaseVideoResponse {
}
