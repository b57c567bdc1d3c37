/*
 * Renders one store item card from a Data value. setData is the only place the data reaches the
 * inflated views: it fills text and images, toggles optional views by which fields are null, and
 * styles the topic label and access tag by card type. The init block removes both click callbacks
 * when the view tree's lifecycle owner is destroyed, waiting for the first attach if needed. Click
 * listeners read onCardClick and onButtonClick when a click happens, so the callbacks can be set
 * before or after setData.
 */
package com.quadator.designsystem.platform.store

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnStoreCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButtonData

class UnStoreCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this card as the parent, so the layout's views live directly inside this
     * ConstraintLayout.
     */
    val binding: UnStoreCardBinding =
        UnStoreCardBinding.inflate(LayoutInflater.from(context), this)

    var onButtonClick: (() -> Unit)? = null
    /**
     * Sets [onCardClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnCardClick")
    fun setOnCardClick(value: (() -> Unit)?) {
        onCardClick = value
    }

    var onCardClick: (() -> Unit)? = null

    /**
     * Renamed on the JVM for the same reason: onButtonClick's generated setter has this signature.
     */
    @JvmName("applyOnButtonClick")
    fun setOnButtonClick(value: (() -> Unit)?) {
        onButtonClick = value
    }

    /**
     * Gives callers the title view directly, for example to style it beyond what setData sets.
     */
    val titleText: TextView
        get() = binding.storeItemTitle

    init {
        addTapEffect()
        // Drop the click callbacks once the owning lifecycle is destroyed
        fun clearCallbacksOnDestroy() {
            // Finds an owner only once the view is in a tree that has one. With no owner, nothing
            // is registered and the callbacks are never cleared this way.
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The observer removes itself, so it runs at most once per lifecycle.
                        lifecycle.removeObserver(this)
                        onButtonClick = null
                        onCardClick = null
                        super.onDestroy(owner)
                    }
                })
            }
        }
        // A view is usually not attached while its constructor runs, so the lookup waits for
        // attach.
        if (ViewCompat.isAttachedToWindow(this)) {
            clearCallbacksOnDestroy()
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removed on the first attach, so later detach and reattach cycles register no
                    // further observers.
                    removeOnAttachStateChangeListener(this)
                    clearCallbacksOnDestroy()
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }

    enum class StoreCardType {
        BATCH,TEST,BATCH_PURCHASE,TEST_PURCHASE,NOTES,NOTES_PURCHASE
    }

    data class Data(
        val type : StoreCardType,
        val subType : String,
        val languageCode: Int? = null,
        val title : String,
        val image: ImageSource,
        val firstMetaText : String,
        val secondMetaText : String? = null,
        var offerData: OfferData? = null,
        var discountPercent : String? = null,
        val sellingPrice : String? = null,
        val slashPrice : String? = null,
        val buttonData: UnPillButtonData? = null,
        val isAccessDenied : Boolean = false,
        val contentTypeTag : String? = null,
        val thirdMetaText : String? = null
    ){
        data class OfferData(
            val offerText: String,
            val offerIcon: ImageSource,
        )
    }

    fun setData(data : Data) = with(binding) {
        // The listener is installed on each call, but it looks up onCardClick only at click time.
        root.setOnClickListener {
             onCardClick?.invoke()
        }
        storeItemImg.setImageSource(data.image)
        if(data.isAccessDenied){
            // A saturation of 0 draws the image in grayscale.
            storeItemImg.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0F)
            })
            accessDeniedTag.show()
        }else{
            // Clears any grayscale left from earlier data when the same card is filled again.
            storeItemImg.colorFilter = null
            accessDeniedTag.hide()
        }
        storeItemTitle.text = data.title
        // Kotlin's uppercase() does not depend on the locale, so "batch" becomes "BATCH".
        storeTopicGroup.text = data.subType.uppercase()
        storeItemFirstMeta.text = data.firstMetaText
        if(data.secondMetaText != null) {
            storeItemSecondMeta.show()
            storeItemSecondMeta.text = data.secondMetaText
        }
        else storeItemSecondMeta.hide()
        if(data.thirdMetaText != null) {
            storeItemThirdMeta.show()
            storeItemThirdMeta.text = data.thirdMetaText
        }
        else storeItemThirdMeta.hide()
        if(data.contentTypeTag != null) {
            contentTypeTag.show()
            contentTypeTag.text = data.contentTypeTag
        }
        else contentTypeTag.hide()
        if(data.buttonData != null) {
            storeItemBtn.show()
            storeItemBtn.setData(data.buttonData)
            // Installed only when buttonData is present. A hidden button keeps whatever listener
            // it had before.
            storeItemBtn.setOnClickListener {
                onButtonClick?.invoke()
            }
        }
        else storeItemBtn.hide()


        // The batch and test branches differ only in the tag background, the tag text color and
        // the topic color. Notes cards change neither the topic color nor the tag's text or
        // background, so those keep their earlier values.
        when(data.type){
            StoreCardType.BATCH,StoreCardType.BATCH_PURCHASE ->{
                if (data.isAccessDenied){
                    storeTopicGroup.setTextColor(ContextCompat.getColor(context,R.color.light_text_secondary))
                    accessDeniedTag.setText(accessDeniedTag.context.getString(R.string.access_ended))
                    accessDeniedTag.background = ContextCompat.getDrawable(accessDeniedTag.context,R.drawable.bg_store_batch_ended_tag)
                    accessDeniedTag.setTextColor(ContextCompat.getColor(accessDeniedTag.context,R.color.dark_base_1))
                }
                else storeTopicGroup.setTextColor(ContextCompat.getColor(context,R.color.accent_blue))
                imgLanguageTag.show()
                // The language code is passed through unchanged, even when it is null.
                imgLanguageTag.setLanguageTagIcon(data.languageCode)
            }
            StoreCardType.TEST,StoreCardType.TEST_PURCHASE ->{
                if (data.isAccessDenied){
                    storeTopicGroup.setTextColor(ContextCompat.getColor(context,R.color.light_text_secondary))
                    accessDeniedTag.setText(accessDeniedTag.context.getString(R.string.access_ended))
                    accessDeniedTag.background = ContextCompat.getDrawable(accessDeniedTag.context,R.drawable.bg_store_test_ended_tag)
                    accessDeniedTag.setTextColor(ContextCompat.getColor(accessDeniedTag.context,R.color.light_base_1))
                }
                else storeTopicGroup.setTextColor(ContextCompat.getColor(context,R.color.test_feature_color))
                imgLanguageTag.hide()
            }
            StoreCardType.NOTES,StoreCardType.NOTES_PURCHASE -> imgLanguageTag.hide()
        }
        if(data.offerData != null){
            offerText.show()
            offerIcon.show()
            // offerData is a var, so it cannot be smart-cast after the null check and is read
            // through ?. here.
            offerIcon.setImageSource(data.offerData?.offerIcon)
            offerText.text = data.offerData?.offerText
        }
        else {
            offerText.hide()
            offerIcon.hide()
        }
        if(data.sellingPrice != null){
            sellingPrice.show()
            sellingPrice.text = data.sellingPrice
        }
        else sellingPrice.hide()
        if(data.slashPrice != null){
            slashPrice.show()
            // For example, "999" gets a strikethrough over indices 0 to 3, so the slashed price is
            // shown crossed out.
            slashPrice.text = getStrikethroughString(data.slashPrice)
        }
        else slashPrice.hide()
        if(data.discountPercent != null){
            discountPercent.show()
            discountPercent.text = data.discountPercent
        }
        else discountPercent.hide()
    }

    /**
     * Returns a new spannable with one strike span over the whole text. Exclusive-exclusive means
     * any characters later inserted at either end are not struck through.
     */
    fun getStrikethroughString(text : String) : SpannableString{
        val spannable = SpannableString(text)
        spannable.setSpan(
            StrikethroughSpan(),0,text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

        )
        return spannable
    }
}
