package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start's palette import step (see Start): "My palettes" opened from MainActivity's settings
 * with the pad (Look, its row), its "Import a palette" row opens the first commit's import sheet;
 * a palette file (-Dpalette=FILE, else a sample) chosen through the system picker (answered by
 * the stand-in documents provider) is shown with its contrast warning and used; a broken file
 * shows the parser's error.
 */
final class StartPaletteImport {
    static void run(Application app) throws Exception {
        String given = System.getProperty("palette");
        File file = given == null || given.isEmpty() ? null : new File(given).getAbsoluteFile();
        if (file == null) {
            file = Files.createTempFile("Sample", ".clamshell-palette").toFile();
            Files.write(file.toPath(), StartSettings.SAMPLE.getBytes(StandardCharsets.UTF_8));
        }
        File broken = Files.createTempFile("Broken", ".clamshell-palette").toFile();
        Files.write(broken.toPath(), "{\"schema\":1,\"name\":\"Broken\"}".getBytes(StandardCharsets.UTF_8));
        try (PaletteListScreen screen = new PaletteListScreen(app)) {
            screen.settle(shown -> shown.contains("Import a palette"));
            screen.click("Import a palette");
            System.out.println("palette import: sheet " + screen.settle(shown -> shown.contains("Choose a file")));
            screen.click("Choose a file");
            System.out.println("palette import: picker " + screen.answerPicker(broken).getAction() + " answered with " + broken.getName());
            System.out.println("palette import: broken file -> " + screen.settle(shown -> shown.size() > 2 && shown.get(2).startsWith("Th")));
            screen.click("Choose a file");
            screen.answerPicker(file);
            System.out.println("palette import: " + file.getName() + " -> " + screen.settle(shown -> shown.contains("Use it")));
            screen.click("Use it");
            System.out.println("palette import: Use it -> " + screen.settle(shown -> shown.contains("Done")));
            screen.click("Done");
            System.out.println("palette import: My palettes shows " + screen.settle(shown -> shown.contains("In use")));
        }
    }
}
