package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import unnamed.GameEntity;
import unnamed.LocalServer;
import unnamed.ScrapeMode;
import unnamed.ScrapeRequestInfo;
import unnamed.ScrapeScope;

/**
 * The start's Scrape step (see Start): scrapes the scanned games against a local stand-in of the
 * metadata API (stubs/unnamed/LocalServer) through the container's ArtDownloader.requestScrape and
 * the ScrapeWorker, and prints what each game got. The stand-in serves -Dscrapedata=DIR if given
 * (laid out as the API: api2/jeuInfos.php/romnom=FILE, api2/jeuRecherche.php/recherche=TITLE,
 * media files; oauth2/token and v4/games/TITLE for IGDB); else a temporary folder where this step
 * has ScreenScraper describe the first scanned game of each system and IGDB the second, so the
 * run shows both sources and unknown games side by side.
 */
final class StartScrape {
    static void run(Application app) throws Exception {
        String roms = System.getProperty("roms");
        if (roms == null || roms.isEmpty()) {
            System.out.println("scrape: no folder given (-Droms=DIR), no games to scrape");
            return;
        }
        RescanSteps.initWorkManager(app);
        if (RescanSteps.games(app).isEmpty()) {
            RescanSteps.setFolder(app, new File(roms).getAbsoluteFile());
            RescanSteps.scanAndSync(app);
        }
        List<GameEntity> games = RescanSteps.games(app);
        if (games.isEmpty()) {
            System.out.println("scrape: the scan found no games");
            return;
        }
        String given = System.getProperty("scrapedata");
        File root = given != null && !given.isEmpty() ? new File(given).getAbsoluteFile() : Files.createTempDirectory("scrape").toFile();
        try (LocalServer server = new LocalServer(root)) {
            server.requireQuery("ssid", "start");
            ScrapeSteps.useServer(app, server, "start", "start");
            ScrapeSteps.useIgdb(app, server, root);
            if (given == null || given.isEmpty()) {
                // ScreenScraper knows the first game of each system, IGDB the second.
                java.util.Map<String, Integer> seen = new java.util.HashMap<>();
                for (GameEntity game : games) {
                    int n = seen.merge(game.getSystemId(), 1, Integer::sum);
                    if (n == 1) {
                        ScrapeSteps.serveGame(root, server, game.getFileName(), 1000 + seen.size(), game.getTitle(),
                                "About " + game.getTitle() + ".", "1990", ("cover of " + game.getTitle()).getBytes());
                    } else if (n == 2) {
                        Files.writeString(new File(root, "v4/games/" + unnamed.GameMetadataParser.normalizeTitle(game.getTitle())).toPath(),
                                "[{\"name\": \"" + game.getTitle() + "\", \"summary\": \"IGDB on " + game.getTitle() + ".\"}]");
                    }
                }
                System.out.println("scrape: stand-in (ScreenScraper and IGDB) in " + root);
            }
            ScrapeRequestInfo request = ScrapeSteps.request(app, ScrapeSteps.scrape(app, ScrapeScope.LIBRARY, null, ScrapeMode.REPLACE));
            System.out.println("scrape: " + request);
            System.out.println("scrape: " + server.requests("GET").size() + " requests to the stand-in");
            for (GameEntity game : RescanSteps.games(app)) {
                System.out.println("scrape:   " + game.getSystemId() + "  " + game.getTitle() + "  "
                        + ScrapeSteps.attempts(app, game.getId())
                        + (game.getDescription() != null ? "  description=\"" + game.getDescription() + "\" developer=" + game.getDeveloper()
                                + " year=" + game.getReleaseYear() + " rating=" + game.getRating() : "")
                        + (game.getCoverPath() != null ? "  cover=" + game.getCoverPath() + " (" + new File(game.getCoverPath()).length() + " bytes)" : ""));
            }
        } finally {
            ScrapeSteps.reset();
        }
    }
}
