/*
 * Hosts the shared screen shell: onCreate inflates a wrapper layout holding a loader, toolbar and
 * coordinator, and subclasses must set fields such as inflator_layout_resource, show_toolbar,
 * toolbarTitle and backBtnType before calling super.onCreate, because onCreate reads them there. A
 * subclass then builds activity_layout, usually with getActivityInflater, and calls
 * showContentLayout once, which attaches it, crossfades it in over the loader and logs the screen
 * view. The static browser player is shared by all screens, and onResume and onPause decide
 * whether it keeps floating or is destroyed. The class also updates follow buttons from bus
 * events, routes toolbar menu and back presses through overridable hooks, and offers sharing,
 * lesson navigation and analytics helpers.
 */
package com.quadator.consumption.unacademyapp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.quadator.consumption.unacademyapp.events.FollowStateChangeEvent;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.GravitySnapHelper;
import com.quadator.consumption.unacademyapp.utils.KeyboardUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.views.CustomLinearLayoutManager;
import com.quadator.consumption.unacademyapp.views.LockableScrollView;
import com.quadator.consumption.unacademyapp.views.PlayerWebView;
import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.course.entity.Course;
import com.quadator.quadator_model.models.PrivateUser;
import com.quadator.quadator_model.models.PublicUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends MainBaseActivity {

	/**
	 * Container that activity_layout is attached to in showContentLayout; it is also the parent
	 * that getActivityInflater uses for layout params.
	 */
	public ViewGroup main_layout;
	/**
	 * Loader shown at first and faded out by crossfadeLayouts once content is attached.
	 */
	public RelativeLayout main_loader;
	/**
	 * Guard that makes showContentLayout work only on its first call, so the same view is never
	 * added twice and the screen-open events are sent once.
	 */
	public boolean content_layout_shown = false;
	/**
	 * Must be set by the subclass before showContentLayout, which adds it to main_layout.
	 */
	public View activity_layout;

	public RelativeLayout rootLayout;
	public CoordinatorLayout coordinatorLayout;

	public ActionBar actionBar;
	public Toolbar toolbar;

	/**
	 * Set in onCreate from the platform's long animation time and 0 until then, so crossfades run
	 * before onCreate have no duration.
	 */
	public int crossfadeDuration;

	public QuadatorApplication application;

	/**
	 * Read once in onCreate before setContentView; only R.layout.main_inflator_layout also gives a
	 * scroll_layout, and every other layout leaves scroll_layout null.
	 */
	public int inflator_layout_resource = R.layout.main_inflator_without_scrollview;

	public LockableScrollView scroll_layout;

	/**
	 * Request code that onActivityResult matches for the overlay-permission screen.
	 */
	public static int OVERLAY_PERMISSION_REQ_CODE = 1234;

	/**
	 * Static, so the one player outlives the screen that created it; every screen checks it in
	 * onResume and onPause.
	 */
	public static volatile PlayerWebView browser;

    public KeyboardUtil keyboardUtil;

	//App color guides
	public static String secondaryToolbarColor = "#3C4852";

	// activities that shouldn't set up the previous lesson overlay
	public static List<Class> DONT_SETUP_LESSON = new ArrayList<>();

	/**
	 * Makes the window flag change in setTransparentStatusBar happen once per activity, while the
	 * status bar color is still applied on every call.
	 */
	public Boolean isTransparentFlagSet = false;

	/**
	 * Read in onCreate after super.onCreate; true runs setupToolbar and false only hides the
	 * toolbar.
	 */
	public boolean show_toolbar = false; //default

	public boolean show_toolbar_share = true; //show share button in toolbar
	public boolean show_toolbar_back_btn = true; //show back button in toolbar
	public boolean show_toolbar_info_btn = false; //show info button in toolbar

	/**
	 * An empty or null title hides the title in setupToolbar.
	 */
	public String toolbarTitle = "";
	public int toolbarLayout = R.menu.toolbar;
	/**
	 * Parsed with Color.parseColor in setupToolbar; an empty string skips the background color,
	 * and a string that cannot be parsed throws IllegalArgumentException.
	 */
	public String toolbarColor = "#F6F6F6";
	/**
	 * The value 2 selects the white style: a white back arrow, a white overflow icon and a white
	 * share icon.
	 */
	public int backBtnType = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		application = QuadatorApplication.getInstance();
		authUtil = AuthUtil.getInstance();

		//to make transparent status bar
		setTransparentStatusBar(this.getResources().getColor(R.color.status_bar));

        //inflate main layout
        setContentView(inflator_layout_resource);

		// Clears the window background so only the inflated layouts draw behind the content.
		Drawable backgroundDrawable = null;
		getWindow().setBackgroundDrawable(backgroundDrawable);

		main_loader = (RelativeLayout) findViewById(R.id.initial_loader);
		main_layout = (ViewGroup) findViewById(R.id.main_inflater_wrap);
		rootLayout = (RelativeLayout) findViewById(R.id.root_relative_wrapped_layout);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.root_coordinator_wrapped_layout);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// scroll_layout exists only in this layout, so the lookup is skipped for the others.
		if(inflator_layout_resource == R.layout.main_inflator_layout) {
            scroll_layout = (LockableScrollView) findViewById(R.id.scroll_layout);
        }

		crossfadeDuration = getResources().getInteger(android.R.integer.config_longAnimTime);

		//vector drawable support
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		// Runs after setContentView and the view lookups, so the parent class and the toolbar
		// setup below already have the views.
		super.onCreate(savedInstanceState);

		if(show_toolbar) {
			setupToolbar();
		} else {
			hideToolbar();
		}
		
        // Initialises the Facebook SDK on every create, before shareOnFacebook can build a
        // ShareDialog.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
    }

	//removing the appbar scrolling
	public void removeBehaviour(){
		// The casts assume rootLayout sits in a CoordinatorLayout and toolbar in an AppBarLayout;
		// any failure, including a layout without these views, is swallowed and leaves the layout
		// unchanged.
		try {
			CoordinatorLayout.LayoutParams rootLayoutParams = (CoordinatorLayout.LayoutParams) rootLayout.getLayoutParams();
			rootLayoutParams.setBehavior(null);
			rootLayout.requestLayout();

			AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
			// A scroll-flag value of 0 keeps the toolbar fixed instead of scrolling away with the
			// content.
			appBarLayoutParams.setScrollFlags(0);
			toolbar.requestLayout();
		} catch (Exception e){}
	}

	public void hideToolbar(){
		toolbar.setVisibility(View.GONE);
	}
	public void showToolbar(){
		toolbar.setVisibility(View.VISIBLE);
	}

	public void setupToolbar() {
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		// With no action bar, the back button, color and title steps are all skipped.
		if(actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(show_toolbar_back_btn);

			if(!toolbarColor.isEmpty())
				toolbar.setBackgroundColor(Color.parseColor(toolbarColor));

			if(toolbarTitle != null && !toolbarTitle.isEmpty()) {
				actionBar.setDisplayShowTitleEnabled(true);
				actionBar.setTitle(toolbarTitle);
			} else {
				actionBar.setDisplayShowTitleEnabled(false);
			}

		}
		if(backBtnType == 2) {
			setBackBtn(true);
			// The overflow icon is replaced by the white one only when the toolbar already has
			// one.
			if(toolbar.getOverflowIcon()!=null){
				Drawable overFlowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more_vert_white_24dp);
				toolbar.setOverflowIcon(overFlowIcon);
			}
		}
	}

	public void setBackBtn(boolean whiteMode) {
		Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white);
        // SRC_ATOP tints every opaque pixel of the arrow, white when whiteMode is true and the
        // primary color otherwise; getSupportActionBar is non-null only after setupToolbar has
        // run.
        icon.setColorFilter(ContextCompat.getColor(this, whiteMode? R.color.white: R.color.primary), PorterDuff.Mode.SRC_ATOP);
		getSupportActionBar().setHomeAsUpIndicator(icon);
	}

	public void setBackBtnColorToBlack(){
		Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black);
		if (backArrow != null && getSupportActionBar() != null) {
			getSupportActionBar().setHomeAsUpIndicator(backArrow);
		}
	}

    public void setThinBackBtn() {
        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_thin_back);
        if (upArrow != null && getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

	public void setHomeButtonAsCross() {
		// Set a cross instead of the default back arrow.
		Drawable cross = ContextCompat.getDrawable(this, R.drawable.ic_close_24dp);
		if (cross != null && getSupportActionBar() != null) {
			getSupportActionBar().setHomeAsUpIndicator(cross);
		}
	}

	public void setOverflowIconToBlack(){
		Drawable overFlowIcon = this.toolbar.getOverflowIcon();
		if (overFlowIcon != null && getSupportActionBar() != null) {
			overFlowIcon.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP);
			toolbar.setOverflowIcon(overFlowIcon);
		}
	}

	/**
	 * Requires actionBar, which only setupToolbar assigns; dark gives black title text and
	 * otherwise white.
	 */
	public void setTitle(String title, boolean dark) {
		toolbarTitle = title;
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(toolbarTitle);
		if(dark) {
            toolbar.setTitleTextColor(Color.BLACK);
		} else {
		    toolbar.setTitleTextColor(Color.WHITE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		int menuLayout = toolbarLayout;
		// The menu is inflated into the toolbar rather than into the passed menu, and toolbar item
		// clicks go to onOptionsItemSelected so subclasses handle every item in one place.
		toolbar.inflateMenu(menuLayout);
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
			return onOptionsItemSelected(item);
			}
		});
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// The streak info item stays visible only when show_toolbar_info_btn is set.
		if(!show_toolbar_info_btn && menu.findItem(R.id.streak_info) !=null)
			menu.findItem(R.id.streak_info).setVisible(false);

		if(!show_toolbar_share) {
			if(menu.findItem(R.id.share_btn) !=null)
				menu.findItem(R.id.share_btn).setVisible(false);
		}else{
			// In the white toolbar style the share item gets the white icon.
			if(backBtnType == 2){
                menu.findItem(R.id.share_btn).setIcon(R.drawable.ic_share_white);
            }
		}

		return true;
	}

	/**
	 * Empty hook that runs when share_btn is tapped; subclasses override it to share their page.
	 */
	public void sharePage(){
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch(item.getItemId()) {
			// The up button goes through onBackPressed so that onBackPressInternal can still
			// consume it.
			case android.R.id.home: {
				onBackPressed();
				break;
			}
			case R.id.streak_info: {
				gotoStreakInfoActivity();
				break;
			}
			case R.id.share_btn:{
				sharePage();
				break;
			}

			default:
				return super.onOptionsItemSelected(item);
		}
		// Returns true for the three items handled here; other ids go to the superclass.
		return true;
	}


	@Override
	public void setTransparentStatusBar(int col) {
		// Below API 21 the call does nothing, so the status bar keeps its theme color.
		if (Build.VERSION.SDK_INT >= 21) {
			// Lollipop full transparent status bar
			Window w = getWindow();
			if(w != null) {
				if(!isTransparentFlagSet) {
					isTransparentFlagSet = true;
					w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
						  WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					w.getAttributes().flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
				}
				w.setStatusBarColor(col);
			}
		}
	}

	public void hideSystemUI() {
        // Set the IMMERSIVE_STICKY flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
		coordinatorLayout.setFitsSystemWindows(false);
		getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public void showSystemUI() {
		// Shows the system bars by removing all the flags
		// except for the ones that make the content appear under the system bars.
		coordinatorLayout.setFitsSystemWindows(true);
		getWindow().getDecorView().setSystemUiVisibility(
		  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Depth-first search: a child's matching descendants are added before the child itself, and
     * root itself is never checked. With root > A(tag t) > B(tag t), the result is [B, A]; tags
     * match only through equals with the String.
     */
    public static ArrayList<View> getViewsByTag(ViewGroup root, String tag) {
        ArrayList<View> views  = new ArrayList<>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(getViewsByTag((ViewGroup) child, tag));
            }

            final Object tagObj = child.getTag();
            if (tagObj != null &&tagObj.equals(tag)) {
                views.add(child);
            }
        }
        return views;
    }
    
	/**
	 * EventBus delivers this on the UI thread, so the view tree is walked and the model changed
	 * there.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFollowEventChange(final FollowStateChangeEvent event){
		if(event.username == null){return;}
		if (isFinishing()) {
			return;
		}
		// Follow buttons are tagged with the prefix plus the username, so this key finds every
		// button for that user on the screen.
		String key = ApplicationHelper.FOLLOW_BTN_TYPE_PREFIX + event.username;
        ArrayList<View> updateViews = getViewsByTag((ViewGroup)findViewById(android.R.id.content), key);
        for(final View v: updateViews) {
            Object tag = v.getTag(R.string.user);
            // The PublicUser stored under R.string.user is updated as well, so the model and the
            // button agree on the follow state.
            if(tag != null && tag instanceof PublicUser) {
                PublicUser user = (PublicUser) tag;
                user.realmSet$is_following(event.isFollowing);
            }
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (isFinishing()) {
						return;
					}

					// Re-checks isFinishing because the runnable may run after the activity has
					// started finishing.
					ApplicationHelper.setFollowButtonCorrectState(v, BaseActivity.this, event.isFollowing);
				}
			});
        }
	}

	@Override
	public void onResume() {
		super.onResume();
		// Classes listed in DONT_SETUP_LESSON pass false, which destroys any floating player when
		// they resume.
		setupPreviousLesson(!DONT_SETUP_LESSON.contains(getClass()));
	}

	@Override
	public void onPause() {
		super.onPause();
		// On API 23 and above, without the overlay permission the player cannot float over other
		// screens, so it is destroyed and the screen is forced back to portrait.
		if (browser != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!Settings.canDrawOverlays(this)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				PlayerWebView.destroyWebview();
			}
		}
	}

	public void setupPreviousLesson(boolean shouldShow) {
		// With no player nothing happens; otherwise the player is destroyed unless it is shown,
		// permitted, playing and the application allows overlays.
		if (browser != null) {
			if (!shouldShow) {
				PlayerWebView.destroyWebview();
				return;
			}
			// without the overlay permission the player can't keep floating
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
				PlayerWebView.destroyWebview();
			} else if (browser != null && browser.isPlaying() && QuadatorApplication.getInstance().shouldDrawOverlay()) {
				browser.setupService(this);
			} else {
				PlayerWebView.destroyWebview();
			}
		}
	}

	public View getActivityInflater(int layoutID){
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The parent supplies layout params but attachToRoot is false, because showContentLayout
		// attaches the view later.
		return inflater.inflate(layoutID, main_layout, false);
	}

	public void showContentLayout() {
		if(!content_layout_shown) {
            content_layout_shown = true;

			main_layout.addView(activity_layout);
            // Fades main_layout in and the loader out over crossfadeDuration.
            crossfadeLayouts(main_layout, main_loader);

			LogWrapper.uaLog("Activity Open", this.getClass().getName());
			// The screen is logged under its class name through both the log wrapper and the event
			// service, and a screen view is sent to Google Analytics.
			EventServiceBuilder.log("Screen Open", new HashMapBuilder().add("Screen", this.getClass().getName()).build());

			//Google analytics
			Tracker mTracker = application.getDefaultTracker();
			mTracker.setScreenName(this.getClass().getName());
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Compares exact class names, so ListOverviewActivity itself skips the close event while
		// its subclasses still log it.
		if (getClass().getName().equals(ListOverviewActivity.class.getName())) {
			return;
		}
		EventServiceBuilder.log("Screen Close", new HashMapBuilder().add("Screen", this.getClass().getName()).build());
	}


    @Override
    public void crossfadeLayouts(final View show_layout, final View hide_layout) {
        // Starting at alpha 0 while visible lets the fade-in begin from fully transparent.
        show_layout.setAlpha(0f);
        show_layout.setVisibility(View.VISIBLE);

        show_layout.animate()
                .alpha(1f)
                .setDuration(crossfadeDuration)
                .setListener(null);

        hide_layout.animate()
                .alpha(0f)
                .setDuration(crossfadeDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE after the fade frees the loader's layout space and stops it from
                        // taking touches.
                        hide_layout.setVisibility(View.GONE);
                    }
                });
    }

	public void gotoLesson(String uid) {
		gotoLesson(uid, false, null);
	}

	public void gotoLesson(String uid, boolean isLessonDeeplink, Bundle analyticsExtraData) {
		// A null or empty uid opens nothing.
		if (ApplicationHelper.isNullOrEmpty(uid)) {
			return;
		}
		// Uses the same defaults as gotoCombinedLesson(context, uid): view type 2 and seek
		// progress 0.
		gotoCombinedLesson(this, uid, 2, 0f, isLessonDeeplink, analyticsExtraData);
	}

	public static void gotoCombinedLesson(Context context, String uid) {
		gotoCombinedLesson(context, uid, 2, 0f);
	}

	public static void gotoCombinedLesson(Context context, String uid, int view_type, float seekProgress) {
		gotoCombinedLesson(context, uid, view_type, seekProgress, false, null);
	}

    public static void gotoCombinedLesson(Context context, String uid, int view_type, float seekProgress, boolean isLessonDeeplink, Bundle analyticsExtraData) {
        Class<?> activity;
        activity = CourseLessonActivity.class;
        // The application setting chooses between the native-player lesson screen and the default
        // one.
        if(QuadatorApplication.getInstance().shouldUseNativePlayer()) {
            activity = NewCourseLessonActivity.class;
        }

        Intent intent = new Intent(context, activity);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("lesson_uid", uid);
        intent.putExtra("seek_progress", seekProgress);
		intent.putExtra("is_deep_link", isLessonDeeplink);
		intent.putExtra("analyticsExtraData", analyticsExtraData);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackPressed() {
	    // Subclasses override onBackPressInternal and return true to consume the press; otherwise
	    // backPress hides the keyboard and runs the default back.
	    if (!onBackPressInternal()) {
            backPress();
        }
	}

	public boolean onBackPressInternal() {
		return false;
	}

	public void backPress() {
		//hide keyboard if it is shown
		KeyboardUtil.hideKeyboard(this);
		super.onBackPressed();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == OVERLAY_PERMISSION_REQ_CODE && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
			Settings.canDrawOverlays(this);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean handleFormErrors(Throwable e) {
		// Returns whatever SnackHelper reports about handling the error.
		return SnackHelper.handleFormErrors(this, e);
	}

	@Override
	public void dismissShareDialog() {
		// share_dialog comes from the superclass and is dismissed only while it is showing.
		if(share_dialog!=null && share_dialog.isShowing())
			share_dialog.dismiss();
	}

	@Override
	public boolean isAppInstalled(String uri){
		PackageManager pm = getPackageManager();
		boolean app_installed;
		try{
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		}
		catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	public void shareOnWhatsApp(String share_text, String share_title) {
        try
		{
			// An explicit component targets the messaging app's contact picker; if it cannot be
			// started, the exception shows a toast instead.
			ComponentName componentName = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
			Intent sendIntent = new Intent();
			sendIntent.setComponent(componentName);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, share_title);
			sendIntent.putExtra(Intent.EXTRA_TEXT, share_text);
			startActivity(sendIntent);
		}
		catch (Exception e)
		{
			Toast.makeText(getApplicationContext(),
						   getString(R.string.whats_app_is_not_installed),Toast.LENGTH_SHORT).show();
        }

	}

	@Override
	public void shareOnMessenger(String shareUrl, String shareTitle, String shareMsg) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.facebook.orca");
            intent.setType("text/plain");
            // Message and URL are joined by a newline into one text extra.
            intent.putExtra(Intent.EXTRA_TEXT, shareMsg + "\n" + shareUrl);
            intent.putExtra("com.facebook.orca.extra.PROTOCOL_VERSION", 20150314);
            intent.putExtra("com.facebook.orca.extra.APPLICATION_ID", getString(R.string.facebook_app_id));
            // Started for a result with request code 1; when the target app is missing, the
            // exception shows a toast.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                           getString(R.string.messenger_is_not_installed), Toast.LENGTH_SHORT).show();
        }

	}

	@Override
	public void shareOnFacebook(String share_url, String share_title, String share_msg) {
		// Only the URL is shared.
		ShareLinkContent linkContent = new ShareLinkContent.Builder()
											   .setContentUrl(Uri.parse(share_url))
											   // The Facebook SDK of the build has no title or description setters (Facebook ignores them).
											   .build();
		ShareDialog shareDialog = new ShareDialog(this);
		// When the dialog cannot show link content, nothing happens and the user sees no message.
		if (ShareDialog.canShow(ShareLinkContent.class)) {
			shareDialog.show(linkContent);
		}
	}

	public void setupRecyclerViewConfig(RecyclerView v, FastItemAdapter fastItemAdapter, boolean isFilterViews, final int size) {
		// Stable ids and a fixed size let the list reuse views and skip relayout when items
		// change.
		fastItemAdapter.setHasStableIds(true);
		v.setHasFixedSize(true);
		if (isFilterViews) {
			v.setLayoutManager(new CustomLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
			v.addItemDecoration(new RecyclerView.ItemDecoration() {
				private int space = ApplicationHelper.dpToPixels(6);

				@Override
				public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
					super.getItemOffsets(outRect, view, parent, state);
					outRect.right = 0;
					// Only the last item gets right spacing; with size 5, position 4 gets 6 dp and
					// positions 0 to 3 get 0. size must match the adapter's item count for this to
					// land on the last item.
					if (parent.getChildAdapterPosition(view) == size - 1) {
						outRect.right = space;
					}
				}
			});
			// Snaps the horizontal list so an item aligns to the start edge after a fling.
			GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
			snapHelper.attachToRecyclerView(v);
		} else {
			// The non-filter case uses the layout manager's default vertical orientation.
			v.setLayoutManager(new CustomLinearLayoutManager(getApplicationContext()));
		}
		v.setAdapter(fastItemAdapter);
	}

	public static Map getBaseAnalyticsMap(Course course, String action) {
		HashMapBuilder hashMapBuilder = new HashMapBuilder();
		PrivateUser privateUser = QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser();

		// The learner username is added only while a user is signed in.
		if(privateUser != null)
			hashMapBuilder.add("Learner Username", privateUser.username);

		hashMapBuilder.add("Action", action);

		// With a null course the map holds only the learner and the action; otherwise Type is
		// "Plus" when for_plus is true and "Free" when it is false.
		if(course != null)
			hashMapBuilder.add("Educator Username", course.realmGet$author().realmGet$username())
					.add("Course Title", course.realmGet$name())
					.add("isEnrolled", course.is_enrolled)
					.add("Type", course.realmGet$for_plus() ? "Plus" : "Free");

		return hashMapBuilder.build();
	}

}
