// Stand-in for the plug-in base: one step of a combo state machine.
package com.huawei.videocloud.framework.pluginbase.server;

public abstract class ComboTransferActionBase<C extends ComboContextBase<C, ?, ?>> {

    protected final String TAG = getClass().getSimpleName();

    ComboStateMachineBase<C> machine;

    /**
     * Runs the step. It ends with toNext to move on, or with toEnd to finish the flow.
     */
    protected abstract void doAction(String from, String to, String event, C context);

    /**
     * Runs the action registered for the machine's current state and this event.
     */
    protected void toNext(String event) {
        machine.fire(event);
    }

    /**
     * Hands the combo response to the flow's callback.
     */
    protected void toEnd() {
        machine.end();
    }
}
