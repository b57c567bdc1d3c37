/*
 * RecyclerView adapter that shows each learning outcome as a fixed-width card, with an image
 * loaded through the activity's imageUtil and a title below it.
 */
package com.quadator.icons.course.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemWhatYouLearnBinding
import com.quadator.icons.network.model.LearningOutcomeItem
import com.quadator.icons.util.GenUtil

class CourseLearnAdapter(private val activity: IconsBaseActivity, private val list: List<LearningOutcomeItem>)
	: RecyclerView.Adapter<CourseLearnAdapter.ViewHolder>(){

	private val TAG = "CourseLearnAdapter"

	/**
	 * The holder keeps the item binding so onBindViewHolder can reach the views without lookups.
	 */
	class ViewHolder(val binding: ItemWhatYouLearnBinding) : RecyclerView.ViewHolder(binding.root) {

	}

	override fun onCreateViewHolder(parent: ViewGroup,	viewType: Int): CourseLearnAdapter.ViewHolder {
		val binding = ItemWhatYouLearnBinding.inflate(LayoutInflater.from(activity), parent, false)
		return ViewHolder(binding)

	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = list[position]

		activity.imageUtil.loadImage(holder.binding.cover, item.item )
		// The card and its inner layout get the same width, which getLandscapeWidth derives from
		// 100 dp, so every card in the horizontal row is the same size.
		holder.binding.rootCard.layoutParams.width = GenUtil.getLandscapeWidth(GenUtil.dpToPixel(100f))

		holder.binding.rootLayout.layoutParams.width = GenUtil.getLandscapeWidth(GenUtil.dpToPixel(100f))
		holder.binding.txtHeading.text = item.title
	}


	/**
	 * The count comes straight from the list given at construction, and the adapter never changes
	 * that list.
	 */
	override fun getItemCount(): Int {
		return list.size
	}
}
