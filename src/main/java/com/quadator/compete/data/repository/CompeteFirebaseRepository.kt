/*
 * Wraps Firebase Auth and the Realtime Database for head-to-head quiz play. Sign-in takes a custom
 * token, and the result goes back through the caller's listener. Each listener method builds a
 * path from a user or quiz id under /users or /compete and returns a flow of value events.
 * One-shot reads (rank, whole session) fetch once and turn any error into null. The Auth user's
 * uid is shared state: getQuizSession reads it at call time, so it is empty until sign-in has
 * completed.
 */
package com.quadator.compete.data.repository

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.quadator.compete.data.mappers.FirebaseMappers
import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.utils.DataResponse
import com.quadator.compete.utils.ValueEventResponse
import com.quadator.compete.utils.singleValueEvent
import com.quadator.compete.utils.valueEventFlow
import kotlinx.coroutines.flow.Flow

class CompeteFirebaseRepository {

    private val database = Firebase.database(firebaseDBUrl)

    /**
     * Returns nothing, and the outcome arrives only through onCompleteListener.
     */
    fun firebaseLogin(token: String, onCompleteListener: OnCompleteListener<AuthResult>) {
        Firebase.auth.signInWithCustomToken(token).addOnCompleteListener(onCompleteListener)
    }

    fun getCurrentUserUID(): String {
        // Gives an empty string instead of null when no user is signed in.
        return Firebase.auth.currentUser?.uid.orEmpty()
    }

    /**
     * Watches only this user's quiz_uid node, while the listeners below key on a quiz id under
     * /compete.
     */
    suspend fun listenForMatchMaking(userUID: String): Flow<ValueEventResponse> {
        val ref = database.getReference("/users/$userUID/quiz_uid")
        return ref.valueEventFlow()
    }

    suspend fun listenForQuizStatus(quizUID: String): Flow<ValueEventResponse> {
        val ref = database.getReference("/compete/$quizUID/quiz_status")
        return ref.valueEventFlow()
    }

    suspend fun listenForQuestionUid(quizUID: String) : Flow<ValueEventResponse> {
        val ref = database.getReference("/compete/$quizUID/current_question_uid")
        return ref.valueEventFlow()
    }

    suspend fun listenForWinnerUid(quizUID: String) : Flow<ValueEventResponse> {
        val ref = database.getReference("/compete/$quizUID/winner_user_uid")
        return ref.valueEventFlow()
    }

    suspend fun listenForSessionDataUpdates(quizUID: String): Flow<ValueEventResponse> {
        // Covers the whole session node, so it also fires for changes the narrower listeners
        // watch.
        val ref = database.getReference("/compete/$quizUID")
        return ref.valueEventFlow()
    }

    suspend fun listenForRematchStatus(quizUID: String) : Flow<ValueEventResponse> {
        val ref = database.getReference("/compete/$quizUID/rematch")
        return ref.valueEventFlow()
    }

    suspend fun listenForAnswerSubmission(quizUID: String, userUID: String) : Flow<ValueEventResponse> {
        val ref = database.getReference("/compete/$quizUID/players/$userUID/attempt_list")
        return ref.valueEventFlow()
    }

    suspend fun getQuestionRank(quizUID: String): Long? {
        val ref = database.getReference("/compete/$quizUID/rank")
        return when(val response = ref.singleValueEvent()) {
            is DataResponse.Complete -> {
                // A missing value or a non-Long value (such as a Double) yields null, the same as
                // a read error.
                response.data.value as? Long
            }
            is DataResponse.Error -> {
                null
            }
        }
    }

    suspend fun isConnectedToFirebase() : Flow<ValueEventResponse> {
        // A reserved Firebase path that reports whether this client is connected, not data stored
        // in the database.
        val ref = database.getReference(".info/connected")
        return ref.valueEventFlow()
    }

    suspend fun getQuizSession(quizUID: String) : CompeteSessionResponse? {
        val ref = database.getReference("/compete/$quizUID")
        return when(val response = ref.singleValueEvent()) {
            is DataResponse.Complete -> {
                FirebaseMappers.mapToCompeteSession(response.data, getCurrentUserUID())
            }
            is DataResponse.Error -> {
                // Logged, then null, the same result callers see if the mapper itself returns
                // null.
                Log.e("COMPETE_GAME_PLAY", "error getQuizSession", response.error)
                null
            }
        }
    }

    companion object {
        private const val FIREBASE_DB_DEBUG = "https://app-debug.example/"
        private const val FIREBASE_DB_PROD = "https://app-prod.example"
        /**
         * The getter runs on each read, but database reads it only once, when the repository is
         * constructed.
         */
        val firebaseDBUrl : String
            get() = FIREBASE_DB_PROD
    }
}
