/*
 * Turns Firebase Realtime Database snapshots of a compete session into response models.
 * mapToCompeteSession round-trips the snapshot's raw value through Moshi as JSON to build the
 * session. It then parses the "players" children separately, so the current player and one other
 * player take their uids from the snapshot keys. Last, it passes both uids to mapToRematchResponse
 * for the "rematch" child. An exception in either function yields null rather than a partly filled
 * result.
 */
package com.quadator.compete.data.mappers

import com.google.firebase.database.DataSnapshot
import com.quadator.compete.data.models.response.CompeteFirebaseUser
import com.quadator.compete.data.models.response.CompeteRematchResponse
import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.utils.moshi

object FirebaseMappers {

    fun mapToCompeteSession(
        dataSnapshot: DataSnapshot,
        currentUserUID: String
    ): CompeteSessionResponse? {
        return try {
            // The untyped database value is written to a JSON string and parsed back, so Moshi's
            // typed adapter can build the model from it.
            val competeSessionResponse = moshi.adapter(CompeteSessionResponse::class.java)
                .fromJson(
                    moshi.adapter(Any::class.java)
                        .toJson(dataSnapshot.getValue(Any::class.java))
                )
            // The uid is set from the argument because it is the child key and not a field inside
            // the player's object.
            val currentUserResponse =
                moshi.adapter(CompeteFirebaseUser::class.java)
                    .fromJson(
                        moshi.adapter(Any::class.java).toJson(
                            dataSnapshot.child("players").child(currentUserUID)
                                .getValue(Any::class.java)
                        )
                    )?.also {
                        it.uid = currentUserUID
                    }

            // Only the first player whose key differs from the current uid is taken. With one
            // player this is null, and with more than two the rest are ignored.
            val otherUserSnapshot = dataSnapshot.child("players")
                .children.firstOrNull { it.key != currentUserUID }

            val otherUserResponse = otherUserSnapshot?.let { snapshot ->
                moshi.adapter(CompeteFirebaseUser::class.java)
                    .fromJson(
                        moshi.adapter(Any::class.java).toJson(
                            snapshot.getValue(Any::class.java)
                        )
                    )
            }?.also {
                it.uid = otherUserSnapshot?.key
            }

            competeSessionResponse?.players = CompeteSessionResponse.Players(
                currentUserResponse, otherUserResponse
            )

            // The other player's uid chosen above decides whose readiness flag is read for the
            // second slot.
            competeSessionResponse?.rematch = mapToRematchResponse(
                dataSnapshot.child("rematch"), currentUserUID, otherUserResponse?.uid ?: ""
            )

            competeSessionResponse
        } catch (ex: Exception) {
            null
        }
    }

    fun mapToRematchResponse(
        rematchSnapShot: DataSnapshot,
        currentUserUid: String?,
        otherUserUid: String?
    ): CompeteRematchResponse? {
        return try {
            // Values of an unexpected type become null through safe casts. A readiness flag that
            // is missing or not a Boolean defaults to false.
            CompeteRematchResponse(
                rematchQuizUid = rematchSnapShot.child("rematch_quiz_uid")
                    .getValue() as? String,
                expiryTime = rematchSnapShot.child("expiry_time")
                    .getValue() as? Long,
                usersReady = CompeteRematchResponse.UsersReady(
                    rematchSnapShot.child("users_ready")
                        .child(currentUserUid.toString()).getValue() as? Boolean ?: false,
                    rematchSnapShot.child("users_ready")
                        .child(otherUserUid.toString()).getValue() as? Boolean ?: false
                )
            )
        } catch (ex: Exception) {
            null
        }
    }
}
