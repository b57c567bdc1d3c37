@file:JvmName("TtuLmpDataKt")

package com.quadator.consumption.entitiesModule.ttuLmpData

//default
const val LMP_DEFAULT_TIMEOUT = 2 * 60L
