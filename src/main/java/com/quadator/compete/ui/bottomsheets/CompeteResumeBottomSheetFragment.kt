/*
 * Shows a bottom sheet that lets the user resume a quiz session identified by a uid passed in its
 * arguments. onViewCreated wires the join and leave buttons, then loads the session once through
 * CompeteResumeViewModel; the sheet dismisses itself if there is no session or the quiz is already
 * finished. Otherwise it fills in both players' avatars and keeps collecting the quiz status,
 * closing the sheet when FINISHED arrives. The callbacks passed to show run just before each of
 * these dismissals.
 */
package com.quadator.compete.ui.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quadator.compete.R
import com.quadator.compete.api.views.CompeteAvatar
import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.data.models.response.getName
import com.quadator.compete.databinding.FragmentCompeteResumeBottomSheetBinding
import com.quadator.compete.utils.CompeteQuizStatus
import com.quadator.compete.utils.setOnSingleClickListener
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.ImageSource
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

class CompeteResumeBottomSheetFragment : UnBaseBottomSheetFragment() {

    /**
     * Optional callbacks stored by show(manager, ...); when one is null the matching button just
     * dismisses the sheet.
     */
    private var onJoinClick: (() -> Unit)? = null
    private var onLeaveClick: (() -> Unit)? = null
    /**
     * Invoked from two paths: when the first fetch already reports the quiz finished, and when the
     * status stream later emits FINISHED.
     */
    internal var onQuizFinish: (() -> Unit)? = null
    private lateinit var binding: FragmentCompeteResumeBottomSheetBinding

    @Inject
    lateinit var viewModel: CompeteResumeViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel is set before any later lifecycle
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompeteResumeBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClicks()
        // Buttons are wired before the fetch starts, so they respond while the session is still
        // loading.
        fetchQuizSession()
    }

    fun fetchQuizSession() {
        // The uid is stored only by newInstance; a sheet created without it shows an error toast
        // and closes at once.
        arguments?.getString(ARGS_QUIZ_UID)?.let {
            checkQuiz(it)
        } ?: run {
            showToast(R.string.something_went_wrong)
            dismissAllowingStateLoss()
        }
    }

    fun onClicks() {
        binding.btnJoinMatch.setOnSingleClickListener {
            onJoinClick?.invoke()
            dismissAllowingStateLoss()
        }
        binding.btnLeave.setOnSingleClickListener {
            onLeaveClick?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Runs in lifecycleScope, so a pending fetch is cancelled when the fragment is destroyed. A
     * null session closes the sheet without a toast.
     */
    fun checkQuiz(quizUid: String) {
        lifecycleScope.launch {
            val data = viewModel.getQuizSession(quizUid)
            if (data == null) {
                dismissAllowingStateLoss()
            } else if (data.quizStatus != CompeteQuizStatus.FINISHED.code) {
                showData(data, quizUid)
            } else {
                onQuizFinish?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Each side is filled only when that player is present; a missing player leaves the layout's
     * defaults. The current user always gets the fixed "you" label, and the opponent gets a name
     * from getName.
     */
    fun showData(data: CompeteSessionResponse, quizUid: String) {
        data.players?.currentUser?.let { currentUser ->
            binding.currentUserName.text = getString(R.string.compete_you)
            val badge = currentUser.getBadge()
            binding.currentUserAvatar.setData(
                CompeteAvatar.Data(
                    avatar = ImageSource.UrlSource(currentUser.avatar),
                    bottomRightIcon = ImageSource.DrawableSource(badge.icon),
                    avatarSize = CompeteAvatar.AvatarSize.MEDIUM
                )
            )
        }
        data.players?.opponent?.let { opponent ->
            binding.opponentUserName.text = opponent.getName()
            val badge = opponent.getBadge()
            binding.opponentAvatar.setData(
                CompeteAvatar.Data(
                    avatar = ImageSource.UrlSource(opponent.avatar),
                    bottomRightIcon = ImageSource.DrawableSource(badge.icon),
                    avatarSize = CompeteAvatar.AvatarSize.MEDIUM
                )
            )
        }
        // Status listening starts only after the first fetch has shown a quiz that is not
        // finished.
        listenForQuizStatus(quizUid)
    }

    fun listenForQuizStatus(quizUid: String) {
        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope. Emissions other than FINISHED, including
            // null, are ignored.
            viewModel.listenForQuizStatus(quizUid).collect {
                if (it == CompeteQuizStatus.FINISHED) {
                    onQuizFinish?.invoke()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Adds the sheet under TAG and then stores the callbacks. With the default nulls, both buttons
     * only close the sheet.
     */
    fun show(
        manager: FragmentManager,
        onJoinClick: (() -> Unit)? = null,
        onLeaveClick: (() -> Unit)? = null,
        onQuizFinish: (() -> Unit)? = null
    ) {
        show(manager, TAG)
        this.onJoinClick = onJoinClick
        this.onLeaveClick = onLeaveClick
        this.onQuizFinish = onQuizFinish
    }

    override fun getRoot(): UnBottomSheetLayout? = null

    companion object {
        const val TAG = "CompeteResumeBottomSheetFragment"
        private const val ARGS_QUIZ_UID = "args_quiz_uid"

        /**
         * Puts the uid in the arguments, where fetchQuizSession reads it back under ARGS_QUIZ_UID.
         */
        fun newInstance(quizUID: String) = CompeteResumeBottomSheetFragment().apply {
            val args = Bundle().apply {
                putString(ARGS_QUIZ_UID, quizUID)
            }
            arguments = args
        }
    }
}
