// Stand-in for the video SDK's request for the EPG's languages.
package com.elrotec.plugable.api.videosdk.request.usermgr.userprofile;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;

public class GetLanguageRequest extends BaseVideoRequest {
}
