/*
 * Shows a subscription upsell, drawn with Compose, inside a Material bottom sheet dialog, and
 * loads its plan and benefits through the injected view model. The constructor flags set how the
 * sheet behaves: with goBackToHome set, the sheet cannot be cancelled or dragged, and closing it
 * runs onClickAction once. A tap on the call to action logs a checkout event with the passed
 * availability counts. It then asks the view model for a token and opens a payment link in a
 * browser. A true value on isErrorInLoading replaces the sheet with an error sheet and also
 * changes how the dialog sheet expands.
 */
package com.quadator.aimentor.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.web.api.WebNavigation
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class UnaSubscriptionExpireBottomSheet(
    val goBackToHome: Boolean = false,
    val onClickAction: () -> Unit = {},
    val source: String = "",
    val dailyTalktimeAvailable: Int? = null,
    val dailyMessagesAvailable: Int? = null,
    val monthlyTalktimeAvailable: Int? = null,
    val monthlyMessagesAvailable: Int? = null,
    val dailyClassSummaryAvailable: Int? = null,
    val monthlyClassSummaryAvailable: Int? = null,
) : BottomSheetDialogFragment() {
    
    // Dagger fills these fields in onAttach, so no lifecycle callback after attach sees them
    // uninitialised.
    @Inject
    lateinit var aiMentorEvents: AIMentorEvents
    
    @Inject
    lateinit var commonRepository: CommonRepository
    
    @Inject
    lateinit var webNavigation: WebNavigation
    
    @Inject
    lateinit var viewModel: AimViewModel
    
    // Guards onClickAction so it runs at most once, even when a cancel is followed by a dismiss
    // and both callbacks below fire.
    private var hasNavigated = false
    
    // Runs onClickAction only when goBackToHome is set, so a dismiss from the close button, a back
    // press or an error also takes the caller's route.
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        
        if (goBackToHome && !hasNavigated) {
            hasNavigated = true
            onClickAction()
        }
    }
    
    // Covers the cancel path with the same single-run guard as onDismiss.
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        
        if (goBackToHome && !hasNavigated) {
            hasNavigated = true
            onClickAction()
        }
    }
    
    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the fields exist before any fragment code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load each time the view is created; the flows observed here and in
        // onCreateView deliver the results.
        viewModel.loadPaymentSheetData()
        lifecycleScope.launchWhenStarted {
            // When the flow reports true, this sheet closes and an error sheet opens on the same
            // parent fragment manager, so the user is not left with an empty sheet.
            viewModel.isErrorInLoading.collect{
                if(it){
                    dismiss()
                    val bottomSheet = DailyLimitExceededBottomSheet(
                        header = "Uh-oh! We couldn't load that.",
                        body = "We couldn't load the content. Please try again later",
                        icon = "",
                        ctaText = "Return to where You left Off"
                    )
                    bottomSheet.show(
                        parentFragmentManager,
                        "DailyLimitExceededBottomSheet"
                    )
                }

            }
        }

        
        // Tied to viewLifecycleOwner, so the callback goes away with the view. With goBackToHome,
        // back dismisses, and onDismiss then calls onClickAction. Otherwise back calls
        // onClickAction directly and leaves the dismissal to it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (goBackToHome) {
                    dismiss()
                } else {
                    onClickAction()
                }
            }
        })
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // R is the Material library's R, so this finds the container view that the Material
            // bottom sheet dialog wraps its content in.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            
            bottomSheet?.let { sheet ->
                val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet)
                
                // On error the sheet may rest collapsed at its content height. On success
                // collapsing is skipped and the sheet opens fully expanded.
                lifecycleScope.launchWhenStarted {
                    viewModel.isErrorInLoading.collect{
                        if(it) {
                            behavior.skipCollapsed = false
                            behavior.peekHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                        }else{
                            behavior.skipCollapsed = true
                            behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
                
                // A sheet that must lead home cannot be swiped away, matching the non-cancelable
                // dialog set below.
                if (goBackToHome) {
                    behavior.isDraggable = false
                } else {
                    behavior.isDraggable = true
                }
                
                val radius =  24f
                
                val shapeDrawable = android.graphics.drawable.GradientDrawable().apply {
                    shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                    // GradientDrawable takes four x/y radius pairs in pixels, ordered top-left,
                    // top-right, bottom-right, bottom-left. Only the two top corners get a
                    // 24-pixel curve; the bottom stays square.
                    cornerRadii = floatArrayOf(
                        radius,   
                        radius,   
                        radius,   
                        radius,   
                        0f,       
                        0f,
                        0f,
                        0f       
                    )
                    setColor(Color.TRANSPARENT)
                }
                
                sheet.background = shapeDrawable
                
                // The cast assumes the container's layout params extend MarginLayoutParams.
                // Assigning them back makes the zero bottom margin take effect.
                val params = sheet.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = 0
                sheet.layoutParams = params
            }
        }
        
        // Non-cancelable means neither back nor an outside tap closes the dialog, so onCancel
        // cannot fire for goBackToHome.
        if (goBackToHome) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        } else {
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
        
        return dialog
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content reads the view model's flows as Compose state, so it redraws when loading,
        // plan or benefit data changes.
        return ComposeView(requireContext()).apply {
            setContent {
                val isSheetLoading = viewModel.isPaymentSheetLoading.collectAsState()
                val itLeading  = viewModel.isErrorInLoading.collectAsState()
                val bottomSheetPlanData = viewModel.paymentBottomSheetData.collectAsState()
                val subscriptionBenefits = viewModel.bsSubscriptionBenefits.collectAsState()
                BlendiarmusTheme(false) {

                    // Nothing is drawn until both plan data and benefits are non-null.
                    bottomSheetPlanData.value?.let{ bottomSheetPlanDate ->
                        subscriptionBenefits.value?.let { bottomSheetBenefits ->
                            PaymentBottomSheet(
                                isLoading = isSheetLoading.value,
                                planData = bottomSheetPlanDate,
                                benefitsData = bottomSheetBenefits,
                                onCtaClick = {
                                    val currentGoal = commonRepository.currentGoalFlow.value
                                    val currentGoalName = currentGoal?.name
                                    val userTitle = "Free"
                                    aiMentorEvents.checkoutStarted(
                                        userTitle,
                                        source,
                                        null,
                                        dailyTalktimeAvailable = dailyTalktimeAvailable,
                                        dailyMessagesAvailable = dailyMessagesAvailable,
                                        monthlyTalktimeAvailable = monthlyTalktimeAvailable,
                                        monthlyMessagesAvailable = monthlyMessagesAvailable,
                                        targetGoal = currentGoalName,
                                        selectedLanguage = viewModel.selectedLanguage,
                                        entityContentType = "UNA PRO",
                                        dailyClassSummaryAvailable = dailyClassSummaryAvailable,
                                        monthlyClassSummaryAvailable = monthlyClassSummaryAvailable
                                        )

                                    handleUpgradeClick()
                                },
                                onCloseClick = {
                                    if (goBackToHome) {
                                        dismiss()
                                    } else {
                                        dismiss() 
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
    
    // Needs a goal uid, the plan's SKU uid and a checkout token. If any of them is missing, the
    // sheet just dismisses.
    fun handleUpgradeClick() {
        try {
            // When there is no current goal, a fixed fallback uid is used, so this value is empty
            // only if the goal's own uid is empty.
            val goalUid = commonRepository.currentGoalFlow.value?.uid ?: "TMUVD" 
            // This is empty when the plan data or its SKU details have not loaded, and that sends
            // the flow to dismiss.
            val subscriptionUid = viewModel.paymentBottomSheetData.value?.data?.skuDetails?.uid ?: ""
            
            if (goalUid.isNotEmpty() && subscriptionUid.isNotEmpty()) {
                // The try around this block covers only the reads and the launch call. The
                // coroutine body runs later, outside it.
                lifecycleScope.launch {
                    // Suspends until the view model returns a token; null means checkout cannot
                    // continue.
                    val checkoutToken = viewModel.getCheckoutRedirectionToken()

                    if (checkoutToken != null) {
                        // The query carries the source, goal uid, subscription uid and token as
                        // built above.
                        val url = "https://learning-portal.example/redirect/payment" +
                                "?source=app" +
                                "&goal_uid=$goalUid" +
                                "&subscription_uid=$subscriptionUid" +
                                "&token=$checkoutToken"


                        try {
                            // When the browser opens, the sheet stays shown behind it.
                            webNavigation.openUrlInChromeOrDefaultBrowser(requireContext(), url)
                        } catch (e: Exception) {
                            // The browser could not be opened; the sheet stays as it is.
                        }
                    } else {
                        dismiss()
                    }
                }
            } else {
                dismiss()
            }
        } catch (e: Exception) {
            // Any failure while reading the goal or plan data closes the sheet, which for
            // goBackToHome also triggers onClickAction through onDismiss.
            dismiss()
        }
    }


}
