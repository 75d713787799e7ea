package app.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.solranex.util.ImageLoader;

/**
 * Each get() call builds a new BookMapper from the current provider values. readerProvider
 * supplies the LanguageMapper and settingsProvider supplies the ImageLoader.
 */
public final class ReaderFactory implements Factory<BookMapper> {
    private final Provider<LanguageMapper> readerProvider;
    private final Provider<ImageLoader> settingsProvider;

    public ReaderFactory(Provider<LanguageMapper> readerProvider, Provider<ImageLoader> settingsProvider) {
        this.readerProvider = readerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ReaderFactory create(Provider<LanguageMapper> readerProvider, Provider<ImageLoader> settingsProvider) {
        return new ReaderFactory(readerProvider, settingsProvider);
    }

    public static BookMapper newInstance(LanguageMapper bdao, ImageLoader imageLoader) {
        return new BookMapper(bdao, imageLoader);
    }

    @Override
    public BookMapper get() {
        return newInstance(this.readerProvider.get(), this.settingsProvider.get());
    }

}
