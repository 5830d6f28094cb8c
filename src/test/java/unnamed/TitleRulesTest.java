/*
 * Runs plain JUnit checks, with no Android runtime, on the static helpers that parse game file
 * names. They cover revision ranking, the preferred-region lookup, arcade detection by core or
 * system, and turning a file name into display, sort and key forms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class TitleRulesTest {
    @Test
    public void revisionsRankNumbersAboveLetters() {
        // Numbered revisions rank far above lettered ones: Rev 2 gives 201 and v1.1 gives 111,
        // while Rev B gives only 2 and a bare "Revision" gives 0.
        assertEquals(201, RevisionParser.revisionRank("Game (USA) (Rev 2).sfc"));
        assertEquals(111, RevisionParser.revisionRank("Game (v1.1).gba"));
        assertEquals(2, RevisionParser.revisionRank("Game (Rev B).sfc"));
        assertEquals(0, RevisionParser.revisionRank("Game (Revision).sfc"));
        ArrayList<String> preferred = new ArrayList<>(Arrays.asList("europe", "Japan"));
        assertEquals(2, RevisionParser.indexOfFirstMatch(preferred, RevisionParser.regionNames));
        // With an empty preference list the lookup still returns 4, not a not-found value.
        assertEquals(4, RevisionParser.indexOfFirstMatch(new ArrayList<>(), RevisionParser.regionNames));
    }

    @Test
    public void arcadeCoresAndSystems() {
        // Either argument alone is enough: an arcade core with a console system, or a console core
        // with the Arcade system.
        assertTrue(ArcadeDetector.isArcadeCore("FBNeo", "snes"));
        assertTrue(ArcadeDetector.isArcadeCore("snes9x", "Arcade"));
        assertFalse(ArcadeDetector.isArcadeCore("snes9x", "snes"));
    }

    @Test
    public void titlesFromFileNames() {
        // Trace: ", The" moves to the front, and the region, revision and dump tags come off. The
        // sort title drops the article and lowercases the rest, and normalizeKey also strips
        // spaces and punctuation.
        ParsedTitle parsed = GameTitles.parseTitle("Legend of Zelda, The - A Link (USA, Europe) (Rev 1) [!].sfc");
        assertEquals("The Legend of Zelda - A Link", parsed.title);
        assertEquals("legend of zelda - a link", parsed.sortTitle);
        assertEquals(Arrays.asList("USA", "Europe"), parsed.regions);
        assertTrue(parsed.isRevisionOrVariant);
        assertEquals("legendofzeldaalink", GameTitles.normalizeKey(parsed.title));
    }
}
