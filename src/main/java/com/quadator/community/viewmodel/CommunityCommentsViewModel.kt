/*
 * Backs a post's comment screen: it loads comments from Firestore, enriches them with author,
 * parent-comment, like and unread data, and sends add, report, delete, react and seen requests
 * through CommunityRepository. Comments arrive through fetchInitialComments, fetchTopComments or
 * the live fetchUpdatedComments listener. Each of these writes _commentlist, sorts it by sortType,
 * then fetchUserData, fetchRepliedComments and fetchUserLike fill maps keyed by comment uid, and
 * updateWithLatestComments merges those maps and the reported set back into the list.
 * setCommunityUid and setPostUid need to be called before any fetch, since the Firestore paths and
 * requests here are built from them. Image attachments are uploaded to a signed url first, and
 * their public urls are collected in currentCommentAttachmentList for addComment to send.
 */
package com.quadator.community.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.quadator.community.api.data.post.AddCommentRequest
import com.quadator.community.api.data.post.CommentReaction
import com.quadator.community.api.data.post.DeleteOrReportCommentRequest
import com.quadator.community.api.data.post.MarkCommentRequest
import com.quadator.community.datamodel.Comment
import com.quadator.community.datamodel.CommentDetails
import com.quadator.community.datamodel.RepliedComment
import com.quadator.community.datamodel.UserProfile
import com.quadator.community.helper.CommentHelper
import com.quadator.community.helper.toComment
import com.quadator.community.repository.CommunityRepository
import com.quadator.community.utils.CommentPostingState
import com.quadator.community.utils.getFireStoreDB
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.s3.imageupload.S3Repository
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.networkingModule.util.ProgressRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Uploads go through communityRepository for signed urls and s3Repository for the file bytes.
 * Comment actions go through communityRepository. Firestore reads go straight through
 * getFireStoreDB.
 */
class CommunityCommentsViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val communityRepository: CommunityRepository,
    private val s3Repository: S3Repository,
) : ViewModel() {
    private val _currentGoal by lazy { MutableLiveData<CurrentGoal>() }
    private val currentGoal by lazy { _currentGoal }

    /**
     * Current comment list shown by the screen. Every fetch, sort, enrichment and report step
     * assigns a whole list to it rather than editing items.
     */
    internal val _commentlist by lazy { MutableLiveData<List<Comment>?>() }
    val commentlist: LiveData<List<Comment>?> by lazy { _commentlist }

    private val _commentCount by lazy { MutableLiveData<Int>() }
    val commentCount: LiveData<Int> by lazy { _commentCount }

    private val _toastMessage by lazy { MutableLiveData<String>() }
    val toastMessage: LiveData<String> by lazy { _toastMessage }

    /**
     * addComment sets this true only for the server error code EC003, and false for other network
     * or server errors.
     */
    private val _showSpamBSLiveData by lazy { MutableLiveData<Boolean>() }
    val showSpamBSLiveData: LiveData<Boolean> by lazy { _showSpamBSLiveData }

    /**
     * Written by fetchEnableCommentFlag from the post document, and reset to DEFAULT by clearData.
     */
    private val _commentingStatus by lazy { MutableLiveData<CommentPostingState>() }
    val commentingStatus: LiveData<CommentPostingState> by lazy { _commentingStatus }

    private val _errorMessage by lazy { MutableLiveData<String>() }
    val errorMessage: LiveData<String> by lazy { _errorMessage }

    /**
     * addComment posts false as soon as it is called and sets true once the server accepts the
     * comment.
     */
    internal val _isCommentUploaded by lazy { MutableLiveData<Boolean>() }
    val isCommentUploaded: LiveData<Boolean> by lazy { _isCommentUploaded }

    /**
     * Uids of comments the user reported in this session. Merge steps mark matching comments
     * isReported instead of dropping them.
     */
    private var reportedCommentlist = mutableSetOf<String>()

    fun getReportedCommentlist(): MutableSet<String> {
        return reportedCommentlist
    }

    /**
     * Both uids are part of every Firestore path and request built here. When null, document
     * lookups use the literal id "unknown", and the comment collection paths contain "null".
     */
    private var postUid: String? = null
    private var communityUid: String? = null
    /**
     * Attachments whose upload finished, each holding its public url. addComment sends this list
     * as the comment's metadata; removeCommentAttachment and clearData remove entries.
     */
    internal var currentCommentAttachmentList: MutableList<AddCommentRequest.CommentMetadata.Attachment> =
        mutableListOf()

    fun getCurrentCommentAttachmentList(): MutableList<AddCommentRequest.CommentMetadata.Attachment> {
        return currentCommentAttachmentList
    }

    fun setCurrentCommentAttachmentList(currentCommentAttachmentList: MutableList<AddCommentRequest.CommentMetadata.Attachment>) {
        this.currentCommentAttachmentList = currentCommentAttachmentList
    }

    /**
     * Keys checked by reactToComment before sending a reaction; it removes a key when the request
     * ends.
     */
    private val inProgressReactions = mutableSetOf<String>()

    fun getInProgressReactions(): MutableSet<String> {
        return inProgressReactions
    }

    fun getPostUid(): String? {
        return postUid
    }

    fun setPostUid(postUid: String?) {
        this.postUid = postUid
    }

    fun getCommunityUid(): String? {
        return communityUid
    }

    fun setCommunityUid(communityUid: String?) {
        this.communityUid = communityUid
    }

    /**
     * "LATEST" makes every fetch finish with filterListByDate; any other value uses
     * filterListByPopularity.
     */
    private var sortType = "LATEST"
    fun getSortType() = sortType
    fun setSortType(sortType: String) {
        this.sortType = sortType
    }

    /**
     * Its uid marks comments owned by this user, addresses the per-user Firestore records for
     * likes and last-seen time, and excludes the user's own comments from unread flags.
     */
    private var privateUser: PrivateUser? = null
    fun getPrivateUser(): PrivateUser? {
        return privateUser
    }
    fun setPrivateUser(privateUser: PrivateUser?) {
        this.privateUser = privateUser
    }

    /**
     * Oldest created_at among loaded comments. fetchTopComments pages backward from it, and
     * fetchUpdatedComments passes it to CommentHelper.updateCommentList.
     */
    private var firstCommentCreatedAt: Long? = null
    fun getFirstCommentCreatedAt(): Long? {
        return firstCommentCreatedAt
    }
    fun setFirstCommentCreatedAt(firstCommentCreatedAt: Long?) {
        this.firstCommentCreatedAt = firstCommentCreatedAt
    }
    /**
     * Newest created_at among loaded comments, widened alongside firstCommentCreatedAt on each
     * page load.
     */
    private var lastCommentCreatedAt: Long? = null
    fun getLastCommentCreatedAt(): Long? {
        return lastCommentCreatedAt
    }
    fun setLastCommentCreatedAt(lastCommentCreatedAt: Long?) {
        this.lastCommentCreatedAt = lastCommentCreatedAt
    }

    /**
     * Posts an empty string rather than null, so observers receive an empty message in place of
     * the previous one.
     */
    fun clearErrorState() {
        _errorMessage.postValue("")
    }

    /**
     * Local file paths of picked images, in pick order. The same path is the key in the status map
     * and in uploadedPublicUrlMap.
     */
    internal val _commentAttachmentlist = MutableLiveData<List<String>?>()
    val commentAttachmentlist: LiveData<List<String>?> = _commentAttachmentlist
    /**
     * Maps each local path to whether its upload has finished: false when picked, true after the
     * signed-url upload succeeds.
     */
    internal val _commentAttachmentStatusMap = MutableLiveData<HashMap<String, Boolean>?>()
    val commentAttachmentStatusMap: MutableLiveData<HashMap<String, Boolean>?> = _commentAttachmentStatusMap

    /**
     * Runs on Main so that the value reads and writes below see the latest state, even when called
     * from the IO upload job. The url may be a local path or a public url.
     */
    fun removeCommentAttachment(url: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val currentAttachmentList = _commentAttachmentlist.value
            currentAttachmentList?.let { list ->
                _commentAttachmentlist.value = list.filter { it != url }
            }

            // A missing map is replaced with an empty one, so removal still emits a value.
            val statusMap = commentAttachmentStatusMap.value ?: hashMapOf()
            statusMap.remove(url)
            _commentAttachmentStatusMap.value = statusMap

            // Upload results are stored by public url, so the public url recorded for this local
            // path is matched as well as the given string.
            val publicUrl = uploadedPublicUrlMap.remove(url)
            // Example: removing "/picked/1", whose upload returned public url P, drops attachments
            // whose url is either "/picked/1" or P.
            currentCommentAttachmentList.removeIf { it.url == url || (publicUrl != null && it.url == publicUrl) }
        }
    }

    /**
     * Each uploadImage call overwrites this, so only the most recent upload job is referenced.
     */
    private var imageUploadJob: Job? = null

    /**
     * Maps a local path to its public url for uploads that succeeded. It is filled on Main in
     * uploadImage and each entry is read once by removeCommentAttachment.
     */
    private val uploadedPublicUrlMap = mutableMapOf<String, String?>()

    fun uploadImageFromUri(
        context: Context,
        uri: Uri?,
    ) {
        // A null uri does nothing. The local path is shown as pending before any upload work
        // starts.
        uri?.let {
            // The current list is cast to MutableList and appended to in place, then posted again.
            val urlList = (commentAttachmentlist.value as MutableList<String>?) ?: mutableListOf()

            urlList.add(uri.path.toString())

            val statusMap = commentAttachmentStatusMap.value ?: hashMapOf()
            statusMap[uri.path.toString()] = false

            // postValue delivers later on the main thread, so reading these values right after
            // this call may still return the previous state.
            _commentAttachmentStatusMap.postValue(statusMap)
            _commentAttachmentlist.postValue(urlList)

            // Two streams are opened. The second is read to the end only to count its bytes, and
            // the first is passed unread to uploadImage as the body source. A null stream from the
            // resolver throws here.
            val inputStream = context.contentResolver.openInputStream(uri)!!
            val sizeInputStream = context.contentResolver.openInputStream(uri)!!
            val fileSize = sizeInputStream.use { it.readBytes() }.size.toLong()
            uploadImage(inputStream, fileSize, uri)
        }
    }

    /**
     * Requests a public and signed url pair, then uploads the bytes to the signed url. On success
     * it records the public url as an attachment; on a failed response or an exception, the local
     * entry is removed through removeCommentAttachment.
     */
    fun uploadImage(
        inputStream: InputStream,
        length: Long,
        uri: Uri?,
    ) {
        // Runs in its own CoroutineScope on IO rather than viewModelScope, so it is not cancelled
        // when the ViewModel is cleared.
        imageUploadJob =
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Example: a call at 12345 ms names the file "12345.JPEG".
                    val fileName = System.currentTimeMillis().toString() + ".JPEG"

                    // An empty community uid is sent when none is set.
                    val signedUrlResponse =
                        communityRepository.getPublicAndSignedUrl(fileName, 9, communityUid ?: "")

                    when (signedUrlResponse) {
                        is NetworkResponse.Success -> {
                            val signedUrl = signedUrlResponse.body.signedUrl
                            val actualUrl = signedUrlResponse.body.publicUrl

                            // The body is built from the stream, the byte length counted in
                            // uploadImageFromUri, and an UploadBodyCallback.
                            val requestBody =
                                ProgressRequestBody("image/jpeg", inputStream, length, UploadBodyCallback())

                            val uploadFileResponse = s3Repository.uploadFile(signedUrl, requestBody)

                            if (uploadFileResponse.isSuccessful) {
                                // Switches to Main because the status map, uploadedPublicUrlMap
                                // and the attachment list are also changed by
                                // removeCommentAttachment on Main.
                                withContext(Dispatchers.Main) {
                                    // Mark the local attachment as uploaded and keep its public url for the comment
                                    val statusMap = commentAttachmentStatusMap.value ?: hashMapOf()
                                    statusMap[uri?.path.toString()] = true
                                    uploadedPublicUrlMap[uri?.path.toString()] = actualUrl
                                    _commentAttachmentStatusMap.value = statusMap
                                    // The attachment keeps the public url, not the local path,
                                    // which is why removal also looks up uploadedPublicUrlMap.
                                    currentCommentAttachmentList.add(
                                        AddCommentRequest.CommentMetadata.Attachment(
                                            url = actualUrl,
                                            name = fileName,
                                            size = length,
                                        ),
                                    )
                                }
                            } else {
                                // A failed upload response drops the pending local entry.
                                removeCommentAttachment(uri?.path.toString())
                            }
                        }
                        else -> {
                            // Any signed-url response other than Success closes the stream and
                            // drops the local entry.
                            inputStream.close()
                            removeCommentAttachment(uri?.path.toString())
                        }
                    }
                } catch (e: Exception) {
                    // close is wrapped in runCatching so that a failing close does not stop the
                    // removal below.
                    runCatching { inputStream.close() }
                    removeCommentAttachment(uri?.path.toString())
                }
            }
    }

    /**
     * Registrations from fetchEnableCommentFlag and fetchUpdatedComments, kept so
     * removeAllPostFirebaseListener can stop them.
     */
    private val firebaseListenerList = mutableListOf<ListenerRegistration>()

    /**
     * Listens to the post document and maps every change to a CommentPostingState. An exception
     * while reaching the database or registering the listener is reported as a request to refresh
     * the Firebase token.
     */
    fun fetchEnableCommentFlag() {
        try {
            getFireStoreDB()?.collection("communities")
                ?.document(communityUid ?: "unknown")?.collection("posts")
                ?.document(postUid ?: "unknown")?.addSnapshotListener { snapshot, exception ->
                    if (snapshot != null && snapshot.exists()) {
                        // A missing field counts as disabled.
                        val hasEnabled = (snapshot["comments_enabled"] ?: false) as Boolean
                        if (hasEnabled) {
                            _commentingStatus.postValue(CommentPostingState.ACTIVE)
                        } else {
                            // The age test divides the current time by 1000, so created_at is
                            // compared as Unix seconds. Example: comments_enabled false and
                            // created_at 15 days ago gives an age of 1,296,000 s, above the
                            // 1,209,600 s of 14 days, so STOPPED_OLD_POST wins even when
                            // total_comments is positive.
                            val totalComments = (snapshot["total_comments"] ?: 0L) as Long
                            val postCreatedAt = (snapshot["created_at"] ?: 0L) as Long
                            // Posts older than 14 days no longer accept comments
                            if (System.currentTimeMillis() / 1000 - postCreatedAt > TimeUnit.DAYS.toSeconds(14)) {
                                _commentingStatus.postValue(CommentPostingState.STOPPED_OLD_POST)
                            } else if (totalComments > 0) {
                                // Within 14 days the state is DISABLED if the post already has
                                // comments, and STOPPED if it has none.
                                _commentingStatus.postValue(CommentPostingState.DISABLED)
                            } else {
                                _commentingStatus.postValue(CommentPostingState.STOPPED)
                            }
                        }
                    }
                }?.let { firebaseListenerList.add(it) }
        } catch (e: Exception) {
            _shouldFetchFirebaseToken.postValue(true)
        }
    }

    /**
     * Stops each registered snapshot listener, so no further post or comment updates reach this
     * ViewModel.
     */
    fun removeAllPostFirebaseListener() {
        firebaseListenerList.forEach {
            it.remove()
        }
    }

    /**
     * Adds a live listener for comments whose updated_at is later than the current time in
     * milliseconds at registration. Only changes made after this call are delivered, newest update
     * first.
     */
    fun fetchUpdatedComments() {
        try {
            _topLoaderVisible.postValue(true)
            val database = getFireStoreDB()
            val commentPath = "/communities/$communityUid/posts/$postUid/comments"

            database?.collection(commentPath)
                ?.whereGreaterThan("updated_at", System.currentTimeMillis())
                ?.orderBy("updated_at", Query.Direction.DESCENDING)
                ?.addSnapshotListener { snapshot: QuerySnapshot?, firebaseFirestoreException: FirebaseFirestoreException? ->
                    snapshot?.let {
                        // CommentHelper.updateCommentList merges the delivered documents into the
                        // current list, and is given firstCommentCreatedAt, the oldest loaded
                        // created_at.
                        val updatedCommentList = CommentHelper.updateCommentList(_commentlist.value, snapshot, firstCommentCreatedAt)
                        _commentlist.setValue(updatedCommentList)

                        // Cached author, reply, like and unread data is dropped so that the
                        // fetches below rebuild it for the merged list. Until they finish, a
                        // rebuild yields null for those fields.
                        _commentReactionMap.clear()
                        _isUnreadMap.clear()
                        _commentAuthorMap.clear()
                        _repliedCommentMap.clear()
                        if (sortType == "LATEST") {
                            filterListByDate()
                        } else {
                            filterListByPopularity()
                        }
                        // These three fetches run concurrently on IO. Each ends by rebuilding the
                        // list from all the maps, so the list is emitted several more times as
                        // their data arrives.
                        fetchUserData()
                        fetchRepliedComments()
                        fetchUserLike()
                    }
                }?.let { firebaseListenerList.add(it) }
        } catch (e: Exception) {
            _shouldFetchFirebaseToken.postValue(true)
        }
    }

    /**
     * Two-step load: it reads total_comments from the post document for commentCount, then the
     * newest 10 comments with status 1. It replaces the list rather than merging, and widens
     * firstCommentCreatedAt and lastCommentCreatedAt to cover the page.
     */
    fun fetchInitialComments() {
        try {
            _topLoaderVisible.postValue(true)
            val database = getFireStoreDB()
            val commentPath = "/communities/${communityUid}/posts/${postUid}/comments"

            database?.collection("communities")
                ?.document(communityUid ?: "unknown")?.collection("posts")
                ?.document(postUid ?: "unknown")?.get()?.addOnSuccessListener { snapshot: DocumentSnapshot? ->
                    if (snapshot != null && snapshot.exists()) {
                        val count = (snapshot["total_comments"] ?: 0L) as Long
                        _commentCount.postValue(count.toInt())
                        getFireStoreDB()?.let { commentDatabase ->
                            commentDatabase.collection(commentPath)
                                .whereEqualTo("status", 1)
                                .orderBy("created_at", Query.Direction.DESCENDING)
                                .limit(10).get().addOnSuccessListener { querySnapshot ->
                                    val commentList = CopyOnWriteArrayList<Comment>()
                                    for (doc in querySnapshot.documents) {
                                        // The reported check uses the uid mapped from the
                                        // document, while the stored comment takes doc.id as its
                                        // uid.
                                        doc.toObject(CommentDetails::class.java)?.toComment()?.let { comment ->
                                            if (!reportedCommentlist.contains(comment.commentUid)) {
                                                commentList.add(comment.copy(commentUid = doc.id))
                                            } else {
                                                commentList.add(comment.copy(commentUid = doc.id, isReported = true))
                                            }
                                            // Example: a page created at 300, 200 and 100 leaves
                                            // lastCommentCreatedAt at 300 and
                                            // firstCommentCreatedAt at 100, the cursor that
                                            // fetchTopComments uses next.
                                            if (lastCommentCreatedAt == null || comment.createdAt.orZero() > lastCommentCreatedAt.orZero()) {
                                                lastCommentCreatedAt = comment.createdAt
                                            }
                                            if (firstCommentCreatedAt == null || comment.createdAt.orZero() < firstCommentCreatedAt.orZero()) {
                                                firstCommentCreatedAt = comment.createdAt
                                            }
                                        }
                                    }
                                    // setValue works here because Firestore task success listeners
                                    // run on the main thread by default.
                                    _commentlist.setValue(commentList)
                                    if (sortType == "LATEST") {
                                        filterListByDate()
                                    } else {
                                        filterListByPopularity()
                                    }
                                    fetchUserData()
                                    fetchRepliedComments()
                                    fetchUserLike()
                                }
                        }
                    }
                }
        } catch (e: Exception) {
            _shouldFetchFirebaseToken.postValue(true)
        }
    }

    /**
     * Loads up to 10 older comments with created_at below firstCommentCreatedAt and puts them
     * ahead of the current list. With firstCommentCreatedAt null, the bound is 0.
     */
    fun fetchTopComments() {
        try {
            _topLoaderVisible.postValue(true)
            val database = getFireStoreDB()
            val commentPath = "/communities/${communityUid}/posts/${postUid}/comments"

            database?.collection(commentPath)
                ?.whereEqualTo("status", 1)
                ?.whereLessThan("created_at", firstCommentCreatedAt ?: 0L)
                ?.orderBy("created_at", Query.Direction.DESCENDING)
                ?.limit(10)
                ?.get()?.addOnSuccessListener { snapshot: QuerySnapshot? ->
                    snapshot?.let {
                        val commentList = CopyOnWriteArrayList<Comment>()
                        for (doc in snapshot.documents) {
                            val comment = doc.toObject(CommentDetails::class.java)?.toComment()
                            comment?.let {
                                // Reported and unreported comments update the bounds the same way;
                                // only isReported differs.
                                if (!reportedCommentlist.contains(it.commentUid)) {
                                    commentList.add(it.copy(commentUid = doc.id))
                                    if (lastCommentCreatedAt != null) {
                                        if (it.createdAt.orZero() > lastCommentCreatedAt.orZero()) {
                                            lastCommentCreatedAt = it.createdAt
                                        }
                                    } else {
                                        lastCommentCreatedAt = it.createdAt
                                    }
                                    if (firstCommentCreatedAt != null) {
                                        if (it.createdAt.orZero() < firstCommentCreatedAt.orZero()) {
                                            firstCommentCreatedAt = it.createdAt
                                        }
                                    } else {
                                        firstCommentCreatedAt = it.createdAt
                                    }
                                } else {
                                    commentList.add(it.copy(commentUid = doc.id, isReported = true))
                                    if (lastCommentCreatedAt != null) {
                                        if (it.createdAt.orZero() > lastCommentCreatedAt.orZero()) {
                                            lastCommentCreatedAt = it.createdAt
                                        }
                                    } else {
                                        lastCommentCreatedAt = it.createdAt
                                    }
                                    if (firstCommentCreatedAt != null) {
                                        if (it.createdAt.orZero() < firstCommentCreatedAt.orZero()) {
                                            firstCommentCreatedAt = it.createdAt
                                        }
                                    } else {
                                        firstCommentCreatedAt = it.createdAt
                                    }
                                }
                            }
                        }

                        // The new page comes first, followed by the existing comments. The sort
                        // below sets the final order.
                        _commentlist.value?.let { currentCommentList -> commentList.addAll(currentCommentList) }

                        val currentCommentList = _commentlist.value
                        // Equal sizes mean the page added nothing; for example, 10 loaded plus 0
                        // fetched gives 10. In that case only the loader is hidden and no
                        // enrichment fetch runs.
                        if (currentCommentList != null && commentList.size == currentCommentList.size) {
                            _topLoaderVisible.postValue(false)
                        } else {
                            _commentlist.setValue(commentList)
                            if (sortType == "LATEST") {
                                filterListByDate()
                            } else {
                                filterListByPopularity()
                            }
                            fetchUserData()
                            fetchRepliedComments()
                            fetchUserLike()
                        }
                    } ?: _topLoaderVisible.postValue(false)
                }
        } catch (e: Exception) {
            // A failure hides the loader and also asks for a token refresh.
            _topLoaderVisible.postValue(false)
            _shouldFetchFirebaseToken.postValue(true)
        }
    }

    /**
     * Maps a comment uid to its author profile. It is written from IO coroutines and read on Main,
     * hence the synchronized map.
     */
    private val _commentAuthorMap = Collections.synchronizedMap(mutableMapOf<String?, UserProfile>())

    /**
     * Resolves each comment's author reference one at a time, in list order. Nothing is written
     * for a comment until its read completes.
     */
    fun fetchUserData() {
        viewModelScope.launch(Dispatchers.IO) {
            _commentlist.value?.forEach { comment ->
                val userDoc = try {
                    comment.author?.get()?.await()
                } catch (exception: FirebaseFirestoreException) {
                    exception.printStackTrace()
                    null
                } catch (e: IllegalStateException) {
                    // An IllegalStateException requests a Firebase token refresh. The comment
                    // still gets the UNKNOWN placeholder below.
                    _shouldFetchFirebaseToken.postValue(true)
                    null
                }

                if (userDoc != null) {
                    if (userDoc.exists()) {
                        val userId = userDoc.id
                        // isCommentOwner compares the author document id with privateUser's uid;
                        // it is false when privateUser is null.
                        val isOwner = userDoc.id == privateUser?.uid
                        val isEducator = (userDoc.data?.get("is_educator") ?: false) as Boolean
                        val displayName = userDoc.data?.get("full_name")?.toString() ?: ""
                        val profilePicPath = userDoc.data?.get("avatar")?.toString() ?: ""
                        _commentAuthorMap[comment.commentUid] = UserProfile(
                            authorUid = userId,
                            isCommentOwner = isOwner,
                            isEducator = isEducator,
                            authorName = displayName,
                            authorAvatar = profilePicPath,
                            commentUid = comment.commentUid,
                        )
                    } else {
                        // A missing document and a failed read both store a profile with authorUid
                        // "UNKNOWN" and every other field null.
                        _commentAuthorMap[comment.commentUid] = UserProfile("UNKNOWN", null, null, null, null, null)
                    }
                } else {
                    _commentAuthorMap[comment.commentUid] = UserProfile("UNKNOWN", null, null, null, null, null)
                }
            }

            // The rebuild runs on Main with setValue and reads whatever the other fetches have
            // stored so far.
            withContext(Dispatchers.Main) {
                _commentlist.setValue(updateWithLatestComments())
            }
        }
    }

    /**
     * Maps a comment uid to the parent comment it replies to, or to an "UNKNOWN" placeholder when
     * there is no readable parent.
     */
    private val _repliedCommentMap = Collections.synchronizedMap(mutableMapOf<String?, RepliedComment?>())

    /**
     * For each comment with a parentComment reference, it reads the parent and then the parent's
     * author to build the quoted reply. Comments without a reference also get the placeholder.
     */
    fun fetchRepliedComments() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                _commentlist.value?.forEach { comment ->
                    val parentCommentDoc =
                        try {
                            comment.parentComment?.get()?.await()
                        } catch (exception: FirebaseFirestoreException) {
                            exception.printStackTrace()
                            null
                        } catch (e: IllegalStateException) {
                            _shouldFetchFirebaseToken.postValue(true)
                            null
                        }

                    if (parentCommentDoc != null) {
                        if (parentCommentDoc.exists()) {
                            val replyCommentDetails = parentCommentDoc.toObject(CommentDetails::class.java)
                            // The author name falls back to an empty string for a missing author
                            // document, a null reference or a failed read.
                            val authorName = try {
                                replyCommentDetails?.author?.get()?.await()?.let { authorDoc ->
                                    if (authorDoc.exists()) {
                                        authorDoc.data?.get("full_name")?.toString() ?: ""
                                    } else {
                                        // This placeholder is overwritten below by the entry built
                                        // from the parent document, because the name lookup still
                                        // returns normally.
                                        _repliedCommentMap[comment.commentUid] = RepliedComment("UNKNOWN", "", "", "")
                                        ""
                                    }
                                } ?: run {
                                    _repliedCommentMap[comment.commentUid] = RepliedComment("UNKNOWN", "", "", "")
                                    ""
                                }
                            } catch (exception: FirebaseFirestoreException) {
                                ""
                            } catch (e: IllegalStateException) {
                                _shouldFetchFirebaseToken.postValue(true)
                                ""
                            }

                            val replyComment =
                                RepliedComment(
                                    childCommentUid = parentCommentDoc.id,
                                    commentAuthor = authorName,
                                    commentDescription = replyCommentDetails?.description,
                                    commentUid = comment.commentUid,
                                )

                            // The entry keeps the parent's id and description even when the author
                            // name is empty.
                            _repliedCommentMap[comment.commentUid] = replyComment
                        } else {
                            _repliedCommentMap[comment.commentUid] = RepliedComment("UNKNOWN", "", "", "")
                        }
                    } else {
                        _repliedCommentMap[comment.commentUid] = RepliedComment("UNKNOWN", "", "", "")
                    }
                }

                withContext(Dispatchers.Main) {
                    _commentlist.setValue(updateWithLatestComments())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a comment uid to whether the user liked it. It is written from IO and read on Main.
     */
    private val _commentReactionMap = Collections.synchronizedMap(mutableMapOf<String?, Boolean>())

    /**
     * Reads the user's own record of each comment under
     * users/uid/communities/community/posts/post/comments/comment, and takes reactions.like as
     * isLiked.
     */
    fun fetchUserLike() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val hashMap = ConcurrentHashMap<String, Boolean>()

                val database = getFireStoreDB()

                _commentlist.value?.forEach { comment ->
                    val userDoc =
                        try {
                            database?.collection("users")?.document(privateUser?.uid ?: "unknown")
                                ?.collection("communities")?.document(communityUid ?: "unknown")?.collection("posts")
                                ?.document(postUid ?: "unknown")?.collection("comments")
                                ?.document(comment.commentUid ?: "unknown")?.get()
                                ?.await()
                        } catch (exception: FirebaseFirestoreException) {
                            exception.printStackTrace()
                            null
                        } catch (e: IllegalStateException) {
                            _shouldFetchFirebaseToken.postValue(true)
                            null
                        }

                    if (userDoc != null) {
                        if (userDoc.exists()) {
                            // A reactions map without like, or no reactions map at all, counts as
                            // not liked.
                            val isCommentReacted = (userDoc.data?.get("reactions") as? HashMap<*, *>)?.get("like")?.let { it as Boolean } ?: false
                            comment.commentUid?.let { hashMap[it] = isCommentReacted }
                            _commentReactionMap[comment.commentUid] = isCommentReacted
                        } else {
                            _commentReactionMap[comment.commentUid] = false
                        }
                    } else {
                        _commentReactionMap[comment.commentUid] = false
                    }
                }

                withContext(Dispatchers.Main) {
                    _commentlist.setValue(updateWithLatestComments())
                }
            }
        } catch (e: Exception) {
            _shouldFetchFirebaseToken.postValue(true)
        }
    }

    /**
     * Sorts ascending by createdAt, so the oldest comment comes first; comments without createdAt
     * sort before all others. Unread flags are then recomputed, because they depend on list order.
     */
    fun filterListByDate() {
        val commentList = _commentlist.value
        val sortedList = commentList?.sortedBy { it.createdAt }
        _commentlist.setValue(sortedList)
        fetchUnreadTimeStamp()
    }

    fun filterListByPopularity() {
        // Example: like counts 5 and 3 give 3 - 5 = -2, so the 5-like comment sorts first. Equal
        // counts with createdAt 100 and 200 give -100, keeping the older one first. Null counts
        // and times count as 0.
        val commentList = _commentlist.value
        // Most reactions first; ties are ordered oldest first
        val sortedList =
            commentList?.sortedWith { comment1, comment2 ->
                when {
                    (comment1.reactionCount ?: 0L) != (comment2.reactionCount ?: 0L) -> ((comment2.reactionCount ?: 0L) - (comment1.reactionCount ?: 0L)).toInt()
                    else -> ((comment1.createdAt ?: 0L) - (comment2.createdAt ?: 0L)).toInt()
                }
            }

        _commentlist.setValue(sortedList)
        fetchUnreadTimeStamp()
    }

    /**
     * Maps a comment uid to its unread flag. It is filled by updateUnreadCommentsMap, or set to
     * false for every comment when the read fails.
     */
    private val _isUnreadMap = mutableMapOf<String?, Boolean>()

    /**
     * Reads last_seen_comment_timestamp from the user's record of this post. A missing record is
     * treated as 0, so every dated comment is newer than it.
     */
    fun fetchUnreadTimeStamp() {
        try {
            getFireStoreDB()?.let { database ->
                database.collection("users")
                    .document(privateUser?.uid ?: "unknown")
                    .collection("communities")
                    .document(communityUid ?: "unknown")
                    .collection("posts")
                    .document(postUid ?: "unknown")
                    .get()
                    .addOnSuccessListener { postSnapshot ->
                        if (postSnapshot != null && postSnapshot.exists()) {
                            val lastSeenCommentTimestamp = (postSnapshot["last_seen_comment_timestamp"] ?: 0L) as Long
                            updateUnreadCommentsMap(lastSeenCommentTimestamp)
                        } else {
                            updateUnreadCommentsMap(0L)
                        }
                    }
                    .addOnFailureListener {
                        // When the read fails, every loaded comment is marked read.
                        _commentlist.value?.forEach { comment ->
                            _isUnreadMap[comment.commentUid] = false
                        }
                        _commentlist.setValue(updateWithLatestComments())
                    }
            }
        } catch (e: Exception) {
            _shouldFetchFirebaseToken.postValue(true)
        }
    }

    /**
     * Builds a fresh list from the current one, copying in each comment's author, reply, unread
     * and like values from the maps. A comment absent from a map gets null for that field.
     * Reported uids force isReported to true; otherwise the comment keeps its own isReported
     * value.
     */
    internal fun updateWithLatestComments(): List<Comment> {
        val updatedCommentList = CopyOnWriteArrayList<Comment>()
        _commentlist.value?.forEach { comment ->
            val isUnread = _isUnreadMap[comment.commentUid]
            val author = _commentAuthorMap[comment.commentUid]
            val repliedComment = _repliedCommentMap[comment.commentUid]
            if (!reportedCommentlist.contains(comment.commentUid)) {
                updatedCommentList.add(comment.copy(authorProfile = author, isUnread = isUnread, repliedComment = repliedComment, isLiked = _commentReactionMap[comment.commentUid]))
            } else {
                updatedCommentList.add(comment.copy(authorProfile = author, isUnread = isUnread, repliedComment = repliedComment, isLiked = _commentReactionMap[comment.commentUid], isReported = true))
            }
        }
        return updatedCommentList
    }

    /**
     * Walks the list in its current sort order. Example: with last seen at 100 and comments by
     * other users created at 90, 120 and 130 in date order, only the 120 comment is flagged.
     */
    fun updateUnreadCommentsMap(lastSeenCommentTimestamp: Long) {
        val ownerId = privateUser?.uid ?: "UNKNOWNUID"
        var firstTime = false
        _commentlist.value?.forEach { comment ->
            val authorPath = comment.author?.path ?: "UNKNOWNPATH"
            val createdAt = comment.createdAt
            // Only the first newer comment written by someone else is flagged as unread
            if (createdAt != null && createdAt > lastSeenCommentTimestamp && !authorPath.contains(ownerId) && !firstTime) {
                _isUnreadMap[comment.commentUid] = true
                firstTime = true
            } else {
                _isUnreadMap[comment.commentUid] = false
            }
        }

        _commentlist.setValue(updateWithLatestComments())
    }

    /**
     * The uids passed in are used for the request instead of the stored ones. The text is
     * validated first; empty text only posts a toast and nothing is sent.
     */
    fun addComment(
        text: String,
        communityUid: String,
        parentCommentUid: String,
        postUid: String,
    ) {
        _isCommentUploaded.postValue(false)
        // An empty parent uid marks a top-level comment and is sent as null.
        val parentCommentRef = if (parentCommentUid.isEmpty()) null else parentCommentUid
        if (isValidData(text)) {
            // The metadata includes the attachments uploaded so far; the attachment list is not
            // cleared here.
            val commentMetaData = AddCommentRequest.CommentMetadata(currentCommentAttachmentList)
            val addCommentRequest =
                AddCommentRequest(
                    commentMetaData,
                    text,
                    1,
                    communityUid,
                    parentCommentRef,
                    postUid,
                )
            viewModelScope.launch(Dispatchers.IO) {
                val addCommentResponse = communityRepository.addComment(addCommentRequest)
                // Success flags the upload on Main. Network errors post their message. Server
                // errors either raise the spam flag for code EC003 or post the server's message.
                // Other response types are ignored.
                when (addCommentResponse) {
                    is NetworkResponse.Success -> {
                        withContext(Dispatchers.Main) {
                            _isCommentUploaded.setValue(true)
                        }
                    }
                    is NetworkResponse.NetworkError -> {
                        _errorMessage.postValue(addCommentResponse.error.message.toString())
                        _showSpamBSLiveData.postValue(false)
                    }
                    is NetworkResponse.ServerError -> {
                        if ((addCommentResponse.body as? ErrorResponse)?.errorCode == "EC003") {
                            _showSpamBSLiveData.postValue(true)
                        } else {
                            _errorMessage.postValue((addCommentResponse.body as? ErrorResponse)?.message)
                            _showSpamBSLiveData.postValue(false)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Only null or empty text fails; whitespace-only text passes.
     */
    fun isValidData(commentText: String?): Boolean {
        if (commentText.isNullOrEmpty()) {
            _toastMessage.postValue("Please enter text")
            return false
        }
        return true
    }

    /**
     * The comment is marked reported and the list is rebuilt before the request is sent. The
     * response is ignored, so the comment stays marked reported whatever the server answers.
     */
    fun reportComment(
        commentUid: String,
        postUid: String,
        communityUid: String,
    ) {
        val reportCommentRequest =
            DeleteOrReportCommentRequest(
                commentUid = commentUid,
                communityUid = communityUid,
                postUid = postUid,
            )

        _toastMessage.postValue("Comment reported")

        reportedCommentlist.add(commentUid)

        _commentlist.setValue(updateWithLatestComments())

        viewModelScope.launch(Dispatchers.IO) {
            communityRepository.reportComment(reportCommentRequest)
        }
    }

    /**
     * Leaves the local list unchanged. Only a successful response posts the toast, and a failure
     * produces no message.
     */
    fun deleteComment(
        commentUid: String,
        postUid: String,
        communityUid: String,
    ) {
        val deleteCommentRequest =
            DeleteOrReportCommentRequest(
                commentUid = commentUid,
                communityUid = communityUid,
                postUid = postUid,
            )

        viewModelScope.launch(Dispatchers.IO) {
            val deleteCommentResponse = communityRepository.deleteComment(deleteCommentRequest)
            if (deleteCommentResponse is NetworkResponse.Success) {
                _toastMessage.postValue("Comment Deleted")
            }
        }
    }

    /**
     * Shown at the start of each fetch. It is hidden by fetchTopComments when nothing new was
     * loaded or on failure, and otherwise by dismissTopLoader.
     */
    private val _topLoaderVisible by lazy { MutableLiveData<Boolean>() }
    val topLoaderVisible: LiveData<Boolean> by lazy { _topLoaderVisible }

    fun dismissTopLoader() {
        _topLoaderVisible.postValue(false)
    }

    /**
     * Set true when a Firestore call fails with an exception or an IllegalStateException;
     * observers are expected to obtain a fresh Firebase token.
     */
    private val _shouldFetchFirebaseToken by lazy { MutableLiveData<Boolean>() }
    val shouldFetchFirebaseToken: LiveData<Boolean> by lazy { _shouldFetchFirebaseToken }

    /**
     * isCommentReacted is the state before the tap: true sends isActive 0 and false sends 1, both
     * for the "like" reaction.
     */
    fun reactToComment(
        comment: Comment,
        postUid: String,
        communityUid: String,
        isCommentReacted: Boolean,
    ) {
        val reactionVal = if (isCommentReacted) 0 else 1
        try {
            // Example: community c1 with reactionVal 1 gives the key "c1-1". While that key is in
            // inProgressReactions, no request is sent and the list is re-emitted unchanged.
            val key = "$communityUid-$reactionVal"

            if (!inProgressReactions.contains(key)) {
                val requestObj =
                    CommentReaction(
                        commentUid = comment.commentUid,
                        communityUid = communityUid,
                        postUid = postUid,
                        isActive = reactionVal,
                        reaction = "like",
                    )

                viewModelScope.launch(Dispatchers.IO) {
                    val reactionResponse = communityRepository.reactToComment(requestObj)

                    if (reactionResponse is NetworkResponse.Success) {
                        inProgressReactions.remove(key)
                    } else {
                        // On failure the unchanged list is posted again, so observers redraw from
                        // the stored state.
                        _commentlist.postValue(_commentlist.value)
                        inProgressReactions.remove(key)
                    }
                }
            } else {
                _commentlist.setValue(_commentlist.value)
            }
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the stored community and post uids, and sends the comment's createdAt with its uid.
     */
    fun markCommentAsSeen(comment: Comment) {
        val markCommentRequest =
            MarkCommentRequest(communityUid = communityUid, postUid = postUid, commentUid = comment.commentUid, createdAt = comment.createdAt)
        viewModelScope.launch(Dispatchers.IO) {
            communityRepository.markCommentSeen(markCommentRequest)
        }
    }

    /**
     * Clears both the toast and the error message with empty strings.
     */
    fun clearToastMessage() {
        _toastMessage.postValue("")
        _errorMessage.postValue("")
    }

    /**
     * Resets the screen state for another post. LiveData values are posted and change later on the
     * main thread, while the maps, bounds and attachment list are cleared immediately. Listener
     * registrations, postUid, communityUid and privateUser are left as they are.
     */
    fun clearData() {
        _commentlist.postValue(null)
        _toastMessage.postValue(null)
        _showSpamBSLiveData.postValue(null)
        _commentingStatus.postValue(CommentPostingState.DEFAULT)
        _errorMessage.postValue(null)
        _isCommentUploaded.postValue(false)
        _commentAttachmentlist.postValue(arrayListOf())
        _commentAttachmentStatusMap.postValue(null)
        _topLoaderVisible.postValue(false)
        _shouldFetchFirebaseToken.postValue(false)
        _commentReactionMap.clear()
        _isUnreadMap.clear()
        _commentAuthorMap.clear()
        _repliedCommentMap.clear()
        currentCommentAttachmentList.clear()
        sortType = "LATEST"
        _commentCount.postValue(null)
        firstCommentCreatedAt = null
        lastCommentCreatedAt = null
        // A new set is assigned rather than calling clear(), so a reference obtained earlier
        // through getReportedCommentlist keeps the old uids.
        reportedCommentlist = mutableSetOf()
    }
}
