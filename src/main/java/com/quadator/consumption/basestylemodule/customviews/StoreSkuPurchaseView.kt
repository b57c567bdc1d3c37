/*
 * Shows a purchase call-to-action block: an optional offer strip, a price, an optional
 * struck-through original price with a discount label, and a join button. The constructor packs
 * the XML attribute values into StoreSkuPurchaseViewData and renders them through setData, which
 * callers may call again with new data. Button taps are forwarded to joinButtonClickListener. Once
 * the view is attached, that listener is cleared when the view tree's lifecycle owner is
 * destroyed.
 */
package com.quadator.consumption.basestylemodule.customviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.data.StoreSkuPurchaseViewData
import com.quadator.consumption.basestylemodule.databinding.PdpBuyCtaBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew

class StoreSkuPurchaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as the attached parent, so the layout's children exist before the
     * init block calls setData on them.
     */
    private val binding: PdpBuyCtaBinding = PdpBuyCtaBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives the button view on each tap. The lifecycle observer sets it to null on destroy, and
     * taps then do nothing until it is assigned again.
     */
    var joinButtonClickListener: ((UnButtonNew) -> Unit)? = null
    init {
        // Load attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StoreSkuPurchaseView)
        // A missing attribute becomes an empty string, which setData treats as "hide this part" or
        // "use the default text".
        val offerStripText = typedArray.getString(R.styleable.StoreSkuPurchaseView_offerStripText) ?: ""
        val joinCtaText = typedArray.getString(R.styleable.StoreSkuPurchaseView_joinCtaText) ?: ""
        val priceText = typedArray.getString(R.styleable.StoreSkuPurchaseView_priceText) ?: ""
        val discountText = typedArray.getString(R.styleable.StoreSkuPurchaseView_discountText) ?: ""
        val originalPriceText = typedArray.getString(R.styleable.StoreSkuPurchaseView_originalPriceText) ?: ""

        val data = StoreSkuPurchaseViewData(
            offerStripText = offerStripText,
            joinCtaText = joinCtaText,
            priceText = priceText,
            discountText = discountText,
            originalPriceText = originalPriceText
        )

        typedArray.recycle()

        setData(data)
        // During construction the view normally has no window yet, so the else branch is the usual
        // path, because the lifecycle owner is found through the attached view tree.
        if (ViewCompat.isAttachedToWindow(this)) {
            // View is already attached, add the observer immediately
            findViewTreeLifecycleOwner()?.let { owner ->
                val lifecycle = owner.lifecycle
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The observer removes itself and drops the listener, so the view keeps no
                        // reference to the click handler after destroy.
                        lifecycle.removeObserver(this)
                        joinButtonClickListener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // View is not yet attached, add a lifecycle observer after attachment
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed on the first attach, so the observer is registered once, not on
                    // every re-attach. If no lifecycle owner is found at that point, no observer
                    // is added.
                    removeOnAttachStateChangeListener(this)
                    this@StoreSkuPurchaseView.findViewTreeLifecycleOwner()?.let { owner ->
                        val lifecycle = owner.lifecycle
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                joinButtonClickListener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     * Applies setData's show/hide rule to the offer strip only and leaves the other fields
     * unchanged.
     */
    fun setDiscountStripText(data: String) {
        if(data.isNotEmpty()) {
            binding.offerStrip.show()
            binding.stripText.text = data
        } else {
            binding.offerStrip.hide()
        }
    }

    fun setData(data: StoreSkuPurchaseViewData) {
        if (data.offerStripText.isEmpty()) {
            binding.offerStrip.hide()
        } else {
            binding.offerStrip.show()
            binding.stripText.text = data.offerStripText
        }

        if (data.joinCtaText.isEmpty()) {
            // Empty CTA text falls back to the join_batch string, so the button is never blank.
            binding.button.setText(context.getString(R.string.join_batch))
        } else {
            binding.button.setText(data.joinCtaText)
        }

        if (data.priceText.isEmpty()) {
            binding.actualPrice.hide()
        } else {
            // Shown again: the first setData, from the view's empty attributes, hid it.
            binding.actualPrice.show()
            binding.actualPrice.text = data.priceText
        }

        // Both values are required. If either is empty, the struck-through price is hidden and the
        // discount view shows the price_text string instead.
        if (data.discountText.isNotEmpty() && data.originalPriceText.isNotEmpty()) {
            binding.strikeThrough.show()
            binding.strikeThrough.text = data.originalPriceText
            binding.discount.text = context.getString(R.string.discount_pra, data.discountText)
            // OR-ing in the flag keeps the other paint flags, and repeated calls leave it set.
            binding.strikeThrough.paintFlags = binding.strikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.strikeThrough.hide()
            binding.discount.text = context.getString(R.string.price_text)
        }

        // Replaced on every setData call. The listener is read at tap time, so assigning it after
        // setData still takes effect.
        binding.button.setOnClickListener { joinButtonClickListener?.invoke(it as UnButtonNew) }
    }

}
