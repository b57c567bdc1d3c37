/*
 * Shows an error bottom sheet whose content is a Compose error screen wrapped in the app theme.
 * Tapping its button runs an optional callback set by the host and then closes the sheet.
 */
package com.quadator.askadoubt.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.askadoubt.ui.ErrorStateBSAIDoubts
import com.quadator.core.designsystem.theme.BlendiarmusTheme

class SomethingWentWrongBottomSheet : BottomSheetDialogFragment() {
    /**
     * When this is null, a click only dismisses the sheet.
     */
    var onStayInChatCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context: Context = requireContext()
        return ComposeView(context).apply {
            setContent {
                BlendiarmusTheme {
                    // The callback is invoked before dismiss() is called.
                    ErrorStateBSAIDoubts(
                        onClickListener = {
                            onStayInChatCallback?.invoke()
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}
