/*
 * Turns JSON response text into game, media and user records. Each entry point parses the text
 * with the shared Json instance, descends through "response" to the object it needs, and reads
 * fields with getStringField, which treats missing, null and blank values alike as null. parseGame
 * builds a ScrapedGame from one game object and uses pickLocalizedText with the region or language
 * preference lists to choose one text among localized variants. A JSON shape that does not match
 * gives null, but text that is not valid JSON still makes the parser throw.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import java.util.Iterator;
import java.util.List;

public abstract class GameJsonParser {
    public static final Json json = Json.Default;
    /**
     * Region preference order for titles and release dates: the first code whose matching entry
     * carries text wins.
     */
    public static final List REGION_CODES = ListUtils.listOf(new String[] { "us", "wor", "eu", "ss", "uk", "jp" });
    /**
     * Language preference order for the synopsis and the genre name, with "en" tried before "us".
     */
    public static final List LANGUAGE_CODES = ListUtils.listOf(new String[] { "en", "us" });

    /**
     * Gives null when element is not an object, when the key is absent, or when the value under it
     * is not an object (an array or a string, say), so callers can chain it without checking the
     * JSON shape.
     */
    public static JsonObject getChildObject(final JsonElement element, final String key) {
        JsonObject object;
        if (element instanceof JsonObject) {
            object = (JsonObject) element;
        } else {
            object = null;
        }
        JsonElement child;
        if (object != null) {
            child = (JsonElement) object.get(key);
        } else {
            child = null;
        }
        if (child instanceof JsonObject) {
            return (JsonObject) child;
        }
        return null;
    }

    /**
     * Expects response.jeu. A missing level and a game that parseGame rejects both give null.
     */
    public static ScrapedGame parseSingleGame(final String jsonString) {
        final JsonObject childObject = getChildObject(json.parseToJsonElement(jsonString), "response");
        if (childObject != null) {
            final JsonObject childObject2 = getChildObject(childObject, "jeu");
            if (childObject2 != null) {
                return parseGame(childObject2);
            }
        }
        return null;
    }

    /**
     * Scans response.jeux in order and returns the first object whose id is present and which
     * parseGame accepts.
     */
    public static ScrapedGame parseFirstGame(final String jsonString) {
        final JsonObject childObject = getChildObject(json.parseToJsonElement(jsonString), "response");
        JsonElement games;
        if (childObject != null) {
            games = (JsonElement) childObject.get("jeux");
        } else {
            games = null;
        }
        JsonArray gameArray;
        if (games instanceof JsonArray) {
            gameArray = (JsonArray) games;
        } else {
            gameArray = null;
        }
        if (gameArray != null) {
            for (JsonElement element : (List<JsonElement>) gameArray) {
                JsonObject candidate;
                if (element instanceof JsonObject) {
                    candidate = (JsonObject) element;
                } else {
                    candidate = null;
                }
                ScrapedGame scrapedGame;
                if (candidate != null) {
                    // A blank or missing id skips the element. An id like "abc" passes this check,
                    // but parseGame returns null for it and the loop moves on. With ids "", "abc"
                    // and "12", the third game is returned.
                    if (getStringField(candidate, "id") == null) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        scrapedGame = parseGame(candidate);
                    } else {
                        scrapedGame = null;
                    }
                } else {
                    scrapedGame = null;
                }
                if (scrapedGame != null) {
                    return scrapedGame;
                }
            }
        }
        return null;
    }

    /**
     * Requires response.ssuser with a non-blank id, and gives null without it.
     */
    public static ScreenScraperUser parseUserInfo(final String jsonString) {
        final JsonObject childObject = getChildObject(json.parseToJsonElement(jsonString), "response");
        Integer none = null;
        if (childObject != null) {
            final JsonObject childObject2 = getChildObject(childObject, "ssuser");
            if (childObject2 != null) {
                final String stringField = getStringField(childObject2, "id");
                if (stringField != null) {
                    final String stringField2 = getStringField(childObject2, "maxthreads");
                    Integer parsedThreads;
                    int maxThreads;
                    // A missing or non-integer maxthreads, for example "2.5", falls back to 1
                    // thread.
                    if (stringField2 != null && (parsedThreads = StringExtensions.toIntOrNull(stringField2)) != null) {
                        maxThreads = parsedThreads;
                    } else {
                        maxThreads = 1;
                    }
                    final String stringField3 = getStringField(childObject2, "requeststoday");
                    // The daily counters have no default: a missing or non-integer value stays
                    // null.
                    Integer requestsToday = stringField3 != null ? StringExtensions.toIntOrNull(stringField3) : null;
                    final String stringField4 = getStringField(childObject2, "maxrequestsperday");
                    Integer maxRequests = stringField4 != null ? StringExtensions.toIntOrNull(stringField4) : none;
                    return new ScreenScraperUser(stringField, maxThreads, requestsToday, maxRequests);
                }
            }
        }
        return null;
    }

    // Returns the "text" of the entry matching the earliest preferred value of key,
    // falling back to the first entry's text.
    public static String pickLocalizedText(final JsonElement element, final String key, final List preferred) {
        JsonArray array;
        if (element instanceof JsonArray) {
            array = (JsonArray) element;
        } else {
            array = null;
        }
        if (array != null) {
            // Non-object array items are dropped first, so neither the preference search nor the
            // first-entry fallback sees them.
            final ArrayList entries = new ArrayList<>();
            for (JsonElement item : (List<JsonElement>) array) {
                JsonObject object;
                if (item instanceof JsonObject) {
                    object = (JsonObject) item;
                } else {
                    object = null;
                }
                if (object != null) {
                    entries.add(object);
                }
            }
            final Iterator iterator = preferred.iterator();
            String text;
            // The outer loop walks the preferences in order, and for each one the inner loop takes
            // only the first entry whose key field equals it. If that entry has no usable text,
            // the next preference is tried, even when a later entry has the same key. Example:
            // preferred ["us","wor"] over [{region:"jp",text:"A"},{region:"wor",text:"B"}] gives
            // "B".
            do {
                if (!iterator.hasNext()) {
                    text = null;
                    break;
                }
                final String wanted = (String) iterator.next();
                final int size = entries.size();
                int index = 0;
                Object match;
                do {
                    if (index >= size) {
                        match = null;
                        break;
                    }
                    match = entries.get(index);
                    index++;
                } while (!Objects2.areEqual(getStringField((JsonObject) match, key), wanted));
                final JsonObject matched = (JsonObject) match;
                if (matched != null) {
                    text = getStringField(matched, "text");
                } else {
                    text = null;
                }
            } while (text == null);
            // No preference produced text, so the text of the first object entry is used. With
            // preferred ["eu"], the example above gives "A", and an empty array gives null.
            if (text == null) {
                final JsonObject first = (JsonObject) CollectionUtils.firstOrNull(entries);
                if (first != null) {
                    return getStringField(first, "text");
                }
                return null;
            }
            return text;
        }
        return null;
    }

    /**
     * Returns the primitive's content only when it is not blank. Numbers and booleans come back as
     * their text, so 42 yields "42".
     */
    public static String getStringField(final JsonObject object, final String key) {
        final Object value = object.get(key);
        JsonPrimitive primitive;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            String content;
            // JsonNull is itself a JsonPrimitive, so it is checked on its own to make a JSON null
            // give null here rather than its text content.
            if (primitive instanceof JsonNull) {
                content = null;
            } else {
                content = primitive.getContent();
            }
            if (content != null && !StringUtils.isBlank(content)) {
                return content;
            }
        }
        return null;
    }

    /**
     * The id must parse as a long, or the whole game is rejected with null. Every other field is
     * optional and becomes null, or an empty list, when absent.
     */
    public static ScrapedGame parseGame(final JsonObject jsonObject) {
        final String stringField = getStringField(jsonObject, "id");
        if (stringField != null) {
            final Long parsedId = StringExtensions.toLongOrNull(stringField);
            if (parsedId != null) {
                final long longValue = parsedId;
                final Object value = jsonObject.get("medias");
                Iterable medias;
                if (value instanceof JsonArray) {
                    medias = (JsonArray) value;
                } else {
                    medias = null;
                }
                // A missing or non-array medias value is treated as empty, so the game still
                // parses with no media.
                final Iterable mediaItems = medias == null ? EmptyList2.INSTANCE : medias;
                final ArrayList list2 = new ArrayList<>();
                for (JsonElement element : (Iterable<JsonElement>) mediaItems) {
                    JsonObject media;
                    if (element instanceof JsonObject) {
                        media = (JsonObject) element;
                    } else {
                        media = null;
                    }
                    MediaEntry mediaEntry;
                    // A media item is kept only when it has both type and url, while region and
                    // format may be null. Kept items stay in array order.
                    if (media != null) {
                        final String type = getStringField(media, "type");
                        if (type != null) {
                            final String region = getStringField(media, "region");
                            final String url = getStringField(media, "url");
                            if (url != null) {
                                final String format = getStringField(media, "format");
                                mediaEntry = new MediaEntry(type, region, url, format);
                            } else {
                                mediaEntry = null;
                            }
                        } else {
                            mediaEntry = null;
                        }
                    } else {
                        mediaEntry = null;
                    }
                    if (mediaEntry != null) {
                        list2.add(mediaEntry);
                    }
                }
                final JsonElement names = (JsonElement) jsonObject.get("noms");
                final List regions = REGION_CODES;
                final String title = pickLocalizedText(names, "region", regions);
                final JsonElement synopsisElement = (JsonElement) jsonObject.get("synopsis");
                final List languages = LANGUAGE_CODES;
                final String synopsis = pickLocalizedText(synopsisElement, "langue", languages);
                final JsonObject childObject = getChildObject(jsonObject, "developpeur");
                final String developer = childObject != null ? getStringField(childObject, "text") : null;
                final JsonObject childObject2 = getChildObject(jsonObject, "editeur");
                String publisher;
                if (childObject2 != null) {
                    publisher = getStringField(childObject2, "text");
                } else {
                    publisher = null;
                }
                final Object value2 = jsonObject.get("genres");
                JsonArray genres;
                if (value2 instanceof JsonArray) {
                    genres = (JsonArray) value2;
                } else {
                    genres = null;
                }
                JsonElement firstGenre;
                String genre;
                // Only the first genre is considered, and its noms array is searched by language,
                // not by region.
                if (genres != null && (firstGenre = (JsonElement) CollectionUtils.firstOrNull(genres)) != null) {
                    JsonObject genreObject;
                    if (firstGenre instanceof JsonObject) {
                        genreObject = (JsonObject) firstGenre;
                    } else {
                        genreObject = null;
                    }
                    genre = pickLocalizedText(genreObject != null ? (JsonElement) genreObject.get("noms") : null, "langue", languages);
                } else {
                    genre = null;
                }
                final JsonObject childObject3 = getChildObject(jsonObject, "joueurs");
                final String players = childObject3 != null ? getStringField(childObject3, "text") : null;
                // The release date is picked by region, the same way as the title.
                final String releaseDate = pickLocalizedText((JsonElement) jsonObject.get("dates"), "region", regions);
                // The year is the first four characters read as an integer: "1994-03-11" gives
                // 1994, "94" gives 94, and "c. 1994" gives null.
                final Integer year = releaseDate != null ? StringExtensions.toIntOrNull(StringUtils.take(4, releaseDate)) : null;
                final JsonObject childObject4 = getChildObject(jsonObject, "note");
                Float rating;
                if (childObject4 != null) {
                    final String ratingText = getStringField(childObject4, "text");
                    if (ratingText != null) {
                        Number number;
                        try {
                            // The text is checked before parsing. A NumberFormatException is still
                            // caught, so a value the check lets through gives a null rating
                            // instead of failing the whole game.
                            if (DecimalChecks.isFloat(ratingText)) {
                                number = Float.parseFloat(ratingText);
                            } else {
                                number = null;
                            }
                        } catch (NumberFormatException ex) {
                            number = null;
                        }
                        // A note of 15 gives 0.75. A note of 25 would give 1.25 and is clamped to
                        // 1.0, and a negative note becomes 0.0.
                        if (number != null) {
                            // Score is out of 20; scale to 0..1.
                            rating = RangeUtils.coerceIn(number.floatValue() / 20.0F, 0.0F, 1.0F);
                        } else {
                            rating = null;
                        }
                    } else {
                        rating = null;
                    }
                } else {
                    rating = null;
                }
                return new ScrapedGame(longValue, title, synopsis, developer, publisher, genre, players, year, rating, list2);
            }
        }
        return null;
    }
}
