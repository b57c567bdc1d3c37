/*
 * Maps join-batch nudge and topic-group responses into UI data for a nudge card and a multi-select
 * subject bottom sheet, and maps the user's chosen items back into a request payload.
 * ActiveTopologies goes through mapToSelectionBottomSheetData, which builds its items with
 * mapToSelectionItemLarge, and the picked items then go to mapToActiveTopologyPayload.
 */
package com.quadator.discover.helper

import android.content.Context
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.discover.R
import com.quadator.discover.data.remote.ActiveTopologies
import com.quadator.discover.data.remote.ActiveTopologyPayload
import com.quadator.discover.data.remote.JoinBatchNudgeResponse
import com.quadator.discover.data.remote.Topology
import com.quadator.discover.epoxy.model.BatchNudgeCardModel

/**
 * Missing fields become empty strings. The first option labels the top button and the second
 * labels the bottom one, so with a single option the bottom text is empty.
 */
fun JoinBatchNudgeResponse.toNudgeCardData(): BatchNudgeCardModel.NudgeCardModelData =
    BatchNudgeCardModel.NudgeCardModelData(
        headerText = header ?: "",
        subText = subtext ?: "",
        topButtonText = options?.firstOrNull()?.text ?: "",
        bottomButtonText = options?.getOrNull(1)?.text ?: "",
        imageUrl = imageSource ?: ""
    )

fun List<Topology>.mapToSelectionItemLarge(): List<SelectionItem.Medium> = map {
    SelectionItem.Medium(
        id = it?.uid ?: "",
        title = it?.name ?: "",
        imageStart = if ("all".equals(it?.name, true)) ImageSource.DrawableSource(R.drawable.ic_all_icon_subject) else ImageSource.DrawableSource(
            getIconForText(it?.name ?: "")
        )
    )
}

fun ActiveTopologies.mapToSelectionBottomSheetData(context: Context): SelectionBottomSheetDialogFragment.Data =
    SelectionBottomSheetDialogFragment.Data.Multi(
        title = context.getString(R.string.select_subject_you_want_to_prepare),
        items = (data?.mapToSelectionItemLarge()) ?: emptyList(),
        comboButtonData = UnComboButtonData.Double(
            buttonStart = UnButtonData(
                context.getString(R.string.cancel),
                type = UnButtonNew.ButtonType.SECONDARY
            ),
            buttonEnd = UnButtonData(
                context.getString(R.string.submit),
                type = UnButtonNew.ButtonType.PRIMARY
            )
        )
    )

/**
 * Only the item ids are sent as topic groups, in list order.
 */
fun List<SelectionItem>.mapToActiveTopologyPayload(entityUid: String?) = ActiveTopologyPayload(goalUid = entityUid, topicGroups = map { it.id })
