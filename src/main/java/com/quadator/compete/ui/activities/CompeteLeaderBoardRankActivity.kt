/*
 * Shows the leaderboard rank screen by placing one CompeteLeaderBoardRankFragment into
 * leaderBoardContainer. start packs the goal, state and exam preference into string-keyed extras.
 * renderLeaderboardFragment reads them back with the same keys and turns absent values into the
 * fragment's arguments.
 */
package com.quadator.compete.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadator.compete.R
import com.quadator.compete.databinding.ActivityCompeteLeaderboardRankBinding
import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity

class CompeteLeaderBoardRankActivity : UnAnalyticsAppCompatActivity() {

    companion object{
        fun start(
            context: Context,
            goalUId: String,
            stateCode: String?,
            examPrefId: Int?
        ) {
            val intent = Intent(context, CompeteLeaderBoardRankActivity::class.java)
            intent.putExtra("goal_uid", goalUId)
            intent.putExtra("state_code", stateCode)
            intent.putExtra("exam_pref_id", examPrefId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCompeteLeaderboardRankBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompeteLeaderboardRankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            renderLeaderboardFragment()
        }
    }

    fun renderLeaderboardFragment() {
        val stateCode = intent.getStringExtra("state_code")
        // -1 marks a missing exam preference and is mapped to null below. For example, no extra
        // gives -1 and then null, while 7 stays 7.
        val examPrefId = intent.getIntExtra("exam_pref_id", -1)
        val goalUId = intent.getStringExtra("goal_uid")
        var leaderboardRankFragment = CompeteLeaderBoardRankFragment.newInstance(
            goalUId ?: "",
            stateCode,
            if (examPrefId == -1) null else examPrefId,
        )
        with(supportFragmentManager) {
            beginTransaction().add(R.id.leaderBoardContainer,leaderboardRankFragment,"CompeteLeaderBoardRankFragment").commit()
        }
    }
}
