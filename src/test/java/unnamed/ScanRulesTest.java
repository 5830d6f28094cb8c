/*
 * Lays out a temporary ROM folder tree, exposes it as a document tree URI through
 * LocalDocumentsProvider, and scans it with TypedHolder.queryMediaItems against two systems
 * defined only by folders and extensions. The found games are reduced to sorted "id:file" strings,
 * with a disc count where a game has several, and compared in one assertion; a progress callback
 * collects folder names to check the last event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.zenvevio.launcher.LocalDocumentsProvider;
import com.zenvevio.launcher.LocalTrees;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Only the id, folder list and extension list vary between the systems; the other arguments
     * are fixed.
     */
    static SystemDef system(String id, List<String> folders, List<String> extensions) {
        return new SystemDef(611, id, id, null, null, null, folders, extensions, 0, null,
                Collections.emptyList(), null, null, null, null, false, null, null);
    }

    /**
     * Parent folders are made first so nested paths such as "snes/sub/Zelda.smc" can be written;
     * each file gets three bytes so none is empty.
     */
    private void touch(File root, String path) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[] {1, 2, 3});
    }

    @Test
    public void folderScanMatchesSystemFoldersAndExtensions() throws Exception {
        LocalTrees.register();
        File roms = tmp.newFolder("roms");
        // Upper-case folder and extension check that "SNES" and ".SFC" still match the snes
        // system's "snes" and "sfc".
        touch(roms, "SNES/Mario (USA).SFC");
        touch(roms, "snes/readme.txt");
        touch(roms, "snes/.hidden.sfc");
        touch(roms, "snes/sub/Zelda.smc");
        touch(roms, "snes/media/Cover.sfc");
        touch(roms, "psx/Game.cue");
        touch(roms, "psx/Game.bin");
        // Disc 2 is written before Disc 1, yet the expected entry is named after Disc 1, so file
        // creation order does not pick the entry.
        touch(roms, "psx/Epic (USA) (Disc 2).cue");
        touch(roms, "psx/Epic (USA) (Disc 1).cue");
        touch(roms, "other/Stray.sfc");
        List<SystemDef> systems = Arrays.asList(
                system("snes", Collections.singletonList("snes"), Arrays.asList("sfc", "smc")),
                system("psx", Collections.singletonList("psx"), Arrays.asList("cue", "bin")));
        Uri tree = LocalDocumentsProvider.treeUri(roms);
        List<String> events = new ArrayList<>();
        // Each progress update adds its folder name to events; the lambda returns Unit.INSTANCE
        // because it implements a Kotlin function type from Java.
        ScanRelay relay = new ScanRelay(new LogHandle(), new LogHandle(),
                new ScanProgressHost(new ProgressCell(p -> { events.add(p.getFolderName()); return kotlin.Unit.INSTANCE; })));

        List found = new TypedHolder(RuntimeEnvironment.getApplication().getContentResolver())
                .queryMediaItems(tree, systems, relay);

        // A TreeSet sorts the names so the assertion does not depend on scan order.
        TreeSet<String> names = new TreeSet<>();
        for (Object o : found) {
            ChannelGame game = (ChannelGame) o;
            // variant lists the disc files one per line, so a two-line variant reads " 2 discs"; a
            // null variant adds nothing.
            String discs = game.getVariant() == null ? "" : " " + game.getVariant().split("\n").length + " discs";
            names.add(game.getId() + ":" + game.getFileName() + discs);
        }
        // Case-insensitive folders and extensions; dot files, media folders, other folders and a
        // .bin that its cue sheet stands for are left out; the discs of one game make one entry.
        assertEquals("[psx:Epic (USA) (Disc 1).cue 2 discs, psx:Game.cue, snes:Mario (USA).SFC, snes:Zelda.smc]", names.toString());
        // The final progress event carries no folder name.
        assertEquals(null, events.get(events.size() - 1));
    }
}
