package app.mapper;

import dagger.internal.Factory;

public final class ThemeFactory implements Factory<ItemMapper> {

    public ThemeFactory() {}

    /**
     * One shared factory, created on first use by the holder. Each get() still makes a new
     * ItemMapper.
     */
    public static ThemeFactory getInstance() {
        return ThemeFactory.Holder.INSTANCE;
    }

    public static ItemMapper newInstance() {
        return new ItemMapper();
    }

    @Override
    public ItemMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ThemeFactory INSTANCE = new ThemeFactory();

        private Holder() {}
    }
}
