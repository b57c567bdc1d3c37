/*
 * Shows a selectable row with a title, subtext, start image and end toggle, and sends both row and
 * toggle clicks through one path: update the toggle according to selectionType, then notify the
 * caller's listener. That listener is stored, not installed, because the view registers itself as
 * the real click handler, and it is dropped when the view tree's lifecycle owner is destroyed.
 */
package com.quadator.testfeature.ui.views

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setTextColorFromResource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.toToggleType
import com.quadator.testfeature.databinding.TestSeriesUnListMediumActionViewBinding

class TestSeriesUnListMediumActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int =
        0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var consumerListener: OnClickListener? = null

    /**
     * The default assignment bypasses the setter, which matters because binding is only set in
     * init; later assignments push the matching toggle type to toggleEnd.
     */
    var selectionType: SelectionType = SelectionType.SINGLE
        set(value) {
            field = value
            binding.toggleEnd.setToggleType(value.toToggleType())
        }

    private var binding: TestSeriesUnListMediumActionViewBinding

    init {
        binding = TestSeriesUnListMediumActionViewBinding
            .inflate(LayoutInflater.from(context), this)
        // Calls the super version directly, because the override below would only store this view
        // as consumerListener, making onClick call itself endlessly.
        super.setOnClickListener(this)
        binding.toggleEnd.setOnClickListener {
            setToggleState()
            // Passes this row, not the toggle, so the consumer sees the same source as for a row
            // click.
            consumerListener?.onClick(this@TestSeriesUnListMediumActionView)
        }
        // Drop the consumer listener once the owning lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // Without a lifecycle owner in the tree no observer is added, and consumerListener is
            // never cleared automatically.
            findViewTreeLifecycleOwner()?.let {
                val lifeCycle = it.lifecycle
                lifeCycle.addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            lifeCycle.removeObserver(this)
                            consumerListener = null
                            super.onDestroy(owner)
                        }
                    }
                )
            }
        } else {
            // Construction usually happens before attachment, so this waits for the first attach;
            // the listener removes itself there so the observer is registered at most once.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.let {
                        val lifeCycle = it.lifecycle
                        lifeCycle.addObserver(
                            object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    lifeCycle.removeObserver(this)
                                    consumerListener = null
                                    super.onDestroy(owner)
                                }
                            }
                        )
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     * Only stores the listener; clicks still reach onClick first, so the toggle updates before the
     * listener runs.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        consumerListener = listener
    }

    override fun onClick(v: View?) {
        setToggleState()
        consumerListener?.onClick(v)
    }

    fun setData(data: SelectionItem.Medium) {
        binding.apply {
            tvTitle.text = data.title
            tvSubtext.setTextIfNotEmptyOrNull(data.subText)
            // A null toggleType leaves the current toggle type, such as one set through
            // selectionType, unchanged.
            data.toggleType?.let { unToggleType ->
                binding.toggleEnd.setToggleType(unToggleType)
            }
            tvTitle.setTextColorFromResource(data.titleColor)
            tvSubtext.setTextColorFromResource(data.subTextColor)
            imgStart.setImageSourceWithVisibility(data.imageStart)
        }
    }

    /**
     * Replaces the title text, so call it after setData or the span will be overwritten.
     */
    fun setTextSpan(span: SpannableString) {
        binding.tvTitle.text = span
    }

    fun hideToggle(hidden: Boolean = true) {
        if (hidden) {
            binding.toggleEnd.hide()
        } else {
            binding.toggleEnd.show()
        }
    }

    fun setChecked(checked: Boolean) {
        binding.toggleEnd.setChecked(checked, false)
    }

    fun setToggleChangeListener(listener: UnToggleChangeListener?) {
        binding.toggleEnd.setListener(listener)
    }

    fun setToggleState() {
        // Outside MULTIPLE mode a tap can only check, never uncheck: SINGLE and checked does
        // nothing, SINGLE and unchecked becomes checked, while in MULTIPLE checked becomes
        // unchecked and vice versa.
        if (!binding.toggleEnd.isChecked && selectionType != SelectionType.MULTIPLE) {
            binding.toggleEnd.toggle()
        } else if (selectionType == SelectionType.MULTIPLE) {
            binding.toggleEnd.toggle()
        }
    }
}
