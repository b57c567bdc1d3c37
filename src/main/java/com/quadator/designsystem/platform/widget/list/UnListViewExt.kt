/*
 * Binds list item data models onto the generated view bindings for list rows in three sizes, each
 * with plain and action variants. The display binders (Small, Medium, Large) share one sequence:
 * set the title, optionally the subtext, then the tag, then colors and tap effect chosen by the
 * item type, and finally the start and end images. The selection binders write fewer fields. They
 * set title and subtext and, where the model supplies them, a toggle type, text colors, a start
 * image and a tag.
 */
package com.quadator.designsystem.platform.widget.list

import android.view.View
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.UnListItemType
import com.quadator.designsystem.platform.databinding.UnListLargeActionLeftViewBinding
import com.quadator.designsystem.platform.databinding.UnListLargeActionViewBinding
import com.quadator.designsystem.platform.databinding.UnListLargeViewBinding
import com.quadator.designsystem.platform.databinding.UnListMediumActionViewBinding
import com.quadator.designsystem.platform.databinding.UnListMediumViewBinding
import com.quadator.designsystem.platform.databinding.UnListSmallActionViewBinding
import com.quadator.designsystem.platform.databinding.UnListSmallViewBinding
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setDataWithVisibility
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setTextColorFromResource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

fun UnListSmallViewBinding.bindData(data: ListItem.Small) {
    tvTitle.text = data.title

    // A notification tag wins over a plain tag. The other view is hidden explicitly, so at most
    // one of the two stays visible even when this binding was filled before.
    if (data.notificationTagType != null) {
        tag.hide()
        notificationTag.setDataWithVisibility(data.notificationTagType)
    } else {
        notificationTag.hide()
        tag.setDataWithVisibility(data.tag)
    }

    // DISABLED takes its title color from the type's attribute, paints the base background and
    // adds no tap effect. DANGER and WARNING tint the title and both icons with the type's color.
    // Every other type uses the primary text color and a secondary end icon.
    when (data.itemType) {
        UnListItemType.DISABLED -> {
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, data.itemType.colorAttrRes))
            root.setBackgroundColor(MaterialColors.getColor(root, R.attr.colorBase1))
            // Clearing the filter removes a danger or warning tint that an earlier bind may have
            // left on the start icon.
            imgStart.colorFilter = null
            imgEnd.setColorTint(R.attr.colorIconSecondary)
        }

        UnListItemType.DANGER, UnListItemType.WARNING -> {
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, data.itemType.colorAttrRes))
            root.addTapEffect()
            imgStart.setColorTint(data.itemType.colorAttrRes)
            imgEnd.setColorTint(data.itemType.colorAttrRes)
        }

        else -> {
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, R.attr.colorTextPrimary))
            root.addTapEffect()
            imgStart.colorFilter = null
            imgEnd.setColorTint(R.attr.colorIconSecondary)
        }
    }
    // Images are assigned only after the tint branch, so the filters chosen above are already set
    // on each ImageView when its source changes.
    imgStart.setImageSourceWithVisibility(data.imageStart)
    imgEnd.setImageSourceWithVisibility(data.imageEnd)
}

fun UnListMediumViewBinding.bindData(data: ListItem.Medium) {
    tvTitle.text = data.title
    tvSubtext.setTextIfNotEmptyOrNull(data.subText)
    // subTextColor is a theme attribute resolved against tvSubtext. When it is null, the subtext
    // keeps whatever color it already had.
    data.subTextColor?.apply {
        tvSubtext.setTextColor(MaterialColors.getColor(tvSubtext, this))
    }

    // This uses the same precedence as the small row: the notification tag replaces the plain tag,
    // and the unused view is hidden.
    if (data.notificationTagType != null) {
        tag.hide()
        notificationTag.setDataWithVisibility(data.notificationTagType)
    } else {
        notificationTag.hide()
        tag.setDataWithVisibility(data.tag)
    }
    // This is the same item-type styling as the small row, applied after the subtext color so that
    // it never touches tvSubtext.
    when (data.itemType) {
        UnListItemType.DISABLED -> {
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, data.itemType.colorAttrRes))
            root.setBackgroundColor(MaterialColors.getColor(root, R.attr.colorBase1))
            imgStart.colorFilter = null
            imgEnd.setColorTint(R.attr.colorIconSecondary)
        }

        UnListItemType.DANGER, UnListItemType.WARNING -> {
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, data.itemType.colorAttrRes))
            root.addTapEffect()
            imgStart.setColorTint(data.itemType.colorAttrRes)
            imgEnd.setColorTint(data.itemType.colorAttrRes)
        }

        else -> {
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, R.attr.colorTextPrimary))
            root.addTapEffect()
            imgStart.colorFilter = null
            imgEnd.setColorTint(R.attr.colorIconSecondary)
        }
    }
    imgStart.setImageSourceWithVisibility(data.imageStart)
    imgEnd.setImageSourceWithVisibility(data.imageEnd)
}

fun UnListLargeViewBinding.bindData(data: ListItem.Large) {
    tvTitle.text = data.title
    // The subtext goes to exactly one of two positions. The unused view is set GONE so it takes no
    // layout space.
    if (data.isSubtextOnTop) {
        tvSubtextTop.setTextIfNotEmptyOrNull(data.subText)
        tvSubtextBottom.visibility = View.GONE
    } else {
        tvSubtextTop.visibility = View.GONE
        tvSubtextBottom.setTextIfNotEmptyOrNull(data.subText)
    }

    if (data.notificationTagType != null) {
        tag.hide()
        notificationTag.setDataWithVisibility(data.notificationTagType)
    } else {
        notificationTag.hide()
        tag.setDataWithVisibility(data.tag)
    }
    // The styling branch is identical to the small and medium binders. A change to one usually
    // needs the same change in all three.
    when (data.itemType) {
        UnListItemType.DISABLED -> {
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, data.itemType.colorAttrRes))
            root.setBackgroundColor(MaterialColors.getColor(root, R.attr.colorBase1))
            imgStart.colorFilter = null
            imgEnd.setColorTint(R.attr.colorIconSecondary)
        }

        UnListItemType.DANGER, UnListItemType.WARNING -> {
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, data.itemType.colorAttrRes))
            root.addTapEffect()
            imgStart.setColorTint(data.itemType.colorAttrRes)
            imgEnd.setColorTint(data.itemType.colorAttrRes)
        }

        else -> {
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, R.attr.colorTextPrimary))
            root.addTapEffect()
            imgStart.colorFilter = null
            imgEnd.setColorTint(R.attr.colorIconSecondary)
        }
    }
    imgStart.setImageSourceWithVisibility(data.imageStart)
    imgEnd.setImageSourceWithVisibility(data.imageEnd)
}

/**
 * Only the title is written for the small selection row. Any other view in this layout keeps its
 * state from the layout or from earlier binds.
 */
fun UnListSmallActionViewBinding.bindData(data: SelectionItem.Small) {
    tvTitle.text = data.title
}

fun UnListMediumActionViewBinding.bindData(data: SelectionItem.Medium) {
    tvTitle.text = data.title
    tvSubtext.setTextIfNotEmptyOrNull(data.subText)
    // The toggle type is applied only when one is given. With null, toggleEnd keeps the type it
    // already had.
    if (data.toggleType != null)
        this.toggleEnd.setToggleType(data.toggleType)

    // Both colors are passed as resources to setTextColorFromResource after the text is set.
    tvTitle.setTextColorFromResource(data.titleColor)
    tvSubtext.setTextColorFromResource(data.subTextColor)
    imgStart.setImageSourceWithVisibility(data.imageStart)
}

/**
 * The left-action large layout binds only title and subtext. Image, tag and toggle data in the
 * model are not used here.
 */
fun UnListLargeActionLeftViewBinding.bindData(data: SelectionItem.Large) {
    tvTitle.text = data.title
    tvSubtext.setTextIfNotEmptyOrNull(data.subText)
}

fun UnListLargeActionViewBinding.bindData(data: SelectionItem.Large) {
    tvTitle.text = data.title
    tvSubtext.setTextIfNotEmptyOrNull(data.subText)

    imgStart.setImageSourceWithVisibility(data.imageStart)
    tag.setDataWithVisibility(data.tag)

    // As in the medium binder, a null toggleType leaves toggleEnd as it was.
    if (data.toggleType != null)
        this.toggleEnd.setToggleType(data.toggleType)

}
