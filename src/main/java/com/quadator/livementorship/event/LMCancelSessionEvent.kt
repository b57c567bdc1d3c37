/*
 * Declares a class with no members, so its instances carry no data.
 */
package com.quadator.livementorship.event

class LMCancelSessionEvent
