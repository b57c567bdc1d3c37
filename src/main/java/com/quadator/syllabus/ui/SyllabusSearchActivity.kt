/*
 * Hosts syllabus search: onCreate reads the goal uid from the launch intent, using an empty string
 * when it is absent, and passes it to the injected view model. The companion startActivity builds
 * the matching intent under the same key.
 */
package com.quadator.syllabus.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.syllabus.databinding.ActivitySyllabusSearchBinding
import com.quadator.syllabus.viewmodel.SyllabusSearchMainViewModel
import javax.inject.Inject

class SyllabusSearchActivity : UnAnalyticsAppCompatActivity() {
    private var _binding: ActivitySyllabusSearchBinding? = null
    /**
     * Throws before onCreate or after onDestroy clears the backing field.
     */
    val binding: ActivitySyllabusSearchBinding get() = _binding!!
    private var goalUid = ""

    @Inject
    lateinit var mainViewModel: SyllabusSearchMainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySyllabusSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        goalUid = intent.getStringExtra(GOAL_UID) ?: ""
        mainViewModel.setGoal(goalUid)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the view hierarchy isn't held after destroy.
        _binding = null
    }

    companion object {
        /**
         * Differs from the "goalUid" key that SyllabusActivity reads.
         */
        const val GOAL_UID = "goal_uid"
        fun startActivity(context: Context, goalUid: String) {
            val intent = Intent(context, SyllabusSearchActivity::class.java)
            intent.putExtra(GOAL_UID, goalUid)
            context.startActivity(intent)
        }
    }

    override fun getLPSForActivity(): String {
        return "Syllabus"
    }

    override fun getScreenNameForActivity(): String {
        return "Syllabus - Search"
    }
}
