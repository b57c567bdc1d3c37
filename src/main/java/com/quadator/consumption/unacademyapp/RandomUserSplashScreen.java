/*
 * Logs in as a random user while the splash layout is shown. A Retrofit call fetches an access
 * token, which AuthUtil stores. The user details are then fetched on an IO thread, and on success
 * the app is made read-only, "test_login" is set, this screen finishes, a FinishMainActivtyEvent
 * is posted and the application restarts. A failed or empty token response, a network failure or
 * an error loading details just closes the screen. onDestroy cancels the pending call and disposes
 * the subscription, so no callback outlives the activity.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;
import android.transition.ChangeBounds;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.events.FinishMainActivtyEvent;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RandomUserSplashScreen extends AppCompatActivity {

    /**
     * Assigned after the details Single is subscribed, so onDestroy can stop it.
     */
    public Disposable randomUserDisposable = null;

    private Call<AccessToken> randomUserTokenCall = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        render();
        loginByRandomUser();
    }

    @Override
    public void onDestroy() {
        // Both fields can still be null if the screen is destroyed before the request or
        // subscription starts.
        if (randomUserTokenCall != null) {
            randomUserTokenCall.cancel();
        }
        if (randomUserDisposable != null) {
            randomUserDisposable.dispose();
        }
        super.onDestroy();
    }

    public final void render() {
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_back_secondary));
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        setupWindowAnimations();
    }

    public final void setupWindowAnimations() {
        // Transitions are set only when ApplicationHelper reports animations as applicable;
        // otherwise the window keeps its default transitions.
        if (ApplicationHelper.animationsApplicable()) {
            ChangeBounds changeBoundsTransition = ApplicationHelper.getChangeBoundsTransition();
            getWindow().setSharedElementEnterTransition(changeBoundsTransition);
            getWindow().setSharedElementExitTransition(changeBoundsTransition);
        }
    }

    public final void loginByRandomUser() {

        // Runs asynchronously; Retrofit on Android delivers the callbacks on the main thread.
        randomUserTokenCall = QuadatorModelManager.getInstance().getApiService().getRandomUserAccessToken();
        randomUserTokenCall.enqueue(new Callback<AccessToken>() {
            @Override
            public void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
                // A non-2xx response or an empty body ends the screen without storing anything.
                if (!response.isSuccessful() || response.body() == null) {
                    finish();
                    return;
                }
                // The token is stored before updateUserDetails is called, so the details request
                // starts after the new token is in place.
                AuthUtil.getInstance().updateAccessToken(response.body());

                // doAfterSuccess runs on the main thread after the observer's empty onSuccess. Its
                // steps are ordered: make read-only, set the preference, finish, post the event,
                // then restart.
                Single<PrivateUser> single = AuthUtil.getInstance().updateUserDetails(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doAfterSuccess((PrivateUser privateUser) -> {
                    try {

                        QuadatorApplication.getInstance().makeReadonly();
                        QuadatorApplication unac = QuadatorApplication.getInstance();
                        unac.setBooleanPreference("test_login", true);
                        finish();
                        EventBus.getDefault().post(new FinishMainActivtyEvent());
                        unac.restart();

                    } catch (Exception e) {
                    }
                });

                DisposableSingleObserver  observer = new DisposableSingleObserver<PrivateUser>() {
                    @Override
                    public void onSuccess(PrivateUser privateUser) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure to load user details closes the screen, and the token stored
                        // earlier is kept.
                        finish();
                    }
                };
                single.subscribeWith(observer);
                // The observer itself is the Disposable; disposing it in onDestroy stops the
                // success chain from running.
                randomUserDisposable = observer;
            }

            @Override
            public void onFailure(Call<AccessToken> call, Throwable t) {
                finish();
            }
        });

    }
}
