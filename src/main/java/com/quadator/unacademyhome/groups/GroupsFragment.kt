/*
 * Shows a group's members in a two-column RecyclerView driven by a GroupController, and lets the
 * user share an invite link or see why inviting is blocked. Nothing is built until the view
 * model's renderUiIfNeeded emits. On the first emission for each view, the layout manager, the
 * controller and the LiveData observers are wired up, guarded by rendered. Group info and the
 * private user's id flow from the view model into the controller. onDestroyView clears the list,
 * drops the binding and resets rendered, so a recreated view is wired again.
 */
package com.quadator.unacademyhome.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.unacademyhome.databinding.UnGroupsFragmentBinding
import com.quadator.unacademyhome.groups.anaytics.GroupEvents
import com.quadator.unacademyhome.groups.bottomsheets.GroupMessage
import com.quadator.unacademyhome.groups.bottomsheets.GroupMessageBottomSheet
import com.quadator.unacademyhome.util.SharedPrefHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class GroupsFragment : DaggerFragment() {

    private var _viewBinding: UnGroupsFragmentBinding? = null
    /**
     * Non-null accessor over _viewBinding that is valid only between onCreateView and
     * onDestroyView; outside that window it throws a NullPointerException.
     */
    val viewBinding: UnGroupsFragmentBinding get() = _viewBinding!!
    lateinit var viewModel: GroupsViewModel
    private lateinit var groupController: GroupController
    lateinit var groupEvents: GroupEvents

    @Inject
    lateinit var groupRepository: GroupRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = UnGroupsFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared while the binding is still set, because after the next line
        // viewBinding would throw.
        viewBinding.groupRecyclerview.clear()
        _viewBinding = null
        rendered = false
    }

    /**
     * This flag lives on the fragment and is reset in onDestroyView, so only the first
     * renderUiIfNeeded emission for each view builds the controller and observers.
     */
    var rendered = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.renderUiIfNeeded.observeFreshly(viewLifecycleOwner) {
            if (!rendered) {
                rendered = true
                setLayoutManager()
                // The callbacks, in order, are: a member tap that logs an event, stores the member
                // in the view model and opens its detail sheet; one that rebuilds the models and
                // scrolls to the top; and one that opens the rules message sheet.
                groupController = GroupController(
                    GlideLoader,
                    {
                        groupEvents.sendGroupMemberProfileEvents(
                            viewModel.currentGoalLiveData.value,
                            viewModel.groupInfoLiveData.value,
                            it
                        )
                        viewModel.selectedGroupMemberLiveData.value = it
                        val fragment = GroupMemberDetailBottomSheet.newInstance()
                        fragment.show(requireActivity().supportFragmentManager, GROUP_MEMEBER_FRAGMENT_TAG)
                    },
                    {
                        groupController.requestModelBuild()
                        viewBinding.groupRecyclerview.scrollToPosition(0)
                    },
                    {
                        val fragment = GroupMessageBottomSheet.newInstance(GroupMessage.Rules())
                        fragment.show(requireActivity().supportFragmentManager, GROUP_MESSAGE_FRAGMENT_TAG)
                    }
                )
                viewBinding.groupRecyclerview.setController(groupController)
                // Null group info is skipped, so the controller receives no update for it.
                viewModel.groupInfoLiveData.observe(viewLifecycleOwner) { groupInfo ->
                    if (groupInfo != null) {
                        groupController.updateGroupInfo(groupInfo)
                    }
                }
                viewModel.privateUserLiveData.observe(viewLifecycleOwner) { privateUser ->
                    if (privateUser != null) {
                        groupController.setUserId(privateUser.uid)
                        groupController.requestModelBuild()
                    }
                }
                viewBinding.inviteIcon.setOnClickListener {
                    // The invite path shares the link and logs the member count only when the view
                    // model holds a link; with no link the tap does nothing.
                    if (canInvite()) {
                        viewModel.groupInviteLink?.let { groupInviteLink ->
                            showShareChooser(groupInviteLink)
                            groupEvents.sendGroupInviteClicked((viewModel.currentGoalLiveData.value), (viewModel.groupInfoLiveData.value)?.groupMembers?.size)
                        }
                    } else {
                        (viewModel.groupInfoLiveData.value)?.let { groupInfo ->
                            groupEvents.sendGroupLimited((viewModel.currentGoalLiveData.value), (viewModel.groupInfoLiveData.value)?.groupMembers?.size)
                            val limit = groupInfo.memberLimit
                            // Without a limit no message is shown; this limited sheet goes on
                            // childFragmentManager, while the other sheets use the activity's
                            // manager.
                            if (limit != null){
                                GroupMessageBottomSheet.newInstance(GroupMessage.Limited(limit.toInt())).show(childFragmentManager, GROUP_MESSAGE_FRAGMENT_TAG)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when group info is loaded and the member count is below the limit; missing
     * members count as 0 and a missing limit as Int.MAX_VALUE. Example: 5 members with a limit of
     * 5 gives false, so the limited sheet shows 5; a limit of 6 gives true.
     */
    fun canInvite(): Boolean {
        return viewModel.groupInfoLiveData.value?.let { groupInfo ->
            (groupInfo.groupMembers?.size ?: 0) < (groupInfo.memberLimit ?: Int.MAX_VALUE)
        } ?: false
    }

    /**
     * Opens the system share chooser with the link appended to a fixed plain-text message.
     */
    fun showShareChooser(link: String) {
        ShareCompat.IntentBuilder.from(requireActivity()).apply {
            setType("text/plain")
            setChooserTitle("Share group invite link")
            setText("Hey, I'm inviting you to join my Quadator learning group. Join now and Let's Crack It together! $link")
            startChooser()
        }
    }

    fun setLayoutManager() {
        val gridLayoutManager = object : GridLayoutManager(activity, 2) {
            // Vertical scrolling stays locked while the onboarding state is 0
            override fun canScrollVertically(): Boolean {
                // Read on every scroll check, so a change to the onboarding state applies without
                // replacing the layout manager.
                return SharedPrefHelper.onBoardingState != 0
            }
        }
        viewBinding.groupRecyclerview.layoutManager = gridLayoutManager
    }

    companion object {
        private const val GROUP_MESSAGE_FRAGMENT_TAG = "group_message_fragment_tag"
        private const val GROUP_MEMEBER_FRAGMENT_TAG = "group_memeber_fragment_tag"
    }
}
