/*
 * Shows a remote document in a WebView through a viewer URL built from a string resource, and lets
 * the user save the original file from the header menu. onCreate injects dependencies, inflates
 * the binding, sets up the header, then posts the first load 500 ms later; onDestroy cancels that
 * load and clears the binding. The header's loading indicator is switched on before loads and off
 * when a page finishes. Saving goes through a bottom sheet, a storage permission check on API 23
 * to 32, then downloadDocument, which names the file, hands it to DownloadManager and may send a
 * local broadcast.
 */
package com.quadator.consumption.unacademyapp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.unacademyapp.databinding.ActivityDocumentViewerBinding
import com.quadator.consumption.unacademyapp.utils.DownloadManager
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem

import java.io.File
import javax.inject.Inject

class DocumentViewerActivity : UnAnalyticsAppCompatActivity() {

    /**
     * Intent extra keys: display and file name, source URL, and an optional local broadcast action
     * sent after a save.
     */
    companion object {
        const val DOCUMENT_NAME = "document_name"
        const val DOCUMENT_URL = "document_url"
        const val DOWNLOAD_BROADCAST_ACTION = "download_broadcast_action"
    }

    /**
     * Set in onCreate and cleared in onDestroy; binding throws if read outside that span.
     */
    private var _binding: ActivityDocumentViewerBinding? = null
    val binding get() = _binding!!

    /**
     * Main-looper handler used only to delay the first page load.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    @Inject lateinit var downloadManager: DownloadManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before downloadManager is used.
        QuadatorApplication.getInstance().getAppComponent().inject(this)
        _binding = ActivityDocumentViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        showLoader(true)

        binding.webView.settings.javaScriptEnabled = true
        // Overview mode with a wide viewport zooms the page out to fit the screen width.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Loads the URL in this same WebView and returns false, so navigation stays inside it
            // with the loader shown.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                showLoader(true)
                url?.let { view.loadUrl(it) }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Reload when the page finished without a title
                if (view != null && view.title == "") {
                    view.reload()
                }
                // Runs after the reload check, so the indicator is hidden even while a reload is
                // starting.
                showLoader(false)
            }
        }

        // The Runnable reads binding, which is why onDestroy removes pending callbacks before
        // clearing it.
        handler.postDelayed({
            binding.webView.loadUrl(getPreviewUrl())
        }, 500L)
    }

    fun setupToolbar() {
        // A missing name shows an empty title.
        val documentName = intent.getStringExtra(DOCUMENT_NAME)?:""
        val moreImageSource = ImageSource.DrawableSource(
            drawable = R.drawable.ic_menu_dots_24,
            tintColor = getColorFromAttr(R.attr.colorIconPrimary)
        )

        binding.header.apply {
            setTitle(documentName)
            setOnBackPress {
                onBackPressed()
            }
            prepareMenu(
                moreImageSource,
                primaryClick = {
                    handleMoreMenuClick()
                }
            )
        }
    }

    fun handleMoreMenuClick() {
        val menuItem = listOf(
            ListItem.Small(
                title = getString(R.string.save_to_device),
                imageStart = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_download_icon,
                    tintColor = getColorFromAttr(R.attr.colorIconPrimary)
                )
            )
        )
        // The chosen item is matched by title text, so both titles must come from the same string
        // resource; taps are ignored once the activity is finishing.
        ActionBottomSheetDialogFragment.make(
            title = getString(R.string.file_actions),
            actionItemList = menuItem,
            function = { item ->
                if (item.title == getString(R.string.save_to_device) && !isFinishing) {
                    // When permission is needed, the download waits for
                    // onRequestPermissionsResult.
                    if (shouldAskForStoragePermission()) {
                        askForStoragePermission()
                    } else {
                        downloadDocument()
                    }
                }
            }
        ).show(supportFragmentManager, "ActionBottomSheetDialogFragment")
    }

    fun getPreviewUrl(): String {
        val originalUrl = intent.getStringExtra(DOCUMENT_URL)
        // The original URL is the format resource's argument.
        return getString(R.string.google_doc_viewer_url, originalUrl)
    }

    fun downloadDocument() {
        // Without a name extra nothing is downloaded, but the broadcast below is still sent if its
        // action exists.
        intent.getStringExtra(DOCUMENT_NAME)?.let { documentName ->
            val documentFilename = File(documentName).run {
                val documentSourceUrl = intent.getStringExtra(DOCUMENT_URL)
                // If the name has no extension, it takes the extension of the URL's last path
                // segment: "notes" with ".../file.pdf" becomes "notes.pdf".
                val urlExtension = documentSourceUrl?.substringBefore('#')?.substringBefore('?')
                    ?.substringAfterLast('/')?.substringAfterLast('.', "")
                // The name's own extension wins: "report.v2" keeps "v2". For
                // ".../file.pdf?x=1#top" the URL part yields "pdf"; a segment with no dot yields
                // "" and the name stays unchanged.
                if (extension.isBlank() && !urlExtension.isNullOrBlank()) "$documentName.$urlExtension" else documentName
            }
            downloadManager.downloadFile(this, intent.getStringExtra(DOCUMENT_URL), documentFilename)
        }
        // Sent right after the hand-off, with only the action and no extras.
        intent.getStringExtra(DOWNLOAD_BROADCAST_ACTION)?.let {
            val broadcastManager = LocalBroadcastManager.getInstance(this)
            broadcastManager.sendBroadcast(Intent(it))
        }
    }

    fun shouldAskForStoragePermission(): Boolean {
        // True only on API 23 to 32 without the grant; below 23 the permission is granted at
        // install, and from 33 it is never requested.
        return Build.VERSION.SDK_INT in Build.VERSION_CODES.M until Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
    }

    fun askForStoragePermission(){
        // The SDK check keeps requestPermissions, added in API 23, out of older releases.
        if (shouldAskForStoragePermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 1001 must match the check in onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // A denied or cancelled request, which gives empty results, does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadDocument()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending first load before binding is cleared.
        handler.removeCallbacksAndMessages(null)
        _binding = null
    }

    fun showLoader(show: Boolean) {
        // Callable only while binding is set.
        binding.header.setLoading(show)
    }
}
