package unnamed;

import java.util.Objects;

/**
 * One notification as the launcher shows it, built by ClamshellNotificationListener from a
 * StatusBarNotification that passed its filter. key is the system's notification key; postTime
 * is compared with the seen map to tell unread items.
 */
public final class NotificationInfo {
    public final String key;
    public final String packageName;
    public final String appLabel;
    public final String title;
    public final String text;
    public final long postTime;
    public final boolean clearable;

    public NotificationInfo(String key, String packageName, String appLabel, String title, String text, long postTime, boolean clearable) {
        this.key = key;
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.title = title;
        this.text = text;
        this.postTime = postTime;
        this.clearable = clearable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationInfo)) {
            return false;
        }
        NotificationInfo other = (NotificationInfo) obj;
        return key.equals(other.key) && packageName.equals(other.packageName) && appLabel.equals(other.appLabel)
                && title.equals(other.title) && text.equals(other.text) && postTime == other.postTime
                && clearable == other.clearable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, packageName, appLabel, title, text, postTime, clearable);
    }

    @Override
    public String toString() {
        return "NotificationInfo(key=" + key + ", packageName=" + packageName + ", appLabel=" + appLabel + ", title="
                + title + ", text=" + text + ", postTime=" + postTime + ", clearable=" + clearable + ")";
    }
}
