package com.zenvevio.launcher;

import android.app.Application;
import android.content.Intent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import unnamed.ArtKind;
import unnamed.GameEntity;
import unnamed.SteamGridDbClient;
import unnamed.SteamGridDbServer;

/**
 * The start's Art step (see Start): the art picker (CoverArtPicker.ArtEditor) for the first scanned
 * game, opened in MainActivity as its own code opens it. A SteamGridDB stand-in
 * (stubs/unnamed/SteamGridDbServer) answers the game's title with a cover, a hero and a logo and the
 * user's key is stored; the step prints the picker's screen, clicks the first online cover, opens
 * the picker again on the hero, clicks "From a file" and answers the system picker
 * (ACTION_OPEN_DOCUMENT) with a local PNG as a document of the stand-in provider, then prints the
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
        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        MainActivity activity = home.get();
        int[] closed = new int[1];
        try (SteamGridDbServer server = new SteamGridDbServer(root, "start-key")) {
            ArtSteps.serveGame(root, server, game.getTitle(), 101, game.getTitle());
            ArtSteps.useKey(app, "start-key");
            System.out.println("art: picker opened for " + game.getSystemId() + ":" + game.getTitle() + " (SteamGridDB stand-in " + server.url() + ")");
            ArtSteps.openPicker(activity, id, ArtKind.COVER, closed);
            List<String> screen = HomeSteps.screen(activity);
            screen.forEach(line -> System.out.println("art:   " + line));
            String first = screen.stream().map(String::trim).filter(l -> l.startsWith("[")).findFirst()
                    .map(l -> l.replaceAll("^\\[|\\]( \\(selected\\))?$", "")).orElse(null);
            if (first != null) {
                ArtSteps.click(activity, first);
                ArtSteps.awaitScreen(activity, s -> closed[0] == 1);
                System.out.println("art: clicked the online cover [" + first + "] -> picker closed " + (closed[0] == 1));
            }
            System.out.println("art: SteamGridDB was asked " + server.requests);
        } finally {
            SteamGridDbClient.baseUrl = before;
        }
        File local = File.createTempFile("my-hero", ".png");
        Files.write(local.toPath(), ArtSteps.png(7));
        int before2 = closed[0];
        ArtSteps.openPicker(activity, id, ArtKind.HERO, closed);
        ArtSteps.click(activity, "From a file");
        Intent asked = ArtSteps.answerDocumentPicker(activity, local);
        ArtSteps.awaitScreen(activity, s -> closed[0] > before2);
        System.out.println("art: From a file started " + asked.getAction() + " " + asked.getType() + ", answered " + local + " -> picker closed "
                + (closed[0] > before2));
        ArtSteps.closePicker();
        HomeSteps.stopHome(home);
        GameEntity stored = RescanSteps.games(app).get(0);
        System.out.println("art: stored cover " + stored.getCoverPath() + ", hero " + stored.getHeroPath() + ", sources " + stored.getMediaSources());
        System.out.println("art: provider covers/" + id + "/thumb serves " + ArtSteps.served(app, id, "thumb").length + " bytes, backdrop "
                + ArtSteps.served(app, id, "backdrop").length + " bytes");
    }
}
