/*
 * Shows a bottom sheet with a title, a subtitle and a RecyclerView of questions, with its data
 * handed in by make() instead of by arguments. onViewCreated binds the list through
 * QuestionsListAdapter and passes changeSolution as the tap callback. It sets the sheet's peek
 * height to the view height capped at the display height, either right away or after the first
 * layout. Events go to the observer as action strings, CHANGE_SOLUTION with a question id and
 * CLOSE_BOTTOMSHEET with -1.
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
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mibezo.R
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout

class QuestionsListBsFragment() : UnBaseBottomSheetFragment() {
    companion object {
        /**
         * The list and the observer are stored on the new instance's fields, so they live only as
         * long as this object.
         */
        fun make(questions: ArrayList<Question>, title: String, subtitle: String, currentQuestionId: String, subjectName: String, dimensionsObserver: DimensionsObserver): QuestionsListBsFragment {
            return QuestionsListBsFragment().apply {
                this.dimensionsObserver = dimensionsObserver
                this.questions = questions
                this.title = title
                this.subtitle = subtitle
                this.currentQuestionId = currentQuestionId
                this.subjectName = subjectName
            }
        }
    }

    lateinit var questions: ArrayList<Question>
    lateinit var exerciseTitle: TextView
    lateinit var exerciseSubtitle: TextView
    lateinit var questionsList: RecyclerView
    lateinit var marginView: View
    /**
     * Stays null unless make() sets it, and then the safe calls send no events.
     */
    var dimensionsObserver: DimensionsObserver? = null
    var title = ""
    var subtitle = ""
    var currentQuestionId = ""
    var subjectName = ""

    interface DimensionsObserver {
        fun onChange(action: String, index: Int)
    }

    /**
     * Returns null until the view has been inflated.
     */
    override fun getRoot(): UnBottomSheetLayout? = view?.findViewById(R.id.container)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is not attached here, because the fragment attaches it.
        return inflater.inflate(R.layout.fragment_questions_list_bs, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // -1 stands for "no question" in the event's index slot, and the event is sent before the
        // base class handles the dismissal.
        dimensionsObserver?.onChange("CLOSE_BOTTOMSHEET", -1)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An instance the system recreates (after a rotation, say) has none of make()'s data and
        // closes itself.
        if (!::questions.isInitialized) {
            dismiss()
            return
        }
        super.setDisableTopDivider(true)
        exerciseTitle = view.findViewById(R.id.exercise_title)
        exerciseSubtitle = view.findViewById(R.id.exercise_subtitle)
        questionsList = view.findViewById(R.id.questions_list)
        marginView = view.findViewById(R.id.margin_view)
        exerciseTitle.text = title
        exerciseSubtitle.text = subtitle
        // Taps in the adapter reach changeSolution through this function reference.
        questionsList.adapter = QuestionsListAdapter(questions, currentQuestionId, subjectName, ::changeSolution)
        questionsList.layoutManager = LinearLayoutManager(context)
        questionsList.addOnScrollListener(object : OnScrollListener() {
            // GONE makes the margin view stop taking space as well as stop drawing.
            override fun hideView(hide: Boolean) {
                marginView.visibility = if(hide) View.GONE else View.VISIBLE
            }
        })
        // A view that is already laid out with no pending layout has a valid height now, and
        // otherwise the height is read on the first layout change.
        if(view.isLaidOut && !view.isLayoutRequested) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The height is capped at the display height, so a 1400 px view on a 2200 px display
            // peeks at 1400 and a 2400 px view peeks at 2200.
            val height = if (view.height < displayMetrics.heightPixels) view.height else displayMetrics.heightPixels
            // If the dialog is not a BottomSheetDialog the peek height stays unchanged.
            val dialog = dialog as? BottomSheetDialog
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = dialog?.behavior
            bottomSheetBehavior?.peekHeight = height
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself, so only the first layout sets the peek height.
                    v?.removeOnLayoutChangeListener(this)
                    val displayMetrics = DisplayMetrics()
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val height = if (view.height < displayMetrics.heightPixels) view.height else displayMetrics.heightPixels
                    val dialog = dialog as? BottomSheetDialog
                    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = dialog?.behavior
                    bottomSheetBehavior?.peekHeight = height
                }
            })
        }
    }

    /**
     * When an activity is present, a new theme wrapper around it is returned on each call, and the
     * LinearLayoutManager in onViewCreated uses it; otherwise the default context is used.
     */
    override fun getContext(): Context? {
        return activity?.let {
            ContextThemeWrapper(this.activity, R.style.Theme_Blendiarmus)
        } ?: super.getContext()
    }

    /**
     * The id from the adapter goes out as the event's index before the sheet is dismissed.
     */
    fun changeSolution(questionId: Int) {
        dimensionsObserver?.onChange("CHANGE_SOLUTION", questionId)
        dismiss()
    }
}
