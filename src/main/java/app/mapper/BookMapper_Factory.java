/*
 * Dagger factory for BookMapper: create() stores the two providers, and get() reads them and
 * passes the values to newInstance(), which callers that already hold both dependencies can use
 * directly.
 */
package app.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.solranex.util.ImageLoader;

/**
 * Each get() call builds a new BookMapper from the current provider values.
 */
public final class BookMapper_Factory implements Factory<BookMapper> {
    private final Provider<LanguageMapper> languagesMapperProvider;
    private final Provider<ImageLoader> imageUtilsProvider;

    public BookMapper_Factory(Provider<LanguageMapper> languagesMapperProvider, Provider<ImageLoader> imageUtilsProvider) {
        this.languagesMapperProvider = languagesMapperProvider;
        this.imageUtilsProvider = imageUtilsProvider;
    }

    public static BookMapper_Factory create(Provider<LanguageMapper> languagesMapperProvider, Provider<ImageLoader> imageUtilsProvider) {
        return new BookMapper_Factory(languagesMapperProvider, imageUtilsProvider);
    }

    public static BookMapper newInstance(LanguageMapper languagesMapper, ImageLoader imageUtils) {
        return new BookMapper(languagesMapper, imageUtils);
    }

    @Override
    public BookMapper get() {
        // Both providers are read again on every call, language mapper first, so whether two
        // mappers share dependencies depends on what each provider returns.
        return newInstance(this.languagesMapperProvider.get(), this.imageUtilsProvider.get());
    }

}
