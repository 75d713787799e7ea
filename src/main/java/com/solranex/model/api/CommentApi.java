/*
 * Implements ApiCommentsInterfaceLit by delegation. Each override builds a Retrofit-generated
 * implementation of that same interface, rooted at the base URL plus v1/comments/, and calls the
 * method of the same name with unchanged arguments. Callers can hold a plain instance while the
 * HTTP mapping stays in the interface's annotations. No proxy is kept between calls, and each
 * returned Observable makes its request when subscribed.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Comment;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class CommentApi implements ApiCommentsInterfaceLit {
    private final OkHttpClient okHttpClient;

    public CommentApi(OkHttpClient client) {
        okHttpClient = client;
    }

    private ApiCommentsInterfaceLit getCommentApiInterface() {
        // Builds a new Retrofit instance per call, while the shared OkHttpClient and whatever it
        // is configured with carry across all of them.
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/comments/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiCommentsInterfaceLit.class);
    }

    /**
     * parentId and replyTo are boxed Longs so they may be null. The other ids are primitives and
     * always carry a value.
     */
    @Override
    public Observable<Comment> add(String type,
                                   long object_id,
                                   String message,
                                   Long parentId,
                                   Long replyTo,
                                   long userId,
                                   String token) {
        return getCommentApiInterface().add(type,object_id,message,parentId,replyTo,userId,token);
    }

    @Override
    public Observable<List<Comment>> get(String type,
                                         long object_id,
                                         int offset,
                                         int perPage) {
        return getCommentApiInterface().get(type,object_id,offset,perPage);
    }

    @Override
    public Observable<Comment> getCommentById(long id) {
        return getCommentApiInterface().getCommentById(id);
    }

    /**
     * One of two overloads: this one also sends the type, while the one below sends only the
     * object id and the last comment id.
     */
    @Override
    public Observable<Integer> getNewCommentsCount(String type, long object_id, long last_comment_id) {
        return getCommentApiInterface().getNewCommentsCount(type,object_id, last_comment_id);
    }

    @Override
    public Observable<List<Comment>> getThread(long id) {
        return getCommentApiInterface().getThread(id);
    }

    @Override
    public Observable<Integer> getNewCommentsCount(long object_id, long last_comment_id) {
        return getCommentApiInterface().getNewCommentsCount(object_id,last_comment_id);
    }
}
