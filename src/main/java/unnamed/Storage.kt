package unnamed

import java.io.File

/** Where downloaded packages go and how one is accepted (ApkInstaller). */
interface Storage {
    fun getUpdatesDir(): File

    /** The same folder under the stale-file cleaning's name (AppFileCleaner). */
    fun downloadDir(): File = getUpdatesDir()

    @Throws(DownloadException::class)
    fun verifyDownload(file: File, versionCode: Int, packageName: String)
}
