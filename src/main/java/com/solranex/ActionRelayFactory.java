/*
 * Dagger factory for ActionRelay; get() builds a new instance each call, and the shared factory
 * instance is created lazily through the Holder class.
 */
package com.solranex;

import dagger.internal.Factory;

public final class ActionRelayFactory implements Factory<ActionRelay> {
    private static final class Holder {
        private static final ActionRelayFactory INSTANCE = new ActionRelayFactory();
    }

    public static ActionRelayFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ActionRelay newInstance() {
        return new ActionRelay();
    }

    @Override
    public ActionRelay get() {
        return newInstance();
    }
}
