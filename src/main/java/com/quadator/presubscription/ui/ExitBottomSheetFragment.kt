/*
 * Wraps a Compose sheet in a bottom sheet dialog fragment. All texts and callbacks come in through
 * the constructor and are held unchanged for the fragment's life. The view is a ComposeView, so
 * the sheet's layout lives entirely in ExitBottomSheetUi.
 */
package com.quadator.presubscription.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Bottom sheet shown when the user tries to leave the paid-trial welcome screen. It draws
 * ExitBottomSheetUi; either button closes the sheet before its click runs. onSheetShow runs once
 * the sheet's view exists and onSheetDismiss whenever the sheet goes away.
 */
class ExitBottomSheetFragment(
    private val title: String?,
    private val subtitle: String?,
    private val imageUrl: String?,
    private val leftButtonText: String?,
    private val rightButtonText: String?,
    private val onLeftClick: () -> Unit,
    private val onRightClick: () -> Unit,
    private val onSheetShow: () -> Unit,
    private val onSheetDismiss: () -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached; onCreateView runs only while it
        // is.
        return ComposeView(requireContext()).apply {
            setContent {
                BlendiarmusTheme {
                    // A button tap dismisses the sheet and then runs its callback, so
                    // onSheetDismiss fires for it too. Callers therefore get the dismiss callback
                    // as well as onLeftClick or onRightClick.
                    ExitBottomSheetUi(
                        header = title,
                        description = subtitle,
                        imgUrl = imageUrl,
                        leftButtonText = leftButtonText,
                        rightButtonText = rightButtonText,
                        onClickLeftButton = {
                            dismiss()
                            onLeftClick()
                        },
                        onClickRightButtton = {
                            dismiss()
                            onRightClick()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the content view exists, once per view creation.
        onSheetShow()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super.onDismiss runs first so the dialog fragment finishes its own teardown before the
        // callback. This fires for any dismissal, such as a swipe, a back press or a button tap.
        super.onDismiss(dialog)
        onSheetDismiss()
    }
}
