/*
 * Builds the post-class recommendation list as Epoxy models and sends card clicks to the listener.
 * Setting currentClass, data or error requests a rebuild, but setting header or isLiveClass does
 * not. Those two therefore show up only once a later rebuild runs. The order of calls in
 * buildModels sets the screen order: the current class card with its watch-again row, then the
 * header, the recommendations, the error state and the footer spacer.
 */
package com.quadator.askadoubt.postclassrecommendation.vertical

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AsyncEpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.epoxy.models.EmptyDoubtsModel_
import com.quadator.askadoubt.epoxy.models.SectionItemModel_
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.postclassrecommendation.PostClassClickListener
import com.quadator.askadoubt.postclassrecommendation.epoxy.model.SmallLessonItemModel_
import com.quadator.askadoubt.postclassrecommendation.epoxy.model.WatchAgainModel_
import com.quadator.askadoubt.postclassrecommendation.getErrorDataPostClass
import com.quadator.askadoubt.postclassrecommendation.mapToLessonSmallCardData
import com.quadator.askadoubt.postclassrecommendation.mapToUnSpecialClassLargeCardData
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.askadoubt.postclassrecommendation.epoxy.model.SpecialClassLargeItem_

class PostClassRecommendationVerticalController(
	private val listener: PostClassClickListener, private val context: Context
) : AsyncEpoxyController() {

	var currentClass: ClassFeedbackDetailResponse? = null
		set(value) {
			field = value
			requestModelBuild()
		}

	var data: List<RecommendedCourseData.RecommendedCourse?>? = null
		set(value) {
			field = value
			requestModelBuild()
		}

	/**
	 * Changing this does not rebuild the list, and it is shown only while data is non-empty.
	 */
	var header: String? = null

	var error: Boolean = false
		set(value) {
			field = value
			requestModelBuild()
		}
	/**
	 * Changing this does not rebuild the list. When true, the watch-again row is left out.
	 */
	var isLiveClass: Boolean = false

	override fun buildModels() {
		handleCurrentClass()
		handleHeader()
		handleRecommendation()
		handleError()
		handleFooter()
	}

	private fun handleFooter() {
		   // The 24f spacer is added on every build, even when every other section is empty.
		   Divider_()
			   .id("bottom_div")
			   .height(24f)
			   .addTo(this)
	}

	private fun handleError() {
		EmptyDoubtsModel_()
			.id("error")
			.data(getErrorDataPostClass(context))
			.onClick(listener)
			.addIf(error, this)
	}

	private fun handleRecommendation() {
		data?.let {
			// Nulls are dropped before indexing. For [null, A, B], A gets index 0, so it gets the
			// large card and the listener receives 0.
			it.filterNotNull().forEachIndexed { index, course ->
				if (index == 0){
					SpecialClassLargeItem_()
						.id("class_recommendation_${course.uid}_${index}")
						.data(course.mapToUnSpecialClassLargeCardData())
						.onClick { listener.onClassClick(course, index) }
						.onBind{ _, view, _ ->
							view.apply {
								setBackgroundColor(MaterialColors.getColor(this, R.attr.colorBase1))
								// This assumes the view sits directly in a RecyclerView. The size
								// is set again on every bind.
								layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
									height = RecyclerView.LayoutParams.WRAP_CONTENT
									width = RecyclerView.LayoutParams.MATCH_PARENT
								}
								// Adds 8dp of padding on the left and right, with no vertical
								// padding.
								context.resources.getDimensionPixelSize(R.dimen.dp_8).run {
									setPadding(this, 0, this, 0)
								}
							}
						}
						.addTo(this)
				}else{
					SmallLessonItemModel_()
						.id("class_recommendation_${course.uid}_${index}")
						.data(course.mapToLessonSmallCardData())
						.onItemClick { listener.onClassClick(course, index) }
						.addTo(this)
				}
			}
		}
	}

	private fun handleHeader() {
		header?.let { header ->
			SectionItemModel_()
				.id("header")
				.data(UnSectionView.Data.Title(header))
				.hideTopMargin(true)
				.addIf(data.isNullOrEmpty().not(), this)
		}
	}

	private fun handleCurrentClass() {
		currentClass?.let { currentClass ->
			SmallLessonItemModel_()
				.id("current_class_${currentClass.uid}")
				.data(currentClass.mapToLessonSmallCardData())
				.addTo(this)

			WatchAgainModel_()
				.id("watch_again")
				.showPdf(currentClass.slidesPdf != null)
				.downloadClass { listener.onClassDownloadClicked() }
				.downloadPdf { listener.onPdfDownloadClicked() }
				.watchAgain { listener.onReplayClick() }
				.addIf(isLiveClass.not(), this)
			Divider_()
				.id("bottom_top")
				.addTo(this)
		}
	}
}
