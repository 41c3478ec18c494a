/*
 * Base for senders that run one request through a combo state machine. The constructor keeps the
 * request and callback and builds a response with status success. It then has the subclass build a
 * context around the request, response and callback. send starts the machine from the subclass's
 * begin state and begin action with that context.
 */
package com.huawei.odin.plugable.comboif.impl.sender;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoRequest;
import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;
import com.huawei.videocloud.framework.pluginbase.server.ComboContextBase;
import com.huawei.videocloud.framework.pluginbase.server.ComboStateMachineBase;
import com.huawei.videocloud.framework.pluginbase.server.ComboTransferActionBase;
import com.huawei.videocloud.framework.pluginbase.server.IVideoHttpCallback;
import com.elrotec.plugable.api.comboif.request.base.BaseComboResponse;

public abstract class BaseComboRequestSender<V extends BaseVideoRequest, T extends BaseComboResponse,
        C extends ComboContextBase<C, V, T>>
        extends ComboStateMachineBase<C> {

    protected final String TAG = getClass().getSimpleName();
    /**
     * 本次业务的context
     */
    protected C videoComboContext;

    /**
     * 本次发送的request
     */
    protected V videoComboRequest;

    /**
     * 本次发送的callback
     */
    protected IVideoHttpCallback videoComboCallback;

    /**
     * generateComboResponse and generateComboContext run here, before the subclass constructor
     * body runs, so implementations must not rely on subclass fields.
     */
    public BaseComboRequestSender(V request, IVideoHttpCallback videoHttpCallback) {
        super();
        this.videoComboRequest = request;
        this.videoComboCallback = videoHttpCallback;
        T response = generateComboResponse();
        // Both the HTTP status and the service code start as success. Any failure has to be set
        // later on the response passed into the context.
        response.setResultStatus(BaseVideoResponse.HttpStatus.HttpSuccess);
        response.setSvcRetCode(BaseComboResponse.SERVICE_CODE_SUCCESS);
        this.videoComboContext = generateComboContext(request, response, videoHttpCallback);
    }

    /**
     * 发送请求
     */
    protected void send() {
        // Uses the context built in the constructor, so each sender instance starts one flow with
        // one context.
        startStateMachine(getBeginState(), generateBeginAction(), videoComboContext);
    }

    /**
     * get class name string of the begin state, this state use for startStateMachine
     * @return state name
     */
    protected abstract String getBeginState();

    /**
     * 各个用例的第一个action
     */
    protected abstract ComboTransferActionBase<C> generateBeginAction();

    /**
     * @param request detail request
     * @param response detail response
     * @param callback detail callback
     * @return detail container
     */
    protected abstract C generateComboContext(V request, T response, IVideoHttpCallback callback);

    /**
     * @return detail combo response
     */
    protected abstract T generateComboResponse();

}
