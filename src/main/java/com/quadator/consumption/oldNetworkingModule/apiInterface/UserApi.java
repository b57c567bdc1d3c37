/*
 * Declares the HTTP calls for public user profiles and chat messaging as a Retrofit interface.
 * Retrofit builds the implementation, filling {…} path segments from @Path arguments, appending
 * @Query arguments to the URL and serializing @Body objects. Every call returns an RxJava type, so
 * the request runs only when subscribed to; the profile lookup is an Observable and the messaging
 * calls are Single.
 */
package com.quadator.consumption.oldNetworkingModule.apiInterface;

import com.quadator.consumption.oldNetworkingModule.messaging.Conversation;
import com.quadator.consumption.oldNetworkingModule.messaging.GenericResponse;
import com.quadator.consumption.oldNetworkingModule.messaging.Message;
import com.quadator.consumption.oldNetworkingModule.messaging.PostConversation;
import com.quadator.consumption.oldNetworkingModule.messaging.PostMessage;
import com.quadator.consumption.oldNetworkingModule.models.Paginated;
import com.quadator.consumption.oldNetworkingModule.models.PublicUser;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {
    /**
     * Fields of an interface are implicitly public, static and final, so these values are shared
     * constants reachable as, for example, UserApi.ACTION_KNOWS.
     */
    final String ACTION_NOT_KNOWS = "not_knows";
    final String ACTION_KNOWS = "knows";
    final String COMMAND_KNOWS_ABOUT = "knows_about";
    final String ACTION_UNFOLLOW = "unfollow";
    final String ACTION_FOLLOW = "follow";
    final String COMMAND_FOLLOWS = "follows";
    final String COMMAND_BLOCKED_BY = "blocked_by";
    final String COMMAND_BLOCKED = "blocked";
    final String COMMAND_TOPICS = "topics";
    final String COMMAND_FOLLOWERS = "followers";
    final String COMMAND_EXPERTISE = "expertise";
    final int TYPE_LESSON = 4;

    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL,
     * dropping any path the base URL carries; the same holds for every endpoint here. The argument
     * named uid fills the {username} segment.
     */
    @GET("/v1/user/{username}/")
    public Observable<PublicUser> fetchUserDetailsByUsername(
            @Path("username") String uid
    );

    /**
     * offset and timestamp are primitives, so both are always written into the query string, e.g.
     * offset=0 on the first page rather than being left out.
     */
    @GET("/v1/messaging/chat/{uid}/get_messages/")
    public Single<Paginated<Message>> fetchChatMessages(
            @Path("uid") String chatUid,
            @Query("offset") int offset,
            @Query("timestamp") long timestamp
    );

    /**
     * The PostMessage body is serialized by whichever converter the Retrofit instance was built
     * with.
     */
    @POST("/v1/messaging/chat/{uid}/message/")
    public Single<Message> sendChatMessage(
        @Path("uid") String chatUid,
        @Body PostMessage message
    );

    @GET("/v1/messaging/chats/mine/")
    public Single<Paginated<Conversation>> fetchMyChats(
        @Query("offset") int offset,
        @Query("timestamp") long timestamp
    );

    @GET("/v1/messaging/chat/{uid}/")
    public Single<Conversation> fetchChatStatus(
        @Path("uid") String chatUid
    );

    @POST("/v1/messaging/chat/{uid}/delete/")
    public Single<GenericResponse> postDeleteChat(
        @Path("uid") String chatUid
    );

    @POST("/v1/messaging/chat/{uid}/block/")
    public Single<GenericResponse> postBlockLearner(
        @Path("uid") String chatUid
    );

    /**
     * Unlike the delete and block calls, reporting sends a PostMessage body along with the chat
     * id.
     */
    @POST("/v1/messaging/chat/{uid}/report/")
    public Single<GenericResponse> postReportEducator(
        @Path("uid") String chatUid,
        @Body PostMessage message
    );

    /**
     * Posts to the collection path with no id segment and returns the Conversation from the
     * response.
     */
    @POST("/v1/messaging/chat/")
    public Single<Conversation> postCreateChat(
        @Body PostConversation conversation
    );
}
