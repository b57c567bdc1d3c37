/*
 * Defines a long set of named screen-title strings and a lookup table whose values are drawn from
 * them. Each top-level String carries @JvmField, so Java code reads it as a public static field of
 * ScreenNameKt with no getter, while Kotlin reads it as a plain property. None is declared const,
 * so none is a compile-time constant. Top-level initialisers run in declaration order, so the map,
 * declared last, is filled only after every constant already holds its text. The map is a mutable
 * HashMap behind a read-only val, and get returns null for any route it does not list. No text is
 * normalised, so case, spacing and hyphens are part of each name.
 */
package com.quadator.consumption.analyticsmodule

/**
 * The PlusWatchHistory route in the map at the end of this file reports this name.
 */
@JvmField
val SCREEN_HISTORY = "History"

/**
 * Differs from SMALL_BROWSE only in capitalisation. A plain equals treats the two as different
 * names, while equals with ignoreCase = true matches them. The BrowseScreen route in the map
 * reports this capitalised form.
 */
@JvmField
val SCREEN_BROWSE = "Browse"

/**
 * Lower-case counterpart of SCREEN_BROWSE. The route map at the end of this file never produces
 * this value, so it only appears where code uses this field directly.
 */
@JvmField
val SMALL_BROWSE = "browse"

@JvmField
val SCREEN_STORE_HOME_PAGE = "Store Home Page"

/**
 * The SyllabusTopicGroup route maps to this value, and SyllabusTopicScreen maps to
 * SCREEN_SYLLABUS_TOPIC_GROUP. Editing either constant's text changes what those routes report.
 */
@JvmField
val SCREEN_SYLLABUS = "Syllabus"

@JvmField
val SCREEN_SYLLABUS_SEARCH = "Syllabus - Search"

@JvmField
val SCREEN_SYLLABUS_WELCOME = "Syllabus - Welcome"

@JvmField
val SCREEN_START_LEARNING_TAB = "Start Learning Tab"

@JvmField
val SCREEN_SYLLABUS_START_LEARNING_TAB = "Syllabus - Start Learning Tab"

/**
 * The SyllabusTopicDetails route reports this name.
 */
@JvmField
val SCREEN_SYLLABUS_TOPIC = "Syllabus - Topic"

@JvmField
val SCREEN_SYLLABUS_TOPIC_GROUP = "Syllabus - Topic Group"

@JvmField
val SCREEN_EPUB_READER_FRAGMENT = "Epub Reader Fragment"

@JvmField
val SCREEN_SYLLABUS_COURSES_TAB = "Syllabus - Courses Tab"

@JvmField
val SCREEN_SYLLABUS_ENROLLMENTS = "Syllabus - Enrollments"

@JvmField
val SCREEN_BROWSE_COURSES_TAB = "Browse - Courses Tab"

@JvmField
val SCREEN_BROWSE_EDUCATORS_TAB = "Browse - Educators Tab"

@JvmField
val SCREEN_BROWSE_BATCHES_TAB = "Browse - Batches Tab"

@JvmField
val SCREEN_ACCOUNT = "Account"

@JvmField
val SCREEN_PROFILE = "Profile"

@JvmField
val SCREEN_UPDATES = "Updates"

@JvmField
val SCREEN_EDIT_PROFILE = "Edit Profile"

@JvmField
val SCREEN_EDIT_PROFILE_NAME = "Edit Profile - Name"

@JvmField
val SCREEN_EDIT_PROFILE_EMAIL = "Edit Profile - Email"

@JvmField
val SCREEN_EDIT_PROFILE_BIO = "Edit Profile - Bio"

@JvmField
val SCREEN_EDIT_PROFILE_USER_NAME = "Edit Profile - User Name"

@JvmField
val SCREEN_EDIT_PROFILE_CREATE_PASSWORD = "Edit Profile - Create Password"

/**
 * Although it is grouped with the edit-profile names, this text uses the 'Auth - ' prefix, as do
 * the email and phone OTP verification names nearby. These three therefore report under
 * authentication names rather than 'Edit Profile - ' names.
 */
@JvmField
val SCREEN_EDIT_PROFILE_PHONE = "Auth - Mobile"

@JvmField
val SCREEN_EDIT_PROFILE_EMAIL_OTP_VERIFICATION = "Auth - Email OTP Verification"

@JvmField
val SCREEN_EDIT_PROFILE_UPDATE_PASSWORD = "Edit Profile - Update Password"

@JvmField
val SCREEN_EDIT_PROFILE_PHONE_OTP_VERIFICATION = "Auth - Phone OTP Verification"

@JvmField
val SCREEN_EDIT_PROFILE_EMAIL_PASSWORD_EDIT = "Edit Profile - Email Password Edit"

@JvmField
val SCREEN_LOGIN = "Login"

@JvmField
val SCREEN_RESET_PASSWORD = "Reset Password"

@JvmField
val SCREEN_LMP = "LMP"

@JvmField
val SCREEN_LMP_WELCOME = "LMP Welcome Screen"

@JvmField
val SCREEN_LMP_BOOKING_SUCESS = "LMP Booking Success Fragment"

@JvmField
val SCREEN_LMP_SLOT_SELECTION = "LMP Slot Selection Fragment"

@JvmField
val SCREEN_PAST_SESSION = "LMP Past Session Fragment"

@JvmField
val SCREEN_LMP_SLOT_SELECTION_FRAGMENT_V2 = "LMP Slot Selection Fragment V2"

/**
 * Written as one run-together word with no spaces or ' - ' separator, unlike the other LMP names.
 * Any comparison must use exactly this spelling.
 */
@JvmField
val SCREEN_LMP_FREE_SESSION_DETAILS_FRAGMENT = "LMPFreeSessionDetailsFragment"

@JvmField
val SCREEN_LMP_HOME = "LMP Home Fragment"

@JvmField
val SCREEN_LMP_SESSION_CONFIRMATION_FRAGMENT = "LMP - Session Confirmation Fragment"

@JvmField
val SCREEN_LMP_IMAGE_PREVIEW = "LMP - Image Preview"

@JvmField
val SCREEN_AAD_IMAGE_PREVIEW = "AAD - Image Preview"

@JvmField
val SCREEN_LMP_LEARNER_CALL_SLOT_PREFERENCE_SELECTION_FRAGMENT = "LMP Learner Call Slot Preference Fragment"

@JvmField
val SCREEN_ICONIC_WELCOME_SESSION_DETAIL = "Iconic Onboarding - Welcome Session Detail"

@JvmField
val SCREEN_ICONIC_ENTER_DETAILS = "Iconic Onboarding - Enter Details"

@JvmField
val SCREEN_ICONIC_INTRO = "Iconic Onboarding - Intro"

@JvmField
val SCREEN_ICONIC_PITCH_FRAGMENT = "LMP Iconic Pitch Fragment"

@JvmField
val SCREEN_ICONIC_MENTOR_ASSIGNING = "Iconic Onboarding - Mentor Assigning"

@JvmField
val SCREEN_LMP_PREFERENCE_SELECTION = "LMP Preference Selection Fragment"

@JvmField
val SCREEN_LMP_CANCEL_SESSION_FRAGMENT = "LMP Cancel Session Fragment"

@JvmField
val SCREEN_LMP_CANCEL_SESSION_CONFIRMATION_FRAGMENT = "LMP Cancel Session Confirmation Fragment"

@JvmField
val SCREEN_LOGIN_LANDING_CAROUSEL_VARIANT = "Login - Landing Carousel Variant"

@JvmField
val SCREEN_LOGIN_LANDING_IMAGE_VARIANT = "Login - Landing Image Variant"

@JvmField
val SCREEN_AUTH_SIGNUP = "Auth - Sign up"

@JvmField
val SCREEN_AUTH_LOGIN = "Auth - Login"

@JvmField
val SCREEN_AUTH_MOBILE_LOGIN = "Auth - Mobile Login"

@JvmField
val SCREEN_AUTH_PASSWORD_LOGIN = "Auth - Password Login"

@JvmField
val SCREEN_AUTH_MOBILE_LOGIN_OTP = "Auth - Mobile Login OTP"

@JvmField
val SCREEN_AUTH_GOOGLE_LOGIN = "Auth - Google Login"

@JvmField
val SCREEN_AUTH_NEW_ACCOUNT_EMAIL_OTP_VERIFICATION = "Auth - New Account Email OTP Verification"

@JvmField
val SCREEN_AUTH_NEW_ACCOUNT_PASSWORD = "Auth - New Account Password"

@JvmField
val SCREEN_AUTH_NEW_ACCOUNT_INFO_UPDATE = "Auth - New Account Info Update"

@JvmField
val SCREEN_AUTH_ACCOUNT_NOT_FOUND = "Auth - Account Not Found"

@JvmField
val SCREEN_AUTH_FORGOT_PASSWORD = "Auth - Forgot Password"

/**
 * The BundlePlansSelectionScreen route reports this name. Its text has no 'Subscription' word,
 * which keeps it distinct from SCREEN_SUBSCRIPTION_PLAN_SELECTION, the target of the
 * SubscriptionPlanSelection route.
 */
@JvmField
val SCREEN_SUBSCRIPTION_BUNDLE_PLAN_SELECTION = "Bundle Plan Selection"

@JvmField
val SCREEN_SUBSCRIPTION_PLAN_SELECTION = "Subscription Plan Selection"

/**
 * The six payment-method names, from here through SCREEN_NETBANKING_PAYMENT, are each the target
 * of exactly one route in the map. For example, CardPayment reports 'Card Payment' and
 * EMIBankSelectionV2 reports 'EMI Bank Payment'.
 */
@JvmField
val SCREEN_CASH_PAYMENT = "Cash Payment"

@JvmField
val SCREEN_CARD_PAYMENT = "Card Payment"

@JvmField
val SCREEN_EMI_BANK_PAYMENT = "EMI Bank Payment"

@JvmField
val SCREEN_WALLET_PAYMENT = "Wallet Payment"

@JvmField
val SCREEN_UPI_PAYMENT = "UPI Payment"

@JvmField
val SCREEN_NETBANKING_PAYMENT = "Netbanking Payment"

@JvmField
val SCREEN_CHECKOUT_PLAN_DETAIL = "Checkout Plan Detail"

@JvmField
val SCREEN_CHECKOUT_COMPARE_PLAN = "Checkout Compare Plan"

@JvmField
val SCREEN_CHECKOUT_PLAN_SELECTION = "Checkout Plan Selection"

@JvmField
val SCREEN_CHECKOUT_APPLY_REFERRAL = "Checkout Apply Referral"

@JvmField
val SCREEN_CHECKOUT_REDIRECTION = "Checkout Redirection"

@JvmField
val SCREEN_PAYMENT_THANK_YOU = "Payment Thank You"

/**
 * The PaymentSelection route reports this name. None of the checkout names above it is a target of
 * the map.
 */
@JvmField
val SCREEN_PAYMENT_SELECTION = "Payment Selection"

@JvmField
val SCREEN_FREE_TRIAL_EXPIRY_INFO = "Checkout Free Trial Expiry Info"

@JvmField
val SCREEN_DOWNLOADS = "Downloads"

@JvmField
val SCREEN_DOWNLOAD_FREE_LIVE_CLASSES = " Download - Free Live Classes"

@JvmField
val SCREEN_DOWNLOAD_HOME = "Download - Home"

@JvmField
val SCREEN_DOWNLOAD_SESSIONS = "Download - Sessions"

@JvmField
val SCREEN_SAVED = "Saved"

@JvmField
val SCREEN_SAVED_SESSIONS = "Saved - Sessions"

@JvmField
val SCREEN_SAVED_MY_NOTES = "Saved - My Notes"

@JvmField
val SCREEN_SAVED_TESTS = "Saved - Tests"

@JvmField
val SCREEN_SAVED_QUESTIONS = "Saved - Questions"

@JvmField
val SCREEN_SAVED_QUESTIONS_DETAIL = "Saved - Questions Detail"

@JvmField
val SCREEN_SAVED_SCREENSHOTS = "Saved - Screenshots"

/**
 * The text is 'Enrollments - Courses', without 'Tab'. SCREEN_ENROLLMENTS_HOME below carries
 * 'Enrollments - Courses Tab', so the two report as separate screens.
 */
@JvmField
val SCREEN_ENROLLMENTS_COURSE = "Enrollments - Courses"

@JvmField
val SCREEN_ENROLLMENTS_BATCH = "Enrollments - Batches Tab"

/**
 * The constant is named for the home screen, but its text names the courses tab. It pairs with
 * SCREEN_ENROLLMENTS_BATCH, whose text names the batches tab.
 */
@JvmField
val SCREEN_ENROLLMENTS_HOME = "Enrollments - Courses Tab"

@JvmField
val SCREEN_ENROLLMENTS_TABS = "Enrollments Tabs"

@JvmField
val SCREEN_ENROLLMENTS_PAST_COURSES = "Enrollments - Past Courses & Tests"

/**
 * Both PlusSubscriptionCourseScreen and PlusSubscriptionCourseUnenrolledScreen report this one
 * name. From the screen name alone, enrolled and unenrolled course views cannot be told apart.
 */
@JvmField
val SCREEN_COURSE_DETAILS = "Course Details"

/**
 * Both BatchesEnrolledScreen and BatchesUnEnrolledScreen report this name, so it carries no
 * enrolment state. Its text uses the 'Batch - ' prefix shared by the join and leave batch names
 * further down.
 */
@JvmField
val SCREEN_BATCH_DETAILS = "Batch - Details"

@JvmField
val SCREEN_LESSONS = "Lessons"

@JvmField
val SCREEN_PLAYLIST = "Playlist - Details Screen"

@JvmField
val SCREEN_NOTES = "Notes"

@JvmField
val SCREEN_NOTE_PDP_PAGE = "Note Detail PDP Page"

@JvmField
val SCREEN_LIVE_QUIZ = "Live Quiz"

/**
 * The QuizWaitingScreen route reports this start name, while the LiveQuiz route maps to
 * SCREEN_LIVE_QUIZ above.
 */
@JvmField
val SCREEN_LIVE_QUIZ_START = "Live Quiz Start"

@JvmField
val SCREEN_LOGIN_MOBILE_LOGIN = "Login - Mobile Login"

@JvmField
val SCREEN_LOGIN_EMAIL_LOGIN = "Login - Email Login"

@JvmField
val SCREEN_LOGIN_SIGNUP = "Login - Signup"

@JvmField
val SCREEN_LOGIN_OTP_VERIFY = "Login - OTP Verify"

@JvmField
val SCREEN_TEST_SERIES_HOME = "Test Series Home"

@JvmField
val SCREEN_TRIAL_ONBOARDING = "Free trial onboarding"

@JvmField
val SCREEN_PRACTICE = "Practice"

@JvmField
val SCREEN_PRACTICE_QUESTION = "Practice question"

@JvmField
val SCREEN_PRACTICE_RESULT = "Practice result"

@JvmField
val SCREEN_PRACTICE_RESULT_ACCURACY = "Practice result accuracy"

@JvmField
val SCREEN_PRACTICE_RESULT_STREAK = "Practice result streak"

@JvmField
val SCREEN_PRACTICE_LANGUAGE = "Practice Language"

@JvmField
val SCREEN_PRACTICE_SOLUTIONS = "Practice solutions"

@JvmField
val SCREEN_PRACTICE_STORY = "Practice story"

@JvmField
val SCREEN_SEARCH_RESULTS = "Search Results"

@JvmField
val SCREEN_NOTES_LIST = "Notes List"

@JvmField
val SCREEN_NOTES_TOPICS = "Notes Topic"

@JvmField
val SCREEN_NOTES_CONCEPTS = "Notes Concept Selection"

@JvmField
val SCREEN_NOTES_WELCOME = "Notes Welcome"

@JvmField
val SCREEN_NOTES_FEEDBACK = "Notes Feedback"

@JvmField
val SCREEN_NOTES_ERROR = "Notes Error"

@JvmField
val SCREEN_NOTES_FEEDBACK_DONE = "Notes Feedback Done"

@JvmField
val SCREEN_SETTINGS = "Settings"

@JvmField
val SCREEN_SEE_ALL_COURSES = "See All - Courses"

@JvmField
val SCREEN_SEE_ALL_BATCHES = "Batch List Page"

@JvmField
val SCREEN_SEE_ALL_EDUCATORS = "See All - Educators"

@JvmField
val SCREEN_SEE_ALL_GOAL_EDUCATORS = "See All - Goal Level Educators"

/**
 * Holds exactly the same text as SCREEN_PRACTICE_SEE_ALL_DPP, so events using either field report
 * one identical name. In a Kotlin when with branches for both, only the branch listed first can
 * ever match.
 */
@JvmField
val SCREEN_SEE_ALL_PRACTICE = "See all practice"

@JvmField
val SCREEN_RECOMMENDATIONS = "Recommendations"

@JvmField
val SCREEN_TEST = "Test"

@JvmField
val SCREEN_TEST_LANGUAGE = "Test Series Language"

/**
 * These four educator-profile tab names carry no prefix, so a bare text such as 'Free Tab' is the
 * whole reported name.
 */
@JvmField
val SCREEN_EDUCATOR_PROFILE_TOPIC_TAB = "Topic Tab"

@JvmField
val SCREEN_EDUCATOR_PROFILE_FREE_TAB = "Free Tab"

@JvmField
val SCREEN_EDUCATOR_PROFILE_PRACTICE_TAB = "Practice Tab"

@JvmField
val SCREEN_EDUCATOR_PROFILE_BATCH_COURSE_TAB = "Batch Course Tab"

/**
 * The ProfileCourses route reports this name.
 */
@JvmField
val SCREEN_EDUCATOR_COURSES = "Educator Courses"

/**
 * Two routes report this name: EducatorLeaderboard and DedicationsModal.
 */
@JvmField
val SCREEN_EDUCATOR_DEDICATIONS = "Educator Dedications"

@JvmField
val SCREEN_EDUCATOR_LEADERBOARD = "Educator Leaderboard"

@JvmField
val SCREEN_EDUCATOR_SEE_ALL = "Educator See All"

@JvmField
val SCREEN_MY_EDUCATORS = "My Educators"

@JvmField
val SCREEN_SELF_STUDY = "Self Study"

@JvmField
val SCREEN_TESTS_PRACTICE = "Tests & Practice"

/**
 * The plain Chatbot route maps here, to the top-level doubt name rather than to one of the 'Ask a
 * Doubt - ' sub-screens below.
 */
@JvmField
val SCREEN_ASK_A_DOUBT = "Ask a Doubt"

@JvmField
val SCREEN_ASK_A_DOUBT_HOME = "Ask a Doubt - Home"

@JvmField
val SCREEN_ASK_A_DOUBT_MY_DOUBTS = "Ask a Doubt - MyDoubts"

@JvmField
val SCREEN_ASK_A_DOUBT_LANGUAGE_SELECTION = "Ask a Doubt - Language Selection"

@JvmField
val SCREEN_ASK_A_DOUBT_SOLUTION = "Ask a Doubt - Solution"

@JvmField
val SCREEN_ASK_A_DOUBT_SOLUTION_FEEDBACK = "Ask a Doubt - Solution Feedback"

@JvmField
val SCREEN_ASK_A_DOUBT_WELCOME = "Ask a Doubt - Welcome"

@JvmField
val SCREEN_ASK_A_DOUBT_CAMERA = "Ask a Doubt - Camera"

@JvmField
val SCREEN_ASK_A_DOUBT_CROP = "Ask a Doubt - Crop"

@JvmField
val SCREEN_ASK_A_DOUBT_CLASS_SUMMARY = "Ask a Doubt - Class Summary"

@JvmField
val SCREEN_ASK_A_DOUBT_SUBMISSION = "Ask a Doubt - Submission"

@JvmField
val SCREEN_ASK_A_DOUBT_EDUCATOR_SUBMISSION = "Ask a Doubt - Educator Submission"

@JvmField
val SCREEN_ASK_A_DOUBT_EDUCATOR_LIST_DETAIL = "Ask a Doubt - Educator List Detail"

@JvmField
val SCREEN_ASK_A_DOUBT_TABS = "Ask a Doubt - Tabs"

@JvmField
val SCREEN_ASK_A_DOUBT_IMAGE_ISSUE_REVIEW = "Ask a Doubt - Image Issue Review"

@JvmField
val SCREEN_ASK_A_DOUBT_LOADER = "Ask a Doubt - Loader"

@JvmField
val SCREEN_ASK_A_DOUBT_CURATED_DOUBTS_LIST = "Ask a Doubt - Curated Doubts List"

@JvmField
val SCREEN_ASK_A_DOUBT_FAST_DOUBTS_CROP = "Ask a Doubt - Fast Doubts Crop"

/**
 * The papers and textbook names, from here through SCREEN_ASK_A_DOUBT_TEXTBOOK_CHAPTERS, report
 * under a 'Doubts & Solutions - ' prefix. They do not use the 'Ask a Doubt - ' prefix that their
 * constant names share with the entries above.
 */
@JvmField
val SCREEN_ASK_A_DOUBT_PAPERS_HOME = "Doubts & Solutions - All PYQP"

@JvmField
val SCREEN_ASK_A_DOUBT_PAPERS_QUESTIONS = "Doubts & Solutions - Subject Questions"

@JvmField
val SCREEN_ASK_A_DOUBT_PAPERS_TOPICS = "Doubts & Solutions - All PYQP Subjects"

@JvmField
val SCREEN_ASK_A_DOUBT_TEXTBOOK_HOME = "Doubts & Solutions - All Books"

@JvmField
val SCREEN_ASK_A_DOUBT_TEXTBOOK_QUESTIONS = "Doubts & Solutions - Concept Questions"

@JvmField
val SCREEN_ASK_A_DOUBT_TEXTBOOK_CHAPTERS = "Doubts & Solutions - All Concepts"

/**
 * A support-chatbot route in the map reports this name. Its text stays separate from
 * SCREEN_ASK_A_DOUBT, which the plain Chatbot route uses.
 */
@JvmField
val SCREEN_SUPPORT_CHATBOT = "Example Support - Chat With Us"

@JvmField
val SCREEN_SEARCH_SEE_ALL_RESULTS = "Search See All Results"

@JvmField
val SCREEN_REFERRAL_HOME_PAGE = "Referral Home Page"

@JvmField
val SCREEN_REFERRAL_TRACKER = "Referral Tracker Page"

/**
 * The PlusSubscriptionReferrals route reports this singular 'Referral' text, not any of the
 * 'Referral ... Page' names around it.
 */
@JvmField
val SCREEN_REFERRALS = "Referral"

@JvmField
val SCREEN_REFERRAL_CONTACTS_PAGE = "Referral Contacts Page"

@JvmField
val SCREEN_REFERRAL_LEADERBOARD = "Referral Leaderboard"

@JvmField
val SCREEN_REWARD_DETAIL = "Referral - Rewards Details Page"

/**
 * Routes named with 'Contest' map to the combat names: Contest to this one, ContestSolutionScreen
 * to SCREEN_COMBAT_SOLUTIONS, MyContestRating to SCREEN_COMBAT_RATING, ContestResultsScreen to
 * SCREEN_COMBAT_PERFORMANCE and ContestLeaderboard to SCREEN_GOAL_COMBAT_LEADERBOARD.
 */
@JvmField
val SCREEN_COMBAT = "Combat"

/**
 * The three create-quiz names report with a 'Host Quiz - ' prefix. The routes ChooseTopicScreen,
 * CreateQuiz and ChooseQuizSubTopic map one-to-one onto them.
 */
@JvmField
val SCREEN_CREATE_QUIZ_TOPIC = "Host Quiz - Topic"

@JvmField
val SCREEN_CREATE_QUIZ = "Host Quiz - Create Quiz"

@JvmField
val SCREEN_CREATE_QUIZ_SUBTOPIC = "Host Quiz - Sub Topic"

@JvmField
val SCREEN_COMBAT_SOLUTIONS = "Combat Solutions"

/**
 * The text is the bare word 'Rating' with no combat prefix, so it is the least specific name in
 * the set.
 */
@JvmField
val SCREEN_COMBAT_RATING = "Rating"

@JvmField
val SCREEN_COMBAT_PERFORMANCE = "Combat Performance Report"

@JvmField
val SCREEN_BATCH_GROUP_UPCOMING_LIST = "Batch Group Upcoming List"

@JvmField
val SCREEN_BATCH_GROUP_LIST = "Batch List Type Select"

@JvmField
val SCREEN_BATCH_GROUP_DETAILS = "Batch Group Detail"

@JvmField
val SCREEN_JOIN_BATCH_WARNING = "Batch - Join Batch Warning"

@JvmField
val SCREEN_JOIN_BATCH_FEEDBACK = "Batch - Join Batch Feedback"

@JvmField
val SCREEN_JOIN_BATCH_CONFIRMATION = "Batch - Join Batch Confirmation"

@JvmField
val SCREEN_LEAVE_BATCH_CONFIRMATION = "Batch - Leave Batch Confirmation"

@JvmField
val SCREEN_LEAVE_BATCH_FEEDBACK = "Batch - Leave Batch Feedback"

@JvmField
val SCREEN_CRASH_COURSE = "Crash Course"

/**
 * Ends in ' - ' with nothing after the separator. An exact comparison against this constant must
 * include the trailing space.
 */
@JvmField
val SCREEN_CRASH_COURSE_TAB = "Crash Course Tab - "

@JvmField
val SCREEN_CREDITS = "Credits"

@JvmField
val SCREEN_OFFERS = "Offers"

@JvmField
val SCREEN_FAQ = "FAQ"

@JvmField
val SCREEN_FAQ_EDUCATOR_LEVELS = "FAQ Educator Levels"

@JvmField
val SCREEN_HELP_SUPPORT = "Help & Support"

@JvmField
val SCREEN_FEEDBACK_FREE_TRIAL = "Feedback Free Trial"

@JvmField
val SCREEN_FEEDBACK_FREE_TRIAL_THANKS = "Feedback Free Trial Thanks"

@JvmField
val SCREEN_FEEDBACK_PLAYSTORE = "Feedback Playstore"

@JvmField
val SCREEN_FEEDBACK_THANKS = "Feedback Thanks"

@JvmField
val SCREEN_FEEDBACK_NO_RATING = "Feedback No Rating"

@JvmField
val SCREEN_FEEDBACK_LEARNING = "Feedback Learning"

/**
 * Reports as 'App Open', which shares no words with the constant's name. Any search of reported
 * names for this screen must use that text.
 */
@JvmField
val SCREEN_SIGNUP_WALL = "App Open"

@JvmField
val SCREEN_ACTIVATE_FREE_TRIAL = "Activate Free Trial"

@JvmField
val SCREEN_TEST_PRACTICE_D7 = "Test Practice D7 Adoption"

/**
 * The four D7 names, from the welcome overlay through completion, share the 'Feature Activation D7
 * - ' prefix. A prefix match on that text selects all four.
 */
@JvmField
val SCREEN_D7_WELCOME = "Feature Activation D7 - Welcome Overlay"

@JvmField
val SCREEN_D7_SCROLL_CARDS = "Feature Activation D7 - Scroll Tab"

@JvmField
val SCREEN_D7_SCROLL_CONTAINER = "Feature Activation D7 - Scroll Container"

@JvmField
val SCREEN_D7_COMPLETE = "Feature Activation D7 - Completion"

@JvmField
val SCREEN_FREE_PLUS_SELECTION = "Free - Plus Selection"

@JvmField
val SCREEN_MANAGE_NOTIFICATIONS = "Manage Notifications"

@JvmField
val SCREEN_EMAIL_VERIFICATION = "Email Verification"

@JvmField
val SCREEN_PREFERENCES_START = "Setup Preferences Start"

@JvmField
val SCREEN_SETUP_BATCH_ADDITION = "Setup Batch Addition"

@JvmField
val SCREEN_SETUP_BATCH_ADDITION_SKIP_BS = "Setup Batch Addition Skip - BS"

@JvmField
val SCREEN_SETUP_SETUP_BLOCKKER = "Setup Blocker"

@JvmField
val SCREEN_SETUP_BATCH_ADDITION_START = "Setup Batch Addition Start"

@JvmField
val SCREEN_SETUP_COURSE_ADDITION = "Setup Course Addition"

@JvmField
val SCREEN_TOPIC_LEVEL_COURSES = "Topic Level Courses"

/**
 * The BatchesTopicScreen route reports this concepts-coverage name. BatchesTopicGroupScreen
 * reports SCREEN_BATCH_TOPICS_COVERAGE, and BatchesCoursesScreen reports
 * SCREEN_BATCH_CONCEPT_COURSE_DETAILS.
 */
@JvmField
val SCREEN_BATCH_CONCEPTS_COVERAGE = "Batch - Concepts Coverage"

@JvmField
val SCREEN_BATCH_CONCEPT_COURSE_DETAILS = "Batch - Concept Level Course Details"

@JvmField
val SCREEN_BATCH_SEE_ALL_TEST = "Batch - See all test"

/**
 * 'Batch Full Schedule' here and 'Batch - Schedule' in SCREEN_BATCH_SCHEDULE are different texts.
 * Only the latter is produced by the map, through the BatchesScheduleScreen route.
 */
@JvmField
val SCREEN_BATCH_FULL_SCHEDULE = "Batch Full Schedule"

@JvmField
val SCREEN_RECORDED_BATCH_FULL_SCHEDULE = "Recorded Batch Full Schedule"

@JvmField
val SCREEN_BATCH_SCHEDULE = "Batch - Schedule"

@JvmField
val SCREEN_BATCH_TOPICS_COVERAGE = "Batch - Topics Coverage"

@JvmField
val SCREEN_BATCH_TOPIC_GROUP = "Batch Topic Group"

@JvmField
val SCREEN_BATCH_TOPIC_DETAIL = "Batch Topic Detail"

@JvmField
val SCREEN_BATCH_SYLLABUS_HOME = "Batch - Syllabus home"

@JvmField
val SCREEN_BATCH_SYLLABUS_CONCEPT = "Batch - Syllabus concept"

/**
 * A single lower-case word, unlike the title-case names around it. A case-sensitive comparison
 * against 'Form' would not match.
 */
@JvmField
val FORM_SCREEN = "form"

/**
 * The NewSpecialHomeScreen route reports this name.
 */
@JvmField
val SCREEN_FREE_LIVE_CLASSES = "Free Live Classes"

@JvmField
val SCREEN_CALENDAR = "Calendar"

@JvmField
val SCREEN_PROFILE_GOAL_MANAGEMENT = "Profile Goal Management"

@JvmField
val SCREEN_COMMUNITY_DISCOVERY = "Community Discovery"

@JvmField
val SCREEN_COMMUNITY_HOME = "Community Home"

@JvmField
val SCREEN_COMMUNITY_GUIDELINE = "Community Guideline"

@JvmField
val SCREEN_COMMUNITY_ONBOARDING = "Community Onboarding"

@JvmField
val SCREEN_COMMUNITY_POSTS = "Community Posts"

@JvmField
val SCREEN_COMMUNITY_COMMENTS = "Community Comments"

@JvmField
val SCREEN_COMMUNITY_SETTING_BS = "Community Setting BottomSheet"

@JvmField
val SCREEN_COMMUNITY_HOME_SETTING_BS = "Community Home Setting BottomSheet"

@JvmField
val SCREEN_COMMUNITY_LIVE_PRACTICE_BS = "Community Live Practice BottomSheet"

@JvmField
val SCREEN_COMMUNITY_LIVE_PRACTICE_LEADERBOARD_BS = "Community Live Practice Leaderboard BottomSheet"

@JvmField
val SCREEN_COMMUNITY_REPORT_OPTIONS_BS = "Community Report Options BottomSheet"

@JvmField
val SCREEN_COMMUNITY_EXCLUSIVE_MESSAGES = "Community Exclusive Message"

@JvmField
val SCREEN_CENTRE_DETAILS_PAGE = "Centre - Centre Details Page"

@JvmField
val SCREEN_CENTRE_ALL_EDUCATORS_PAGE = "Centre - All Educators Page"

@JvmField
val SCREEN_CENTRE_BOOK_A_VISIT_PAGE = "Centre - Book a Visit Page"

@JvmField
val SCREEN_CENTRE_BOOK_A_VISIT_SUCCESS_PAGE = "Centre - Book a Visit Success Page"

@JvmField
val SCREEN_ALL_TEST_TAB = "All Test Series"

@JvmField
val SCREEN_MY_TEST_TAB = "My Test Series"

@JvmField
val SCREEN_GTP_HOME = "GTP Home"

@JvmField
val SCREEN_GTP_PRE_SUB_HOME = "GTP - Pre Subscription Home"

/**
 * The hyphen here has no spaces around it, unlike the ' - ' in SCREEN_GTP_PRE_SUB_HOME. The text
 * must be matched exactly as written.
 */
@JvmField
val SCREEN_GTP_ALL_TEST_TAB = "GTP-All Test Series"

@JvmField
val SCREEN_PLUS_TAB = "Plus Tab"

@JvmField
val SCREEN_SPECIAL_CLASS = "Special Class"

@JvmField
val SCREEN_SPECIAL_CLASS_SEE_ALL = "Special Class See All"

/**
 * Differs from SCREEN_SPECIAL_CLASS_SEE_ALL only by the plural 'Classes'. The SpecialClassesList
 * route reports this one, and SpecialClassDetails reports SCREEN_SPECIAL_CLASS.
 */
@JvmField
val SCREEN_CLASSES_SEE_ALL = "Special Classes See All"

/**
 * The only value written in upper case with underscores, so it will not match any title-case
 * spelling of the same words.
 */
@JvmField
val SCREEN_SPECIAL_CLASS_HOME_V2 = "SPECIAL_CLASS_V2_HOME"

@JvmField
val COMPLETED_BATCHES = "Completed batches"

@JvmField
val SCREEN_RECORDED_HOME = "Recorded Home"

/**
 * The bare Leaderboard route reports this goal-level name, not the practice or quiz leaderboard
 * names below.
 */
@JvmField
val SCREEN_GOAL_LEVEL_LEADERBOARD = "Goal Level Leaderboard"

@JvmField
val SCREEN_GOAL_COMBAT_LEADERBOARD = "Goal Combat Leaderboard"

@JvmField
val SCREEN_ONBOARDING_GOAL_SELECTION = "Onboarding Goal Selection"

/**
 * Equal to SCREEN_SEE_ALL_PRACTICE, so comparing a reported name against this constant also
 * succeeds for events sent with that one.
 */
@JvmField
val SCREEN_PRACTICE_SEE_ALL_DPP = "See all practice"

@JvmField
val SCREEN_PLANNER = "Planner"

@JvmField
val SCREEN_PLANNER_EVENT_BS = "Planner Event - BS"

@JvmField
val SCREEN_BUILD_PLANNER_HOME = "Build Planner Home"

@JvmField
val SCREEN_BUILD_PLANNER_EDUCATOR_SEARCH = "Build Planner Educator Search"

@JvmField
val SCREEN_ADD_COURSE_PLANNER_INTRO_BS = "Add Course Planner Intro BS"

@JvmField
val SCREEN_ADD_COURSE_PLANNER_DATE = "Add Course Planner Date"

@JvmField
val SCREEN_ADD_COURSE_PLANNER_TIME = "Add Course Planner Time"

@JvmField
val SCREEN_ADD_COURSE_PLANNER_DAYS = "Add Course Planner Days"

@JvmField
val SCREEN_ADD_COURSE_PLANNER_PREFERENCE = "Add Course Planner Preference"

@JvmField
val SCREEN_PRACTICE_HOME = "Practice Home"
/**
 * The PracticeTopic route reports this name, and the Practice route reports SCREEN_PRACTICE.
 */
@JvmField
val SCREEN_PRACTICE_TOPIC = "Practice Topic"

@JvmField
val SCREEN_EDUCATOR_LEVEL = "Educator Level"

@JvmField
val SCREEN_RECAP_PREFERENCES = "Recap Preferences"

@JvmField
val SCREEN_PRACTICE_REMINDER = "Practice Reminder"

/**
 * The PracticeSetDailyGoal route reports this name. The PracticeStreak and PracticeLeaderboard
 * routes report the two names that follow.
 */
@JvmField
val SCREEN_PRACTICE_DAILY_GOAL = "Practice Daily Goal"

@JvmField
val SCREEN_PRACTICE_STREAK = "Practice Streak"

@JvmField
val SCREEN_PRACTICE_LEADERBOARD = "Practice Leaderboard"

/**
 * The QuizGamificationSummaryScreen route reports this name.
 */
@JvmField
val SCREEN_QUIZ_LEADERBOARD = "Quiz Leaderboard"

/**
 * The UserFeedScreen route reports this name.
 */
@JvmField
val SCREEN_QUICK_COURSES = "Quick Courses"

/**
 * The text is 'Quiz History' although the constant is named QUICK. The SeeAllQuizStatsScreen route
 * reports it.
 */
@JvmField
val SCREEN_QUICK_HISTORY = "Quiz History"

/**
 * The PracticeStatsScreen route reports this performance-report name.
 */
@JvmField
val SCREEN_PRACTICE_PERFORMANCE_REPORT = "Practice Performance Report"

/**
 * The PlusTestSeriesList route reports this shorter 'Test Series' text, not
 * SCREEN_TEST_SERIES_LIST's 'Test Series List'.
 */
@JvmField
val SCREEN_TEST_SERIES = "Test Series"

@JvmField
val SCREEN_ACHIEVEMENTS = "Achievements"

@JvmField
val SCREEN_PROFILE_GOAL_HAT_BS = "Profile Hat - BS"

@JvmField
val SCREEN_ACHIEVEMENTS_HAT_BS = "Achievements Hat - BS"

@JvmField
val SCREEN_PROFILE_GOAL_SELECTION_BS = "Profile Goal Selection - BS"

@JvmField
val SCREEN_PROFILE_EXAM_SELECTION_BS = "Profile Exam Selection - BS"

@JvmField
val SCREEN_PROFILE_LANGUAGE_SELECTION_BS = "Profile Language Selection - BS"

@JvmField
val SCREEN_COMMUNITY = "Community"

@JvmField
val SCREEN_TEST_SERIES_DETAILS = "Test Series Details"

@JvmField
val SCREEN_TEST_DETAILS = "Test Details"

@JvmField
val SCREEN_TEST_FULL_SCHEDULE = "Test Full Schedule"

@JvmField
val SCREEN_BATCH_GROUP_ENROLLMENTS = "Batch Group - Enrollments"

@JvmField
val SCREEN_TOPIC_GROUP_HOME_FEED = "Topic Group Home Feed"

/**
 * The PlusTopic route reports this name, and PlusTopicTopologyCourses reports
 * SCREEN_TOPIC_LEVEL_COURSES.
 */
@JvmField
val SCREEN_TOPIC_GROUP_DETAILS = "Topic Group Details"

@JvmField
val SCREEN_STORE_MY_PURCHASE = "Store my purchase"

@JvmField
val SCREEN_TEST_SERIES_INTRO = "Test Series Intro"

@JvmField
val SCREEN_TEST_SERIES_LIST = "Test Series List"

@JvmField
val SCREEN_EDUCATOR_PROFILE = "Educator Profile"

/**
 * The plain Profile route reports this user-profile name. SCREEN_PROFILE, whose text is just
 * 'Profile', is not produced by the map, and PlusEducatorProfile reports SCREEN_EDUCATOR_PROFILE
 * above.
 */
@JvmField
val SCREEN_USER_PROFILE = "User Profile"

/**
 * The three PIC names use sentence-case 'Cash payment' text. They stay separate from
 * SCREEN_CASH_PAYMENT's 'Cash Payment', which the CashPaymentLandingScreen route reports.
 */
@JvmField
val PIC_HOME_SCREEN = "Cash payment home screen"

@JvmField
val PIC_DETAILS_SCREEN = "Cash payment details screen"

@JvmField
val PIC_STATUS_SCREEN = "Cash payment status screen"

@JvmField
val LOAN_SETUP_CALL_SCREEN = "Loan Setup Call Screen"

@JvmField
val LOAN_HOME_SCREEN = "Loan Home Screen"

@JvmField
val LOAN_SUCCESS_SCREEN = "Loan success screen"

@JvmField
val PIP_HOME_SCREEN = "PIP home screen"

/**
 * The text reads 'PIP Selection Method Screen', with its words in a different order from the
 * constant name. Matching must follow the text.
 */
@JvmField
val PIP_METHOD_SELECTION_SCREEN = "PIP Selection Method Screen"

@JvmField
val PIP_PART_SELECTION_SCREEN = "PIP Part Selection Screen"

@JvmField
val PIP_PAYMENT_SCREEN = "PIP Payment Screen"

@JvmField
val PIP_PAYMENT_SUCCESS_SCREEN = "PIP Payment Success Screen"

@JvmField
val CONTINUE_WATCHING = "Continue Watching"

@JvmField
val OFFLINE_CENTRE_GLO_LEARNING_MODE_SCREEN = "Offline Centre - GLO Learning Mode"

@JvmField
val OFFLINE_CENTRE_GLO_CITY_LIST_SCREEN = "Offline Centre - GLO City List Screen"

@JvmField
val OFFLINE_CENTRE_SCREEN_FEEDBACK_RATING = "Offline Centre - Feedback Rating"

@JvmField
val SCREEN_COMMUNITY_FEEDBACK = "Community Feedback"

@JvmField
val SCREEN_COMMUNITY_DISABLED = "Community Disabled"

@JvmField
val SCREEN_COMPETE = "Compete"

@JvmField
val SCREEN_COMPETE_SCHOLARSHIP_SCREEN = "Compete - Scholarship Screen"

@JvmField
val SCREEN_COMPETE_FIND_MATCH_SCREEN = "Compete - Find Match screen"

@JvmField
val SCREEN_COMPETE_GAME_PLAY_SCREEN = "Compete - Gameplay Screen"

@JvmField
val SCREEN_COMPETE_RESULT_SCREEN = "Compete - Result Screen"

@JvmField
val SCREEN_COMPETE_RATING_SCREEN = "Compete - Rating Screen"

@JvmField
val SCREEN_COMPETE_END_SCREEN = "Compete - End Screen"

@JvmField
val SCREEN_COMPETE_SOLUTIONS_SCREEN = "Compete - Solutions Screen"

/**
 * Although the constant says rank, the text names a goal-level leaderboard.
 */
@JvmField
val SCREEN_COMPETE_LEADERBOARD_RANK_SCREEN = "Compete - Leaderboard Goal Level Screen"

@JvmField
val SCREEN_COMPETE_LANDING_PAGE = "Compete - Landing Page"

@JvmField
val SCREEN_COMPETE_SPLASH_SCREEN = "Compete - Splash screen"

@JvmField
val SCREEN_COMPETE_FEEDBACK_SCREEN = "Compete - Feedback Screen"

@JvmField
val LMP_PAUSE_MENTORSHIP_CONFIRMATION_FRAGMENT = "LMP - Pause Mentorship Confirmation Fragment"

@JvmField
val SCREEN_IC_QUESTIONNAIRE = "Instant Connect Questionnaire"

@JvmField
val SCREEN_GROUPS = "Groups"

@JvmField
val SCREEN_GLO_SELECTION_PREFERENCE = "GLO Preference Selection"

@JvmField
val SCREEN_RECURRING_FEEDBACK_HOME = "Recurring - Feedback Home"

@JvmField
val SCREEN_RECURRING_CANT_ATTEND_REASONS = "Recurring - Can't Attend Session Reasons"

@JvmField
val SCREEN_GLO_QUESTION = "GLO - Question"

@JvmField
val SCREEN_TOP_EDUCATOR_SEARCH = "Community Top Educator Search"

@JvmField
val SCREEN_GROUPS_CHANGE_FEEDBACK = "Groups - Change Feedback"

@JvmField
val SCREEN_GROUPS_LEAVE_VALUE_PROPS = "Groups - Leave Value Props"

@JvmField
val SCREEN_GROUPS_LEAVE_FEEDBACK = "Groups - Leave Feedback"

@JvmField
val SCREEN_GROUPS_FEED = "Groups - Feed"

@JvmField
val SCREEN_GROUPS_FEED_DETAIL = "Groups - Feed Detail"

@JvmField
val SCREEN_GROUPS_JOIN = "Groups - Join Group"

@JvmField
val SCREEN_GROUPS_LOADING = "Groups - Loading Groups"

/**
 * The six address names, from setup through success, share the 'Address - ' prefix. None of them
 * is a target of the route map.
 */
@JvmField
val SCREEN_ADDRESS_SETUP = "Address - Setup Screen"

@JvmField
val SCREEN_ADDRESS_COLLECTION_FORM = "Address - Collection Form"

@JvmField
val SCREEN_ADDRESS_COLLECTION_NOTES_PREFERENCE = "Address - Collection Notes Preference"

@JvmField
val SCREEN_ADDRESS_CONFIRMATION = "Address - Confirmation Screen"

@JvmField
val SCREEN_ADDRESS_LOADER = "Address - Loader"

@JvmField
val SCREEN_ADDRESS_SUCCESS = "Address - Success Screen"

// Maps React Native route names to the analytics screen names reported for them
val reactNativeRouteToScreenNameMap = hashMapOf(
    "BatchesTopicScreen" to SCREEN_BATCH_CONCEPTS_COVERAGE,
    "BatchesCoursesScreen" to SCREEN_BATCH_CONCEPT_COURSE_DETAILS,
    "BatchesTopicGroupScreen" to SCREEN_BATCH_TOPICS_COVERAGE,
    "BatchesEnrolledScreen" to SCREEN_BATCH_DETAILS,
    "BatchesUnEnrolledScreen" to SCREEN_BATCH_DETAILS,
    "BatchesScheduleScreen" to SCREEN_BATCH_SCHEDULE,
    "FreshDeskAIChatbot" to SCREEN_SUPPORT_CHATBOT,
    "Chatbot" to SCREEN_ASK_A_DOUBT,
    "BrowseScreen" to SCREEN_BROWSE,
    "SyllabusTopicDetails" to SCREEN_SYLLABUS_TOPIC,
    "SyllabusTopicGroup" to SCREEN_SYLLABUS,
    "SyllabusTopicScreen" to SCREEN_SYLLABUS_TOPIC_GROUP,
    "CreditsHistory" to SCREEN_CREDITS,
    "PlusSubscriptionCourseScreen" to SCREEN_COURSE_DETAILS,
    "PlusSubscriptionCourseUnenrolledScreen" to SCREEN_COURSE_DETAILS,
    "PlusSubscriptionReferrals" to SCREEN_REFERRALS,
    "MyContestRating" to SCREEN_COMBAT_RATING,
    "ContestSolutionScreen" to SCREEN_COMBAT_SOLUTIONS,
    "Leaderboard" to SCREEN_GOAL_LEVEL_LEADERBOARD,
    "Contest" to SCREEN_COMBAT,
    "ChooseTopicScreen" to SCREEN_CREATE_QUIZ_TOPIC,
    "CreateQuiz" to SCREEN_CREATE_QUIZ,
    "ChooseQuizSubTopic" to SCREEN_CREATE_QUIZ_SUBTOPIC,
    "ContestLeaderboard" to SCREEN_GOAL_COMBAT_LEADERBOARD,
    "ContestResultsScreen" to SCREEN_COMBAT_PERFORMANCE,
    "SubscriptionPlanSelection" to SCREEN_SUBSCRIPTION_PLAN_SELECTION,
    "BundlePlansSelectionScreen" to SCREEN_SUBSCRIPTION_BUNDLE_PLAN_SELECTION,
    "PaymentSelection" to SCREEN_PAYMENT_SELECTION,
    "CardPayment" to SCREEN_CARD_PAYMENT,
    "EMIBankSelectionV2" to SCREEN_EMI_BANK_PAYMENT,
    "WalletsPaymentSelection" to SCREEN_WALLET_PAYMENT,
    "UPIPayment" to SCREEN_UPI_PAYMENT,
    "CashPaymentLandingScreen" to SCREEN_CASH_PAYMENT,
    "NetbankingPayment" to SCREEN_NETBANKING_PAYMENT,
    "FaqScreen" to SCREEN_HELP_SUPPORT,
    "QuizWaitingScreen" to SCREEN_LIVE_QUIZ_START,
    "LiveQuiz" to SCREEN_LIVE_QUIZ,
    "SavedQuestionsScreen" to SCREEN_SAVED_QUESTIONS,
    "Updates" to SCREEN_UPDATES,
    "Practice" to SCREEN_PRACTICE,
    "PracticeTopic" to SCREEN_PRACTICE_TOPIC,
    "PracticeSetDailyGoal" to SCREEN_PRACTICE_DAILY_GOAL,
    "PracticeStatsScreen" to SCREEN_PRACTICE_PERFORMANCE_REPORT,
    "PracticeLeaderboard" to SCREEN_PRACTICE_LEADERBOARD,
    "SeeAllQuizStatsScreen" to SCREEN_QUICK_HISTORY,
    "QuizGamificationSummaryScreen" to SCREEN_QUIZ_LEADERBOARD,
    "PlusSearch" to SCREEN_SEARCH_RESULTS,
    "UserFeedScreen" to SCREEN_QUICK_COURSES,
    "ProfileCourses" to SCREEN_EDUCATOR_COURSES,
    "EducatorLeaderboard" to SCREEN_EDUCATOR_DEDICATIONS,
    "DedicationsModal" to SCREEN_EDUCATOR_DEDICATIONS,
    "Tests" to SCREEN_TESTS_PRACTICE,
    "PlusGoalEducators" to SCREEN_SEE_ALL_GOAL_EDUCATORS,
    "PlusGoalGenericCoursesScreen" to SCREEN_SEE_ALL_COURSES,
    "Profile" to SCREEN_USER_PROFILE,
    "PlusEducatorProfile" to SCREEN_EDUCATOR_PROFILE,
    "SpecialClassesList" to SCREEN_CLASSES_SEE_ALL,
    "SpecialClassDetails" to SCREEN_SPECIAL_CLASS,
    "Followers" to SCREEN_MY_EDUCATORS,
    "Content" to SCREEN_DOWNLOADS,
    "ManageUpdates" to SCREEN_MANAGE_NOTIFICATIONS,
    "PlusWatchHistory" to SCREEN_HISTORY,
    "PracticeStreak" to SCREEN_PRACTICE_STREAK,
    "BatchesHomeFeedSeeAllScreen" to SCREEN_SEE_ALL_BATCHES,
    "PlusTopic" to SCREEN_TOPIC_GROUP_DETAILS,
    "PlusTopicTopologyCourses" to SCREEN_TOPIC_LEVEL_COURSES,
    "PlusTestSeriesList" to SCREEN_TEST_SERIES,
    "NewSpecialHomeScreen" to SCREEN_FREE_LIVE_CLASSES
)
