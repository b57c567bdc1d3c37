/*
 * A course-lesson list adapter that remembers the RecyclerView it is attached to and tags each row
 * view while binding it. Each row is tagged with its holder, its position and an item key. The key
 * is the lesson uid or quiz uid joined to the item type with an underscore.
 */
package com.quadator.consumption.unacademyapp.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.adapterItems.CourseLessonItem;

public class CourseLessonCombinedAdapter extends FastItemAdapterWithCache<CourseLessonItem> {
    public RecyclerView mRecyclerView;
    public BaseActivity activity;

    public CourseLessonCombinedAdapter(BaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cleared so that the adapter stops referring to a list it is no longer attached to.
        mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is left untagged. Any failure while tagging, such as a different item type or
        // a missing lesson, is caught so the normal bind below still runs.
        if (position > 0) {
            try {
                CourseLessonItem mItem = (CourseLessonItem) getAdapterItem(position);
                holder.itemView.setTag(R.id.tag, holder);
                holder.itemView.setTag(R.id.selecting_tag, position);
                if (mItem.obj.isLesson()) {
                    holder.itemView.setTag(mItem.obj.getLesson().realmGet$uid() + "_" + mItem.obj.type);
                } else {
                    holder.itemView.setTag(mItem.obj.getQuiz().uid + "_" + mItem.obj.type);
                }
            } catch (Exception e) {
            }
        }
        super.onBindViewHolder(holder, position);
    }
}
