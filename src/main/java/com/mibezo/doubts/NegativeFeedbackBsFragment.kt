/*
 * Shows a bottom sheet with a list of selectable reasons, a free-text field and a two-button bar,
 * then posts the chosen reasons to one of two endpoints and reports the outcome to a
 * caller-supplied observer. make() stores the feedback data, the mode flag and the option list on
 * the instance. onViewCreated then binds them to the views. Taps on rows flip each option's
 * isSelected in place, and submitNegativeFeedback reads those flags back. The isDoubtBrowse flag
 * picks which FeedbackData subtype every cast expects and which request is sent.
 */
package com.mibezo.doubts

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.mibezo.R
import com.mibezo.network.DoubtsRepo
import com.mibezo.network.IClxAuthClient
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NegativeFeedbackBsFragment : UnBaseBottomSheetFragment(), HasAndroidInjector {

    /**
     * Filled by AndroidSupportInjection in onAttach and handed out through androidInjector() to
     * child components.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var clxClient: IClxAuthClient

    /**
     * The lateinit view fields are bound in onViewCreated, so touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedbackExtraText: TextInputEditText
    lateinit var feedbackOptions: RecyclerView
    var dimensionsObserver: DimensionsObserver? = null
    lateinit var btnCombo: UnComboButton
    lateinit var inflatedButtonLayout: View
    lateinit var feedbackData: FeedbackData
    var isDoubtBrowse: Boolean = false

    /**
     * This is the same list object the adapter shows. Selection state lives on its elements and is
     * read back at submit time.
     */
    lateinit var options: ArrayList<Option>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any
        // base-class code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * @return The injector used to inject to sub-component of this fragment.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun getRoot(): UnBottomSheetLayout? {
        // Returns null until the fragment's view exists.
        return view?.findViewById(R.id.container)
    }

    override fun getBottomStickyView(): View {
        // The button bar is inflated apart from the main layout in onCreateView. Calling this
        // before then throws on the lateinit field.
        return inflatedButtonLayout
    }

    override fun getContext(): Context? {
        // Each call builds a new themed wrapper around the activity. It falls back to the plain
        // context when the fragment is not attached.
        return activity?.let { ContextThemeWrapper(it, R.style.Theme_Blendiarmus) } ?: super.getContext()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflatedButtonLayout = inflater.inflate(R.layout.bottom_combo_btn, container, false)
        return inflater.inflate(R.layout.fragment_negative_feedback_bs, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An instance the system recreates (after a rotation, say) has none of make()'s data and
        // closes itself.
        if (!::feedbackData.isInitialized) {
            dismiss()
            return
        }
        super.setDisableTopDivider(true)
        feedbackExtraText = view.findViewById(R.id.feedback_extra_text)
        feedbackOptions = view.findViewById(R.id.feedback_options)
        btnCombo = inflatedButtonLayout.findViewById(R.id.btnCombo)

        ViewCompat.setOnApplyWindowInsetsListener(inflatedButtonLayout) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The button bar takes the system-bar bottom inset as padding. The insets are returned
            // unconsumed so other views still receive them.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
            windowInsets
        }
        // The start button only dismisses, whichever label the mode gives it. The end button
        // submits.
        btnCombo.setData(
            UnComboButtonData.Double(
                buttonStart = UnButtonData(
                    text = if (isDoubtBrowse) getString(R.string.cancel) else getString(R.string.back),
                    type = UnButtonNew.ButtonType.SECONDARY
                ),
                buttonEnd = UnButtonData(
                    text = getString(R.string.submit),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        // The cast must match the subtype passed to make() for the same flag, or it throws
        // ClassCastException.
        if (isDoubtBrowse)
            feedbackExtraText.setText((feedbackData as DoubtBrowseFeedbackData).extraText)
        else
            feedbackExtraText.setText((feedbackData as AadFeedbackData).extraText)

        // The row callback gets the adapter position, which onOptionSelected uses as an index into
        // options.
        feedbackOptions.adapter = FeedbackOptionsListAdapter(options, ::onOptionSelected)
        feedbackOptions.layoutManager = LinearLayoutManager(context)
        btnCombo.setStartButtonClickListener {
            dismiss()
        }
        btnCombo.setEndButtonClickListener {
            submitNegativeFeedback()
        }
        // The peek height is the smaller of the sheet height and the screen height. For example, a
        // 900px sheet on a 2000px screen peeks at 900, and a 2400px sheet peeks at 2000. If layout
        // is still pending, this waits for the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val peekHeight = if (view.height < displayMetrics.heightPixels) view.height else displayMetrics.heightPixels
            (dialog as? BottomSheetDialog)?.behavior?.peekHeight = peekHeight
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.let {
                        // The listener removes itself, so only the first layout after creation
                        // sets the peek height.
                        it.removeOnLayoutChangeListener(this)
                        val displayMetrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val peekHeight =
                            if (view.height < displayMetrics.heightPixels) view.height else displayMetrics.heightPixels
                        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = peekHeight
                    }
                }
            })
        }
    }

    /**
     * Toggles rather than sets, so a second tap deselects. Only the changed row is rebound.
     */
    fun onOptionSelected(position: Int) {
        val option = options[position]
        option.isSelected = !option.isSelected
        val recyclerAdapter = feedbackOptions.adapter
        recyclerAdapter?.notifyItemChanged(position)
    }

    /**
     * Builds two strings while scanning: ids with a leading comma, used for failure events, and
     * names with a leading ", ", used for success events. For ids 3 and 7 named A and B, ",3,7"
     * trimmed by substring(1) gives "3,7", and ", A, B" trimmed by substring(2) gives "A, B".
     */
    fun submitNegativeFeedback() {
        val repo = clxClient.retrofit.create(DoubtsRepo::class.java)
        var doubtOptions = StringBuffer()
        var selected = StringBuffer()
        if (isDoubtBrowse) {
            var options = ArrayList<DoubtBrowseFeedbackBodyOption>()
            // On an empty option list, 1..0 is an empty range, so nothing is collected and the
            // error path below runs.
            for (i in 1..this.options.size) {
                val option = this.options[i - 1] as DoubtBrowseOption
                if (option.isSelected) {
                    options.add(DoubtBrowseFeedbackBodyOption(option.id, option.value))
                    doubtOptions.append("," + option.id)
                    selected.append(", " + option.name)
                }
            }
            // With nothing selected, no request is made and the sheet stays open showing the
            // error.
            if (options.isEmpty()) {
                btnCombo.showError("Select a reason to continue")
                return
            }
            btnCombo.hideError()
            val extraText = feedbackExtraText.text.toString()
            val choiceId = (feedbackData as DoubtBrowseFeedbackData).choiceId
            val object_id = (feedbackData as DoubtBrowseFeedbackData).object_id
            // The loading state is reset in both outcomes, after dismiss().
            btnCombo.setEndButtonLoading(true)
            repo.submitDoubtBrowseFeedback(
                (feedbackData as DoubtBrowseFeedbackData).objectUid,
                DoubtBrowseFeedbackBody(
                    choice_id = choiceId,
                    object_id = object_id,
                    options = options,
                    others = extraText
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the observer gets the option names. On failure it gets the ids.
                    // Both outcomes close the sheet, so onDismiss's close event comes after either
                    // one.
                    sendFeedbackSubmittedEvent(
                        extraText,
                        if (selected.isNotEmpty()) selected.substring(2).toString() else ""
                    )
                    dismiss()
                    btnCombo.setEndButtonLoading(false)
                }, {
                    sendFeedbackSubmitFailedEvent(
                        extraText,
                        if (doubtOptions.isNotEmpty()) doubtOptions.substring(1).toString() else ""
                    )
                    dismiss()
                    btnCombo.setEndButtonLoading(false)
                })
        } else {
            // Selected options with a null uid still add their name to selected, but they are not
            // sent. If only such options are selected, options stays empty and the error is shown.
            var options = ArrayList<String>()
            for (i in 1..this.options.size) {
                val option = this.options[i - 1] as AADOption
                if (option.isSelected) {
                    option.uid?.let {
                        options.add(it)
                        doubtOptions.append("," + it)
                    }
                    selected.append(", " + option.name)
                }
            }
            if (options.isEmpty()) {
                btnCombo.showError("Select a reason to continue")
                return
            }
            btnCombo.hideError()
            val extraText = feedbackExtraText.text.toString()
            val doubt_uid = (feedbackData as AadFeedbackData).doubt_uid
            val goal_uid = (feedbackData as AadFeedbackData).goal_uid
            val solution_uid = (feedbackData as AadFeedbackData).solution_uid
            btnCombo.setEndButtonLoading(true)

            // The body takes its arguments by position: option uids, doubt, goal and solution
            // uids, then the free text.
            repo.submitAadFeedback(AadFeedbackBody(options, doubt_uid, goal_uid, solution_uid, extraText))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    sendFeedbackSubmittedEvent(
                        extraText,
                        if (selected.isNotEmpty()) selected.substring(2).toString() else ""
                    )
                    dismiss()
                    btnCombo.setEndButtonLoading(false)
                }, {
                    sendFeedbackSubmitFailedEvent(
                        extraText,
                        if (doubtOptions.isNotEmpty()) doubtOptions.substring(1).toString() else ""
                    )
                    dismiss()
                    btnCombo.setEndButtonLoading(false)
                })
        }
    }

    /**
     * Does nothing when no observer was given, as on a recreated instance.
     */
    fun sendFeedbackSubmitFailedEvent(
        extraText: String,
        selectedOptions: String
    ) {
        dimensionsObserver?.onChange("FEEDBACK_SUBMIT_FAILED", extraText, selectedOptions)
    }

    fun sendFeedbackSubmittedEvent(
        extraText: String,
        selectedOptions: String
    ) {
        dimensionsObserver?.onChange("FEEDBACK_SUBMITTED", extraText, selectedOptions)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports the close on every dismissal: cancel or back, after either submit outcome, and
        // the self-dismiss of a recreated instance.
        dimensionsObserver?.onChange("CLOSE_BOTTOMSHEET", "", "")
        super.onDismiss(dialog)
    }

    interface DimensionsObserver {
        /**
         * eventType is one of FEEDBACK_SUBMITTED, FEEDBACK_SUBMIT_FAILED or CLOSE_BOTTOMSHEET, as
         * this class sends them.
         */
        fun onChange(eventType: String, extraText: String, selectedOptions: String)
    }

    companion object {
        @JvmStatic
        fun make(
            isDoubtBrowse: Boolean,
            data: FeedbackData,
            dimensionsObserver: DimensionsObserver
        ): NegativeFeedbackBsFragment {
            val negativeFeedbackFragment = NegativeFeedbackBsFragment()
            negativeFeedbackFragment.dimensionsObserver = dimensionsObserver
            negativeFeedbackFragment.feedbackData = data
            negativeFeedbackFragment.isDoubtBrowse = isDoubtBrowse

            // The flag decides the cast here and everywhere else, so data must be the matching
            // subtype or make() throws.
            if (isDoubtBrowse) {
                negativeFeedbackFragment.options =
                    (data as DoubtBrowseFeedbackData).feedbackOptions ?: ArrayList()
            } else {
                negativeFeedbackFragment.options = (data as AadFeedbackData).feedbackOptions ?: ArrayList()
            }

            return negativeFeedbackFragment
        }
    }
}
