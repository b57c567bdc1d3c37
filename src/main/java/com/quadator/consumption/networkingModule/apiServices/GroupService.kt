/*
 * Declares Retrofit calls for study groups: summary info by goal, invitee info, joining, full
 * group details and a member's details. joinGroup and fetchGroupDetails both yield GroupInfo, so a
 * join result and a detail fetch share one model.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.groupModel.GroupInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupInviteeInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupJoinErrorResponse
import com.quadator.consumption.entitiesModule.groupModel.GroupMember
import com.quadator.consumption.entitiesModule.groupModel.MiniGroupInfo
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GroupService {

    @GET("/v1/group/info/")
    suspend fun fetchGroupInfo(@Query("goal_uid") goalUid: String)
            : NetworkResponse<MiniGroupInfo, ErrorResponse>

    @GET("/v1/group/invitee_info/")
    suspend fun fetchGroupInviteeInfo(@Query("invitee_uid") inviteeUid: String)
            : NetworkResponse<GroupInviteeInfo, ErrorResponse>

    /**
     * Declares GroupJoinErrorResponse instead of ErrorResponse as its error type argument, and is
     * the only relative path here; the body map is serialized by the converter.
     */
    @POST("v1/group/join/")
    suspend fun joinGroup(@Body groupData: Map<String, Any>)
            : NetworkResponse<GroupInfo, GroupJoinErrorResponse>

    @GET("/v1/group/detail/")
    suspend fun fetchGroupDetails(@Query("group_uid") groupUid: String)
            : NetworkResponse<GroupInfo, ErrorResponse>

    /**
     * All three uids are required strings and are sent in parameter order.
     */
    @GET("/v1/group/member_details/")
    suspend fun fetchGroupMemberInfo(
        @Query("user_uid") userId: String,
        @Query("group_uid") groupUid : String,
        @Query("goal_uid") goalUid : String
    )
            : NetworkResponse<GroupMember, ErrorResponse>
}
