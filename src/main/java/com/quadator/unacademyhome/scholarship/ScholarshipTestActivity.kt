/*
 * Decides where a user entering the scholarship flow goes next. It reads a goal uid, quiz id and
 * class preference from the intent, then either forwards straight to the test screen or loads goal
 * preferences and shows them as a selectable list. When a goal uid is present, the choice waits
 * for the view model's DST status: true sends the user home, and false runs the same routing as
 * without a goal uid. Observers are attached before any fetch starts, and each forward to the test
 * screen calls finish().
 */
package com.quadator.unacademyhome.scholarship

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.databinding.ActivityScholarshipTestBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

@WebDeepLink
class ScholarshipTestActivity : DaggerAppCompatActivity() {
    companion object {
        const val GOAL_UID = "goalUid"
        const val SCHOLARSHIP_CLASS_PREF = "scholarship_class_pref"
        const val SCHOLARSHIP_QUIZ_ID = "scholarship_quiz_id"
    }

    private var classPref: String? = null
    private var quizId: String? = null
    private var _binding: ActivityScholarshipTestBinding ?= null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: ScholarshipTestViewModel

    @Inject
    lateinit var epoxyController: ScholarshipPreferenceController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityScholarshipTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The goal id must be set before setDeeplinkCurrentGoal and before the null check below
        // picks the path.
        viewModel.deeplinkGoalId = intent.getStringExtra(GOAL_UID)
        viewModel.setDeeplinkCurrentGoal()
        getIntentExtras(intent.extras)
        // Observers are registered before any request starts, so results posted by the view model
        // reach this screen.
        subscribeToObservers()
        showLoader()
        if(viewModel.deeplinkGoalId==null){
            viewModel.checkPaidUserDeeplinkRedirection(this)
            // A quiz id wins over a class preference. With quizId "q1" and classPref "7", both are
            // forwarded. With only "7", quizId becomes "NA". With neither, preferences are
            // fetched.
            if(quizId.isNullOrEmpty().not()) {
                goToScholarShipTestScreen(this,classPref,quizId?: "NA")
            }
            else if(!classPref.isNullOrEmpty()){
                goToScholarShipTestScreen(this,classPref)
            } else {
                viewModel.getGoalPreferences()
            }
        }else{
            viewModel.checkDstStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here means any later use of binding throws.
        _binding = null
    }

    fun getIntentExtras(extras: Bundle?) {
        // With no extras both fields stay null, which leads to the preference-fetch path.
        extras?.let {
            quizId = extras.getString(SCHOLARSHIP_QUIZ_ID)
            classPref = extras.getString(SCHOLARSHIP_CLASS_PREF)
        }
    }

    /**
     * Runs only when preferences come back without a stored choice. It attaches the controller and
     * the continue handler.
     */
    fun setupUI() {
        binding.epoxyRecyclerView.setController(epoxyController)
        binding.epoxyRecyclerView.isVisible = true
        binding.epoxyRecyclerView.requestModelBuild()
        binding.continueButton.setOnClickListener {
            // Pressing continue with nothing selected shows the warning instead of posting.
            if(viewModel.selectedPreference?.value==null){
                binding.warningText.isVisible = true
            }else{
                binding.warningText.isVisible = false
                viewModel.postGoalPreference()
            }
        }
        // A tapped item is written into selectedPreference, whose observer then hides the warning.
        epoxyController.onItemClickListener = {
            viewModel.selectedPreference?.value = it
        }
    }

    fun subscribeToObservers() {
        viewModel.selectedPreference?.observe(this, Observer {
            if(it!=null){
                binding.warningText.isVisible = false
            }
        })
        viewModel.preferenceModel?.observe(this, Observer {
            // An error state closes the screen through back, and any other state, such as loading,
            // is ignored.
            when (it) {
                is ApiState.Success -> {
                    val model = it.data
                    binding.title.text = model.question
                    // A stored preference skips the list and forwards its class item, or "NA" if
                    // it is null.
                    if(model.isPreferenceAvailable==true) {
                        goToScholarShipTestScreen(this,model.classPreferenceItem?: "NA")
                    } else {
                        hideLoader()
                        setupUI()
                        epoxyController.updateData(model)
                    }
                }
                is ApiState.Error -> onBackPressed()
                else -> { }
            }
        })
        viewModel.isPreferenceUpdated?.observe(this, Observer {
            when (it) {
                is ApiState.Success -> {
                    // After the post succeeds, it forwards with no class preference and quizId
                    // "NA".
                    goToScholarShipTestScreen(this)
                }
                is ApiState.Error -> onBackPressed()
                else -> { }
            }
        })
        viewModel.dstStatusLiveData.observe(this, Observer {
            // Null means the status is not known yet, so the loader is kept showing.
            if(it == null)
                showLoader()
            else
                if(it) viewModel.gotoHomeScreen(this)
                else {
                    // Same routing order as the goal-less path in onCreate: quiz id, then class
                    // preference, then fetch.
                    viewModel.checkPaidUserDeeplinkRedirection(this)
                    if(quizId.isNullOrEmpty().not()) {
                        goToScholarShipTestScreen(this,classPref,quizId?: "NA")
                    }
                    else if(!classPref.isNullOrEmpty()){
                        goToScholarShipTestScreen(this,classPref)
                    } else {
                        viewModel.getGoalPreferences()
                    }
                }
        })
    }

    fun showLoader() {
        binding.horizontalLoader.playAnimation()
        binding.title.hide()
        binding.continueButton.hide()
    }

    fun hideLoader() {
        binding.horizontalLoader.stopAnimation()
        binding.title.show()
        binding.continueButton.show()
    }

    //Call this method when moving to next screen
    fun goToScholarShipTestScreen(context: Context, classPref: String? = null, quizId: String ?= "NA") {
        // A null quizId is turned into "NA". finish() removes this screen so back does not return
        // to it.
        viewModel.goToScholarShipTestScreen(context,classPref,quizId ?: "NA")
        finish()
    }
}
