/*
 * Shows a bottom sheet that invites the user to join a group, using invite IDs and a plus-user
 * flag passed in the fragment arguments. When the view is created, it resets invite state in the
 * view model and requests the current user and the invitee. It then observes three LiveData
 * streams: invitee info fills the title and sender avatar and enables the join button, the private
 * user fills the receiver avatar, and the join action drives the loading, success and error UI.
 * Tapping join either slides in a confirmation panel for plus users or shows a subscription
 * message sheet and closes. Confirming calls joinGroup, and the result comes back through the
 * join-action observer.
 */
package com.quadator.unacademyhome.groups.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.request.RequestOptions
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.groupModel.GroupInviteeInfo
import com.quadator.consumption.entitiesModule.groupModel.MiniGroupInfo
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.GroupInviteBottomsheetBinding
import com.quadator.unacademyhome.groups.GroupsViewModel
import com.quadator.unacademyhome.groups.anaytics.GroupEvents
import dagger.android.support.AndroidSupportInjection
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class GroupInviteBottomSheet : BaseBottomSheetDialogFragment() {
    @Inject
    lateinit var groupsViewModel: GroupsViewModel
    /**
     * Set only from the fragment arguments in onViewCreated, and later read by the confirm button
     * to pick the group and link to join.
     */
    lateinit var groupInviteData: GroupInviteData
    /**
     * Stays at this default when invitee info has not arrived or has no first name, and is then
     * used in the subscription message.
     */
    var inviteeName: String = "your friend"
    private var _groupInviteBinding: GroupInviteBottomsheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must sit inside the
     * view lifecycle.
     */
    val groupInviteBinding get() = _groupInviteBinding!!
    private var groupJoinAction: GroupJoinAction? = null

    @Inject
    lateinit var groupEvents: GroupEvents
    /**
     * Read from the arguments; it selects the branch taken in checkIfPlusUserAndProceed.
     */
    private var isPlusUser = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent is not attached here because the fragment manager adds the returned root
        // itself.
        _groupInviteBinding = GroupInviteBottomsheetBinding.inflate(inflater, container, false)
        return groupInviteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // If the parcelled invite data is missing, the method returns here and none of the
        // analytics, fetches or listeners below are set up.
        requireArguments().getParcelable<GroupInviteData>(INVITE_DATA)?.also { it ->
            groupInviteData = it
            isPlusUser = requireArguments().getBoolean(IS_PLUS_USER, false)
        } ?: return
        if (!::groupInviteData.isInitialized) {
            dismiss()
            return
        }
        // The goal and member count are whatever the view model LiveData holds right now, so
        // either can be null if not yet loaded.
        groupEvents.sendGroupInvitationViewed(
            groupsViewModel.currentGoalLiveData.value as? CurrentGoal,
            (groupsViewModel.miniGroupInfoLiveData.value as? MiniGroupInfo)?.groupMembers?.size
        )
        // Runs before the invitee fetch and before any observer is attached in this method.
        groupsViewModel.clearInviteData()
        groupsViewModel.checkAndGetPrivateUser()
        groupsViewModel.fetchGroupInviteeInfo(this.groupInviteData.inviteeUid)
        // The join button gets its listener only inside this observer, so it does nothing until
        // non-null invitee info is delivered.
        groupsViewModel.groupInviteeInfo.observe(viewLifecycleOwner, object : Observer<GroupInviteeInfo?> {
            override fun onChanged(groupInviteeInfo: GroupInviteeInfo?) {
                if (groupInviteeInfo == null) {
                    return
                }
                // The title and inviteeName change only when a first name is present; otherwise
                // the layout's own title text remains.
                groupInviteeInfo.firstName?.let {
                    inviteeName = it
                    groupInviteBinding.inviteTitle.text =
                        getString(R.string.invite_from, it)
                }
                GlideLoader.loadWithRequestOptions(
                    Source.UrlSource(groupInviteeInfo.avatarUrl),
                    groupInviteBinding.sender,
                    RequestOptions().circleCrop()
                )
                groupInviteBinding.joinGroup.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        groupEvents.sendJoinGroupClicked(
                            groupsViewModel.currentGoalLiveData.value as? CurrentGoal,
                            (groupsViewModel.miniGroupInfoLiveData.value as? MiniGroupInfo)?.groupMembers?.size
                        )
                        checkIfPlusUserAndProceed()
                    }
                })
            }
        })
        // A null user passes a null avatar URL through to the loader rather than skipping the
        // load.
        groupsViewModel.privateUserLiveData.observe(viewLifecycleOwner, object : Observer<PrivateUser?> {
            override fun onChanged(privateUser: PrivateUser?) {
                GlideLoader.loadWithRequestOptions(
                    Source.UrlSource(privateUser?.avatar),
                    groupInviteBinding.receiver,
                    RequestOptions().circleCrop()
                )
            }
        })
        // Cancelling in the confirmation panel still posts OpenGroup, then closes, the same as the
        // success path.
        groupInviteBinding.confirmationContainer.cancelButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    EventBus.getDefault().post(OpenGroup())
                    dismiss()
                }
            })
        // This only starts the request; the loading state, success and errors are all handled by
        // the groupJoinAction observer below.
        groupInviteBinding.confirmationContainer.confirmButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    groupsViewModel.joinGroup(
                        groupInviteData.groupUid,
                        groupInviteData.linkUid
                    )
                }
            })
        groupsViewModel.groupJoinAction
            .observe(viewLifecycleOwner, object : Observer<GroupJoinAction?> {
                override fun onChanged(groupJoinAction: GroupJoinAction?) {
                    this@GroupInviteBottomSheet.groupJoinAction = groupJoinAction
                    // While a join is in flight, the sheet cannot be dismissed and cancel is
                    // disabled; both the success and error branches restore these before
                    // dismissing.
                    if (groupJoinAction is GroupJoinAction.JoinLoading) {
                        isCancelable = false
                        groupInviteBinding.confirmationContainer.cancelButton.isClickable = false
                        groupInviteBinding.confirmationContainer.confirmButton.isLoading = true
                    } else if (groupJoinAction is GroupJoinAction.JoinSuccess) {
                        groupEvents.sendChangeGroupConfirmed(
                            groupsViewModel.currentGoalLiveData.value as? CurrentGoal,
                            (groupsViewModel.miniGroupInfoLiveData.value as? MiniGroupInfo)?.groupMembers?.size
                        )
                        isCancelable = true
                        groupInviteBinding.confirmationContainer.cancelButton.isClickable = true
                        groupInviteBinding.confirmationContainer.confirmButton.isLoading = false
                        EventBus.getDefault().post(OpenGroup())
                        dismiss()
                    } else if (groupJoinAction is GroupJoinAction.JoinError) {
                        // Only these two codes send an extra analytics event; any other code falls
                        // through to the shared error display.
                        when (groupJoinAction.errorCode) {
                            "GS_E001" -> {
                                groupEvents.sendGroupLimitExceeded(
                                    groupsViewModel.currentGoalLiveData.value as? CurrentGoal,
                                    (groupsViewModel.miniGroupInfoLiveData.value as? MiniGroupInfo)?.groupMembers?.size
                                )
                            }
                            "GS_E003" -> {
                                groupEvents.sendGroupJoinHalted(groupsViewModel.currentGoalLiveData.value as CurrentGoal?)
                            }
                            else -> {
                            }
                        }
                        isCancelable = true
                        groupInviteBinding.confirmationContainer.cancelButton.isClickable = true
                        groupInviteBinding.confirmationContainer.confirmButton.isLoading = false
                        // The server-supplied title and description are shown in a separate sheet
                        // on the activity's fragment manager, because this sheet dismisses right
                        // after.
                        val groupMessage = GroupMessage.CustomMessage(
                            groupJoinAction.errorTitle,
                            groupJoinAction.errorDesc
                        )
                        val groupMessageBottomSheet = GroupMessageBottomSheet.newInstance(groupMessage)
                        groupMessageBottomSheet.show(
                            requireActivity().supportFragmentManager,
                            "group_message_fragment_tag"
                        )
                        dismiss()
                    }
                }
            })
    }

    fun checkIfPlusUserAndProceed() {
        if (isPlusUser) {
            // A 400 ms slide from the end edge is targeted at the confirmation container only.
            // beginDelayedTransition must run before the visibility change so that the change is
            // animated.
            val transition: Transition = Slide(Gravity.END)
            transition.setDuration(400)
            transition.addTarget(R.id.confirmation_container)
            TransitionManager.beginDelayedTransition(groupInviteBinding.root, transition)
            groupInviteBinding.confirmationContainer.root.visibility = View.VISIBLE
        } else {
            // For non-plus users, the halted event is sent and a subscription message replaces
            // this sheet.
            groupEvents.sendGroupJoinHalted(groupsViewModel.currentGoalLiveData.value as CurrentGoal?)
            val groupMessage = GroupMessage.NeedSubscription(
                inviteeName,
                (groupsViewModel.currentGoalLiveData.value as? CurrentGoal)?.name ?: ""
            )
            val groupMessageBottomSheet = GroupMessageBottomSheet.newInstance(groupMessage)
            groupMessageBottomSheet.show(
                requireActivity().supportFragmentManager,
                "group_message_fragment_tag"
            )
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        _groupInviteBinding = null
    }

    companion object {
        private const val INVITE_DATA = "invite_data"
        private const val IS_PLUS_USER = "is_plus_user"
        const val GROUP_INVITE_FRAGMENT_TAG = "group_invite_fragment_tag"
        /**
         * Packs the invite data and plus flag into arguments so they survive fragment recreation;
         * onViewCreated reads them back under the same keys.
         */
        fun newInstance(
            groupInviteData: GroupInviteData,
            isPlusUser: Boolean
        ): GroupInviteBottomSheet {
            val args = Bundle()
            args.putParcelable(INVITE_DATA, groupInviteData)
            args.putBoolean(IS_PLUS_USER, isPlusUser)
            val fragment = GroupInviteBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens at attach time, so groupsViewModel and groupEvents are ready before
        // onViewCreated uses them.
        AndroidSupportInjection.inject(this)
    }
}
