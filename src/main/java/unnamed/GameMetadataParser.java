/*
 * Parses JSON responses from a game metadata service and picks the game whose title best fits a
 * local title. extractAccessToken and extractErrorMessage each read one non-blank string field
 * from an object root. searchGame turns an array root into GameInfo candidates, scores each name
 * against the local title with TitleSimilarity, and returns the highest-scoring one at or above
 * 0.5. getStringField is the shared reader for every string field, and findCompanyName chooses the
 * credited company. normalizeTitle is separate cleanup for title text and is not called by
 * searchGame.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.text.Regex;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class GameMetadataParser {
   /**
    * Shared default kotlinx Json instance used by every parse in this class.
    */
   public static final Json apiClient = Json.Default;
   /**
    * Anchored at the start. Group 1 is the shortest text before ", The", and group 2 is either a
    * dash with whitespace on both sides or the end of the text, so ", The" elsewhere in a title is
    * left alone.
    */
   public static final Regex articleSuffixPattern = new Regex("^(.*?), The(\\s+-\\s+|$)");
   /**
    * Generic genres skipped on the first pass of the genre choice; their listed order is also the
    * priority order of the fallback pass.
    */
   public static final List ignoredGenres = ListUtils.listOf(new String[]{"Adventure", "Arcade", "Puzzle", "Indie"});
   /**
    * Maps a chosen genre name to a shorter label; names without an entry are kept as they are.
    */
   public static final Map genreAliases = MapUtils.mapOf(new Pair("Role-playing (RPG)", "RPG"), new Pair("Real Time Strategy (RTS)", "Strategy"), new Pair("Turn-based strategy (TBS)", "Strategy"), new Pair("Hack and slash/Beat 'em up", "Beat 'em up"));

   /**
    * Returns null rather than throwing when the text is not JSON, the root is not an object (the
    * cast fails inside the try), or access_token is missing, JSON null or blank.
    */
   public static String extractAccessToken(String response) {
      Object result;
      try {
         JsonElement root = apiClient.parseToJsonElement(response);
         result = getStringField((JsonObject) root, "access_token");
      } catch (Throwable e) {
         result = new Failure(e);
      }

      return (String) (result instanceof Failure ? null : result);
   }

   /**
    * Same contract as extractAccessToken, reading the "message" field instead.
    */
   public static String extractErrorMessage(String response) {
      Object result;
      try {
         JsonElement root = apiClient.parseToJsonElement(response);
         result = getStringField((JsonObject) root, "message");
      } catch (Throwable e) {
         result = new Failure(e);
      }

      return (String) (result instanceof Failure ? null : result);
   }

   /**
    * Returns null when the response does not parse, its root is not an array, or no named game
    * scores at least 0.5 against localTitle.
    */
   public static GameInfo searchGame(String response, String localTitle) {
      Object parsed;
      try {
         JsonElement root = apiClient.parseToJsonElement(response);
         if (root instanceof JsonArray) {
            parsed = (JsonArray) root;
         } else {
            parsed = null;
         }
      } catch (Throwable e) {
         parsed = new Failure(e);
      }

      JsonArray games = (JsonArray) (parsed instanceof Failure ? null : parsed);
      if (games == null) {
         return null;
      }

      // The local title is tokenized once and reused for every candidate's score.
      ArrayList normalizedLocal = TitleSimilarity.tokenize(localTitle);
      ArrayList candidates = new ArrayList();
      Iterator gameIterator = games.iterator();

      while (gameIterator.hasNext()) {
         Object item = gameIterator.next();
         // Array elements that are not objects produce no candidate.
         JsonObject game = item instanceof JsonObject ? (JsonObject) item : null;
         GameInfo info = null;
         if (game != null) {
            Object companiesValue = game.get("involved_companies");
            Iterable companiesArray = companiesValue instanceof JsonArray ? (JsonArray) companiesValue : null;
            // Used when involved_companies or genres is absent or not an array, so the loops below
            // run zero times.
            Iterable empty = EmptyIterable.INSTANCE;
            if (companiesArray == null) {
               companiesArray = empty;
            }

            ArrayList companies = new ArrayList();
            // Only object entries are kept, which findCompanyName relies on when it casts each one
            // to JsonObject.
            for (Object element : companiesArray) {
               if (element instanceof JsonObject) {
                  companies.add(element);
               }
            }

            String title = getStringField(game, "name");
            // A game without a non-blank name is dropped; every other field is optional and stays
            // null when missing.
            if (title != null) {
               String summary = getStringField(game, "summary");

               Object releaseValue = game.get("first_release_date");
               JsonPrimitive release = releaseValue instanceof JsonPrimitive ? (JsonPrimitive) releaseValue : null;
               Integer year = null;
               if (release != null) {
                  Number seconds = null;
                  try {
                     // first_release_date is read as epoch seconds and turned into a UTC calendar
                     // year, e.g. 0 gives 1970 and 946684800 gives 2000.
                     seconds = JsonNodes.parseLong(release);
                  } catch (JsonFormatException e) {
                     // an unparsable date leaves the year unknown
                  }

                  if (seconds != null) {
                     year = Instant.ofEpochSecond(seconds.longValue()).atZone(ZoneOffset.UTC).getYear();
                  }
               }

               Object ratingValue = game.get("total_rating");
               JsonPrimitive ratingPrimitive = ratingValue instanceof JsonPrimitive ? (JsonPrimitive) ratingValue : null;
               Float rating = null;
               if (ratingPrimitive != null) {
                  // total_rating is scaled from 0–100 to 0–1 and clamped: 85.0 gives 0.85, 150
                  // gives 1.0 and -5 gives 0.0. Content that is not a number leaves rating null.
                  Number ratingNumber = StringNumbers.toDoubleOrNull(ratingPrimitive.getContent());
                  if (ratingNumber != null) {
                     rating = MathUtils.clampFloat((float) (ratingNumber.doubleValue() / 100.0), 0.0F, 1.0F);
                  }
               }

               Object genresValue = game.get("genres");
               Iterable genresArray = genresValue instanceof JsonArray ? (JsonArray) genresValue : null;
               if (genresArray == null) {
                  genresArray = empty;
               }

               ArrayList genres = new ArrayList();
               for (Object element : genresArray) {
                  // Genre entries are objects whose non-blank name is collected in response order.
                  String genreName = element instanceof JsonObject ? getStringField((JsonObject) element, "name") : null;
                  if (genreName != null) {
                     genres.add(genreName);
                  }
               }

               // Prefer the first specific genre, then a generic one, then whatever comes first.
               String genre = null;
               int genreCount = genres.size();
               // Example: ["Adventure", "Shooter"] picks "Shooter", the first name not in
               // ignoredGenres.
               for (int i = 0; i < genreCount; i++) {
                  String candidate = (String) genres.get(i);
                  if (!ignoredGenres.contains(candidate)) {
                     genre = candidate;
                     break;
                  }
               }

               if (genre == null) {
                  // Walks ignoredGenres in its own order, so ["Puzzle", "Adventure"] picks
                  // "Adventure" even though "Puzzle" comes first in the response.
                  Iterator ignoredIterator = ignoredGenres.iterator();
                  while (ignoredIterator.hasNext()) {
                     String ignored = (String) ignoredIterator.next();
                     if (genres.contains(ignored)) {
                        genre = ignored;
                        break;
                     }
                  }

                  if (genre == null) {
                     genre = (String) CollectionUtils.firstOrNull(genres);
                  }
               }

               if (genre != null) {
                  // Example: "Real Time Strategy (RTS)" becomes "Strategy".
                  String alias = (String) genreAliases.get(genre);
                  if (alias != null) {
                     genre = alias;
                  }
               }

               // A company flagged as developer wins; a publisher is used only when no developer
               // is found.
               String company = findCompanyName("developer", companies);
               if (company == null) {
                  company = findCompanyName("publisher", companies);
               }

               Object coverValue = game.get("cover");
               JsonObject cover = coverValue instanceof JsonObject ? (JsonObject) coverValue : null;
               // Null when cover is missing, is not an object, or has no non-blank image_id.
               String coverId = cover != null ? getStringField(cover, "image_id") : null;

               Object screenshotsValue = game.get("screenshots");
               JsonArray screenshots = screenshotsValue instanceof JsonArray ? (JsonArray) screenshotsValue : null;
               String screenshotId = null;
               if (screenshots != null) {
                  // Only the first screenshot is read; if it is not an object, screenshotId stays
                  // null.
                  Object firstScreenshot = CollectionUtils.firstOrNull(screenshots);
                  if (firstScreenshot != null) {
                     JsonObject screenshot = firstScreenshot instanceof JsonObject ? (JsonObject) firstScreenshot : null;
                     screenshotId = screenshot != null ? getStringField(screenshot, "image_id") : null;
                  }
               }

               info = new GameInfo(title, summary, year, rating, genre, company, coverId, screenshotId);
            }
         }

         if (info != null) {
            candidates.add(info);
         }
      }

      ArrayList scored = new ArrayList(Iterables.sizeOrDefault(candidates, 10));
      int candidateCount = candidates.size();
      for (int i = 0; i < candidateCount; i++) {
         GameInfo candidate = (GameInfo) candidates.get(i);
         // Each candidate's name is tokenized the same way as the local title and paired with its
         // similarity score.
         Double score = TitleSimilarity.similarity(normalizedLocal, TitleSimilarity.tokenize(candidate.name));
         scored.add(new Pair(candidate, score));
      }

      ArrayList matches = new ArrayList();
      int scoredCount = scored.size();
      for (int i = 0; i < scoredCount; i++) {
         Object entry = scored.get(i);
         // The 0.5 cut-off is inclusive; candidates scoring below it can never be returned.
         if (((Number) ((Pair) entry).getSecond()).doubleValue() >= 0.5) {
            matches.add(entry);
         }
      }

      Iterator matchIterator = matches.iterator();
      Object best;
      if (!matchIterator.hasNext()) {
         best = null;
      } else {
         best = matchIterator.next();
         double bestScore = ((Number) ((Pair) best).getSecond()).doubleValue();
         while (matchIterator.hasNext()) {
            Object next = matchIterator.next();
            double nextScore = ((Number) ((Pair) next).getSecond()).doubleValue();
            // Strict less-than keeps the earliest of equal scores: scores 0.8, 0.9, 0.9 return the
            // second candidate.
            if (Double.compare(bestScore, nextScore) < 0) {
               best = next;
               bestScore = nextScore;
            }
         }
      }

      Pair bestMatch = (Pair) best;
      return bestMatch != null ? (GameInfo) bestMatch.getFirst() : null;
   }

   /**
    * Bracket groups (round or square, without nesting) are removed and the text is trimmed. A
    * leading part ending in ", The" gets its article moved to the front, " - " becomes a space,
    * double quotes are dropped, and whitespace is collapsed and trimmed again. Example: "Witcher,
    * The - Wild Hunt (GOTY)" ends as "The Witcher Wild Hunt".
    */
   public static String normalizeTitle(String title) {
      Pattern brackets = Pattern.compile("\\([^)]*\\)|\\[[^]]*]");
      // Brackets become a space rather than nothing, so words on either side don't join; the extra
      // spaces are collapsed later.
      String withoutBrackets = brackets.matcher(title).replaceAll(" ");
      String trimmed = StringHelpers.trim(withoutBrackets).toString();
      // Moves the article to the front: "Witcher, The - Wild Hunt" becomes "The Witcher - Wild Hunt".
      kotlin.jvm.functions.Function1<kotlin.text.MatchResult, CharSequence> articleMover = m -> "The " + m.getGroupValues().get(1) + m.getGroupValues().get(2);
      String cleaned = StringReplacer.replace(StringReplacer.replace(articleSuffixPattern.replace(trimmed, articleMover), " - ", " "), "\"", "");
      Pattern whitespace = Pattern.compile("\\s+");
      String collapsed = whitespace.matcher(cleaned).replaceAll(" ");
      return StringHelpers.trim(collapsed).toString();
   }

   /**
    * Returns the text of a string, number or boolean value. Returns null when the key is missing,
    * the value is an object or array, it is JSON null, or its text is blank.
    */
   public static String getStringField(JsonObject object, String key) {
      Object value = object.get(key);
      JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
      if (primitive != null) {
         String content;
         if (primitive instanceof JsonNull) {
            content = null;
         } else {
            content = primitive.getContent();
         }

         if (content != null && !StringHelpers.isBlank(content)) {
            return content;
         }
      }

      return null;
   }

   /**
    * Takes the first entry whose field flag reads as true and returns its company's name. If that
    * entry has no company object or name, later entries are not tried and null is returned.
    */
   public static final String findCompanyName(String field, ArrayList involved) {
      JsonObject match = null;
      int count = involved.size();
      for (int i = 0; i < count; i++) {
         JsonObject involvedCompany = (JsonObject) involved.get(i);
         Object flagValue = involvedCompany.get(field);
         JsonPrimitive flag = flagValue instanceof JsonPrimitive ? (JsonPrimitive) flagValue : null;
         // Only content that BooleanParsing reads as TRUE counts; anything it maps to null or
         // false leaves the entry skipped.
         boolean flagged = flag != null && Objects2.areEqual(BooleanParsing.toBooleanOrNull(flag.getContent()), Boolean.TRUE);
         if (flagged) {
            match = involvedCompany;
            break;
         }
      }

      if (match != null) {
         Object companyValue = match.get("company");
         JsonObject company = companyValue instanceof JsonObject ? (JsonObject) companyValue : null;
         if (company != null) {
            return getStringField(company, "name");
         }
      }

      return null;
   }
}
