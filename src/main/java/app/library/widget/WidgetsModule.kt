/*
 * Dagger wiring for the widget feature. A Gson with custom widget adapters feeds a Retrofit
 * instance, which creates WidgetsApi. That API backs the remote source, the LibrarySQL DAO backs
 * the local source, and both are handed to WidgetRepository.
 */
package app.library.widget

import com.solranex.shared.data.widgets.json.WidgetBookTypeAdapter
import com.solranex.shared.data.widgets.json.WidgetTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solranex.model.db.LibrarySQL
import com.solranex.model.widget.Widget
import com.solranex.model.widget.WidgetBook
import com.solranex.shared.data.widgets.WidgetsApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.solranex.BuildConfig

@Module
open class WidgetsModule {

    /**
     * These adapters make Widget and WidgetBook JSON go through WidgetTypeAdapter and
     * WidgetBookTypeAdapter instead of Gson's default reflection.
     */
    @Provides
    @Named
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Widget::class.java, WidgetTypeAdapter())
        .registerTypeAdapter(WidgetBook::class.java, WidgetBookTypeAdapter())

        .create()

    /**
     * Uses the custom Gson so Widget and WidgetBook responses are parsed by their adapters. Uses
     * the RxJava2 call adapter so WidgetsApi methods can return Single.
     */
    @Provides
    @Named
    fun provideRetrofit(
        @Named gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()

    @Provides
    fun provideWidgetsApi(
        @Named retrofit: Retrofit
    ): WidgetsApi = retrofit.create(WidgetsApi::class.java)

    @Provides
    @Named
    fun provideLocalSource(
        libraryDao: LibrarySQL
    ): WidgetDataSource =
        LocalWidgetDataSource(libraryDao)

    @Provides
    @Named
    fun provideRemoteSource(
        widgetsApi: WidgetsApi
    ): WidgetDataSource =
        RemoteWidgetDataSource(widgetsApi)

    /**
     * Arguments are passed by position, so remote must stay first and local second to match the
     * WidgetRepository constructor. Swapping them would send reads to the database and saves to
     * the throwing remote methods.
     */
    @Provides
    fun provideRepository(
        @Named widgetsRemoteDataSource: WidgetDataSource,
        @Named widgetsLocalDataSource: WidgetDataSource,
    ) = WidgetRepository(
        widgetsRemoteDataSource,
        widgetsLocalDataSource
    )
}
