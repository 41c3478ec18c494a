// Stand-in for the plug-in base: builds the sender registered for a request's simple name and sends it.
package com.huawei.videocloud.framework.pluginbase.server;

import com.elrotec.framework.plugable.Logger;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public abstract class SenderManager {

    private static final String TAG = "SenderManager";

    protected final Map<String, Class<? extends ComboStateMachineBase<?>>> senderMapping = new HashMap<>();

    protected SenderManager() {
        registerSenders();
    }

    protected abstract void registerSenders();

    protected void doSend(BaseVideoRequest request, IVideoHttpCallback callback) {
        Class<? extends ComboStateMachineBase<?>> senderClass = senderMapping.get(request.getClass().getSimpleName());
        if (senderClass == null) {
            Logger.w(TAG, "no sender for " + request.getClass().getSimpleName());
            return;
        }
        for (Constructor<?> constructor : senderClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 2 && types[0].isInstance(request) && types[1] == IVideoHttpCallback.class) {
                ComboStateMachineBase<?> sender;
                try {
                    sender = (ComboStateMachineBase<?>) constructor.newInstance(request, callback);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot build " + senderClass.getName(), e);
                }
                sender.send();
                return;
            }
        }
    }
}
