/*
 * Dagger bindings for widgets: a Gson with custom Widget and WidgetBook adapters, a Retrofit built
 * on it, the widgets API, remote and local sources, and a repository that takes both sources. The
 * Retrofit and sources carry the @Named qualifier, so they are kept apart from unqualified
 * bindings of the same types.
 */
package com.solranex.shared.data.widgets

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solranex.model.db.LibrarySQL
import com.solranex.model.widget.Widget
import com.solranex.model.widget.WidgetBook
import com.solranex.shared.data.widgets.json.WidgetBookTypeAdapter
import com.solranex.shared.data.widgets.json.WidgetTypeAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
open class WidgetsModule {

    @Provides
    @Named
    fun provideGson(): Gson {
        // The registered adapters handle Widget and WidgetBook JSON in place of Gson's default
        // reflection.
        return GsonBuilder()
            .registerTypeAdapter(Widget::class.java, WidgetTypeAdapter())
            .registerTypeAdapter(WidgetBook::class.java, WidgetBookTypeAdapter())
            .create()
    }

    @Provides
    @Named
    fun provideRetrofit(@Named baseUrl: String,
                        @Named gson: Gson,
                        @Named okHttpClient: OkHttpClient): Retrofit {
        // The Gson converter uses the custom Gson above. The RxJava2 adapter lets API methods
        // return Single or Completable, and the qualified OkHttpClient makes the calls.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideWidgetsApi(retrofit: Retrofit): WidgetsApi = retrofit.create(WidgetsApi::class.java)

    @Provides
    @Named
    fun provideRemoteDataSource(widgetsApi: WidgetsApi): WidgetsDataSource {
        return WidgetsRemoteDataSource(widgetsApi)
    }

    @Provides
    @Named
    fun provideLocalDataSource(libraryDao: LibrarySQL): WidgetsDataSource {
        return WidgetsLocalDataSource(libraryDao)
    }

    @Provides
    fun provideWidgetsDataSource(@Named widgetsRemoteDataSource: WidgetsDataSource,
                                 @Named widgetsLocalDataSource: WidgetsDataSource): WidgetsRepository {
        return WidgetsRepository(widgetsRemoteDataSource, widgetsLocalDataSource)
    }
}
