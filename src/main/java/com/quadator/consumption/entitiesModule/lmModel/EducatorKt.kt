/*
 * Joins the first and last names with a space; a null name prints as "null".
 */
@file:JvmName("EducatorKt")

package com.quadator.consumption.entitiesModule.lmModel

val Educator.fullName get() = "$firstName $lastName"
