package com.quadator.planner.practicereminder

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PracticeReminderViewPagerAdapter(activity: PracticeReminderActivity) :
    FragmentStateAdapter(activity) {

    private val practiceReminderQuesFragment = PracticeReminderQuesFragment()
    private val practiceReminderTimerFragment = PracticeReminderTimerFragment()

    /**
     * Returns a new instance every call; position 0 is the question count, any other
     * position the timer.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0){
            PracticeReminderQuesFragment()
        }else{
            PracticeReminderTimerFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
