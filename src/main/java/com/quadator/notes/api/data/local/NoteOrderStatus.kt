/*
 * Pairs each order status code with a string resource for its action label. DispatchPending and
 * Dispatched share one label, and MultipleDeliveries and Invalid carry -1 instead of a resource
 * id.
 */
package com.quadator.notes.api.data.local

import com.quadator.notes.api.R

sealed class NoteOrderStatus(val value: Int, val statusResource: Int) {

    object AddressPending : NoteOrderStatus(1, R.string.add_address)
    object DispatchPending : NoteOrderStatus(2, R.string.track_order)
    object Dispatched : NoteOrderStatus(3, R.string.track_order)
    object Delivered : NoteOrderStatus(4, R.string.view_order_details)
    object MultipleDeliveries : NoteOrderStatus(-1, -1)
    object Invalid : NoteOrderStatus(0, -1)
}
