/*
 * Wires the comments data layer for Dagger. A Gson with Comment and CommentThread adapters feeds
 * the comments Retrofit, which creates CommentsApi, which backs the remote source. OfflineSQL
 * backs the delayed source, and the two are combined into the composite exposed as "comments". The
 * @Named qualifiers tie each provider to its consumer, so renaming one side alone breaks the
 * binding.
 */
package app.comments.data

import app.comments.CommentAdapter
import app.comments.CommentThreadAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solranex.BuildConfig
import com.solranex.model.comments.Comment
import com.solranex.model.comments.CommentThread
import com.solranex.model.db.OfflineSQL
import com.solranex.shared.data.comments.CommentsApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
open class CommentsModule {

    @Provides
    @Named("comments")
    fun provideCommentsDataSource(
        @Named("commentsRemote") commentsRemoteDataSource: CommentsDataSource,
        @Named("commentsDelayed") commentsDelayedDataSource: CommentsDataSource
    ): CommentsDataSource {
        // The remote source goes first and the delayed source second, matching the composite
        // constructor's parameter order.
        return CompositeCommentsDataSource(commentsRemoteDataSource, commentsDelayedDataSource)
    }

    @Provides
    fun provideCommentsApi(@Named("commentsRetrofit") retrofit: Retrofit): CommentsApi {
        return retrofit.create(CommentsApi::class.java)
    }

    @Provides
    @Named("commentsDelayed")
    fun provideOfflineDataSource(delayedDao: OfflineSQL): CommentsDataSource {
        return LocalCommentsDataSource(delayedDao)
    }

    /**
     * Because the adapters are registered here, every Comment and CommentThread converted by the
     * comments Retrofit goes through CommentAdapter or CommentThreadAdapter.
     */
    @Provides
    @Named("commentsGson")
    fun provideGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(Comment::class.java, CommentAdapter())
            .registerTypeAdapter(CommentThread::class.java, CommentThreadAdapter())
            .create()

    @Provides
    @Named("commentsRemote")
    fun provideRemoteDataSource(commentsApi: CommentsApi): CommentsDataSource {
        return RemoteCommentsDataSource(commentsApi)
    }

    @Provides
    @Named("commentsRetrofit")
    fun provideRetrofit(@Named("commentsGson") gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // RxJava2CallAdapterFactory lets CommentsApi methods return Rx types, which the remote
        // source chains with map and toSingleDefault.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
