/*
 * Shows a confirmation screen after a batch action, then leaves it on its own or through a button.
 * Once the view exists, the fragment observes the view model's current goal. Each non-null goal
 * runs setUpUI, which fills the empty-state view according to the confimationType nav argument and
 * may start a delayed coroutine that either pops the back stack or moves to batch details. The
 * viewModel, events and enrollmentsNavigation fields must be assigned before onViewCreated and
 * before any button click. The binding is valid only between onCreateView and onDestroyView.
 */
package com.quadator.unacademyhome.batch.primarybatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.enrolment.api.EnrollmentsNavigation
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.events.BatchEvents
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel
import com.quadator.unacademyhome.databinding.FragmentBatchConfirmationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatchConfirmationFragment : UnAnalyticsFragment() {


   /**
    * confimationType picks the branch in setUpUI and the screen name. Values 0 and 2 share a
    * heading and image, 1 uses its own, and any other value pops the screen at once.
    */
   val args: BatchConfirmationFragmentArgs by navArgs()
   /**
    * Nullable so onDestroyView can drop the view tree; setUpUI does nothing while this is null.
    */
   private var binding: FragmentBatchConfirmationBinding? = null
   lateinit var viewModel: BatchViewModel
   lateinit var events: BatchEvents
    lateinit var enrollmentsNavigation: EnrollmentsNavigation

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
    * Runs again on every non-null goal emission, so each run redraws the views and may launch
    * another delayed job. The hint uses the course-pages text only when isRecordedGoal is true; a
    * null goal or flag counts as false through orFalse.
    */
   fun setUpUI() = binding?.let { binding->
         val hintText = if(viewModel.currentGoal.value?.isRecordedGoal.orFalse()){
            getString(com.quadator.unacademyhome.R.string.classes_can_be_accessed_in_the_course_pages)
         } else {
            getString(com.quadator.unacademyhome.R.string.classes_will_be_updated_on_your_planner_shortly)
         }
         // The params are changed in place and then assigned back to the view so it lays out again
         // with the 120dp size.
         binding.emptyStateView.lottieView.layoutParams.apply {

            val dim = requireContext().resources.getDimensionPixelSize(R.dimen.dp_120)
            this.width = dim
            this.height = dim
            binding.emptyStateView.lottieView.layoutParams = this
         }
         binding.emptyStateView.findViewById<View>(R.id.tv_subtext)
            .margin(
               requireContext(),
               top = R.dimen.dp_8
            )
         // For 0, a discovery flow opens batch details after 3000 ms, otherwise the screen pops
         // after 3000 ms. For 2, the screen stays open and shows the nudge with the batch count.
         when (args.confimationType) {
            0 -> {
                binding.emptyStateView.setData(
                    UnEmptyStateView.Data(
                        heading =  getString(com.quadator.unacademyhome.R.string.you_ve_joined_the_batch),
                        hint = hintText,
                        null,
                        imageSource = ImageSource.DrawableSource(res =  R.drawable.ic_spot_bs_batches)
                    )
                )
                if(viewModel.isDiscoveryFlow()){
                    gotoBatchDetailsScreen()
                }else{
                    killCurrentScreen()
                }
            }
             1 -> {
                 binding.emptyStateView.setData(
                     UnEmptyStateView.Data(
                         heading =  getString(com.quadator.unacademyhome.R.string.you_ve_left_the_batch),
                         hint = hintText,
                         null,
                         imageSource = ImageSource.DrawableSource(res =  R.drawable.ic_left_batch)
                     )
                 )
                 killCurrentScreen()
             }
             2 ->{
                 binding.emptyStateView.setData(
                     UnEmptyStateView.Data(
                         heading =  getString(com.quadator.unacademyhome.R.string.you_ve_joined_the_batch),
                         hint = hintText,
                         null,
                         imageSource = ImageSource.DrawableSource(res =  R.drawable.ic_spot_bs_batches)
                     )
                 )
                 binding.tvNudgeTitle.text = getString(R.string.you_re_now_in_n_batches, viewModel.getBatchCount())
                 binding.nudgeGroup.show()
             }
             else -> killCurrentScreen(0L)
         }
          // The enrollment tab opens only when both the goal name and uid are non-empty. The
          // screen pops with no delay either way.
          binding.btnCombo.setStartButtonClickListener {
              events.batchManageBatch(viewModel.currentGoal.value, viewModel.batchDetails.value, viewModel.privateUser)
              val mentorName = viewModel.currentGoal.value?.name
              val goalUid = viewModel.currentGoal.value?.uid
              if(!goalUid.isNullOrEmpty() && !mentorName.isNullOrEmpty()){
                  enrollmentsNavigation.goToEnrollmentBatchTab(
                      context = requireContext(),
                      goalUid = goalUid,
                      mentorName = mentorName,
                      screenSource = "manage_batch"
                  )
              }
              killCurrentScreen(0L)
          }
   }

   /**
    * The wait runs on IO and navigation switches to Main. The destination check skips navigating
    * when the user has already left this screen, because that action id belongs to this
    * destination. The job lives in lifecycleScope, so it is cancelled with the fragment.
    */
   fun gotoBatchDetailsScreen(delay: Long = 3 * 1000L): Job {
      return lifecycleScope.launch(Dispatchers.IO) {
         delay(delay)
         withContext(Dispatchers.Main) {
            findNavController().apply {
                if(currentDestination?.id!=R.id.batchConfirmationFragment) return@withContext
                navigate(R.id.action_batchConfirmationFragment_to_batchDetailsFragment)
            }
         }
      }
   }


   fun setupObservers() {
      // Bound to viewLifecycleOwner so emissions stop once the view is destroyed and binding is
      // null.
      viewModel.currentGoal.observe(viewLifecycleOwner, this::handleCurrentGoalChange)
   }

   fun handleCurrentGoalChange(currentGoal: CurrentGoal?) {
      if (currentGoal != null) {
         setUpUI()
      }
   }

   /**
    * With the default value, the pop happens 3000 ms later; with 0L, it happens as soon as the
    * Main dispatch runs.
    */
   fun killCurrentScreen(delay: Long = 3 * 1000L): Job {
      return lifecycleScope.launch(Dispatchers.IO) {
         delay(delay)
         withContext(Dispatchers.Main) {
            findNavController().popBackStack()
         }
      }
   }

   override fun onDestroyView() {
      binding = null
      super.onDestroyView()
   }

   /**
    * Only type 1 reports the leave name; 0, 2 and any other value report the join name.
    */
   override fun getScreenNameForFragment(): String {
      if(args.confimationType==1){
         return "Batch - Leave Batch Confirmation"
      }
      return "Batch - Join Batch Confirmation"
   }
}
