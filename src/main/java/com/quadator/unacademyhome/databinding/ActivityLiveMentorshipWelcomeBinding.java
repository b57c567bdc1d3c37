/*
 * Binds the activity_live_mentorship_welcome layout: a LinearLayout root holding a scroll view, a
 * container, a header image, title and description texts, and a book button. inflate builds the
 * view tree and hands it to bind. bind resolves all six children by ID and returns a binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ActivityLiveMentorshipWelcomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button bookButton;

    public final LinearLayout container;

    public final TextView descriptionText;

    public final ImageView headerImage;

    public final ScrollView scrollView;

    public final TextView titleText;

    private ActivityLiveMentorshipWelcomeBinding(LinearLayout rootView, Button bookButton,
            LinearLayout container, TextView descriptionText, ImageView headerImage,
            ScrollView scrollView, TextView titleText) {
        this.rootView = rootView;
        this.bookButton = bookButton;
        this.container = container;
        this.descriptionText = descriptionText;
        this.headerImage = headerImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveMentorshipWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent set to false.
        return ActivityLiveMentorshipWelcomeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveMentorshipWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout params, and attachment
        // happens below. A true attachToParent needs a non-null parent, because addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_live_mentorship_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityLiveMentorshipWelcomeBinding.bind(root);
    }

    @NonNull
    public static ActivityLiveMentorshipWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every findViewById, so after a break it holds the resource ID of
        // the missing view. getResourceName then turns that ID into a readable package:type/entry
        // name for the exception message.
        missingId: {
            id = R.id.book_button;
            Button bookButton = rootView.findViewById(id);
            if (bookButton == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a rootView of any other type fails with
            // ClassCastException.
            return new ActivityLiveMentorshipWelcomeBinding((LinearLayout) rootView, bookButton,
                    container, descriptionText, headerImage, scrollView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
