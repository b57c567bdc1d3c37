/*
 * Epoxy model for a card of browse entry points. bind shows one of two layouts depending on
 * plusUser, and it labels or hides the practice button. It gives each feature button notification
 * data taken from notificationDotData, and routes every click to onBrowseItemClick with the
 * matching BrowseCardItemTypes value. unbind clears each listener bind set, so a recycled view
 * cannot call a stale callback. The binding is created in ViewHolder.bindView, which Epoxy runs
 * before bind.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.selfstudy.R
import com.quadator.selfstudy.customview.SelfStudyButton
import com.quadator.selfstudy.databinding.SelfStudyBrowseCardBinding
import com.quadator.selfstudy.helper.mapWithBrowseFeature

@EpoxyModelClass
abstract class BrowseCardModel : EpoxyModelWithHolder<BrowseCardModel.ViewHolder>() {

    @EpoxyAttribute
    var plusUser: Boolean = false

    @EpoxyAttribute
    var practiceAvaialble: Boolean = false

    /**
     * Must be assigned before the card is clicked: the listeners read this lateinit on each tap
     * and throw if it is still unset.
     */
    @EpoxyAttribute
    lateinit var onBrowseItemClick: (BrowseCardItemTypes) -> Unit

    /**
     * Left out of the model's equals and hashCode, so a change to this list alone does not make
     * Epoxy's diffing rebind the card. A null list gives every button null notification data.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var notificationDotData: List<NotificationDotData.TabData>? = null

    /**
     * Compared case-insensitively with "SDDOC" to choose the practice button's title.
     */
    @EpoxyAttribute
    var goalId:String=""

    override fun getDefaultLayout(): Int = R.layout.self_study_browse_card

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // True shows the image, browse button and title and hides the pre-sub view; false does the
        // reverse.
        if (plusUser) {
            hideBrowsePostSub(holder.binding)
        } else {
            hideBrowsePreSub(holder.binding)
        }
        // The container and the browse button both report Browse, so a tap on either gives the
        // same result.
        binding.browseContainer.setOnClickListener {
            onBrowseItemClick.invoke(BrowseCardItemTypes.Browse)
        }
        binding.browseButton.setOnClickListener {
            onBrowseItemClick.invoke(BrowseCardItemTypes.Browse)
        }
        if (practiceAvaialble) {
            // Both branches use the same icon and differ only in the title string resource.
            binding.practiseButton.setData(
                if(goalId.equals("SDDOC", true)){
                    SelfStudyButton.Data(
                        title = binding.practiseButton.context.getString(R.string.selfstudy_qbank),
                        iconImage = ImageSource.DrawableSource(R.drawable.ic_practice)
                    )
                } else {
                    SelfStudyButton.Data(
                        title = binding.practiseButton.context.getString(R.string.practice),
                        iconImage = ImageSource.DrawableSource(R.drawable.ic_practice)
                    )
                }
            )
            binding.practiseButton.show()
        } else {
            binding.practiseButton.hide()
        }
        // Each button gets mapWithBrowseFeature applied with its own feature type, so the three
        // buttons can get different data from the one list.
        binding.testButton.setNotificationData(notificationDotData?.mapWithBrowseFeature(BrowseCardItemTypes.Tests.type))
        binding.testButton.setOnClickListener {
            onBrowseItemClick.invoke(BrowseCardItemTypes.Tests)
        }
        // This runs whether or not the practice button was hidden above, so a hidden button still
        // gets its data and click listener.
        binding.practiseButton.setNotificationData(notificationDotData?.mapWithBrowseFeature(BrowseCardItemTypes.Practice.type))
        binding.practiseButton.setOnClickListener {
            onBrowseItemClick.invoke(BrowseCardItemTypes.Practice)
        }
        binding.syllabusButton.setNotificationData(notificationDotData?.mapWithBrowseFeature(BrowseCardItemTypes.Syllabus.type))
        binding.syllabusButton.setOnClickListener {
            onBrowseItemClick.invoke(BrowseCardItemTypes.Syllabus)
        }
    }

    /**
     * Shows the elements used when plusUser is true and hides the pre-sub view.
     */
    fun hideBrowsePostSub(binding: SelfStudyBrowseCardBinding) {
        binding.browseCardPreSub.root.hide()
        binding.imgBrowse.show()
        binding.browseButton.show()
        binding.title.show()
    }

    fun hideBrowsePreSub(binding: SelfStudyBrowseCardBinding) {
        binding.browseCardPreSub.root.show()
        binding.imgBrowse.hide()
        binding.browseButton.hide()
        binding.title.hide()
    }

    /**
     * Removes all five listeners set in bind; any listener added to bind later needs clearing here
     * too.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        val binding = holder.binding
        binding.browseButton.setOnClickListener(null)
        binding.browseContainer.setOnClickListener(null)
        binding.testButton.setOnClickListener(null)
        binding.practiseButton.setOnClickListener(null)
        binding.syllabusButton.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SelfStudyBrowseCardBinding

        override fun bindView(itemView: View) {
            binding = SelfStudyBrowseCardBinding.bind(itemView)
        }
    }
}
