/*
 * Renders a day, month and year date-of-birth input as an Epoxy list item and checks it as the
 * user types and moves focus. Error messages are kept in the holder's errorStack. The validators
 * push or remove entries, showErrorFromStack displays only the newest one, and each add, remove or
 * show reports through onValidated whether the stack is empty, unless submitClicked is set. Every
 * edit rebuilds a "day/month/year" string with getDOB and passes it to onTextChange. Listeners and
 * text watchers are attached in bind and detached in unbind.
 */
package com.quadator.featureactivation.formflow.model

import android.view.View
import android.text.TextWatcher
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.RankersDobInputFieldBinding
import com.quadator.featureactivation.formflow.helper.mapMonthToNumber

import java.time.Month

@EpoxyModelClass(layout = R.layout.rankers_dob_input_field)
abstract class DateOfBirthModel : EpoxyModelWithHolder<DateOfBirthModel.ViewHolder>() {

    /**
     * Earlier value in "day/month/year" form with a numeric month. It is used to prefill the
     * fields only when submitClicked is false.
     */
    @EpoxyAttribute
    var answer: String? = null

    @EpoxyAttribute
    var errorMsg: String? = null

    /**
     * Month picked through monthClickListener. The month field shows the first three characters of
     * its title in upper case, so "January" becomes "JAN".
     */
    @EpoxyAttribute
    var selectedMonth: SelectionItem.Small? = null

    /**
     * Receives true when errorStack is empty. It is never called while submitClicked is true.
     */
    @EpoxyAttribute
    var onValidated: ((isValid: Boolean) -> Unit)? = null

    @EpoxyAttribute
    var onTextChange: ((String) -> Unit)? = null

    @EpoxyAttribute
    var monthClickListener: (() -> Unit)? = null

    /**
     * When true, bind checks and publishes the current field text instead of prefilling it from
     * answer.
     */
    @EpoxyAttribute
    var submitClicked: Boolean = false

    /**
     * Watchers are kept so unbind can remove them. Null means not attached, and bind tests that so
     * each field gets at most one watcher from this model.
     */
    private var textWatcherDay: TextWatcher? = null
    private var textWatcherMonth: TextWatcher? = null
    private var textWatcherYear: TextWatcher? = null

    override fun getDefaultLayout() = R.layout.rankers_dob_input_field

    override fun bind(holder: ViewHolder, previouslyBoundModel: EpoxyModel<*>) {
        // The watchers still on the views belong to the previously bound model.
        (previouslyBoundModel as? DateOfBirthModel)?.unbind(holder)
        // In Epoxy this delegates to bind(holder), so the old model's watchers and focus listeners
        // are gone before new ones are attached.
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val viewBinding = holder.binding

        // On submit the typed text is kept as it is; only the blank check runs and the value is
        // pushed out again.
        if (submitClicked) {
            validateDOB(viewBinding, holder)
            updateDOB(viewBinding)
        } else {
            // answer is stored as day/month/year
            val dobParts = answer?.split("/")

            if (!answer.isNullOrEmpty()) {
                // Day is the first part and year is the third.
                viewBinding.inputDay.setText(dobParts?.firstOrNull().toString())
                viewBinding.inputYear.setText(dobParts?.getOrNull(2).toString())
            }

            viewBinding.inputMonth.setOnClickListener {
                viewBinding.inputMonth.hideKeyboard()
                monthClickListener?.invoke()
            }

            // The middle part must be a number from 1 to 12, or toInt or Month.of throws.
            // Month.of(3) prints as "MARCH", the full enum name, unlike the three-letter text used
            // for a picked month.
            if (selectedMonth == null && !answer.isNullOrEmpty()) {
                val month = dobParts?.getOrNull(1)?.let { Month.of(it.toInt()) }
                viewBinding.inputMonth.setText(month.toString())
            } else {
                // With no picked month and no answer this sets null text, which leaves the field
                // empty.
                viewBinding.inputMonth.setText(
                    selectedMonth?.title?.uppercase()?.subSequence(0, 3)
                )
            }
        }

        if (textWatcherDay == null) {
            textWatcherDay = viewBinding.inputDay.afterTextChanged {
                // LOCAL marks text written by the focus-loss correction, so that write does not
                // hide a message. The tag is reset right after, so the next keystroke behaves
                // normally.
                if (it.isNotEmpty() && viewBinding.inputDay.tag != LOCAL) {
                    hideError(viewBinding)
                }
                viewBinding.inputDay.tag = ""

                // Checking only at two digits avoids flagging a partial entry such as "3" while
                // the user is still typing.
                if (it.length == 2) {
                    validateDay(viewBinding, holder)
                    showErrorFromStack(viewBinding, holder)
                }
                updateDOB(viewBinding)
            }
        }

        if (textWatcherMonth == null) {
            textWatcherMonth = viewBinding.inputMonth.afterTextChanged {
                if (it.isNotEmpty()) {
                    hideError(viewBinding)
                }

                validateYear(viewBinding, holder)
                showErrorFromStack(viewBinding, holder)
                updateDOB(viewBinding)
            }
        }

        if (textWatcherYear == null) {
            textWatcherYear = viewBinding.inputYear.afterTextChanged {
                if (it.isNotEmpty() && viewBinding.inputYear.tag != LOCAL) {
                    hideError(viewBinding)
                }
                viewBinding.inputYear.tag = ""

                // Four digits trigger the check. Three-digit decade forms are only expanded when
                // focus leaves the field.
                if (it.length == 4) {
                    validateYear(viewBinding, holder)
                    showErrorFromStack(viewBinding, holder)
                }
                updateDOB(viewBinding)
            }
        }

        // On leaving the day field, the corrected text is written back, so "7" becomes "07". The
        // watcher sees the LOCAL tag for that write. ERROR_SUBMIT is removed with hideErrors false
        // so the field error just shown stays visible.
        viewBinding.inputDay.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewBinding.inputDay.tag = LOCAL
                val corrected = validateDay(viewBinding, holder)
                viewBinding.inputDay.setText(corrected)
                showErrorFromStack(viewBinding, holder)
                removeErrorFromStack(viewBinding, holder, ERROR_SUBMIT, false)
            }
            // Blank fields are flagged only once focus has left all three, so moving between
            // fields raises no submit error.
            if (!hasFocus && !isFocused(viewBinding)) {
                validateDOB(viewBinding, holder)
            }
        }

        // The month field opens no keyboard. Focusing it opens the picker instead.
        viewBinding.inputMonth.showSoftInputOnFocus = false
        viewBinding.inputMonth.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !isFocused(viewBinding)) {
                validateDOB(viewBinding, holder)
            } else if (hasFocus) {
                monthClickListener?.invoke()
            }
        }

        viewBinding.inputYear.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewBinding.inputYear.tag = LOCAL
                // Same correction as for day, for example "199" becomes "1990".
                val corrected = validateYear(viewBinding, holder)
                viewBinding.inputYear.setText(corrected)
                showErrorFromStack(viewBinding, holder)
                removeErrorFromStack(viewBinding, holder, ERROR_SUBMIT, false)
            }
            if (!hasFocus && !isFocused(viewBinding)) {
                validateDOB(viewBinding, holder)
            }
        }
    }

    /**
     * Any blank field pushes ERROR_SUBMIT and shows it. With all three filled, ERROR_SUBMIT is
     * removed, which also hides the shared message.
     */
    fun validateDOB(viewBinding: RankersDobInputFieldBinding, holder: ViewHolder) {
        if (viewBinding.inputDay.text.isNullOrEmpty() ||
            viewBinding.inputMonth.text.isNullOrEmpty() ||
            viewBinding.inputYear.text.isNullOrEmpty()
        ) {
            addErrorInStack(holder, ERROR_SUBMIT)
            showErrorFromStack(viewBinding, holder)
        } else {
            removeErrorFromStack(viewBinding, holder, ERROR_SUBMIT)
        }
    }

    /**
     * Returns the text the day field should hold. Examples: "5" gives "05", "31" gives "31", and
     * "00" or "45" push ERROR_DAY and come back unchanged. An empty day returns "" and clears
     * ERROR_DAY; if year is empty too, the blank check runs.
     */
    fun validateDay(viewBinding: RankersDobInputFieldBinding, holder: ViewHolder): String {
        var updatedDateStr = ""
        if (viewBinding.inputDay.text.isNullOrEmpty()) {
            if (isEmpty(viewBinding)) {
                validateDOB(viewBinding, holder)
            }
            removeErrorFromStack(viewBinding, holder, ERROR_DAY)
            return updatedDateStr
        }

        // The field must hold digits only, or toInt throws.
        val dayInt = viewBinding.inputDay.text.toString().toInt()
        updatedDateStr = if (dayInt in 1..9) {
            removeErrorFromStack(viewBinding, holder, ERROR_DAY)
            "0$dayInt"
        } else if (dayInt in 10..31) {
            removeErrorFromStack(viewBinding, holder, ERROR_DAY)
            "$dayInt"
        } else {
            addErrorInStack(holder, ERROR_DAY)
            "$dayInt"
        }
        return updatedDateStr
    }

    fun validateYear(viewBinding: RankersDobInputFieldBinding, holder: ViewHolder): String {
        var updatedYrStr = ""
        if (viewBinding.inputYear.text.isNullOrEmpty()) {
            if (isEmpty(viewBinding)) {
                validateDOB(viewBinding, holder)
            }
            removeErrorFromStack(viewBinding, holder, ERROR_YEAR)
            return updatedYrStr
        }

        val yearInt = viewBinding.inputYear.text.toString().trim().toInt()
        // 1980 to 2023 is accepted as typed. 198 to 202 is read as a decade and gets a trailing
        // zero, so "201" gives "2010". Anything else, such as "1975" or "19", pushes ERROR_YEAR.
        updatedYrStr = if (yearInt in 1980..2023) {
            removeErrorFromStack(viewBinding, holder, ERROR_YEAR)
            "$yearInt"
        } else if (yearInt in 198..202) {
            removeErrorFromStack(viewBinding, holder, ERROR_YEAR)
            "${yearInt}0"
        } else {
            addErrorInStack(holder, ERROR_YEAR)
            "$yearInt"
        }
        return updatedYrStr
    }

    /**
     * If the error is not on the stack, no view changes, but validity is still reported. For
     * ERROR_SUBMIT with hideErrors false, field errors stay and only the shared message is hidden.
     */
    fun removeErrorFromStack(viewBinding: RankersDobInputFieldBinding, holder: ViewHolder, error: String, hideErrors: Boolean = true) {
        if (holder.errorStack.contains(error)) {
            holder.errorStack.remove(error)
            when (error) {
                ERROR_DAY -> {
                    viewBinding.inputDayLayout.isErrorEnabled = false
                    viewBinding.inputDayLayout.error = null
                }
                ERROR_YEAR -> {
                    viewBinding.inputYearLayout.isErrorEnabled = false
                    viewBinding.inputYearLayout.error = null
                }
                ERROR_MONTH -> {
                    viewBinding.inputMonthLayout.isErrorEnabled = false
                    viewBinding.inputMonthLayout.error = null
                }
                ERROR_SUBMIT -> {
                    if (hideErrors) {
                        viewBinding.inputDayLayout.isErrorEnabled = false
                        viewBinding.inputDayLayout.error = null
                        viewBinding.inputYearLayout.isErrorEnabled = false
                        viewBinding.inputYearLayout.error = null
                        viewBinding.inputMonthLayout.isErrorEnabled = false
                        viewBinding.inputMonthLayout.error = null
                    }
                    hideError(viewBinding)
                }
            }
        }

        invokeValidate(holder)
    }

    fun invokeValidate(holder: ViewHolder) {
        // Validity is not reported after submit, so the caller's state is left as it was then.
        if (!submitClicked) {
            onValidated?.invoke(holder.errorStack.isEmpty())
        }
    }

    fun addErrorInStack(holder: ViewHolder, error: String) {
        // ERROR_SUBMIT is pushed only onto an empty stack, so field errors take precedence. With
        // [ERROR_DAY] already on the stack, a submit error is ignored. Duplicates are skipped, so
        // each message appears at most once.
        if ((error != ERROR_SUBMIT || holder.errorStack.isEmpty()) && !holder.errorStack.contains(error)) {
            holder.errorStack.add(error)
        }
        invokeValidate(holder)
    }

    fun showErrorFromStack(viewBinding: RankersDobInputFieldBinding, holder: ViewHolder) {
        if (holder.errorStack.isNotEmpty()) {
            // Only the newest entry is shown. Field errors go on their own layout. ERROR_SUBMIT
            // clears all field errors and uses the shared message view instead.
            val error = holder.errorStack.last()
            when (error) {
                ERROR_DAY -> {
                    viewBinding.inputDayLayout.isErrorEnabled = true
                    viewBinding.inputDayLayout.error = error
                }
                ERROR_YEAR -> {
                    viewBinding.inputYearLayout.isErrorEnabled = true
                    viewBinding.inputYearLayout.error = error
                }
                ERROR_MONTH -> {
                    viewBinding.inputMonthLayout.isErrorEnabled = true
                    viewBinding.inputMonthLayout.error = error
                }
                ERROR_SUBMIT -> {
                    viewBinding.inputDayLayout.isErrorEnabled = false
                    viewBinding.inputDayLayout.error = null
                    viewBinding.inputYearLayout.isErrorEnabled = false
                    viewBinding.inputYearLayout.error = null
                    viewBinding.inputMonthLayout.isErrorEnabled = false
                    viewBinding.inputMonthLayout.error = null
                    showError(viewBinding, error)
                }
            }
        }
        invokeValidate(holder)
    }

    fun hideError(viewBinding: RankersDobInputFieldBinding) {
        viewBinding.tvErrorMessage.hide()
    }

    fun showError(viewBinding: RankersDobInputFieldBinding, error: String) {
        viewBinding.tvErrorMessage.show()
        viewBinding.tvErrorMessage.text = error
    }

    /**
     * True while any of the three fields holds focus.
     */
    fun isFocused(viewBinding: RankersDobInputFieldBinding) = viewBinding.inputDay.isFocused ||
        viewBinding.inputMonth.isFocused || viewBinding.inputYear.isFocused

    /**
     * Month is ignored here; only day and year count.
     */
    fun isEmpty(viewBinding: RankersDobInputFieldBinding) = viewBinding.inputDay.text?.isEmpty() == true &&
        viewBinding.inputYear.text?.isEmpty() == true

    /**
     * Returns "" while the month text has no number mapping. Otherwise day and year are used as
     * typed, so an unpadded "5" stays "5" until the focus-loss correction runs.
     */
    fun getDOB(viewBinding: RankersDobInputFieldBinding): String {
        val month = mapMonthToNumber(viewBinding.inputMonth.text.toString())
        return if (month.isNullOrEmpty()) {
            ""
        } else {
            "${viewBinding.inputDay.text}/$month/${viewBinding.inputYear.text}"
        }
    }

    fun updateDOB(viewBinding: RankersDobInputFieldBinding) {
        onTextChange?.invoke(getDOB(viewBinding))
    }

    /**
     * Nulling the watchers lets the next bind reattach them. errorStack lives on the holder and is
     * not cleared here, so its entries remain for the next model bound to this holder.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        val viewBinding = holder.binding
        viewBinding.inputDay.onFocusChangeListener = null
        viewBinding.inputMonth.onFocusChangeListener = null
        viewBinding.inputYear.onFocusChangeListener = null

        textWatcherDay?.let { viewBinding.inputDay.removeTextChangedListener(it) }
        textWatcherDay = null

        textWatcherMonth?.let { viewBinding.inputMonth.removeTextChangedListener(it) }
        textWatcherMonth = null

        textWatcherYear?.let { viewBinding.inputYear.removeTextChangedListener(it) }
        textWatcherYear = null
    }

    companion object {
        /**
         * Each message text doubles as its key in errorStack, so changing the wording also changes
         * the key everywhere it is compared.
         */
        const val ERROR_SUBMIT = "Enter date of birth to submit"
        const val ERROR_MONTH = "Select month"
        const val ERROR_DAY = "Enter a valid input (01 - 31) for day"
        const val ERROR_YEAR = "Enter a valid input (1980 - 2023) for year"
        const val LOCAL = "local"
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: RankersDobInputFieldBinding
        /**
         * Insertion-ordered messages. The last entry is the one displayed, and entries are removed
         * by value.
         */
        val errorStack = ArrayDeque<String>()

        override fun bindView(itemView: View) {
            binding = RankersDobInputFieldBinding.bind(itemView)
        }
    }
}
