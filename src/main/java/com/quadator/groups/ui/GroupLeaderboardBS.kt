/*
 * Shows a group's member leaderboard in a bottom sheet, built from navigation arguments. The view
 * model is injected in onAttach, the binding is inflated in onCreateView, and renderUi fills the
 * list once the view exists. It caps the list height, titles the sheet with the date range and
 * builds one row per member. It then plays lottie1 and hands over to lottie2 when lottie1 ends.
 * onDestroyView stops both animations, clears the list and drops the binding, so binding throws if
 * it is read after that.
 */
package com.quadator.groups.ui

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.groups.R
import com.quadator.groups.databinding.FragmentLeaderboardBsBinding
import com.quadator.groups.ui.custom.MemberLeaderboardItemView
import com.quadator.groups.ui.custom.MemberLeaderboardItemViewModel_
import com.quadator.groups.utils.getMonthRangeForDate
import com.quadator.groups.viewmodel.GroupViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GroupLeaderboardBS: BaseBottomSheetDialogFragment() {
    
    private var _binding: FragmentLeaderboardBsBinding? = null
    val binding
        get() = _binding!!

    val args: GroupLeaderboardBSArgs by navArgs()

    @Inject
    lateinit var viewModel: GroupViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel is set before any later lifecycle step
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLeaderboardBsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderUi()
    }

    fun renderUi(){

        // The height limit is the screen height minus the dp_240 dimension, so a long list scrolls
        // inside the frame instead of growing past the sheet.
        binding.recyclerFrame.layoutParams = (binding.recyclerFrame.layoutParams as ConstraintLayout.LayoutParams).apply {
            matchConstraintMaxHeight = CommonUtils.screenHeightPx() - requireContext().resources.getDimensionPixelOffset(R.dimen.dp_240)
        }

        val members = args.members

        binding.title.text = requireContext().getString(R.string.comp_duration_leaderboard,
            args.startDate.getMonthRangeForDate(
                args.endDate)
        )


        // The signed-in user is read once from the LiveData's current value; it is not observed,
        // so a later change does not redraw the rows.
        val realTimeUser = viewModel.privateUserLiveData.value
        val loginUserUid = realTimeUser?.uid
        // Rank is the array position plus one (the third member shows 3), so members must already
        // be in leaderboard order; nothing here sorts them.
        binding.memberHolder.setModels(members.mapIndexed {index, it ->
            MemberLeaderboardItemViewModel_()
                .id("leader_board_${it.uid}")
                .data(
                    MemberLeaderboardItemView.MemberLeaderboardItemData(
                        index + 1,
                        if(loginUserUid == it.userUid) binding.root.context.getString(R.string.me) else it.firstName ?: "",
                        it.point ?: 0,
                        it.avatar,
                        loginUserUid == it.userUid,
                        args.groupUsers.indexOf(it.userUid) == -1
                    )
                )
        })

        binding.lottie1.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            // Listeners are removed first so this handler runs once, and then the second animation
            // takes over the space.
            override fun onAnimationEnd(animation: Animator) {
               binding.lottie1.apply {
                   removeAllAnimatorListeners()
                   visibility = View.GONE
               }
                binding.lottie2.apply {
                    visibility = View.VISIBLE
                    playAnimation()
                }

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        binding.lottie1.playAnimation()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed before cancelling so the cancel cannot reach the end handler and
        // start lottie2 while the view is being torn down.
        binding.lottie1.apply {
            removeAllAnimatorListeners()
            cancelAnimation()
        }
        binding.lottie2.cancelAnimation()
        binding.memberHolder.clear()
        _binding = null
    }

}
