/*
 * Bottom sheet that lists all members of a group and opens a detail sheet for a tapped member.
 * make() stores the member and avatar lists in plain fields rather than fragment arguments, so a
 * recreated instance lacks them and dismisses itself. onViewCreated switches the shared controller
 * out of horizontal mode and hands it both lists. A large-avatar tap publishes the member through
 * the injected GroupViewModel and then shows the detail sheet as a child fragment.
 */
package com.quadator.groups.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.groups.R
import com.quadator.groups.databinding.FragmentGroupMembersBottomSheetBinding
import com.quadator.groups.epoxy.GroupLearnerController
import com.quadator.groups.epoxy.listeners.LearnerAvatarItemClickListener
import com.quadator.groups.epoxy.models.AvatarInfo
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.model.GroupMember
import com.quadator.groups.viewmodel.GroupViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GroupMembersBottomSheetFragment : UnBaseBottomSheetFragment(), LearnerAvatarItemClickListener {
    private var binding: FragmentGroupMembersBottomSheetBinding? = null

    @Inject
    lateinit var groupEvents: GroupEvents

    @Inject
    lateinit var learnerController: GroupLearnerController
    @Inject
    lateinit var groupViewModel: GroupViewModel

    /**
     * These live only in memory and are null until make() or the setters assign them, so they
     * don't survive recreation.
     */
    private var avatarInfo: List<AvatarInfo>? = null
    private var groupMembers: List<GroupMember>? = null

    companion object {
        /**
         * If either list passed here is null, the controller receives null for it in
         * onViewCreated.
         */
        fun make(
            groupMembers: List<GroupMember>?,
            avatarInfo: List<AvatarInfo>?
        ): GroupMembersBottomSheetFragment {
            val fragment = GroupMembersBottomSheetFragment()
            fragment.setAvatarInfo(avatarInfo)
            fragment.setGroupMembers(groupMembers)
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the bottom-sheet base class is given the root
        // through getRoot.
        binding = FragmentGroupMembersBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An instance the system recreates (after a rotation, say) has none of make()'s lists and
        // closes itself instead of showing an empty member list.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        binding?.root?.let { root ->
            root.setTitle(getString(R.string.group_members))
            setShowFullScreenBs(true)
        }
        // Called before the lists are assigned, so the controller is already out of horizontal
        // mode when it gets its data.
        setExpanded()

        binding?.recyclerView?.setController(learnerController)
        learnerController.groupMemberInfo = groupMembers
        learnerController.avatarList = avatarInfo
    }

    fun setExpanded() {
        // Only flips the controller flag; the order relative to the list assignments is set by
        // onViewCreated.
        learnerController.showHorizontal = false
    }

    override fun getRoot(): UnBottomSheetLayout? = binding?.root

    fun setAvatarInfo(avatarInfo: List<AvatarInfo>?) {
        this.avatarInfo = avatarInfo
    }

    fun setGroupMembers(groupMembers: List<GroupMember>?) {
        this.groupMembers = groupMembers
    }

    override fun onSmallAvatarClick(info: AvatarInfo?) {
    }

    override fun onLargeAvatarClick(groupMember: GroupMember) {
        // postValue delivers the value on the main thread later, so it may not be readable yet
        // when the detail sheet is created on the next line.
        groupViewModel.selectedGroupMemberLiveData.postValue(groupMember)
        val memeberBottomSheet = GroupMemberDetailBottomSheet.newInstance()
        // Using childFragmentManager ties the detail sheet to this bottom sheet's lifecycle, not
        // the activity's.
        memeberBottomSheet.show(childFragmentManager, "group_memeber_fragment_tag")
    }

}
