/*
 * A selectable UPI list row that inflates its title, error text and end toggle into itself, and
 * binds them from UpiListItemData.Small. Clicks on either the row or the toggle first run
 * setToggleState, which applies the single or multiple selection rule, and only then reach the
 * listener that callers register. Callers can also set the checked state directly, listen for
 * toggle changes, and highlight part of the title.
 */
package com.quadator.payment.customLayouts

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.toToggleType
import com.quadator.payment.customLayouts.extensions.bindData
import com.quadator.payment.customLayouts.uiData.UpiListItemData
import com.quadator.payment.databinding.UpiListItemBinding

class UpiListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflating with this as the parent attaches the row's children directly to this layout.
     */
    private val binding: UpiListItemBinding =
        UpiListItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the caller's listener, because setOnClickListener is overridden and so never replaces
     * the row's own handler.
     */
    private var consumerListener: OnClickListener? = null
    /**
     * Each assignment also updates the toggle's type, so the toggle always shows the current
     * selection mode.
     */
    var selectionType: SelectionType = SelectionType.SINGLE
        set(value) {
            field = value
            binding.toggleEnd.setToggleType(value.toToggleType())
        }

    init {
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_48)
        addTapEffect()
        // Calls the superclass because the overridden setOnClickListener only stores a listener,
        // which would leave row clicks unhandled.
        super.setOnClickListener(this)

        // clicks on the toggle run the same toggle logic as clicks on the row
        binding.toggleEnd.setOnClickListener {
            setToggleState()
            consumerListener?.onClick(this@UpiListItem)
        }

    }

    /**
     * Stores the listener instead of installing it, so a row click still runs the toggle logic
     * before the listener is notified.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        consumerListener = listener
    }

    override fun onClick(view: View?) {
        setToggleState()
        consumerListener?.onClick(view)
    }

    fun setData(data: UpiListItemData.Small) {
        binding.bindData(data)
    }

    fun setChecked(checked: Boolean) {
        binding.toggleEnd.setChecked(checked, false)
    }

    /**
     * The title is left unchanged when start is negative or end is past the text. For example,
     * "Pay UPI" with 0 and 3 highlights "Pay".
     */
    fun setTextSpan(text: String, start: Int, end: Int) {
        val length = text.length
        if (start >= 0 && end <= length)
            binding.tvTitle.text = getSpannableString(text, start, end)
    }

    fun getSpannableString(s: String, start: Int, end: Int): SpannableString {
        val string = SpannableString(s)
        val color = context.getColorFromAttr(com.quadator.payment.R.attr.colorSearchFocus)
        string.setSpan(BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    fun setToggleChangeListener(listener: UnToggleChangeListener?) {
        binding.toggleEnd.setListener(listener)
    }

    /**
     * In single mode, only an unchecked toggle flips, so tapping an already checked row keeps it
     * checked. In multiple mode, every tap flips it, so checked becomes unchecked.
     */
    fun setToggleState() {
        if (!binding.toggleEnd.isChecked && selectionType != SelectionType.MULTIPLE) {
            binding.toggleEnd.toggle()
        } else if (selectionType == SelectionType.MULTIPLE) {
            binding.toggleEnd.toggle()
        }
    }

}
