package promo;

import org.junit.Test;

import java.util.NoSuchElementException;

import bonus.PromoCodeEntity;
import bonus.PromoCodeRepository;
import io.reactivex.observers.TestObserver;

/**
 * The settings screen shows the promo-code sheet from what these use cases load: an active code
 * is handed on, no code fails the load (so the held code is cleared), and the bonus flag is the
 * repository's answer.
 */
public class PromoCodeUseCasesTest {

    private static PromoCodeRepository repository(final PromoCodeEntity code, final boolean anyBonus) {
        return new PromoCodeRepository() {
            @Override
            public PromoCodeEntity getActivePromoCode() {
                return code;
            }

            @Override
            public boolean isAnyBonusExists() {
                return anyBonus;
            }
        };
    }

    @Test
    public void activeCodeIsLoadedAndAMissingOneFails() {
        PromoCodeEntity code = new PromoCodeEntity("SPRING", 7, "discount", 0, "2030-01-01", 10f, "USD");

        TestObserver<PromoCodeEntity> found = new LoadActivePromoCodeUseCase(repository(code, false)).execute().test();
        found.awaitTerminalEvent();
        found.assertValue(code);

        TestObserver<PromoCodeEntity> none = new LoadActivePromoCodeUseCase(repository(null, false)).execute().test();
        none.awaitTerminalEvent();
        none.assertNoValues();
        none.assertError(NoSuchElementException.class);
    }

    @Test
    public void bonusFlagComesFromTheRepository() {
        TestObserver<Boolean> yes = new LoadIsAnyBonusExistsUseCase(repository(null, true)).execute().test();
        yes.awaitTerminalEvent();
        yes.assertValue(true);

        TestObserver<Boolean> no = new LoadIsAnyBonusExistsUseCase(repository(null, false)).execute().test();
        no.awaitTerminalEvent();
        no.assertValue(false);
    }
}
