package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import unnamed.TitleMatcher;

/** The libretro title matching: which listed names a ROM's file name and title find, in order. */
public class ThumbsRulesTest {
    private static List find(List<String> listed, String fileStem, String title) {
        return TitleMatcher.findMatches(new TitleMatcher(new ArrayList<>(listed)), fileStem, title);
    }

    @Test
    public void separatorsBecomeUnderscoresAndAmpersandMatchesAnd() {
        // ':' and '&' are written '_' in the server's names: the exact name comes first.
        assertEquals(Arrays.asList("Star Wars_ Rogue Squadron", "Star Wars - Rogue Squadron (USA)"),
                find(Arrays.asList("Star Wars - Rogue Squadron (USA)", "Star Wars_ Rogue Squadron"),
                        "Star Wars: Rogue Squadron", "Star Wars: Rogue Squadron"));
        // By key '&' is "and": "Tom & Jerry" finds "Tom and Jerry".
        assertEquals(List.of("Tom and Jerry (USA)"),
                find(Arrays.asList("Tom and Jerry (USA)", "Tomb Raider (USA)"), "Tom & Jerry (U)", "Tom & Jerry"));
    }

    @Test
    public void sameKeyRanksByAskedTagsThenRegionThenRetailThenLength() {
        List<String> listed = Arrays.asList("Tetris (Europe)", "Tetris (USA) (Beta)", "Tetris (World)", "Tetris (USA)", "Tetris (USA) (Rev 1)");
        // No asked tags: usa over world over europe, a beta last, the shorter of equals first.
        assertEquals(Arrays.asList("Tetris (USA)", "Tetris (USA) (Rev 1)", "Tetris (World)", "Tetris (Europe)", "Tetris (USA) (Beta)"),
                find(listed, "Tetris [!]", "Tetris"));
        // An asked revision counts 1, an asked region 6: Europe beats the USA revision.
        assertEquals("Tetris (Europe)", find(listed, "Tetris (Europe) (Rev 1)", "Tetris").get(0));
        assertEquals("Tetris (USA) (Rev 1)", find(listed, "Tetris (Rev 1)", "Tetris").get(0));
        // An asked beta is not penalised.
        assertEquals("Tetris (USA) (Beta)", find(listed, "Tetris (Beta)", "Tetris").get(0));
    }

    @Test
    public void otherKeysNeedThreeQuartersOfTheTitlesWords() {
        List<String> listed = Arrays.asList("Super Mario Bros. 3 (USA)", "Super Mario Bros. (World)", "Mario Paint (USA)");
        // "Super Mario Bros 3 Remix" has no key of the listing: 4 of its 5 words are in the first name.
        assertEquals(List.of("Super Mario Bros. 3 (USA)"), find(listed, "smb3remix", "Super Mario Bros 3 Remix"));
        assertEquals(List.of(), find(listed, "Mario", "Mario"));
    }
}
