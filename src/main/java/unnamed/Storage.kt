package unnamed

import java.io.File

/** Where downloaded packages go and how one is accepted (ApkInstaller). */
interface Storage {
    fun getUpdatesDir(): File

    @Throws(DownloadException::class)
    fun verifyDownload(file: File, versionCode: Int, packageName: String)
}
