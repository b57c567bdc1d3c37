/*
 * Declares the callbacks a view holder implements for item selection and clearing.
 */
package com.quadator.consumption.unacademyapp.viewHolders;

public interface ItemTouchHelperViewHolder
{
    void onItemSelected();

    void onItemClear();
}
