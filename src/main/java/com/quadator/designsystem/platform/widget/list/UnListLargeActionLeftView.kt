/*
 * A row view with a leading toggle, filled from a SelectionItem.Large. Taps on the row and on the
 * toggle both run setToggleState before calling the caller's listener, so the toggle's state has
 * already changed when the caller is notified. selectionType sets the toggle's type and decides
 * whether a tap can uncheck it.
 */
package com.quadator.designsystem.platform.widget.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnListLargeActionLeftViewBinding
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.toToggleType

class UnListLargeActionLeftView : ConstraintLayout, View.OnClickListener {

    /**
     * The initial SINGLE is written straight to the backing field without running this setter, so
     * the toggle type is applied only on a later assignment.
     */
    var selectionType: SelectionType = SelectionType.SINGLE
        set(value) {
            field = value
            binding.toggleStart.setToggleType(value.toToggleType())
        }
    private var binding: UnListLargeActionLeftViewBinding
    private var consumerListener: OnClickListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        binding = UnListLargeActionLeftViewBinding.inflate(LayoutInflater.from(context), this)
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_64)
        addTapEffect(this)
        // setOnClickListener is overridden to only store the caller's listener, so the row
        // registers itself through super.
        super.setOnClickListener(this)
        // The toggle takes its own taps, so it repeats onClick's steps and reports the row, not
        // the toggle, as the clicked view.
        binding.toggleStart.setOnClickListener {
            setToggleState()
            consumerListener?.onClick(this)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        consumerListener = listener
    }

    override fun onClick(v: View?) {
        setToggleState()
        consumerListener?.onClick(v)
    }

    fun setData(data: SelectionItem.Large) {
        binding.bindData(data)
    }

    fun setChecked(checked: Boolean) {
        binding.toggleStart.setChecked(checked, false)
    }

    fun setToggleChangeListener(listener: UnToggleChangeListener?) {
        binding.toggleStart.setListener(listener)
    }

    // Single selection only turns the toggle on; multiple selection flips it both ways.
    fun setToggleState() {
        if (!binding.toggleStart.isChecked && selectionType != SelectionType.MULTIPLE) {
            binding.toggleStart.toggle()
        } else if (selectionType == SelectionType.MULTIPLE) {
            binding.toggleStart.toggle()
        }
    }

    /**
     * Sets [selectionType]; kept as a function for callers that use the setter form.
     */
    @JvmName("applySelectionType")
    fun setSelectionType(value: SelectionType) {
        // Assigning the property runs its setter, so the toggle type updates too; the JvmName
        // avoids a JVM signature clash with the property's generated setter.
        selectionType = value
    }
}
