/*
 * Epoxy model that renders one saved test as a UnTestCard with a title, a subtitle and a live
 * flag, and routes card and menu taps to callbacks. On bind, the holder's binding goes to setUpUi.
 * setUpUi parses the test start time and builds the subtitle from the rank plus either an
 * attempted marker or the formatted date. It then sets the data and both listeners on the card,
 * and unbind removes both. result is lateinit, so it must be set before bind.
 */
package com.quadator.saved.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.test.UnTestCard
import com.quadator.saved.R
import com.quadator.saved.data.remote.ResultTest
import com.quadator.saved.databinding.ItemSavedTestBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@EpoxyModelClass
abstract class SavedTestItemModel : EpoxyModelWithHolder<SavedTestItemModel.Holder>() {

    @EpoxyAttribute
    lateinit var result: ResultTest

    @EpoxyAttribute
    var onMoreClick: ((ResultTest) -> Unit)? = null

    @EpoxyAttribute
    var onClick: ((ResultTest) -> Unit)? = null

    fun setUpUi(vb: ItemSavedTestBinding): UnTestCard = with(vb) {
        root.apply {
            // When getDate yields null, the current time stands in for the start time.
            val date = DateHelper.getDate(result.startTime ?: "", "yyyy-MM-dd'T'HH:mm:ss'Z'")
                ?: Date()
            val formatter = SimpleDateFormat("d MMM y", Locale.getDefault())
            val attemptDate = formatter.format(date.time)
            val subtitle = "${result.contentTypeItemRank} " +
                    if (result.hasAttempted == true) "\u2022 Attempted" else "on $attemptDate"
            // The clock is read once, so both bounds of the live window use the same instant.
            val currentTimeMillis = System.currentTimeMillis()
            // Inside also the implicit receiver is still the card from apply, so setData and
            // setOnMenuClick act on the card, not the model.
            this@SavedTestItemModel.also {
                val data = UnTestCard.Data(
                    result.title ?: "",
                    "Test $subtitle",
                    currentTimeMillis > date.time &&
                            currentTimeMillis < date.time + (result.duration
                        ?: 0),
                    showMenu = true
                )
                setData(data)
                setOnMenuClick {
                    onMoreClick?.invoke(result)
                }
            }
            // Each listener reads the model's callback at tap time and passes the current result.
            setOnClickListener {
                onClick?.invoke(result)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_saved_test
    /**
     * Epoxy later calls bindView on this holder with the view inflated from item_saved_test.
     */
    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            setUpUi(this)
        }
    }

    /**
     * Clearing both listeners stops a recycled card from calling back into this model.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        with(holder.binding) {
            root.setOnClickListener(null)
            root.setOnMenuClick(null)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemSavedTestBinding
        override fun bindView(itemView: View) {
            binding = ItemSavedTestBinding.bind(itemView)
        }
    }
}
