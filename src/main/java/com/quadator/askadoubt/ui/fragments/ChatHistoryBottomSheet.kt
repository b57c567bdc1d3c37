/*
 * Shows a bottom sheet whose body is a Compose warning dialog themed by BlendiarmusTheme, filled
 * with texts the caller supplies. The dialog offers two choices, going back or staying in the
 * chat. Both close the sheet, but only going back also runs the caller's onLeftAction.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.askadoubt.ui.ChatHisoryWarnCtaData
import com.quadator.askadoubt.ui.ChatHisoryWarnData
import com.quadator.askadoubt.ui.ChatHistoryWarningDialog
import com.quadator.core.designsystem.theme.BlendiarmusTheme

class ChatHistoryBottomSheet(
    private val data : ChatHisoryWarnData = ChatHisoryWarnData("", ""),
    private val ctaData : ChatHisoryWarnCtaData = ChatHisoryWarnCtaData("", ""),
    private val onLeftAction : () -> Unit = {}
) :
    BottomSheetDialogFragment() {

    /**
     * The defaults above give the system its no-argument constructor, but an instance it recreates
     * (after a rotation, say) has neither the texts nor onLeftAction, so it closes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A first show passes no saved state, so only a recreated instance reaches this
            // dismiss.
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code, with the dialog composed straight from the constructor
        // fields.
        return ComposeView(requireContext()).apply {
            setContent {
                BlendiarmusTheme {
                    // onLeftAction runs before dismiss, so the caller acts while the sheet is
                    // still shown.
                    ChatHistoryWarningDialog(
                        onGoBack = {
                            onLeftAction()
                            dismiss()
                        },
                        onStayInChat = {
                            dismiss()
                        },
                        data = data,
                        ctaData = ctaData
                    )
                }
            }
        }
    }
}
