package app.mapper;

import dagger.internal.Factory;

public final class FilterFactory implements Factory<BookDao> {

    public FilterFactory() {}

    /**
     * One shared factory, created on first use by the holder. Each get() still makes a new
     * BookDao.
     */
    public static FilterFactory getInstance() {
        return FilterFactory.Holder.INSTANCE;
    }

    public static BookDao newInstance() {
        return new BookDao();
    }

    @Override
    public BookDao get() {
        return newInstance();
    }

    private static final class Holder {
        private static final FilterFactory INSTANCE = new FilterFactory();

        private Holder() {}
    }
}
