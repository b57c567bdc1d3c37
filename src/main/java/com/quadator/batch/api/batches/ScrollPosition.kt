/*
 * Mutable pair of list index and pixel offset, updated in place.
 */
package com.quadator.batch.api.batches

class ScrollPosition(var index: Int, var offset: Int)
