/*
 * A card view that shows a title, a description and an image, plus one of several button, coupon
 * or date layouts chosen by the Data subtype passed to setData. setData stores the data, fills the
 * shared views, shows or hides the variant views, and routes their clicks to
 * startButtonClickListener or endButtonClickListener. Those listeners are read at click time, so
 * they can be set before or after setData. The loading setters use the stored data to choose which
 * button shows the loading state, so setData must come first for them to reach any view. The
 * listeners are cleared when the view tree's lifecycle owner is destroyed.
 */
package com.quadator.designsystem.platform.infocard

import android.text.Spannable
import android.text.SpannableString
import android.text.style.MetricAffectingSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnInfoCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getTypefaceSpan
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnLottieAnimationView
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

import android.content.Context

@Suppress("unused")
class UnInfoCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every variant shares the title, description and image, and the subtype alone decides which
     * extra views setData shows.
     */
    sealed class Data(val title: String, val description: String, val imageSource: ImageSource) {
        class Normal(title: String, description: String, imageSource: ImageSource) :
            Data(title, description, imageSource)

        class ButtonCombo(
            title: String,
            description: String,
            imageSource: ImageSource,
            val comboButton: UnComboButtonData
        ) : Data(title, description, imageSource)

        class ButtonSmall(
            title: String,
            description: String,
            imageSource: ImageSource,
            val btnText: String
        ) : Data(title, description, imageSource)

        /**
         * background is a drawable resource id that is applied to the coupon text view. It
         * defaults to R.drawable.ic_coupon.
         */
        class Coupon(
            title: String,
            description: String,
            imageSource: ImageSource,
            val couponCode: String,
            val btnText: String,
            val background: Int = R.drawable.ic_coupon
        ) :
            Data(title, description, imageSource)

        /**
         * dateString is shown after datePrefix and a single space, and only the part after the
         * prefix is styled.
         */
        class Date(
            title: String,
            description: String,
            imageSource: ImageSource,
            val dateString: String,
            val btnText: String
        ) : Data(title, description, imageSource)
    }

    /**
     * Passing this as the parent attaches the inflated layout directly to the card.
     */
    private val binding: UnInfoCardBinding =
        UnInfoCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last data given to setData. While it is null, the loading setters only record
     * their value.
     */
    private var infoData: Data? = null

    /**
     * The length of this prefix marks where the date styling starts in getSpannedDateString.
     */
    private val datePrefix = context.getString(R.string.valid_till)
    val lottieView: UnLottieAnimationView = binding.imgUic

    init {
        // The background comes from the theme attribute colorBase1. The string is only the error
        // text used if that attribute cannot be resolved.
        setBackgroundColor(
            MaterialColors.getColor(
                context,
                R.attr.colorBase1,
                context.getString(R.string.no_such_color)
            )
        )
        // Clear the click listeners once the owning lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            // If the view tree has no lifecycle owner, no observer is added and the listeners are
            // never cleared automatically.
            findViewTreeLifecycleOwner()?.lifecycle?.run {
                val lifecycle = this
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The observer removes itself first, so the destroyed lifecycle keeps no
                        // reference to this card.
                        lifecycle.removeObserver(this)
                        startButtonClickListener = null
                        endButtonClickListener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The attach listener removes itself so that a later reattach does not
                    // register a second lifecycle observer.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.run {
                        val lifecycle = this
                        addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                startButtonClickListener = null
                                endButtonClickListener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                // Detaching needs no action, because the listener is already gone after the first
                // attach.
                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
    }

    /**
     * Sets [startButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyStartButtonClickListener")
    fun setStartButtonClickListener(value: (() -> Unit)?) {
        // JvmName gives this function a separate JVM name so that it does not clash with the
        // property setter, which has the same signature.
        startButtonClickListener = value
    }

    var startButtonClickListener: (() -> Unit)? = null
    /**
     * Sets [endButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyEndButtonClickListener")
    fun setEndButtonClickListener(value: (() -> Unit)?) {
        endButtonClickListener = value
    }

    var endButtonClickListener: (() -> Unit)? = null

    /**
     * The font loads lazily, on the first date string that is built, and the span is then reused.
     */
    private val avertSemisolidSpan: MetricAffectingSpan by lazy {
        getTypefaceSpan(
            ResourcesCompat.getFont(context, R.font.averta_semibold)
        )
    }

    /* Image ScaleType */
    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        binding.imgUic.scaleType = scaleType
    }

    /**
     * Calling this again replaces the previous variant, because each branch sets the visibility of
     * every variant view.
     */
    fun setData(data: Data) {
        infoData = data

        binding.tvUicTitle.text = data.title
        binding.tvUicDescription.text = data.description
        binding.imgUic.setImageSource(data.imageSource)
        // The when covers all Data subtypes. Each branch hides the other variants' views so that a
        // reused card shows no leftovers.
        when (data) {
            is Data.Normal -> {
                binding.btnCombo.hide()
                binding.btnUicSmallLeft.hide()
                binding.btnUicSmallRight.hide()
                binding.groupUicCoupon.hide()
                binding.tvUicDate.hide()
            }
            is Data.ButtonCombo -> {
                binding.btnCombo.show()
                binding.btnCombo.setData(data.comboButton)
                binding.btnUicSmallLeft.hide()
                binding.btnUicSmallRight.hide()
                binding.groupUicCoupon.hide()
                binding.tvUicDate.hide()

                //set listeners
                binding.btnCombo.setStartButtonClickListener {
                    // The lambda reads the property at click time, so replacing
                    // startButtonClickListener later needs no new setData call.
                    startButtonClickListener?.invoke()
                }
                binding.btnCombo.setEndButtonClickListener {
                    endButtonClickListener?.invoke()
                }


            }
            is Data.ButtonSmall -> {
                binding.btnCombo.hide()
                binding.btnUicSmallLeft.text = data.btnText
                binding.btnUicSmallLeft.show()
                binding.btnUicSmallRight.hide()
                binding.groupUicCoupon.hide()
                binding.tvUicDate.hide()

                //set listeners
                binding.btnUicSmallLeft.setOnClickListener {
                    // The single small button is the left one, and it is wired to the start
                    // listener.
                    startButtonClickListener?.invoke()
                }
            }
            is Data.Coupon -> {
                binding.btnCombo.hide()
                binding.btnUicSmallLeft.hide()
                binding.btnUicSmallRight.show()
                binding.groupUicCoupon.show()
                // The drawable is resolved from the resource id on every call.
                binding.tvUicCoupon.background = ContextCompat.getDrawable(context, data.background)
                // The coupon code is formatted into the string resource, and the result is parsed
                // as HTML in legacy mode, so markup in the resource is rendered.
                binding.tvUicCoupon.text = HtmlCompat.fromHtml(
                    resources.getString(R.string.info_card_use_coupon_code, data.couponCode),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.btnUicSmallRight.text = data.btnText
                binding.tvUicDate.hide()

                //set listeners
                binding.btnUicSmallRight.setOnClickListener {
                    // Coupon and Date both use the right small button, yet they still call the
                    // start listener. Only the combo variant uses the end listener.
                    startButtonClickListener?.invoke()
                }
            }
            is Data.Date -> {
                binding.btnCombo.hide()
                binding.btnUicSmallLeft.hide()
                binding.btnUicSmallRight.show()
                binding.groupUicCoupon.hide()

                binding.btnUicSmallRight.text = data.btnText

                binding.tvUicDate.show()
                // For example, a 10-character prefix plus a space and an 8-character date gives a
                // 19-character string, and the spans cover indices 10 to 19.
                binding.tvUicDate.text = getSpannedDateString("$datePrefix ${data.dateString}")
                binding.btnUicSmallRight.setOnClickListener {
                    startButtonClickListener?.invoke()
                }
            }
        }
    }

    /**
     * The date argument must begin with datePrefix. If it is shorter than the prefix, setSpan
     * rejects the start index.
     */
    @Suppress("SameParameterValue")
    fun getSpannedDateString(date: String): SpannableString {
        val spannedString = SpannableString(date)

        spannedString.setSpan(
            TextAppearanceSpan(context, R.style.TextAppearance_Mini_Primary),
            datePrefix.length,
            date.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With EXCLUSIVE_INCLUSIVE, text inserted at the end of the string also takes the semibold
        // typeface.
        spannedString.setSpan(
            avertSemisolidSpan,
            datePrefix.length,
            date.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannedString
    }

    /**
     * Sets [startButtonLoading]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyStartButtonLoading")
    fun setStartButtonLoading(value: Boolean) {
        startButtonLoading = value
    }

    /**
     * The setter sends the value to whichever button the current variant shows. For Normal or no
     * data, the value is only stored, and it is not reapplied by a later setData.
     */
    var startButtonLoading: Boolean = false
        set(value) {
            field = value
            when (infoData) {
                is Data.ButtonCombo -> binding.btnCombo.setStartButtonLoading(value)
                is Data.ButtonSmall -> binding.btnUicSmallLeft.setLoading(value)
                is Data.Coupon -> binding.btnUicSmallRight.setLoading(value)
                is Data.Date -> binding.btnUicSmallRight.setLoading(value)
                else -> {}
            }
        }
    /**
     * Sets [endButtonLoading]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyEndButtonLoading")
    fun setEndButtonLoading(value: Boolean) {
        endButtonLoading = value
    }

    /**
     * Only the combo variant has an end button, so every other variant just stores the value.
     */
    var endButtonLoading: Boolean = false
        set(value) {
            field = value
            when (infoData) {
                is Data.ButtonCombo -> binding.btnCombo.setEndButtonLoading(value)
                else -> {}
            }
        }
}
