/*
 * Supplies ConfigRepo to Dagger; since ConfigRepo takes no arguments, get() calls newInstance()
 * and returns a new repository on each request.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ConfigRepo_Factory implements Factory<ConfigRepo> {

    public ConfigRepo_Factory() {}

    public static ConfigRepo_Factory getInstance() {
        return ConfigRepo_Factory.Holder.INSTANCE;
    }

    public static ConfigRepo newInstance() {
        return new ConfigRepo();
    }

    @Override
    public ConfigRepo get() {
        return newInstance();
    }

    /**
     * Class initialization of this holder creates the shared factory the first time getInstance()
     * reaches for it.
     */
    private static final class Holder {
        private static final ConfigRepo_Factory INSTANCE = new ConfigRepo_Factory();

        private Holder() {}
    }
}
