/*
 * Carries the feature type string that identifies a feature taster click.
 */
package com.quadator.search.ui.interfaces

class FeatureTasterClickData(
    val featureType: String
)
