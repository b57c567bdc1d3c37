/*
 * Builds navigation actions from the browse home screen to the courses and batches lists. Each
 * action pairs its action id with an argument Bundle that is rebuilt on every read of arguments.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.browse.R
import com.quadator.browse.data.remote.ExtraBlockInfo

class BrowseHomeFragmentDirections private constructor() {
    data class ActionHomeToCoursesList(
        val type: String? = "",
        val title: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_courses_list

        /**
         * Every key is written even when its value is null, so a reader such as
         * BatchesFragmentArgs.fromBundle sees the key and gets null, not its default.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("type", this@ActionHomeToCoursesList.type)
            putString("title", this@ActionHomeToCoursesList.title)
        }
    }

    data class ActionHomeToBatchesList(
        val type: String? = "",
        val title: String? = "",
        val filters: Array<ExtraBlockInfo>? = null,
        val sourceScreen: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_batches_list

        /**
         * The array cast below needs this suppression; fromBundle casts each element back to
         * ExtraBlockInfo.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() = Bundle().apply {
            putString("type", this@ActionHomeToBatchesList.type)
            putString("title", this@ActionHomeToBatchesList.title)
            putParcelableArray("filters", this@ActionHomeToBatchesList.filters as Array<out Parcelable?>?)
            // Written as "source_screen", the key fromBundle reads into sourceScreen.
            putString("source_screen", this@ActionHomeToBatchesList.sourceScreen)
        }
    }

    companion object {
        fun actionHomeToCoursesList(type: String? = "", title: String? = ""): NavDirections =
                ActionHomeToCoursesList(type, title)

        /**
         * With all defaults, the bundle carries type "" and title "", with filters and
         * source_screen stored as null.
         */
        fun actionHomeToBatchesList(type: String? = "", title: String? = "", filters: Array<ExtraBlockInfo>? = null, sourceScreen: String? = null): NavDirections =
                ActionHomeToBatchesList(type, title, filters, sourceScreen)
    }
}
