/*
 * Shows a Compose limit-exceeded card inside a Material bottom sheet dialog, built from the
 * header, body, icon and button text given to the constructor. goBackToHome switches modes. In
 * that mode the sheet cannot be dragged or cancelled, its button shows a fixed home label, and
 * dismissal or back through the activity dispatcher runs onClickAction via
 * closeFragmentOrFinishActivity. Otherwise the button and back only dismiss. Sheet and window
 * styling is done in the dialog's show listener, and the back callback lives from onViewCreated to
 * onDestroyView.
 */
package com.quadator.aimentor.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.core.designsystem.theme.BlendiarmusTheme

class DailyLimitExceededBottomSheet(
    val header: String = "",
    val body: String = "",
    val icon: String = "",
    val ctaText: String = "",
    val goBackToHome: Boolean = false,
    private val onClickAction: (() -> Unit)? = { }
) : BottomSheetDialogFragment() {

    // Kept so that onDestroyView can detach it; a new one is created for each view.
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * The defaults above give the system its no-argument constructor, but an instance it recreates
     * (after a rotation, say) has neither the texts nor onClickAction, so it closes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container can be found only once the dialog is showing, so all sheet and
        // window changes run in the show listener.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog

            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // The sheet opens expanded. skipCollapsed sends a hide straight to hidden, and
                // turning off drag in home mode stops a swipe from closing the sheet.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isDraggable = !goBackToHome
                // Only the top-left corner gets a 24-pixel radius, and the transparent fill
                // replaces the sheet's default background.
                val background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadii = floatArrayOf(
                        24f, 24f,  // top-left corner: x, y radius
                        0f, 0f,  // top-right corner: x, y radius
                        0f, 0f,  // bottom-right corner: x, y radius
                        0f, 0f   // bottom-left corner: x, y radius
                    )
                    setColor(Color.TRANSPARENT)
                }

                sheet.background = background

                // This assumes the sheet's parent gives it margin layout params; zeroing the
                // bottom margin lets the sheet reach the window's bottom edge.
                val layoutParams = sheet.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = 0
                sheet.layoutParams = layoutParams

                // Lets the window draw behind the system bars. API 30 and later use the insets
                // controller, which shows the bars briefly on a swipe; older versions use the
                // deprecated layout flags.
                bottomSheetDialog.window?.let { window ->
                    WindowCompat.setDecorFitsSystemWindows(window, false)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        window.setDecorFitsSystemWindows(false)
                        window.insetsController?.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        window.decorView.systemUiVisibility = (
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                )
                    }
                }
            }
        }

        // In home mode, neither the back key nor a touch outside cancels the dialog.
        dialog.setCancelable(!goBackToHome)
        dialog.setCanceledOnTouchOutside(!goBackToHome)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
               BlendiarmusTheme(false) {
                   LimitExceededBottomSheet(
                       header,
                       body,
                       icon,
                       if(goBackToHome) "Take me back to home" else ctaText,
                       onClick = {
                           if (goBackToHome) {
                               // Both branches only dismiss; in home mode, onDismiss then runs
                               // onClickAction.
                               dismiss()
                           } else {
                               dismiss()
                           }
                       }
                   )
               }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner. In home mode, back runs onClickAction without dismissing the
        // sheet.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (goBackToHome) {
                    closeFragmentOrFinishActivity()
                } else {
                    dismiss()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback!!
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, including the one from the button, so in home mode the
        // button leads to onClickAction.
        if (goBackToHome) {
            closeFragmentOrFinishActivity()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (goBackToHome) {
            closeFragmentOrFinishActivity()
        }
    }

    override fun onDestroyView() {
        backPressedCallback?.remove()
        backPressedCallback = null
        super.onDestroyView()
    }

    fun closeFragmentOrFinishActivity() {
        // A null onClickAction makes this a no-op; the default is an empty lambda.
        onClickAction?.invoke()
    }
}
