/*
 * Shows one GroupMessage in a bottom sheet, passed in through newInstance as a serializable
 * argument. onCreateView inflates the binding, onViewCreated reads the message back and chooses
 * its text by subtype, and onDestroyView drops the binding. Only Rules messages get the divider
 * and a narrower guideline, and the got-it button only dismisses the sheet.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.groups.databinding.GroupMessageBottomsheetBinding

class GroupMessageBottomSheet : BaseBottomSheetDialogFragment() {
    private var _groupMessageBinding: GroupMessageBottomsheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val groupMessageBinding get() = _groupMessageBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _groupMessageBinding = GroupMessageBottomsheetBinding.inflate(inflater, container, false)
        return groupMessageBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _groupMessageBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        arguments?.let {
            // Expects the bundle built by newInstance; the cast fails if the key is missing or
            // holds another type.
            val groupMessage = it.get(GROUP_MESSAGE) as GroupMessage
            if (groupMessage is GroupMessage.Limited) {
                groupMessageBinding.messageTitle.text = context?.getText(groupMessage.title)
                groupMessageBinding.messageDesc.text =
                    context?.getString(
                        groupMessage.description,
                        groupMessage.memberLimit
                    )
            } else if (groupMessage is GroupMessage.CustomMessage) {
                groupMessageBinding.messageTitle.text = groupMessage.msgTitle
                groupMessageBinding.messageDesc.text = groupMessage.msgDescription
            } else {
                groupMessageBinding.messageTitle.text = context?.getText(groupMessage.title)
                groupMessageBinding.messageDesc.text =
                    if (groupMessage.senderName != null && groupMessage.goalName != null) {
                        context?.getString(
                            groupMessage.description,
                            groupMessage.goalName,
                            groupMessage.senderName
                        )
                    } else {
                        context?.getString(
                            groupMessage.description
                        )
                    }
            }

            // Rules show the divider with the guideline at 70%; every other subtype hides it and
            // moves the guideline to 100%.
            val rulesEnabled = groupMessage is GroupMessage.Rules
            groupMessageBinding.divider.visibility =
                if (rulesEnabled) View.VISIBLE else View.GONE
            groupMessageBinding.guideline.setGuidelinePercent(if (rulesEnabled) 0.7f else 1f)

            groupMessageBinding.gotItButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val GROUP_MESSAGE_FRAGMENT_TAG = "group_message_fragment_tag"
        private const val GROUP_MESSAGE = "group_message"

        fun newInstance(groupMessage: GroupMessage) = GroupMessageBottomSheet().apply {
            arguments = Bundle().apply {
                // Read back under the same key in onViewCreated, so both places must use
                // GROUP_MESSAGE.
                putSerializable(GROUP_MESSAGE, groupMessage)
            }
        }
    }
}
