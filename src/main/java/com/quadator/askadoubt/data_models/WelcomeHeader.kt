/*
 * Holds a nullable title and description text, both required as constructor arguments.
 */
package com.quadator.askadoubt.data_models

data class WelcomeHeader(val descriptionText: String?, val titleText: String?)
