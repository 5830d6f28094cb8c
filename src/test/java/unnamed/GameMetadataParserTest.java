/*
 * Checks how GameMetadataParser cleans titles, how it picks one game from a JSON search answer and
 * which of its fields it keeps, and how it extracts an access token. Each assertion pins one rule
 * through a small hand-written JSON string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GameMetadataParserTest {
    @Test
    public void titlesAreCleanedOfBracketsArticleSuffixesDashesAndQuotes() {
        // Bracketed and parenthesised parts are dropped, a trailing ", The" moves to the front,
        // and the dash between parts is removed.
        assertEquals("The Witcher Wild Hunt", GameMetadataParser.normalizeTitle("Witcher, The - Wild Hunt (2015) [GOTY]"));
        // A parenthesised group between two words leaves a single space in its place.
        assertEquals("Doom II", GameMetadataParser.normalizeTitle("Doom(1993)II"));
        assertEquals("The Legend of Zelda", GameMetadataParser.normalizeTitle("Legend of Zelda, The (USA)"));
        // Quotes are removed and runs of spaces collapse to one.
        assertEquals("Say Cheese", GameMetadataParser.normalizeTitle("\"Say\"   Cheese"));
    }

    @Test
    public void searchTakesTheBestMatchingNamedGameAndItsPreferredFields() {
        // The first entry has no name and is never chosen, whatever its other fields hold.
        String answer = "[{\"summary\": \"no name\"},"
                + "{\"name\": \"Tetris Plus\", \"summary\": \"other\"},"
                + "{\"name\": \"Tetris\", \"summary\": \"Blocks.\", \"first_release_date\": 612662400, \"total_rating\": \"120\","
                + " \"genres\": [{\"name\": \"Puzzle\"}, {\"name\": \"Role-playing (RPG)\"}],"
                + " \"involved_companies\": [{\"publisher\": \"true\", \"company\": {\"name\": \"Pub\"}},"
                + "  {\"developer\": \"true\", \"company\": {\"name\": \"Dev\"}}],"
                + " \"cover\": {\"image_id\": \"co1\"}, \"screenshots\": [{\"image_id\": \"sc1\"}, {\"image_id\": \"sc2\"}]},"
                + "{\"name\": \"Tetris\", \"summary\": \"later tie\"}]";
        GameInfo game = GameMetadataParser.searchGame(answer, "Tetris");
        // The exact name beats the partial one; of two equal scores the earlier wins.
        assertEquals("Blocks.", game.summary);
        // first_release_date, given in epoch seconds, becomes the year 1989; a total_rating given
        // as the string 120 comes out as 1.0.
        assertEquals(Integer.valueOf(1989), game.year);
        assertEquals(1.0f, game.rating, 0f);
        // A specific genre beats a generic one, then takes its alias; the developer beats the publisher.
        assertEquals("RPG", game.genre);
        assertEquals("Dev", game.company);
        assertEquals("co1", game.coverId);
        assertEquals("sc1", game.screenshotId);

        GameInfo generic = GameMetadataParser.searchGame("[{\"name\": \"Mario\", \"genres\": [{\"name\": \"Puzzle\"}, {\"name\": \"Adventure\"}],"
                + " \"involved_companies\": [{\"publisher\": \"true\", \"company\": {\"name\": \"Pub\"}}]}]", "Mario");
        // Here Adventure is chosen over Puzzle, and with only a publisher listed, the publisher
        // becomes the company.
        assertEquals("Adventure", generic.genre);
        assertEquals("Pub", generic.company);

        // Nothing alike enough, or no array, gives no game.
        assertNull(GameMetadataParser.searchGame("[{\"name\": \"Completely Different Game\"}]", "Tetris"));
        // A JSON object instead of an array yields null, even when the name matches.
        assertNull(GameMetadataParser.searchGame("{\"name\": \"Tetris\"}", "Tetris"));
        assertEquals("tok", GameMetadataParser.extractAccessToken("{\"access_token\": \"tok\"}"));
        assertNull(GameMetadataParser.extractAccessToken("not json"));
    }
}
