/*
 * File and click helpers for downloads and apk installs. One picks a download folder, one takes a
 * file name from a URL, one checks for fast clicks against a single shared timestamp, and one
 * hands an apk to the system installer through a FileProvider URI.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.content.FileProvider
import java.io.File

object FileUtils {
    private var lastClickTime = 0L

    /** 下载目录：应用私有的外部下载目录，没有外部存储时用内部缓存目录 */
    @JvmStatic
    fun getDownloadDir(activity: Activity): File? =
        activity.getExternalFilesDir("download") ?: File(activity.cacheDir, "download").apply { mkdirs() }

    @JvmStatic
    fun getFileName(url: String): String = url.substringAfterLast('/').substringBefore('?')

    /** 500 毫秒内的重复点击 */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime < 500
        // The time is stored even for a fast click, so steady tapping keeps being rejected.
        lastClickTime = now
        return fast
    }

    /** 打开系统安装界面安装 apk */
    @JvmStatic
    fun installApk(context: Context?, path: String) {
        if (context == null) return
        // Needs a FileProvider declared with the authority packageName + ".fileprovider" whose
        // paths cover the file; otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
