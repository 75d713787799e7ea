/*
 * Fetches and claims bonuses, then stamps each parsed Bonus with the type and book it was
 * requested for. The library bonus type is chosen from the user's content language in SettingsVO.
 * Every call builds a fresh Retrofit proxy under v1/ over the shared client.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Bonus;
import com.solranex.viewmodel.viewObject.SettingsVO;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class BonusesApi {

    private final SettingsVO settingsVO;
    private final OkHttpClient okHttpClient;

    public BonusesApi(SettingsVO settingsVO, OkHttpClient okHttpClient) {
        this.settingsVO = settingsVO;
        this.okHttpClient = okHttpClient;
    }

    public Observable<Bonus> getLibraryBonus() {
        // When this is null, no request is made and an empty Observable completes without
        // emitting.
        Bonus.Type libraryBonusType = Bonus.Type.getLibraryBonusTypeWithLanguage(settingsVO.getUserContentLanguage());
        if (libraryBonusType != null) {
            return getApiInterface()
                    .getBonusForLibrary(libraryBonusType.getValue())
                    .map(new Function<Bonus, Bonus>() {
                        @Override
                        public Bonus apply(Bonus bonus) {
                            // Overwrites the type on the parsed bonus with the one that was
                            // requested, so later code knows which library bonus it holds.
                            bonus.setType(libraryBonusType);
                            return bonus;
                        }
                    });
        } else {
            return Observable.empty();
        }
    }

    public Observable<Bonus> getBonusForBook(final Integer bookId) {
        return getApiInterface().getBonusForBook(bookId)
                .map(new Function<Bonus, Bonus>() {
                    @Override
                    public Bonus apply(Bonus bonus) {
                        bonus.setType(Bonus.Type.FOR_BOOK);
                        // bookId is final so the anonymous mapper can capture it; it is copied
                        // onto the result along with FOR_BOOK.
                        bonus.setBookId(bookId);
                        return bonus;
                    }
                });
    }

    public Observable<Bonus.OnReceiveResult> receiveBonusForLibrary(Bonus.Type type) {
        // delay shifts the result and the completion by two seconds, while this overload passes
        // errors through without delay.
        return getApiInterface()
                .receiveBonus(type.getValue())
                .delay(2, TimeUnit.SECONDS);
    }

    public ApiBonusesInterfaceLit getApiInterface() {
        return getApiInterface(true);
    }

    /**
     * The base URL is base + v1/, so bonus/get-bonus resolves to .../v1/bonus/get-bonus.
     */
    private ApiBonusesInterfaceLit getApiInterface(boolean user) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl() + "v1/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(ApiBonusesInterfaceLit.class);
    }

}
