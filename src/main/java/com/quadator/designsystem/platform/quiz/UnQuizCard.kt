/*
 * A quiz card view that inflates its layout into itself, shows a fixed quiz icon, and fills its
 * title, subtitle, live tag and menu button from a Data value. Taps on the menu button are
 * forwarded to onMenuClick, which is set to null when the view tree's lifecycle reaches onDestroy.
 * That lifecycle hookup runs at construction if the view is already attached, and otherwise waits
 * for the first attach, since findViewTreeLifecycleOwner may return null before the view has a
 * parent.
 */
package com.quadator.designsystem.platform.quiz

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
import com.quadator.designsystem.platform.databinding.UnTestBinding
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf

class UnQuizCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Sets [onMenuClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnMenuClick")
    fun setOnMenuClick(value: (() -> Unit)?) {
        onMenuClick = value
    }

    /**
     * Read when a tap happens, not captured in setData, so assigning it after setData still takes
     * effect; while it is null, taps on the menu do nothing.
     */
    var onMenuClick: (() -> Unit)? = null

    /**
     * Inflated with this card as the parent, so the layout's views become the card's children.
     */
    val binding = UnTestBinding.inflate(LayoutInflater.from(context), this)

    init {
        addTapEffect()
        binding.imgUtLogo.setImageResource(R.drawable.ic_quiz)

        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                val observer = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removes itself first, so it runs once and the lifecycle no longer holds
                        // a reference to this card.
                        lifecycle.removeObserver(this)

                        onMenuClick = null

                        super.onDestroy(owner)
                    }
                }
                lifecycle.addObserver(observer)
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Unregistered on the first attach, so later detach and re-attach cycles add
                    // no further observers.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        val observer = object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)

                                onMenuClick = null

                                super.onDestroy(owner)
                            }
                        }
                        lifecycle.addObserver(observer)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    /**
     * Each call overwrites every shown field; when showMenu is false the button is hidden and its
     * listener is removed, so a hidden menu can't fire onMenuClick.
     */
    fun setData(data: Data) {
        binding.tvUtTitle.text = data.title
        binding.tvUtSubtitle.text = data.date

        binding.tagUtLive.showIf(data.showLiveTag)

        binding.imgUtMenu.apply {
            if (data.showMenu) {
                show()
                setOnClickListener { onMenuClick?.invoke() }
            } else {
                hide()
                setOnClickListener(null)
            }
        }
    }

    /**
     * The date is shown as given, without formatting; both flags default to false, which hides the
     * live tag and the menu.
     */
    data class Data(
        val title: String,
        val date: String,
        val showLiveTag: Boolean = false,
        val showMenu: Boolean = false
    )
}
