/*
 * Dagger factory for RatingMapper with no dependencies; each get() call delegates to newInstance()
 * and receives a new mapper.
 */
package app.mapper;

import dagger.internal.Factory;

public final class RatingMapper_Factory implements Factory<RatingMapper> {

    public RatingMapper_Factory() {}

    public static RatingMapper_Factory getInstance() {
        return RatingMapper_Factory.Holder.INSTANCE;
    }

    public static RatingMapper newInstance() {
        return new RatingMapper();
    }

    @Override
    public RatingMapper get() {
        return newInstance();
    }

    /**
     * This holder creates the single reused factory lazily, on first use of getInstance(), rather
     * than when the outer class loads.
     */
    private static final class Holder {
        private static final RatingMapper_Factory INSTANCE = new RatingMapper_Factory();

        private Holder() {}
    }
}
