/*
 * Holds a single immutable Boolean flag, resetTtuLmpBs, set at construction.
 */
package com.quadator.unacademyhome.presubscription.events

class ResetTtuLmpBs(val resetTtuLmpBs: Boolean)
