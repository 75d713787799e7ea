/*
 * Supplies the Dagger bindings for books data: a Gson with the model type adapters, a Retrofit
 * built on it, the BooksApi proxy, three data sources over the API and the SQL DAOs, and a
 * repository that combines them. The repository provider receives three BooksDataSource arguments
 * and passes them, in declared order, as the remote, local and delayed sources.
 */
package com.solranex.shared.data.books

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solranex.model.book.Book
import com.solranex.model.book.Chapter
import com.solranex.model.book.Rating
import com.solranex.model.book.TemporaryAccess
import com.solranex.model.db.ChaptersSQL
import com.solranex.model.db.LibrarySQL
import com.solranex.model.db.OfflineSQL
import com.solranex.shared.data.books.json.BookAdapter
import com.solranex.shared.data.books.json.ChapterAdapter
import com.solranex.shared.data.books.json.RatingAdapter
import com.solranex.shared.data.books.json.TemporaryAccessTypeAdapter
import com.solranex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
open class BooksModule {

    @Provides
    @Named
    fun provideGson(): Gson {
        // Registers a custom adapter for each of Book, Rating, TemporaryAccess and Chapter, so
        // Gson uses them instead of reflection when reading or writing those types.
        return GsonBuilder()
                .registerTypeAdapter(Book::class.java, BookAdapter())
                .registerTypeAdapter(Rating::class.java, RatingAdapter())
                .registerTypeAdapter(TemporaryAccess::class.java, TemporaryAccessTypeAdapter())
                .registerTypeAdapter(Chapter::class.java, ChapterAdapter())
                .create()
    }

    @Provides
    @Named
    fun provideRetrofit(baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // Retrofit asks converters in the order they were added: the scalars one takes String and
        // primitive bodies, and the Gson one, which accepts any type, gets the rest, so it has to
        // stay last. The RxJava2 adapter lets BooksApi methods return Single and Completable.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
    }

    @Provides
    fun provideBooksApi(retrofit: Retrofit): BooksApi {
        // Unscoped, so Dagger calls this for each injection and gets a fresh proxy from the given
        // Retrofit.
        return retrofit.create(BooksApi::class.java)
    }

    @Provides
    @Named
    fun provideRemoteBooksDataSource(booksApi: BooksApi): BooksDataSource {
        return RemoteBooksDataSource(booksApi)
    }

    @Provides
    @Named
    fun provideLibraryBooksDataSource(libraryDao: LibrarySQL, chaptersDao: ChaptersSQL): BooksDataSource {
        return LibraryBooksDataSource(libraryDao, chaptersDao)
    }

    @Provides
    @Named
    fun provideOfflineBooksDataSource(offlineDao: OfflineSQL): BooksDataSource {
        return OfflineBooksDataSource(offlineDao)
    }

    @Provides
    @Named
    fun provideBooksRepository(booksRemoteDataSource: BooksDataSource, booksLocalDataSource: BooksDataSource, booksDelayedDataSource: BooksDataSource, preferenceStorage: PreferenceStorage): BooksDataSource {
        return BooksRepository(booksRemoteDataSource,
                booksLocalDataSource,
                booksDelayedDataSource,
                preferenceStorage)
    }
}
