/*
 * Shows a GroupMessage in a bottom sheet. newInstance puts the message into the fragment
 * arguments, and onViewCreated reads it back to fill the title and description, show the divider
 * and move the guideline for Rules, and dismiss on the button. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.quadator.unacademyhome.groups.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.unacademyhome.databinding.GroupMessageBottomsheetBinding

class GroupMessageBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no view after it is
     * destroyed.
     */
    private var _groupMessageBinding : GroupMessageBottomsheetBinding? = null

    /**
     * Non-null accessor; throws if read before onCreateView or after onDestroyView.
     */
    val groupMessageBinding
        get() = _groupMessageBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _groupMessageBinding = GroupMessageBottomsheetBinding.inflate(inflater, container, false)
        return groupMessageBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _groupMessageBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        arguments?.apply {
            // The cast assumes the arguments came from newInstance; a missing or different value
            // makes it throw.
            when(val groupMessage = get(GROUP_MESSAGE) as GroupMessage){
                is GroupMessage.Limited -> {
                    groupMessageBinding.messageTitle.text = context?.getText(groupMessage.title)
                    // Limited passes memberLimit as the only format argument of its description.
                    groupMessageBinding.messageDesc.text = context?.getString(groupMessage.description, groupMessage.memberLimit)
                }
                is GroupMessage.CustomMessage -> {
                    groupMessageBinding.messageTitle.text = groupMessage.msgTitle
                    groupMessageBinding.messageDesc.text = groupMessage.msgDescription
                }
                else -> {
                    groupMessageBinding.messageTitle.text = context?.getText(groupMessage.title)
                    groupMessageBinding.messageDesc.text =
                        if(groupMessage.senderName != null && groupMessage.goalName != null) {
                            context?.getString(groupMessage.description, groupMessage.goalName, groupMessage.senderName)
                        } else {
                            context?.getString(groupMessage.description)
                        }
                }
            }
            val groupMessage = get(GROUP_MESSAGE) as GroupMessage
            groupMessageBinding.divider.visibility = if (groupMessage is GroupMessage.Rules) View.VISIBLE else View.GONE
            // Rules puts the guideline at 0.70 of the parent; every other message puts it at 1.0,
            // the far edge.
            groupMessageBinding.guideline.setGuidelinePercent(if (groupMessage is GroupMessage.Rules) 0.70f else 1.0f)
            groupMessageBinding.gotItButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        private const val GROUP_MESSAGE = "group_message"
        const val GROUP_MESSAGE_FRAGMENT_TAG = "group_message_fragment_tag"
        /**
         * Builds the sheet with the message serialized into its arguments, which onViewCreated
         * requires.
         */
        fun newInstance(groupMessage: GroupMessage): GroupMessageBottomSheet {
            val groupMessageBottomSheet = GroupMessageBottomSheet()
            val args = Bundle()
            args.putSerializable(GROUP_MESSAGE, groupMessage)
            groupMessageBottomSheet.arguments = args
            return groupMessageBottomSheet
        }
    }
}
