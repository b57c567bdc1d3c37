/*
 * Turns note content objects (concepts, topic groups, notes, topics and feedback options) into the
 * design system's list-row models, choosing titles, icons, tags and the enabled state. Concept
 * rows have two modes: when their access flag is null, availability alone decides the row, and
 * when the flag is set, availability and access must both hold. Concept rows show their one-based
 * position inside a numbered icon, tinted from the topic group name when enabled and grey
 * otherwise. Null names become empty titles throughout.
 */
package com.quadator.notes.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.designsystem.platform.UnListItemType
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.widget.UnNumberIconDrawable
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.tag.TagSize
import com.quadator.notes.R
import com.quadator.notes.api.data.remote.Note
import com.quadator.notes.data.remote.NoteConcept
import com.quadator.notes.data.remote.NoteTopic
import com.quadator.notes.data.remote.NoteTopicGroup
import java.lang.ref.WeakReference

/**
 * Index is zero-based, so index 0 puts "1" in the start icon, and topicGroupName only picks the
 * icon colour when the row is enabled.
 */
fun NoteConcept.mapToMediumListItem(index: Int, topicGroupName: String, context: Context): ListItem.Medium {
    // A null access flag means access is not checked: unavailable concepts get a "soon" tag and a
    // disabled state, but never a lock icon.
    return if (isNotesAccessAllowed == null) {
        // Each nullable flag counts only when it is exactly true, so null and false on both make
        // the row disabled.
        val isHyperNotesExtensionAvailable = (isNotesAvailable == true) || (isEpubAvailable == true)
        val titleTextWithNumber = (index + 1).toString()
        ListItem.Medium(
            title = name.orEmpty(),
            imageEnd = if (isHyperNotesExtensionAvailable) ImageSource.DrawableSource(R.drawable.ic_right_chevron_24) else null,
            tag = if (isHyperNotesExtensionAvailable) {
                // Available rows carry no tag; the chevron alone marks them as openable.
                null
            } else {
                TagData(
                    tagSize = TagSize.SMALL,
                    title = context.getString(R.string.notes_soon),
                    bgColor = MaterialColors.getColor(context, R.attr.colorBase0, Color.WHITE),
                    textColor = MaterialColors.getColor(context, R.attr.colorTextSecondary, Color.WHITE),
                )
            },
            imageStart = ImageSource.DrawableObjectSource(
                UnNumberIconDrawable(
                    WeakReference(context),
                    if (isHyperNotesExtensionAvailable) {
                        // The colour resource comes from getColorForText on the group name and is
                        // resolved to an int here.
                        ColorSource.ColorInteger(ContextCompat.getColor(context, getColorForText(topicGroupName)))
                    } else {
                        // Grey is only the fallback when the theme lacks the attribute.
                        ColorSource.ColorInteger(MaterialColors.getColor(context, R.attr.colorTextSecondary, Color.GRAY))
                    },
                    titleTextWithNumber,
                ),
            ),
            itemType = if (!isHyperNotesExtensionAvailable) UnListItemType.DISABLED else null,
        )
    } else {
        // Shadows the property with the combined rule: some content must be available and access
        // must be exactly true, e.g. isNotesAvailable=true with access=false gives a disabled row
        // with a lock.
        val isNotesAccessAllowed = (isNotesAvailable == true || isEpubAvailable == true) && isNotesAccessAllowed == true
        val titleTextWithNumber = (index + 1).toString()
        ListItem.Medium(
            title = name.orEmpty(),
            imageEnd = ImageSource.DrawableSource(
                if (isNotesAccessAllowed) {
                    R.drawable.ic_right_chevron_24
                } else {
                    // In this mode the lock icon stands in for the "soon" tag, which is always
                    // null here.
                    R.drawable.ic_lock_notes
                },
            ),
            tag = null,
            imageStart = ImageSource.DrawableObjectSource(
                UnNumberIconDrawable(
                    WeakReference(context),
                    if (isNotesAccessAllowed) {
                        ColorSource.ColorInteger(ContextCompat.getColor(context, getColorForText(topicGroupName)))
                    } else {
                        ColorSource.ColorInteger(MaterialColors.getColor(context, R.attr.colorTextSecondary, Color.GRAY))
                    },
                    titleTextWithNumber,
                ),
            ),
            itemType = if (!isNotesAccessAllowed) UnListItemType.DISABLED else null,
        )
    }
}

/**
 * Header row for a topic group: the end icon shows minus when expanded and plus when collapsed,
 * and the start icon is picked from the group name.
 */
fun NoteTopicGroup.mapToMediumListItem(isExpanded: Boolean): ListItem.Medium {
    return ListItem.Medium(
        title = name.orEmpty(),
        imageEnd = ImageSource.DrawableSource(
            if (isExpanded) {
                R.drawable.ic_subtract_24
            } else {
                R.drawable.ic_add_24
            },
        ),
        imageStart = ImageSource.DrawableSource(
            getIconForText(name.orEmpty()),
        ),
    )
}

/**
 * Note rows are always enabled, with fixed note and chevron icons.
 */
fun Note.mapToMediumListItem(): ListItem.Medium {
    return ListItem.Medium(
        title = name.orEmpty(),
        imageEnd = ImageSource.DrawableSource(
            R.drawable.ic_right_chevron_24,
        ),
        imageStart = ImageSource.DrawableSource(
            R.drawable.ic_note,
        ),
    )
}

/**
 * The availability flag comes from the caller, not the topic, and only swaps the chevron for a
 * lock without disabling the row; the "new" tag appears only when isNewNotes is exactly true.
 */
fun NoteTopic.mapToSmallListItem(context: Context, isNotesAvailable: Boolean): ListItem.Small {
    return ListItem.Small(
        title = name.orEmpty(),
        imageEnd = ImageSource.DrawableSource(
            if (isNotesAvailable) {
                R.drawable.ic_right_chevron_24
            } else {
                R.drawable.ic_lock_notes
            },
        ),
        tag = if (isNewNotes == true) {
            TagData(
                tagSize = TagSize.SMALL,
                title = context.getString(R.string.notes_new),
                textColor = MaterialColors.getColor(context, R.attr.colorPureWhite, Color.WHITE),
                bgColor = ContextCompat.getColor(context, R.color.accent_orange),
            )
        } else {
            null
        },
    )
}

/**
 * The option id is stringified for the selection item, and a null name gives an empty title.
 */
fun Option.mapToSmallSelectionListItem(): SelectionItem.Small {
    return SelectionItem.Small(
        id = this.id.toString(),
        title = this.name.orEmpty(),
    )
}
