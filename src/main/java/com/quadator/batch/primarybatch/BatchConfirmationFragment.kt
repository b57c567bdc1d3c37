/*
 * Shows a confirmation screen after a batch is joined or left, then leaves the screen on its own
 * after a delay. onCreateView inflates the binding, and onViewCreated starts observing the view
 * model's current goal. Each non-null goal value rebuilds the screen through setUpUI. The
 * navigation argument confimationType picks the image, the title and what happens next: a delayed
 * pop, a delayed move to batch details, or a nudge with a combo button. Both delayed helpers wait
 * on the IO dispatcher and switch to Main before using the NavController.
 */
package com.quadator.batch.primarybatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.batch.R
import com.quadator.batch.databinding.FragmentBatchConfirmationBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.enrolment.api.EnrollmentsNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BatchConfirmationFragment : UnAnalyticsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, setUpUI does nothing and
     * returns null.
     */
    private var binding: FragmentBatchConfirmationBinding? = null
    val args: BatchConfirmationFragmentArgs by navArgs()

    @Inject
    lateinit var events: BatchEvents

    @Inject
    lateinit var enrollmentsNavigation: EnrollmentsNavigation

    @Inject
    lateinit var viewModel: BatchViewModel

    /**
     * Only type 1 reports the leave screen; 0, 2 and any unknown value all report the join screen.
     */
    override fun getScreenNameForFragment(): String {
        return if (args.confimationType == 1) {
            "Batch - Leave Batch Confirmation"
        } else {
            "Batch - Join Batch Confirmation"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBatchConfirmationBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /**
     * Called again on every non-null goal emission, so each emission sets the data again and, for
     * types 0 and 1, launches another delayed navigation coroutine.
     */
    fun setUpUI(): Unit? = binding?.let { binding ->
        val imageSource: ImageSource
        val title: String
        val currentGoal = viewModel.currentGoal.value
        // The text depends only on whether the goal is recorded; a null goal or null flag counts
        // as not recorded through orFalse.
        val description: String = getString(
            if (currentGoal?.isRecordedGoal.orFalse()) {
                R.string.classes_can_be_accessed_in_the_course_pages
            } else {
                R.string.classes_will_be_updated_on_your_planner_shortly
            }
        )
        // The animation view is forced to the dp_120 size in both directions before any data is
        // set.
        val imageViewLayoutParmas =
            binding.emptyStateView.lottieView.layoutParams as ViewGroup.LayoutParams
        imageViewLayoutParmas.also {
            it.width =
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_120)
            it.height =
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_120)
        }
        binding.emptyStateView.lottieView.layoutParams = imageViewLayoutParmas

        binding.emptyStateView.findViewById<View>(R.id.tv_subtext).margin(
            requireContext(),
            top = R.dimen.dp_8
        )

        // 0: joined a batch, 1: left a batch, 2: joined a batch from a combo
        when (args.confimationType) {
            0 -> {
                imageSource = ImageSource.DrawableSource(R.drawable.ic_spot_bs_batches)
                title = getString(R.string.you_ve_joined_the_batch)
                binding.emptyStateView.setData(
                    UnEmptyStateView.Data(
                        title,
                        description,
                        null,
                        imageSource
                    )
                )
                // In the discovery flow the screen moves forward to batch details after the
                // default 3000 ms instead of being popped.
                if (viewModel.isDiscoveryFlow) {
                    gotoBatchDetailsScreen()
                } else {
                    killCurrentScreen()
                }
            }
            1 -> {
                imageSource = ImageSource.DrawableSource(R.drawable.ic_left_batch)
                title = getString(R.string.you_ve_left_the_batch)
                binding.emptyStateView.setData(
                    UnEmptyStateView.Data(
                        title,
                        description,
                        null,
                        imageSource
                    )
                )
                killCurrentScreen()
            }
            2 -> {
                imageSource = ImageSource.DrawableSource(R.drawable.ic_spot_bs_batches)
                title = getString(R.string.you_ve_joined_the_batch)
                binding.emptyStateView.setData(
                    UnEmptyStateView.Data(
                        title,
                        description,
                        null,
                        imageSource
                    )
                )
                // Type 2 is the only case with no delayed navigation; the screen stays open until
                // the combo button is pressed.
                binding.tvNudgeTitle.text = getString(R.string.you_re_now_in_n_batches, viewModel.batchCount)
                binding.nudgeGroup.show()
            }
            else -> {
                // An unknown type pops at once with a 0 ms delay and never sets any data.
                killCurrentScreen(0)
            }
        }

        // The listener is attached for every type. It opens the enrolment batch tab only when both
        // goal uid and name are non-empty, and it pops the screen with no delay in either case.
        binding.btnCombo.setStartButtonClickListener {
            val name = viewModel.currentGoal.value?.name
            val goalUid = viewModel.currentGoal.value?.uid
            if (!goalUid.isNullOrEmpty() && !name.isNullOrEmpty()) {
                enrollmentsNavigation.goToEnrollmentBatchTab(
                    requireContext(),
                    goalUid,
                    name,
                    "manage_batch"
                )
            }
            killCurrentScreen(0)
        }
    }

    fun gotoBatchDetailsScreen(
        delayTime: Long = 3000
    ) = lifecycleScope.launch(Dispatchers.IO) {
        delay(delayTime)
        withContext(Dispatchers.Main) {
            val navController: NavController = findNavController()
            // Navigates only if this fragment is still the current destination, so a user who left
            // during the delay is not moved again.
            if (navController.currentDestination?.id == R.id.batchConfirmationFragment) {
                navController.navigate(R.id.action_batchConfirmationFragment_to_batchDetailsFragment)
            }
        }
    }

    fun setupObservers() {
        viewModel.currentGoal.observe(
            viewLifecycleOwner,
            { currentGoal: CurrentGoal? -> handleCurrentGoalChange(currentGoal) }
        )
    }

    fun handleCurrentGoalChange(currentGoal: CurrentGoal?) {
        currentGoal?.let {
            setUpUI()
        }
    }

    /**
     * Unlike gotoBatchDetailsScreen, this pops whatever destination is current when the delay
     * ends, with no destination check.
     */
    fun killCurrentScreen(delayTime: Long = 3000) = lifecycleScope.launch(Dispatchers.IO) {
        delay(delayTime)
        withContext(Dispatchers.Main) {
            val navController: NavController = findNavController()
            navController.popBackStack()
        }
    }

    override fun onDestroyView() {
        // Dropped before super so no later call touches views that are being torn down.
        binding = null
        super.onDestroyView()
    }
}
