/*
 * Declares the messaging endpoints, plus one user lookup, as a Retrofit interface for chats
 * between users. Chats are created, read, blocked, deleted and reported by chat uid. The list
 * methods page with an offset together with a timestamp.
 */
package com.quadator.quadator_model.apiInterface;

import com.quadator.quadator_model.models.Paginated;
import com.quadator.quadator_model.models.PublicUser;
import com.quadator.quadator_model.models.messaging.Conversation;
import com.quadator.quadator_model.models.messaging.GenericResponse;
import com.quadator.quadator_model.models.messaging.Message;
import com.quadator.quadator_model.models.messaging.PostConversation;
import com.quadator.quadator_model.models.messaging.PostMessage;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {
    @POST("/v1/messaging/chat/")
    Single<Conversation> postCreateChat(@Body PostConversation postConversation);

    @POST("/v1/messaging/chat/{uid}/message/")
    Single<Message> sendChatMessage(@Path("uid") String chatUid, @Body PostMessage postMessage);

    /**
     * Sends offset and timestamp as query parameters, so a page is requested relative to a point
     * in time as well as a position.
     */
    @GET("/v1/messaging/chat/{uid}/get_messages/")
    Single<Paginated<Message>> fetchChatMessages(@Path("uid") String chatUid, @Query("offset") int offset, @Query("timestamp") long timestamp);

    @GET("/v1/messaging/chat/{uid}/")
    Single<Conversation> fetchChatStatus(@Path("uid") String chatUid);

    /**
     * Uses the same offset and timestamp paging as fetchChatMessages, here for the user's own
     * chats.
     */
    @GET("/v1/messaging/chats/mine/")
    Single<Paginated<Conversation>> fetchMyChats(@Query("offset") int offset, @Query("timestamp") long timestamp);

    /**
     * Hits the same path as fetchUser in ApiServiceInterface but returns an RxJava Observable.
     */
    @GET("/v1/user/{username}/")
    Observable<PublicUser> fetchUserDetailsByUsername(@Path("username") String username);

    @POST("/v1/messaging/chat/{uid}/block/")
    Single<GenericResponse> postBlockLearner(@Path("uid")String chatUid);

    @POST("/v1/messaging/chat/{uid}/delete/")
    Single<GenericResponse> postDeleteChat(@Path("uid") String chatUid);

    /**
     * Unlike block and delete, a report also sends a PostMessage body with the request.
     */
    @POST("/v1/messaging/chat/{uid}/report/")
    Single<GenericResponse> postReportEducator(@Path("uid") String chatUid, @Body PostMessage postMessage);
}
