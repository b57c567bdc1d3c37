/*
 * Binds a list row holding a title text and five star images under a ConstraintLayout root. bind
 * is the only way to create it. It looks up the six children by id in alphabetical order of their
 * id names and, if all are present, stores them in final fields. Otherwise it throws an exception
 * naming the first missing id. No inflate method is offered, so the row view must already exist
 * when bind is called.
 */
package com.quadator.featureactivation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.featureactivation.R;

public final class ItemLearnerOfflineSubscriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView fifthStar;

    @NonNull
    public final AppCompatImageView firstStar;

    @NonNull
    public final AppCompatImageView fourthStar;

    @NonNull
    public final AppCompatImageView secondStar;

    @NonNull
    public final AppCompatImageView thirdStar;

    @NonNull
    public final TextView tvTitleText;

    /**
     * Parameters follow the field order (fifth before first), not star order, so positional calls
     * must match this signature exactly.
     */
    private ItemLearnerOfflineSubscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView fifthStar, @NonNull AppCompatImageView firstStar,
            @NonNull AppCompatImageView fourthStar, @NonNull AppCompatImageView secondStar,
            @NonNull AppCompatImageView thirdStar, @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.fifthStar = fifthStar;
        this.firstStar = firstStar;
        this.fourthStar = fourthStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups search under rootView; the cast to ConstraintLayout happens only at the return, so a
     * root of another type throws ClassCastException there even when every child is present.
     */
    @NonNull
    public static ItemLearnerOfflineSubscriptionBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup so the throw below can name it.
        int id;
        missingId: {
            // Example: if second_star and tv_title_text are both missing, the checks stop at
            // second_star and the exception names only that id.
            id = R.id.fifth_star;
            AppCompatImageView fifthStar = ViewBindings.findChildViewById(rootView, id);
            if (fifthStar == null) {
                break missingId;
            }

            id = R.id.first_star;
            AppCompatImageView firstStar = ViewBindings.findChildViewById(rootView, id);
            if (firstStar == null) {
                break missingId;
            }

            id = R.id.fourth_star;
            AppCompatImageView fourthStar = ViewBindings.findChildViewById(rootView, id);
            if (fourthStar == null) {
                break missingId;
            }

            id = R.id.second_star;
            AppCompatImageView secondStar = ViewBindings.findChildViewById(rootView, id);
            if (secondStar == null) {
                break missingId;
            }

            id = R.id.third_star;
            AppCompatImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
            if (thirdStar == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ItemLearnerOfflineSubscriptionBinding((ConstraintLayout) rootView, fifthStar,
                    firstStar, fourthStar, secondStar, thirdStar, tvTitleText);
        }
        // Reached only by a break from the block above, where id holds the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
