/*
 * Holds a comment count, flags, an avatar list and a post id; noOfComments maps to the Firestore
 * field total_comments, and the class is marked for a Moshi adapter.
 */
package com.quadator.community.datamodel

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CommentsMetaInfo(
    @get:PropertyName("total_comments") @set:PropertyName("total_comments") var noOfComments : Long = 0,
    val isNewComment : Boolean? = null,
    val unReadMention : Boolean? = null,
    val avatarList : List<String>? = null,
    val postId : String = ""
)
