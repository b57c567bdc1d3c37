/*
 * Holds a single boolean flag that is set at construction.
 */
package com.quadator.home.api.lmpsales

class UpdateLatestSession(private val updateLatestSession: Boolean)
