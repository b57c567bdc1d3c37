/*
 * Builds a single-line, checkable filter chip with a trailing down chevron, where the selected
 * state switches both the text style and the checked flag. Clicks follow one path:
 * setChipClickListener stores the caller's listener and registers the view as its own click
 * handler, and onClick then forwards each click to that listener. Once a view-tree lifecycle owner
 * is found, an observer clears the stored listener when that owner is destroyed.
 */
package com.quadator.store.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import kotlin.math.roundToInt

class ChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckedTextView(context, attrs, defStyleAttr),
    View.OnClickListener {

    private val downArrow by lazy {
        ContextCompat.getDrawable(context, com.quadator.store.R.drawable.ic_down_chevron_24_themeless)
    }
    /**
     * This is the caller's click callback that onClick forwards to. It is null until
     * setChipClickListener supplies one, and it becomes null again after the lifecycle owner is
     * destroyed.
     */
    private var listener: OnClickListener? = null
    /**
     * These pixel offsets must stay declared above init, because Kotlin runs initializers in order
     * and init reads them for the padding.
     */
    private val padding6dp = this.resources.getDimensionPixelOffset(R.dimen.spacing_6)
    private val padding7dp = this.resources.getDimensionPixelOffset(R.dimen.spacing_7)
    private val padding16dp = this.resources.getDimensionPixelOffset(R.dimen.spacing_16)
    private val padding12dp = this.resources.getDimensionPixelOffset(R.dimen.spacing_12)

    init {
        this.apply {
            minHeight = resources.getDimension(R.dimen.spacing_32).roundToInt()
            setSingleLine()
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(this.context, R.color.light_text_primary))
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Small14)
            setPadding(padding16dp, padding7dp, padding12dp, padding7dp)
            setDrawable()
            setCompoundDrawablePadding(padding6dp)
            setBackgroundResource(com.quadator.store.R.drawable.ic_store_filter_bg)
        }

        // During construction the view is normally not yet attached, so the else branch waits
        // until attachment before looking for a lifecycle owner in the view tree.
        if (ViewCompat.isAttachedToWindow(this)) {
            val lifecycleOwner = findViewTreeLifecycleOwner()
            if (lifecycleOwner != null) {
                val lifecycle = lifecycleOwner.lifecycle

                // The observer removes itself before clearing the listener, so it runs once and
                // the lifecycle stops referencing this view.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                        listener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(view: View) {
                    // The attach listener is removed at once, so a later reattach does not add a
                    // second observer. If no owner is found at this point, no observer is ever
                    // registered.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        val lifecycle = lifecycleOwner.lifecycle
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                listener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {}
            })
        }
    }

    fun setDrawable() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, downArrow, null)
    }

    fun setChipClickListener(listener: OnClickListener?) {
        this.listener = listener
        // The listener is stored first, so the null check in setOnClickListener passes.
        // A null listener clears the handler directly, since setOnClickListener rejects it.
        if (listener == null) super.setOnClickListener(null) else this.setOnClickListener(this)
    }

    /**
     * This overload takes a drawable resource id, unlike the View overload that takes a Drawable,
     * and it replaces the filter background set in init.
     */
    fun setBackground(id: Int) {
        setBackgroundResource(id)
    }

    /**
     * Selected chips use the Title6 appearance and unselected chips use Small14. For example,
     * setSelectedState(true, label) shows label in Title6 and marks the chip checked.
     */
    fun setSelectedState(selectedState: Boolean, chipText: String) {
        this.text = chipText
        TextViewCompat.setTextAppearance(
            this,
            if (selectedState) R.style.TextAppearance_Title6 else R.style.TextAppearance_Small14
        )
        // The colour is set after the text appearance, so this colour wins over any colour that
        // style carries.
        setTextColor(ContextCompat.getColor(this.context, R.color.light_text_primary))
        this.isChecked = selectedState
    }

    override fun onClick(v: View?) {
        listener?.onClick(v)
    }

    /**
     * Attaching click listener to custom view is restricted.
     * Custom view has its own click listener, attaching click listener hides the effect of custom click listener.
     * Kindly use setChipClickListener instead.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // Until setChipClickListener has stored a listener, every call is rejected, including the
        // view's own registration of itself.
        if (listener == null) {
            throw NullPointerException("Please  use setChipClickListener instead!")
        }
        super.setOnClickListener(l)
    }
}
