/*
 * Epoxy model for one centre row in a bottom-sheet list, shown as a large radio selection item
 * with the centre's icon, title, subtext and an optional tag. bind fills the row from
 * centreDetail, applies isSelected and attaches a listener that reports the centre through
 * onCentreClick only when the radio becomes checked. unbind detaches that listener so a recycled
 * view does not call back into this model. Title, subtext and tag come from open methods that
 * subclasses can override.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import android.content.Context
import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.OfflineCentreListBsActionItemBinding
import com.quadator.presubscription.api.offlineCentre.data.Centre

@EpoxyModelClass
abstract class OfflineCentreListBottomSheetActionItem :
	EpoxyModelWithHolder<OfflineCentreListBottomSheetActionItem.Holder>()  {
	@EpoxyAttribute
	var centreDetail: Centre? = null
	/**
	 * Left out of hashing, so a new lambda alone does not make Epoxy treat the model as changed.
	 */
	@EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
	var onCentreClick: ((Centre?) -> Unit)? = null
	@EpoxyAttribute
	@JvmField
	var isSelected: Boolean = false

	override fun bind(holder: Holder) {
		val binding = holder.binding
		super.bind(holder)
		binding.root.setData(
			SelectionItem.Large(
				id = centreDetail?.uid.orEmpty(),
				title = getTitleText(binding.root.context),
				subText = getSubText(binding.root.context),
				imageStart = ImageSource.UrlSource(
					url = centreDetail?.iconUrl,
					placeHolderDrawable = R.drawable.ic_upcoming_center_icon,
					cornerRadius = CornerRadius.RADIUS_8_DP,
				),
				tag = getTagData(binding.root.context),
				toggleType = UnToggleType.RADIO,
			)
		)
		// The checked state is applied before this model's listener is attached, so restoring it
		// is not reported through onCentreClick.
		binding.root.setChecked(isSelected)
		binding.root.setToggleChangeListener(toggleChangeListener)
	}

	open fun getTitleText(context: Context): String {
		return centreDetail?.name.orEmpty()
	}

	open fun getTagData(context: Context): TagData? {
		return centreDetail?.mapToTagData()
	}

	open fun getSubText(context: Context): String? {
		return centreDetail?.state
	}

	override fun unbind(holder: Holder) {
		holder.binding.root.setToggleChangeListener(null)
		super.unbind(holder)
	}

	private val toggleChangeListener = object : UnToggleChangeListener {
		override fun onCheckedChanged(view: UnToggleView, isChecked: Boolean, toggleType: UnToggleType) {
			// Unchecking and changes on non-radio toggles are ignored, so only a new radio
			// selection is reported.
			if (isChecked && toggleType == UnToggleType.RADIO) {
				onCentreClick?.invoke(centreDetail)
			}
		}
	}

	inner class Holder : EpoxyHolder() {
		lateinit var binding: OfflineCentreListBsActionItemBinding

		override fun bindView(itemView: View) {
			binding = OfflineCentreListBsActionItemBinding.bind(itemView)
			// The tap effect is added once, when the holder binds its view, not on every model
			// bind.
			itemView.addTapEffect()
		}
	}

	override fun getDefaultLayout(): Int {
		return R.layout.offline_centre_list_bs_action_item
	}

	// Builds the tag from the centre's first tag; invalid tags or colours yield no tag
	fun Centre.mapToTagData(): TagData? {
		// Only the first tag is used, and a missing or empty tag list gives no tag.
		val uiTag = this.tags?.getOrNull(0) ?: return null
		return try {
			require(!uiTag.name.isNullOrEmpty())
			TagData (
				title = uiTag.name.orEmpty(),
				bgColor = Color.parseColor(uiTag.bgColor),
				textColor = Color.parseColor(uiTag.textColor)
			)
		} catch (e: Exception) {
			null
		}
	}
}
