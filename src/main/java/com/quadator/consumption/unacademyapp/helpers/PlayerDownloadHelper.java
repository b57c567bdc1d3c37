/*
 * Loads remote app constants into static fields, the injected URL holder and preferences, and
 * schedules a paged background sync of downloaded courses. downloadAndUpdate first calls
 * updateConstant, which restores the values saved last time, so the statics and CourseURLInterface
 * are usable before or without a network answer. The asynchronous fetchConstants callback then
 * overwrites whatever the response carries and writes the results back to preferences. It mirrors
 * the lesson hosts into the static LESSON_* fields through copyLessonUrls. When the configured
 * sync interval has passed, the downloaded course ids are split into pages of ten, one WorkManager
 * request per page, and the requests are chained under a single unique work name.
 */
package com.quadator.consumption.unacademyapp.helpers;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo;
import com.quadator.consumption.entitiesModule.commonModels.DomainConfig;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.native_player.utils.ClxDomainUtil;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.api.CourseURLInterface;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.worker.DownloadSyncWorker;
import com.quadator.sessionid.api.SessionIdApi;
import com.quadator.unacademyplayer.utils.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import javax.inject.Inject;

public class PlayerDownloadHelper {

    /**
     * Child name of the file whose absolute path getFilePath builds under the app's external files
     * directory.
     */
    public static final String fileName = "player";
    private final AppSharedPreference appSharedPreference;
    private final ClxDomainUtil clxDomainUtil;
    private final CourseURLInterface courseURLInterface;
    private final GlobalSharedPreference globalSharedPreference;
    private final WorkManager workManager;
    private final DownloadHelper downloadHelper;
    private final SessionIdApi sessionIdApi;
    /**
     * Initial credit values; updateConstant replaces them from preferences with the same defaults
     * (200 and 250), and a response carrying credits replaces them again.
     */
    public static int SUBSCRIPTION_CREDITS = 200;
    public static int FREE_CREDITS = 250;
    public static int REFER_CREDITS_NEW_USER = 50;
    public static int REFER_CREDITS_REFERRAL_USER = 50;
    public static String LIVE_QUIZ_HOST_URL = "https://live-quiz.learning.example";
    /**
     * Preference key under which the response's useWebPlayer integer is stored.
     */
    public static String KEY_USE_WEB_PLAYER = "USE_WEB_PLAYER";
    /**
     * Stays null until a response brings a non-empty goal icon list, yet it is passed to
     * setIconsGoalUID on every response with a body.
     */
    public static String ICONS_GOALS;
    /**
     * Holds the toString form of the returned uid list, not the list itself.
     */
    public static String DOUBT_AB_ENABLED_GOAL_UIDS = "";

    public static String CLX_NOTES_SERVICE_DOMAIN = "https://notes.learning.example/";
    public static String CLX_HANDOUTS_SERVICE_DOMAIN = "https://handouts.learning.example";
    // The lesson hosts of the CourseURLInterface, copied here for the static lesson file helpers.
    public static String LESSON_BASE_URL;
    public static String LESSON_IMAGE_BASE_URL;
    public static String LESSON_PLUS_BASE_URL;
    public static String LESSON_VIDEO_PLUS_BASE_URL;

    /**
     * The constructor copies the lesson hosts at once, so the static LESSON_* fields hold
     * CourseURLInterface's current values even before downloadAndUpdate runs.
     */
    @Inject
    public PlayerDownloadHelper(AppSharedPreference appSharedPreference, ClxDomainUtil clxDomainUtil, CourseURLInterface courseURLInterface, GlobalSharedPreference globalSharedPreference, WorkManager workManager, DownloadHelper downloadHelper, SessionIdApi sessionIdApi) {
        this.appSharedPreference = appSharedPreference;
        this.clxDomainUtil = clxDomainUtil;
        this.courseURLInterface = courseURLInterface;
        this.globalSharedPreference = globalSharedPreference;
        this.workManager = workManager;
        this.downloadHelper = downloadHelper;
        this.sessionIdApi = sessionIdApi;
        copyLessonUrls();
    }

    /**
     * Must run after any change to CourseURLInterface hosts, or the statics lag behind; the
     * callback's overrides reach the statics only through setClxPlayerUrlsInPreferences.
     */
    private void copyLessonUrls() {
        LESSON_BASE_URL = courseURLInterface.getLessonPlayerBaseUrl();
        LESSON_IMAGE_BASE_URL = courseURLInterface.getLessonImageBaseUrl();
        LESSON_PLUS_BASE_URL = courseURLInterface.getLessonPlayerPlusBaseUrl();
        LESSON_VIDEO_PLUS_BASE_URL = courseURLInterface.getLessonVideoPlusBaseUrl();
    }

    public void downloadAndUpdate() {
        // Restoring saved values first means a failed or slow request still leaves the last known
        // credits and hosts in place.
        updateConstant();

        try {
            // enqueue returns immediately and the callback runs later, so the catch below only
            // sees exceptions thrown while building or enqueuing the call.
            QuadatorModelManager.getInstance().getApiService().fetchConstants().enqueue(new Callback<ConstantsInfo>() {
                @Override
                public void onResponse(@NonNull Call<ConstantsInfo> call, @NonNull Response<ConstantsInfo> response) {
                    ConstantsInfo entry = response.body();
                    // Retrofit gives a null body for unsuccessful responses, which leaves all
                    // restored values untouched.
                    if (entry == null) return;
                    // Only positive limits apply: 30 minutes becomes 1,800,000 ms; zero or
                    // negative keeps the existing interval.
                    if(entry.getSessionIdTimeLimitInMin() > 0) {
                        long timelimitInMiliSec = TimeUnit.MINUTES.toMillis(entry.getSessionIdTimeLimitInMin());
                        sessionIdApi.setNewBackgroundTimeIntervalInMilliSec(timelimitInMiliSec);
                    }
                    if (entry.getOfflineSubscriptionCredits() != null) {
                        PlayerDownloadHelper.SUBSCRIPTION_CREDITS = entry.getOfflineSubscriptionCredits();
                    }

                    if (entry.getPlayerProtocol() != null && !entry.getPlayerProtocol().isEmpty()
                            && entry.getPlayerDomain() != null && !entry.getPlayerDomain().isEmpty()) {
                        final String url = entry.getPlayerProtocol() + "://" + entry.getPlayerDomain() + "/";
                        courseURLInterface.setLessonPlayerBaseUrl(url);
                        courseURLInterface.setLessonImageBaseUrl(url);
                        Log.e("Url", url);
                    }
                    // Runs after the player block, so a dedicated image host overrides the image
                    // base set just above.
                    if (entry.getPlayerImageDomain() != null && !entry.getPlayerImageDomain().isEmpty()
                            && entry.getPlayerImageProtocol() != null && !entry.getPlayerImageProtocol().isEmpty()) {
                        courseURLInterface.setLessonImageBaseUrl(entry.getPlayerImageProtocol() + "://" + entry.getPlayerImageDomain() + "/");
                        Log.e("Url", entry.getPlayerImageProtocol() + "://" + entry.getPlayerImageDomain() + "/");
                    }
                    if (entry.getOfflineSubscriptionPromotionalFreeCredits() != null) {
                        FREE_CREDITS = entry.getOfflineSubscriptionPromotionalFreeCredits();
                    }
                    if (entry.getPdfCredits() != null) {
                        LessonDownloadDialogHelper.SLIDE_DOWNLOAD_CREDITS = entry.getPdfCredits();
                    }
                    if (entry.getUseWebPlayer() != null) {
                        appSharedPreference.setInt(KEY_USE_WEB_PLAYER, entry.getUseWebPlayer());
                    }
                    if (entry.getTopologyExpThresholdDate() != null) {
                        appSharedPreference.setLong("TOPOLOGY_EXP_THRESHOLD_DATE", entry.getTopologyExpThresholdDate().longValue());
                    }
                    if (entry.getLiveQuizHost() != null && !entry.getLiveQuizHost().isEmpty()) {
                        LIVE_QUIZ_HOST_URL = entry.getLiveQuizHost();
                    }
                    if (entry.getDoubtAbEnabledGoalUids() != null) {
                        DOUBT_AB_ENABLED_GOAL_UIDS = entry.getDoubtAbEnabledGoalUids().toString();
                    }
                    if (entry.getIconsGoals() != null) {
                        List<String> goal_icon_uids = response.body() != null ? response.body().getIconsGoals() : null;
                        // Only the first uid is kept; an empty list leaves ICONS_GOALS as it was.
                        if (goal_icon_uids.size() > 0) {
                            ICONS_GOALS = goal_icon_uids.get(0);
                        }
                    }
                    if (entry.getDomainConfig() != null) {
                        DomainConfig config = entry.getDomainConfig();
                        String env = config.getEnv();

                        if (config.getNotesDomain() != null) {
                            CLX_NOTES_SERVICE_DOMAIN = "https://"+config.getNotesDomain()+"/";
                        }

                        if (config.getHandoutsDomain() != null) {
                            CLX_HANDOUTS_SERVICE_DOMAIN =  "https://"+config.getHandoutsDomain()+"/";
                        }

                        // A null or empty env counts as production; any other value but "prod"
                        // points the lesson URLs at the environment's own hosts.
                        if(!ApplicationHelper.isEmptyOrNull(env) && !env.equals("prod")){
                            updateClxPlayerUrlsForNonProdEnv(config);
                        }
                        // Backup hosts for each domain
                        if (config.getBackup() != null) {
                            // Maps each primary host to its backup list, with the data and image
                            // hosts sharing one list; if two hosts are equal, the later put
                            // replaces the earlier entry.
                            HashMap<String, List<String>> map = new HashMap<>();
                            map.put(config.getDataDomain(), config.getBackup().getPlayerUacdnNet());
                            map.put(config.getImageDomain(), config.getBackup().getPlayerUacdnNet());
                            map.put(config.getMediaDomain(), config.getBackup().getUamediaUacdnNet());
                            map.put(config.getProxyDomain(), config.getBackup().getLiveclassProxyUacdnNet());
                            clxDomainUtil.setDomainData(map);
                        }
                    }

                    // These writes run on every response with a body, so values not present in the
                    // response are written back as restored.
                    globalSharedPreference.setString("LIVE_QUIZ_HOST", PlayerDownloadHelper.LIVE_QUIZ_HOST_URL);
                    QuadatorApplication.getInstance().getSharedPreferenceSingleton().setIconsGoalUID(ICONS_GOALS);
                    appSharedPreference.setInt("SUBSCRIPTION_CREDITS", SUBSCRIPTION_CREDITS);
                    appSharedPreference.setInt("FREE_CREDITS", FREE_CREDITS);
                    appSharedPreference.setInt("PDF_CREDITS", LessonDownloadDialogHelper.SLIDE_DOWNLOAD_CREDITS);
                    // Also refreshes the static LESSON_* fields, including any non-production
                    // overrides made above.
                    setClxPlayerUrlsInPreferences();

                    final String playerZipUrl = entry.getPlayerZipUrl();
                    LogWrapper.uaLog("Constant Updated", new HashMapBuilder()
                            .add("Lesson Image Base Url", courseURLInterface.getLessonImageBaseUrl())
                            .add("Lesson Base Url", courseURLInterface.getLessonPlayerBaseUrl())
                            .add("Subscription Credits", SUBSCRIPTION_CREDITS)
                            .add("Free Credits", FREE_CREDITS)
                            .add("Player Url", playerZipUrl)
                            .build());
                    if (entry.getPlatformUnlockCode() != null) {
                        final String platformUnlockCode = entry.getPlatformUnlockCode();
                        globalSharedPreference.setString("PLATFORM_UNLOCK_CODE", platformUnlockCode);
                    }

                    QuadatorApplication.getInstance().getSharedPreferenceSingleton().setConstantInfo(entry);
                    if(entry.getDownloadsSyncFrequency() != null) {
                        // Sync frequency is given in hours
                        long updateFrequency = entry.getDownloadsSyncFrequency();
                        long lastUpdatedAt = QuadatorApplication.getInstance().getSharedPreferenceSingleton().getDownloadSyncTimestamp();
                        long timeSinceLastUpdated = System.currentTimeMillis() - lastUpdatedAt;
                        // The frequency is in hours, so 24 gives 24*60*60*1000 = 86,400,000 ms;
                        // sync starts only when more time than that has passed since the stored
                        // timestamp.
                        if(timeSinceLastUpdated > updateFrequency*60*60*1000) {
                            downloadSync();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ConstantsInfo> call, @NonNull Throwable t) {

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void downloadSync() {
        startWorker();
    }

    // Uids are synced in pages of 10
    private int getNoOfPaginationCalls() {
        // The page count is a ceiling division: 25 ids gives 25/10 = 2 with remainder 5, so 3
        // pages; 20 ids gives 2; a null or empty list gives 0.
        int size = 0;
        if(getListofUids() != null) {
            size = getListofUids().size();
        }

        if(size == 0) {
            return 0;
        }

        int position = size/10;
        return size%10 > 0 ? position+1 : position;
    }

    /**
     * Each call asks downloadHelper again, so the page bounds computed from one call assume the
     * list is unchanged during one build of the worker list.
     */
    private List<String> getListofUids() {
        return downloadHelper.getDownloadedPlusCoursesIds();
    }

    /**
     * Builds one request per page, each carrying its page index, the page total and that page's
     * ids, tagged with its index and delayed two seconds.
     */
    private List<OneTimeWorkRequest> getListOfDownloadSyncWorker() {
        List<OneTimeWorkRequest> listOfDownloadSyncWorker = new ArrayList<>();
        int totalCalls = getNoOfPaginationCalls();
        for (int i = 0; i < totalCalls; i++) {
            Data data = new Data.Builder()
                    .putInt("download_sync_page", i)
                    .putInt("download_sync_page_total", totalCalls)
                    .putStringArray("download_sync_uid_list", getUidByPage(i))
                    .build();

            OneTimeWorkRequest downloadSyncWorker = new OneTimeWorkRequest.Builder(DownloadSyncWorker.class)
                    .setInitialDelay(2, TimeUnit.SECONDS)
                    .addTag("download_sync_tag"+i)
                    .setInputData(data)
                    .build();

            listOfDownloadSyncWorker.add(downloadSyncWorker);
        }
        return listOfDownloadSyncWorker;
    }

    // Chains the page workers so they run one after another
    private void startWorker() {
        List<OneTimeWorkRequest> listOfDownloadSyncWorker = getListOfDownloadSyncWorker();
        // No downloaded ids means no pages, so nothing is enqueued.
        if(listOfDownloadSyncWorker.size() == 0) {
            return;
        }

        // With KEEP, if unfinished work under this name already exists, WorkManager ignores this
        // new chain.
        WorkContinuation workout = workManager
                .beginUniqueWork(
                        "download_sync_work",
                        ExistingWorkPolicy.KEEP,
                        listOfDownloadSyncWorker.get(0) );

        // Each page is chained after the previous one, so pages run in order, and WorkManager does
        // not run a page whose prerequisite failed.
        for(int i = 1; i < listOfDownloadSyncWorker.size(); i++) {
            workout = workout.then(listOfDownloadSyncWorker.get(i));
        }
        workout.enqueue();
    }

    /**
     * For 25 ids over 3 pages: page 0 gets [0,10), page 1 gets [10,20), and the last page gets the
     * remainder [20,25).
     */
    private String[] getUidByPage(int page) {
        String[] uids;
        List<String> listofUids = getListofUids();
        int totalCalls = getNoOfPaginationCalls();
        if(page + 1 < totalCalls) {
            uids = listofUids.subList(page * 10, page * 10 + 10).stream().toArray(String[]::new);
        } else {
            uids = listofUids.subList(page * 10, listofUids.size()).stream().toArray(String[]::new);
        }
        return uids;
    }

    /**
     * Resolves against the application's external files directory at call time, so it needs no
     * instance.
     */
    public static String getFilePath() {
        File file = new File(QuadatorApplication.getInstance().getApplicationContext().getExternalFilesDir(null), fileName);
        return file.getAbsolutePath();
    }

    private void updateConstant() {
        // These defaults match the field initialisers; the PDF credits default to 10.
        SUBSCRIPTION_CREDITS = appSharedPreference.getInt("SUBSCRIPTION_CREDITS", 200);
        FREE_CREDITS = appSharedPreference.getInt("FREE_CREDITS", 250);
        LessonDownloadDialogHelper.SLIDE_DOWNLOAD_CREDITS = appSharedPreference.getInt("PDF_CREDITS", 10);

        updateClxPlayerUrlsFromPreferences();
        // Runs after the URLs are restored from preferences.
        clxDomainUtil.initialize();
    }

    private void updateClxPlayerUrlsForNonProdEnv(DomainConfig ukDomainObj) {
        if (ukDomainObj.getDataDomain() != null) {
            String lessonBaseUrl = "https://" + ukDomainObj.getDataDomain() + "/lesson-raw/";
            courseURLInterface.setLessonPlayerBaseUrl(lessonBaseUrl);
            courseURLInterface.setLessonPlayerPlusBaseUrl(lessonBaseUrl);
        }
        if (ukDomainObj.getImageDomain() != null) {
            courseURLInterface.setLessonImageBaseUrl("https://" + ukDomainObj.getImageDomain() + "/lesson-raw/");
        }
        if (ukDomainObj.getMediaDomain() != null) {
            courseURLInterface.setLessonVideoPlusBaseUrl("https://" + ukDomainObj.getMediaDomain() + "/lesson-raw/");
        }
    }

    /**
     * Null or empty saved values leave the current hosts and domains in place; the final
     * copyLessonUrls keeps the statics in step.
     */
    private void updateClxPlayerUrlsFromPreferences() {
        String lesson_base_url = appSharedPreference.getString("LESSON_BASE_URL");
        if (!ApplicationHelper.isEmptyOrNull(lesson_base_url)) {
            courseURLInterface.setLessonPlayerBaseUrl(lesson_base_url);
        }

        String lesson_image_base_url = appSharedPreference.getString("LESSON_IMAGE_BASE_URL");
        if (!ApplicationHelper.isEmptyOrNull(lesson_image_base_url)) {
            courseURLInterface.setLessonImageBaseUrl(lesson_image_base_url);
        }

        String lesson_plus_base_url = appSharedPreference.getString("LESSON_PLUS_BASE_URL");
        if (!ApplicationHelper.isEmptyOrNull(lesson_plus_base_url)) {
            courseURLInterface.setLessonPlayerPlusBaseUrl(lesson_plus_base_url);
        }

        String lesson_video_plus_base_url = appSharedPreference.getString("LESSON_VIDEO_PLUS_BASE_URL");
        if (!ApplicationHelper.isEmptyOrNull(lesson_video_plus_base_url)) {
            courseURLInterface.setLessonVideoPlusBaseUrl(lesson_video_plus_base_url);
        }

        String clx_notes_service_domain = appSharedPreference.getString("CLX_NOTES_SERVICE_DOMAIN");
        if(!ApplicationHelper.isEmptyOrNull(clx_notes_service_domain)) {
            CLX_NOTES_SERVICE_DOMAIN = clx_notes_service_domain;
        }

        String clx_handouts_service_domain = appSharedPreference.getString("CLX_HANDOUTS_SERVICE_DOMAIN");
        if(!ApplicationHelper.isEmptyOrNull(clx_handouts_service_domain)) {
            CLX_HANDOUTS_SERVICE_DOMAIN = clx_handouts_service_domain;
        }
        copyLessonUrls();
    }

    /**
     * Uses the same keys that updateClxPlayerUrlsFromPreferences reads, so the next startup
     * restores exactly what is saved here.
     */
    private void setClxPlayerUrlsInPreferences() {
        appSharedPreference.setString("LESSON_BASE_URL", courseURLInterface.getLessonPlayerBaseUrl());
        appSharedPreference.setString("LESSON_IMAGE_BASE_URL", courseURLInterface.getLessonImageBaseUrl());
        appSharedPreference.setString("LESSON_PLUS_BASE_URL", courseURLInterface.getLessonPlayerPlusBaseUrl());
        appSharedPreference.setString("LESSON_VIDEO_PLUS_BASE_URL", courseURLInterface.getLessonVideoPlusBaseUrl());
        appSharedPreference.setString("CLX_NOTES_SERVICE_DOMAIN", CLX_NOTES_SERVICE_DOMAIN);
        appSharedPreference.setString("CLX_HANDOUTS_SERVICE_DOMAIN", CLX_HANDOUTS_SERVICE_DOMAIN);
        copyLessonUrls();
    }
}
