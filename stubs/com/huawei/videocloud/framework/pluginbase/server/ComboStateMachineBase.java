// Stand-in for the plug-in base: a state machine whose transitions run actions on one context.
package com.huawei.videocloud.framework.pluginbase.server;

import java.util.HashMap;
import java.util.Map;

public abstract class ComboStateMachineBase<C extends ComboContextBase<C, ?, ?>> {

    protected final Engine engine = new Engine();

    private String state;

    private C context;

    protected ComboStateMachineBase() {
        generateStateDiagram();
    }

    /**
     * Registers the transitions with the engine.
     */
    protected abstract void generateStateDiagram();

    /**
     * Starts the flow of one request.
     */
    protected abstract void send();

    protected void startStateMachine(String beginState, ComboTransferActionBase<C> beginAction, C context) {
        this.context = context;
        this.state = beginState;
        beginAction.machine = this;
        beginAction.doAction(null, beginState, null, context);
    }

    void fire(String event) {
        Transition transition = engine.transitions.get(state + "/" + event);
        if (transition == null) {
            throw new IllegalStateException("no transition from " + state + " on " + event);
        }
        String from = state;
        state = transition.to;
        transition.action.doAction(from, transition.to, event, context);
    }

    void end() {
        BaseVideoResponse response = context.getComboResponse();
        if (response.getResultStatus() == BaseVideoResponse.HttpStatus.HttpSuccess && response.isServerSuccess()) {
            context.getCallback().onSuccess(response);
        } else {
            context.getCallback().onFailed(response);
        }
    }

    private class Transition {

        final String to;

        final ComboTransferActionBase<C> action;

        Transition(String to, ComboTransferActionBase<C> action) {
            this.to = to;
            this.action = action;
        }
    }

    public class Engine {

        private final Map<String, Transition> transitions = new HashMap<>();

        public void register(String from, String to, String event, ComboTransferActionBase<C> action) {
            action.machine = ComboStateMachineBase.this;
            transitions.put(from + "/" + event, new Transition(to, action));
        }
    }
}
