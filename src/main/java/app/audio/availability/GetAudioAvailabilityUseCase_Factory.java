/*
 * Builds GetAudioAvailabilityUseCase for Dagger from six providers: the availability repository,
 * its mapper, bookmarks, new-audio notices, network utilities and a coroutine dispatcher. The
 * constructor or create stores the providers once, and get() then reads one value from each and
 * passes them to newInstance, which calls the use case constructor. How long each dependency lives
 * is decided by the provider handed in, not here.
 */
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
 * Its only state is six final provider references, set once in the constructor.
 */
public final class GetAudioAvailabilityUseCase_Factory implements Factory<GetAudioAvailabilityUseCase> {
  private final Provider<AudioAvailabilityRepository> audioAvailabilityRepositoryProvider;

  private final Provider<AudioAvailabilityMapper> audioAvailabilityMapperProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<NewAudioNoticeRepository> newAudioNoticesRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Typed only as CoroutineDispatcher with no qualifier here, so the use case runs on whatever
   * dispatcher this provider returns.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependency until get() runs.
   */
  public GetAudioAvailabilityUseCase_Factory(Provider<AudioAvailabilityRepository> audioAvailabilityRepositoryProvider,
      Provider<AudioAvailabilityMapper> audioAvailabilityMapperProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider, Provider<NewAudioNoticeRepository> newAudioNoticesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.audioAvailabilityRepositoryProvider = audioAvailabilityRepositoryProvider;
    this.audioAvailabilityMapperProvider = audioAvailabilityMapperProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.newAudioNoticesRepositoryProvider = newAudioNoticesRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static GetAudioAvailabilityUseCase_Factory create(
      Provider<AudioAvailabilityRepository> audioAvailabilityRepositoryProvider,
      Provider<AudioAvailabilityMapper> audioAvailabilityMapperProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider, Provider<NewAudioNoticeRepository> newAudioNoticesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetAudioAvailabilityUseCase_Factory(audioAvailabilityRepositoryProvider, audioAvailabilityMapperProvider, bookmarksRepositoryProvider, newAudioNoticesRepositoryProvider, networkUtilsProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from dependencies that already exist. Callers must pass them in
   * the same order as the constructor.
   */
  public static GetAudioAvailabilityUseCase newInstance(AudioAvailabilityRepository audioAvailabilityRepository,
      AudioAvailabilityMapper audioAvailabilityMapper, BookmarksRepository bookmarksRepository,
      NewAudioNoticeRepository newAudioNoticesRepository, NetworkUtils networkUtils, CoroutineDispatcher ioDispatcher) {
    return new GetAudioAvailabilityUseCase(audioAvailabilityRepository, audioAvailabilityMapper, bookmarksRepository, newAudioNoticesRepository, networkUtils, ioDispatcher);
  }

  /**
   * Java evaluates the arguments left to right, so if one provider throws, the providers after it
   * are not called and no use case is built.
   */
  @Override
  public GetAudioAvailabilityUseCase get() {
    // Arguments follow the use case constructor's order. Every provider is queried on each get(), so this factory
    // caches nothing.
    return newInstance(audioAvailabilityRepositoryProvider.get(), audioAvailabilityMapperProvider.get(), bookmarksRepositoryProvider.get(), newAudioNoticesRepositoryProvider.get(), networkUtilsProvider.get(), ioDispatcherProvider.get());
  }
}
