/*
 * Image view that works as a checkable toggle: a state-list drawable chosen by toggle type shows
 * the checked or unchecked look. The type comes from the unToggleType XML attribute, defaults to
 * the checkbox value, and is applied in init before the small item effect is added. Every check
 * change goes through the two-argument setChecked, which refreshes the drawable state and, when
 * asked, calls the listener. The listener is dropped when the view tree's lifecycle owner is
 * destroyed, and that observer is registered either at once or on first attach.
 */
package com.quadator.designsystem.platform.widget.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.addSmallItemEffect

class UnToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    /**
     * Backing state for Checkable, changed only inside setChecked(isChecked, shouldNotify).
     */
    private var checked = false
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    /**
     * Current type, passed to the listener with each notified change; set in init and by
     * setToggleType.
     */
    private var toggleType: UnToggleType

    /**
     * Set to null when the view tree lifecycle reaches onDestroy, so any listener wanted after
     * that must be set again.
     */
    var listener: UnToggleChangeListener? = null

    // default toggle view type set as checkbox
    private var unToggleType = UnToggleType.CHECK_BOX.value

    init {
        // get the list of values set in attrs for custom attrs (under the package name tag of xmlns:custom)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.UnToggleView)
        // toggle view type // default set as checkbox
        unToggleType =
            arr.getInt(R.styleable.UnToggleView_unToggleType, UnToggleType.CHECK_BOX.value)
        // Turns the raw attribute int into the enum used to choose the drawable and to report
        // changes.
        toggleType = UnToggleType.fromValue(unToggleType)

        setToggleType(toggleType)
        addSmallItemEffect()

        arr.recycle() // return the typed array to the pool for reuse

        // clear the listener once the view tree lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // If no lifecycle owner is found in the view tree, no observer is added and the
            // listener is not cleared by this code.
            findViewTreeLifecycleOwner()?.lifecycle?.apply {
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Unregisters this observer so it runs at most once.
                        removeObserver(this)
                        listener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            this.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removes itself on first attach, so a later reattach adds no second lifecycle
                    // observer.
                    this@UnToggleView.removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.apply {
                        addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                removeObserver(this)
                                listener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // no-op
                }
            })
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun toggle() {
        // Goes through the one-argument setChecked, so toggling notifies the listener whenever the
        // state flips.
        isChecked = !checked
    }

    override fun isChecked(): Boolean {
        return checked
    }

    fun setChecked(
        isChecked: Boolean,
        shouldNotify: Boolean,
    ) {
        // A call with the current value does nothing: no drawable refresh and no callback.
        if (checked != isChecked) {
            checked = isChecked
            // Makes the view call onCreateDrawableState again, so the state-list drawable shows
            // the new checked state.
            refreshDrawableState()
            // Passing false updates the state and the image without calling the listener.
            if (shouldNotify) {
                listener?.onCheckedChanged(
                    view = this,
                    check = checked,
                    type = toggleType,
                )
            }
        }
    }

    override fun setChecked(isChecked: Boolean) {
        setChecked(
            isChecked = isChecked,
            shouldNotify = true,
        )
    }

    fun setToggleType(type: UnToggleType) {
        toggleType = type
        val drawable = when (type) {
            UnToggleType.RADIO -> R.drawable.state_radio
            UnToggleType.CHECK_BOX -> R.drawable.state_checkbox
            UnToggleType.CHECK_CIRCLE -> R.drawable.state_checkcircle
            UnToggleType.CALENDAR -> R.drawable.state_calendar
            UnToggleType.DOWNLOAD -> R.drawable.state_download
            UnToggleType.PASSWORD -> R.drawable.state_password
            UnToggleType.STAR -> R.drawable.state_star
            UnToggleType.UP_VOTE -> R.drawable.state_upvote
            UnToggleType.DOWN_VOTE -> R.drawable.state_downvote
            UnToggleType.SWITCH -> R.drawable.state_switch
            UnToggleType.SAVE -> R.drawable.state_save
            UnToggleType.BELL -> R.drawable.state_bell
            UnToggleType.LOCK -> R.drawable.state_lock
        }
        // Only the image changes; the checked flag stays as it was.
        setToggleDrawable(drawableRes = drawable)
    }

    fun setToggleDrawable(@DrawableRes drawableRes: Int) {
        // Setting a drawable this way leaves toggleType unchanged, so callbacks still report the
        // last type set through setToggleType.
        setImageResource(drawableRes)
    }

    /**
     * Sets [listener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyListener")
    fun setListener(value: UnToggleChangeListener?) {
        listener = value
    }
}
