/*
 * Binds a batch card from one Data value onto a recycled view. bind fills the text, tags and
 * background colour, then walks three fixed educator slots in order against the educator list.
 * Taps on the card and on the details button both call onClick, while the TTU button calls
 * onTTUClick. The holder keeps the view binding, which bindView sets before bind runs.
 */
package com.quadator.discover.api.epoxy.model

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.discover.api.R
import com.quadator.discover.api.databinding.LayoutDiscoveryBatchCardV2Binding

/**
 * A batch card: title, start date, syllabus and language tags and up to three educator avatars,
 * with an optional TTU section at the bottom.
 */
@EpoxyModelClass
abstract class DiscoveryBatchCardV2Model : EpoxyModelWithHolder<DiscoveryBatchCardV2Model.Holder>() {

    @EpoxyAttribute
    var data: Data? = null

    /**
     * DoNotHash keeps a new lambda instance from counting as a changed model, so a rebuilt
     * listener alone does not rebind the card.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onTTUClick: (() -> Unit)? = null

    @EpoxyAttribute
    var shouldShowTTU: Boolean? = null

    override fun getDefaultLayout(): Int = R.layout.layout_discovery_batch_card_v2

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no data bind returns early, and a recycled view keeps whatever it last showed.
        val data = data ?: return
        with(holder.binding) {
            tvTitle.text = data.batchName
            tvBatchStartDate.text = data.batchStartTime
            syllabusTag.text = data.batchPrice
            // An empty price hides the tag instead of showing it blank.
            syllabusTag.visibility = if (data.batchPrice.isEmpty()) View.GONE else View.VISIBLE
            courseTag.visibility = if (data.isFeatured) View.VISIBLE else View.GONE
            languageTag.setLanguageTagIcon(data.batchLangId)
            // Every educator is named here, while only the first three get avatars below.
            tvSubTitle.text = data.educatorList.joinToString { "${it.firstName} ${it.lastName}".trim() }
            // parseColor throws on a string such as "not-a-colour"; runCatching drops that and the
            // earlier background stays.
            runCatching { Color.parseColor(data.colorPrimary) }.getOrNull()?.let { ivBgImage.setBackgroundColor(it) }
            with(layoutEducatorAvatarFrame) {
                val profiles = listOf(profile1, profile2, profile3)
                val images = listOf(ivEducatorOne, ivEducatorTwo, ivEducatorThree)
                val names = listOf(profileName1, profileName2, profileName3)
                // Slots follow list order: with two educators the third profile is GONE, and a
                // fourth educator gets no slot.
                profiles.forEachIndexed { index, profile ->
                    val educator = data.educatorList.getOrNull(index)
                    profile.visibility = if (educator == null) View.GONE else View.VISIBLE
                    // An empty slot stays hidden and keeps its old image and name.
                    educator ?: return@forEachIndexed
                    // A card with mostly fallback educators shows every educator's old image.
                    images[index].setImageSource(
                        if (data.useFallbackForAllEducators || educator.shouldUseFallback) educator.oldImage
                        else when (index) { 0 -> educator.leftImage; 1 -> educator.centerImage; else -> educator.rightImage }
                    )
                    names[index].text = educator.firstName
                }
                // A null flag hides the TTU section, as false does.
                layoutEducatorBottom.ttuSection.visibility = if (shouldShowTTU == true) View.VISIBLE else View.GONE
                layoutEducatorBottom.btnTtu.setOnClickListener { onTTUClick?.invoke() }
                layoutEducatorBottom.btnBatchDetails.setOnClickListener { onClick?.invoke() }
            }
            root.setOnClickListener { onClick?.invoke() }
        }
    }

    class Holder : EpoxyHolder() {
        /**
         * Set in bindView, which runs before any bind call reads it.
         */
        lateinit var binding: LayoutDiscoveryBatchCardV2Binding

        override fun bindView(itemView: View) {
            binding = LayoutDiscoveryBatchCardV2Binding.bind(itemView)
        }
    }

    data class Data(
        val batchUid: String?,
        val batchStartTime: String,
        val batchName: String,
        val batchLangId: Int,
        val batchPrice: String,
        val educatorList: List<EducatorData>,
        val isFeatured: Boolean,
        val state: BatchStartDateState,
        val colorPrimary: String,
        val useFallbackForAllEducators: Boolean
    )

    data class EducatorData(
        val leftImage: ImageSource,
        val centerImage: ImageSource,
        val rightImage: ImageSource,
        val oldImage: ImageSource,
        val firstName: String,
        val lastName: String,
        val shouldUseFallback: Boolean,
        val authorRank: Int
    )

    /** Wraps the batch of a TTU tap so that a click listener can tell it from a tap on the card. */
    data class TTUClickData(val batchData: Any?)

    enum class BatchStartDateState {
        ONGOING, STARTED, STARTS_SOON, NOT_STARTED, ENDED
    }
}
