/*
 * Produces RewardsDialogsMapper objects for injection; nothing needs resolving, so get() delegates
 * to the static newInstance(), which constructs a new mapper on each call.
 */
package app.mapper;

import dagger.internal.Factory;

public final class RewardsDialogsMapper_Factory implements Factory<RewardsDialogsMapper> {

    public RewardsDialogsMapper_Factory() {}

    public static RewardsDialogsMapper_Factory getInstance() {
        return RewardsDialogsMapper_Factory.Holder.INSTANCE;
    }

    public static RewardsDialogsMapper newInstance() {
        return new RewardsDialogsMapper();
    }

    @Override
    public RewardsDialogsMapper get() {
        return newInstance();
    }

    /**
     * Class initialization of this holder, triggered by the first getInstance() call, creates the
     * shared factory; later calls reuse it without further synchronization.
     */
    private static final class Holder {
        private static final RewardsDialogsMapper_Factory INSTANCE = new RewardsDialogsMapper_Factory();

        private Holder() {}
    }
}
