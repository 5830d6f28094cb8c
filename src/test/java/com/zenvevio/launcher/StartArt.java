package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import unnamed.ArtCandidate;
import unnamed.ArtKind;
import unnamed.ArtStore;
import unnamed.GameEntity;
import unnamed.SteamGridDbClient;
import unnamed.SteamGridDbServer;

/**
 * The start's Art step (see Start): the art picker's sources and store for the first scanned game
 * (the picker's screen is not built). A SteamGridDB stand-in (stubs/unnamed/SteamGridDbServer)
 * answers the game's title with a cover, a hero and a logo, the user's key is stored, and the
 * step lists each kind's candidates, picks the first online cover, then picks a local PNG as the
 * hero as the system picker hands it back (a document of the stand-in provider), and prints the
 * stored art and what the library provider serves for it.
 */
final class StartArt {
    static void run(Application app) throws Exception {
        if (RescanSteps.games(app).isEmpty()) {
            System.out.println("art: no scanned game to pick art for (-Droms=DIR)");
            return;
        }
        GameEntity game = RescanSteps.games(app).get(0);
        long id = game.getId();
        File root = Files.createTempDirectory("sgdb").toFile();
        String before = SteamGridDbClient.baseUrl;
        try (SteamGridDbServer server = new SteamGridDbServer(root, "start-key")) {
            ArtSteps.serveGame(root, server, game.getTitle(), 101, game.getTitle());
            ArtSteps.useKey(app, "start-key");
            System.out.println("art: picker opened for " + game.getSystemId() + ":" + game.getTitle() + " (SteamGridDB stand-in " + server.url() + ")");
            ArtCandidate first = null;
            for (ArtKind kind : new ArtKind[] {ArtKind.COVER, ArtKind.HERO, ArtKind.LOGO}) {
                ArtStore.Search found = ArtSteps.search(app, id, kind);
                System.out.println("art: " + kind.key() + " candidates " + found.candidates + (found.error == null ? "" : ", error: " + found.error));
                if (first == null && !found.candidates.isEmpty()) first = found.candidates.get(0);
            }
            if (first != null) {
                System.out.println("art: picked cover " + first.url + " -> " + ArtSteps.pick(app, id, ArtKind.COVER, first));
            }
            System.out.println("art: SteamGridDB was asked " + server.requests);
        } finally {
            SteamGridDbClient.baseUrl = before;
        }
        File local = File.createTempFile("my-hero", ".png");
        Files.write(local.toPath(), ArtSteps.png(7));
        System.out.println("art: picked file " + local + " as hero -> " + ArtSteps.pickFile(app, id, ArtKind.HERO, local));
        GameEntity stored = RescanSteps.games(app).get(0);
        System.out.println("art: stored cover " + stored.getCoverPath() + ", hero " + stored.getHeroPath() + ", sources " + stored.getMediaSources());
        System.out.println("art: provider covers/" + id + "/thumb serves " + ArtSteps.served(app, id, "thumb").length + " bytes, backdrop "
                + ArtSteps.served(app, id, "backdrop").length + " bytes");
    }
}
