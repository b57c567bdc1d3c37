/*
 * Activity that shows TTU content through a list controller and a loader. onCreate inflates the
 * binding, wires the close button, starts the collectors, asks the view model for the TTU and
 * status data, then attaches the controller. Each flow collector copies non-null values into
 * controller fields, except the loader collector, which swaps the loader and the container. The
 * view model's open flag is set true on create and start, and false on stop and back navigation.
 */
package com.quadator.unacademyhome.ttu

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.databinding.ActivityTtuBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class TTUActivity : UnAnalyticsAppCompatActivity(), TTUActivityClickListener {
    lateinit var binding: ActivityTtuBinding
    @Inject
    lateinit var viewModel: TTUViewModel
    @Inject
    lateinit var controller: TTUActivityController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTtuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        initObservers()
        // Collectors are registered before the fetch, but they only run once the activity has
        // started.
        fetchData()
        setupUI()
        viewModel.setTTUActivityOpen(true)
    }

    fun initListeners() {
        binding.btnClose.setOnClickListener { handleBackNavigation() }
    }

    fun fetchData() {
        viewModel.fetchTTUData()
        viewModel.fetchTTUStatusData()
    }

    fun setupUI() {
        binding.epoxyRv.setController(controller)
        controller.spanCount = 100
        // This is read once from the goal's current value, so it stays null if no goal is loaded
        // yet.
        controller.goalName = viewModel.currentGoal.value?.name
    }

    fun initObservers() {
        // launchWhenStarted pauses collection while the activity is stopped. Null emissions are
        // skipped, so the controller keeps its last non-null data.
        lifecycleScope.launchWhenStarted {
            viewModel.ttuDataFlow.collectLatest {
                it?.let {
                    controller.ttuCMSData = it
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.ttuStatusDataFlow.collectLatest {
                it?.let {
                    controller.ttuStatusData = it
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.ttuQuestionsDataFlow.collectLatest {
                it?.let {
                    controller.ttuQuestionsData = it
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.loaderFlow.collectLatest {
                // Show the loader in place of the content while loading
                if (it) {
                    binding.ttuLoader.show()
                    binding.ttuContainer.hide()
                } else {
                    binding.ttuLoader.hide()
                    binding.ttuContainer.show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.setTTUActivityOpen(true)
    }

    override fun onStop() {
        super.onStop()
        viewModel.setTTUActivityOpen(false)
    }

    override fun onBackPressed() {
        handleBackNavigation()
    }

    /**
     * Both branches finish this activity; when no activity is beneath it, it opens home first.
     */
    fun handleBackNavigation() {
        if (!hasPreviousActivity()) {
            viewModel.goToHomeActivity(this)
            this.finish()
        } else {
            this.finish()
        }
        // This runs after finish(); onStop clears the same flag again later.
        viewModel.setTTUActivityOpen(false)
    }

    /**
     * Reports whether another activity lies below this one in its task.
     */
    fun hasPreviousActivity(): Boolean {
        return !isTaskRoot
    }

    override fun onCallBackClick(status: TtuStatus?) {
        // The status argument is not passed on; only the activity reaches the view model.
        viewModel.gotoTalkToUa(this)
    }

    override fun onChatOnWhatsAppClick(status: TtuStatus?) {
        // The status is forwarded as given, even when it is null.
        viewModel.openWhatsAppChatForTTU(this,status)
    }
}
