package com.elrotec.plugable.api.comboif;

import com.huawei.videocloud.framework.center.IConfigConsumer;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;

/**
 * The combo interface service: runs a combo request and hands its combo response to the callback.
 * It reads and writes the host's config as a config consumer.
 */
public interface IComboIfService extends IConfigConsumer {

    void send(BaseVideoRequest request, IVideoHttpCallback callback);
}
