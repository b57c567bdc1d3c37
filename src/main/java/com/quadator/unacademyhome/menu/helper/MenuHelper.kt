/*
 * Maps a menu item's type string to an icon drawable, and falls back to a generic menu icon when
 * the type is null or not recognised.
 */
package com.quadator.unacademyhome.menu.helper

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quadator.consumption.entitiesModule.menumodel.MenuListItem
import com.quadator.unacademyhome.R

object MenuHelper {

    /**
     * Matching is exact and case-sensitive, so a type that differs only in case or spacing gets
     * the generic icon. The result can be null because ContextCompat.getDrawable may return null.
     */
    fun getDrawableForMenuFeature(context: Context, item: MenuListItem): Drawable? {
        item.type?.let { type ->
            when (type) {
                "SYLLABUS" -> return ContextCompat.getDrawable(context, R.drawable.ic_syllabus_1)
                "FREE_LIVE_CLASSES" -> return ContextCompat.getDrawable(context, R.drawable.ic_live_classes)
                "TESTS_&_PRACTICE" -> return ContextCompat.getDrawable(context, R.drawable.ic_test_and_parctice)
                "LIVE_MENTORING" -> return ContextCompat.getDrawable(context, R.drawable.ic_1_live_mentoring)
                "NOTES" -> return ContextCompat.getDrawable(context, R.drawable.ic_notes)
                "OTHER_COURSES" -> return ContextCompat.getDrawable(context, R.drawable.ic_other_courses)
                "DOUBT_&_SOLUTIONS" -> return ContextCompat.getDrawable(context, R.drawable.ic_doubt_and_solutions)
                else -> return ContextCompat.getDrawable(context, R.drawable.ic_menu_list_item)
            }
        } ?: run {
            // Reached only when item.type is null, because every branch of the when block returns
            // from the function.
            return ContextCompat.getDrawable(context, R.drawable.ic_menu_list_item)
        }
    }
}
