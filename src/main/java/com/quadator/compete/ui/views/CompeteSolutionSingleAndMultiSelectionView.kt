/*
 * Shows a quiz question's answer options as a vertical list of lettered rows and marks them right
 * or wrong. One of three setters clears old state with reset, fills optionsList, solutionList and
 * sometimes userSelections, and sets the mode. It then calls rePopulate, which inflates one row
 * per option through init. In interactive multi-select mode taps toggle rows through
 * onOptionClicked, and in single-select a tap submits at once; the two pre-selection setters
 * submit straight away without animation. Submission freezes the rows, colours each one green or
 * red through correct and incorrect, then reports the chosen indexes.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.collection.ArraySet
import androidx.collection.arrayMapOf
import androidx.collection.arraySetOf

import com.google.android.material.color.MaterialColors
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteSolutionAnswerSelectionViewBinding
import com.quadator.compete.databinding.LayoutCompeteSolutionOptionsItemViewBinding
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setLottieSource

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class CompeteSolutionSingleAndMultiSelectionView : LinearLayout {

    private val binding: LayoutCompeteSolutionAnswerSelectionViewBinding
    private val optionsList = arrayListOf<String>()
    /**
     * Indexes of correct options; as a set, a repeated index in the input counts once.
     */
    private val solutionList = arraySetOf<Int>()
    /**
     * Row bindings keyed by option index; rePopulate only inflates rows when this map is empty, so
     * reset must clear it first.
     */
    private val optionsItemBindings = arrayMapOf<Int, LayoutCompeteSolutionOptionsItemViewBinding>()
    /**
     * One container per option, created only by setMultiSelectOptions; check reads it by position,
     * so it must be set before any multi-select tap reaches check.
     */
    private lateinit var clickAnimationDisposable: ArrayList<CompositeDisposable>
    /**
     * Indexes the user picked; as a set, picking the same index twice stores it once.
     */
    private val userSelections = arraySetOf<Int>()

    private var isMultiSelect: Boolean = false

    /**
     * Holds the delayed letter-restore timers from correct and incorrect so they can be cleared
     * when the view leaves the window.
     */
    private val allDisposable = CompositeDisposable()

    /**
     * Receives the current number of selections, not an option index.
     */
    private var onSelectionChange: ((Int) -> Unit)? = null
    private var onSubmission: ((List<Int>) -> Unit)? = null
    /**
     * False in both pre-selection modes, so results there appear without Lottie playback or delay.
     */
    private var showAnimation: Boolean = true

    /**
     * Every constructor runs the same setup: inflate the layout into this view, stack children
     * vertically and apply the dp_16 padding on all sides; in the layout editor it previews four
     * sample options in multi-select mode.
     */
    constructor(context: Context) : super(context) {
        binding = LayoutCompeteSolutionAnswerSelectionViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        val padding = resources.getDimension(R.dimen.dp_16).roundToInt()
        setPadding(padding, padding, padding, padding)
        if (isInEditMode) {
            setMultiSelectOptions(
                listOf("First", "Second", "Third", "Forth"),
                listOf(),
                { },
                { }
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutCompeteSolutionAnswerSelectionViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        val padding = resources.getDimension(R.dimen.dp_16).roundToInt()
        setPadding(padding, padding, padding, padding)
        if (isInEditMode) {
            setMultiSelectOptions(
                listOf("First", "Second", "Third", "Forth"),
                listOf(),
                { },
                { }
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutCompeteSolutionAnswerSelectionViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        val padding = resources.getDimension(R.dimen.dp_16).roundToInt()
        setPadding(padding, padding, padding, padding)
        if (isInEditMode) {
            setMultiSelectOptions(
                listOf("First", "Second", "Third", "Forth"),
                listOf(),
                { },
                { }
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = LayoutCompeteSolutionAnswerSelectionViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        val padding = resources.getDimension(R.dimen.dp_16).roundToInt()
        setPadding(padding, padding, padding, padding)
        if (isInEditMode) {
            setMultiSelectOptions(
                listOf("First", "Second", "Third", "Forth"),
                listOf(),
                { },
                { }
            )
        }
    }

    /**
     * Sets up an interactive multi-select round. isMultiSelect is set before rePopulate because
     * init builds each letter badge's shape from it: a rectangle here, an oval in single-select.
     */
    fun setMultiSelectOptions(
        availableOptions: List<String>,
        solutionIndexes: List<Int>,
        onSelectionChange: (Int) -> Unit,
        onSubmission: (List<Int>) -> Unit
    ) {
        reset()
        optionsList.addAll(availableOptions)
        solutionList.addAll(solutionIndexes)
        clickAnimationDisposable = optionsList.map { CompositeDisposable() }.run(::ArrayList)
        isMultiSelect = true
        showAnimation = true
        this.onSelectionChange = onSelectionChange
        this.onSubmission = onSubmission
        rePopulate()
    }

    /**
     * Replays a finished multi-select answer: callbacks are cleared before submitSelections so
     * nothing is reported, and showAnimation is false so rows are coloured at once.
     */
    fun setMultiSelectPreSelectionsAndShowResults(
        availableOptions: List<String>,
        solutionIndexes: List<Int>,
        selectionsIndexes: ArraySet<Int>
    ) {
        showAnimation = false
        onSubmission = null
        onSelectionChange = null
        reset()
        optionsList.addAll(availableOptions)
        solutionList.addAll(solutionIndexes)
        userSelections.addAll(selectionsIndexes)
        isMultiSelect = true
        rePopulate()
        submitSelections()
    }

    /**
     * @param availableOptions Available options to select from
     * @param solutionIndexes These indexes options are correct
     * @param selectedIndex Selected index by user
     */
    fun setSinglePreSelectionsAndShowResults(
        availableOptions: List<String>,
        solutionIndexes: List<Int>,
        selectedIndex: Int,
        bestCreateInstance: Boolean
    ) {
        // Same replay for one chosen option; the badges become ovals because isMultiSelect is
        // false when rows are built.
        showAnimation = false
        onSubmission = null
        onSelectionChange = null
        reset()
        optionsList.addAll(availableOptions)
        solutionList.addAll(solutionIndexes)
        userSelections.add(selectedIndex)
        isMultiSelect = false
        rePopulate()
        submitSelections()
    }

    /**
     * Clears data and the binding map but not the inflated views; rePopulate removes those once it
     * finds the map empty.
     */
    fun reset() {
        optionsList.clear()
        solutionList.clear()
        optionsItemBindings.clear()
        userSelections.clear()
    }

    /**
     * Does nothing if rows already exist, so calling it twice without reset keeps the old rows.
     * Otherwise it empties the container and adds one row per option in list order, so a row's
     * position equals its option index.
     */
    fun rePopulate() {
        if (optionsItemBindings.isEmpty()) {
            binding.optionsContainer.removeAllViews()
            optionsList.mapIndexed { index, s ->
                LayoutCompeteSolutionOptionsItemViewBinding.inflate(
                    LayoutInflater.from(context),
                    binding.optionsContainer,
                    true
                ).run {
                    init(this, s, index).apply {
                        optionsItemBindings[index] = this
                    }
                }
            }
        }
    }

    /**
     * Called from each row's click listener. In multi-select, a tap on a chosen row unchecks it,
     * and any other tap checks it; onSelectionChange gets the new count, so picking 0 then 2
     * reports 1 then 2, and tapping 0 again reports 1. In single-select any tap records the index
     * and submits at once.
     */
    fun onOptionClicked(index: Int) {
        // Each row's listener passes its own index, which rePopulate stored here, so the lookup
        // finds a binding.
        val optionBinding = optionsItemBindings[index]!!
        if (userSelections.contains(index) && isMultiSelect) {
            uncheck(optionBinding, index)
            userSelections.remove(index)
            onSelectionChange?.invoke(userSelections.size)
        } else {
            userSelections.add(index)
            if (isMultiSelect) {
                onSelectionChange?.invoke(userSelections.size)
                check(optionBinding, index)
            } else {
                submitSelections()
            }
        }
    }

    /**
     * Freezing first blocks further taps while the results are shown.
     */
    fun submitSelections() {
        freezeUi()
        showResults()
    }

    /**
     * Chosen rows are marked with animation, green if the index is in solutionList and red if not;
     * correct options the user missed turn green without animation. Example: solutions {0, 2} and
     * selections {0, 1} give 0 green animated, 1 red animated and 2 green without animation.
     */
    fun showResults() {
        userSelections.forEach { index ->
            if (solutionList.contains(index)) correct(optionsItemBindings[index]!!, true) else incorrect(optionsItemBindings[index]!!, true)
        }
        (solutionList subtract userSelections).forEach { index ->
            correct(optionsItemBindings[index]!!, false)
        }
        // Reports the chosen indexes; this callback is null in the pre-selection modes.
        onSubmission?.invoke(userSelections.toList())
    }

    /**
     * Turns off clickability on each row; it must run after init, because setOnClickListener makes
     * a view clickable again.
     */
    fun freezeUi() {
        for (index in 0 until binding.optionsContainer.childCount) {
            binding.optionsContainer.getChildAt(index).isClickable = false
        }
    }

    /**
     * Styles one inflated row with its own new drawables, so colour changes made later by check,
     * correct and incorrect affect only that row.
     */
    fun init(binding: LayoutCompeteSolutionOptionsItemViewBinding, option: String, index: Int): LayoutCompeteSolutionOptionsItemViewBinding {
        binding.apply {
            borderView.background = getOptionBgDrawable()
            alphaOrderTv.background = getOptionOrderDrawable()
            // Option label: A, B, C, ...
            alphaOrderTv.text = (65 + index).toChar().toString()
            // The checkbox only displays state; taps are handled by the row's root view.
            checkbox.isClickable = false
            // Text holding both angle brackets is rendered as HTML in the web view in the primary
            // text colour; for example "x<y, y>z" goes to the web view, while "a < b" stays plain
            // text.
            if (option.contains("<") && option.contains(">")) {
                optionsNameTv.visibility = View.GONE
                optionWebview.visibility = View.VISIBLE
                optionWebview.enableDarkMode(true)
                optionWebview.setHtmlContent(
                    content = option,
                    color = MaterialColors.getColor(this@CompeteSolutionSingleAndMultiSelectionView, R.attr.colorTextPrimary),
                    fontSize = 14,
                    lineHeight = 18,
                    fontWeight = 600
                )
            } else {
                optionsNameTv.visibility = View.VISIBLE
                optionWebview.visibility = View.GONE
                optionsNameTv.text = option
            }
            root.setOnClickListener {
                onOptionClicked(index)
            }
        }
        return binding
    }

    /**
     * Returns a row to its neutral look; the casts hold because init set these backgrounds to
     * GradientDrawable instances.
     */
    fun uncheck(binding: LayoutCompeteSolutionOptionsItemViewBinding, position: Int) {
        (binding.alphaOrderTv.background as GradientDrawable).setColor(MaterialColors.getColor(this, R.attr.colorBase0))
        (binding.borderView.background as GradientDrawable).setStroke(
            dpToPx(1f),
            MaterialColors.getColor(this, R.attr.colorDivider)
        )
        binding.alphaOrderTv.setTextColor(MaterialColors.getColor(this, R.attr.colorBaseFill))
        binding.checkbox.visibility = View.INVISIBLE
        binding.checkbox.isChecked = false
    }

    fun check(binding: LayoutCompeteSolutionOptionsItemViewBinding, position: Int) {
        (binding.alphaOrderTv.background as GradientDrawable).setColor(MaterialColors.getColor(this, R.attr.colorBaseFill))
        (binding.borderView.background as GradientDrawable).setStroke(
            dpToPx(1f),
            MaterialColors.getColor(this, R.attr.colorBaseFill)
        )
        binding.alphaOrderTv.setTextColor(MaterialColors.getColor(this, R.attr.colorBase1))
        // Disposes whatever this row's container holds before the row is shown as checked.
        clickAnimationDisposable[position]?.dispose()
        binding.checkbox.visibility = View.VISIBLE
        binding.checkbox.isChecked = true
    }

    /**
     * With animation on, hides the letter, plays the correct-answer Lottie once and shows the
     * letter again after 1500 ms on the main thread; the green colours below apply either way.
     */
    fun correct(binding: LayoutCompeteSolutionOptionsItemViewBinding, animate: Boolean) {
        if (animate && showAnimation) {
            binding.alphaOrderTv.visibility = View.INVISIBLE
            val onSuccessDisposable = Completable.timer(1500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        binding.alphaOrderTv.visibility = View.VISIBLE
                    },
                    {}
                )
            allDisposable.add(onSuccessDisposable)
            binding.lottieView.setLottieSource(
                ImageSource.Lottie.LottieRawRes(lottieRes = getCorrectLottiFile(), fallbackRes = 0, repeatCount = 0)
            )
        }
        (binding.alphaOrderTv.background as GradientDrawable).setColor(MaterialColors.getColor(this, R.attr.colorGreen))
        (binding.borderView.background as GradientDrawable).setStroke(
            dpToPx(1f),
            MaterialColors.getColor(this, R.attr.colorGreen)
        )
        binding.alphaOrderTv.setTextColor(MaterialColors.getColor(this, R.attr.colorBase1))
        binding.checkbox.visibility = View.INVISIBLE
    }

    /**
     * Same steps as correct, with red colours and the incorrect-answer Lottie.
     */
    fun incorrect(binding: LayoutCompeteSolutionOptionsItemViewBinding, animate: Boolean) {
        if (animate && showAnimation) {
            binding.alphaOrderTv.visibility = View.INVISIBLE
            val onSuccessDisposable = Completable.timer(1500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        binding.alphaOrderTv.visibility = View.VISIBLE
                    },
                    {}
                )
            allDisposable.add(onSuccessDisposable)
            binding.lottieView.setLottieSource(
                ImageSource.Lottie.LottieRawRes(lottieRes = getInCorrectLottiFile(), fallbackRes = 0, repeatCount = 0)
            )
        }
        (binding.alphaOrderTv.background as GradientDrawable).setColor(MaterialColors.getColor(this, R.attr.colorRed))
        (binding.borderView.background as GradientDrawable).setStroke(
            dpToPx(1f),
            MaterialColors.getColor(this, R.attr.colorRed)
        )
        binding.alphaOrderTv.setTextColor(MaterialColors.getColor(this, R.attr.colorBase1))
        binding.checkbox.visibility = View.INVISIBLE
    }

    /**
     * Row border with rounded corners and a 1dp stroke in the divider colour, which check, correct
     * and incorrect later recolour.
     */
    private fun getOptionBgDrawable(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = resources.getDimension(R.dimen.dp_8)
            setStroke(dpToPx(1f), MaterialColors.getColor(this@CompeteSolutionSingleAndMultiSelectionView, R.attr.colorDivider))
        }
    }

    /**
     * Letter badge whose shape follows isMultiSelect at the moment it is built, so the mode must
     * be set before rePopulate.
     */
    private fun getOptionOrderDrawable(): Drawable {
        return GradientDrawable().apply {
            shape = if (isMultiSelect) GradientDrawable.RECTANGLE else GradientDrawable.OVAL
            cornerRadius = resources.getDimension(R.dimen.dp_4)
            setColor(MaterialColors.getColor(this@CompeteSolutionSingleAndMultiSelectionView, R.attr.colorBase0))
        }
    }

    /**
     * Cancels pending letter-restore timers. clear, unlike dispose, leaves the container usable,
     * so timers added after the view is attached again still run.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        allDisposable.clear()
    }

    /**
     * Picks the Lottie resource by mode, using the rounded variants in multi-select.
     */
    fun getCorrectLottiFile(): Int {
        return if (isMultiSelect) R.raw.compete_solution_rounded_correct_answer else R.raw.compete_solution_correct_answer
    }

    fun getInCorrectLottiFile(): Int {
        return if (isMultiSelect) R.raw.compete_solution_rounded_incorrect_answer else R.raw.compete_solution_incorrect_answer
    }
}
