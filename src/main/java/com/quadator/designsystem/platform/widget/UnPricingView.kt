/*
 * Inflates a pricing layout with a title, a price line, a struck-through discount line and a
 * button, then restyles and fills them from one of three Data variants in setData. Button taps are
 * forwarded to buttonClickListener, which is set to null when the view tree's lifecycle is
 * destroyed. If the view is already attached during init, a destroy observer is registered at
 * once; otherwise UnPricingViewAttachListener registers one on the first attach.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnPricingButtonViewBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData

class UnPricingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with this view as parent, so the layout's children end up inside this
     * ConstraintLayout.
     */
    private val binding = UnPricingButtonViewBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Sets [buttonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyButtonClickListener")
    fun setButtonClickListener(value: (() -> Unit)?) {
        // The JVM name is changed because the property's generated setter already uses
        // setButtonClickListener with the same signature.
        buttonClickListener = value
    }

    /**
     * The property is read at tap time, so replacing it or setting it to null takes effect on the
     * next click; both destroy observers set it to null.
     */
    var buttonClickListener: (() -> Unit)? = null

    init {
        with(binding) {
            // ORs the flag into the existing flags so the other paint flags stay set.
            tvDiscount.paintFlags = tvDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            btnPrice.setOnClickListener {
                // With a null listener the tap is ignored.
                buttonClickListener?.invoke()
            }
            // Clear the click listener once the owning lifecycle is destroyed
            if (ViewCompat.isAttachedToWindow(this@UnPricingView)) {
                // If no lifecycle owner is found in the view tree, nothing is registered and the
                // listener stays until it is replaced.
                findViewTreeLifecycleOwner()?.lifecycle?.let {
                    it.addObserver(UnPricingViewDestroyObserver(it, this@UnPricingView))
                }
            } else {
                // This view is passed both as the view the listener is removed from and as the
                // view whose tree owner is looked up.
                addOnAttachStateChangeListener(UnPricingViewAttachListener(this@UnPricingView, this@UnPricingView, this@UnPricingView))
            }
        }
    }

    /**
     * Each branch sets both text appearances and the discount visibility, so a view reused with
     * another variant keeps none of the previous variant's look.
     */
    fun setData(data: Data) = with(binding) {
        when (data) {
            is Data.UnDiscountButtonView -> with(data) {
                TextViewCompat.setTextAppearance(pricingTvTitle, R.style.TextAppearance_Small12)
                TextViewCompat.setTextAppearance(tvPrice, R.style.TextAppearance_Title4)
                tvDiscount.show()
                tvDiscount.text = discount
                pricingTvTitle.text = title
                tvPrice.text = price
                btnPrice.setData(buttonData)
            }
            is Data.UnPricingButtonView -> with(data) {
                TextViewCompat.setTextAppearance(pricingTvTitle, R.style.TextAppearance_Mini_Secondary)
                TextViewCompat.setTextAppearance(tvPrice, R.style.TextAppearance_Title4)
                tvDiscount.hide()
                pricingTvTitle.text = title
                tvPrice.text = price
                btnPrice.setData(buttonData)
            }
            is Data.UnTitleSubtextButtonView -> with(data) {
                // The styles are swapped here: the title gets Title4, and subText goes into
                // tvPrice with the secondary style.
                TextViewCompat.setTextAppearance(pricingTvTitle, R.style.TextAppearance_Title4)
                TextViewCompat.setTextAppearance(tvPrice, R.style.TextAppearance_Mini_Secondary)
                tvDiscount.hide()
                pricingTvTitle.text = title
                tvPrice.text = subText
                btnPrice.setData(buttonData)
            }
        }
    }
    /**
     * setData uses the when as an expression, so it must be exhaustive; a new subtype fails to
     * compile until setData gets a branch for it.
     */
    sealed class Data(open val title: String, open val buttonData: UnButtonData) {
        data class UnDiscountButtonView(
            override val title: String,
            val price: String,
            val discount: String,
            override val buttonData: UnButtonData,
        ) : Data(title, buttonData)

        data class UnPricingButtonView(
            override val title: String,
            val price: String,
            override val buttonData: UnButtonData,

        ) : Data(title, buttonData)

        data class UnTitleSubtextButtonView(
            override val title: String,
            val subText: String,
            override val buttonData: UnButtonData,

        ) : Data(title, buttonData)
    }
}
