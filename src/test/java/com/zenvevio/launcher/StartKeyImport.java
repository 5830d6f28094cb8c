package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import unnamed.ApiCredentials;
import unnamed.CredentialStore;

/**
 * The start's keys import step (see Start): the first commit's keys import sheet opened from
 * MainActivity's settings with the pad (Accounts, its "Import from computer" row); a keys file chosen
 * through the system picker (answered by the stand-in documents provider), a wrong password
 * refused, the right one's keys reviewed and imported; prints the sheet and the stored keys.
 */
final class StartKeyImport {
    static void run(Application app) throws Exception {
        File file = Files.createTempFile("Start", ".clamshell-keys").toFile();
        Files.write(file.toPath(), BackupSteps.keysFile("start-pass", "{\"steamgriddb_key\":\"sg-keys\",\"igdb_client_id\":\"tw-keys\"}")
                .getBytes(StandardCharsets.UTF_8));
        try (KeySheetScreen screen = new KeySheetScreen(app)) {
            System.out.println("keys import: sheet " + screen.shown());
            screen.click("Choose a file");
            System.out.println("keys import: picker " + screen.answerPicker(file).getAction() + " answered with " + file.getName());
            System.out.println("keys import: password step " + screen.settle(shown -> shown.contains("Type the password")));
            screen.type("not-it");
            screen.click("Done");
            System.out.println("keys import: a wrong password -> "
                    + screen.settle(shown -> shown.contains("Wrong password, or the file is damaged")));
            screen.click("Type the password");
            screen.settle(shown -> shown.contains("Set on app-site.example/keys/"));
            screen.type("start-pass");
            screen.click("Done");
            System.out.println("keys import: the right one -> " + screen.settle(shown -> shown.contains("Import these?")));
            screen.click("Import 2");
            System.out.println("keys import: Import 2 -> " + screen.settle(shown -> shown.contains("Imported")));
            ApiCredentials stored = CredentialStore.forContext(app).getCredentials().getValue();
            System.out.println("keys import: stored steamgriddb_key=" + stored.steamGridDbKey + " igdb_client_id=" + stored.igdbClientId);
        }
    }
}
