/*
 * Holds a selected filter type and a selected filter value, and either may be null.
 */
package com.quadator.presubscription.interfaces

class GoToTestListPageData(val selectedFilterType: String?, val selectedFilterValue: String?)
