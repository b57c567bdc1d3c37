/*
 * Fetches each commenter's Firestore user document in turn and keeps at most three avatar strings.
 * It then switches to the main thread to publish the comment count, avatars and post ID. The same
 * step removes the post from the failed-listener list.
 */
package com.quadator.community.viewmodel

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.quadator.community.api.data.post.Post
import com.quadator.community.datamodel.CommentsMetaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal suspend fun runFetchCommentsDetails(
    usersList: List<DocumentReference>,
    model: CommunityPostsViewModel,
    avatarList: MutableList<String>,
    size: Long,
    postUid: String,
    post: Post
) {
    usersList.forEach { docRef ->
        var snapshot: DocumentSnapshot? = null
        try {
            snapshot = docRef.get().await()
        } catch (e: FirebaseFirestoreException) {
            // The user is skipped; snapshot stays null
        } catch (e: IllegalStateException) {
            // Refresh the Firestore token for the community's goal and skip this user
            model._communityDetails.value?.goal?.uid?.let {
                model.fetchFireStoreToken(it)
            }
        }
        if (snapshot?.exists() == true) {
            // A missing or non-string avatar skips only this user, because return@forEach moves on
            // to the next reference.
            val avatar = snapshot.get("avatar") as? String ?: return@forEach
            // With five users who have avatars, only the first three in list order are kept.
            if (avatarList.size < 3) avatarList.add(avatar)
        }
    }
    // The update assigns .value directly, so it runs on the main dispatcher.
    withContext(Dispatchers.Main) {
        updateCommentsDetails(model, size, avatarList, postUid, post)
    }
}

private fun updateCommentsDetails(
    model: CommunityPostsViewModel,
    size: Long,
    avatarList: List<String>,
    postUid: String,
    post: Post
) {
    model._commentsDetails.value = CommentsMetaInfo(
        noOfComments = size,
        avatarList = avatarList,
        postId = postUid
    )
    // If the value is not a MutableList, largeList is null and the list is left alone.
    val largeList = model._failedFirebaseListenerList.value as? MutableList<Post>
    val listSize = largeList?.size ?: 0
    largeList?.remove(post)
    // The size is compared before and after remove(post), and the list is reassigned only when the
    // post was actually present, so observers are notified only on a real change.
    if (listSize != (largeList?.size ?: 0)) {
        model._failedFirebaseListenerList.value = largeList
    }
}
