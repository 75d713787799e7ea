/*
 * Dagger factory for the argument-free ItemMapper; get() and newInstance() both return a new
 * mapper on each invocation.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ItemMapper_Factory implements Factory<ItemMapper> {

    public ItemMapper_Factory() {}

    public static ItemMapper_Factory getInstance() {
        return ItemMapper_Factory.Holder.INSTANCE;
    }

    public static ItemMapper newInstance() {
        return new ItemMapper();
    }

    @Override
    public ItemMapper get() {
        return newInstance();
    }

    /**
     * This holder is initialized on the first getInstance() call, so the single shared factory is
     * created only then.
     */
    private static final class Holder {
        private static final ItemMapper_Factory INSTANCE = new ItemMapper_Factory();

        private Holder() {}
    }
}
