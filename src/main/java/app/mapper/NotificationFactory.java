package app.mapper;

import dagger.internal.Factory;

public final class NotificationFactory implements Factory<ComplaintMapper> {

    public NotificationFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new ComplaintMapper.
     */
    public static NotificationFactory getInstance() {
        return NotificationFactory.Holder.INSTANCE;
    }

    public static ComplaintMapper newInstance() {
        return new ComplaintMapper();
    }

    @Override
    public ComplaintMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final NotificationFactory INSTANCE = new NotificationFactory();

        private Holder() {}
    }
}
