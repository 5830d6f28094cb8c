/*
 * Holds an immutable set of optional login values for ScreenScraper, IGDB, SteamGridDB and a romm
 * server. It reports for each service whether enough is set to use it, and flattens all fields
 * into a string-keyed map for saving as preferences. Any field may be null, and the no-argument
 * constructor makes every field null, so every has* check then returns false. Equality and hashing
 * cover all eleven fields, so two instances match only when every field matches.
 */
package unnamed;

import java.util.Map;

public final class ApiCredentials {
    public final String screenScraperUser;
    public final String screenScraperPassword;
    public final String igdbClientId;
    public final String igdbClientSecret;
    public final String steamGridDbKey;
    /**
     * Only rommUrl and rommToken are checked by hasRommCredentials; the user, device and
     * remote-url fields are carried along but never required.
     */
    public final String rommUrl;
    public final String rommToken;
    public final String rommUser;
    public final String rommDeviceName;
    public final String rommDeviceId;
    public final String rommRemoteUrl;

    public ApiCredentials(String screenScraperUser, String screenScraperPassword, String igdbClientId,
            String igdbClientSecret, String steamGridDbKey, String rommUrl, String rommToken, String rommUser,
            String rommDeviceName, String rommDeviceId, String rommRemoteUrl) {
        this.screenScraperUser = screenScraperUser;
        this.screenScraperPassword = screenScraperPassword;
        this.igdbClientId = igdbClientId;
        this.igdbClientSecret = igdbClientSecret;
        this.steamGridDbKey = steamGridDbKey;
        this.rommUrl = rommUrl;
        this.rommToken = rommToken;
        this.rommUser = rommUser;
        this.rommDeviceName = rommDeviceName;
        this.rommDeviceId = rommDeviceId;
        this.rommRemoteUrl = rommRemoteUrl;
    }

    public ApiCredentials() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * User and password must both be non-null and rejected by wo5.q0, so one missing half makes
     * the whole service unusable.
     */
    public final boolean hasScreenScraperCredentials() {
        return screenScraperUser != null && !wo5.q0(screenScraperUser)
                && screenScraperPassword != null && !wo5.q0(screenScraperPassword);
    }

    public final boolean hasIgdbCredentials() {
        return igdbClientId != null && !wo5.q0(igdbClientId)
                && igdbClientSecret != null && !wo5.q0(igdbClientSecret);
    }

    /**
     * This is the same test as the other checks, written as a negated or: a null value
     * short-circuits before wo5.q0 is called, so that call never sees null.
     */
    public final boolean hasSteamGridDbKey() {
        return !(steamGridDbKey == null || wo5.q0(steamGridDbKey));
    }

    public final boolean hasRommCredentials() {
        return rommUrl != null && !wo5.q0(rommUrl)
                && rommToken != null && !wo5.q0(rommToken);
    }

    public final Map toPreferenceMap() {
        // Each s34 pairs a fixed key string with one field, in declaration order, and null fields
        // are handed over as they stand. Changing a key string changes the name the value is
        // stored under.
        return qe3.O0(
                new s34("screenscraper_user", screenScraperUser),
                new s34("screenscraper_password", screenScraperPassword),
                new s34("igdb_client_id", igdbClientId),
                new s34("igdb_client_secret", igdbClientSecret),
                new s34("steamgriddb_key", steamGridDbKey),
                new s34("romm_url", rommUrl),
                new s34("romm_token", rommToken),
                new s34("romm_user", rommUser),
                new s34("romm_device_name", rommDeviceName),
                new s34("romm_device_id", rommDeviceId),
                new s34("romm_remote_url", rommRemoteUrl));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiCredentials)) {
            return false;
        }
        ApiCredentials that = (ApiCredentials) other;
        // Compares field by field with fp2.m in declaration order and stops at the first mismatch.
        return fp2.m(screenScraperUser, that.screenScraperUser)
                && fp2.m(screenScraperPassword, that.screenScraperPassword)
                && fp2.m(igdbClientId, that.igdbClientId)
                && fp2.m(igdbClientSecret, that.igdbClientSecret)
                && fp2.m(steamGridDbKey, that.steamGridDbKey)
                && fp2.m(rommUrl, that.rommUrl)
                && fp2.m(rommToken, that.rommToken)
                && fp2.m(rommUser, that.rommUser)
                && fp2.m(rommDeviceName, that.rommDeviceName)
                && fp2.m(rommDeviceId, that.rommDeviceId)
                && fp2.m(rommRemoteUrl, that.rommRemoteUrl);
    }

    @Override
    public final int hashCode() {
        // Uses a multiply-by-31 chain in declaration order, with a null field adding 0, so it
        // agrees with equals. With every field null each step adds 0 and multiplies by 31, so the
        // result is 0, and overflow simply wraps.
        int result = (screenScraperUser == null ? 0 : screenScraperUser.hashCode()) * 31;
        result = (result + (screenScraperPassword == null ? 0 : screenScraperPassword.hashCode())) * 31;
        result = (result + (igdbClientId == null ? 0 : igdbClientId.hashCode())) * 31;
        result = (result + (igdbClientSecret == null ? 0 : igdbClientSecret.hashCode())) * 31;
        result = (result + (steamGridDbKey == null ? 0 : steamGridDbKey.hashCode())) * 31;
        result = (result + (rommUrl == null ? 0 : rommUrl.hashCode())) * 31;
        result = (result + (rommToken == null ? 0 : rommToken.hashCode())) * 31;
        result = (result + (rommUser == null ? 0 : rommUser.hashCode())) * 31;
        result = (result + (rommDeviceName == null ? 0 : rommDeviceName.hashCode())) * 31;
        result = (result + (rommDeviceId == null ? 0 : rommDeviceId.hashCode())) * 31;
        return result + (rommRemoteUrl != null ? rommRemoteUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each e14 call appends the value for the previous label and then the next label, so
        // labels and values alternate. The text starts with Credentials( and lists every field in
        // declaration order.
        StringBuilder builder = e14.u("Credentials(screenScraperUser=", screenScraperUser,
                ", screenScraperPassword=", screenScraperPassword, ", igdbClientId=");
        e14.C(builder, igdbClientId, ", igdbClientSecret=", igdbClientSecret, ", steamGridDbKey=");
        e14.C(builder, steamGridDbKey, ", rommUrl=", rommUrl, ", rommToken=");
        e14.C(builder, rommToken, ", rommUser=", rommUser, ", rommDeviceName=");
        e14.C(builder, rommDeviceName, ", rommDeviceId=", rommDeviceId, ", rommRemoteUrl=");
        return e14.q(builder, rommRemoteUrl, ")");
    }
}
