/*
 * Confirmation bottom sheet whose Unfollow and Cancel buttons only invoke callbacks set by the
 * host and take no action themselves. A tap on a button whose callback was never set does nothing.
 * The callbacks can be set before or after the view exists, because each listener reads its field
 * when it is tapped.
 */
package com.quadator.educatorprofile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.hide
import com.quadator.educatorprofile.databinding.FragmentEducatorProfileUnfollowEducatorBottomSheetBinding

class EducatorProfileUnfollowEducatorBSFragment : UnBaseBottomSheetFragment() {
    private var binding: FragmentEducatorProfileUnfollowEducatorBottomSheetBinding? = null
    private var onUnfollowButtonClick: (() -> Unit)? = null
    private var onCancelButtonClick: (() -> Unit)? = null

    fun setOnUnfollowButtonClick(onUnfollowButtonClick: (() -> Unit)?) {
        this.onUnfollowButtonClick = onUnfollowButtonClick
    }

    fun setOnCancelButtonClick(onCancelButtonClick: (() -> Unit)?) {
        this.onCancelButtonClick = onCancelButtonClick
    }

    override fun getRoot(): UnBottomSheetLayout? = binding?.root
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEducatorProfileUnfollowEducatorBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    /**
     * Runs from onViewCreated, after onCreateView has assigned binding, which is what the non-null
     * assertions below depend on.
     */
    fun setupUi() {
        binding?.root?.divider?.hide()
        binding!!.btnUnfollow.setOnClickListener {
            onUnfollowButtonClick?.invoke()
        }
        binding!!.btnCancel.setOnClickListener {
            onCancelButtonClick?.invoke()
        }
    }

    override fun onDestroyView() {
        // Only the binding is released here. The two callbacks keep their references until they
        // are replaced.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "EducatorProfileUnfollowEducatorBSFragment"
        fun make(): EducatorProfileUnfollowEducatorBSFragment = EducatorProfileUnfollowEducatorBSFragment()
    }
}
