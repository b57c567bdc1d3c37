/*
 * Lays out a fixed-minimum-width card from its inflated binding, fills it with images and texts
 * via setData, and routes button taps through setButtonClick. Init also hooks into the hosting
 * lifecycle so the card's own click listener is cleared on destroy. If the view is already
 * attached the observer is added at once; otherwise it is added on the first attach. The attach
 * listener unregisters itself after that attach.
 */
package com.quadator.discover.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.discover.R
import com.quadator.discover.data.local.HowItWorksCardUiData
import com.quadator.discover.databinding.HowItWorksCardBinding
import com.quadator.discover.helper.setTextIfNotEmptyOrNull as setDiscoveryTextIfNotEmptyOrNull

class HowItWorksCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: HowItWorksCardBinding = HowItWorksCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        minWidth = resources.getDimensionPixelOffset(R.dimen.dp_180)
        addCardTapEffect()
        // The view tree lifecycle owner is found through the view's ancestors, so it is usually
        // only reachable once the view sits in an attached hierarchy; constructing a view normally
        // happens before attach, which makes the else branch the common path.
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Unregisters itself so the lifecycle no longer keeps a reference to this
                        // observer and, through it, the card.
                        lifecycle.removeObserver(this)
                        setOnClickListener(null)
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener( object: OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed before doing any work so a later detach and reattach does not
                    // register a second lifecycle observer.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                setOnClickListener(null)
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                // Nothing to do on detach; this listener only matters for the first attach.
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    fun setData(data: HowItWorksCardUiData.Large) {
        binding.bindData(data)
    }

    fun setButtonClick(value: () -> Unit) {
        // Only the button background is clickable here, so taps elsewhere on the card do not
        // invoke the callback.
        binding.btnBg.setOnClickListener {
            value()
        }
    }

    fun HowItWorksCardBinding.bindData(data: HowItWorksCardUiData.Large) {
        ivBackground.setImageSource(data.backgroundUrl)
        ivIllustration.setImageSource(data.imageUrl)
        tvTitle.setTextIfNotEmptyOrNull(data.header)
        tvSubtitle.setTextIfNotEmptyOrNull(data.subtext)
        // Uses the discovery-module variant of the helper, which accepts a block; that block hides
        // the whole watchCtaGroup rather than just the text view.
        tvButtonText.setDiscoveryTextIfNotEmptyOrNull(data.buttonText) {
            watchCtaGroup.hide()
        }
    }
}
