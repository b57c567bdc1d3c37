/*
 * Shows a paged list of educators for one goal and lets the user open an educator's profile or
 * follow them. onCreate inflates the binding and copies intent extras into the injected view model
 * before calling initViewModel. It then wires the recycler, the LiveData observers and a scroll
 * listener. View model LiveData feeds the controller's models and the header's loading indicator,
 * and reaching the list bottom asks the view model for the next page. Clicks arrive through
 * onClicked, which navigates, records analytics events or starts a follow; a successful follow is
 * handled in the educatorFollowSuccess observer, which opens the profile and shows a toast.
 */
package com.quadator.unacademyhome.educator

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityEducatorFollowListBinding
import com.quadator.unacademyhome.educator.epoxyController.EducatorFollowController
import com.quadator.unacademyhome.educator.events.EducatorFollowListEvents
import com.quadator.unacademyhome.educator.listener.ClickTypes
import com.quadator.unacademyhome.educator.listener.EducatorClickData
import com.quadator.unacademyhome.educator.listener.EducatorClickListener
import com.quadator.unacademyhome.educator.viewmodel.EducatorFollowListViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class EducatorFollowListActivity : DaggerAppCompatActivity(), EducatorClickListener {

    @Inject
    lateinit var controller: EducatorFollowController

    private var _binding: ActivityEducatorFollowListBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it, so
     * callbacks that outlive the view must not touch it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: EducatorFollowListViewModel

    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface

    @Inject
    lateinit var educatorFollowListEvents: EducatorFollowListEvents

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEducatorFollowListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.apply {
            // These are set before initViewModel runs; a missing goal_uid leaves goalUid null, and
            // should_reinit_react falls back to false.
            goalUid = intent.getStringExtra("goal_uid")
            shouldReinitReact = intent.getBooleanExtra("should_reinit_react", false)
            initViewModel()
        }
        initUI()
    }

    fun initUI() {
        binding.header.setOnBackPress {
            finish()
        }
        setupRecycler()
        addObservers()
        initScrollListener()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    fun initScrollListener() {
        binding.educatorRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The header divider stays visible only while more content lies below the visible
                // rows.
                val canScrollDown = binding.educatorRecycler.canVerticallyScrollDown()
                binding.header.showDividerIf(canScrollDown)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The next page is requested only once the list cannot scroll further down and has
                // come to rest, so it fires once per reach of the end. The isLoading and
                // hasMoreItems checks stop duplicate requests while a page is loading, and stop
                // requests after the last page.
                if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL) && (newState == RecyclerView.SCROLL_STATE_IDLE)) {
                    if (!viewModel.localEducatorData.isLoading && viewModel.localEducatorData.hasMoreItems)
                        viewModel.fetchEducatorsList()
                }
            }
        })
    }

    fun setupRecycler() {
        binding.educatorRecycler.apply {
            // With no item animator, rebuilt models replace rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@EducatorFollowListActivity)
            setController(controller)
        }
    }

    fun showFollowToast() {
        // From API 30, toasts with a custom view are deprecated, so newer devices get a plain text
        // toast. Older devices inflate the custom_toast layout instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Toast.makeText(this, getString(R.string.you_ve_followed_this_educator), Toast.LENGTH_LONG).show()
        } else {
            val toast = Toast(this)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout = inflater.inflate(R.layout.custom_toast, null)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        }
    }

    fun addObservers() {
        with(viewModel) {
            educatorData.observe(this@EducatorFollowListActivity) {
                // Each emission replaces the controller's data and rebuilds its models. levelsMap
                // below does not request a build, so a new levels config only appears on the next
                // data emission.
                controller.data = it
                controller.requestModelBuild()
            }
            educatorLevelsConfig.observe(this@EducatorFollowListActivity) {
                controller.levelsMap = it
            }
            localEducatorDataLive.observe(this@EducatorFollowListActivity) {
                // Both this observer and isEducatorFollowInProgressLive drive the same header
                // indicator, so whichever emits last decides whether it shows.
                binding.header.setLoading(it.isLoading)
            }
            educatorFollowSuccess.observe(this@EducatorFollowListActivity) {
                val educatorUsername = it.username
                val followStatus = it.followStatus
                // Navigation, the event and the toast happen only for a non-empty username with
                // followStatus true; an unfollow or blank result is ignored here.
                if (educatorUsername.isNullOrEmpty().not() && followStatus) {
                    navigator.gotoPlusEducatorProfileScreen(this@EducatorFollowListActivity, educatorUsername, this@EducatorFollowListActivity.viewModel.shouldReinitReact)
                    educatorFollowListEvents.educatorCardClicked(this@EducatorFollowListActivity.viewModel.goalUid, validCurrentGoal, it.educatorUid, educatorUsername)
                    showFollowToast()
                }
            }
            isEducatorFollowInProgressLive.observe(this@EducatorFollowListActivity) {
                binding.header.setLoading(it)
            }
            educatorFollowUnFollowError.observe(this@EducatorFollowListActivity) {
                handleEducatorFollowUnFollowError(it)
            }
        }
    }

    fun handleEducatorFollowUnFollowError(data: NetworkResponse.ErrorData?) {
        // A null error emission shows nothing.
        if (data == null) {
            return
        }
        val infoSheetData = InfoBottomSheetFragment.Data(
            title = data.errorMessage,
            subTitle = data.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.got_it),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        showBottomSheet(infoSheetData)
    }

    /**
     * Only EducatorClickData payloads are handled. Other payload types and any other ClickTypes
     * value are silently ignored.
     */
    override fun <T : Any?> onClicked(item: ClickTypes, data: T) {
        when (item) {
            ClickTypes.ON_EDUCATOR_VIEW_CLICK -> {
                if (data is EducatorClickData) {
                    navigator.gotoPlusEducatorProfileScreen(this, data.username, viewModel.shouldReinitReact)
                    val currentGoal = viewModel.validCurrentGoal
                    // The viewed event is sent only when the click came from a button, while the
                    // card-click event below is recorded for every profile open.
                    if (data.isBtnClick)
                        educatorFollowListEvents.sendEducatorViewedEvent(viewModel.privateUserData.value, currentGoal?.name, viewModel.goalUid, data.educatorUid, data.username)
                    educatorFollowListEvents.educatorCardClicked(viewModel.goalUid, currentGoal, data.educatorUid, data.username)
                }
            }
            ClickTypes.ON_EDUCATOR_FOLLOW_CLICK -> {
                if (data is EducatorClickData) {
                    viewModel.apply {
                        // The lambda turns on the header loading indicator when followEducator
                        // invokes it. updateFollowData runs immediately afterwards, without
                        // waiting for the request to finish.
                        followEducator(data.username, data.educatorUid) {
                            binding.header.setLoading(true)
                        }
                        updateFollowData(data.username)
                    }
                    val currentGoal = viewModel.validCurrentGoal
                    // The followed event is recorded at click time, whether or not the follow
                    // request later succeeds.
                    educatorFollowListEvents.sendEducatorFollowedEvent(viewModel.privateUserData.value, currentGoal?.name, viewModel.goalUid, data.educatorUid, data.username)
                }
            }
            else -> {
            }
        }
    }

}
