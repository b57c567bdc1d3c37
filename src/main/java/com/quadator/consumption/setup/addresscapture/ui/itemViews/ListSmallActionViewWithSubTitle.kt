/*
 * A list row that shows a title and subtitle beside a toggle, and turns taps into a toggle flip
 * followed by a call to an outside click listener. The view registers itself as its own click
 * listener, so setOnClickListener is overridden to store the caller's listener rather than replace
 * that handler. A tap on the row or on the toggle flips the toggle first, then forwards the click
 * with the row as the view.
 */
package com.quadator.consumption.setup.addresscapture.ui.itemViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.setup.databinding.ListSmallActionViewWithSubtitleBinding
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.toToggleType

class ListSmallActionViewWithSubTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * The two-argument inflate adds the layout's children straight into this ConstraintLayout as
     * their parent.
     */
    private val binding = ListSmallActionViewWithSubtitleBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Set only through the overridden setOnClickListener; while null, taps just flip the toggle.
     */
    private var consumerListener: OnClickListener? = null

    init {
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_48)
        addTapEffect()
        val padding = context.resources.getDimensionPixelOffset(com.quadator.consumption.setup.R.dimen.spacing_8)
        setPadding(0, padding, 0, padding)
        // Must call super: the override below would only store this view as consumerListener and
        // never register a real click handler.
        super.setOnClickListener(this)
        binding.toggleStart.setOnClickListener {
            setToggleState()
            consumerListener?.onClick(this)
        }
    }

    /**
     * Does not call super, so the internal handler from init stays installed.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        consumerListener = listener
    }

    override fun onClick(v: View?) {
        setToggleState()
        consumerListener?.onClick(v)
    }

    fun setData(data: ListSmallActionViewWithSubTitleData) {
        binding.tvTitle.text = data.title
        binding.tvSubtitle.text = data.subTitle
    }

    fun setChecked(isChecked: Boolean) {
        // Skips setToggleState, so consumerListener is not called.
        binding.toggleStart.setChecked(isChecked, false)
    }

    /**
     * The SINGLE initializer writes the backing field directly, so the toggle gets no type from
     * here until the first assignment.
     */
    var selectionType: SelectionType = SelectionType.SINGLE
        set(value) {
            field = value
            binding.toggleStart.setToggleType(value.toToggleType())
        }

    fun setToggleChangeListener(changeListener: UnToggleChangeListener?) {
        binding.toggleStart.setListener(changeListener)
    }

    /**
     * Public callers flip the toggle without notifying consumerListener.
     */
    fun setToggleState() {
        binding.toggleStart.toggle()
    }
}
