/*
 * Searches the Steam store by title and turns the JSON reply into j74 entries tagged STEAM.
 * searchGames skips an empty query and sends one GET with fixed country and language parameters.
 * It closes the response on every path and hands a successful body to parseSearchItems. A body
 * that fails to parse or lacks an items array yields the shared empty k91.k list, and malformed
 * items are dropped one by one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SteamSearchClient {
    /**
     * Group 1 captures the digits after the /app/ segment, for example 620 from .../app/620/.
     */
    public static final rm4 steamUrlPattern = new rm4("store\\.steampowered\\.com/app/(\\d+)", 0);
    /**
     * Matches only strings made entirely of digits: 620 matches, while 620a and the empty string
     * do not.
     */
    public static final rm4 numericIdPattern = new rm4("^\\d+$");
    public static final rr2 jsonParser = rh6.I(new z05((byte) 26));

    public static List parseSearchItems(String responseBody) {
        Object parsed;
        try {
            // Any throw during parsing is caught and wrapped in ep4, which the next step turns
            // into null, so malformed JSON gives the empty list instead of an exception.
            ir2 element = SteamSearchClient.jsonParser.c(responseBody);
            if (element instanceof zr2) {
                parsed = (zr2) element;
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = new ep4(e);
        }
        zr2 jsonObject = (zr2) (parsed instanceof ep4 ? null : parsed);
        if (jsonObject != null) {
            Object itemsElement = jsonObject.get("items");
            zq2 items;
            if (itemsElement instanceof zq2) {
                items = (zq2) itemsElement;
            } else {
                items = null;
            }
            if (items != null) {
                ArrayList destination = new ArrayList<>();
                // An item is kept only if it is an object whose id jr2.f converts and whose name
                // is neither wr2 nor rejected by wo5.q0; tiny_image is optional. For example,
                // {id:7,name:Alpha} becomes an entry with a null image, while {id:8} is dropped.
                for (ir2 item : (List<ir2>) items.k) {
                    j74 entry = null;
                    zr2 itemObject;
                    if (item instanceof zr2) {
                        itemObject = (zr2) item;
                    } else {
                        itemObject = null;
                    }
                    if (itemObject != null) {
                        Object idElement = itemObject.get("id");
                        es2 idPrimitive;
                        if (idElement instanceof es2) {
                            idPrimitive = (es2) idElement;
                        } else {
                            idPrimitive = null;
                        }
                        if (idPrimitive != null) {
                            Long id = null;
                            try {
                                id = jr2.f(idPrimitive);
                            } catch (gr2 e) {
                                // Not a numeric id: the item is skipped.
                            }
                            if (id != null) {
                                long idValue = id;
                                Object nameElement = itemObject.get("name");
                                es2 namePrimitive;
                                if (nameElement instanceof es2) {
                                    namePrimitive = (es2) nameElement;
                                } else {
                                    namePrimitive = null;
                                }
                                if (namePrimitive != null) {
                                    String name;
                                    if (namePrimitive instanceof wr2) {
                                        name = null;
                                    } else {
                                        name = namePrimitive.a();
                                    }
                                    if (name != null && wo5.q0(name)) {
                                        name = null;
                                    }
                                    if (name != null) {
                                        Object imageElement = itemObject.get("tiny_image");
                                        es2 imagePrimitive;
                                        if (imageElement instanceof es2) {
                                            imagePrimitive = (es2) imageElement;
                                        } else {
                                            imagePrimitive = null;
                                        }
                                        // A missing, non-primitive or wr2 tiny_image leaves the
                                        // image null but still keeps the entry.
                                        String image = imagePrimitive != null
                                                ? imagePrimitive instanceof wr2 ? null : imagePrimitive.a()
                                                : null;
                                        entry = new j74(idValue, name, image, i74.STEAM);
                                    }
                                }
                            }
                        }
                    }
                    if (entry != null) {
                        destination.add(entry);
                    }
                }
                return destination;
            }
        }
        // Reached when the body is not an object or has no items array; callers get the same
        // shared k91.k instance that searchGames returns.
        return k91.k;
    }

    public static List searchGames(String query) {
        // Touching the field forces d15 to be initialised.
        xr5 preload = d15.f;
        mx3 httpClient = hc4.q();
        String trimmedQuery = wo5.K0(query).toString();
        int length = trimmedQuery.length();
        k91 emptyList = k91.k;
        // An empty query returns here, before any request is built or sent.
        if (length == 0) {
            return emptyList;
        }
        ah2 httpUrl = new ah2();
        httpUrl.f(null, "https://store.steampowered.com/api/storesearch/");
        ah2 urlBuilder = httpUrl.d().f();
        urlBuilder.c("term", trimmedQuery);
        urlBuilder.c("cc", "us");
        urlBuilder.c("l", "en");
        bh2 url = urlBuilder.d();
        bv0 builder = new bv0();
        builder.k = url;
        builder.q("GET", null);
        eo4 request = new eo4(builder);
        yo4 response = new qk4(httpClient, request).d();
        // The labelled block gives three exits, and each one closes the response. When response.z
        // is false it returns the empty list, on success it returns the parsed list, and on a
        // throw it calls fp2.z with the response and the error before rethrowing.
        unsuccessful: {
            List search;
            try {
                if (!response.z) {
                    break unsuccessful;
                }
                search = parseSearchItems(response.q.l());
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    fp2.z(response, e);
                }
            }
            response.close();
            return search;
        }
        response.close();
        return emptyList;
    }
}
