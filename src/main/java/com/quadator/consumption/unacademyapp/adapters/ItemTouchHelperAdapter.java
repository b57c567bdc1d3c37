/*
 * Callback that receives an item's move from one adapter position to another.
 */
package com.quadator.consumption.unacademyapp.adapters;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

}
