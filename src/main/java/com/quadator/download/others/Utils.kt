/*
 * Builds and shows two bottom sheets for a downloaded course: an action sheet whose rows depend on
 * which callbacks are passed, and a confirmation sheet for removing it. showMoreOptionsSheet adds
 * one row for each non-null callback and maps the tapped row's id back to that callback, so the id
 * strings used in the list and in the when must match. showRemoveCourseBottomSheet pairs a cancel
 * button with a danger remove button and hands removeAction to the end button listener.
 */
package com.quadator.download.others

import androidx.fragment.app.Fragment
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.designsystem.platform.UnListItemType
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.download.R

/**
 * Both callbacks are optional; passing only removeCourse gives a sheet with one danger row, and
 * passing neither gives a sheet with no rows.
 */
fun Fragment.showMoreOptionsSheet(title: String, goToCourse: (() -> Unit)? = null, removeCourse: (() -> Unit)? = null) {
    val actions = arrayListOf<ListItem.Small>().apply {
        goToCourse?.let {
            add(
                ListItem.Small(
                    id = "go_to_course",
                    title = getString(R.string.download_go_to_course),
                    imageStart = ImageSource.DrawableSource(R.drawable.ic_link_arrow_24)
                )
            )
        }
        // The delete icon is tinted with the theme's colorRed through requireContext, so this must
        // run while the fragment is attached.
        removeCourse?.let {
            add(
                ListItem.Small(
                    id = "remove_course",
                    title = getString(R.string.download_remove_from_downloads),
                    imageStart = ImageSource.DrawableSource(R.drawable.ic_delete_24, requireContext().getThemeColor(R.attr.colorRed)),
                    itemType = UnListItemType.DANGER
                )
            )
        }
    }
    // Dispatch is by row id, and an unmatched id does nothing; the sheet goes on
    // childFragmentManager, so it belongs to this fragment.
    ActionBottomSheetDialogFragment.make(title, actions) {
        when (it.id) {
            "go_to_course" -> goToCourse?.let { action -> action() }
            "remove_course" -> removeCourse?.let { action -> action() }
        }
    }.show(childFragmentManager, "ActionBottomSheetDialogFragment")
}

/**
 * title is the course name and is only formatted into the message_remove subtitle; the sheet's own
 * title is the fixed remove-from-downloads text.
 */
fun Fragment.showRemoveCourseBottomSheet(title: String, removeAction: () -> Unit) {
    showBottomSheet(
        InfoBottomSheetFragment.Data(
            title = getString(R.string.download_remove_from_downloads),
            subTitle = getString(R.string.message_remove, title),
            iconImage = ImageSource.DrawableSource(R.drawable.remove_from_downloads),
            comboButtonData = UnComboButtonData.Double(
                UnButtonData(
                    text = getString(R.string.cancel),
                    type = UnButtonNew.ButtonType.SECONDARY,
                ),
                UnButtonData(
                    text = getString(R.string.remove),
                    type = UnButtonNew.ButtonType.DANGER,
                )
            )
        ),
        endButtonClickListener = removeAction
    )
}
