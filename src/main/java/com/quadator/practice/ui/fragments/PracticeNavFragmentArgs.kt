/*
 * Carries the six optional arguments of the practice routing fragment and rebuilds them from a
 * Bundle. Each value is read only when its key is present and is null otherwise, so a bundle
 * missing any key still yields an instance. The session request is read as a generic value and
 * then cast, after a check that its type is Parcelable or Serializable.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PracticeNavFragmentArgs(
    val screenName: String? = null,
    val sessionUid: String? = null,
    val intentSessionDetail: PracticeSessionRequest? = null,
    val educatorUid : String? = null,
    val educatorName : String? = null,
    val goalUid : String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PracticeNavFragmentArgs {
            // The class loader is set before any read so that the custom session request type can
            // be resolved when the bundle unparcels its contents.
            bundle.classLoader = PracticeNavFragmentArgs::class.java.classLoader
            val __screenName : String?
            if (bundle.containsKey("screen_name")) {
                __screenName = bundle.getString("screen_name")
            } else {
                __screenName = null
            }
            val __sessionUid : String?
            if (bundle.containsKey("session_uid")) {
                __sessionUid = bundle.getString("session_uid")
            } else {
                __sessionUid = null
            }
            val __intentSessionDetail : PracticeSessionRequest?
            if (bundle.containsKey("intent_session_detail")) {
                // The check runs on the class, not on the stored value, so it gives the same
                // result on every call, and the exception below is thrown only when the class
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(PracticeSessionRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
                    // The cast is nullable, so a null stored under this key yields null, while a
                    // non-null value of another type throws ClassCastException.
                    __intentSessionDetail = bundle.get("intent_session_detail") as PracticeSessionRequest?
                } else {
                    throw UnsupportedOperationException(PracticeSessionRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __intentSessionDetail = null
            }
            val __educatorUid : String?
            if (bundle.containsKey("educator_uid")) {
                __educatorUid = bundle.getString("educator_uid")
            } else {
                __educatorUid = null
            }
            val __educatorName : String?
            if (bundle.containsKey("educator_name")) {
                __educatorName = bundle.getString("educator_name")
            } else {
                __educatorName = null
            }
            val __goalUid : String?
            if (bundle.containsKey("goal_uid")) {
                __goalUid = bundle.getString("goal_uid")
            } else {
                __goalUid = null
            }
            // Values are passed by position in the constructor's declared order, so any reordering
            // of the properties must be repeated here.
            return PracticeNavFragmentArgs(
                __screenName,
                __sessionUid,
                __intentSessionDetail,
                __educatorUid,
                __educatorName,
                __goalUid
            )
        }
    }
}
