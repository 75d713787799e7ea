package app.audio.availability;

import app.auth.AudioAvailabilityMapper;
import audionotice.NewAudioNoticeRepository;

import audio.availability.AudioAvailabilityRepository;

import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The field names do not match the types they provide. Wiring depends on each parameter's type and
 * position, not on its name.
 */
public final class BookmarkRepositoryFactory implements Factory<GetAudioAvailabilityUseCase> {
  private final Provider<AudioAvailabilityRepository> cacheProvider;

  private final Provider<AudioAvailabilityMapper> settingsProvider;

  private final Provider<BookmarksRepository> bookmarksProvider;

  private final Provider<NewAudioNoticeRepository> statusProvider;

  private final Provider<NetworkUtils> schedulerProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public BookmarkRepositoryFactory(Provider<AudioAvailabilityRepository> cacheProvider,
      Provider<AudioAvailabilityMapper> settingsProvider,
      Provider<BookmarksRepository> bookmarksProvider, Provider<NewAudioNoticeRepository> statusProvider,
      Provider<NetworkUtils> schedulerProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.statusProvider = statusProvider;
    this.schedulerProvider = schedulerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static BookmarkRepositoryFactory create(
      Provider<AudioAvailabilityRepository> cacheProvider,
      Provider<AudioAvailabilityMapper> settingsProvider,
      Provider<BookmarksRepository> bookmarksProvider, Provider<NewAudioNoticeRepository> statusProvider,
      Provider<NetworkUtils> schedulerProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new BookmarkRepositoryFactory(cacheProvider, settingsProvider, bookmarksProvider, statusProvider, schedulerProvider, scopeProvider);
  }

  /**
   * Builds the use case directly from dependencies that already exist. Callers must pass them in
   * the same order as the constructor.
   */
  public static GetAudioAvailabilityUseCase newInstance(AudioAvailabilityRepository cache,
      AudioAvailabilityMapper settings, BookmarksRepository bookmarks,
      NewAudioNoticeRepository statusProvider, NetworkUtils scheduler, CoroutineDispatcher scope) {
    return new GetAudioAvailabilityUseCase(cache, settings, bookmarks, statusProvider, scheduler, scope);
  }

  @Override
  public GetAudioAvailabilityUseCase get() {
    // Arguments follow the use case constructor's order: repository, mapper, bookmarks, download
    // manager, network utils, scope. Every provider is queried on each get(), so this factory
    // caches nothing.
    return newInstance(cacheProvider.get(), settingsProvider.get(), bookmarksProvider.get(), statusProvider.get(), schedulerProvider.get(), scopeProvider.get());
  }
}
