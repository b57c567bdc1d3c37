package com.quadator.home.api.data

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An intermediate data source to manage unlock state
 *
 */
public class UnlockFreePlanDataSource {
  /**
   * This starts as false. StateFlow ignores an assignment equal to its current value, so
   * collectors see only real changes.
   */
  public val inUnlocked: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
