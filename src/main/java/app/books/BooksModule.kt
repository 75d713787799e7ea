/*
 * Dagger module that wires the book data layer. A Gson with custom adapters for Book, Rating,
 * TemporaryAccess and Chapter feeds a Retrofit instance, which builds BooksApi, which in turn
 * backs the remote source. The local and delayed sources wrap their DAOs, and the repository
 * receives all three sources plus PreferenceStorage. Every BooksDataSource binding here carries a
 * @Named qualifier, so injection sites must name the one they want.
 */
package app.books

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solranex.model.book.Book
import com.solranex.model.book.Chapter
import com.solranex.model.book.Rating
import com.solranex.model.book.TemporaryAccess
import com.solranex.model.db.ChaptersSQL
import com.solranex.model.db.LibrarySQL
import com.solranex.model.db.OfflineSQL
import com.solranex.shared.data.books.BooksApi
import com.solranex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import typeadapters.BookTypeAdapter
import typeadapters.ChapterTypeAdapter
import typeadapters.RatingTypeAdapter
import typeadapters.TemporaryAccessTypeAdapter
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.solranex.BuildConfig

@Module
open class BooksModule {
    @Named("booksLocalDataSource")
    @Provides
    fun provideLocalBooksDataSource(
        libraryDao: LibrarySQL, chaptersDao: ChaptersSQL
    ): BooksDataSource {
        return LocalBooksDataSource(libraryDao, chaptersDao)
    }

    /**
     * Bound as "booksDelayedDataSource": the repository sends like changes here when the
     * local-then-remote write fails.
     */
    @Named("booksDelayedDataSource")
    @Provides
    fun provideOfflineBooksDataSource(
        offlineDao: OfflineSQL
    ): BooksDataSource {
        return OfflineBooksDataSource(offlineDao)
    }

    @Named("booksRemoteDataSource")
    @Provides
    fun provideRemoteBooksDataSource(
        booksApi: BooksApi
    ): BooksDataSource {
        return RemoteBooksDataSource(booksApi)
    }

    /**
     * The repository is itself a BooksDataSource, so "booksRepository" is the facade that chooses
     * among the three sources. The qualifier strings on its parameters must match the names on the
     * three providers above.
     */
    @Named("booksRepository")
    @Provides
    fun provideBooksRepository(
        @Named("booksRemoteDataSource") booksRemoteDataSource: BooksDataSource,
        @Named("booksLocalDataSource") booksLocalDataSource: BooksDataSource,
        @Named("booksDelayedDataSource") booksDelayedDataSource: BooksDataSource,
        preferenceStorage: PreferenceStorage
    ): BooksDataSource {
        return BooksRepository(
            booksRemoteDataSource,
            booksLocalDataSource,
            booksDelayedDataSource,
            preferenceStorage
        )
    }

    /**
     * Retrofit generates the BooksApi implementation from its annotated interface at runtime,
     * using the converters and call adapter configured below.
     */
    @Provides
    fun provideBooksApi(@Named("booksRetrofit") retrofit: Retrofit): BooksApi {
        return retrofit.create(BooksApi::class.java)
    }

    /**
     * Retrofit consults converter factories in the order they are added, so ScalarsConverterFactory.create() is tried
     * before the Gson converter.
     */
    @Named("booksRetrofit")
    @Provides
    fun provideRetrofit(@Named("booksGson") gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient).build()

    /**
     * The registered adapters take over parsing for those four model classes in every response
     * read through the "booksRetrofit" instance.
     */
    @Named("booksGson")
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Book::class.java, BookTypeAdapter())
        .registerTypeAdapter(Rating::class.java, RatingTypeAdapter())
        .registerTypeAdapter(TemporaryAccess::class.java, TemporaryAccessTypeAdapter())
        .registerTypeAdapter(Chapter::class.java, ChapterTypeAdapter()).create()

}
