// Stand-in for the video SDK's EDS login response: the EPG address comes in its "location" header.
package com.elrotec.plugable.api.videosdk.request.usermgr.login;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

public class EDSLoginResponse extends BaseVideoResponse {
}
