/*
 * Describes the navigation action from slot selection to the feedback sheet. The companion factory
 * builds the action, and its arguments bundle stores the array under the same key that
 * LMLiveDoubtBookingFeedbackBSArgs.fromBundle requires. Equality, hashing and toString compare and
 * print array contents rather than array identity.
 */
package com.quadator.livementorship.v2.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem

/**
 * The private constructor leaves the companion factory as the way to get an action.
 */
class LMSlotSelectionFragmentV2Directions private constructor() {
    class ActionSlotSelectionFragmentV2ToLiveDoubtBookingBs(
        val liveDoubtBSListResponse: Array<LiveDoubtBSListItem>?
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_slot_selection_fragment_v2_to_live_doubt_booking_bs

        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        override val arguments: Bundle get() {
            // Each read of arguments builds a new Bundle, so changing one result does not affect
            // later reads.
            val result = Bundle()
            // A null array is still stored under the key, which satisfies the containsKey check in
            // fromBundle.
            result.putParcelableArray("liveDoubtBSListResponse",
                    this.liveDoubtBSListResponse as Array<Parcelable>?)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as ActionSlotSelectionFragmentV2ToLiveDoubtBookingBs

            // Arrays.equals compares element by element, so two actions built from different
            // arrays with equal items are equal, and two null arrays are equal.
            if (!java.util.Arrays.equals(liveDoubtBSListResponse, other.liveDoubtBSListResponse)) return false
            return true
        }

        override fun hashCode(): Int {
            // contentHashCode matches the content-based equals, and a null array hashes to 0.
            return liveDoubtBSListResponse?.contentHashCode() ?: 0
        }

        override fun toString(): String {
            // contentToString prints the elements, or "null" when the array is null.
            return "ActionSlotSelectionFragmentV2ToLiveDoubtBookingBs(liveDoubtBSListResponse=" +
                    "${liveDoubtBSListResponse?.contentToString()})"
        }
    }

    companion object {
        fun actionSlotSelectionFragmentV2ToLiveDoubtBookingBs(
            liveDoubtBSListResponse: Array<LiveDoubtBSListItem>?
        ): NavDirections = ActionSlotSelectionFragmentV2ToLiveDoubtBookingBs(liveDoubtBSListResponse)
    }
}
