/*
 * Describes the single navigation action from the syllabus home screen to the syllabus concept
 * screen. It packs the topic uid, batch uid and user state into a Bundle under those key names.
 * The outer class cannot be instantiated; callers use the companion factory, as
 * SyllabusHomeFragment does.
 */
package com.quadator.batch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import java.io.Serializable

class SyllabusHomeFragmentDirections private constructor() {
    data class ActionSyllabusHomeFragmentToSyllabusConceptFragment(
        val topicUid: String?,
        val batchUid: String?,
        val batchUserState: BatchUserState?
    ) : NavDirections {
        /**
         * Action id that the NavController resolves to reach the concept screen.
         */
        override val actionId: Int = R.id.action_syllabusHomeFragment_to_syllabusConceptFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("topicUid", this.topicUid)
            result.putString("batchUid", this.batchUid)
            // Parcelable is checked first, so a type implementing both interfaces is stored with
            // putParcelable; a null state is stored as null.
            if (Parcelable::class.java.isAssignableFrom(BatchUserState::class.java)) {
                result.putParcelable("batchUserState", this.batchUserState as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BatchUserState::class.java)) {
                result.putSerializable("batchUserState", this.batchUserState as Serializable?)
            } else {
                throw UnsupportedOperationException(BatchUserState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Declared to return the NavDirections interface rather than the data class.
         */
        fun actionSyllabusHomeFragmentToSyllabusConceptFragment(
            topicUid: String?,
            batchUid: String?,
            batchUserState: BatchUserState?
        ): NavDirections = ActionSyllabusHomeFragmentToSyllabusConceptFragment(topicUid, batchUid, batchUserState)
    }
}
