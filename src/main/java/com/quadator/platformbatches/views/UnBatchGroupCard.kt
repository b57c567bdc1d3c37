/*
 * Shows one batch as a card inside a React Native screen by inflating a view binding and filling
 * it from a Datum. The manager passes the batch as a JSON string, Moshi parses it, and setData
 * then runs every setter in a fixed order. All setters read the shared batch field, so setData
 * must store it first. A tap goes to the onClick lambda when one is set; otherwise the batch uid
 * is sent to JavaScript as a batchClicked event.
 */
package com.quadator.platformbatches.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.google.android.material.color.MaterialColors
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.networkingModule.networkAdapter.JSONObjectAdapter
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.platformbatches.api.R
import com.quadator.platformbatches.api.databinding.MetaInfoItemBinding
import com.quadator.platformbatches.api.databinding.UnBatchGroupItemBinding
import com.quadator.platformbatches.utils.BatchGroupHelper
import java.io.IOException

class UnBatchGroupCard : ConstraintLayout {

    /**
     * When set, this runs on a tap instead of the React event.
     */
    var onClick: (() -> Unit)? = null
    private var _binding: UnBatchGroupItemBinding? = null
    /**
     * Throws if read while _binding is null; each constructor calls initView, which sets it.
     */
    private val binding get() = _binding!!
    /**
     * The last Datum given to setData; the setters below read it and see null if run before
     * setData.
     */
    private var batch: Datum? = null

    /**
     * Both padding flags are read only by setPadding during setData, so they must be set before
     * data arrives.
     */
    var paddingWithBottom: Boolean = false
    var paddingWithTop: Boolean = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: kotlin.Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    fun initView() {
        _binding = UnBatchGroupItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Sends a map holding just the uid to JavaScript, keyed by this view's id; the cast fails if
     * the view was built with a non-React context.
     */
    fun onReceiveNativeEvent(uid: String) {
        val event = Arguments.createMap()
        event.putString(UnBatchGroupCardManager.UID, uid)
        (context as ReactContext).getJSModule(RCTEventEmitter::class.java)
            .receiveEvent(id, UnBatchGroupCardManager.BATCH_CLICKED_EVENT, event)
    }

    @Throws(IOException::class)
    fun initValues(batch: String) {
        // A new Moshi instance is built on each call; if fromJson yields null, the card keeps
        // whatever it showed before.
        val batchJson = Moshi.Builder().add(JSONObjectAdapter).add(
            KotlinJsonAdapterFactory()
        ).build().adapter(Datum::class.java).fromJson(batch)
        if (batchJson !== null) {
            setData(batchJson)
        }
    }

    fun setBackgroundColor(darkMode: Boolean) {
        // Only dark mode changes the colour, so passing false after true leaves the black
        // background in place.
        if (darkMode) {
            binding.batchItemContainer.setBackgroundColor(context.getColorFromAttr(R.attr.colorBlack))
        }
    }

    fun setData(data: Datum) {
        this.batch = data
        setBatchName()
        setBatchThumbnail()
        setHeaderText()
        setMetaInfo()
        setBatchAmount()
        setupBottomMessageUI()
        setClickListener()
        setPadding()
        setUIAlpha()
        // Runs after setBatchAmount, so an enrolled batch gets its price filled and then hidden;
        // false or null leaves the container as setBatchAmount left it.
        data.isEnrolled?.let {
            if (it) {
                hideBatchPriceView()
            }
        }
    }

    /**
     * Drops both tap listeners; setData installs them again through setClickListener.
     */
    fun unbind() {
        binding.root.setOnClickListener(null)
        binding.batchAmountContainer.viewDetails.setOnClickListener(null)
    }

    fun setClickListener() {
        // onClick?.invoke() gives Unit when onClick is set, so the uid event fires only when
        // onClick is null, and nothing happens if the batch or its uid is null.
        binding.root.setOnClickListener {
            this.onClick?.invoke()
                ?: this.batch?.uid?.let { batchUid ->
                    onReceiveNativeEvent(batchUid)
                }
        }
        binding.batchAmountContainer.viewDetails.setOnClickListener {
            this.onClick?.invoke()
                ?: this.batch?.uid?.let { batchUid ->
                    onReceiveNativeEvent(batchUid)
                }
        }
    }

    fun setPadding() {
        // Layout params are replaced on every call; if neither flag is set, the existing padding
        // stays.
        binding.root.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Bottom wins when both flags are true, as the manager sets them: 16dp left, right and
        // bottom, with 0 on top.
        if (paddingWithBottom) {
            binding.root.setPadding(
                binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                0,
                binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_16)
            )
        } else if (paddingWithTop) {
            binding.root.setPadding(
                binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                0
            )
        }
    }

    fun hideBatchPriceView() {
        binding.batchAmountContainer.root.hide()
    }

    fun setHeaderText() {
        if (batch?.classType != null) {
            binding.tvClassType.text = batch?.classType?.text
            binding.tvClassType.show()
        } else {
            binding.tvClassType.invisible()
        }
        // Only the first language picks the tag icon; a null or empty list hides it.
        if (batch?.languages.isNullOrEmpty()) {
            binding.imgLanguageTag.invisible()
        } else {
            binding.imgLanguageTag.show()
            binding.imgLanguageTag.setLanguageTagIcon(batch?.languages?.get(0)?.code)
        }
    }

    fun setBatchName() {
        binding.tvBatchName.text = batch?.name
    }

    fun setBatchAmount() {
        // With a discount, the duration line comes from setBatchGroupDiscountView and the listed
        // price is shown struck through; without one, the listed price is hidden and the plain
        // price label is used.
        if (batch?.isDiscountAvailable == true) {
            setBatchGroupDiscountView()
            binding.batchAmountContainer.tvListedPrice.show()
            binding.batchAmountContainer.tvListedPrice.strikeThrough(true)
            binding.batchAmountContainer.tvListedPrice.text =
                binding.batchAmountContainer.tvListedPrice.context.getString(
                    R.string.platform_api_batch_group_price, batch?.listPrice
                )
        } else {
            binding.batchAmountContainer.tvListedPrice.hide()
            binding.batchAmountContainer.tvBatchDuration.text =
                binding.batchAmountContainer.tvBatchDuration.context.getString(
                    R.string.platform_api_price
                )
        }
        // Runs in both branches, so the current price is always formatted with the batch-group
        // price string.
        binding.batchAmountContainer.tvBatchAmount.text =
            binding.batchAmountContainer.tvBatchAmount.context.getString(
                R.string.platform_api_batch_group_price, batch?.price
            )
    }

    fun setMetaInfo() {
        // Clearing first stops a repeat setData from stacking duplicate rows; a null list leaves
        // the block empty.
        binding.metaInfoBlock.removeAllViews()
        // Inflates one row per meta info entry, with its icon tinted to the primary icon colour.
        batch?.batchGroupMetaInfo?.forEach {
            val metaInfo =
                MetaInfoItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.metaInfoBlock,
                    false
                )
            val sourceRecord =
                ImageSource.UrlSource(
                    url = it.icon
                )
            metaInfo.tvImage.setImageSource(sourceRecord)
            metaInfo.tvImage.setColorTint(R.attr.colorIconPrimary)
            metaInfo.tvInfo.text = it.text
            binding.metaInfoBlock.addView(metaInfo.root)
        }
    }

    fun setBatchThumbnail() {
        // The default thumbnail appears while loading, on a load error and when coverPhoto is
        // null.
        Glide.with(binding.root.context ?: return).load(batch?.coverPhoto)
            .error(R.drawable.default_thumbnail)
            .fallback(R.drawable.default_thumbnail)
            .placeholder(R.drawable.default_thumbnail)
            .into(binding.ivBatchImage)
    }

    fun setupBottomMessageUI() {
        val sourceRecord = ImageSource.UrlSource(
            url = batch?.stateMetaInfo?.icon
        )
        binding.trialClassImage.setImageSource(sourceRecord)
        binding.trialClassText.text = batch?.stateMetaInfo?.text
        // A batch without state info is treated as state 2
        val state: Int = batch?.stateMetaInfo?.state ?: 2
        // The helper's value is used both as the icon tint and as an attribute that MaterialColors
        // resolves for the text colour.
        val stateColor: Int = BatchGroupHelper.batchGroupStateColor(state)
        setTextColorForUI(stateColor, state)
    }

    fun setBatchGroupDiscountView() {
        val endDate: String? = batch?.discountEndDate
        val title = batch?.promoText
        var time: CharSequence? = null
        // A countdown is made only when the end date is present and DateHelper can parse it.
        if (endDate != null) {
            DateHelper.getCalendarFromIso(endDate)?.let {
                time = BatchGroupHelper.getBatchGroupDiscountTime(it)
            }
        }
        // With no countdown, the plain price label is shown; otherwise promoText takes precedence
        // over the countdown and the countdown is shown only when promoText is null.
        if (time.isNullOrEmpty()) {
            binding.batchAmountContainer.tvBatchDuration.text = binding.batchAmountContainer
                .tvBatchAmount.context.getString(R.string.platform_api_price)
        } else {
            binding.batchAmountContainer.tvBatchDuration.text = title ?: time
        }
    }

    fun setTextColorForUI(stateColor: Int, state: Int) {
        binding.trialClassImage.setColorTint(stateColor)
        binding.trialClassText.setTextColor(
            MaterialColors.getColor(
                binding.trialClassText,
                stateColor
            )
        )
        // The icon is shown only for states 1 and 2, so a batch with no state info (treated as 2)
        // still shows it.
        if (state == 1 || state == 2)
            binding.trialClassImage.show()
        else
            binding.trialClassImage.hide()
    }

    fun setUIAlpha() {
        // An ended batch dims its header to 60%; false or null restores full opacity, which
        // matters when a reused card is rebound.
        if (batch?.isAccessEnded == true) {
            binding.headerLayout.alpha = 0.6f
        } else {
            binding.headerLayout.alpha = 1.0f
        }
    }
}
