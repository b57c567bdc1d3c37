package com.quadator.consumption.unacademyapp.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.CourseLessonActivity;
import com.quadator.consumption.unacademyapp.UnActivityLifecycleCallbacks;
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.service.VideoService;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.PlayerInterface;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.entity.Lesson;
import com.quadator.download.helper.LessonFileAccessHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.download.helper.LessonFiles;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;

public class PlayerWebView extends WebView
{

    /**
     * Width-to-height ratio applied in onMeasure unless it is 0 or the player is full screen.
     */
    public float requiredAspectRatio = 16f / 9f;

    /**
     * Non-null only while the floating VideoService was started by setupService;
     * removeVideoService resets it.
     */
    public static Intent webServiceIntent;
    public List<String> EXTENSIONS = new ArrayList<>(
            Arrays.asList(
                    "json",
                    "jpg",
                    "gif",
                    "png",
                    "jpeg",
                    "html",
                    "svg",
                    "css",
                    "js"));

    @Inject
    public LessonFileHelper lessonFileHelper;
    @Inject
    public LessonFileAccessHelper lessonFileAccessHelper;

    /**
     * Screen wake lock held only while the page reports PLAYING.
     */
    private PowerManager.WakeLock wl;

    /**
     * Last state reported by the page, reset to NOT_STARTED each time a lesson URL is loaded.
     */
    public int PLAYER_STATE = PlayerInterface.NOT_STARTED;
    public Lesson lesson;
    public boolean isFullScreen = false;
    /**
     * Set only around orientation requests made by the user; on exit from full screen it is true
     * only while setRequestedOrientation runs.
     */
    public boolean isFullScreenChangedByUser = false;

    public PlayerWebView(Context context)
    {
        super(context);
        init();
    }

    public PlayerWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public PlayerWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public final void init()
    {
        QuadatorApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Same ratio rule as the embedding layout, e.g. a 1080 px inner width gives a height of
        // 607; this view has no children to measure again.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (requiredAspectRatio != 0 && !isFullScreen)
        {
            int horizontalpadding = getPaddingLeft() + getPaddingRight();
            int verticalpadding = getPaddingTop() + getPaddingBottom();
            int width = getMeasuredWidth() - horizontalpadding;
            int height = (int) (width / requiredAspectRatio);
            setMeasuredDimension(width + horizontalpadding, height + verticalpadding);
        }
    }

    public void stop()
    {
        // Pauses and sends the last event before detaching, so the page can still report before
        // the bridge is removed; afterwards getPlayerInterface returns null until setupConfig adds
        // a new one.
        isFullScreen = false;
        PlayerInterface playerInterface = getPlayerInterface();
        if (playerInterface != null)
        {
            playerInterface.pause();
            playerInterface.sendLastEvent();
        }

        removeParent();
        removePlayerInterface();
    }

    public void removeParent()
    {
        try
        {
            if (getParent() != null)
            {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void removePlayerInterface()
    {
        try
        {
            // Clearing the tag is what makes getPlayerInterface return null; the bridge name must
            // match the one given in addNewPlayerInterFace.
            setTag(null);
            removeJavascriptInterface("AndroidApp");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setup(Lesson lesson)
    {
        this.lesson = lesson;
        // Config runs first so the new bridge is in place before setUpBrowserInternal loads the
        // page that uses it.
        setupConfig();
        setUpBrowserInternal();
    }

    public void resetScale()
    {
        // A pivot at the top-left corner plus a scale of 1 removes any shrinking applied while the
        // view was in another container.
        setPivotX(0);
        setPivotY(0);
        setScaleX(1f);
        setScaleY(1f);
    }

    // Set Static Config For All Browser Object.
    @SuppressLint("NewApi")
    public void setupConfig()
    {
        isFullScreen = false;
        resetScale();
        // The access token is sent as an "accessToken=<token>; path=/" cookie to each of the three
        // hosts so the page loads as the signed-in user; nothing is set when the token is null.
        String accessToken = AuthUtil.getInstance().getAccessToken().getAccessToken();
        if (accessToken != null)
        {
            String cookieValue = "accessToken=" + accessToken + "; path=/";
            CookieManager.getInstance().setCookie("https://learnsite-in.example/", cookieValue);
            CookieManager.getInstance().setCookie("https://learnsite.example/", cookieValue);
            CookieManager.getInstance().setCookie("https://pilot.learnsite.example/", cookieValue);
        }

        getSettings().setAllowUniversalAccessFromFileURLs(true);
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowFileAccessFromFileURLs(true);

        // A new client is installed on every setup; it reads the current lesson field when it
        // handles a request.
        setWebViewClient(
                new WebViewClient()
                {
                    @Override
                    public void onReceivedSslError(
                            WebView view, final SslErrorHandler sslErrorHandler, SslError sslError)
                    {
                        LogWrapper.uaLog(
                                "SSL Error",
                                "WEB_VIEW",
                                new HashMapBuilder().add("error", sslError).build());
                        // Logs the SSL error and cancels the load.
                        sslErrorHandler.cancel();
                    }

                    @Override
                    @Deprecated
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        // Keeps every navigation inside this WebView instead of handing it to
                        // another app.
                        view.loadUrl(url);
                        return true;
                    }

                    public boolean isLocalFileAccess(String url)
                    {
                        boolean isLocalFile = false;
                        if (!url.isEmpty() && url.contains("file://"))
                        {
                            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                            if (extension != null && EXTENSIONS.contains(extension.toLowerCase()))
                            {
                                isLocalFile = true;
                            }
                        }
                        return isLocalFile;
                    }

                    // Opens the name as a path relative to the app's assets; a missing asset is
                    // logged and gives null.
                    public final InputStream getWebResourceResponseFromAsset(String url)
                    {
                        try
                        {
                            return QuadatorApplication.getInstance()
                                    .getApplicationContext()
                                    .getAssets()
                                    .open(url);
                        }
                        catch (IOException e)
                        {
                            LogWrapper.fatalError(e);
                        }
                        return null;
                    }

                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, String url)
                    {
                        // Returning null lets the WebView load the URL itself.
                        if (!isLocalFileAccess(url))
                        {
                            return null;
                        }
                        else if (url.contains("file:///player/v1/"))
                        {
                            String playerFileName = url.replace("file:///player/v1/", "");
                            try
                            {
                                if (playerFileName.contains("?"))
                                {
                                    playerFileName = playerFileName.substring(0, playerFileName.indexOf("?"));
                                }
                                // The downloaded player zip wins; an IOException there is ignored
                                // so the bundled asset copy is tried next.
                                InputStream inputStream = null;
                                try
                                {
                                    inputStream = getPlayerFile(playerFileName);
                                }
                                catch (IOException e)
                                {
                                }
                                if (inputStream == null)
                                {
                                    inputStream = getWebResourceResponseFromAsset(playerFileName);
                                }
                                // The response is built even when both lookups returned null, in
                                // which case it carries a null stream.
                                WebResourceResponse webResourceResponse =
                                        new WebResourceResponse(ApplicationHelper.getMimeType(url), "UTF-8", inputStream);
                                return webResourceResponse;
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                LogWrapper.uaLog(
                                        "Player Error",
                                        "Local Player Access Error",
                                        new HashMapBuilder()
                                                .add("Error", e.getMessage() != null ? e.getMessage() : "")
                                                .add("Player File Name", playerFileName)
                                                .add("Exception", ApplicationHelper.getExceptionString(e))
                                                .add("Lesson Uid", lesson.realmGet$uid())
                                                .build());
                            }
                        }
                        else
                        {
                            String fileName = new File(url.replace("file://", "")).getName();
                            try
                            {
                                if (fileName.contains("?"))
                                {
                                    fileName = fileName.substring(0, fileName.indexOf("?"));
                                }
                                // The file is looked up among the downloaded files of the current
                                // lesson.
                                return new WebResourceResponse(
                                        ApplicationHelper.getMimeType(url),
                                        "UTF-8",
                                        lessonFileAccessHelper.getFile(
                                                new LessonFiles(
                                                        lesson, LessonFileHelper.getDownloadLesson(lesson)),
                                                fileName));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                LogWrapper.uaLog(
                                        "Player Error",
                                        "Local Player Access Error",
                                        new HashMapBuilder()
                                                .add("Error", e.getMessage() != null ? e.getMessage() : "")
                                                .add("Exception", ApplicationHelper.getExceptionString(e))
                                                .add("Player File Name", fileName)
                                                .add("Lesson Uid", lesson != null ? lesson.realmGet$uid() : "")
                                                .build());
                            }
                        }
                        // Reached after either local branch fails, so the WebView falls back to
                        // its own load.
                        return null;
                    }
                });
        // Disable HTML5 fullscreen here
        setWebChromeClient(
                new WebChromeClient()
                {
                    public CustomViewCallback customViewCallback;

                    @Override
                    public void onShowCustomView(View view,
                                                 CustomViewCallback callback)
                    {
                        // The page's custom view is never added; after 10 ms the page is told it
                        // was hidden, so the element drops back to inline playback and full screen
                        // stays under requestFullScreen.
                        new QuadatorApplication.MainThreadExecutor()
                                .executeDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                callback.onCustomViewHidden();
                                            }
                                        },
                                        10);
                    }

                    @Override
                    public void onHideCustomView()
                    {
                    }
                });

        // The bridge and JavaScript settings are applied last, after the clients are installed.
        setBrowserInterfaceAndSettings();
    }

    public final void setBrowserInterfaceAndSettings()
    {
        // Hardware layer rendering plus autoplay without a user gesture lets the page start video
        // on its own; cached content is used before the network.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        addNewPlayerInterFace();
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        getSettings().setJavaScriptEnabled(true);
    }

    public final void addNewPlayerInterFace()
    {
        // Each setup adds a fresh bridge; the tag is how the rest of this class finds it, and the
        // page sees it as the "AndroidApp" object once the next page loads.
        PlayerInterface playerInterface = new PlayerInterface(this);
        setTag(playerInterface);
        addJavascriptInterface(playerInterface, "AndroidApp");
    }

    public PlayerInterface getPlayerInterface()
    {
        Object tag = getTag();
        // Null when no bridge is attached, e.g. after stop or removePlayerInterface.
        if (tag != null && tag instanceof PlayerInterface)
        {
            return (PlayerInterface) tag;
        }
        else
        {
            return null;
        }
    }

    public void setUpBrowserInternal()
    {
        PlayerInterface playerInterface = getPlayerInterface();
        if (playerInterface != null)
        {
            // Flushes the previous lesson's last event before the page is replaced.
            playerInterface.sendLastEvent();
        }
        // Loading a blank page and clearing history leaves the previous lesson out of the back
        // history.
        loadUrl("about:blank");
        clearHistory();
        if (playerInterface != null)
        {
            // Missing author or collection becomes an empty id; the lesson's video must be
            // non-null because its duration is read.
            String authorId = lesson.realmGet$author() != null
                    ? lesson.realmGet$author().realmGet$uid()
                    : "";
            String collectionId = lesson.realmGet$collection() != null
                    ? lesson.realmGet$collection().realmGet$uid()
                    : "";
            playerInterface.reset();
            playerInterface.setPostIds(
                    lesson.realmGet$uid(),
                    authorId,
                    lesson.realmGet$distribution_key(),
                    "",
                    collectionId,
                    lesson.realmGet$video().realmGet$duration());
        }
        // The URL is requested from the helper again for the log line.
        loadUrl(lessonFileHelper.getVideoUrl(getContext(), lesson));
        LogWrapper.uaLog(
                "Browser Url Change",
                new HashMapBuilder()
                        .add("url", lessonFileHelper.getVideoUrl(getContext(), lesson))
                        .build())
                .sendLog();
        // The new page starts from NOT_STARTED, so its first report always counts as a change in
        // setPlayerState.
        PLAYER_STATE = PlayerInterface.NOT_STARTED;
    }

    public void takeWakeLock(boolean take)
    {
        if (take)
        {
            // Repeated calls with true keep the one existing lock instead of stacking new ones.
            if (wl == null)
            {
                PowerManager pm =
                        (PowerManager)
                                QuadatorApplication.instance
                                        .getApplicationContext()
                                        .getSystemService(Context.POWER_SERVICE);
                // A bright screen lock that also turns the screen on, kept without a timeout until
                // the state leaves PLAYING.
                wl =
                        pm.newWakeLock(
                                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
                wl.acquire();
            }
        }
        else
        {
            // Releasing only a held lock avoids an exception from releasing twice, and nulling it
            // lets the next PLAYING take a new one.
            if (wl != null && wl.isHeld())
            {
                wl.release();
                wl = null;
            }
        }
    }

    public void setPlayerState(int playerState)
    {
        int mPlayerState = PLAYER_STATE;
        PLAYER_STATE = playerState;
        // Repeated reports of the same state do nothing; e.g. PLAYING then PAUSED releases the
        // wake lock, and PLAYING again takes it back.
        if (mPlayerState != PLAYER_STATE)
        {
            takeWakeLock(PLAYER_STATE == PlayerInterface.PLAYING);
            // Moving to the next item happens only when the video ends while embedded in a running
            // CourseLessonActivity, not in the floating service.
            if (PLAYER_STATE == PlayerInterface.ENDED
                    && VideoService.service == null
                    && getActivity() != null
                    && getActivity() instanceof CourseLessonActivity
                    && !getActivity().isFinishing())
            {
                getActivity()
                        .runOnUiThread(
                                new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        try
                                        {
                                            // Checked again on the UI thread because the activity
                                            // may have finished or the view moved after the
                                            // runnable was posted.
                                            if (getActivity() != null && !getActivity().isFinishing())
                                            {
                                                ((CourseLessonActivity) getActivity()).checkAndGotoNextItem();
                                            }
                                        }
                                        catch (Exception e)
                                        {
                                        }
                                    }
                                });
            }
        }
    }

    public boolean isPlaying()
    {
        return PLAYER_STATE == PlayerInterface.PLAYING;
    }

    public void requestFullScreen(boolean byUser)
    {
        requestFullScreen(byUser, -1);
    }

    /**
     * Toggles full screen; a direction of -1 asks for sensor landscape, any other value is passed
     * on as the requested orientation.
     */
    public void requestFullScreen(boolean byUser, int direction)
    {
        if (isFullScreen)
        {
            isFullScreen = false;
            // On exit the flag is set for the time the portrait request runs and then cleared; on
            // entry it stays set.
            if (byUser)
            {
                isFullScreenChangedByUser = true;
            }
            if (getActivity() != null)
            {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (byUser)
            {
                isFullScreenChangedByUser = false;
            }
        }
        else
        {
            isFullScreen = true;
            if (byUser)
            {
                isFullScreenChangedByUser = true;
            }
            if (getActivity() != null)
            {
                if (direction == -1)
                {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                else
                {
                    getActivity().setRequestedOrientation(direction);
                }
            }
        }
    }

    /**
     * Walks the wrapper chain of the parent's context up to a CourseLessonActivity; gives null
     * when detached or hosted elsewhere, such as the service window.
     */
    @SuppressWarnings("deprecation")
    private CourseLessonActivity getActivity()
    {
        Context parent = null;
        if (getParent() != null)
        {
            parent = ((ViewGroup) getParent()).getContext();
        }

        if (parent != null)
        {
            while (!(parent instanceof CourseLessonActivity) && parent instanceof ContextWrapper)
            {
                parent = ((ContextWrapper) parent).getBaseContext();
            }
            return parent instanceof CourseLessonActivity ? ((CourseLessonActivity) parent) : null;
        }
        return null;
    }

    public void pause()
    {
        PlayerInterface playerInterface = getPlayerInterface();
        if (playerInterface != null)
        {
            playerInterface.pause();
        }
    }

    public void play()
    {
        PlayerInterface playerInterface = getPlayerInterface();
        if (playerInterface != null)
        {
            playerInterface.play();
        }
    }

    public void finish()
    {
        // Stops the player and then removes the floating service, so both embedded and
        // service-hosted players end up stopped.
        stop();
        removeVideoService();
    }

    public void removeVideoService()
    {
        try
        {
            // Clears the service window's views before stopping the service so the player is no
            // longer held there.
            if (VideoService.service != null && VideoService.service.addedView != null)
            {
                VideoService.service.addedView.removeAllViews();
            }
            if (VideoService.service != null && webServiceIntent != null)
            {
                VideoService.service.stopService(webServiceIntent);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The shared statics are reset even when the teardown above throws.
        webServiceIntent = null;
        VideoService.service = null;
    }

    /**
     * True only while both the service intent and the running service are set.
     */
    public boolean maximize(Context context)
    {
        if (webServiceIntent != null && VideoService.service != null)
        {
            int currentCreatedActivityCount = UnActivityLifecycleCallbacks.currentCreatedActivityCount;
            return true;
        }
        return false;
    }

    public void setupService(Context context)
    {
        // Move a playing video into the floating service when overlays are permitted
        if (webServiceIntent == null && isPlaying())
        {
            // Overlay permission is checked with canDrawOverlays from Android M on and through a
            // permission check before that; without it the video is only paused and stays where it
            // is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                if (!Settings.canDrawOverlays(context))
                {
                    pause();
                    return;
                }
            }
            else if (ContextCompat.checkSelfPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW)
                    != PackageManager.PERMISSION_GRANTED)
            {
                pause();
                return;
            }
            // Leaves full screen first, which asks the activity for portrait, before the player
            // moves into the floating window.
            if (isFullScreen)
            {
                requestFullScreen(true);
            }
            // The player must be detached here because VideoService will add it to its own window.
            removeParent();
            webServiceIntent = new Intent(context, VideoService.class);
            context.startService(webServiceIntent);
            LogWrapper.uaLog("Video Added In Service", lesson.realmGet$uid()).sendLog();
        }
        // A player that is not playing is torn down completely, including any running service.
        if (!isPlaying())
        {
            finish();
        }
    }

    public void switchToPlayerMode()
    {
        PlayerInterface playerInterface = getPlayerInterface();
        if (playerInterface != null)
        {
            playerInterface.switchToPlayerMode();
        }
    }

    /**
     * Tears down the shared player and clears the shared reference, so the next setupBrowser
     * builds a new one.
     */
    public static void destroyWebview()
    {
        if (BaseActivity.browser != null)
        {
            BaseActivity.browser.finish();
            BaseActivity.browser.destroy();
            BaseActivity.browser = null;
        }
    }

    /**
     * Reads one entry from the downloaded player zip; gives null when the zip or the entry is
     * missing.
     */
    public InputStream getPlayerFile(String fileName) throws IOException
    {
        File file = new File(PlayerDownloadHelper.getFilePath() + "/player");
        if (!file.exists())
        {
            return null;
        }
        final ZipFile zipFile = new ZipFile(file);
        ZipEntry zipEntry = zipFile.getEntry(fileName);
        // The zip is closed here only because no stream will be returned to close it later.
        if (zipEntry == null)
        {
            zipFile.close();
            return null;
        }
        // The zip stays open while the WebView reads the entry and is closed when the stream is
        // closed, even if closing the entry stream throws.
        return new FilterInputStream(zipFile.getInputStream(zipEntry))
        {
            @Override
            public void close() throws IOException
            {
                try
                {
                    super.close();
                }
                finally
                {
                    zipFile.close();
                }
            }
        };
    }
}
