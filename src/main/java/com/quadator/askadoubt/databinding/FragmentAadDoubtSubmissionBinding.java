/*
 * Gives typed access to the doubt submission screen: a header, a scroll view holding an included
 * submission layout, a divider and a confirm button, all under a constraint layout root. bind
 * resolves each child by id and turns the included layout into its own nested binding before
 * continuing. It throws with the resource name of the first absent view. The root is exposed
 * twice, privately through getRoot and publicly as the rootview field, and both point at the same
 * object.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentAadDoubtSubmissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnButtonNew confirmButton;

    @NonNull
    public final UnDivider divider1;

    /**
     * Nested binding for the included layout; its children are reached through this object, not
     * through this class's own fields.
     */
    @NonNull
    public final LayoutAadDoubtSubmissionMainBinding doubtSubmissionLayout;

    @NonNull
    public final UnHeaderLayout header;

    /**
     * The same ConstraintLayout as rootView, differing only in capitalisation, so mixing the two
     * up still yields the same view.
     */
    @NonNull
    public final ConstraintLayout rootview;

    @NonNull
    public final ScrollView scrollView;

    private FragmentAadDoubtSubmissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnButtonNew confirmButton, @NonNull UnDivider divider1,
            @NonNull LayoutAadDoubtSubmissionMainBinding doubtSubmissionLayout,
            @NonNull UnHeaderLayout header, @NonNull ConstraintLayout rootview,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.divider1 = divider1;
        this.doubtSubmissionLayout = doubtSubmissionLayout;
        this.header = header;
        this.rootview = rootview;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * inflate never attaches the view itself; the manual addView keeps the returned view as the
     * layout root whatever attachToParent is.
     */
    @NonNull
    public static FragmentAadDoubtSubmissionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_aad_doubt_submission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAadDoubtSubmissionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        // id is reassigned before each lookup so that, on a break, it names the view whose lookup
        // returned null.
        missingId: {
            id = R.id.confirm_button;
            UnButtonNew confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.divider1;
            UnDivider divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.doubt_submission_layout;
            View doubtSubmissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (doubtSubmissionLayout == null) {
                break missingId;
            }
            // The raw included view is replaced here by its own binding, and only that nested
            // binding is stored in the result.
            LayoutAadDoubtSubmissionMainBinding binding_doubtSubmissionLayout = LayoutAadDoubtSubmissionMainBinding.bind(doubtSubmissionLayout);

            id = R.id.header;
            UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root doubles as the rootview field, so no lookup is needed. The cast throws
            // ClassCastException if the layout root is some other type.
            ConstraintLayout rootview = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new FragmentAadDoubtSubmissionBinding((ConstraintLayout) rootView, confirmButton,
                    divider1, binding_doubtSubmissionLayout, header, rootview, scrollView);
        }
        // For example, with confirm_button and divider1 found but doubt_submission_layout absent,
        // id holds R.id.doubt_submission_layout and the message reads Missing required view with
        // ID: followed by that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
