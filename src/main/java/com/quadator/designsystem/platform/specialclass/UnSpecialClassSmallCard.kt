/*
 * Shows a small class card as a ConstraintLayout that inflates its own binding, fills it from a
 * Data value and holds a reminder-click callback. Callers set onReminderClick before calling
 * setData, because setData hands over the callback as it is at that moment. Lifecycle wiring in
 * the init block sets the callback to null when the owning lifecycle is destroyed, so the card
 * stops holding it after that.
 */
package com.quadator.designsystem.platform.specialclass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.databinding.UnSpecialClassSmallCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * Java callers look up.
 */
class UnSpecialClassSmallCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only title, educator and status have no default, so every card must supply them.
     */
    data class Data(
        val avatarSource: ImageSource? = null,
        val languageCode: Int? = null,
        val topicGroup: String? = null,
        val title: String,
        val educator: String,
        val date: String? = null,
        val progress: Int? = null,
        val status: UnSpecialClassStatus,
        val isReminderSet: Boolean = false,
        val showLegacy: Boolean = true
    )

    /**
     * Inflating with this as parent attaches the layout's views straight into the card.
     */
    private var binding: UnSpecialClassSmallCardBinding =
        UnSpecialClassSmallCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the last value passed to setReminderSet.
     */
    private var isReminderSet = false

    /**
     * Sets [onReminderClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnReminderClick")
    fun setOnReminderClick(value: (() -> Unit)?) {
        onReminderClick = value
    }

    /**
     * Declaring this property also produces a JVM setter named setOnReminderClick, so the explicit
     * function above needs its JvmName to avoid a signature clash.
     */
    var onReminderClick: (() -> Unit)? = null

    init {
        addTapEffect()
        // Clears the reminder callback once the hosting lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // With no lifecycle owner in the view tree, no observer is registered and the callback
            // is never cleared.
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                        onReminderClick = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // A view is usually not attached while its constructor runs, so registration waits for
            // attach. The observer is added on each attach and removed again on each detach.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Remembers the current registration so detach can undo exactly what attach added.
                private var observedLifecycle: Lifecycle? = null
                private var observer: DefaultLifecycleObserver? = null

                override fun onViewAttachedToWindow(view: View) {
                    // Each attach builds a fresh observer, so attach, detach, attach leaves one
                    // registration, not two.
                    this@UnSpecialClassSmallCard.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        val newObserver = object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                onReminderClick = null
                                super.onDestroy(owner)
                            }
                        }
                        observedLifecycle = lifecycle
                        observer = newObserver
                        lifecycle.addObserver(newObserver)
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // If onDestroy already removed the observer, removing it again does nothing.
                    observer?.let { observedLifecycle?.removeObserver(it) }
                    observer = null
                    observedLifecycle = null
                }
            })
        }
    }

    fun setReminderSet(isReminderSet: Boolean) {
        this.isReminderSet = isReminderSet
        binding.setReminder(isReminderSet)
    }

    fun setData(data: Data) {
        // The callback is read here, so a later change to onReminderClick needs another setData
        // call to reach the binding.
        binding.bindData(data, onReminderClick)
    }
}
