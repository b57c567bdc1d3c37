/*
 * Shows the image whose URL arrives in the launching intent full screen, with a header titled by
 * the image name and a menu whose one action, save to device, downloads the image. A menu tap
 * opens a bottom sheet. Choosing save either asks for write-storage permission with request code
 * 1001, which onRequestPermissionsResult turns back into a download when granted, or downloads
 * straight away. downloadImage fills in a missing file extension from the URL, passes the URL and
 * name to the injected DownloadManager, then sends a local broadcast if the caller supplied an
 * action. The binding exists only between onCreate and onDestroy.
 */
package com.quadator.consumption.unacademyapp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.unacademyapp.databinding.ActivityFullScreenImageBinding
import com.quadator.consumption.unacademyapp.utils.DownloadManager
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem

import java.io.File
import javax.inject.Inject

class FullScreenImageActivity : UnAnalyticsAppCompatActivity() {

    /**
     * Intent extra keys that callers use to pass the image URL, the title and file name, and an
     * optional local broadcast action.
     */
    companion object {
        const val IMAGE_URL = "image_url"
        const val IMAGE_NAME = "image_name"
        const val DOWNLOAD_BROADCAST_ACTION = "download_broadcast_action"
    }

    /**
     * Used unguarded in onCreate, so injection must have filled it before then.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var downloadManager: DownloadManager

    private var _binding: ActivityFullScreenImageBinding? = null
    /**
     * Throws NullPointerException before onCreate inflates the layout or after onDestroy clears
     * it.
     */
    val binding: ActivityFullScreenImageBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityFullScreenImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        imageLoader.load(ImageSource.UrlSource(url = intent.getStringExtra(IMAGE_URL)), binding.imageView)
    }

    fun setupToolbar() {
        // A missing name gives an empty title rather than null.
        val title = intent.getStringExtra(IMAGE_NAME).orEmpty()
        val drawableSource = ImageSource.DrawableSource(
            drawable = R.drawable.ic_menu_dots_24,
            tintColor = getColorFromAttr(R.attr.colorIconPrimary)
        )
        binding.header.run {
            setTitle(title)
            onBackPress = { onBackPressed() }
            // Tapping the dots icon calls handleMoreMenuClick.
            prepareMenu(drawableSource, null, ::handleMoreMenuClick)
        }
    }

    fun handleMoreMenuClick() {
        val listItem = ListItem.Small(
            title = getString(R.string.save_to_device),
            imageStart = ImageSource.DrawableSource(
                drawable = R.drawable.ic_download_24,
                tintColor = getColorFromAttr(R.attr.colorIconPrimary)
            )
        )

        ActionBottomSheetDialogFragment.make(
            title = getString(R.string.file_actions),
            actionItemList = listOf(listItem),
            function = {
                if (it.title == getString(R.string.save_to_device) && !isFinishing) {
                    if (shouldAskForStoragePermission()) {
                        askForStoragePermission()
                    } else {
                        downloadImage()
                    }
                }
            }
        ).show(supportFragmentManager, "ActionBottomSheetDialogFragment")
    }

    fun downloadImage() {
        var fileName = intent.getStringExtra(IMAGE_NAME)
        if (fileName != null) {
            // A name without an extension borrows the extension of the URL's last path segment,
            // e.g. "notes" with ".../b.png" becomes "notes.png".
            val extension: String = File(fileName).extension
            if (extension.isBlank()) {
                // The fragment and query are cut off before the last segment is read, so
                // ".../b.png?x=1#y" gives "png". A segment with no dot gives "", which leaves the
                // name unchanged.
                val urlExtension = intent.getStringExtra(IMAGE_URL)?.substringBefore('#')?.substringBefore('?')
                    ?.substringAfterLast('/')?.substringAfterLast('.', "")
                if (!urlExtension.isNullOrBlank()) {
                    fileName = "$fileName.$urlExtension"
                }
            }
            // Reached only when IMAGE_NAME was supplied; without a name nothing is handed to the
            // download manager.
            downloadManager.downloadFile(this, intent.getStringExtra(IMAGE_URL), fileName)
        }
        // The broadcast is sent whether or not a download was started, and it carries only the
        // action with no extras.
        val downloadBroadcastAction = intent.getStringExtra(DOWNLOAD_BROADCAST_ACTION)
        if (downloadBroadcastAction != null) {
            val intent = Intent(downloadBroadcastAction)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    fun shouldAskForStoragePermission(): Boolean {
        // True only on API 23 to 32 when write access is not yet granted. From 33 (TIRAMISU) this
        // permission is not checked, and below 23 runtime prompts do not apply.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
    }

    fun askForStoragePermission() {
        if (shouldAskForStoragePermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Code 1001 must match the check in onRequestPermissionsResult.
                requestPermissions(arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, such as from a cancelled prompt, or a denial does nothing, so the user
        // has to tap save again.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadImage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the view tree is not held after destruction.
        _binding = null
    }
}
