/*
 * Shows an invitation to join a group, with sender and receiver avatars, and on the join tap
 * either joins at once, slides in a confirmation panel, hands off to a subscription message sheet,
 * or shows an info sheet about a join limit. Arguments are read in onViewCreated, then the view
 * model is asked to clear invite data, load the receiver and fetch the sender, and LiveData
 * observers fill the view. Every join request goes through groupViewModel.joinGroup, and the
 * groupJoinAction observer turns its loading, success and error states into UI changes. Injection
 * in onAttach makes groupViewModel and groupsApi ready before the view is built.
 */
package com.quadator.groups.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.bumptech.glide.request.RequestOptions
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.event.GroupReloadEvent
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.groups.R
import com.quadator.groups.api.GroupsApi
import com.quadator.groups.databinding.GroupInviteBottomsheetBinding
import com.quadator.groups.model.GroupInviteData
import com.quadator.groups.model.GroupJoinAction
import com.quadator.groups.model.OpenGroup
import com.quadator.groups.viewmodel.GroupViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class GroupInviteBottomSheet : BaseBottomSheetDialogFragment() {

    private var isPlusUser = false
    /**
     * Set only from the KEY_INVITE_DATA argument in onViewCreated; when that argument is absent
     * the function returns before anything reads this field.
     */
    lateinit var groupInviteData: GroupInviteData

    private var _groupInviteBinding: GroupInviteBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws if it is
     * read while the backing field is null.
     */
    val groupInviteBinding: GroupInviteBottomsheetBinding
        get() = _groupInviteBinding!!

    private var groupJoinAction: GroupJoinAction? = null

    @Inject
    lateinit var groupViewModel: GroupViewModel

    @Inject
    lateinit var groupsApi: GroupsApi

    private var isAlreadyPartOfAnyGroup: Boolean = false

    /**
     * Zero means no earlier join time was passed in; any positive value blocks joining or changing
     * on the tap and is formatted into the join-back text.
     */
    private var joinGroupTime: Long = 0L

    /**
     * Used in the subscription message; it is replaced only when the fetched invitee info has a
     * non-null firstName.
     */
    private var inviteeName: String = "your friend"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _groupInviteBinding = GroupInviteBottomsheetBinding.inflate(
            inflater, container, false,
        )
        return groupInviteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()

        // With no invite data the function stops here, so no analytics, fetches, observers or
        // click listeners are set up.
        requireArguments().getParcelable<GroupInviteData>(KEY_INVITE_DATA)?.let {
            groupInviteData = it
        } ?: return

        isPlusUser = requireArguments().getBoolean(KEY_IS_PLUS_USER, false)
        isAlreadyPartOfAnyGroup = requireArguments().getBoolean(KEY_IS_ALREADY_PART_OF_GRP, false)
        // A null joinGroupTime passed to newInstance is stored as null, and getLong returns the
        // default 0 for it, so it reads as never joined.
        joinGroupTime = requireArguments().getLong(KEY_JOIN_GROUP_TIME, 0)

        if (!::groupInviteData.isInitialized) {
            dismiss()
            return
        }

        // analytics
        groupsApi.sendGroupInvitationViewed(
            groupViewModel.currentGoal,
            groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
        )

        // 1. Clear existing invite data.
        groupViewModel.clearInviteData()

        // 2. getUserInfo for the receiver.
        groupViewModel.checkAndGetPrivateUser()

        // 3. getUserInfo for the sender.
        groupViewModel.fetchGroupInviteeInfo(groupInviteData.inviteeUid)
        // The join button gets its click listener only inside this observer, so it does nothing
        // until invitee info first arrives non-null; each later emission replaces the listener.
        groupViewModel.groupInviteeInfo.observe(viewLifecycleOwner) {

            // A null emission is skipped, leaving the previous title, avatar and listener in
            // place.
            if (it == null) return@observe

            it.firstName?.let { senderName ->
                inviteeName = senderName

                groupInviteBinding.inviteTitle.text =
                    getString(R.string.invite_from, senderName)
            }

            groupInviteBinding.sender.setImageSource(
                ImageSource.UrlSource(it.avatarUrl),
                requestOptions = RequestOptions().circleCrop()
            )

            // Worked cases: part of a group with time 0 goes to the plus-user check; part of a
            // group with time above 0 shows the cannot-change sheet; not in a group with time
            // above 0 shows the cannot-join sheet; not in a group with time 0 joins directly with
            // no confirmation.
            groupInviteBinding.joinGroup.setOnClickListener {
                // analytics
                groupsApi.sendJoinGroupClicked(
                    groupViewModel.currentGoalLiveData.value,
                    groupViewModel.miniGroupInfoLiveData.value?.groupMembers?.size
                )

                // checking, if user already part of any group and showing different layouts accordingly
                if (isAlreadyPartOfAnyGroup) {
                    // Yes, user already part of a group
                    if (joinGroupTime > 0) {
                        // Yes user already once changed his group and he cannot change it now
                        showCantChangeGroupLimitExceeded()
                    } else {
                        // No, user is changing the group
                        checkIfPlusUserAndProceed()
                    }
                } else {
                    // No, user has not yet joined any group.
                    if (joinGroupTime > 0) {
                        // Yes user was already part of a group. He has left and cannot join yet
                        showCantJoinGroupLimitExceeded()
                    } else {
                        // No, its first time user is joining the group.
                        groupViewModel.joinGroup(
                            groupInviteData.groupUid,
                            groupInviteData.linkUid
                        )
                    }
                }
            }
        }

        // A null user passes a null avatar URL to the loader rather than skipping the load.
        groupViewModel.privateUserLiveData.observe(viewLifecycleOwner) {
            GlideLoader.loadWithRequestOptions(
                Source.UrlSource(it?.avatar),
                groupInviteBinding.receiver,
                RequestOptions().circleCrop(),
            )
        }

        // Cancelling posts OpenGroup without a group uid and closes the sheet without joining.
        groupInviteBinding.confirmationContainer.cancelButton.setOnClickListener {
            EventBus.getDefault().post(OpenGroup())
            dismiss()
        }

        // Same call as the direct join path, so its result also arrives through the
        // groupJoinAction observer below.
        groupInviteBinding.confirmationContainer.confirmButton.setOnClickListener {
            groupViewModel.joinGroup(groupInviteData.groupUid, groupInviteData.linkUid)
        }

        groupViewModel.groupJoinAction.observe(viewLifecycleOwner) {
            groupJoinAction = it

            when (it) {
                is GroupJoinAction.JoinLoading -> {
                    // While the request runs, back and outside taps cannot dismiss the sheet and
                    // cancel is ignored, so the flow cannot be left mid-request.
                    isCancelable = false
                    groupInviteBinding.confirmationContainer.cancelButton.isClickable = false
                    groupInviteBinding.confirmationContainer.confirmButton.loading = true
                }
                is GroupJoinAction.JoinSuccess -> {
                    // analytics
                    groupsApi.sendChangeGroupConfirmed(
                        groupViewModel.currentGoalLiveData.value,
                        groupViewModel.miniGroupInfoLiveData.value?.groupMembers?.size
                    )

                    // Controls are restored before dismissing so the dialog state matches the
                    // non-loading case.
                    isCancelable = true
                    groupInviteBinding.confirmationContainer.cancelButton.isClickable = true
                    groupInviteBinding.confirmationContainer.confirmButton.loading = false

                    // now that user has joined a group, trigger an event to reload group infromation
                    EventBus.getDefault().post(GroupReloadEvent())
                    // The reload event is posted before OpenGroup with the joined group's uid,
                    // then the sheet closes.
                    EventBus.getDefault().post(OpenGroup(groupInviteData.groupUid))
                    dismiss()
                }
                is GroupJoinAction.JoinError -> {
                    isCancelable = true
                    groupInviteBinding.confirmationContainer.cancelButton.isClickable = true
                    groupInviteBinding.confirmationContainer.confirmButton.loading = false

                    // Only E2385 sets this flag; GS_E003 and GS_E001 just send analytics and then
                    // fall through to the generic sheet, as do any other code and a null code.
                    var isLimitExceededErrorCode = false

                    it.errorCode?.let { errorCode ->
                        when(errorCode) {
                            "E2385" -> {
                                isLimitExceededErrorCode = true
                            }
                            "GS_E003" -> {

                                // firing analytic event
                                groupsApi.sendGroupJoinHalted(
                                    groupViewModel.currentGoalLiveData.value,
                                )

                            }
                            "GS_E001" -> {

                                // firing analytic event
                                groupsApi.sendGroupLimitExceeded(
                                    groupViewModel.currentGoalLiveData.value,
                                    groupViewModel.miniGroupInfoLiveData.value?.groupMembers?.size
                                )

                            }
                        }
                    }

                    if (isLimitExceededErrorCode) {
                        // The limit message is chosen by the group-membership argument, not by
                        // joinGroupTime; on the cannot-join path a zero time adds no join-back
                        // suffix.
                        if (isAlreadyPartOfAnyGroup) {
                            // Yes, user already part of a group and cannot change it now
                            showCantChangeGroupLimitExceeded()
                        } else {
                            // No, user is not in any group, trying to join a group
                            showCantJoinGroupLimitExceeded()
                        }
                    } else {
                        showBottomSheet(
                            it.errorTitle,
                            it.errorDesc
                        )
                    }

                }
                // A null action leaves the UI unchanged.
                null -> {}
            }
        }
    }

    fun showCantChangeGroupLimitExceeded() {
        val title = getString(R.string.title_cant_change_group_dialog)
        val desc = getString(R.string.desc_cant_change_group_dialog)

        showBottomSheet(title, desc)
    }

    fun showCantJoinGroupLimitExceeded() {
        val title = getString(R.string.title_cant_join_group_dialog)
        // With joinGroupTime above 0 the formatted join-back sentence is appended; with 0 the
        // suffix is empty and the base description is shown alone.
        val desc = getString(R.string.desc_cant_join_group_dialog) + getJoinString()

        showBottomSheet(title, desc)
    }

    fun checkIfPlusUserAndProceed() {
        // Plus users see the confirmation panel slide in from the end edge over 400 ms; the target
        // limits the animation to confirmation_container.
        if (isPlusUser) {
            val gravity = Gravity.END

            val slideInTransition = Slide(gravity).apply {
                duration = 400
            }

            slideInTransition.addTarget(R.id.confirmation_container)

            // The delayed transition must start before the visibility change so the change is
            // captured and animated.
            TransitionManager.beginDelayedTransition(
                groupInviteBinding.root,
                slideInTransition
            )
            groupInviteBinding.confirmationContainer.root.visibility = View.VISIBLE
        } else {
            // firing halted analytics event
            groupsApi.sendGroupJoinHalted(
                groupViewModel.currentGoalLiveData.value
            )

            // Non-plus users get the subscription message with the invitee name and the goal name,
            // or an empty string when there is no goal; it is shown on the activity's fragment
            // manager so it outlives this sheet, which is then dismissed.
            GroupMessageBottomSheet.newInstance(GroupMessage.NeedSubscription(inviteeName, groupViewModel.currentGoalLiveData.value?.name ?: "")).show(requireActivity().supportFragmentManager, "group_message_fragment_tag")
            dismiss()
        }
    }

    /**
     * Shared by every error and limit path: builds an info sheet with a looping animation and a
     * single primary button, shows it, and closes this sheet.
     */
    fun showBottomSheet(title: String?, description: String?) {
        // A repeatCount of -1 matches ValueAnimator.INFINITE, so the animation loops until the
        // info sheet closes.
        val lottieData = ImageSource.Lottie.LottieRawRes(
            lottieRes = R.raw.cant_change_group,
            fallbackRes = R.drawable.ic_cant_join_group,
            repeatCount = -1,
            repeatMode = 1
        )

        val comboButton = UnComboButtonData.Single(
            UnButtonData(
                text = getString(R.string.got_it),
                type = UnButtonNew.ButtonType.PRIMARY,
            )
        )

        // A null title or description from the server becomes an empty string.
        val data = InfoBottomSheetFragment.Data(
            title = title ?: "",
            subTitle = description ?: "",
            iconImage = lottieData,
            comboButtonData = comboButton
        )
        // The info sheet is shown on the activity's fragment manager before this sheet is
        // dismissed, so it stays visible afterwards.
        InfoBottomSheetFragment.make(data)
            .show(requireActivity().supportFragmentManager, "InfoBottomSheetFragment")
        dismiss()
    }

    fun getJoinString(): String {
        return if (joinGroupTime > 0) {
            getString(R.string.join_back_string, DateHelper.getDateMonthYearFormatString(joinGroupTime))
        } else {
            ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; any groupInviteBinding access after this throws.
        _groupInviteBinding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreateView and onViewCreated read the injected
        // fields.
        AndroidSupportInjection.inject(this)
    }

    companion object {
        private const val KEY_INVITE_DATA = "invite_data"
        private const val KEY_IS_PLUS_USER = "is_plus_user"
        private const val KEY_IS_ALREADY_PART_OF_GRP = "is_already_part_of_a_grp"
        private const val KEY_JOIN_GROUP_TIME = "joinGroupTime"
        const val GROUP_INVITE_FRAGMENT_TAG = "group_invite_fragment_tag"

        fun newInstance(
            groupInviteData: GroupInviteData,
            isPlusUser: Boolean,
            isAlreadyPartOfAnyGroup: Boolean,
            joinGroupTime: Long?
        ) = GroupInviteBottomSheet().apply {
            // The keys must match the reads in onViewCreated; a null joinGroupTime is stored as a
            // null value under its key.
            arguments = bundleOf(
                KEY_INVITE_DATA to groupInviteData,
                KEY_IS_PLUS_USER to isPlusUser,
                KEY_IS_ALREADY_PART_OF_GRP to isAlreadyPartOfAnyGroup,
                KEY_JOIN_GROUP_TIME to joinGroupTime
            )
        }
    }
}
