/*
 * Holds string constants used as event names and labels. A caller sees only a constant's value,
 * not its Java name, so the value is what counts. A list of event-name literals is declared
 * alongside them. Interface fields are implicitly public, static and final, and final String
 * fields with literal values are copied into the classes that use them when those classes compile.
 * A changed value therefore reaches a caller only after that caller is recompiled.
 */
package com.quadator.consumption.unacademyapp;

import java.util.Arrays;
import java.util.List;

/**
 * Constants are read as EventNameStrings.X or through classes that implement the interface; the
 * interface declares no methods.
 */
public interface EventNameStrings {
    public String  Lesson_Play = "Lesson Play";
    public String  Browser_Url_Change = "Browser Url Change";
    public String  Download_All_Clicked = "Download All Clicked";
    public String  Download_Clicked = "Download Clicked";
    public String  Promotional_Credits_Shown = "Promotional Credits Shown";
    public String  Promotional_Credits_Added = "Promotional Credits Added";
    /**
     * The value differs from the name here ("Call Failed"), and also for Purchase_Detail_Send
     * ("Purchase Details Send"); code that matches on strings has to use the value.
     */
    public String  Promotional_Credits_Failed = "Promotional Credits Call Failed";
    public String  Purchase_Item_Clicked = "Purchase Item Clicked";
    public String  Purchase_Consumed = "Purchase Consumed";
    public String  Purchase_Done = "Purchase Done";
    public String  Credits_Pack_Open = "Credits Pack Open";
    public String  Credit_History_Activity_Open = "Credit History Activity Open";
    public String  Download_Done = "Download Done";
    /**
     * Same value as DOWNLOAD_ERROR below, so events sent under either constant carry one identical
     * name.
     */
    public String  Download_Error = "Download Error";
    public String  Activity_Open = "Activity Open";
    public String  Purchase_Detail_Send = "Purchase Details Send";
    public String  Purchase_Detail_Send_Failed = "Purchase Details Sending failed";
    public String  Already_PDF_Downloaded = "Already Pdf Downloaded";
    public String  Subscription_Activity_Open = "Subscription Activity Open";
    public String  New_Activity_Open = "New Activity Open";
    public String  Subscription_Asked = "Subscription Asked";
    public String  Subscription_Done = "Subscription Done";
    public String  Subscription_Failed = "Subscription Failed";
    public String  Current_Credits = "Current Credits";
    public String  Comment_Submitted = "Comment Submitted";
    public String  Reply_Submitted = "Reply Submitted";
    public String  Review_Submitted = "Review Submitted";
    public String  Review_Validated = "Review Validated";
    public String  Deep_Link_Open = "Deep Link Open";
    public String  Deep_Link_Open_After_Login = "Deep Link Open After Login";
    public String  Exception_Event = "Exception Event";
    public String  Push_Notification = "Push Notification";
    public String  Push_Notification_Open = "Push Notification Open";
    public String  Lesson_Unrecommend = "Lesson Unrecommend";
    public String  Lesson_Recommend = "Lesson Recommend";
    public String  Course_Enrolled = "Course Enrolled";
    public String  Course_Unenrolled = "Course Unenrolled";
    /**
     * These four values share the prefix "Pdf Download: " followed by the action, which groups
     * them under one label; the Downloads and Login/Sign up constants further down follow the same
     * pattern.
     */
    public String  PDF_Show_Dropdown_Clicked = "Pdf Download: Show Dropdown Clicked";
    public String  PDF_Get_Credits_Clicked = "Pdf Download: Get Credits Clicked";
    public String  PDF_Download_Clicked = "Pdf Download: Download Clicked";
    public String  PDF_Tutorial_Shown = "Pdf Download: Tutorial Shown";
    public String  Fatal_Exception = "Fatal Exception";
    public String  DOWNLOADS_TAP_COURSE = "Downloads: Tap Course";
    public String  DOWNLOADS_DELETE_DOWNLOADED_CONTENT = "Downloads: Delete Downloaded Content";
    public String  DOWNLOADS_VIEW_ALL_LESSON = "Downloads: View All Lessons";
    public String  DOWNLOADS_TAP_LESSON = "Downloads: Tap Lesson";
    public String  Save_Course = "Save Course";
    public String  Unsave_Course = "Unsave Course";
    public String  Video_Added_In_Service = "Video Added In Service";
    public String  Video_Lesson_Click = "Video Lesson Click";
    public String  Video_User_Previous = "Video User Previous";
    public String  Video_User_Next = "Video User Next";
    /**
     * From here on most declarations use a single space after String; spacing has no effect on the
     * constants.
     */
    public String Video_Auto_Next = "Video Auto Next";
    public String Video_AutoNext_Cancelled = "Video Auto Next Cancelled";
    public String Video_Next_Click = "Video Next Click";
    public String Video_Prev_Click = "Video Prev Click";
    /**
     * The three Near Expiry values differ only in their suffix; for example "Offline Alarm Near
     * Expiry Credits Available" and "... Not Available" are distinct strings despite their shared
     * prefix.
     */
    public String Offline_Alarm_Near_Expiry_Called = "Offline Alarm Near Expiry Called";
    public String Offline_Alarm_Near_Expiry_Credits_Avail = "Offline Alarm Near Expiry Credits Available";
    public String Offline_Alarm_Near_Expiry_Credits_Not_Avail = "Offline Alarm Near Expiry Credits Not Available";
    public String Offline_Alarm_Called = "Offline Alarm Called";
    public String Offline_Alarm_Subscription_Update = "Offline Alarm Subscription Update";
    public String Offline_Alarm_Subscription_Expire_Update = "Offline Alarm Subscription Expire Update";
    public String Home_Lists = "Home Lists";
    /**
     * The value is "Home Popular Courses", not "Home Courses"; the other Home constants repeat
     * their names word for word.
     */
    public String Home_Courses = "Home Popular Courses";
    public String Home_Top_Educators = "Home Top Educators";
    public String Home_PinnedTopics = "Home Pinned Topics";
    public String Home_Enrollments = "Home Enrollments";
    public String Home_Feed = "Home Feed";
    public String Home_Feedback = "Home Feedback";
    public String Home_Streak_Card = "Home Streak Card";
    public String Player_Error = "Player Error";
    public String Login = "Login";
    public String Register = "Register";
    /**
     * Objective_Page, Objective_Lists, Objective_Courses and Objective_Top_Educators all hold
     * "Goal Page", so events sent under any of the four share one name; only
     * Objective_Concept_Page differs.
     */
    public String Objective_Page = "Goal Page";
    public String Objective_Lists = "Goal Page";
    public String Objective_Courses = "Goal Page";
    public String Objective_Top_Educators = "Goal Page";
    public String Objective_Concept_Page = "Goal Concept Page";
    public String Search = "Search";
    public String SD_Card = "SD Card";
    public String  Last_Primary_Source= "Last Primary Source";
    public String  Successful_View= "Successful View";
    public String  Learner_Username="Learner Username";
    public String  App_Update= "App Update";
    public String DownloadOfflineFolders = "Download Offline Folder";
    public String PlusEvents = "Plus Events";
    public String App_Open="App Open";
    /**
     * The value carries a "Lifecycle: " prefix, so it is not equal to App_Open's "App Open".
     */
    public String First_App_Open = "Lifecycle: First App Open";
    public String RATING="Rating";
    public String COMMENT="Comment";
    public String LIKE="Like";
    public String SHARE="Share";
    public String SAVE_CONTENT="Save Content";
    public String SOURCE_LIBRARY="My Library";
    public String CONSTANT_UPDATED="Constant Updated";
    public String DownloadFolderDump="Download Folder Dump";
    public String DownloadRealmDump = "Download Realm Dump";
    public String DELETED_REALM_DB = "Deleted Realm DB";
    public String PlusPlayerEvent = "Plus Player Event";
    public String FreePlayerEvent = "Free Player Event";
    public String PlusLessonClicked = "Plus Lesson Clicked";
    public String PlusError = "Plus Error";

    public String Install_Referrer = "Install Referrer";
    public String Cache_Not_Available = "Cache Not Available";

    public String DownloadFileUrl = "Download File Url";
    /**
     * These lower-camel-case constants hold labels such as "Error Message" or "Screen Session Id"
     * rather than action phrases; "Session Id" appears only as apiSessionId.
     */
    public String errorMessage = "Error Message";
    public String screenSessionId = "Screen Session Id";
    public String screenName = "Screen Name";
    public String isSessionExpired = "Is Session Expired";
    public String isAuthenticated = "Is Authenticated";
    public String network = "Network";
    public String isColdStart = "Is Cold Start";
    public String isError = "Is Error";
    public String renderTime = "Render Time";
    public String timeInBackground = "Time In Background";
    public String ApiCallEvent = "API Call";
    public String AnomalyNotificationEvent = "Anomaly Notification";
    public String BlockViewedEvent = "Block Viewed";
    public String ApiUrl = "Url";
    public String method = "Method";
    public String responseCode = "Response Code";
    public String apiName = "Api Name";

    public String apiSessionId = "Session Id";
    public String buildNumber = "Build Number";
    public String AppTimeToInteract = "App Time To Interact";
    public String AppTimeToInteractError = "App Time To Interact Start Time Error";
    public String TimeTaken = "Time Taken";
    public String SplashTimeTaken = "Splash Time";
    public String GuestLoginTimeTaken = "Guest Login Time";
    public String BranchTimeTaken = "Branch Time";
    public String ACTIVATE_EXPERIMENT = "Activate Experiment";

    public String ScreenRenderTime = "Screen Render Time";
    public String Path = "Path";

    /**
     * Two labels, "Android Debug" and "Android Events", sit next to each other and are distinct
     * strings.
     */
    public String AndroidEventsDebug = "Android Debug";
    public String AndroidEventsBucket = "Android Events";

    public String DownloadStarted =  "Download Started";
    /**
     * The four state values start with "State" and not "Download", so "State Success" does not
     * begin with the word Download.
     */
    public String DownloadStateEnqueue =  "State Enqueue";
    public String DownloadStateSuccess =  "State Success";
    public String DownloadStateFailed =  "State Failed";
    public String DownloadStateCancel =  "State Cancel";
    public String DownloadState =  "Download State";
    public String DownloadRemoved =  "Download Removed";
    /**
     * Equal to DownloadRemoved's "Download Removed"; both constants produce the same string.
     */
    public String DOWNLOAD_REMOVED =  "Download Removed";
    public String DownloadRemovedFailed =  "Download Removed When Failed";
    public String DOWNLOAD_ERROR =  "Download Error";
    public String PLAYER_DOWNLOADED =  "Player Downloaded";
    public String Search_Initiated = "Search Initiated";
    public String Search_Result_Selected = "Search Result Selected";
    public String DownloadFailed = "Download Failed";
    public String DownloadDeleted = "Download Deleted";
    public String DownloadLessonEvent = "Download Lesson Event";
    /**
     * The value is "Lesson Uid", and DownloadFetchId and DownloadDistributionKey also hold values
     * without the Download prefix.
     */
    public String DownloadLessonId = "Lesson Uid";
    public String DownloadSingleFileEvent = "Download Single File";
    public String DownloadForPlus = "Download Plus";
    public String DownloadFilePath = "Download File Path";
    public String DownloadFolders = "Download Folders";
    public String DownloadFunctionName = "Download Function Name";
    public String DownloadEncrypting = "Download Encrypting";
    public String DownloadEncrypted = "Download Encrypted";
    public String DownloadCancelled = "Download Cancelled";
    public String DownloadIsExternal = "Download Is External";
    public String DownloadFetchId = "Fetch Id";
    public String DownloadDistributionKey = "Distribution Key";
    public String DownloadResolution = "Download Resolution";

    public String UNSAVE_CONTENT = "Unsave Content";

    /**
     * Arrays.asList returns a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. The entries are literals, not references to the constants, so
     * changing a constant's value does not update this list. "Download Error" appears twice.
     * "Player Video Watch", "Lesson Watch Status", "Player Video View" and "Send Last Event
     * Failed" have no matching constant here.
     */
    List<String> unTrackEvents = Arrays.asList(
            "Fatal Exception",
            "Exception Event",
            "Cache Not Available",
            "Browser Url Change",
            "SSL Error",
            "Video Auto Next Cancelled",
            "Player Error",
            "SD Card",
            "Download Error",
            "New Activity Open",
            "Download Removed",
            "Download Error",
            "Constant Updated",
            "Player Video Watch",
            "Lesson Watch Status",
            "Player Video View",
            "Send Last Event Failed"
    );

    /**
     * Declared after the list, but it holds the "SSL Error" value that the list already names as a
     * literal.
     */
    public String Ssl_Error = "SSL Error";
    public String Onboarding_Language = "Onboarding Language";
    public String Onboarding_Reminder = "Onboarding Reminder";

    /**
     * Values here contain slashes and colons, for example "Login/Sign up : Submit OTP", so any
     * code that splits event names on those characters would break them apart.
     */
    public String Login_Or_Register = "Login / Register";
    public String Login_Sign_Up_Click_Continue_Phone_Email = "Login/Sign up : Click on Continue Phone or Email";
    public String Login_Sign_Up_Land_Login_Screen = "Login/Sign up : Land on Login screen";
    public String Login_Sign_Up_OTP_Resend = "Login/Sign up : Click on Resend /OTP";
    public String Login_Sign_Up_OTP_Submit = "Login/Sign up : Submit OTP";

    public String Objective_Follow = "Objective Follow";
    public String Objective_Unfollow = "Objective Unfollow";

    public String Topic_Pin = "Topic Pin";
    public String Topic_Unpin = "Topic Unpin";
}
