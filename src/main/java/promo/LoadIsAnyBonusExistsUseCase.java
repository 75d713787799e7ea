package promo;

import javax.inject.Inject;

import bonus.PromoCodeRepository;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the bonus repository, off the main thread, whether the user has any bonus.
 */
public class LoadIsAnyBonusExistsUseCase {

    private final PromoCodeRepository promoCodeRepository;

    @Inject
    public LoadIsAnyBonusExistsUseCase(PromoCodeRepository promoCodeRepository) {
        this.promoCodeRepository = promoCodeRepository;
    }

    public Single<Boolean> execute() {
        return Single.fromCallable(promoCodeRepository::isAnyBonusExists).subscribeOn(Schedulers.io());
    }
}
