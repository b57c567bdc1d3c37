/*
 * Turns self-study menu entries into design-system list rows, each with an icon chosen by its type
 * string, an optional text tag and an optional notification dot. Notification data arrives as a
 * list of tab entries. mapWithMenuListFeature or mapWithBrowseFeature picks the entry whose
 * feature equals the notification index registered for a type, and mapToListItem combines that
 * entry with the menu item. getItemType resolves a menu item's type string into its
 * MenuListItemTypes constant. All functions are stateless.
 */
package com.quadator.selfstudy.helper

import android.content.Context
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.tag.TagSize
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.selfstudy.R
import com.quadator.selfstudy.api.model.MenuListItem

/**
 * Matches the raw type strings exactly and case-sensitively. Any unlisted or null type falls back
 * to the generic self-study icon, so a new type shows that icon until a branch is added here.
 */
internal fun getDrawableResource(item: MenuListItem): Int {
    return when (item.type) {
        "SYLLABUS" -> R.drawable.ic_syllabus_1
        "FREE_LIVE_CLASSES" -> R.drawable.ic_live_classes
        "TESTS_&_PRACTICE" -> R.drawable.ic_test_and_parctice
        "LIVE_MENTORING" -> R.drawable.ic_1_live_mentoring
        "NOTES" -> R.drawable.ic_notes_self_study
        "PRINTED_NOTES" -> R.drawable.ic_printed_notes
        "OTHER_COURSES" -> R.drawable.ic_other_courses_self_study
        "DOUBT_&_SOLUTIONS" -> R.drawable.ic_doubt_and_solutions
        "OPEN_HOUSE" -> R.drawable.ic_open_house_self_study
        else -> R.drawable.ic_self_study_list_item
    }
}

internal fun MenuListItem.mapToListItem(context: Context, data: NotificationDotData.TabData?): ListItem.Medium {
    val title = name.orEmpty()
    // Prefer the notification subtext, fall back to the item's description
    val subText = if (!data?.subtext.isNullOrEmpty()) data?.subtext else description.orEmpty()
    return ListItem.Medium(
        title = title,
        subText = subText,
        imageStart = ImageSource.DrawableSource(drawable = getDrawableResource(this)),
        imageEnd = ImageSource.DrawableSource(drawable = R.drawable.ic_right_chevron_24),
        tag = mapToTagData(context),
        notificationTagType = mapToNotificationData(data),
    )
}

/**
 * Returns null for a null or empty tag, so no chip is shown. Otherwise the tag text is drawn
 * small, on the theme's orange attribute, in the tertiary text colour.
 */
internal fun MenuListItem.mapToTagData(context: Context): TagData? {
    return if (!tag.isNullOrEmpty()) {
        TagData(
            tagSize = TagSize.SMALL,
            title = tag ?: context.getString(R.string.new_text),
            bgColor = context.getColorFromAttr(R.attr.colorOrange),
            textColor = getColorFromId(context, R.color.light_text_tertiary)
        )
    } else null
}

internal fun MenuListItem.mapToNotificationData(data: NotificationDotData.TabData?): UnNotificationTagView.TagType? {
    // Notification data takes priority. Only when data is null, or its mapping yields null, does
    // the item fall back to a blue dot, and then only if it has no text tag and isNew is exactly
    // true. A null isNew counts as false.
    return data?.mapToNotificationTagView() ?: if (tag.isNullOrEmpty() && isNew == true) UnNotificationTagView.TagType.BLUE else null
}

internal fun List<NotificationDotData.TabData>.mapWithMenuListFeature(
    type: String?
): NotificationDotData.TabData? {
    // Each branch keeps the first entry whose feature equals the notification index of the
    // matching MenuListItemTypes constant. The non-null check on feature keeps featureless entries
    // from ever matching. Types outside the seven listed, including null, return null, so that row
    // gets no notification data.
    return when (type) {
        MenuListItemTypes.LiveMentoring.type -> {
            find {
                it.feature != null && MenuListItemTypes.LiveMentoring.notificationIndex == it.feature
            }
        }

        MenuListItemTypes.Doubts.type -> {
            find {
                it.feature != null && MenuListItemTypes.Doubts.notificationIndex == it.feature
            }
        }

        MenuListItemTypes.Notes.type -> {
            find {
                it.feature != null && MenuListItemTypes.Notes.notificationIndex == it.feature
            }
        }

        MenuListItemTypes.OtherCourses.type -> {
            find {
                it.feature != null && MenuListItemTypes.OtherCourses.notificationIndex == it.feature
            }
        }

        MenuListItemTypes.FreeLiveClass.type -> {
            find {
                it.feature != null && MenuListItemTypes.FreeLiveClass.notificationIndex == it.feature
            }
        }

        MenuListItemTypes.OpenHouse.type -> {
            find {
                it.feature != null && MenuListItemTypes.OpenHouse.notificationIndex == it.feature
            }
        }

        MenuListItemTypes.PrintedNotes.type -> {
            find {
                it.feature != null && MenuListItemTypes.PrintedNotes.notificationIndex == it.feature
            }
        }

        else -> {
            null
        }
    }
}

internal fun List<NotificationDotData.TabData>.mapWithBrowseFeature(
    type: String?
): UnNotificationTagView.TagType? {
    // Uses the same first-match lookup as mapWithMenuListFeature, but for the four browse card
    // types. It converts the found entry straight into a tag type, so a missing entry or an
    // unlisted type yields null.
    return when (type) {
        BrowseCardItemTypes.Syllabus.type -> {
            find {
                it.feature != null && BrowseCardItemTypes.Syllabus.notificationIndex == it.feature
            }?.mapToNotificationTagView()
        }

        BrowseCardItemTypes.Tests.type -> {
            find {
                it.feature != null && BrowseCardItemTypes.Tests.notificationIndex == it.feature
            }?.mapToNotificationTagView()
        }

        BrowseCardItemTypes.Practice.type -> {
            find {
                it.feature != null && BrowseCardItemTypes.Practice.notificationIndex == it.feature
            }?.mapToNotificationTagView()
        }

        BrowseCardItemTypes.Browse.type -> {
            find {
                it.feature != null && BrowseCardItemTypes.Browse.notificationIndex == it.feature
            }?.mapToNotificationTagView()
        }

        else -> {
            null
        }
    }
}

/**
 * Only the seven constants listed resolve; every other type string, including null, gives null.
 * Keep these branches in step with mapWithMenuListFeature so both recognise the same set of types.
 */
internal fun MenuListItem.getItemType(): MenuListItemTypes? {
    return when (type) {
        MenuListItemTypes.LiveMentoring.type -> {
            MenuListItemTypes.LiveMentoring
        }

        MenuListItemTypes.Doubts.type -> {
            MenuListItemTypes.Doubts
        }

        MenuListItemTypes.Notes.type -> {
            MenuListItemTypes.Notes
        }

        MenuListItemTypes.OtherCourses.type -> {
            MenuListItemTypes.OtherCourses
        }

        MenuListItemTypes.FreeLiveClass.type -> {
            MenuListItemTypes.FreeLiveClass
        }

        MenuListItemTypes.OpenHouse.type -> {
            MenuListItemTypes.OpenHouse
        }

        MenuListItemTypes.PrintedNotes.type -> {
            MenuListItemTypes.PrintedNotes
        }

        else -> {
            null
        }
    }
}
