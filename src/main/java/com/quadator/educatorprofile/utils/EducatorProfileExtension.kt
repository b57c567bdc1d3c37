/*
 * Helpers for the educator profile screen turn the server's tab order into fragments, titles and
 * type keys. They also pick avatar and level-background resources, render views to bitmaps and
 * build display names. The three tab mappers share one type filter, so for the same input list
 * their outputs line up index for index. removeAboutTab can be applied first to drop the about
 * entry.
 */
package com.quadator.educatorprofile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.api.models.Authors
import com.quadator.educatorprofile.api.models.EducatorProfileTabOrderResponse
import com.quadator.educatorprofile.ui.BatchesCoursesFragmentTab
import com.quadator.educatorprofile.ui.EducatorAvatar
import com.quadator.educatorprofile.ui.FreeClassFragmentTab
import com.quadator.educatorprofile.ui.PracticeFragmentTab
import com.quadator.educatorprofile.ui.TopicFragmentTab

fun List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?>.mapToTabList(): MutableList<Fragment> {
    val fragment = mutableListOf<Fragment>()

    // Unknown or null entries are skipped, yet the index passed is the position in the input list,
    // so ["about", "topics"] yields one TopicFragmentTab(1).
    forEachIndexed { index, educatorProfileTabsOrder ->
        when (educatorProfileTabsOrder?.type) {
            "practice" -> {
                fragment.add(PracticeFragmentTab(index))
            }
            "batches_and_courses" -> {
                fragment.add(BatchesCoursesFragmentTab(index))
            }
            "topics" -> {
                fragment.add(TopicFragmentTab(index))
            }
            "free_classes" -> {
                fragment.add(FreeClassFragmentTab(index))
            }
            else -> { }
        }
    }

    return fragment
}

fun List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?>.mapToTabTitles(): MutableList<String> {
    val fragmentTitle = mutableListOf<String>()

    forEachIndexed { _, educatorProfileTabsOrder ->
        when (educatorProfileTabsOrder?.type) {
            "practice" -> {
                // A missing header becomes an empty title, which keeps the titles the same length
                // as the fragment list.
                fragmentTitle.add(educatorProfileTabsOrder.header ?: "")
            }
            "batches_and_courses" -> {
                fragmentTitle.add(educatorProfileTabsOrder.header ?: "")
            }
            "topics" -> {
                fragmentTitle.add(educatorProfileTabsOrder.header ?: "")
            }
            "free_classes" -> {
                fragmentTitle.add(educatorProfileTabsOrder.header ?: "")
            }
            else -> { }
        }
    }

    return fragmentTitle
}

fun List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?>.mapToTabTitlesType(): MutableList<String> {
    val fragmentTitle = mutableListOf<String>()

    forEachIndexed { _, educatorProfileTabsOrder ->
        when (educatorProfileTabsOrder?.type) {
            "practice" -> {
                // Only the four accepted type strings reach the output, in input order.
                fragmentTitle.add(educatorProfileTabsOrder.type ?: "")
            }
            "batches_and_courses" -> {
                fragmentTitle.add(educatorProfileTabsOrder.type ?: "")
            }
            "topics" -> {
                fragmentTitle.add(educatorProfileTabsOrder.type ?: "")
            }
            "free_classes" -> {
                fragmentTitle.add(educatorProfileTabsOrder.type ?: "")
            }
            else -> { }
        }
    }

    return fragmentTitle
}

fun getAvatarForEducator(newAvatar: String?, oldAvatar: String?): String {
    // An empty new avatar also falls back to the old one; if both are null the result is "".
    return if (newAvatar.isNullOrEmpty()) {
        oldAvatar ?: ""
    } else {
        newAvatar
    }
}

fun getLevelBackground(level: Int?): Int {
    // Levels 1 to 5 map to tier backgrounds; null or any other value uses the default background.
    return when (level) {
        1 -> {
            R.drawable.ic_bg_legends
        }
        2 -> {
            R.drawable.ic_bg_masters
        }
        3 -> {
            R.drawable.ic_bg_experts
        }
        4 -> {
            R.drawable.ic_bg_stars
        }
        5 -> {
            R.drawable.ic_bg_rising_stars
        }
        else -> {
            R.drawable.ic_ex_edu_bg
        }
    }
}

fun View.getBitmapFromView(): Bitmap? {
    // Bitmap.createBitmap rejects zero sizes, so a view not yet laid out returns null.
    if (this.width > 0 && this.height > 0) {
        val returnedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        this.draw(canvas)
        return returnedBitmap
    }

    return null
}

fun EducatorAvatar.getBitmapFromView(count: Int?): Bitmap {
    // This version has no size guard, so the avatar must already have a nonzero width and height.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.TRANSPARENT)

    // Caps how many children are drawn. With count 2 and four children, the first two are drawn;
    // null or a count at or above childCount draws all of them.
    val childCount = if (count != null && count < this.childCount) {
        count
    } else {
        this.childCount
    }

    for (i in 0 until childCount) {
        val child = this.getChildAt(i)
        val childBitmap = child.getBitmapFromView()

        if (childBitmap != null) {
            // Each child is painted at its own offset inside the parent, so overlapping children
            // stack in child order.
            canvas.drawBitmap(childBitmap, child.left.toFloat(), child.top.toFloat(), null)
        }
    }

    return bitmap
}

fun educatorsNameList(authors: List<Authors>?): MutableList<String> {
    val author = mutableListOf<String>()
    // A null author list gives an empty list.
    authors?.forEach {
        author.add(getFullName(it.firstName, it.lastName))
    }
    return author
}

fun getFullName(firstName: String?, lastName: String?): String {
    val firstName = firstName ?: ""
    val lastName = lastName ?: ""
    // trim removes the joining space when a part is missing: (null, "Rao") gives "Rao", and two
    // nulls give "".
    return "$firstName $lastName".trim()
}

/**
 * Null entries pass this filter and are later skipped by the tab mappers.
 */
fun List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?>.removeAboutTab() = filter { it?.type != "about" }
