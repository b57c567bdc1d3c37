/*
 * Shows a list of answer options as lettered rows and grades the user's choice. In multi mode a
 * tap toggles a row and reports the new selection count. In single mode the first tap submits at
 * once. Each setter follows the same order: clear state with reset, load options and solutions,
 * set the mode, then inflate rows with rePopulate. The two results-mode setters also preload
 * selections, clear the callbacks, turn off animation and grade straight away. Grading freezes the
 * rows and colours them: selected and correct in green, selected and wrong in red, missed
 * solutions in green without animation.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setLottieSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutAnswerSelectionViewBinding
import com.quadator.practice.databinding.LayoutOptionsItemViewBinding
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class SingleAndMultiSelectionView : LinearLayout {

    // region view vars
    private val binding: LayoutAnswerSelectionViewBinding

    // endregion

    // region data vars ingestion
    private val optionsList: ArrayList<String> = arrayListOf()
    /**
     * Option indexes counted as correct; each one must match an inflated row, because showResults
     * looks them up with !!.
     */
    private val solutionList: ArraySet<Int> = ArraySet()

    // endregion

    // region data vars
    private val optionsItemBindings: ArrayMap<Int, LayoutOptionsItemViewBinding> = ArrayMap()
    /**
     * Indexes the user has picked; it feeds both the grading and the list passed to onSubmission.
     */
    private val userSelections: ArraySet<Int> = ArraySet()
    /**
     * Must be set before rePopulate, because getOptionOrderDrawable reads it to choose the badge
     * shape and the Lottie getters read it when grading.
     */
    private var isMultiSelect = false

    // endregion

    private lateinit var clickAnimationDisposable: ArrayList<CompositeDisposable>
    /**
     * Holds the 1500 ms letter-reveal timers started by correct and incorrect; it is cleared when
     * the view detaches.
     */
    private var allDisposable: CompositeDisposable = CompositeDisposable()

    // region event callbacks
    private var onSelectionChange: ((Int) -> Unit)? = null
    private var onSubmission: ((List<Int>) -> Unit)? = null

    // endregion

    private var showAnimation: Boolean = true

    /**
     * JvmOverloads produces the one-, two- and three-argument constructors that XML inflation and
     * code use.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        // Passing this as root attaches the inflated layout directly under this LinearLayout.
        binding = LayoutAnswerSelectionViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        val padding = context.resources.getDimension(R.dimen.dp_16).roundToInt()
        setPadding(padding, padding, padding, padding)

        // In the layout editor preview, four sample options are shown in multi-select mode.
        if (isInEditMode) {
            setMultiSelectOptions(
                listOf("First", "Second", "Third", "Forth"),
                emptyList(),
                {},
                {}
            )
        }
    }

    /**
     * Same setup as the constructor above, for callers that also pass a default style resource.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = LayoutAnswerSelectionViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        val padding = context.resources.getDimension(R.dimen.dp_16).roundToInt()
        setPadding(padding, padding, padding, padding)
        if (isInEditMode) {
            setMultiSelectOptions(
                listOf("First", "Second", "Third", "Forth"),
                emptyList(),
                {},
                {}
            )
        }
    }

    /**
     * Interactive multi-select: taps toggle rows, onSelectionChange receives the count after each
     * tap, and nothing is graded until submitSelections is called.
     */
    fun setMultiSelectOptions(
        availableOptions: List<String>,
        solutionIndexes: List<Int>,
        onSelectionChange: (Int) -> Unit,
        onSubmission: (List<Int>) -> Unit,
    ) {
        // Clearing first keeps options and solutions from piling up across calls; it also empties
        // the row map so that rePopulate rebuilds.
        reset()
        optionsList.addAll(availableOptions)
        solutionList.addAll(solutionIndexes)
        // One composite per option, so check(index) can index it for any row.
        clickAnimationDisposable = arrayListOf<CompositeDisposable>().apply {
            repeat(optionsList.size) {
                add(CompositeDisposable())
            }
        }

        binding.optionsHeaderTv.text =
            context.getString(R.string.practice_feature_select_multi_option)
        isMultiSelect = true
        showAnimation = true
        this@SingleAndMultiSelectionView.onSelectionChange = onSelectionChange
        this.onSubmission = onSubmission
        rePopulate()
    }

    /**
     * Read-only replay of a past multi-select answer: rows are built, the saved selections are
     * applied and graded right away.
     */
    fun setMultiSelectPreSelectionsAndShowResults(
        availableOptions: List<String>,
        solutionIndexes: List<Int>,
        selectionsIndexes: ArraySet<Int>,
        hideHeader: Boolean = false,
    ) {
        // With animation off, correct and incorrect skip the Lottie and the timer; with the
        // callbacks null, the onSubmission call in showResults does nothing.
        showAnimation = false
        onSubmission = null
        onSelectionChange = null

        if (hideHeader) {
            binding.optionsHeaderTv.hide()
        } else {
            binding.optionsHeaderTv.show()
        }

        reset()
        optionsList.addAll(availableOptions)
        solutionList.addAll(solutionIndexes)
        userSelections.addAll(selectionsIndexes)

        binding.optionsHeaderTv.text =
            context.getString(R.string.practice_feature_select_multi_option)
        isMultiSelect = true
        rePopulate()
        // Freezes the rows and colours them from the preloaded selections.
        submitSelections()
    }

    /**
     * Interactive single-select: no count callback is taken, and the first tapped row is submitted
     * and graded at once.
     */
    fun setSingleSelectOptions(
        availableOptions: List<String>,
        solutionIndex: Int,
        onSubmission: (List<Int>) -> Unit,
    ) {
        reset()
        optionsList.addAll(availableOptions)
        solutionList.add(solutionIndex)
        binding.optionsHeaderTv.text =
            context.getString(R.string.practice_feature_select_one_option)
        isMultiSelect = false
        showAnimation = true
        this.onSubmission = onSubmission
        rePopulate()
    }

    /**
     * Read-only replay of a single answer; solutionIndexes may hold several indexes, and all of
     * them are marked correct.
     */
    fun setSinglePreSelectionsAndShowResults(
        availableOptions: List<String>,
        solutionIndexes: List<Int>,
        selectionIndex: Int,
        hideHeader: Boolean = false,
    ) {
        showAnimation = false
        onSubmission = null
        onSelectionChange = null
        if (hideHeader) {
            binding.optionsHeaderTv.hide()
        } else {
            binding.optionsHeaderTv.show()
        }
        reset()
        optionsList.addAll(availableOptions)
        solutionList.addAll(solutionIndexes)
        userSelections.add(selectionIndex)
        binding.optionsHeaderTv.text =
            context.getString(R.string.practice_feature_select_one_option)
        isMultiSelect = false
        rePopulate()
        submitSelections()
    }

    /**
     * Clears the data and the row map only; the row views stay in the container until rePopulate
     * removes them. The mode, the callbacks and showAnimation are left unchanged.
     */
    fun reset() {
        optionsList.clear()
        solutionList.clear()
        optionsItemBindings.clear()
        userSelections.clear()
    }

    /**
     * Rebuilds only when the row map is empty, that is, after reset; a second call without a reset
     * does nothing.
     */
    fun rePopulate() {
        if (optionsItemBindings.isEmpty()) {
            binding.optionsContainer.removeAllViews()
            optionsList.mapIndexed { index, optionsName ->
                val optionItemView =
                    LayoutOptionsItemViewBinding.inflate(
                        LayoutInflater.from(context),
                        binding.optionsContainer,
                        true
                    )
                // Rows are keyed by their position in optionsList, the same index used by the
                // solutions, the selections and the click handler.
                optionsItemBindings[index] = init(
                    optionItemView,
                    optionsName,
                    index
                )
            }
        }
    }

    /**
     * Multi mode, starting from selections {0}: tapping 0 removes it and reports 0; tapping 2 then
     * adds it, reports 1 and checks row 2. In single mode a tap adds the index and submits.
     */
    fun onOptionClicked(index: Int) {
        // The index always comes from a listener set up in init, so a row exists for it.
        val binding = optionsItemBindings[index]!!
        if (index in userSelections && isMultiSelect) {
            // uncheck runs whatever remove returns; apply only groups the call.
            userSelections.remove(index).apply {
                binding.uncheck(index)
            }
            onSelectionChange?.invoke(userSelections.size)
        } else {
            userSelections.add(index)
            if (isMultiSelect) {
                onSelectionChange?.invoke(userSelections.size)
                binding.check(index)
            } else {
                submitSelections()
            }
        }
    }

    fun submitSelections() {
        freezeUi()
        showResults()
    }

    /**
     * With solutions {1,3} and selections {1,2}: row 1 is green and animated, row 2 is red and
     * animated, and row 3 is green with no animation because it was missed.
     */
    fun showResults() {
        // correct selection and incorrect selection
        userSelections.forEach {
            if (solutionList.contains(it)) {
                optionsItemBindings[it]!!.correct(true)
            } else {
                optionsItemBindings[it]!!.incorrect(true)
            }
        }
        // correct selection the user missed
        solutionList.subtract(userSelections).forEach {
            optionsItemBindings[it]!!.correct(false)
        }
        // The selection indexes are handed to the caller after all rows have been coloured.
        onSubmission?.invoke(userSelections.toList())
    }

    fun freezeUi() {
        // Only the row roots are made unclickable; their looks are left as they are.
        for (i in 0 until binding.optionsContainer.childCount) {
            binding.optionsContainer.getChildAt(i).isClickable = false
        }
    }

    /**
     * Sets up one inflated row (badge letter, text or HTML, click handler) and returns the same
     * binding to be stored in the row map.
     */
    fun init(
        binding: LayoutOptionsItemViewBinding,
        optionsName: String,
        index: Int,
    ): LayoutOptionsItemViewBinding {
        // Each row gets a new drawable instance, because check, uncheck, correct and incorrect
        // change it in place by casting to GradientDrawable.
        binding.borderView.background = getOptionBgDrawable()
        binding.alphaOrderTv.background = getOptionOrderDrawable()
        // 65 is the character code of 'A', so index 0 shows A and index 2 shows C.
        binding.alphaOrderTv.text = (index + 65).toChar().toString()
        // The checkbox is only an indicator; taps must reach the row root's listener.
        binding.checkbox.isClickable = false
        // Text that contains both '<' and '>' is treated as HTML and shown in the WebView instead
        // of the TextView.
        if (optionsName.contains("<") && optionsName.contains(">")) {
            // display html
            binding.optionsNameTv.visibility = View.GONE
            binding.optionWebview.visibility = View.VISIBLE
            binding.optionWebview.setHtmlContent(
                optionsName,
                MaterialColors.getColor(this, R.attr.colorTextPrimary),
                AVERTA_NORMAL,
                14,
                18,
                500
            )
        } else {
            // display text
            binding.optionsNameTv.visibility = View.VISIBLE
            binding.optionWebview.visibility = View.GONE
            binding.optionsNameTv.text = optionsName
        }
        // Set on the row root, the same view that freezeUi later makes unclickable.
        binding.root.setOnClickListener {
            onOptionClicked(index)
        }
        return binding
    }

    /**
     * Puts back the unselected look, using the same colours the initial drawables were created
     * with.
     */
    fun LayoutOptionsItemViewBinding.uncheck(index: Int) {
        (alphaOrderTv.background as GradientDrawable).setColor(
            MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorBase0)
        )
        (borderView.background as GradientDrawable).setStroke(
            dpToPx(1.0f),
            MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorDivider)
        )
        alphaOrderTv.setTextColor(MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorBaseFill))
        checkbox.visibility = View.INVISIBLE
        checkbox.isChecked = false
    }

    /**
     * Marks a row as selected in multi mode and disposes that option's composite from
     * clickAnimationDisposable.
     */
    fun LayoutOptionsItemViewBinding.check(index: Int) {
        (alphaOrderTv.background as GradientDrawable).setColor(
            MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorBaseFill)
        )
        (borderView.background as GradientDrawable).setStroke(
            dpToPx(1.0f),
            MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorBaseFill)
        )
        alphaOrderTv.setTextColor(MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorBase1))
        clickAnimationDisposable[index]?.dispose()
        checkbox.visibility = View.VISIBLE
        checkbox.isChecked = true
    }

    /**
     * animate is true only for rows the user picked; the letter is hidden for 1500 ms while the
     * Lottie plays, then shown again on the main thread, and errors are ignored.
     */
    fun LayoutOptionsItemViewBinding.correct(animate: Boolean) {
        if (animate && showAnimation) {
            alphaOrderTv.visibility = View.INVISIBLE
            allDisposable.add(
                Completable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        alphaOrderTv.visibility = View.VISIBLE
                    }, {})
            )
            lottieView.setLottieSource(
                ImageSource.Lottie.LottieRawRes(getCorrectLottiFile(), 0)
            )
        }
        (alphaOrderTv.background as GradientDrawable).setColor(
            MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorGreen)
        )
        (borderView.background as GradientDrawable).setStroke(
            dpToPx(1.0f),
            MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorGreen)
        )
        alphaOrderTv.setTextColor(MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorBase1))
        checkbox.visibility = View.INVISIBLE
    }

    /**
     * Mirrors correct, using red and the incorrect Lottie file.
     */
    fun LayoutOptionsItemViewBinding.incorrect(animate: Boolean) {
        if (animate && showAnimation) {
            alphaOrderTv.visibility = View.INVISIBLE
            allDisposable.add(
                Completable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        alphaOrderTv.visibility = View.VISIBLE
                    }, {})
            )
            lottieView.setLottieSource(
                ImageSource.Lottie.LottieRawRes(getInCorrectLottiFile(), 0)
            )
        }
        (alphaOrderTv.background as GradientDrawable).setColor(
            MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorRed)
        )
        (borderView.background as GradientDrawable).setStroke(
            dpToPx(1.0f),
            MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorRed)
        )
        alphaOrderTv.setTextColor(MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorBase1))
        checkbox.visibility = View.INVISIBLE
    }

    /**
     * Rounded rectangle with a thin divider-coloured border; the state methods later recolour its
     * stroke.
     */
    private fun getOptionBgDrawable(): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = context.resources.getDimension(R.dimen.dp_8)
        setStroke(dpToPx(1.0f), MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorDivider))
    }

    /**
     * The badge is square-cornered in multi mode and round in single mode, matching the rounded
     * and plain Lottie variants; the corner radius has an effect only on the rectangle.
     */
    private fun getOptionOrderDrawable(): Drawable = GradientDrawable().apply {
        shape = when {
            isMultiSelect -> GradientDrawable.RECTANGLE
            else -> GradientDrawable.OVAL
        }
        cornerRadius = context.resources.getDimension(R.dimen.dp_4)
        setColor(MaterialColors.getColor(this@SingleAndMultiSelectionView, R.attr.colorBase0))
    }

    fun getCorrectLottiFile() = if (isMultiSelect) {
        R.raw.rounded_correct_answer
    } else {
        R.raw.correct_answer
    }

    fun getInCorrectLottiFile() = if (isMultiSelect) {
        R.raw.rounded_incorrect_answer
    } else {
        R.raw.incorrect_answer
    }

    /**
     * Clearing drops the pending reveal timers so they no longer touch views after detach, and the
     * composite stays usable for later additions.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        allDisposable.clear()
    }
}
