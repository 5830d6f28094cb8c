/*
 * Value object for one launchable app: its package, label, launcher component, owning user, kind,
 * system list, version, install and last-open times, and two flags. equals, hashCode and toString
 * all cover these eleven final fields in declaration order. None of them reads the mutable title
 * and id fields, so two apps that differ only in those compare equal.
 */
package unnamed;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.List;

public final class AndroidApp {
    public final String packageName;
    public final String label;
    public final ComponentName component;
    public final UserHandle user;
    public final ProcessType kind;
    public final List systems;
    public final String versionName;
    public final long installedAt;
    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final Long lastOpenedAt;
    public final boolean hidden;
    public final boolean declaresGame;
    /**
     * label and packageName under the names the library rows read them by (GameListRows: item.title, item.id); the build points
     * those reads at label and packageName (src/main/mapping/AndroidApp.txt), so these two are never read or set.
     */
    public String title;
    public String id;

    public AndroidApp(String packageName, String label, ComponentName component, UserHandle user, ProcessType kind, List systems, String versionName, long installedAt, Long lastOpenedAt, boolean hidden, boolean declaresGame) {
        this.packageName = packageName;
        this.label = label;
        this.component = component;
        this.user = user;
        this.kind = kind;
        this.systems = systems;
        this.versionName = versionName;
        this.installedAt = installedAt;
        this.lastOpenedAt = lastOpenedAt;
        this.hidden = hidden;
        this.declaresGame = declaresGame;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidApp)) {
            return false;
        }
        AndroidApp androidApp = (AndroidApp) obj;
        // label, versionName and lastOpenedAt are compared through Objects2.equal. packageName,
        // component, user and systems call equals on this object's own field, so those four must
        // be non-null. kind is compared by reference.
        return this.packageName.equals(androidApp.packageName) && Objects2.equal(this.label, androidApp.label) && this.component.equals(androidApp.component) && this.user.equals(androidApp.user) && this.kind == androidApp.kind && this.systems.equals(androidApp.systems) && Objects2.equal(this.versionName, androidApp.versionName) && this.installedAt == androidApp.installedAt && Objects2.equal(this.lastOpenedAt, androidApp.lastOpenedAt) && this.hidden == androidApp.hidden && this.declaresGame == androidApp.declaresGame;
    }

    @Override
    public final int hashCode() {
        int i;
        // Each field is folded in with a factor of 31, in the same order that equals checks them,
        // so equal apps get equal hashes; a null versionName or lastOpenedAt adds 0.
        int hashCode = this.packageName.hashCode() * 31;
        String str = this.label;
        int hashCode2 = this.component.hashCode() + PlatformHelpers.hashCombineString(hashCode, 31, str);
        int hashCode3 = ListHashing.combineList((this.kind.hashCode() + ((this.user.hashCode() + (hashCode2 * 31)) * 31)) * 31, 31, this.systems);
        String str2 = this.versionName;
        int hashCombineLong = CommonUtils.hashLong((hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.installedAt);
        Long l = this.lastOpenedAt;
        if (l != null) {
            i = l.hashCode();
        } else {
            i = 0;
        }
        return Boolean.hashCode(this.declaresGame) + PlatformHelpers.hashCombineBoolean((hashCombineLong + i) * 31, 31, this.hidden);
    }

    @Override
    public final String toString() {
        // Prints the eleven fields in declaration order, as in AndroidApp(packageName=...,
        // label=..., component=..., ...); title and id are left out.
        return CommonUtils.buildFiveStrings("AndroidApp(packageName=", this.packageName, ", label=", this.label, ", component=")
                .append(this.component).append(", user=").append(this.user)
                .append(", kind=").append(this.kind).append(", systems=").append(this.systems)
                .append(", versionName=").append(this.versionName).append(", installedAt=").append(this.installedAt)
                .append(", lastOpenedAt=").append(this.lastOpenedAt).append(", hidden=").append(this.hidden)
                .append(", declaresGame=").append(this.declaresGame).append(")").toString();
    }
}
