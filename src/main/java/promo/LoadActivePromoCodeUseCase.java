package promo;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import bonus.PromoCodeEntity;
import bonus.PromoCodeRepository;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's active promo code from the bonus repository off the main thread. When there is
 * none the Single fails, so the caller clears the code it holds.
 */
public class LoadActivePromoCodeUseCase {

    private final PromoCodeRepository promoCodeRepository;

    @Inject
    public LoadActivePromoCodeUseCase(PromoCodeRepository promoCodeRepository) {
        this.promoCodeRepository = promoCodeRepository;
    }

    public Single<PromoCodeEntity> execute() {
        return Single.fromCallable(() -> {
            PromoCodeEntity promoCode = promoCodeRepository.getActivePromoCode();
            if (promoCode == null) {
                throw new NoSuchElementException("No active promo code");
            }
            return promoCode;
        }).subscribeOn(Schedulers.io());
    }
}
