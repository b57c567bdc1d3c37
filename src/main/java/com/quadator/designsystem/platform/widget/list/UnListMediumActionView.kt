/*
 * Shows a medium selectable list row with an end toggle that taps on the row or on the toggle
 * update. Both paths call setToggleState and then hand the click, with the row as source, to the
 * listener the caller set. selectionType controls whether a tap can uncheck the toggle, and it
 * also sets the toggle's type. Callers can replace the title with styled text or hide the toggle.
 * The caller's listener is cleared when the view tree's lifecycle owner reaches onDestroy.
 */
package com.quadator.designsystem.platform.widget.list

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
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnListMediumActionViewBinding
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.toToggleType

class UnListMediumActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val binding: UnListMediumActionViewBinding
    /**
     * Holds the caller's listener instead of the platform slot, which is kept for this view's own
     * onClick. It is set to null on lifecycle destroy.
     */
    private var consumerListener: OnClickListener? = null

    var selectionType: SelectionType = SelectionType.SINGLE
        set(value) {
            field = value
            // Runs on every assignment, so the toggle always matches the current mode.
            binding.toggleEnd.setToggleType(value.toToggleType())
        }

    init {
        binding = UnListMediumActionViewBinding.inflate(LayoutInflater.from(context), this)
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_64)
        addTapEffect()
        // The view handles its own clicks to update the toggle, then forwards them to the consumer
        super.setOnClickListener(this)
        // The toggle consumes its own taps, so it repeats the row's work and forwards the row as
        // the clicked view.
        binding.toggleEnd.setOnClickListener {
            setToggleState()
            consumerListener?.onClick(this)
        }
        // Drop the consumer listener once the owning lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // Already attached: the observer is added now. If the tree has no lifecycle owner,
            // nothing is registered.
            findViewTreeLifecycleOwner()?.lifecycle?.apply {
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        removeObserver(this)
                        consumerListener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removes the attach listener before use, so later re-attaches add no second
                    // observer.
                    v.removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.apply {
                        addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                removeObserver(this)
                                consumerListener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Overrides the platform setter so that outside listeners never displace the row's
        // internal handler.
        consumerListener = listener
    }

    override fun onClick(v: View?) {
        setToggleState()
        consumerListener?.onClick(v)
    }

    fun setData(data: SelectionItem.Medium) = binding.bindData(data)

    fun setTextSpan(span: SpannableString) {
        // Overwrites whatever text setData put in the title. A later setData call may set it
        // again.
        binding.tvTitle.text = span
    }

    /**
     * Defaults to hiding. Passing false shows the toggle again.
     */
    fun hideToggle(hide: Boolean = true) {
        if (hide) {
            binding.toggleEnd.hide()
        } else {
            binding.toggleEnd.show()
        }
    }

    fun setChecked(isChecked: Boolean) {
        binding.toggleEnd.setChecked(isChecked, false)
    }

    fun setToggleChangeListener(listener: UnToggleChangeListener?) =
        binding.toggleEnd.setListener(listener)

    fun setToggleState() {
        // Example: SINGLE and unchecked means the toggle turns on; SINGLE and checked means no
        // change; MULTIPLE means it flips either way.
        if (!binding.toggleEnd.isChecked && selectionType != SelectionType.MULTIPLE) {
            binding.toggleEnd.toggle()
        } else if (selectionType == SelectionType.MULTIPLE) {
            binding.toggleEnd.toggle()
        }
    }

    /**
     * Sets [selectionType]; kept as a function for callers that use the setter form.
     */
    @JvmName("applySelectionType")
    fun setSelectionType(value: SelectionType) {
        // Uses the property setter, so the toggle type follows the new value.
        selectionType = value
    }
}
