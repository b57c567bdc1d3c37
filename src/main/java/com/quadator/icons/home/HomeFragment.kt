/*
 * Shows the home feed as a paged list, driven by the activity-scoped IconsViewModel. The first
 * non-null subscription flag from profileViewModel builds the adapter and scroll listener, then
 * getFeed sends a GetAnyFeed event. The answer comes back through renderViewState, which toggles
 * the layouts, advances OFFSET and submits the page. Paging state (OFFSET, isNextFetching,
 * isAllDataFetched, isRefreshing) is shared by the scroll listener, the render path and
 * setAllData, which resets it for a full reload from swipe-to-refresh or onResume.
 */
package com.quadator.icons.home

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.quadator.core.logger.UnLog
import com.quadator.icons.R
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.FragmentHomeBinding
import com.quadator.icons.home.anyfeed.AnyFeedAdapter
import com.quadator.icons.network.model.AnyFeed
import com.quadator.icons.network.model.AnyFeedMain
import com.quadator.icons.network.mvi.AnyFeedResult
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.base.MviFragment
import com.quadator.icons.profile.IconsProfileViewModel
import com.quadator.icons.profile.goal.IconsProfileGoalListBottomSheet
import com.quadator.icons.util.AppDataUtils
import com.quadator.icons.util.DialogUtils
import pt.mivonia.segmentedprogressbar.SegmentedProgressBar

class HomeFragment : MviFragment<IconsViewState, IconsViewEvent, IconsViewModel>() {

    /**
     * Scoped to the host activity, so any fragment of that activity that requests this view model
     * gets the same instance and its last state.
     */
    override val viewModel: IconsViewModel by activityViewModels{ factory }
    val profileViewModel: IconsProfileViewModel by activityViewModels{ factory }

    val TAG = "HomeFragment"

    /**
     * Start index of the next page to request; it grows by LIMIT after each successful page until
     * the server count is reached, and setAllData resets it to 0.
     */
    private var OFFSET = 0
    private val LIMIT = 10
    private var anyFeedAdapter: AnyFeedAdapter? = null
    /**
     * Holds the items loaded so far; initAnyFeedList submits it to a newly built adapter so the
     * rows already loaded are shown again.
     */
    private var anyFeedList = ArrayList<AnyFeedMain>()
    lateinit var binding: FragmentHomeBinding
    private var nameHeaderFragment: NameHeaderFragment? = null
    /**
     * True while a page request started by scrolling is pending; it blocks duplicate requests and
     * is cleared on both success and error.
     */
    private var isNextFetching = false
    private var isRefreshing = false
    private var isRefreshHome = false
    /**
     * Once set, scrolling to the bottom no longer requests pages until setAllData clears it.
     */
    private var isAllDataFetched = false
    /**
     * Set when setHeader adds the subscriber header; from then on the app bar offset listener
     * leaves the toolbar color alone.
     */
    private var isNameHeader = false
    /**
     * Stays null until profileViewModel emits a non-null value, which lets setProfileData tell the
     * first load apart from later emissions.
     */
    var hasSubscription: Boolean? = null
    var anyFeedListLinearLayoutManager: LinearLayoutManager? = null
        private set

    /**
     * During a scroll, spb is started when the adapter position in spbPosition lies between the
     * first and last visible rows; onResume also starts it.
     */
    var spb: SegmentedProgressBar? = null
    var spbPosition: Int? = null
    private var mAppBarIdle = true


    /**
     * Requests one page of LIMIT items from OFFSET; the result arrives in renderViewState.
     */
    fun getFeed(){
        viewModel.process(IconsViewEvent.GetAnyFeed(LIMIT, OFFSET))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Clears the reload flag so that onResume, which runs after view creation, does not start
        // a second full load.
        prefs.refreshHome().put(false)
        setProfileData()
        setOnClickListener()
        return binding.root
    }

    /**
     * Later emissions do not update hasSubscription; they only rebuild the list and reload from
     * the start when the flag is known but the RecyclerView has no adapter.
     */
    fun setProfileData() {
        profileViewModel.profileShowActivityBlock.observe(viewLifecycleOwner) {
            if (hasSubscription == null && it != null) {
                hasSubscription = it
                initAnyFeedList()
                getFeed()
            } else if (hasSubscription != null && binding.rvAnyFeed.adapter == null) {
                initAnyFeedList()
                setAllData()
            }
        }
    }


    override fun renderViewState(viewState: IconsViewState) {
        viewState.anyFeedResult?.let {

            when (it) {
                is AnyFeedResult.Success -> {
                    DialogUtils.dismissProgress()
                    // The progress dialog is dismissed first, then a result that arrives after the
                    // fragment is detached is dropped before any view or context is touched.
                    if (activity == null || !isAdded)
                        return

                    if (hasSubscription == true){
                        binding.postPurchasedIcons.root.visibility = View.GONE
                        binding.appBar.visibility = View.VISIBLE
                    }else{
                        binding.postPurchasedIcons.root.visibility = View.VISIBLE
                        binding.appBar.visibility = View.GONE
                    }

                    // The header is added only on a non-refresh load, and nameHeaderFragment stays
                    // non-null afterwards, so it is added at most once.
                    if (!isRefreshing && nameHeaderFragment == null) {
                        setHeader()
                    }

                    isNextFetching = false

                    // Example with count 25 and LIMIT 10: the responses for offsets 0, 10 and 20
                    // move OFFSET to 10, 20 and 30, and the response at offset 30 marks everything
                    // fetched. A null count counts as 0, which ends paging after the first page.
                    if (OFFSET >= it.anyFeedResult.count ?: 0) {
                        isAllDataFetched = true
                    } else {
                        OFFSET += LIMIT
                    }

                    val result = ArrayList<AnyFeed>()
                    it.anyFeedResult.results?.let {
                        result.addAll(it)
                    }

                    // Receives OFFSET after the advance above, for example 10 for the first page.
                    val pageFeedList = AppDataUtils.processAnyFeed(result, OFFSET)
                    anyFeedAdapter?.submitList(pageFeedList)
                    // Extends anyFeedList with whatever the adapter reports holding after the
                    // submit, so the list can be replayed into a new adapter.
                    anyFeedList.addAll(anyFeedAdapter?.getItemList() ?: ArrayList())

                    // Set only by onResume's reload, so a full rebind happens once after that
                    // reload.
                    if (isRefreshHome) {
                        anyFeedAdapter?.notifyDataSetChanged()
                        isRefreshHome = false
                    }

                    DialogUtils.dismissProgress()
                    binding.refreshGraphy.isRefreshing = false

                }

                is AnyFeedResult.InProgress -> {
                }

                is AnyFeedResult.Error -> {
                    // Stops both spinners, removes the loading footer only when a scroll-started
                    // request failed, and clears the flag so that the next scroll to the bottom
                    // retries.
                    DialogUtils.dismissProgress()
                    binding.refreshGraphy.isRefreshing = false
                    UnLog.d("asdf", "error")
                    if (isNextFetching) anyFeedAdapter?.removeLoadingFooter()
                    isNextFetching = false
                }
            }

        }

    }

    /**
     * Acts only for subscribers: it makes the collapsing scrim transparent, gives the toolbar a
     * solid color and adds NameHeaderFragment into header_layout through the child fragment
     * manager.
     */
    fun setHeader(){
        if (hasSubscription == true){
            isNameHeader = true

            binding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            nameHeaderFragment = NameHeaderFragment.newInstance()
            fragmentTransaction.add(R.id.header_layout, nameHeaderFragment!!)

            fragmentTransaction.commit()
        }
    }

    fun initAnyFeedList(){
        if (activity == null) return
        anyFeedListLinearLayoutManager = WrapContentLinearLayoutManager(activity)
        anyFeedAdapter = AnyFeedAdapter(requireActivity() as IconsBaseActivity, hasSubscription ?: false, this)

        binding.rvAnyFeed.let {
            it.layoutManager = anyFeedListLinearLayoutManager
            it.itemAnimator = null
            it.adapter = anyFeedAdapter
            anyFeedAdapter!!.submitList(anyFeedList)
            binding.rvAnyFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // A page is requested when the scroll state changes while the list cannot scroll
                // further down (direction 1), no request is pending and more data remains.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //paginating the list
                    if (!binding.rvAnyFeed.canScrollVertically(1) && !isNextFetching && !isAllDataFetched) {
                        isNextFetching = true
                        getFeed()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        anyFeedListLinearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                    } catch (exception: Exception) {
                        UnLog.e(TAG, "Scroll Error : " + exception.localizedMessage)
                    }

                    // The rest handles only the non-subscriber layout: starting spb and fading its
                    // toolbar.
                    if (hasSubscription == true) return
                    var headerHeight = 0
                    val currentFirstVisible: Int? = anyFeedListLinearLayoutManager?.findFirstVisibleItemPosition()
                    val currentLastVisible: Int? = anyFeedListLinearLayoutManager?.findLastVisibleItemPosition()
                    if (currentFirstVisible != null && currentLastVisible != null){
                        if (spbPosition != null && spbPosition!! >= currentFirstVisible && spbPosition!! <= currentLastVisible){
                            spb?.start()
                        }

                        // While row 0 is on screen, alpha = (1 - visible% / 100) * 255. A fully
                        // visible row gives 0 (transparent) and a row that is 40% visible gives
                        // 153. Once row 0 has scrolled away, the toolbar is solid.
                        if (currentFirstVisible == 0){
                            val view = recyclerView.layoutManager?.findViewByPosition(currentFirstVisible)
                            headerHeight = view?.height ?: 0
                            view?.let { v->
                                val current = getVisibleHeightPercentage(v)
                                // Leaves onScrolled without recoloring when the first row has no
                                // height yet.
                                if (headerHeight == 0)
                                    return
                                UnLog.d(TAG, "cureent- $current ,, $headerHeight")

                                // Fade the toolbar in as the first item scrolls out of view
                                val color = ColorUtils.setAlphaComponent(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.colorPrimary), ((1 - current / 100) * 255).toInt()
                                )

                                binding.postPurchasedIcons.layoutToolbar.setBackgroundColor(color)

                            }
                        }else{
                            binding.postPurchasedIcons.layoutToolbar.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorPrimary
                                )
                            )
                        }

                    }

                }
            })
        }
    }

    /**
     * Returns the share of the view's measured height that is on screen, as 0–100. For example, a
     * visible rect 100 px high on a view measured at 400 px gives 25.0.
     */
    fun getVisibleHeightPercentage(view: View) : Double {
        // Create a Rect to hold the visible portion of the view
        val visibleRect = Rect()

        // Call getLocalVisibleRect to populate visibleRect with the visible portion of the view
        view.getLocalVisibleRect(visibleRect)

        // Calculate the visible height as the difference between the bottom and top of the visibleRect
        val visibleHeight = visibleRect.height()

        // Calculate the measured height of the view
        val measuredHeight = view.measuredHeight.toDouble()

        // Print out the values for debugging purposes
        UnLog.i("Visible Height", visibleHeight.toString())
        UnLog.i("Measured Height", measuredHeight.toString())

        // Calculate the percentage of the view that is visible as (visible height / measured height) * 100
        val percentageVisible = (visibleHeight / measuredHeight) * 100

        // Print out the percentage visible for debugging purposes
        UnLog.i("Percentage visible", percentageVisible.toString())
        UnLog.i("___", "___")

        // Return the percentage visible
        return percentageVisible
    }

    /**
     * Sets up the refresh colors and both goal dropdowns, which open the same sheet, plus the
     * refresh and app bar listeners.
     */
    fun setOnClickListener() {
        binding.refreshGraphy.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.icons_gold))
        binding.postPurchasedIcons.goalDropDown.setOnClickListener {
            showGoalBottomSheet()
        }

        binding.prePurchasedIcons.goalDropDown.setOnClickListener {
            showGoalBottomSheet()
        }

        binding.refreshGraphy.setOnRefreshListener {
            DialogUtils.showProgress(requireActivity())
            setAllData()
        }


        // Swipe-to-refresh starts disabled, so the refresh listener above fires only once
        // something enables it.
        binding.refreshGraphy.isEnabled = false
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mAppBarIdle = verticalOffset == 0 || verticalOffset <= appBarLayout.totalScrollRange

            if (!isNameHeader)
                // verticalOffset is 0 when the app bar is expanded and -totalScrollRange when it
                // is fully collapsed. With a range of 300, an offset of -250 gives 50 and a solid
                // toolbar, while -100 gives 200 and a transparent one.
                if (verticalOffset + appBarLayout.totalScrollRange < 100) {
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                } else {
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                }
        })
    }

    fun showGoalBottomSheet() {
        IconsProfileGoalListBottomSheet.newInstance().show(childFragmentManager, "tag_goal_bottom_sheet")
    }

    /**
     * Empties both lists and resets paging to page 0 before fetching. isRefreshing stays true, so
     * later successes never call setHeader again.
     */
    fun setAllData(){
        (anyFeedAdapter?.getItemList())?.clear()
        anyFeedList.clear()
        OFFSET = 0
        isNextFetching = false
        isAllDataFetched = false
        isRefreshing = true
        getFeed()
    }

    override fun onResume() {
        super.onResume()
        // When the refreshHome flag is set, reloads from the start and marks isRefreshHome so the
        // success path rebinds the whole list. The flag is then cleared so this happens once per
        // set.
        if (prefs.refreshHome().get(false)) {
            isRefreshHome = true
            setAllData()
            DialogUtils.showProgress(requireActivity())
            prefs.refreshHome().put(false)
        }
        spb?.start()
    }

}
