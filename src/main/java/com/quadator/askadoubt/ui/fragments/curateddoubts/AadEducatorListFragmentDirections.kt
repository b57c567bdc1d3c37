/*
 * Describes the one navigation action from the educator list to the doubt list as a NavDirections
 * object. The companion factory builds an ActionEducatorListToDoubtList. Its arguments getter
 * packs the four values into a new Bundle on every read, under snake_case keys that the receiving
 * screen must read back.
 */
package com.quadator.askadoubt.ui.fragments.curateddoubts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

class AadEducatorListFragmentDirections private constructor() {
    data class ActionEducatorListToDoubtList(
        private val analyticsFlowName: String,
        private val bookUid: String,
        private val educatorName: String?,
        private val subjectName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_educator_list_to_doubt_list
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("analytics_flow_name", this.analyticsFlowName)
            result.putString("book_uid", this.bookUid)
            // Educator and subject names may be null; putString stores that null under the key, so
            // containsKey still reports the key as present.
            result.putString("educator_name", this.educatorName)
            result.putString("subject_name", this.subjectName)
            return result
        }
    }

    companion object {
        fun actionEducatorListToDoubtList(
            analyticsFlowName: String,
            bookUid: String,
            educatorName: String?,
            subjectName: String?
        ): NavDirections = ActionEducatorListToDoubtList(
                analyticsFlowName,
                bookUid,
                educatorName,
                subjectName
        )
    }
}
