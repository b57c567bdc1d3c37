package com.quadator.planner.addcoursestoplanner.ui

import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.planner.R

class AddToPlannerBsActivity: UnAnalyticsAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_to_planner_bs)
        // This activity only hosts the tip bottom sheet, shown on first creation only;
        // after recreation the fragment manager restores the existing sheet.
        if (savedInstanceState == null) {
            AddToPlannerTipBottomSheetFragment.show(supportFragmentManager)
        }
    }

    override fun getScreenNameForActivity(): String {
        return "Add Course Planner Intro BS"
    }
}
