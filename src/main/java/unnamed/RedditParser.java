/*
 * Turns JSON response text into lists of domain objects and picks one best candidate from such
 * lists. parseChildren does the shared first step: it parses the text with the JSON instance and
 * keeps the objects found in the top-level "data" array. parseMediaItems and parseUsers then map
 * each of those objects to a MediaItem or a User through getStringField and isFlagSet, and drop
 * entries that lack required fields. parseId reads a single object's data.id instead.
 * findBestMatch and pickBestLanguage choose one element from already-parsed lists, by title
 * similarity and by language and style preference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Parses SteamGridDB's JSON answers into games (users) and images (media items). Uses kotlinx.serialization JsonObject/JsonArray.
 */
public abstract class RedditParser {
    /**
     * Shared parser set to ignore unknown keys; both text-parsing paths, parseChildren and
     * parseId, go through it.
     */
    public static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /**
     * Returns the User whose name is most similar to str, or null when list is empty or no name
     * scores at least 0.6. The query is tokenized once, and each user's name is tokenized and
     * scored against it; the pairs keep list order. Example: scores 0.4, 0.75 and 0.9 return the
     * third user, while scores 0.4 and 0.55 return null.
     */
    public static User findBestMatch(String str, List list) {
        ArrayList queryTokens = TitleSimilarity.tokenize(str);
        ArrayList scored = new ArrayList<>(CapacityUtils.capacity(list, 10));
        for (User user : (List<User>) list) {
            Double score = TitleSimilarity.similarity(queryTokens, TitleSimilarity.tokenize(user.name));
            scored.add(new Pair(user, score));
        }
        // Only candidates scoring at least 0.6 are considered
        ArrayList matches = new ArrayList<>();
        int size = scored.size();
        int i = 0;
        while (i < size) {
            Object candidate = scored.get(i);
            i++;
            // The boxed score is read through Number and compared as a primitive, so a score of
            // exactly 0.6 passes.
            if (((Number) ((Pair) candidate).getSecond()).doubleValue() >= 0.6) {
                matches.add(candidate);
            }
        }
        // The highest score wins; of equal scores the first listed.
        Pair best = (Pair) CollectionsKt.maxWithOrNull(matches, (a, b) -> Double.compare((Double) ((Pair) a).getSecond(), (Double) ((Pair) b).getSecond()));
        if (best != null) {
            return (User) best.getFirst();
        }
        return null;
    }

    /**
     * Returns the JSON objects inside the top-level "data" array, in order. An empty list comes
     * back when the text is not an object, lacks "data", has a non-array "data", or throws while
     * parsing. Array entries that are not objects, such as numbers or nested arrays, are skipped.
     */
    public static List<JsonObject> parseChildren(String str) {
        Iterable elements;
        Object failure;
        try {
            JsonElement jsonElementParseToJsonElement = JSON.parseToJsonElement(str);
            JsonArray jsonArray = null;
            JsonObject jsonObject = jsonElementParseToJsonElement instanceof JsonObject ? (JsonObject) jsonElementParseToJsonElement : null;
            JsonElement jsonElement = jsonObject != null ? (JsonElement) jsonObject.get("data") : null;
            if (jsonElement instanceof JsonArray) {
                jsonArray = (JsonArray) jsonElement;
            }
            if (jsonArray != null) {
                elements = jsonArray;
            } else {
                elements = EmptyList2.INSTANCE;
            }
            ArrayList arrayList = new ArrayList();
            for (JsonElement jsonElement2 : (Iterable<JsonElement>) elements) {
                JsonObject jsonObject2 = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
                if (jsonObject2 != null) {
                    arrayList.add(jsonObject2);
                }
            }
            failure = arrayList;
        } catch (Throwable th) {
            // Any exception is captured as a Failure value and turned into the empty list below,
            // so callers never receive a parse error.
            failure = new Failure(th);
        }
        if (!(failure instanceof Failure)) {
            return (List) failure;
        }
        return EmptyList2.INSTANCE;
    }

    /**
     * Returns the text content of a primitive field, or null when the key is missing, holds an
     * object or array, is JSON null, or is blank. Numbers and booleans come back as their text, so
     * 42 gives "42".
     */
    public static String getStringField(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive = null;
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) obj;
        }
        if (jsonPrimitive != null) {
            String content = jsonPrimitive instanceof JsonNull ? null : jsonPrimitive.getContent();
            if (content != null && !StringUtils.isBlank(content)) {
                return content;
            }
        }
        return null;
    }

    /**
     * True only when the field is a primitive whose content is exactly "true". A missing key,
     * "false", "TRUE", 1 or a non-primitive all give false, while the quoted string "true" counts,
     * because the content ignores quoting.
     */
    public static boolean isFlagSet(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive = null;
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) obj;
        }
        if (jsonPrimitive == null) {
            return false;
        }
        return Objects2.areEqual(StringsKt.toBooleanStrictOrNull(jsonPrimitive.getContent()), Boolean.TRUE);
    }

    /**
     * Reads data.id from a response object as a Long. It returns null when any level is missing or
     * of the wrong kind, or when the id is not a whole number, because getLong throws
     * NumberFormatException and that is caught here. Text that cannot be parsed at all also
     * becomes null.
     */
    public static Long parseId(String str) {
        Object result;
        try {
            JsonElement jsonElementParseToJsonElement = JSON.parseToJsonElement(str);
            JsonObject jsonObject = jsonElementParseToJsonElement instanceof JsonObject ? (JsonObject) jsonElementParseToJsonElement : null;
            JsonElement dataElement = jsonObject != null ? (JsonElement) jsonObject.get("data") : null;
            JsonObject dataObject = dataElement instanceof JsonObject ? (JsonObject) dataElement : null;
            JsonElement idElement = dataObject != null ? (JsonElement) dataObject.get("id") : null;
            JsonPrimitive idPrimitive = idElement instanceof JsonPrimitive ? (JsonPrimitive) idElement : null;
            if (idPrimitive != null) {
                try {
                    result = JsonElementKt.getLong(idPrimitive);
                } catch (NumberFormatException unused) {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return (Long) (!(result instanceof Failure) ? result : null);
    }

    /**
     * Builds a MediaItem for each data entry that has a non-blank url and none of the nsfw, humor
     * or epilepsy flags set to true. Other entries are dropped, and the order follows the data
     * array.
     */
    public static ArrayList<MediaItem> parseMediaItems(String str) {
        List<JsonObject> jsonChildren = parseChildren(str);
        ArrayList arrayList = new ArrayList();
        for (JsonObject jsonObject : jsonChildren) {
            MediaItem mediaItem = null;
            if (!isFlagSet(jsonObject, "nsfw") && !isFlagSet(jsonObject, "humor") && !isFlagSet(jsonObject, "epilepsy")) {
                String url = getStringField(jsonObject, "url");
                if (url != null) {
                    Object widthObj = jsonObject.get("width");
                    JsonPrimitive widthPrimitive = widthObj instanceof JsonPrimitive ? (JsonPrimitive) widthObj : null;
                    Integer widthValue;
                    int width;
                    // Width and height fall back to 0 when they are absent, not primitives, or not
                    // integers, so callers see 0 rather than a missing value.
                    if (widthPrimitive != null && (widthValue = JsonElementKt.getIntOrNull(widthPrimitive)) != null) {
                        width = widthValue;
                    } else {
                        width = 0;
                    }
                    int height = 0;
                    Object heightObj = jsonObject.get("height");
                    if (heightObj instanceof JsonPrimitive) {
                        Integer heightValue = JsonElementKt.getIntOrNull((JsonPrimitive) heightObj);
                        if (heightValue != null) {
                            height = heightValue;
                        }
                    }
                    // Style and language stay null when absent or blank; pickBestLanguage treats a
                    // null language as English.
                    String style = getStringField(jsonObject, "style");
                    String language = getStringField(jsonObject, "language");
                    mediaItem = new MediaItem(width, height, url, style, language);
                }
            }
            if (mediaItem != null) {
                arrayList.add(mediaItem);
            }
        }
        return arrayList;
    }

    /**
     * Builds a User from each data entry that has a whole-number id and a non-blank name, skipping
     * entries that lack either. verified is true only for a strict "true" value. The loop ends by
     * returning the list once the iterator is exhausted.
     */
    public static ArrayList<User> parseUsers(String str) {
        Object obj;
        JsonPrimitive jsonPrimitive;
        Iterable jsonChildren = parseChildren(str);
        ArrayList arrayList = new ArrayList();
        Iterator it = jsonChildren.iterator();
        while (true) {
            // Reset on every pass so that a previous entry's verified primitive or User never
            // carries over into the next entry.
            JsonPrimitive jsonPrimitive3 = null;
            User user = null;
            if (!it.hasNext()) {
                return arrayList;
            }
            JsonObject jsonObject = (JsonObject) it.next();
            Object obj2 = jsonObject.get("id");
            if (obj2 instanceof JsonPrimitive) {
                jsonPrimitive = (JsonPrimitive) obj2;
            } else {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                try {
                    // A non-numeric id such as "abc" throws NumberFormatException, and the entry
                    // is then skipped.
                    obj = JsonElementKt.getLong(jsonPrimitive);
                } catch (NumberFormatException unused) {
                    obj = null;
                }
                if (obj != null) {
                    long jLongValue = ((Number) obj).longValue();
                    String stringField = getStringField(jsonObject, "name");
                    if (stringField != null) {
                        Object obj4 = jsonObject.get("verified");
                        if (obj4 instanceof JsonPrimitive) {
                            jsonPrimitive3 = (JsonPrimitive) obj4;
                        }
                        Boolean verifiedValue;
                        boolean verified;
                        if (jsonPrimitive3 == null || (verifiedValue = StringsKt.toBooleanStrictOrNull(jsonPrimitive3.getContent())) == null) {
                            verified = false;
                        } else {
                            verified = verifiedValue;
                        }
                        user = new User(jLongValue, stringField, verified);
                    }
                    if (user != null) {
                        arrayList.add(user);
                    }
                }
            }
        }
    }

    /**
     * Chooses one item from list by a combined score, and the lowest score wins. It returns null
     * for an empty list, and the lone item for a one-item list without scoring it. list2 gives the
     * preferred style order.
     */
    public static MediaItem pickBestLanguage(List<MediaItem> list, List<String> list2) {
        // Throws NullPointerException at once when list2 is null, even if list is empty.
        list2.getClass();
        Iterator iterator = CollectionsKt.withIndex(list).iterator();
        Object next;
        if (!iterator.hasNext()) {
            next = null;
        } else {
            next = iterator.next();
            if (iterator.hasNext()) {
                IndexedValue indexedValue = (IndexedValue) next;
                int index = indexedValue.getIndex();
                MediaItem mediaItem = (MediaItem) indexedValue.getValue();
                String language = mediaItem.language;
                // A null language counts as English, so only a non-null language other than "en"
                // adds the 100 penalty.
                int nonEnglish = language != null && !language.equals("en") ? 1 : 0;
                int styleIndex = list2.indexOf(mediaItem.style);
                // Lowest score wins: English first, then preferred style order, then original position
                int bestScore = (nonEnglish * 100 + (styleIndex < 0 ? list2.size() : styleIndex)) * 10000 + index;
                // Example with list2 = [a, b]. Item 0 has language de and style b, so it scores
                // (100+1)*10000+0 = 1010000. Item 1 has language en and the unlisted style c,
                // which ranks at list2.size() = 2, so it scores (0+2)*10000+1 = 20001. Item 1
                // wins. The tiers stay separate while list2 has under 100 entries and list has
                // under 10000 items.
                do {
                    Object candidate = iterator.next();
                    IndexedValue candidateValue = (IndexedValue) candidate;
                    int candidateIndex = candidateValue.getIndex();
                    MediaItem candidateItem = (MediaItem) candidateValue.getValue();
                    String candidateLanguage = candidateItem.language;
                    int candidateNonEnglish = candidateLanguage != null && !candidateLanguage.equals("en") ? 1 : 0;
                    int candidateStyleIndex = list2.indexOf(candidateItem.style);
                    if (candidateStyleIndex < 0) {
                        candidateStyleIndex = list2.size();
                    }
                    int candidateScore = (candidateNonEnglish * 100 + candidateStyleIndex) * 10000 + candidateIndex;
                    if (bestScore > candidateScore) {
                        next = candidate;
                        bestScore = candidateScore;
                    }
                } while (iterator.hasNext());
            }
        }
        IndexedValue best = (IndexedValue) next;
        if (best != null) {
            return (MediaItem) best.getValue();
        }
        return null;
    }

}
