package unnamed;

import java.util.Map;

/**
 * The scrape under way as the art settings show it (missing from the first commit; written from
 * ArtSettingsMenu's reads): games done of the total, why it waits (null while it runs), the last
 * game's title and system, whether it restores art from the data folder, finds by source and the
 * source being asked.
 */
public final class ScrapeProgress {
    public final int completed;
    public final int total;
    public final PauseReason pauseReason;
    public final String lastTitle;
    public final String lastSystem;
    public final boolean restoring;
    public final Map foundBySource;
    public final String currentSource;

    public ScrapeProgress(int completed, int total, PauseReason pauseReason, String lastTitle, String lastSystem, boolean restoring, Map foundBySource, String currentSource) {
        this.completed = completed;
        this.total = total;
        this.pauseReason = pauseReason;
        this.lastTitle = lastTitle;
        this.lastSystem = lastSystem;
        this.restoring = restoring;
        this.foundBySource = foundBySource;
        this.currentSource = currentSource;
    }

    /** completed / total, or null before the total is known. */
    public final Float progressFraction() {
        return total > 0 ? Math.min(1.0f, completed / (float) total) : null;
    }
}
