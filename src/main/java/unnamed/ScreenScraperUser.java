/*
 * Account limits for one ScreenScraper user: an id, a thread cap and two optional daily request
 * counts. Equality and hashing cover all four fields, and both counts may be null.
 */
package unnamed;

public final class ScreenScraperUser {
    public final String id;
    public final int maxThreads;
    public final Integer requestsToday;
    public final Integer maxRequestsPerDay;

    /**
     * id is not null-checked here, but equals and hashCode dereference it, so a null id makes them
     * throw.
     */
    public ScreenScraperUser(String id, int maxThreads, Integer requestsToday, Integer maxRequestsPerDay) {
        this.id = id;
        this.maxThreads = maxThreads;
        this.requestsToday = requestsToday;
        this.maxRequestsPerDay = maxRequestsPerDay;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenScraperUser)) {
            return false;
        }
        ScreenScraperUser screenScraperUser = (ScreenScraperUser) obj;
        if (!this.id.equals(screenScraperUser.id) || this.maxThreads != screenScraperUser.maxThreads || !Objects2.areEqual(this.requestsToday, screenScraperUser.requestsToday) || !Objects2.areEqual(this.maxRequestsPerDay, screenScraperUser.maxRequestsPerDay)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCombine = CommonUtils.hashCombine(this.maxThreads, this.id.hashCode() * 31, 31);
        Integer today = this.requestsToday;
        int i = 0;
        // A null count adds 0 in place of its hash. With both counts null, the result is the
        // combined id-and-thread hash times 31.
        int hashCode = (hashCombine + (today == null ? 0 : today.hashCode())) * 31;
        Integer maxPerDay = this.maxRequestsPerDay;
        if (maxPerDay != null) {
            i = maxPerDay.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "ScreenScraperUser(id=" + this.id + ", maxThreads=" + this.maxThreads + ", requestsToday=" + this.requestsToday + ", maxRequestsPerDay=" + this.maxRequestsPerDay + ")";
    }
}
