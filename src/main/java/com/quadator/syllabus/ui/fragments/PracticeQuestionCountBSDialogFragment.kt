/*
 * Shows a bottom sheet where the user picks how many practice questions to attempt, and reports
 * the choice through callbacks. The view model publishes a value whose first element is the count
 * and whose second and third elements enable the minus and plus buttons. The plus and minus clicks
 * send changes back to the view model, and the observer redraws the count and the button states.
 * Cancel calls onNegativeClick and dismisses, while Start calls sendResult, which hands the count
 * to onPositiveClick and then dismisses after a short delay.
 */
package com.quadator.syllabus.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.FragmentBottomSheetPracticeBinding
import com.quadator.syllabus.viewmodel.PracticeQuestionCountBSViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PracticeQuestionCountBSDialogFragment : UnBaseBottomSheetFragment() {
    @Inject
    lateinit var viewModel: PracticeQuestionCountBSViewModel

    /**
     * A main-thread handler, so the delayed dismiss posted by sendResult runs on the UI thread and
     * can be cancelled in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Uses dismissAllowingStateLoss because the delayed run may land after the fragment's state
     * has been saved, when a plain dismiss would throw.
     */
    private val dismissRunnable = Runnable { dismissAllowingStateLoss() }
    var onPositiveClick: ((Int) -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null
        private set

    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
    private var _binding: FragmentBottomSheetPracticeBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws a
     * NullPointerException.
     */
    val binding: FragmentBottomSheetPracticeBinding get() = _binding!!

    override fun getRoot(): UnBottomSheetLayout = binding.root

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel is set before any later lifecycle
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Null until onCreateView inflates the sticky button layout.
     */
    override fun getBottomStickyView(): UnComboButton? = buttonBinding?.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentBottomSheetPracticeBinding.inflate(inflater).apply {
        _binding = this
        // The button layout is inflated on its own rather than into the sheet's view; the base
        // class receives it through getBottomStickyView.
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
    }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never reach a
        // stale binding.
        viewModel.countLiveData.observe(viewLifecycleOwner) {
            binding.tvCount.text = "${it.first}"
            binding.ivMinus.isEnabled = it.second
            binding.ivPlus.isEnabled = it.third
        }
        // When the title argument is missing, the sheet shows an empty title.
        binding.root.setTitle(
            arguments?.getString(TITLE) ?: ""
        )
        binding.root.divider.hide()
        binding.ivPlus.setOnClickListener { viewModel.changeCount(requireActivity(), true) }
        binding.ivMinus.setOnClickListener { viewModel.changeCount(requireActivity(), false) }
        buttonBinding?.apply {
            root.setData(
                UnComboButtonData.Double(
                    UnButtonData(
                        text = getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        text = getString(R.string.start_practice),
                        type = UnButtonNew.ButtonType.PRIMARY,
                    )
                )
            )
            root.setStartButtonClickListener {
                onNegativeClick?.invoke()
                dismiss()
            }
            root.setEndButtonClickListener { sendResult() }
        }
    }

    /**
     * Passing false dismisses at once; the default waits 300 ms and then dismisses through
     * dismissRunnable.
     */
    fun sendResult(delayDismiss: Boolean = true) {
        // Falls back to 10 questions when no count has been published yet
        onPositiveClick?.invoke(viewModel.countLiveData.value?.first ?: 10)
        if (delayDismiss) handler.postDelayed(
            dismissRunnable, 300
        ) else dismiss()
    }

    override fun onDestroy() {
        // Drops any pending delayed dismiss so it cannot fire after the fragment is destroyed.
        handler.removeCallbacks(dismissRunnable)
        super.onDestroy()
    }

    companion object {
        const val TITLE = "title"
        const val TAG = "PracticeQuestionCountBSDialogFragment"

        /**
         * The title goes into the arguments rather than a field, so the framework restores it when
         * it recreates the fragment.
         */
        fun make(title: String) = PracticeQuestionCountBSDialogFragment().apply {
            arguments = Bundle().apply { putString(TITLE, title) }
        }

        /**
         * Returns the shown instance so the caller can assign onPositiveClick afterwards; the
         * callback is read only when Start is clicked.
         */
        fun show(
            fm: FragmentManager, title: String
        ) = make(title).also {
            it.show(fm, TAG)
        }
    }
}
