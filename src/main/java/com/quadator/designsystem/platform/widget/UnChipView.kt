/*
 * A single-line, centered checked text view styled as a chip, with a trailing down chevron, fixed
 * paddings and a default selected background. Clicks pass through the view itself.
 * setChipClickListener stores the caller's listener and registers this view as the platform
 * listener, and onClick then forwards each click to the stored one. Direct setOnClickListener
 * calls throw while no listener is stored. The stored listener is dropped when the lifecycle owner
 * found in the view tree is destroyed.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.graphics.drawable.Drawable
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

class UnChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckedTextView(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The caller's click target. onClick forwards to it, and setOnClickListener checks it for null
     * before allowing registration.
     */
    private var listener: OnClickListener? = null

    private val padding6dp = resources.getDimensionPixelOffset(R.dimen.spacing_6)
    private val padding8dp = resources.getDimensionPixelOffset(R.dimen.spacing_8)
    private val padding16dp = resources.getDimensionPixelOffset(R.dimen.spacing_16)
    private val padding12dp = resources.getDimensionPixelOffset(R.dimen.spacing_12)
    /**
     * Loaded on first access, which happens during init through setDrawable.
     */
    private val downArrow: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            com.quadator.designsystem.platform.R.drawable.ic_down_chevron_24
        )
    }

    init {
        minHeight = resources.getDimension(R.dimen.spacing_32).roundToInt()

        setSingleLine()

        gravity = Gravity.CENTER

        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Small14)

        // Padding is asymmetric: start uses spacing_16 and end uses spacing_12, with spacing_8
        // above and below.
        setPadding(padding16dp, padding8dp, padding12dp, padding8dp)

        setDrawable()

        compoundDrawablePadding = padding6dp

        // This is only the initial background; setBackground can later replace it with any
        // resource.
        setBackgroundResource(R.drawable.chip_selected_bg)

        // Clear the click listener once the view tree's lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // Here the lifecycle owner is looked up at once, and if none is found, no observer is
            // registered and the listener is never cleared automatically.
            findViewTreeLifecycleOwner()?.lifecycle?.run {
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removes itself before clearing the listener, so it runs at most once per
                        // lifecycle.
                        removeObserver(this)
                        // Once the listener is cleared, onClick ignores clicks, and direct
                        // setOnClickListener calls throw again until setChipClickListener is
                        // called.
                        listener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // Not yet attached, so the view-tree lifecycle owner is resolved on the first attach
            // instead. The listener removes itself so that the observer is added only once.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.run {
                        addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                removeObserver(this)
                                listener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                // Detaching needs no action, because cleanup is tied to the lifecycle's destroy
                // event.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    fun setDrawable() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, downArrow, null)
    }

    /**
     * Only this click works; setOnClickListener throws until a listener is set here.
     */
    fun setChipClickListener(listener: OnClickListener?) {
        // Stored before registering, because setOnClickListener below throws while this field is
        // null.
        this.listener = listener
        // A null listener clears the handler directly, since setOnClickListener rejects it.
        if (listener == null) super.setOnClickListener(null) else setOnClickListener(this)
    }

    fun setBackground(resId: Int) {
        setBackgroundResource(resId)
    }

    /**
     * Main method for selecting chip design
     * @param selected is whether chip is selected or not
     * @param chipText is text to show inside the chip
     */
    fun setSelectedState(selected: Boolean, chipText: String) {
        // For example, setSelectedState(true, "All") shows "All" in TextAppearance_Title6 and
        // checks the view. Passing false returns to Small14, the appearance set in init.
        text = chipText
        TextViewCompat.setTextAppearance(
            this,
            if (selected) R.style.TextAppearance_Title6 else R.style.TextAppearance_Small14
        )
        isChecked = selected
    }

    /**
     * Receives platform clicks only after setChipClickListener has registered this view. If the
     * stored listener is null, it does nothing.
     */
    override fun onClick(v: View?) {
        listener?.onClick(v)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Once a listener is stored, any listener is accepted here, so a direct call replaces the
        // forwarding listener with the one given.
        if (this.listener == null) {
            throw Exception("Please  use setChipClickListener instead!")
        } else {
            super.setOnClickListener(listener)
        }
    }
}
