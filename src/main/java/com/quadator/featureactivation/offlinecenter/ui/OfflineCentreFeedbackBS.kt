/*
 * Shows a bottom sheet that cannot be cancelled, listing the options of the choice whose id
 * matches the response's negativeChoiceId. Navigation arguments supply the response and the
 * educator id. setupFeedbackOptions fills the header and hands the options to the injected
 * controller, which holds the selected items and the other-reason text. The Done button either
 * submits the rating and a submit event through the view model and dismisses, or shows an error
 * when nothing is selected; onFeedbackToggled clears that error. Scroll listeners keep the top and
 * bottom dividers in step with whether the list can scroll.
 */
package com.quadator.featureactivation.offlinecenter.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.OfflineCentreFeedbackBottomsheetBinding
import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackViewModel
import com.quadator.featureactivation.offlinecenter.epoxy.OfflineCentreFeedbackBSController
import com.quadator.featureactivation.offlinecenter.listener.FeedbackOptionCheckedListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class OfflineCentreFeedbackBS :
	UnBaseBottomSheetFragment(),
	FeedbackOptionCheckedListener {
	private var binding: OfflineCentreFeedbackBottomsheetBinding? = null
	private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null

	@Inject
	lateinit var controller: OfflineCentreFeedbackBSController

	@Inject
	lateinit var viewModel: OfflineCenterEducatorFeedbackViewModel

	val args by navArgs<OfflineCentreFeedbackBSArgs>()

	override fun onAttach(context: Context) {
		// Fields are injected before super.onAttach, so controller and viewModel are set by the
		// time onViewCreated uses them.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = OfflineCentreFeedbackBottomsheetBinding.inflate(inflater)
		// The sticky button is not added to this layout; the base class gets it through
		// getBottomStickyView.
		buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		showFullBottomSheetContent(this)
		// Back presses and outside taps cannot close the sheet; the Done path calls dismiss
		// itself.
		dialog?.setCancelable(false)
		// The controller is attached before setupFeedbackOptions assigns its options.
		binding?.recyclerView?.setController(controller)
		setupFeedbackOptions()
		setListeners()

		buttonBinding?.root?.apply {
			setData(
				UnComboButtonData.Single(
					UnButtonData(getString(R.string.offline_centre_done), UnButtonNew.ButtonType.PRIMARY)
				)
			)
			setStartButtonClickListener {
				if (!controller.selectedItems.isNullOrEmpty()) {
					// If no choice matches or educatorId is null, nothing is submitted, but the
					// sheet still dismisses because a selection exists.
					val choice = args.offlineCenterResponse.choices?.firstOrNull {
						it?.id == args.offlineCenterResponse.negativeChoiceId
					}
					if (choice != null) {
						args.educatorId?.let {
							val educator = args.offlineCenterResponse.educators?.firstOrNull { it?.uid == args.educatorId }
							viewModel.submitOfflineClassRating(
								it,
								choice,
								controller.otherReasonText,
								controller.selectedItems,
								args.offlineCenterResponse.uid
							)
							// This maps the selected ids back to option names. For example, ids
							// {2, 5} with options 2 "Late" and 5 "Noisy" give "Late, Noisy",
							// because joinToString's default separator is a comma and a space.
							val selectedOptionsList = choice.options?.filter {
								controller.selectedItems.contains(it?.id)
							}
							val selectedOptions = selectedOptionsList.orEmpty().joinToString { it?.name.orEmpty() }
							viewModel.offlineClassFeedbackSubmitEvent(
								educator,
								"DISLIKE",
								selectedOptions,
								args.offlineCenterResponse.centerName
							)
						}
					}
					dismiss()
				} else {
					buttonBinding?.root?.showError(getString(R.string.select_at_least_one))
					// The flag lets the controller mark the list as missing a selection until
					// onFeedbackToggled resets it.
					controller.isSelectionEmpty = true
				}
			}
		}
	}

	override fun getRoot(): UnBottomSheetLayout? {
		return binding?.root
	}

	override fun getBottomStickyView(): UnComboButton? {
		return buttonBinding?.root
	}

	fun setupFeedbackOptions() {
		args.offlineCenterResponse.choices?.let { choices ->
			val choice = choices.firstOrNull { choice ->
				choice?.id == args.offlineCenterResponse.negativeChoiceId
			}
			choice?.let {
				binding?.root?.apply {
					title = choice.headerText.orEmpty()
					// If no educator matches, both names become empty and the subtitle ends in
					// blank space.
					val educator = args.offlineCenterResponse.educators?.firstOrNull { it?.uid == args.educatorId }
					subTitle = "Feedback for ${educator?.firstName.orEmpty()} ${educator?.lastName.orEmpty()}"
					showFullScreenBs = false
					setLoading(false)
				}
				// Null options leave the controller's previous options untouched.
				choice.options?.let {
					controller.options = it
				}
			}
		}
	}

	fun setListeners() {
		// Below API level M no scroll listener is set, so neither divider reacts to scrolling.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			(binding?.recyclerView?.parent as? NestedScrollView)?.setOnScrollChangeListener { view, _, _, _, _ ->
				binding?.root?.divider?.showIf(view.canVerticallyScrollDown(), View.INVISIBLE)
				checkBottomDivider()
			}
		}
	}

	fun checkBottomDivider() {
		(binding?.recyclerView?.parent as? NestedScrollView)?.let {
			// The bottom divider shows whenever the content can scroll in either direction.
			if (it.canVerticallyScrollUp() || it.canVerticallyScrollDown()) {
				buttonBinding?.root?.showDivider()
			} else {
				buttonBinding?.root?.hideDivider()
			}
		}
	}

	/**
	 * Any toggle clears the error, even one that leaves the selection empty; the Done button
	 * checks again on the next press.
	 */
	override fun onFeedbackToggled(feedbackOption: Int?) {
		buttonBinding?.root?.hideError()
		controller.isSelectionEmpty = false
	}
}
