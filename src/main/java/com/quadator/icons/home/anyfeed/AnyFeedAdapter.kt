/*
 * Shows a home feed of mixed sections in one RecyclerView, where each entry's dataType picks a row
 * layout and a view holder. The feed grows page by page through submitList, which appends to one
 * shared ArrayList and passes that same list to an AsyncListDiffer. getItemCount reads the
 * differ's list, while binding reads the adapter's own list, so both must stay the same length.
 * Most holders parse the first element of the section's JSON data array with Gson into a typed
 * item, apply top and bottom margins, and hand nested content to a child adapter. Course, lesson
 * and list sections build a new child adapter and layout manager on every bind.
 */
package com.quadator.icons.home.anyfeed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemAnyfeedBlankBinding
import com.quadator.icons.databinding.ItemAnyfeedCatclSectionBinding
import com.quadator.icons.databinding.ItemAnyfeedCourseBinding
import com.quadator.icons.databinding.ItemAnyfeedCtaBinding
import com.quadator.icons.databinding.ItemAnyfeedExpandableViewBinding
import com.quadator.icons.databinding.ItemAnyfeedImageBinding
import com.quadator.icons.databinding.ItemAnyfeedLessonContinueBinding
import com.quadator.icons.databinding.ItemAnyfeedListBinding
import com.quadator.icons.databinding.ItemAnyfeedSubscriptionBinding
import com.quadator.icons.databinding.ItemAnyfeedTitleDescriptionBinding
import com.quadator.icons.databinding.ItemLoadingBinding
import com.quadator.icons.databinding.LayoutAnyfeedCourseInfoBinding
import com.quadator.icons.home.AnyFeedSectionEnum
import com.quadator.icons.home.CardSectionTypeEnum
import com.quadator.icons.home.HomeFragment
import com.quadator.icons.home.SectionEnum
import com.quadator.icons.home.SubSectionEnum
import com.quadator.icons.network.model.AnyFeedCATCLItem
import com.quadator.icons.network.model.AnyFeedCtaItem
import com.quadator.icons.network.model.AnyFeedITCLItem
import com.quadator.icons.network.model.AnyFeedImageItem
import com.quadator.icons.network.model.AnyFeedKeyValueItem
import com.quadator.icons.network.model.AnyFeedListItem
import com.quadator.icons.network.model.AnyFeedListItemModel
import com.quadator.icons.network.model.AnyFeedMain
import com.quadator.icons.network.model.AnyFeedTitleItem
import com.quadator.icons.util.GenUtil
import pt.mivonia.segmentedprogressbar.SegmentedProgressBarListener

/**
 * The hasSubscription flag is fixed for the adapter's lifetime, and holders read it when they set
 * up CTAs and open courses. homeFragment is optional and only the CATCL holder writes to it,
 * handing it that row's progress bar and position.
 */
class AnyFeedAdapter(
    private val activity: IconsBaseActivity,
    val hasSubscription: Boolean,
    val homeFragment: HomeFragment? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both checks compare only anyFeed.uuid. Two entries whose anyFeed or uuid is null count as
     * the same item. An entry that keeps its uuid but changes other fields is treated as
     * unchanged, so the differ does not rebind it.
     */
    private val DIFF_CALLBACK: DiffUtil.ItemCallback<AnyFeedMain> =
        object : DiffUtil.ItemCallback<AnyFeedMain>() {
            override fun areItemsTheSame(oldItem: AnyFeedMain, newItem: AnyFeedMain): Boolean {
                return oldItem.anyFeed?.uuid == newItem.anyFeed?.uuid
            }

            override fun areContentsTheSame(oldItem: AnyFeedMain, newItem: AnyFeedMain): Boolean {
                return oldItem.anyFeed?.uuid == newItem.anyFeed?.uuid
            }
        }

    /**
     * The differ posts its insert, remove and move updates straight to this adapter. Its current
     * list is what getItemCount reports.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)


    /**
     * The list the holders bind from. submitList passes this same instance to the differ, and
     * removeLoadingFooter removes from it directly.
     */
    private var itemList = ArrayList<AnyFeedMain>()

    /**
     * Converts the section's dataType into an AnyFeedSectionEnum code so onCreateViewHolder can
     * pick a layout. LESSON maps to LESSON_CONTINUE. A null dataType, or any type not listed,
     * falls to NONE and is shown as a blank row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (SectionEnum.getInstance(itemList[position].anyFeed?.dataType)) {
            SectionEnum.LOADING -> AnyFeedSectionEnum.LOADING.code
            SectionEnum.ITCL -> AnyFeedSectionEnum.ITCL.code
            SectionEnum.CTA -> AnyFeedSectionEnum.CTA.code
            SectionEnum.CATCL -> AnyFeedSectionEnum.CATCL.code
            SectionEnum.IMAGE -> AnyFeedSectionEnum.IMAGE.code
            SectionEnum.LESSON -> AnyFeedSectionEnum.LESSON_CONTINUE.code
            SectionEnum.TITLE -> AnyFeedSectionEnum.TITLE.code
            SectionEnum.COURSE -> AnyFeedSectionEnum.COURSE.code
            SectionEnum.LIST -> AnyFeedSectionEnum.LIST.code
            SectionEnum.KEY_VALUE -> AnyFeedSectionEnum.KEY_VALUE.code
            else -> {
                AnyFeedSectionEnum.NONE.code
            }
        }
    }

    /**
     * The inflater comes from the activity rather than from parent. attachToRoot is false because
     * RecyclerView attaches the row itself. Every type not listed, NONE included, gets the blank
     * layout, so this method always returns a holder. Only the loading holder is built without a
     * reference to this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        return when (AnyFeedSectionEnum.getInstance(viewType)) {
            AnyFeedSectionEnum.CTA -> {
                val binding = ItemAnyfeedCtaBinding.inflate(inflater, parent, false)
                ItemViewHolderCTA(activity, this, binding)
            }
            AnyFeedSectionEnum.IMAGE -> {
                val binding = ItemAnyfeedImageBinding.inflate(inflater, parent, false)
                ItemViewHolderImage(activity, this, binding)
            }
            AnyFeedSectionEnum.TITLE -> {
                val binding = ItemAnyfeedTitleDescriptionBinding.inflate(inflater, parent, false)
                ItemViewHolderTitleDescription(activity, this, binding)
            }
            AnyFeedSectionEnum.COURSE -> {
                val binding = ItemAnyfeedCourseBinding.inflate(inflater, parent, false)
                ItemViewHolderCourse(activity, this, binding)
            }
            AnyFeedSectionEnum.LESSON_CONTINUE -> {
                val binding =
                    ItemAnyfeedLessonContinueBinding.inflate(inflater, parent, false)
                ItemViewHolderLessonContinue(activity, this, binding)
            }
            AnyFeedSectionEnum.ITCL -> {
                val binding =
                    ItemAnyfeedSubscriptionBinding.inflate(inflater, parent, false)
                ItemViewHolderITCL(
                    activity,
                    this,
                    binding
                )
            }
            AnyFeedSectionEnum.CATCL -> {
                val binding = ItemAnyfeedCatclSectionBinding.inflate(inflater, parent, false)
                ItemViewHolderCATCL(activity, this, binding)
            }
            AnyFeedSectionEnum.LOADING -> {
                val binding = ItemLoadingBinding.inflate(inflater, parent, false)
                LoadingViewHolder(activity, binding)
            }
            AnyFeedSectionEnum.LIST -> {
                val binding = ItemAnyfeedListBinding.inflate(inflater, parent, false)
                ItemViewHolderList(
                    activity,
                    this,
                    binding
                )
            }
            AnyFeedSectionEnum.KEY_VALUE -> {
                val binding = ItemAnyfeedExpandableViewBinding.inflate(inflater, parent, false)
                ItemViewHolderKeyValue(activity, this, binding)
            }
            else -> {
                val binding = ItemAnyfeedBlankBinding.inflate(inflater, parent, false)
                ItemViewHolderBlank(activity, this, binding)
            }
        }
    }

    /**
     * The branch is chosen from the holder's own itemViewType, the code it was created for, so
     * each cast matches the class that onCreateViewHolder built for that code. Only the loading
     * row ignores its data and position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (AnyFeedSectionEnum.getInstance(holder.itemViewType)) {
            AnyFeedSectionEnum.CTA -> (holder as ItemViewHolderCTA).bind(itemList[position], position)
            AnyFeedSectionEnum.IMAGE -> (holder as ItemViewHolderImage).bind(itemList[position], position)
            AnyFeedSectionEnum.TITLE -> (holder as ItemViewHolderTitleDescription).bind(itemList[position], position)
            AnyFeedSectionEnum.COURSE -> (holder as ItemViewHolderCourse).bind(itemList[position], position)
            AnyFeedSectionEnum.LESSON_CONTINUE -> (holder as ItemViewHolderLessonContinue).bind(itemList[position], position)
            AnyFeedSectionEnum.ITCL -> (holder as ItemViewHolderITCL).bind(itemList[position], position)
            AnyFeedSectionEnum.CATCL -> (holder as ItemViewHolderCATCL).bind(itemList[position], position)
            AnyFeedSectionEnum.LOADING -> (holder as LoadingViewHolder).bind()
            AnyFeedSectionEnum.LIST -> (holder as ItemViewHolderList).bind(itemList[position], position)
            AnyFeedSectionEnum.KEY_VALUE -> (holder as ItemViewHolderKeyValue).bind(itemList[position], position)
            else -> (holder as ItemViewHolderBlank).bind(itemList[position], position)
        }
    }

    /**
     * Counts the differ's list, not itemList.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Returns the live list, not a copy. Changes a caller makes to it reach no observer unless the
     * caller also sends a notify call.
     */
    fun getItemList(): ArrayList<AnyFeedMain> {
        return itemList
    }

    /**
     * New entries are appended, never merged. startPosition is the old size: with 10 rows and a
     * page of 5, the new rows take positions 10 to 14. When the differ's list does not yet match
     * the grown size, the differ is left to report the insert. Otherwise the range is notified
     * here; in the example that is notifyItemRangeInserted(10, 5). An empty page notifies a
     * zero-length range.
     */
    fun submitList(newGraphyList: List<AnyFeedMain>) {
        val startPosition = itemList.size
        itemList.addAll(newGraphyList)
        val insertedByDiffer = differ.currentList.size != itemList.size
        differ.submitList(itemList)
        if (!insertedByDiffer) {
            notifyItemRangeInserted(startPosition, newGraphyList.size)
        }
    }

    /**
     * Removes the last entry whatever its type, so callers must call this only when that entry is
     * the loading row. An empty list does nothing. Only a single removal is notified.
     */
    fun removeLoadingFooter() {
        if (!itemList.isEmpty()) {
            val position = itemList.size - 1
            val item = itemList[position]
            itemList.remove(item)
            notifyItemRemoved(position)
        }
    }


    /**
     * A full-width banner with a square background image, a heading, a subheading and a CTA
     * button.
     */
    class ItemViewHolderITCL(
        private val activity: IconsBaseActivity,
        private val adapter: AnyFeedAdapter,
        private val binding: ItemAnyfeedSubscriptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured at construction, before any bind replaces it, so a recycled holder can get back
         * the layout's own params.
         */
        private val defaultLayoutParams = binding.rootLayout.layoutParams

        /**
         * anyFeed and data must be non-null, and data must be a JSON array with at least one
         * element; otherwise the !! or get(0) throws. Only the first element is parsed.
         */
        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
            val anyFeed = anyFeedMain.anyFeed!!
            val item = Gson().fromJson(anyFeed.data!!.asJsonArray.get(0).toString(), AnyFeedITCLItem::class.java)
            // The top row keeps the layout's own params and ignores the feed margins; every other
            // position uses the feed margins. The else branch is needed because a holder that once
            // got margin params at a later position can be recycled to position 0.
            if (position != 0) {
                binding.rootLayout.layoutParams = AnyFeedUtil.getLinearLayoutParamWithMargin(activity, anyFeed.marginTop, anyFeed.marginBottom)
            } else {
                binding.rootLayout.layoutParams = defaultLayoutParams
            }
            // Sets the image height to the screen width so the background shows as a square.
            binding.imageRoot.layoutParams.height = GenUtil.getScreenWidth(activity)
            activity.imageUtil.loadImage(binding.ivBackground, item.image?.image)
            AnyFeedUtil.setTitleDescriptionData(binding.heading, binding.subheading, item.title)
            AnyFeedUtil.setCtaButtonData(binding.btnCta, item.cta)
            // Runs after setCtaButtonData and is given the subscription flag and the stored goal
            // uid.
            AnyFeedUtil.setCtaButtonAnyFeed(
                activity,
                binding.btnCta,
                item.cta,
                adapter.hasSubscription,
                activity.commonRepository.getIconsGoalUid()
            )
        }
    }

    /**
     * A course card with up to four info slots, a 16:9 image carousel driven by a segmented
     * progress bar, and a CTA.
     */
    class ItemViewHolderCATCL(
        private val activity: IconsBaseActivity,
        private val adapter: AnyFeedAdapter,
        val binding: ItemAnyfeedCatclSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val defaultLayoutParams = binding.rootLayout.layoutParams

        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
            val anyFeed = anyFeedMain.anyFeed!!
            val item =
                Gson().fromJson(anyFeed.data!!.asJsonArray.get(0).toString(), AnyFeedCATCLItem::class.java)

            // A null model leaves that slot exactly as it was, so a recycled holder can keep the
            // icon and heading from an earlier bind.
            fun setListData(binding: LayoutAnyfeedCourseInfoBinding, model: AnyFeedListItemModel?) {
                if (model != null) {
                    activity.imageUtil.loadImage(binding.ivImage, model.icon)
                    binding.txtHeading.text = model.title
                }
            }

            // A missing entry passes null and that slot is skipped. A null listData or items
            // passes null and all four slots are skipped.
            setListData(binding.infoCourseFirst, item.listData?.items?.getOrNull(0))
            setListData(binding.infoCourseSecond, item.listData?.items?.getOrNull(1))
            setListData(binding.infoCourseThird, item.listData?.items?.getOrNull(2))
            setListData(binding.infoCourseFourth, item.listData?.items?.getOrNull(3))

            // Same rule as the ITCL row: position 0 restores the params captured at construction,
            // and every other position takes the feed margins.
            if (position != 0) {
                binding.rootLayout.layoutParams = AnyFeedUtil.getLinearLayoutParamWithMargin(activity, anyFeed.marginTop, anyFeed.marginBottom)
            } else {
                binding.rootLayout.layoutParams = defaultLayoutParams
            }
            AnyFeedUtil.setSectionTitle(activity, anyFeed, binding.titleLayout)

            // The slider and its root get the same height, computed from the screen width less
            // 32dp of horizontal space.
            val layoutParams = binding.imageSlider.layoutParams
            layoutParams.height =
                GenUtil.get16Ratio9Height(GenUtil.getScreenWidth(activity) - GenUtil.dpToPixel(32f))

            binding.imageSliderRoot.layoutParams.height =
                GenUtil.get16Ratio9Height(GenUtil.getScreenWidth(activity) - GenUtil.dpToPixel(32f))
            // A new pager adapter is built on each bind; a null carousel gives an empty pager.
            val adapter = ImageSliderPagerAdapter(activity, item.carousel ?: arrayListOf())
            binding.imageSlider.adapter = adapter
            // The bar is attached to the pager before start(), so its segments follow the pager's
            // pages.
            binding.spb.setViewPager(binding.imageSlider)
            binding.spb.start()
            // The fragment holds only the most recently bound CATCL bar and position. Binding
            // another CATCL row replaces them.
            this.adapter.homeFragment?.spb = binding.spb
            this.adapter.homeFragment?.spbPosition = position
            // Only onFinished does anything. onPage is left empty.
            binding.spb.setListener(object : SegmentedProgressBarListener {
                override fun onPage(position: Int, positionOffset: Int) {

                }

                // Restart the carousel progress from the first segment
                override fun onFinished() {
                    binding.spb.reset()
                    binding.spb.position = 0
                }
            })

            // The title image, description and button text all come from nullable fields. Null
            // values are passed straight through to the loader and to the text views.
            activity.imageUtil.loadImage(binding.titleImage, item.title?.titleImage)
            binding.description.text = item.title?.description
            binding.btnCta.text = item.cta?.title
            // The button and the whole card open the same course, using the CTA's meta slug, which
            // may be null.
            binding.btnCta.setOnClickListener {
                GenUtil.startCourseActivity(activity, item.cta?.meta?.slug, this.adapter.hasSubscription)
            }
            binding.rootCard.setOnClickListener {
                GenUtil.startCourseActivity(activity, item.cta?.meta?.slug, this.adapter.hasSubscription)
            }
        }
    }

    /**
     * A single image with optional top and bottom gradient overlays.
     */
    class ItemViewHolderImage(
        private val activity: IconsBaseActivity,
        private val adapter: AnyFeedAdapter,
        private val binding: ItemAnyfeedImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
            val anyFeed = anyFeedMain.anyFeed!!
            val item =
                Gson().fromJson(anyFeed.data!!.asJsonArray.get(0).toString(), AnyFeedImageItem::class.java)
            activity.imageUtil.loadImage(binding.ivImage, item.image)
            // gradientType picks which overlays show: "both", "top" or "bottom". Null and any
            // other value hide both. Every branch sets both overlays, so a recycled row never
            // keeps an old state.
            when (item.gradientType) {
                null -> {
                    binding.topGradient.visibility = View.GONE
                    binding.bottomGradient.visibility = View.GONE
                }
                "both" -> {
                    binding.topGradient.visibility = View.VISIBLE
                    binding.bottomGradient.visibility = View.VISIBLE
                }
                "top" -> {
                    binding.topGradient.visibility = View.VISIBLE
                    binding.bottomGradient.visibility = View.GONE
                }
                "bottom" -> {
                    binding.topGradient.visibility = View.GONE
                    binding.bottomGradient.visibility = View.VISIBLE
                }
                else -> {
                    binding.topGradient.visibility = View.GONE
                    binding.bottomGradient.visibility = View.GONE
                }
            }
            // Unlike the ITCL and CATCL rows, this row takes the feed margins even at position 0.
            binding.rootLayout.layoutParams = AnyFeedUtil.getLinearLayoutParamWithMargin(
                activity,
                anyFeed.marginTop,
                anyFeed.marginBottom
            )
        }
    }

    /**
     * Plain title and description text. The parsed item itself is the title data.
     */
    class ItemViewHolderTitleDescription(
        private val activity: AppCompatActivity,
        private val adapter: AnyFeedAdapter,
        private val binding: ItemAnyfeedTitleDescriptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
            val anyFeed = anyFeedMain.anyFeed!!
            val item =
                Gson().fromJson(anyFeed.data!!.asJsonArray.get(0).toString(), AnyFeedTitleItem::class.java)
            binding.rootLayout.layoutParams = AnyFeedUtil.getLinearLayoutParamWithMargin(
                activity,
                anyFeed.marginTop,
                anyFeed.marginBottom
            )
            AnyFeedUtil.setTitleDescriptionData(binding.txtTitle, binding.txtDescription, item)
        }
    }

    /**
     * A titled list of courses, with an optional view-more link. anyFeed is handled as nullable
     * here, unlike the holders that use !!.
     */
    class ItemViewHolderCourse(
        private val activity: IconsBaseActivity,
        private val adapter: AnyFeedAdapter,
        private val binding: ItemAnyfeedCourseBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
            val anyFeed = anyFeedMain.anyFeed
            // The whole section, not just its first data element, goes to the parser, which also
            // helps build the layout manager.
            val list = AnyFeedUtil.parseCourseData(anyFeed)
            binding.rootLayout.layoutParams = AnyFeedUtil.getLinearLayoutParamWithMargin(
                activity,
                anyFeed?.marginTop,
                anyFeed?.marginBottom
            )
            anyFeed?.let { AnyFeedUtil.setSectionTitle(activity, it, binding.titleLayout) }
            val manager =
                AnyFeedUtil.getLinearLayoutManagerCourse(activity, anyFeed, list)
            // A missing or unknown cardType falls back to GRID, and a missing subdataType falls
            // back to WITHOUT_TEXT.
            val cardType =
                CardSectionTypeEnum.getInstance(anyFeed?.cardType) ?: CardSectionTypeEnum.GRID
            val subType = SubSectionEnum.getInstance(anyFeed?.subdataType)
                ?: SubSectionEnum.WITHOUT_TEXT
            // The child adapter also gets the whole section entry along with the parsed list.
            val adapter =
                AnyFeedCourseItemAdapter(
                    activity,
                    list,
                    cardType,
                    subType,
                    this.adapter.hasSubscription,
                    anyFeedMain
                )
            binding.list.apply {
                layoutManager = manager
                this.adapter = adapter
            }
            // A null isViewMore hides the link. The else branch is needed to hide it on recycled
            // rows.
            val hasViewMore = anyFeed?.isViewMore ?: false
            if (hasViewMore) {
                binding.viewMoreLayout.viewMore.visibility = View.VISIBLE
                binding.viewMoreLayout.viewMore.setOnClickListener {
                    // Opens the course view-all screen by default, or the generic feed view-all
                    // screen when extendedViewType is exactly "anyfeed". Either screen gets the
                    // section uuid as "section_uuid", which may be null.
                    var intent = Intent(
                        activity,
                        AnyFeedCourseViewAllActivity::class.java
                    )
                    if (anyFeed?.extendedViewType == "anyfeed") {
                        intent = Intent(
                            activity,
                            AnyFeedViewAllActivity::class.java
                        )
                    }
                    intent.putExtra("section_uuid", anyFeed?.uuid)
                    activity.startActivity(intent)
                }
            } else {
                binding.viewMoreLayout.viewMore.visibility = View.GONE
            }
        }
    }

    /**
     * A section of items laid out either as a grid or as a vertical list, depending on the card
     * type.
     */
    class ItemViewHolderList(
        private val activity: IconsBaseActivity,
        private val adapter: AnyFeedAdapter,
        private val binding: ItemAnyfeedListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
            val anyFeed = anyFeedMain.anyFeed!!
            val item =
                Gson().fromJson(anyFeed.data!!.asJsonArray.get(0).toString(), AnyFeedListItem::class.java)
            binding.rootLayout.layoutParams = AnyFeedUtil.getLinearLayoutParamWithMargin(
                activity,
                anyFeed.marginTop,
                anyFeed.marginBottom
            )
            AnyFeedUtil.setSectionTitle(activity, anyFeed, binding.titleLayout)
            // Only GRID uses a two-column grid with the grid adapter. Any other card type,
            // including a null or unknown one, uses a vertical list with the list adapter. A null
            // item or items gives an empty list.
            if (CardSectionTypeEnum.getInstance(anyFeed.cardType) == CardSectionTypeEnum.GRID) {
                val manager = GridLayoutManager(activity, 2)
                val adapter = AnyFeedGridItemAdapter(activity, item?.items ?: arrayListOf())
                binding.list.apply {
                    layoutManager = manager
                    this.adapter = adapter
                }

            } else {
                val manager = LinearLayoutManager(activity)
                val adapter = AnyFeedListItemAdapter(activity, item?.items ?: arrayListOf())
                binding.list.apply {
                    layoutManager = manager
                    this.adapter = adapter
                }
            }
        }
    }

    /**
     * A horizontal row of lessons to continue, with an optional view-more link.
     */
    class ItemViewHolderLessonContinue(
        private val activity: IconsBaseActivity,
        private val adapter: AnyFeedAdapter,
        private val binding: ItemAnyfeedLessonContinueBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
            val anyFeed = anyFeedMain.anyFeed
            // Only the raw data goes to the parser, which may be null when anyFeed is null.
            val list = AnyFeedUtil.parseContinueWatchingData(anyFeed?.data)
            binding.rootLayout.layoutParams = AnyFeedUtil.getLinearLayoutParamWithMargin(
                activity,
                anyFeed?.marginTop,
                anyFeed?.marginBottom
            )
            anyFeed?.let { AnyFeedUtil.setSectionTitle(activity, it, binding.titleLayout) }
            val manager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
            // These defaults differ from the course row: a missing cardType becomes
            // HORIZONTAL_LIST and a missing subdataType becomes DETAIL_PAGE.
            val cardType =
                CardSectionTypeEnum.getInstance(anyFeed?.cardType) ?: CardSectionTypeEnum.HORIZONTAL_LIST
            val subType = SubSectionEnum.getInstance(anyFeed?.subdataType)
                ?: SubSectionEnum.DETAIL_PAGE
            // Unlike the course row, the whole section entry is not passed to this child adapter.
            val adapter =
                AnyFeedLessonContinueAdapter(
                    activity,
                    list,
                    cardType,
                    subType,
                    this.adapter.hasSubscription
                )
            binding.list.apply {
                layoutManager = manager
                this.adapter = adapter
            }
            val hasViewMore = anyFeed?.isViewMore ?: false
            if (hasViewMore) {
                binding.viewMoreLayout.viewMore.visibility = View.VISIBLE
                binding.viewMoreLayout.viewMore.setOnClickListener {
                    // Follows the same rule as the course row, but the default target is the
                    // lesson view-all screen.
                    var intent = Intent(
                        activity,
                        AnyFeedLessonViewAllActivity::class.java
                    )
                    if (anyFeed?.extendedViewType == "anyfeed") {
                        intent = Intent(
                            activity,
                            AnyFeedViewAllActivity::class.java
                        )
                    }
                    intent.putExtra("section_uuid", anyFeed?.uuid)
                    activity.startActivity(intent)
                }
            } else {
                binding.viewMoreLayout.viewMore.visibility = View.GONE
            }
        }
    }

    /**
     * A standalone CTA button. The first data element is parsed directly as the CTA item, not as a
     * wrapper around one.
     */
    class ItemViewHolderCTA(
        private val activity: IconsBaseActivity,
        private val adapter: AnyFeedAdapter,
        private val binding: ItemAnyfeedCtaBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
            val anyFeed = anyFeedMain.anyFeed!!
            val item =
                Gson().fromJson(anyFeed.data!!.asJsonArray.get(0).toString(), AnyFeedCtaItem::class.java)
            binding.rootLayout.layoutParams = AnyFeedUtil.getLinearLayoutParamWithMargin(
                activity,
                anyFeed.marginTop,
                anyFeed.marginBottom
            )
            // As in the ITCL row, the button data is set first, and then the subscription-aware
            // setup runs with the goal uid.
            AnyFeedUtil.setCtaButtonData(binding.btnCta, item)
            AnyFeedUtil.setCtaButtonAnyFeed(
                activity,
                binding.btnCta,
                item,
                adapter.hasSubscription,
                activity.commonRepository.getIconsGoalUid()
            )
        }
    }

    /**
     * A titled vertical list of expandable entries. A null parsed item or items list gives an
     * empty list.
     */
    class ItemViewHolderKeyValue(
        private val activity: IconsBaseActivity,
        private val adapter: AnyFeedAdapter,
        private val binding: ItemAnyfeedExpandableViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
            val anyFeed = anyFeedMain.anyFeed!!
            val item =
                Gson().fromJson(anyFeed.data!!.asJsonArray.get(0).toString(), AnyFeedKeyValueItem::class.java)
            binding.rootLayout.layoutParams = AnyFeedUtil.getLinearLayoutParamWithMargin(
                activity,
                anyFeed.marginTop,
                anyFeed.marginBottom
            )
            AnyFeedUtil.setSectionTitle(activity, anyFeed, binding.titleLayout)
            val manager = LinearLayoutManager(activity)
            val adapter = AnyFeedExpandableItemAdapter(activity, item?.items ?: arrayListOf())
            binding.list.apply {
                layoutManager = manager
                this.adapter = adapter
            }

        }
    }


    /**
     * Used for NONE and every type this adapter does not list. Binding does nothing, so the row
     * only shows the blank layout.
     */
    class ItemViewHolderBlank(
        private val activity: IconsBaseActivity,
        private val adapter: AnyFeedAdapter,
        private val binding: ItemAnyfeedBlankBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(anyFeedMain: AnyFeedMain, position: Int) {
        }
    }

    class LoadingViewHolder(
        private val activity: IconsBaseActivity,
        private val binding: ItemLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Row shown while the next page loads: only the progress bar is shown.
         */
        fun bind() {
            binding.chapterProgress.visibility = View.VISIBLE
        }
    }
}
