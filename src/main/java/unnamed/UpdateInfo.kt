package unnamed

import kotlinx.serialization.Serializable

/**
 * One release as the signed release feed lists it: the version, its notes page, the APK to
 * download with its SHA-256, and an optional patch. The code also reads it as UpdateManifest
 * and ReleaseInfo.
 */
@Serializable
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val version: String,
    @JvmField val url: String,
    @JvmField val assetUrl: String? = null,
    @JvmField val assetSha256: String? = null,
    @JvmField val patch: Patch? = null,
) {
    /** A delta download offered beside the full APK. */
    @Serializable
    data class Patch(
        @JvmField val url: String,
        @JvmField val sha256: String,
        @JvmField val size: Long = 0,
    )

    companion object {
        /**
         * copy() with [patch]; the fields whose bit is clear in [keep] (bit 3 the asset URL,
         * bit 4 its hash) are dropped.
         */
        @JvmStatic
        fun withPatch(info: UpdateInfo, patch: Patch?, keep: Int): UpdateInfo = info.copy(
            assetUrl = if (keep and 8 != 0) info.assetUrl else null,
            assetSha256 = if (keep and 16 != 0) info.assetSha256 else null,
            patch = patch,
        )
    }
}
