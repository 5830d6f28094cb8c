package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import unnamed.GameEntity;
import unnamed.IgdbClient;
import unnamed.LocalServer;
import unnamed.ScrapeMode;
import unnamed.ScrapeRequestInfo;
import unnamed.ScrapeScope;
import unnamed.ThumbnailRepository;
import unnamed.TitleUtils;

/**
 * The start's Thumbs step (see Start): the libretro thumbnail server as an art source. A local
 * stand-in (stubs/unnamed/LocalServer) serves -Dthumbsdata=DIR if given (laid out as the server:
 * "<system folder>/Named_Boxarts/<name>.png"); else a temporary folder where this step puts, for
 * each scanned game, a box art named as the server names it (the file name without extension, its
 * separators written '_') and one of the game's title in another region. The settings' thumbnail
 * server points at the stand-in; a library scrape (ArtDownloader, the ScrapeWorker) replaces the
 * art, with ScreenScraper not configured (the Scrape step put its settings back), so the covers
 * come from the thumbnails (an IGDB client stored by the Scrape step asks the stand-in too); each
 * game's attempts and cover are printed.
 */
final class StartThumbs {
    static void run(Application app) throws Exception {
        String roms = System.getProperty("roms");
        if (roms == null || roms.isEmpty()) {
            System.out.println("thumbs: no folder given (-Droms=DIR), no games to find box art for");
            return;
        }
        // WorkManager as the earlier steps set it up (the container's scrape manager holds it).
        if (RescanSteps.games(app).isEmpty()) {
            RescanSteps.setFolder(app, new File(roms).getAbsoluteFile());
            RescanSteps.scanAndSync(app);
        }
        List<GameEntity> games = RescanSteps.games(app);
        if (games.isEmpty()) {
            System.out.println("thumbs: the scan found no games");
            return;
        }
        String given = System.getProperty("thumbsdata");
        File root = given != null && !given.isEmpty() ? new File(given).getAbsoluteFile() : Files.createTempDirectory("thumbs").toFile();
        String before = ThumbnailRepository.serverUrl;
        try (LocalServer server = new LocalServer(root)) {
            if (given == null || given.isEmpty()) {
                for (GameEntity game : games) {
                    String folder = (String) ThumbnailRepository.SYSTEM_NAMES.get(game.getSystemId());
                    if (folder == null) continue;
                    File boxarts = new File(root, folder + "/Named_Boxarts");
                    boxarts.mkdirs();
                    String stem = game.getFileName().contains(".") ? game.getFileName().substring(0, game.getFileName().lastIndexOf('.')) : game.getFileName();
                    String name = TitleUtils.SEPARATOR_REGEX.replace(stem, "_");
                    Files.writeString(new File(boxarts, name + ".png").toPath(), "box art of " + name);
                    Files.writeString(new File(boxarts, TitleUtils.SEPARATOR_REGEX.replace(game.getTitle(), "_") + " (Japan).png").toPath(), "box art of " + game.getTitle() + " (Japan)");
                }
                System.out.println("thumbs: stand-in thumbnail server in " + root);
            }
            ThumbnailRepository.serverUrl = server.url();
            // The IGDB client the Scrape step stored asks this stand-in too (it knows no token), not the real service.
            IgdbClient.tokenUrl = server.url() + "oauth2/token";
            IgdbClient.gamesUrl = server.url() + "v4/games";
            ScrapeRequestInfo request = ScrapeSteps.request(app, ScrapeSteps.scrape(app, ScrapeScope.LIBRARY, null, ScrapeMode.REPLACE));
            System.out.println("thumbs: " + request);
            System.out.println("thumbs: " + server.requests("GET").size() + " requests to the stand-in");
            for (GameEntity game : RescanSteps.games(app)) {
                System.out.println("thumbs:   " + game.getSystemId() + "  " + game.getFileName() + "  " + ScrapeSteps.attempts(app, game.getId())
                        + (game.getCoverPath() != null ? "  cover=" + game.getCoverPath() + " (\"" + Files.readString(new File(game.getCoverPath()).toPath()).replaceAll("[^ -~]", "?") + "\")" : ""));
            }
        } finally {
            ThumbnailRepository.serverUrl = before;
            ScrapeSteps.reset();
        }
    }
}
