/*
 * Defines a closed set of camera flows, each tagged with a flowName string.
 */
package com.quadator.askadoubt.api

sealed class AskADoubtCameraFlow(val flowName: String) {

    object PreSubscriptionToAadCamera : AskADoubtCameraFlow("AAD_CAMERA_PRE_SUBSCRIPTION")

}
