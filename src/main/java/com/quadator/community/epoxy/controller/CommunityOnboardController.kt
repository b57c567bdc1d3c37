/*
 * Builds the onboarding screen's Epoxy list from mutable state fields. It always adds a header
 * block first, then items picked by currentSlide. The followed/enrolled slide shows a horizontal
 * carousel of followed educators and a vertical list of course educators. The top-educators slide
 * shows a paged feed and adds a bottom spacer once the feed is exhausted. Every educator card
 * routes its click, follow and unfollow actions to the three constructor callbacks. Callers set
 * the fields and then request a model build, which AsyncEpoxyController runs asynchronously.
 */
package com.quadator.community.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.community.R
import com.quadator.community.activity.Slide
import com.quadator.community.api.data.Educator
import com.quadator.community.datamodel.FollowedAndEnrolledEducatorsResponse
import com.quadator.community.epoxy.model.CommunitiesSectionHeaderModel_
import com.quadator.community.epoxy.model.CommunityOnboardSubTitleModel_
import com.quadator.community.epoxy.model.CommunityOnboardTitleModel_
import com.quadator.community.epoxy.model.EducatorCarouselCardModel_
import com.quadator.community.epoxy.model.EducatorSmallCardModel_
import com.quadator.community.viewmodel.PaginatedResource
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.userModel.TopologyNode

/**
 * The three callbacks receive the tapped educator and are shared by the carousel cards and both
 * vertical lists.
 */
class CommunityOnboardController(
       private val context: Context,
       val onCommunityItemClick : (Educator) -> Unit,
       val onCommunityFollowClick : (Educator) -> Unit,
       val onCommunityUnFollowClick: (Educator) -> Unit
): AsyncEpoxyController() {

   /**
    * These fields are read only inside buildModels, so changing one has no visible effect until a
    * new model build is requested.
    */
   var currentSlide = Slide.INTRO
   var educatorsFeed: PaginatedResource<Educator>? = null
   var followedAndEnrolledEducators: FollowedAndEnrolledEducatorsResponse? = null
   /**
    * Looked up by each educator's levelId; a null map or a missing key passes null levelData to
    * the card.
    */
   var levelsMap: Map<Int, LevelData>? = null
   var isDiscoverMode: Boolean = false
   var goalDetails: TopologyNode? = null

   private fun addHeader(){
       // Discover mode swaps the title block for an 8f spacer and returns early, so the list then
       // starts with one model instead of two.
       if (isDiscoverMode) {
          Divider_()
              .id("discover-header-top-space")
              .color(getThemeColor(context, R.attr.colorBase0))
              .height(8f)
              .addTo(this)
           return
       }

       val title = context.getString(R.string.follow_a_few_educators_to_get_started)
       // The subtitle is added before the title, so in normal mode the title lands at position 1,
       // the position isStickyHeader pins.
       CommunityOnboardSubTitleModel_()
               .id("intro-slide-subtitle")
               .addTo(this)

       CommunityOnboardTitleModel_()
               .id("intro-slide-title")
               .title(title)
               .addTo(this)
   }

   private fun addFollowingEnrolledEducatorsSlideItems() {

       // Following educators
       if (!followedAndEnrolledEducators?.followedEducators.isNullOrEmpty()) {

           CommunitiesSectionHeaderModel_()
               .id("following-educators-slide-following-section-header")
               .title(context.getString(R.string.educators_you_re_following))
               .addTo(this)

           CarouselModel_()
               .id("carousel-following-section")
               .models(
                   followedAndEnrolledEducators!!.followedEducators!!.mapIndexed { i, educator ->
                       EducatorCarouselCardModel_()
                           .id("following-$i")
                           .data(educator)
                           .levelData(levelsMap?.get(educator.levelId))
                           .onClick { onCommunityItemClick(educator) }
                           .onFollowClick { onCommunityFollowClick(educator) }
                           .onUnFollowClick { onCommunityUnFollowClick(educator) }
                   }
               )
               .padding(Carousel.Padding.dp(16, 8, 16, 16, 16))
               .onBind { _, view, _ ->
                   view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                   // Turned off so the horizontal carousel does not take part in the enclosing
                   // list's nested scrolling.
                   view.isNestedScrollingEnabled = false
               }
               .addTo(this)
       }

       // Learning from educators
       if (!followedAndEnrolledEducators?.enrolledCoursesEducators.isNullOrEmpty()) {

           CommunitiesSectionHeaderModel_()
               .id("following-educators-slide-learning-from-section-header")
               .title(context.getString(R.string.educators_you_re_learning_from))
               .iconDrawableResource(R.drawable.ic_book_round)
               .addTo(this)

           // Enrolled-course educators are added one by one as full-width small cards, with ids
           // "learning-from-0", "learning-from-1" and so on.
           followedAndEnrolledEducators!!.enrolledCoursesEducators!!.forEachIndexed { i, educator ->
               EducatorSmallCardModel_()
                   .id("learning-from-$i")
                   .data(educator)
                   .levelData(levelsMap?.get(educator.levelId))
                   .onClick { onCommunityItemClick(educator) }
                   .onFollowClick { onCommunityFollowClick(educator) }
                   .onUnFollowClick { onCommunityUnFollowClick(educator) }
                   .addTo(this)
           }
       }
   }


   private fun addTopEducatorsSlideItems() {
       if (!educatorsFeed?.data.isNullOrEmpty()) {
           var title = context.getString(R.string.top_educator_communities)
           // With a goal name such as "Physics", the header becomes the base string followed by
           // "\nfrom Physics"; with no goal or no name, it stays unchanged.
           goalDetails?.name?.let {
               title += "\nfrom $it"
           }
           CommunitiesSectionHeaderModel_()
                   .id("top-educators-slide-section-header")
                   .title(title)
                   .iconDrawableResource(R.drawable.ic_star_round)
                   .addTo(this)


           educatorsFeed!!.data!!.forEachIndexed { i, educator ->
               EducatorSmallCardModel_()
                       .id("top-$i")
                       .data(educator)
                       .levelData(levelsMap?.get(educator.levelId))
                       .onClick { onCommunityItemClick(educator) }
                       .onFollowClick { onCommunityFollowClick(educator) }
                       .onUnFollowClick { onCommunityUnFollowClick(educator) }
                       .addTo(this)
           }

           // The 40f spacer appears only once the feed is neither loading nor has more pages, so
           // it sits below the final page.
           if(!educatorsFeed!!.isLoading &&
                   !educatorsFeed!!.hasMoreItems) {
               Divider_()
                       .id("top-educators-bottom-space")
                       .color(getThemeColor(context, R.attr.colorBase0))
                       .height(40f)
                       .addTo(this)
           }

       }
   }

   override fun buildModels() {
       addHeader()
       // Any other slide, including INTRO, shows only the header block.
       when (currentSlide) {
           Slide.FOLLOWING_ENROLLED_EDUCATORS -> {
               addFollowingEnrolledEducatorsSlideItems()
           }
           Slide.TOP_EDUCATORS -> {
               addTopEducatorsSlideItems()
           }
           else -> {}
       }
   }

   override fun isStickyHeader(position: Int): Boolean {
       // In normal mode, position 1 is the onboarding title. In discover mode, it is the first
       // section header of the slide, because the spacer takes position 0.
       return position == 1
   }
}
