/*
 * Holds a developer id and password pair with value equality. isComplete reports whether both are
 * non-empty, and toString adds a fixed softname entry that is not stored in any field.
 */
package unnamed;

public final class ScraperCredentials {
    public final String devId;
    public final String devPassword;

    /**
     * Both parts must be non-empty; an empty id or an empty password gives false.
     */
    public final boolean isComplete() {
        return (this.devId.length() > 0 && this.devPassword.length() > 0);
    }

    public final String getDevId() {
        return this.devId;
    }

    public final String getDevPassword() {
        return this.devPassword;
    }

    public final String component1() {
        return this.devId;
    }

    public final String component2() {
        return this.devPassword;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScraperCredentials) {
                ScraperCredentials other = (ScraperCredentials) o;
                if (!Objects2.areEqual(this.devId, other.devId) || !Objects2.areEqual(this.devPassword, other.devPassword)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two strings that equals compares, plus a fixed added term, so equal
        // credentials always hash alike.
        int hash = this.devId.hashCode() * 31;

        return (this.devPassword.hashCode() + hash) * 31 + 1823082715;
    }

    @Override
    public final String toString() {
        String str0 = this.devId;
        String str1 = this.devPassword;
        return CommonUtils.concatFiveStrings("ScreenScraperDev(id=", str0, ", password=", str1, ", softname=Clamshell)");
    }

    /**
     * getClass on each argument makes a null id or password throw NullPointerException here, so
     * the length checks in isComplete never see null.
     */
    public ScraperCredentials(String devId, String devPassword) {
        devId.getClass();
        devPassword.getClass();
        this.devId = devId;
        this.devPassword = devPassword;
    }
}
