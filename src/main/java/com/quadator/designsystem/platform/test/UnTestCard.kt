/*
 * Displays a tappable card with a title, a subtitle, an optional live tag, a logo and an optional
 * menu icon, all bound through setData. Clicks on the menu are forwarded to onMenuClick. When the
 * view first attaches, it registers on the view tree's lifecycle so that the callback is dropped
 * once that lifecycle is destroyed.
 */
package com.quadator.designsystem.platform.test

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnTestBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf

class UnTestCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Sets [onMenuClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnMenuClick")
    fun setOnMenuClick(value: (() -> Unit)?) {
        // The property's own setter already compiles to setOnMenuClick, so the JvmName is what
        // lets this function exist without a JVM signature clash; both paths write the same field.
        onMenuClick = value
    }

    var onMenuClick: (() -> Unit)? = null
    /**
     * Inflated with this card as the parent, so the layout becomes the card's content during
     * construction.
     */
    val binding = UnTestBinding.inflate(LayoutInflater.from(context), this)

    init {
        addTapEffect()
        // Clear the menu callback once the owning lifecycle is destroyed
        doOnAttach {
            // With no lifecycle owner in the view tree, no observer is registered and onMenuClick
            // is never cleared automatically.
            val lifecycleOwner = findViewTreeLifecycleOwner() ?: return@doOnAttach
            val lifecycle = lifecycleOwner.lifecycle ?: return@doOnAttach
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The observer unregisters itself so the destroyed lifecycle keeps no
                    // reference to this card.
                    lifecycle.removeObserver(this)
                    onMenuClick = null
                    super.onDestroy(owner)
                }
            }
            lifecycle.addObserver(observer)
        }
    }

    fun setData(data: Data) {
        with(binding) {
            tvUtTitle.text = data.title
            tvUtSubtitle.text = data.subTitle
            tagUtLive.showIf(data.showLiveTag)
            imgUtLogo.setImageSource(data.icon)
            imgUtMenu.apply {
                if (data.showMenu) {
                    show()
                    // The listener reads onMenuClick at click time, so replacing the callback
                    // later takes effect without calling setData again.
                    setOnClickListener { onMenuClick?.invoke() }
                } else {
                    hide()
                    // A hidden menu also loses its listener, so a stale callback cannot be
                    // triggered through it.
                    setOnClickListener(null)
                }
            }
        }
    }

    /**
     * When icon is omitted it defaults to the ic_test drawable; showLiveTag and showMenu default
     * to hidden.
     */
    data class Data(
        val title: String,
        val subTitle: String,
        val showLiveTag: Boolean = false,
        val showMenu: Boolean = false,
        val icon: ImageSource? = ImageSource.DrawableSource(R.drawable.ic_test),
    )
}
