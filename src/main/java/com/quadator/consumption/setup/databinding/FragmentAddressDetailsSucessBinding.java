/*
 * Binds the fragment_address_details_sucess layout: inflate builds the view tree and passes its
 * root to bind, which looks up four required children by id and keeps them in public fields beside
 * the ConstraintLayout root. The lookups run in a fixed order, and the first one that finds
 * nothing ends bind with a NullPointerException naming that id, so a returned binding has every
 * field set.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class FragmentAddressDetailsSucessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView correctAnimation;

    /**
     * Typed as UnButtonNew, so the view with id next_button must be of that class or bind throws a
     * ClassCastException.
     */
    @NonNull
    public final UnButtonNew nextButton;

    @NonNull
    public final AppCompatTextView preparingNotesActv;

    @NonNull
    public final AppCompatTextView preparingNotesSubtitleActv;

    private FragmentAddressDetailsSucessBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull AppCompatImageView correctAnimation, @NonNull UnButtonNew nextButton,
                                                @NonNull AppCompatTextView preparingNotesActv,
                                                @NonNull AppCompatTextView preparingNotesSubtitleActv) {
        this.rootView = rootView;
        this.correctAnimation = correctAnimation;
        this.nextButton = nextButton;
        this.preparingNotesActv = preparingNotesActv;
        this.preparingNotesSubtitleActv = preparingNotesSubtitleActv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressDetailsSucessBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root is returned; it joins parent only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_address_details_sucess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressDetailsSucessBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that, after a break leaves the labelled block, it
        // names the absent view.
        int id;
        missingId: {
            id = R.id.correct_animation;
            // A null result means no view with this id exists under rootView and leads straight to
            // the error below.
            AppCompatImageView correctAnimation = ViewBindings.findChildViewById(rootView, id);
            if (correctAnimation == null) {
                break missingId;
            }

            id = R.id.next_button;
            UnButtonNew nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.preparing_notes_actv;
            AppCompatTextView preparingNotesActv = ViewBindings.findChildViewById(rootView, id);
            if (preparingNotesActv == null) {
                break missingId;
            }

            id = R.id.preparing_notes_subtitle_actv;
            AppCompatTextView preparingNotesSubtitleActv = ViewBindings.findChildViewById(rootView, id);
            if (preparingNotesSubtitleActv == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed, and the cast needs a ConstraintLayout
            // root.
            return new FragmentAddressDetailsSucessBinding((ConstraintLayout) rootView, correctAnimation,
                    nextButton, preparingNotesActv, preparingNotesSubtitleActv);
        }
        // Example: if preparing_notes_actv is absent, the first two lookups pass, the third breaks
        // with id set to R.id.preparing_notes_actv, and the message ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
