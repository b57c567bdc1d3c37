/*
 * Lets a signed-in user enter a name and email and submit them, and also offers a logout. onCreate
 * sets up the header, the two input layouts and the logout link; the next button triggers
 * updateNameAndEmail, which validates locally and only then calls the API. A successful update
 * refreshes user data, posts a ProfileUpdateEvent and starts the post-login destination chosen
 * from the user and the deferred URL, finishing every activity beneath. Logout calls the API, then
 * the application-wide logout, then restarts at the sign-up wall with a cleared task. A loading
 * dialog is shown during each request and dismissed on both the success and failure paths.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadator.consumption.basestylemodule.event.LogoutEvent;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.models.GeneralUserFormData;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.events.ProfileUpdateEvent;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper;
import com.quadator.consumption.unacademyapp.views.CustomTitleHeader;
import com.quadator.consumption.unacademyapp.views.UnCustomEditTextLayout;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class ProfileUpdateActivity extends MainBaseActivity {
    @BindView(R.id.my_profile_login_header) public CustomTitleHeader myProfileLoginHeader;
    @BindView(R.id.name_edit_text) public UnCustomEditTextLayout  nameEditTextLayout;
    @BindView(R.id.my_profile_email_address_edit_text) public UnCustomEditTextLayout myProfileEmailEditTextLayout;
    @BindView(R.id.logout) public TextView logoutButton;

    /**
     * Starts as an empty string but onCreate replaces it with the intent extra, which is null when
     * the extra is absent; its value is passed on to the post-login redirection.
     */
    private String deferredUrl="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_update);
        // Must follow setContentView so the bound views exist; before this call every @BindView
        // field is null.
        ButterKnife.bind(this);
        deferredUrl=getIntent().getStringExtra("deferred_url");
        myProfileLoginHeader.setTitleText("My Profile");
        myProfileLoginHeader.showPhoneVerifiedLayout();
        myProfileLoginHeader.setVisibilityBackIcon(false);
        myProfileLoginHeader.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        nameEditTextLayout.hideCountryCodeLayout();
        nameEditTextLayout.setEditTextTitle("Name*");
        nameEditTextLayout.setEditTextHint("Rahul Sharma");
        nameEditTextLayout.setEditTextSubTextVisibility(false);

        myProfileEmailEditTextLayout.hideCountryCodeLayout();
        myProfileEmailEditTextLayout.setEditTextTitle("Email address*");
        myProfileEmailEditTextLayout.setEditTextHint("username@gmail.com");
        myProfileEmailEditTextLayout.setEditTextSubTextVisibility(false);
        myProfileEmailEditTextLayout.setEditTextInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // ORing in the underline flag keeps the view's existing paint flags intact.
        logoutButton.setPaintFlags(logoutButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    public void logout(){
        showLoadingDialog("Logging out");
        QuadatorModelManager.getInstance().getApiService().logout().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Runs for any HTTP response, including error status codes, so the local logout
                // proceeds even when the server rejects the request; only a network failure leaves
                // the user signed in.
                QuadatorApplication.getInstance().logout(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        Intent intent = new Intent(ProfileUpdateActivity.this, SignUpWallActivity.class);
                        intent.putExtra("remove_close", true);
                        intent.putExtra("logout", true);
                        // Clearing the task makes the sign-up wall the only activity, so Back
                        // cannot return to the profile screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        // The event is posted after finish, so subscribers see the logout after
                        // this activity has begun finishing.
                        EventBus.getDefault().post(new LogoutEvent());
                    }
                });

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // On failure nothing else happens: the user stays on this screen and can tap
                // logout again.
                dismissLoadingDialog();
            }
        });
    }

    @OnClick(R.id.my_profile_next_button)
    public void onMyProfileNextButton() {
        updateNameAndEmail();
    }

    /**
     * Accepts any string containing '@': "a@b" and even "@" pass, while "ab.com" fails.
     */
    public final boolean isEmailValid(String email) {
        return email.contains("@");
    }

    public final void updateNameAndEmail() {
        GeneralUserFormData generalUserFormData = new GeneralUserFormData();
        // Splits on the first space only: "Rahul Kumar Sharma" gives first name "Rahul" and last
        // name "Kumar Sharma"; " Rahul" gives an empty first part, so the required-field error
        // below is shown.
        String[] split = nameEditTextLayout.getEditTextString().split(" ", 2);
        generalUserFormData.first_name = split[0].trim();
        // A one-word name such as "Rahul" sends a single space as the last name; a longer last
        // name is sent untrimmed.
        generalUserFormData.last_name = " ";
        if (split.length > 1) {
            generalUserFormData.last_name = split[1];
        }
        generalUserFormData.email = myProfileEmailEditTextLayout.getEditTextString().trim();


        // Check if the first name is set
        if (TextUtils.isEmpty(generalUserFormData.first_name)) {
            nameEditTextLayout.requestFocus();
            nameEditTextLayout.setError(getString(R.string.error_field_required));
        } else if (TextUtils.isEmpty(generalUserFormData.email)) {
            myProfileEmailEditTextLayout.requestFocus();
            myProfileEmailEditTextLayout.setError(getString(R.string.error_field_required));
        } else if (!isEmailValid(generalUserFormData.email)) {
            myProfileEmailEditTextLayout.requestFocus();
            myProfileEmailEditTextLayout.setError(getString(R.string.error_invalid_email));
        } else {
            showLoadingDialog("Submitting...");
            QuadatorModelManager.getInstance().getApiService().updateUserDetails(generalUserFormData).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Any exception from dismissing the dialog is swallowed so the response is
                    // still handled.
                    try {
                        dismissLoadingDialog();
                    }catch (Exception e){}
                    // A non-2xx response goes to the same error handler as a network failure,
                    // carrying the HTTP status message.
                    if (!response.isSuccessful()) {
                        handleFormErrors(new Exception(response.message()));
                        return;
                    }
                    // Reached only for successful HTTP responses.
                    ApplicationHelper.updateMe(QuadatorApplication.getInstance());
                    // Subscribers are notified before the next activity starts and this one
                    // finishes.
                    EventBus.getDefault().post(new ProfileUpdateEvent(true));
                    PrivateUser user = AuthUtil.getInstance().getPrivateUser();
                    startActivity(FlowRedirectionHelper.getActivityIntentAfterLogin(user,getApplicationContext(),deferredUrl,true));
                    // finishAffinity closes this activity and those below it in the task, so the
                    // next screen becomes the task root.
                    finishAffinity();

                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    dismissLoadingDialog();
                    handleFormErrors(t);
                }
            });
        }
    }
}
