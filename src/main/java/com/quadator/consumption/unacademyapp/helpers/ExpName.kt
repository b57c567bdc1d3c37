/*
 * Holds the string name of the plus home page load optimization experiment.
 */
package com.quadator.consumption.unacademyapp.helpers

object ExpName {
    const val PLUS_HOME_PAGE_LOAD_OPTIMIZATION = "plus_home_page_load_optimization"
}
