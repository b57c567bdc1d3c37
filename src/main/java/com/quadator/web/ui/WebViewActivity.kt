/*
 * Hosts one web page in a WebView. The launch intent's nav data supplies the URL and title, and
 * the URL is normalised. The page loads only once the view model has supplied an auth token, which
 * is set as a cookie, and a list of whitelisted URLs. Each navigation the page attempts is first
 * checked for payment query flags, then given a redirection decision: let the WebView load it,
 * swallow it, or hand it to app navigation. Back presses walk the web history and, once it is
 * exhausted, may show a one-time exit nudge before closing; goal-switch results from the view
 * model send the user home or show a toast.
 */
package com.quadator.web.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payincash_api.PICNavigation
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.subscriptions.api.SubscriptionsNavigation
import com.quadator.web.R
import com.quadator.web.api.WebNavData
import com.quadator.web.constant.ReDirectionType
import com.quadator.web.data.GoalSwitchStates
import com.quadator.web.data.RedirectionData
import com.quadator.web.databinding.ActivityWebviewBinding
import com.quadator.web.helper.getMWebURL
import com.quadator.web.helper.isPaymentMethodDeeplink
import com.quadator.web.helper.normalizeURL
import com.quadator.web.helper.WebViewRedirectionHelper
import com.quadator.web.viewmodel.WebViewViewModel
import java.net.URLDecoder
import javax.inject.Inject

/**
 * The order in onCreate matters. setNavData fixes pageUrl before setUpUI validates it, and
 * setUpWebView installs both clients before the zipped observer first calls loadURL. The class is
 * open, and populateNavData can be overridden to take nav data from somewhere other than the
 * intent.
 */
open class WebViewActivity : UnAnalyticsAppCompatActivity() {

    /**
     * Set to null in onDestroy. Every view access goes through safe calls, so WebView callbacks
     * arriving after destruction do nothing.
     */
    private var binding: ActivityWebviewBinding? = null
    private var navData: WebNavData? = null
    private var screenTitle: String? = null
    /**
     * Stays empty when the nav data has no URL or normalising it throws. URLUtil.isValidUrl
     * rejects the empty string, so setUpUI then shows the error sheet instead of loading.
     */
    private var pageUrl: String = ""
    /**
     * Set after the first onPageFinished and never reset. Until then, a redirect that leaves the
     * WebView also closes the activity, so no empty screen is left behind.
     */
    private var isPageLoaded: Boolean = false
    /**
     * Shared by handleBackPress and close_web_view links, so the exit nudge opens at most once per
     * activity instance.
     */
    private var backPressCount: Int = 0
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            // Uses the page URL, the requested URL and the whitelist, which is an empty list until
            // the view model has delivered it.
            val data = RedirectionData(
                pageUrl,
                request.url.toString(),
                viewModel.whiteListedUrlsResponseLiveData.value
                    ?: listOf(),
            )
            // Returning true stops the WebView from loading the request. Only the WHITELISTED_URL
            // branch replaces this value.
            var result = true
            try {
                // Payment links take priority: when one is handled here, the redirection helper is
                // never consulted.
                if (setPaymentRedirection(request.url)) {
                    return true
                }
            } catch (e: Exception) {
                // Failures while parsing payment links fall through to the regular redirection handling
            }
            // When app redirection is enabled in the nav data, every URL is treated as whitelisted
            // and the helper is skipped.
            val redirectionState = if (navData?.enableAppRedirection.isTrue()) {
                ReDirectionType.WHITELISTED_URL
            } else {
                webViewRedirectionHelper.handleRedirection(this@WebViewActivity, data)
            }
            UnLog.d("UnWebView", "redirection $data")
            UnLog.d("UnWebView", "redirection state $redirectionState")
            when (redirectionState) {
                ReDirectionType.WHITELISTED_URL -> {
                    // The default WebViewClient returns false here, so the WebView loads the URL
                    // itself.
                    result = super.shouldOverrideUrlLoading(view, request)
                }

                ReDirectionType.IN_APP -> {
                    if (!isPageLoaded) finish()
                }

                else -> {
                    // The comparison is case-sensitive, so a scheme like "TEL" or a missing scheme
                    // goes to goToScreenWithURL instead of an external app.
                    if (!request.url.scheme.equals("tel", ignoreCase = false) &&
                        !request.url.scheme.equals("mailto", ignoreCase = false)
                    ) {
                        appNavigationInterface.goToScreenWithURL(
                            this@WebViewActivity,
                            ScreenNavData(request.url.toString())
                        )
                        if (!isPageLoaded) finish()
                    } else {
                        appNavigationInterface.openSupportedAppForTheUrl(
                            this@WebViewActivity,
                            request.url.toString()
                        )
                    }
                }
            }

            return result
        }

        // Together with onProgressChanged reaching 100, this is where the header spinner and
        // loader animation stop; onPageStarted restarts them.
        override fun onPageFinished(view: WebView?, url: String?) {
            binding?.apply {
                header.setLoading(false)
                loader.stopAnimation()
            }
            UnLog.d("UnWebView", "Page Finished for url:$url")
            isPageLoaded = true
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding?.apply {
                header.setLoading(true)
                loader.playAnimation()
            }
            UnLog.d("UnWebView", "Page Loading Started for url:$url")
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Only failures of the main page URL are logged; errors on subresources such as images
            // or scripts are ignored.
            if (request.url.toString() == pageUrl) {
                UnLog.d("UnWebView", "Received Http Error loading url $pageUrl", true)
            }
        }

        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?,
        ): Boolean {
            // When our own WebView's renderer crashes or is killed, the dead WebView is removed and
            // destroyed and the activity closes; returning true keeps the app alive. In every other
            // case the default applies, which returns false and ends the app process.
            if (view != null && view == binding?.webView) {
                if (detail?.didCrash() == true) {
                    UnLog.d("UnWebView", "Webview Crashed while loading $pageUrl", true)
                } else {
                    UnLog.d("UnWebView", "Webview renderer killed while loading $pageUrl", true)
                }
                (view.parent as? ViewGroup)?.removeView(view)
                view.destroy()
                finish()
                return true
            }
            return super.onRenderProcessGone(view, detail)
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (newProgress == 100) {
                binding?.apply {
                    header.setLoading(false)
                    loader.stopAnimation()
                }
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback,
        ) {
            // The third argument is false, so the grant is not remembered and the WebView asks
            // again on later requests.
            callback.invoke(origin, isPageOrigin(origin), false)
        }
    }

    private fun isPageOrigin(origin: String?): Boolean {
        if (origin.isNullOrEmpty()) return false
        val requested = Uri.parse(origin)
        val page = Uri.parse(pageUrl)
        return !requested.host.isNullOrEmpty() &&
            requested.scheme.equals(page.scheme, ignoreCase = true) &&
            requested.host.equals(page.host, ignoreCase = true) &&
            requested.port == page.port
    }

    @Inject
    lateinit var viewModel: WebViewViewModel

    @Inject
    lateinit var webViewRedirectionHelper: WebViewRedirectionHelper

    @Inject
    lateinit var picNavigation: PICNavigation

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    @Inject
    lateinit var appNavigationInterface: AppNavigationInterface

    @Inject
    lateinit var subscriptionsNavigation: SubscriptionsNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setNavData(navData = populateNavData())
        setUpUI()
        setupObservers()
    }

    /**
     * A null URL changes nothing, leaving pageUrl empty. Payment links hide the header and show
     * the loader in its place.
     */
    fun setUpURL(url: String?) {
        url?.let {
            viewModel.setPaymentLink(isPaymentMethodDeeplink(it))
            binding?.header?.showIf(!viewModel.isPaymentLink())
            binding?.loader?.showIf(viewModel.isPaymentLink())
            try {
                // Normalises first, then converts to the mobile web URL, passing the
                // app-redirection flag (false when nav data is absent). If either step throws,
                // pageUrl keeps its previous value.
                pageUrl = it.normalizeURL().getMWebURL(navData?.enableAppRedirection ?: false)
                UnLog.d("UnWebView", "final url:$pageUrl")
            } catch (e: Exception) {
                UnLog.d("UnWebView", "failure while setting up url $pageUrl", e, true)
            }
        }
    }

    /**
     * Both non-null states reset the view model's goal switch after being handled; a null state is
     * ignored.
     */
    fun setupObservers() {
        viewModel.goalSwitchStates.observe(this@WebViewActivity) { state ->
            when (state) {
                is GoalSwitchStates.Success -> {
                    onSuccessHomeSwitchGoal(state.goalUid)
                }

                is GoalSwitchStates.Error -> {
                    onFailHomeSwitchGoal()
                }

                null -> {}
            }
        }
    }

    /**
     * The repository decides from the goal UID whether the home screen should redirect to icons.
     */
    fun onSuccessHomeSwitchGoal(goalUid: String?) {
        miscHelperInterface.gotoHomePostPayment(
            this,
            viewModel.commonRepository.shouldRedirectToIcons(goalUid)
        )
        viewModel.resetGotoHomeAndSwitchGoal()
    }
    fun onFailHomeSwitchGoal() {
        CommonUtils.showToast(this, getString(R.string.something_went_wrong))
        viewModel.resetGotoHomeAndSwitchGoal()
    }

    /**
     * An invalid pageUrl skips all WebView setup and shows only the exit sheet. Both the header
     * back button and the system back dispatcher route through handleBackPress.
     */
    fun setUpUI() {
        if (URLUtil.isValidUrl(pageUrl)) {
            binding?.apply {
                header.setLoading(true)
                loader.playAnimation()
                header.setOnBackPress {
                    handleBackPress()
                }
            }
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
            loadData()
            setUpWebView()
            // Every emission of the zipped token and whitelist data sets the cookie before calling
            // loadURL, so the request already carries the token.
            zipLiveData(viewModel.authTokenLiveData, viewModel.whiteListedUrlsResponseLiveData).observe(this@WebViewActivity) {
                setUpCookie()
                loadURL()
            }
        } else {
            handleErrorLoadingPage()
        }
    }

    /**
     * Uses the typed API on Android 13 and later. On older versions the result is a safe cast, so
     * an extra of another type gives null.
     */
    open fun populateNavData(): WebNavData? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(WEB_NAV_DATA, WebNavData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(WEB_NAV_DATA) as? WebNavData
        }

    fun setScreenTitle(screenTitle: String?) {
        this.screenTitle = screenTitle
        binding?.header?.setTitle(this.screenTitle ?: "")
    }

    fun setNavData(navData: WebNavData?) {
        this.navData = navData
        setUpURL(navData?.url)
        setScreenTitle(navData?.screenTitle)
    }

    fun loadData() {
        viewModel.makeInitialApiCalls()
    }

    /**
     * Nothing is set when the token is missing or empty. Otherwise the token is stored as an
     * accessToken cookie for a fixed domain with path "/".
     */
    fun setUpCookie() {
        viewModel.authTokenLiveData.value?.let { authToken ->
            if (authToken.isNotEmpty()) {
                val domain = "learning-portal.example"
                val cookieValue = "accessToken=$authToken; path=/; expires=Thu, 1 Jan 2030 00:00:00 -0000"
                val cookieManager = CookieManager.getInstance()
                cookieManager.setCookie(domain, cookieValue)
            }
        }
    }

    /**
     * JavaScript, DOM storage and geolocation are enabled. Geolocation prompts are answered by
     * webChromeClient, which grants only the page's own origin.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setUpWebView() {
        binding?.webView?.apply {
            settings.apply {
                setJavaScriptEnabled(true)
                setDomStorageEnabled(true)
                setGeolocationEnabled(true)
            }
            webViewClient = this@WebViewActivity.webViewClient
            webChromeClient = this@WebViewActivity.webChromeClient
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    fun loadURL() {
        UnLog.d("UnWebView", "Loading URL => $pageUrl")
        UnLog.d(
            "UnWebView",
            "Whitelisted URL Paths => ${viewModel.whiteListedUrlsResponseLiveData.value}",
        )
        binding?.webView?.loadUrl(pageUrl)
    }

    /**
     * The sheet's single Exit button closes the activity.
     */
    fun handleErrorLoadingPage() {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                getString(R.string.something_went_wrong),
                getString(R.string.failed_to_load_url),
                ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                UnComboButtonData.Single(
                    UnButtonData(
                        getString(R.string.Exit),
                        UnButtonNew.ButtonType.PRIMARY,
                    ),
                ),
            ),
        ) {
            finish()
        }
    }

    fun gotoHomeSwitchGoal(goalUid: String) {
        viewModel.gotoHomeAndSwitchGoal(goalUid)
    }

    /**
     * Returns true when the URL was fully handled here, and false to let normal redirection run.
     * Nothing happens unless navigation_reset is true; branches are then tried in order and the
     * first match wins. For example, "?navigation_reset=true&goal_uid=g1" switches to goal g1. If
     * no branch matches, the method falls through and returns false.
     */
    fun setPaymentRedirection(uri: Uri): Boolean {
        // Decodes the whole URL before parsing, so query flags inside an encoded wrapped URL
        // become readable. URLDecoder also turns "+" into a space.
        val decodedUrl = Uri.parse(URLDecoder.decode(uri.toString(), "UTF-8"))
        // getBooleanQueryParameter returns false when the flag is absent or equals "false" or "0";
        // any other value counts as true.
        val isCloseWebView = decodedUrl.getBooleanQueryParameter("navigation_reset", false)
        val showCashIntegration = decodedUrl.getBooleanQueryParameter("show_cash_screen", false)
        val isThankYou = decodedUrl.getBooleanQueryParameter("show_thank_you", false)
        val isCloseWebViewFlag = decodedUrl.getBooleanQueryParameter("close_web_view", false)
        val goalUIDDeepLink = decodedUrl.getQueryParameter("goal_uid")
        val clashUid = decodedUrl.getQueryParameter("clash_uid")
        val orderId = decodedUrl.getQueryParameter("order_id")
        val currentGoal = viewModel.currentGoal
        val currentGoalUid = currentGoal?.uid

        UnLog.d("UnWebView", "query parameter ${decodedUrl.queryParameterNames}")
        if (isCloseWebView) {
            when {
                // Close the web view activity on close
                isCloseWebViewFlag -> {

                    val timeToTriggerExitNudge = viewModel.isSubscriptionExitIntentShownInTheSession()
                    // The nudge needs four things: it has not been shown this session, the nav
                    // data asks for it, the page is a payment link, and it has not been shown by
                    // this activity. Both nudge callbacks close the activity.
                    if(!timeToTriggerExitNudge && (navData?.extraData?.showExitIntent.isTrue() && viewModel.isPaymentLink() && backPressCount < 1)){
                        viewModel.setIsSubscriptionExitIntentShownInTheSession()
                        backPressCount += 1
                        subscriptionsNavigation.openExitNudgeBs(
                            this,
                            navData?.extraData?.goalUid ?: "",
                            navData?.extraData?.goalName ?: "",
                            navData?.extraData?.entityType,
                            navData?.extraData?.entityUid ?: "",
                            navData?.eventsData?.entityUid,
                            navData?.eventsData?.entityTitle,
                            { finish() },
                            { finish() },
                            supportFragmentManager
                        )
                    }else {
                        finish()
                    }
                    return true
                }
                // Start payInCash activity.
                showCashIntegration && !goalUIDDeepLink.isNullOrEmpty() -> {
                    // An empty or missing clash_uid falls back to goal_uid. For example, clash_uid
                    // "" with goal_uid "g" passes "g" twice.
                    picNavigation.gotoPayInCashHomeActivity(
                        this,
                        clashUid.takeIf { !clashUid.isNullOrEmpty() } ?: goalUIDDeepLink,
                        goalUIDDeepLink,
                    )

                    finish()
                    return true
                }
                // Opens the thank-you page but does not finish this activity.
                isThankYou && !orderId.isNullOrEmpty() -> {
                    paymentNavigation.gotoThankYouPage(this, orderId)
                    return true
                }
                // URL has Goal UID, redirect to HOME.
                !goalUIDDeepLink.isNullOrEmpty() -> {
                    gotoHomeSwitchGoal(goalUIDDeepLink)
                    return true
                }
                // Otherwise move to HOME with the current goal
                !currentGoalUid.isNullOrEmpty() -> {
                    gotoHomeSwitchGoal(currentGoalUid)
                    return true
                }
            }
        }

        UnLog.d("UnWebView", "query parameter ${uri.queryParameterNames}")
        return false
    }

    /**
     * Steps back through the WebView's own history first. Closing, or showing the exit nudge,
     * happens only when there is no history left.
     */
    fun handleBackPress() {
        if (canGoBack()) {
            binding?.webView?.goBack()
        } else {
            val timeToTriggerExitNudge = viewModel.isSubscriptionExitIntentShownInTheSession()
            if(!timeToTriggerExitNudge && (navData?.extraData?.showExitIntent.isTrue() && viewModel.isPaymentLink() && backPressCount < 1)){
                viewModel.setIsSubscriptionExitIntentShownInTheSession()
                backPressCount += 1
                subscriptionsNavigation.openExitNudgeBs(
                    this,
                    navData?.extraData?.goalUid ?: "",
                    navData?.extraData?.goalName ?: "",
                    navData?.extraData?.entityType,
                    navData?.extraData?.entityUid ?: "",
                    navData?.eventsData?.entityUid,
                    navData?.eventsData?.entityTitle,
                    { finish() },
                    { finish() },
                    supportFragmentManager
                )
            }else {
                finish()
            }
        }
    }

    /**
     * Clearing the header listener and binding drops the references this activity keeps to its
     * views.
     */
    override fun onDestroy() {
        binding?.header?.setOnBackPress(null)
        binding = null
        super.onDestroy()
    }

    /**
     * Returns false once the binding has been cleared.
     */
    fun canGoBack(): Boolean = binding?.webView?.canGoBack() ?: false

    companion object {
        const val WEB_NAV_DATA = "web_nav_data"
    }
}
