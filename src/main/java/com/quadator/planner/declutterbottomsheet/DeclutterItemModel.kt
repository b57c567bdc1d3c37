/*
 * Epoxy row that shows one course as a small card with a selection toggle. Tapping either the card
 * or the toggle flips the toggle at once and reports the course uid through onClick, leaving the
 * shared selection state to the listener. The extension function at the end converts a fetched
 * course into the card's display data.
 */
package com.quadator.planner.declutterbottomsheet

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.planner.R
import com.quadator.planner.databinding.ItemDeclutterBinding
import com.quadator.planner.declutterbottomsheet.data.remote.DeclutterCourseItem
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.designsystem.platform.utils.ImageSource

abstract class DeclutterItemModel : EpoxyModelWithHolder<DeclutterItemModel.Holder>() {
    var item: DeclutterCourseItem? = null
    var onClick: ((uid: String) -> Unit)? = null
    /**
     * Defaults to true, matching the holder's initial toggle state, so rows appear selected unless
     * they are bound with false.
     */
    var checked: Boolean = true
    override fun getDefaultLayout() = R.layout.item_declutter

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        item?.let {
            binding.root.setData(it.mapToSmallCourseItem() ?: return@let)
        }
        // Reapplied on every bind so a recycled holder doesn't keep another row's toggle state.
        binding.root.binding.unToggleView.setChecked(checked, false)
        // Card and toggle taps behave the same way: they flip the toggle locally, then report the
        // uid. Nothing is reported when the item or its uid is null.
        binding.root.setOnClickListener {
            binding.root.binding.unToggleView.toggle()
            item?.uid?.let { uid -> onClick?.invoke(uid) }
        }
        binding.root.binding.unToggleView.setOnClickListener {
            binding.root.binding.unToggleView.toggle()
            item?.uid?.let { uid -> onClick?.invoke(uid) }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing both listeners stops a recycled view from reporting the previous item's uid.
        holder.binding.root.setOnClickListener(null)
        holder.binding.root.binding.unToggleView.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemDeclutterBinding
        override fun bindView(itemView: View) {
            binding = ItemDeclutterBinding.bind(itemView)
            binding.root.binding.unToggleView.setChecked(true)
        }
    }
}

/**
 * Prefers coverPhotoV1 over coverPhoto and joins the author's first and last name with a space;
 * date is left empty and status is fixed to UPCOMING for every course.
 */
fun DeclutterCourseItem.mapToSmallCourseItem(): UnCourseSmallCard.Data {
    return UnCourseSmallCard.Data(
        avatarSource = ImageSource.UrlSource(this.coverPhotoV1 ?: this.coverPhoto),
        languageCode = this.languageCode,
        topicGroup = this.topicGroup.title.orEmpty(),
        title = this.name.orEmpty(),
        educator = "${this.author.firstName} ${this.author.lastName}",
        date = "",
        status = UnCourseStatus.UPCOMING
    )
}
