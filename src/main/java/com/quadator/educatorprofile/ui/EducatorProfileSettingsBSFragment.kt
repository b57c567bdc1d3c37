/*
 * Options bottom sheet for an educator profile with unfollow, share and report rows, each of which
 * only forwards its tap to a callback the host supplies. The host must call setNotShowUnfollow
 * before the view is created, because onViewCreated reads it once through setupUi and then
 * setupViewModel. setupViewModel runs second, so its check of the injected view model's
 * isFollowing flag decides the unfollow row's final visibility. When the view is destroyed, the
 * binding and all three callbacks are cleared, so a reused instance needs its callbacks set again.
 */
package com.quadator.educatorprofile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.FragmentEducatorProfileSettingsBottomSheetBinding
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

class EducatorProfileSettingsBSFragment : UnBaseBottomSheetFragment() {
    private var binding: FragmentEducatorProfileSettingsBottomSheetBinding? = null
    @Inject
    lateinit var viewModel: EducatorV2ViewModel
    private var onUnfollowEducatorClick: (() -> Unit)? = null
    private var onReportProfileClick: (() -> Unit)? = null
    private var onShareProfileClick: (() -> Unit)? = null
    /**
     * When true, the unfollow row stays hidden whatever the follow state is. It is read only while
     * the view is set up, so changing it later does not affect a sheet already showing.
     */
    private var notShowUnfollow = false

    fun setOnUnfollowEducatorClick(onUnfollowEducatorClick: (() -> Unit)?) {
        this.onUnfollowEducatorClick = onUnfollowEducatorClick
    }

    fun setOnShareProfileClick(onShareProfileClick: (() -> Unit)?) {
        this.onShareProfileClick = onShareProfileClick
    }

    fun setOnReportProfileClick(onReportProfileClick: (() -> Unit)?) {
        this.onReportProfileClick = onReportProfileClick
    }

    fun setNotShowUnfollow(notShowUnfollow: Boolean) {
        this.notShowUnfollow = notShowUnfollow
    }

    override fun getRoot(): UnBottomSheetLayout? = binding?.root
    /**
     * Injection runs before super.onAttach so viewModel is already assigned when any later
     * lifecycle step reads it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEducatorProfileSettingsBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupViewModel()
    }

    /**
     * The unfollow listener is attached only when the row is allowed, and the visibility set here
     * is provisional until setupViewModel runs. Listeners look up the callback fields at tap time,
     * so callbacks set after the view is built still work.
     */
    fun setupUi() {
        binding?.run {
            root.setTitle(getString(R.string.options))
            root.divider.hide()
            if (notShowUnfollow) {
                viewUnfollowEducatorMenuItem.hide()
            } else {
                viewUnfollowEducatorMenuItem.show()
                viewUnfollowEducatorMenuItem.addTapEffect()
                viewUnfollowEducatorMenuItem.setOnClickListener {
                    onUnfollowEducatorClick?.invoke()
                }
            }
            viewShareProfileMenuItem.addTapEffect()
            viewShareProfileMenuItem.setOnClickListener {
                onShareProfileClick?.invoke()
            }
            viewReportProfileMenuItem.addTapEffect()
            viewReportProfileMenuItem.setOnClickListener {
                onReportProfileClick?.invoke()
            }
        }
    }

    fun setupViewModel() {
        // Unfollow is shown only for a followed educator whose row is not suppressed. For example,
        // isFollowing false with notShowUnfollow false hides the row that setupUi just showed.
        if (binding != null && viewModel.isFollowing && !notShowUnfollow) {
            binding!!.viewUnfollowEducatorMenuItem.show()
        } else {
            binding!!.viewUnfollowEducatorMenuItem.hide()
        }
    }

    override fun onDestroyView() {
        // Nulling the callbacks drops the host references captured in their lambdas once the view
        // is gone.
        binding = null
        onUnfollowEducatorClick = null
        onReportProfileClick = null
        onShareProfileClick = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "EducatorProfileSettingsBSFragment"
        fun make(): EducatorProfileSettingsBSFragment = EducatorProfileSettingsBSFragment()
    }
}
