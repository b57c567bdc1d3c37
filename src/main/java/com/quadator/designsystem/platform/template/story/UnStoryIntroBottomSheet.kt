/*
 * Shows a full-height bottom sheet introducing a story, built from a StoryIntroBottomSheetData
 * that getInstance stores in the arguments bundle. onViewCreated reads that data back and fills
 * the title texts, the feature rows, the asset view and a UnComboButton. The button is handed to
 * the base class as the sticky bottom view. The host assigns the click and dismiss callbacks at
 * any time while the view exists. onDestroyView clears the callbacks together with the binding, so
 * the host's lambdas are not held after the view is gone.
 */
package com.quadator.designsystem.platform.template.story

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.FragmentStoryIntroBsBinding
import com.quadator.designsystem.platform.utils.disableCollapsedState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.list.UnListSmallView

class UnStoryIntroBottomSheet : UnBaseBottomSheetFragment() {

    private var binding: FragmentStoryIntroBsBinding? = null

    var onEndButtonClick: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    var onStartButtonClick: (() -> Unit)? = null

    /**
     * Built on first access and kept for the fragment's lifetime; the colour lookup calls
     * requireView, so the first access must come after onCreateView has returned a view or it
     * throws IllegalStateException.
     */
    val unComboButton by lazy {
        UnComboButton(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(
                MaterialColors.getColor(
                    this@UnStoryIntroBottomSheet.requireView(),
                    R.attr.colorBase1
                )
            )
        }
    }

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    override fun getBottomStickyView(): View {
        return unComboButton
    }

    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoryIntroBsBinding.inflate(LayoutInflater.from(requireContext()))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment was not created through getInstance and the key is absent, setup stops
        // here and the layout keeps its inflated defaults.
        val data = arguments?.getParcelable<StoryIntroBottomSheetData>(DATA) ?: return
        binding?.apply {
            root.divider.hide()
            root.header.hide()
            setShowBottomDivider(false)
            setDisableTopDivider(true)

            tvSubHeading.text = data.subTitle
            tvTitle.text = data.title
            // A null header leaves tvIntro with its layout text instead of blanking it.
            data.header?.let { tvIntro.text = it }

            unComboButton.apply {
                // These lambdas read the callback properties at click time, so callbacks assigned
                // after this point still fire, and a null callback makes the click a no-op.
                setEndButtonClickListener {
                    onEndButtonClick?.invoke()
                }
                setStartButtonClickListener {
                    onStartButtonClick?.invoke()
                }
                setData(data.comboButtonData)
            }


            // The container is cleared first so a second pass does not duplicate rows; for
            // example, three feature items give three UnListSmallView rows and a shown container,
            // while null or an empty list leaves it hidden.
            llContainer.removeAllViews()
            data.featureItems?.forEach {
                val view = UnListSmallView(requireContext())
                view.setData(it)
                llContainer.addView(view)
            }
            llContainer.showIf(!data.featureItems.isNullOrEmpty())

            lottieAsset.setImageSource(data.assetSource)
            // Runs after all content is set, expanding the sheet fully and removing the collapsed
            // stop so it cannot rest half open.
            showFullBottomSheetContent(this@UnStoryIntroBottomSheet)
            disableCollapsedState(this@UnStoryIntroBottomSheet)
        }
    }

    /**
     * DialogFragment calls onCancel only for cancellation such as back press or outside touch, so
     * a dismiss() call from code does not reach this listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissListener?.invoke()
    }

    override fun onDestroyView() {
        // The animation is stopped while the binding still exists; nulling the fields afterwards
        // drops the references to the host's lambdas.
        binding?.lottieAsset?.cancelAnimation()
        binding = null
        onEndButtonClick = null
        onDismissListener = null
        onStartButtonClick = null
        super.onDestroyView()
    }

    companion object {
        private const val DATA = "story_bs_data"
        const val TAG = "UnStoryIntroBottomSheetTag"

        /**
         * The data goes into the arguments bundle, so it must be Parcelable and survives fragment
         * recreation; TAG is available as the fragment manager tag.
         */
        fun getInstance(bottomSheetData: StoryIntroBottomSheetData): UnStoryIntroBottomSheet {
            return UnStoryIntroBottomSheet().apply {
                arguments = bundleOf(DATA to bottomSheetData)
            }
        }
    }
}
