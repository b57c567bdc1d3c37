/*
 * An Epoxy model that renders one store item as a store card and shows a discount offer line whose
 * form depends on how long the offer has left. `bind` first stops any timer left on the holder,
 * then builds the card data and picks an offer text: a calendar date when more than seven days
 * remain, a day count when more than one day remains, or a countdown refreshed each second
 * otherwise. The holder keeps the view binding and that running `CountDownTimer`. `unbind`,
 * `onFailedToRecycleView` and the next `bind` all cancel the timer, so a reused view is not
 * redrawn with an earlier item's countdown. Click callbacks and title highlighting are applied
 * after the card data is set.
 */
package com.quadator.store.epoxy.models

import android.os.CountDownTimer
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.highlightWords
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.store.R
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.databinding.StoreItemBinding
import com.quadator.store.utils.StoreHomeUtils
import com.quadator.store.utils.StoreUtils

@EpoxyModelClass
abstract class StoreItemModel : EpoxyModelWithHolder<StoreItemModel.Holder>() {
    @EpoxyAttribute
    var data: StoreHomeData.StoreItem? = null

    @EpoxyAttribute
    var onViewDetailClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onCardClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        // Epoxy may bind new data to a holder whose countdown from the previous bind is still
        // ticking, so that timer is cancelled before anything is drawn.
        clearCountDownTimer(holder)
        data?.let { item ->
            val storeCardData = getStoreCardData(item)

            val discountPercentage = item.discountPercentage
            val offerEndDate = item.offerEndDate

            if (offerEndDate != null && discountPercentage != null &&
                StoreHomeUtils.timeLeftInMilliSec(offerEndDate) > 0
            ) {
                // Example: an end date 3 days away gives about 259,200,000 ms; that is not above
                // 604,800,000 (7 × 86,400,000) but is above 86,400,000, so the day-count branch
                // runs. Exactly 86,400,000 ms left is not strictly greater, so it gets the live
                // timer.
                val timeLeft = StoreHomeUtils.timeLeftInMilliSec(offerEndDate)
                when {
                    // more than 7 days left
                    timeLeft > 604800000L -> {
                        setOfferDateForGT7Day(holder, discountPercentage, offerEndDate, storeCardData)
                    }
                    // more than 1 day left
                    timeLeft > 86400000L -> {
                        setOfferDateForGT1Day(holder, timeLeft, discountPercentage, storeCardData)
                    }
                    else -> {
                        startTimer(holder, timeLeft, discountPercentage, storeCardData)
                    }
                }
            } else if (discountPercentage != null && offerEndDate.isNullOrEmpty()) {
                storeCardData.discountPercent = holder.binding.root.context
                    .getString(R.string.discount_text_with_no_end_date, discountPercentage)
                holder.binding.root.setData(storeCardData)
            } else {
                storeCardData.offerData = null
                holder.binding.root.setData(storeCardData)
            }

            setClickListeners(holder)
            highlightWords(holder, item.highlightedWords)
        }
    }

    /**
     * Used when more than seven days remain: the ISO end date is parsed to a calendar, and its day
     * and month go into the discount text beside the discount icon.
     */
    fun setOfferDateForGT7Day(
        holder: Holder,
        discountPercentage: String,
        offerEndDate: String,
        storeCardData: UnStoreCard.Data,
    ) {
        val context = holder.binding.root.context
        val offerEndDateAsCalender = DateHelper.getCalendarFromIso(offerEndDate)

        val offerDate = DateHelper.getDateAndMonth(offerEndDateAsCalender)
        val formattedDate = context.getString(R.string.discount_text_greater_than_seven_days, discountPercentage, offerDate)

        val icon = ImageSource.DrawableSource(
            drawable = R.drawable.ic_store_discount
        )

        storeCardData.offerData = UnStoreCard.Data.OfferData(formattedDate, icon)
        holder.binding.root.setData(storeCardData)
    }

    /**
     * Used for one to seven days left: the remaining milliseconds are turned into a days string by
     * `StoreUtils` and shown with the same discount icon.
     */
    fun setOfferDateForGT1Day(
        holder: Holder,
        timeLeft: Long,
        discountPercentage: String,
        storeCardData: UnStoreCard.Data,
    ) {
        val context = holder.binding.root.context
        val timeLeftText = StoreUtils.getDaysDisplayString(timeLeft)

        val formattedDateForDays = context.getString(R.string.discount_text, discountPercentage, timeLeftText)

        val iconForDays = ImageSource.DrawableSource(
            drawable = R.drawable.ic_store_discount
        )

        storeCardData.offerData = UnStoreCard.Data.OfferData(formattedDateForDays, iconForDays)
        holder.binding.root.setData(storeCardData)
    }

    fun startTimer(
        holder: Holder,
        timeLeft: Long,
        discountPercentage: String,
        storeCardData: UnStoreCard.Data,
    ) {
        // ticks once per second
        holder.countDownTimer = object : CountDownTimer(timeLeft, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val timerShow = StoreHomeUtils.getTimerString(millisUntilFinished)

                val formattedDateForDays = holder.binding.root.context
                    .getString(R.string.discount_text, discountPercentage, timerShow)

                val iconForDays = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_store_discount
                )

                storeCardData.offerData = UnStoreCard.Data.OfferData(formattedDateForDays, iconForDays)
                holder.binding.root.setData(storeCardData)
            }

            override fun onFinish() {
                // When the countdown runs out, the offer line is removed instead of being left at
                // a zero time.
                storeCardData.offerData = null
                holder.binding.root.setData(storeCardData)
            }
        }.start()
    }

    fun getStoreCardData(item: StoreHomeData.StoreItem): UnStoreCard.Data {
        // The image comes from `cardImage`, which reads the model's `data` property rather than
        // `item`. `bind` passes `data` itself, so both refer to the same item. `offerData` is not
        // set here and is filled in later by `bind`.
        return UnStoreCard.Data(
            type = item.type,
            subType = item.itemGroupName,
            languageCode = item.languageCode,
            title = item.title,
            image = cardImage,
            firstMetaText = item.firstSubText,
            contentTypeTag = item.contentType,
            secondMetaText = item.secondSubText,
            sellingPrice = item.sellingPrice,
            slashPrice = item.slashPrice,
            buttonData = item.buttonData,
            isAccessDenied = item.isAccessDenied,
            thirdMetaText = item.thirdSubText
        )
    }

    fun setClickListeners(holder: Holder) {
        // The lambdas read `onViewDetailClick` and `onCardClick` at click time. A null callback
        // means the click does nothing.
        holder.binding.root.setOnButtonClick {
            onViewDetailClick?.invoke()
        }
        holder.binding.root.setOnCardClick {
            onCardClick?.invoke()
        }
    }

    fun highlightWords(holder: Holder, highlightedWords: List<String>?) {
        holder.binding.root.titleText.highlightWords(highlightedWords)
    }

    override fun unbind(holder: Holder) {
        clearCountDownTimer(holder)
        super.unbind(holder)
    }

    /**
     * Setting the field to null after cancelling makes repeated calls, from `bind`, `unbind` and
     * failed recycling, do nothing.
     */
    fun clearCountDownTimer(holder: Holder) {
        holder.countDownTimer?.let {
            it.cancel()
            holder.countDownTimer = null
        }
    }

    override fun onFailedToRecycleView(holder: Holder): Boolean {
        // A view that cannot be recycled must not keep a timer writing into it, so the timer is
        // stopped before Epoxy's default decision is returned.
        clearCountDownTimer(holder)
        return super.onFailedToRecycleView(holder)
    }

    /**
     * Fallback thumbnail chosen by card type. `cardImage` uses it as the placeholder while a URL
     * image loads. A null `data` or type falls to the notes thumbnail.
     */
    val defaultImage: Int
        get() {
            return when (data?.type) {
                UnStoreCard.StoreCardType.BATCH,
                UnStoreCard.StoreCardType.BATCH_PURCHASE,
                -> {
                    R.drawable.ic_checkout_batch_thumbnail
                }
                UnStoreCard.StoreCardType.TEST,
                UnStoreCard.StoreCardType.TEST_PURCHASE,
                -> {
                    R.drawable.test_thumbnail_large
                }
                else -> {
                    R.drawable.ic_notes_thumbnail
                }
            }
        }

    val cardImage: ImageSource
        get() {
            // A null or empty URL gives a local drawable chosen by type. Otherwise the URL is
            // loaded with the same type's drawable as placeholder. Every branch uses an 8 dp
            // corner radius.
            return if (data?.imageUrl.isNullOrEmpty()) {
                when (data?.type) {
                    UnStoreCard.StoreCardType.BATCH,
                    UnStoreCard.StoreCardType.BATCH_PURCHASE,
                    -> {
                        ImageSource.DrawableSource(
                            drawable = R.drawable.ic_checkout_batch_thumbnail,
                            cornerRadius = CornerRadius.RADIUS_8_DP
                        )
                    }
                    UnStoreCard.StoreCardType.TEST,
                    UnStoreCard.StoreCardType.TEST_PURCHASE,
                    -> {
                        ImageSource.DrawableSource(
                            drawable = R.drawable.test_thumbnail_large,
                            cornerRadius = CornerRadius.RADIUS_8_DP
                        )
                    }
                    else -> {
                        ImageSource.DrawableSource(
                            drawable = R.drawable.ic_notes_thumbnail,
                            cornerRadius = CornerRadius.RADIUS_8_DP
                        )
                    }
                }
            } else {
                ImageSource.UrlSource(
                    url = data?.imageUrl,
                    placeHolderDrawable = defaultImage,
                    cornerRadius = CornerRadius.RADIUS_8_DP
                )
            }
        }

    /**
     * The layout's root is the store card view, which `bind` calls `setData` on through the
     * binding.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.store_item
    }

    inner class Holder : EpoxyHolder() {
        /**
         * Assigned in `bindView` when Epoxy creates the holder, which happens before `bind` reads
         * it.
         */
        lateinit var binding: StoreItemBinding
        /**
         * At most one timer per holder. It exists only while the less-than-one-day branch is
         * counting down.
         */
        var countDownTimer: CountDownTimer? = null
        override fun bindView(itemView: View) {
            binding = StoreItemBinding.bind(itemView)
        }
    }
}
