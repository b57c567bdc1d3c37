/*
 * Builds the navigation actions that lead from the subscription-type selection screen to either
 * the duration selection screen or the compare-plan screen. Each companion factory wraps its
 * arguments in a data class that implements NavDirections. That class pairs a fixed action id with
 * a Bundle, and it builds a new Bundle every time arguments is read.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ComparePlansData
import com.quadator.subscriptions.data.local.SubscriptionType
import java.io.Serializable

class SubscriptionTypeSelectionFragmentDirections private constructor() {
    companion object {
        fun actionSubscriptionTypeSelectionFragmentToSubscriptionDurationSelectionFragment(
            goalUid: String,
            subscriptionType: SubscriptionType
        ): NavDirections =
            ActionSubscriptionTypeSelectionFragmentToSubscriptionDurationSelectionFragment(
                goalUid,
                subscriptionType
            )

        /**
         * A null data argument is allowed. It is stored as a null value under the "data" key
         * rather than leaving the key out.
         */
        fun actionSubscriptionTypeSelectionFragmentToSubscriptionComparePlanSelectionFragment(
            data: ComparePlansData?
        ): NavDirections =
            ActionSubscriptionTypeSelectionFragmentToSubscriptionComparePlanSelectionFragment(data)
    }

    data class ActionSubscriptionTypeSelectionFragmentToSubscriptionDurationSelectionFragment(
        val goalUid: String,
        val subscriptionType: SubscriptionType
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_subscriptionTypeSelectionFragment_to_subscriptionDurationSelectionFragment

        /**
         * The Bundle is built again on each read, so edits made to a returned Bundle are not kept.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("goalUid", goalUid)
                // The check looks at the declared class, not at the instance, so the same branch
                // is always taken for a given SubscriptionType. If that class is neither
                // Parcelable nor Serializable, the exception is thrown only when arguments is
                // read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionType::class.java)) {
                    putParcelable("subscriptionType", subscriptionType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionType::class.java)) {
                    putSerializable("subscriptionType", subscriptionType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SubscriptionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * The null default lets this action be built without any data.
     */
    data class ActionSubscriptionTypeSelectionFragmentToSubscriptionComparePlanSelectionFragment(
        val data: ComparePlansData? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_subscriptionTypeSelectionFragment_to_subscriptionComparePlanSelectionFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Unlike the duration action, this has no else branch. If ComparePlansData is
                // neither Parcelable nor Serializable, the Bundle comes back with no "data" key
                // and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(ComparePlansData::class.java)) {
                    putParcelable("data", data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ComparePlansData::class.java)) {
                    putSerializable("data", data as Serializable?)
                }
            }
    }
}
