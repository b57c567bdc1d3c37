/*
 * A list row with a leading toggle, where tapping the row or the toggle first advances the toggle
 * and then reports the click to a caller-supplied listener. The overridden setOnClickListener only
 * stores that listener, so the row itself stays registered as its own click listener.
 * selectionType decides whether a tap may uncheck the toggle. The stored listener is dropped when
 * the view tree's lifecycle is destroyed; the observer is added at once if the view is already
 * attached, otherwise on its first attach.
 */
package com.quadator.designsystem.platform.widget.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnListSmallActionViewBinding
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.toToggleType

class UnListSmallActionView : ConstraintLayout, View.OnClickListener {
    private lateinit var binding: UnListSmallActionViewBinding
    private var consumerListener: OnClickListener? = null

    /**
     * The setter pushes the new mode to the toggle at once; it reads binding, which the
     * constructor assigns before anything else.
     */
    var selectionType: SelectionType = SelectionType.SINGLE
        set(value) {
            field = value
            binding.toggleStart.setToggleType(selectionType.toToggleType())
        }

    constructor(context: Context) : this(
        context,
        null,
        0,
    )

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0,
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = UnListSmallActionViewBinding.inflate(LayoutInflater.from(context), this)
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_48)

        addTapEffect()
        // Calls the super version because the override below would only store this view as the
        // consumer instead of registering it.
        super.setOnClickListener(this)

        // Passes the row, not the toggle, to the consumer, so listeners get the same source
        // whether the row or the toggle was tapped.
        binding.toggleStart.setOnClickListener {
            setToggleState()
            consumerListener?.onClick(this@UnListSmallActionView)
        }

        // Drop the consumer listener once the owning lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // If no lifecycle owner is found, no observer is added and the listener is kept.
            findViewTreeLifecycleOwner()?.lifecycle?.run {
                addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Inside run, removeObserver resolves to the Lifecycle and this is the
                            // observer, so it unregisters itself.
                            removeObserver(this)
                            consumerListener = null
                            super.onDestroy(owner)
                        }
                    },
                )
            }
        } else {
            // The lifecycle owner is looked up through attached parents, so the lookup waits for
            // attachment; the listener removes itself so the observer is added only once.
            addOnAttachStateChangeListener(
                object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        removeOnAttachStateChangeListener(this)
                        findViewTreeLifecycleOwner()?.lifecycle?.run {
                            addObserver(
                                object : DefaultLifecycleObserver {
                                    override fun onDestroy(owner: LifecycleOwner) {
                                        removeObserver(this)
                                        consumerListener = null
                                        super.onDestroy(owner)
                                    }
                                },
                            )
                        }
                    }

                    override fun onViewDetachedFromWindow(view: View) = Unit
                },
            )
        }
    }

    /**
     * Null clears the consumer; row taps still run setToggleState.
     */
    override fun setOnClickListener(consumerListener: OnClickListener?) {
        this.consumerListener = consumerListener
    }

    override fun onClick(view: View?) {
        setToggleState()
        consumerListener?.onClick(view)
    }

    fun setData(data: SelectionItem.Small) {
        binding.bindData(data)
    }

    fun setChecked(checked: Boolean) {
        // Sets the state directly without calling the consumer listener.
        binding.toggleStart.setChecked(checked, false)
    }

    fun setToggleChangeListener(listener: UnToggleChangeListener?) {
        binding.toggleStart.setListener(listener)
    }

    /**
     * SINGLE (or any mode except MULTIPLE): unchecked becomes checked and a checked toggle stays
     * checked. MULTIPLE: each tap flips the state.
     */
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
        // Goes through the property so the toggle type is updated too.
        selectionType = value
    }
}
