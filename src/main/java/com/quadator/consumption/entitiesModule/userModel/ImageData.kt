/*
 * Holds one nullable avatar string, with equality and copy supplied by the data class.
 */
package com.quadator.consumption.entitiesModule.userModel

data class ImageData(val avatar: String?)
