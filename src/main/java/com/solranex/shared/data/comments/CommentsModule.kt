/*
 * Dagger module for the comments stack. It builds a comments-only Gson and a Retrofit that uses
 * it, then the API, the remote and delayed sources, and a repository bound as "comments". The
 * qualifiers keep these bindings apart from other Gson, Retrofit and CommentDataSource bindings of
 * the same types.
 */
package com.solranex.shared.data.comments

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solranex.model.comments.Comment
import com.solranex.model.comments.CommentThread
import com.solranex.model.db.OfflineSQL
import com.solranex.shared.data.comments.adapters.CommentAdapter
import com.solranex.shared.data.comments.adapters.CommentThreadAdapter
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
    @Named("commentsGson")
    fun provideGson(): Gson {
        // The registered adapters make Gson use custom code instead of reflection for Comment and
        // CommentThread in both request and response bodies.
        return GsonBuilder().run {
            registerTypeAdapter(Comment::class.java, CommentAdapter())
            registerTypeAdapter(CommentThread::class.java, CommentThreadAdapter())
            create()
        }
    }

    /**
     * Takes the plain, unqualified String binding as the base URL.
     */
    @Provides
    @Named("commentsRetrofit")
    fun provideRetrofit(
        baseUrl: String,
        @Named("commentsGson") gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()

    @Provides
    fun provideCommentsApi(@Named("commentsRetrofit") retrofit: Retrofit): CommentsApi {
        return retrofit.create(CommentsApi::class.java)
    }

    @Provides
    @Named("commentsRemote")
    fun provideCommentsRemoteDataSource(commentsApi: CommentsApi): CommentDataSource {
        return CommentRemoteDataSource(commentsApi)
    }

    @Provides
    @Named("commentsDelayed")
    fun provideCommentsDelayedDataSource(delayedDao: OfflineSQL): CommentDataSource {
        return CommentDelayedDataSource(delayedDao)
    }

    @Provides
    @Named("comments")
    fun provideCommentsRepository(
        @Named("commentsRemote") commentsRemoteDataSource: CommentDataSource,
        @Named("commentsDelayed") commentsDelayedDataSource: CommentDataSource
    ): CommentDataSource {
        // Arguments are positional: remote first, delayed second. Swapped, addComment would write
        // every comment to the offline store first.
        return CommentRepository(
            commentsRemoteDataSource,
            commentsDelayedDataSource
        )

    }
}
