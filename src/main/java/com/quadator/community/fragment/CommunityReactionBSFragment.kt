/*
 * Shows a bottom sheet of reactions with the user's current choices marked, passes a tapped
 * reaction to a listener, and closes itself shortly after. The caller sets the reactions and the
 * listener before the view is created. onViewCreated builds the controller from the selected set,
 * and a main-thread handler schedules the dismissal, which is cancelled when the view is
 * destroyed.
 */
package com.quadator.community.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.community.R
import com.quadator.community.api.data.post.Reaction
import com.quadator.community.databinding.FragmentBottomSheetCommunityReactionBinding
import com.quadator.community.epoxy.controller.CommunityPostReactionBSController
import com.quadator.community.utils.BSReactionClickListener
import com.quadator.community.utils.BSReactionItemClickListener
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.GlideLoader
import java.util.HashSet

class CommunityReactionBSFragment : UnBaseBottomSheetFragment(), BSReactionItemClickListener {
    companion object {
        const val TAG = "CommunityReactionBSFragment"
        fun make(): CommunityReactionBSFragment {
            return CommunityReactionBSFragment()
        }
    }

    private var binding: FragmentBottomSheetCommunityReactionBinding? = null
    /**
     * Must be assigned before any reaction is tapped, or onReactionClick throws for an
     * uninitialized lateinit.
     */
    internal lateinit var listener: BSReactionClickListener
    lateinit var controller: CommunityPostReactionBSController
    private val handler = Handler(Looper.getMainLooper())
    private var reactions: MutableList<Reaction?>? = null

    /**
     * Only read in onViewCreated, so a later call does not change the selection already shown.
     */
    fun setReactions(reactions: MutableList<Reaction?>?) {
        this.reactions = reactions
    }

    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetCommunityReactionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = CommunityPostReactionBSController(getSelectedReactionsSet(), GlideLoader, this)
        binding?.run {
            root.setTitle(getString(R.string.add_a_reaction))
            rvReactions.setControllerAndBuildModels(controller)
        }
    }

    /**
     * Keeps the names of reactions with isMeReacted true and skips null entries and null names.
     * Duplicate names appear once, and a null list gives an empty set.
     */
    fun getSelectedReactionsSet(): HashSet<String> {
        val result = HashSet<String>()
        reactions?.forEach {
            if (it?.isMeReacted == true && it.reaction != null) result.add(it.reaction!!)
        }
        return result
    }

    override fun onDestroyView() {
        binding = null
        // Dropping the pending dismissal stops it from running after the view is gone.
        handler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    override fun onReactionClick(type: String, isPoll: Boolean) {
        // The listener runs at once and the sheet closes 300 ms later. Each tap queues another
        // dismissal.
        handler.postDelayed(dismissRunnable, 300L)
        listener.onReactionClick(type, isPoll)
    }

    private val dismissRunnable = Runnable {
        dismissAllowingStateLoss()
    }
}
