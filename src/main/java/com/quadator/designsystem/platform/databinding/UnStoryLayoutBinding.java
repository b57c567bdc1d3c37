/*
 * Binds the un_story_layout views, a story slide header and a ViewPager2, to typed fields. inflate
 * attaches the layout to a parent and binds that parent, which becomes the root. bind requires
 * both ids and throws, naming the first one not found.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.story.UnStorySlideHeaderView;

public final class UnStoryLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final UnStorySlideHeaderView storySlideHeader;

    @NonNull
    public final ViewPager2 viewPagerStory;

    private UnStoryLayoutBinding(@NonNull View rootView,
            @NonNull UnStorySlideHeaderView storySlideHeader, @NonNull ViewPager2 viewPagerStory) {
        this.rootView = rootView;
        this.storySlideHeader = storySlideHeader;
        this.viewPagerStory = viewPagerStory;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachment to parent and returns a binding whose root is parent.
     */
    @NonNull
    public static UnStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit because @NonNull is not checked at run time.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.un_story_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static UnStoryLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a failed lookup can be reported by name.
        int id;
        missingId: {
            id = R.id.story_slide_header;
            // Looked up first, so if both views are missing, story_slide_header is the one named
            // in the error.
            UnStorySlideHeaderView storySlideHeader = ViewBindings.findChildViewById(rootView, id);
            if (storySlideHeader == null) {
                break missingId;
            }

            id = R.id.view_pager_story;
            ViewPager2 viewPagerStory = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerStory == null) {
                break missingId;
            }

            // Reached only when both views were found and cast to their declared types.
            return new UnStoryLayoutBinding(rootView, storySlideHeader, viewPagerStory);
        }
        // Produces a full resource name such as one ending in ":id/view_pager_story" for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
