/*
 * Holds what NonAuthenticatedBaseClient and its subclasses read: URL constants and device info
 * behind read-only getters over private fields, plus the network helper and Moshi instance passed
 * through as they are.
 */
package com.quadator.consumption.networkingModule.client

import com.squareup.moshi.Moshi
import com.quadator.app.legacy.api.NetworkHelper
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface

class NonAuthenticatedClientProvider(
  private val urlConstantsInterface: URLConstantsInterface,
  private val deviceInfoInterface: DeviceInfoInterface,
  val networkHelper: NetworkHelper,
  val moshi: Moshi
) {
  val urlConstants: URLConstantsInterface
    get() = urlConstantsInterface

  val deviceInfo: DeviceInfoInterface
    get() = deviceInfoInterface
}
