/*
 * Shows a bottom sheet with a two-button row whose texts and optional educator avatar are set in
 * onViewCreated from a Data read out of the arguments Bundle. Callers build it with make or one of
 * the show overloads; show makes the end button end the session through OpenHouseSessionManagerApi
 * and then call onLeave. Each button click dismisses the sheet and then runs its matching
 * listener. onDismiss runs the dismiss listener whenever the sheet closes, so a leave click runs
 * both.
 */
package com.quadator.consumption.basestylemodule.openHouse

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mibezo.api.OpenHouseSessionManagerApi
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.FragmentOpenHouseConfirmExitBsBinding
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import kotlinx.parcelize.Parcelize

/**
 * Asks whether to leave the open-house session that is running. The end button ("Leave") runs the
 * end listener, the start button ("Stay") runs the start listener; both close the sheet.
 */
class OpenHouseExitConfirmBs : BottomSheetDialogFragment() {

    /**
     * Carried in the arguments Bundle under KEY_DATA, so it comes back with the fragment;
     * educatorAvatar may be null or empty.
     */
    @Parcelize
    data class Data(val educatorAvatar: String?) : Parcelable

    /**
     * Non-null only between onCreateView and onDestroyView; the apply in onViewCreated skips all
     * setup when it is null.
     */
    private var binding: FragmentOpenHouseConfirmExitBsBinding? = null
    /**
     * The listeners live only in this instance's fields, not in the arguments. They are read at
     * click time, so setting one after the sheet is shown still takes effect.
     */
    private var endButtonClickListener: (() -> Unit)? = null
    private var startButtonClickListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    fun setEndButtonClickListener(listener: (() -> Unit)?) {
        endButtonClickListener = listener
    }

    fun setStartButtonClickListener(listener: (() -> Unit)?) {
        startButtonClickListener = listener
    }

    fun setDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentOpenHouseConfirmExitBsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the sheet was built without make; then no avatar is loaded.
        val data = arguments?.getParcelable<Data>(KEY_DATA)
        binding?.apply {
            tvTitle.text = getString(R.string.base_open_house_exit_title)
            tvSubtitle.text = getString(R.string.base_open_house_exit_subtitle)
            // Only a non-empty avatar URL is loaded; otherwise educator1 keeps what the layout
            // gives it.
            if (!data?.educatorAvatar.isNullOrEmpty()) {
                Glide.with(educator1).load(data?.educatorAvatar).circleCrop().into(educator1)
            }
            btnCombo.setData(
                UnComboButtonData.Double(
                    UnButtonData(getString(R.string.base_open_house_stay), UnButtonNew.ButtonType.SECONDARY),
                    UnButtonData(getString(R.string.base_open_house_leave), UnButtonNew.ButtonType.DANGER)
                )
            )
            // The sheet is asked to close before the caller's listener runs, so anything the
            // listener opens comes after this request.
            btnCombo.setStartButtonClickListener {
                dismiss()
                startButtonClickListener?.invoke()
            }
            btnCombo.setEndButtonClickListener {
                dismiss()
                endButtonClickListener?.invoke()
            }
        }
    }

    /**
     * Runs on every close, whether from a button, a back press or a tap outside, after the
     * superclass has handled it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    /**
     * The fragment can outlive its view, so the binding is dropped to stop holding the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val KEY_DATA = "open_house_exit_data"

        fun make(data: Data) = OpenHouseExitConfirmBs().apply {
            arguments = Bundle().apply { putParcelable(KEY_DATA, data) }
        }

        /**
         * Shows the sheet for the running session; leaving ends the session, then runs onLeave.
         * onDismiss runs whenever the sheet closes.
         */
        fun show(
            fragmentManager: FragmentManager,
            openHouseSessionManager: OpenHouseSessionManagerApi?,
            onLeave: () -> Unit,
            onDismiss: (() -> Unit)?
        ): OpenHouseExitConfirmBs {
            // The avatar is null when there is no session manager, so the sheet then shows no
            // educator image.
            val sheet = make(Data(openHouseSessionManager?.getEducatorAvatar()))
            sheet.setEndButtonClickListener {
                // endSession runs only while the sheet still has a context; onLeave runs either
                // way.
                sheet.context?.let { openHouseSessionManager?.endSession(it) }
                onLeave()
            }
            sheet.setDismissListener(onDismiss)
            sheet.show(fragmentManager, OpenHouseExitConfirmBs::class.java.simpleName)
            return sheet
        }

        fun show(
            fragmentManager: FragmentManager,
            openHouseSessionManager: OpenHouseSessionManagerApi?,
            onLeave: () -> Unit
        ): OpenHouseExitConfirmBs = show(fragmentManager, openHouseSessionManager, onLeave, null)

        fun show(fragmentManager: FragmentManager, onLeave: () -> Unit): OpenHouseExitConfirmBs =
            show(fragmentManager, null, onLeave, null)
    }
}
