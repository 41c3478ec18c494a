// Stand-in for the plug-in base: the type of every request sent to a service.
package com.huawei.videocloud.framework.pluginbase.server;

public abstract class BaseVideoRequest {
}
