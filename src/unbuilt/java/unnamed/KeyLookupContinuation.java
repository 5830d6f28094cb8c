package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves three tasks chosen by mode. Mode 0 checks whether a HomeState list holds the
 * key, mode 1 fetches the key's record, and any other mode fetches its palette.
 */
public final class KeyLookupContinuation extends SuspendLambda implements BiAction {
   public final byte mode;
   public final String key;
   public Object input;

   public KeyLookupContinuation(String key, ValueChannel continuation, byte mode) {
      super(2, continuation);
      this.mode = mode;
      this.key = key;
   }

   @Override
   public final ValueChannel create(ValueChannel continuation, Object value) {
      // Returns a fresh instance with the same key and mode and the value bound as input. This
      // object stays a template and never runs itself.
      switch (this.mode) {
         case 0:
            KeyLookupContinuation lookup = new KeyLookupContinuation(this.key, continuation, (byte)0);
            lookup.input = value;
            return lookup;
         case 1:
            KeyLookupContinuation keyFetch = new KeyLookupContinuation(this.key, continuation, (byte)1);
            keyFetch.input = value;
            return keyFetch;
         default:
            KeyLookupContinuation paletteFetch = new KeyLookupContinuation(this.key, continuation, (byte)2);
            paletteFetch.input = value;
            return paletteFetch;
      }
   }

   @Override
   public final Object applyPair(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            HomeState state = (HomeState)p1;
            // Each call runs its own copy, so input from one call never leaks into another.
            KeyLookupContinuation lookup = (KeyLookupContinuation)this.create((ValueChannel)p2, state);
            return lookup.invokeSuspend(unit);
         case 1:
            CoroutineScope keyScope = (CoroutineScope)p1;
            KeyLookupContinuation keyFetch = (KeyLookupContinuation)this.create((ValueChannel)p2, keyScope);
            return keyFetch.invokeSuspend(unit);
         default:
            CoroutineScope paletteScope = (CoroutineScope)p1;
            KeyLookupContinuation paletteFetch = (KeyLookupContinuation)this.create((ValueChannel)p2, paletteScope);
            return paletteFetch.invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         String key = this.key;
         Object input = this.input;
         switch (this.mode) {
            case 0: {
               HomeState state = (HomeState)input;
               // Rethrows a failed resume result before any work starts.
               ResultKt.throwOnFailure(result);
               List items = state.listItems;
               boolean found = false;
               // An empty list gives false. Otherwise the loop returns false once the list is
               // exhausted, and true on the first key match.
               if (!items.isEmpty()) {
                  Iterator iterator = items.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        return found;
                     }
                  } while(!((DataSource)iterator.next()).getKey().equals(key));
                  found = true;
               }
               return found;
            }
            case 1: {
               CoroutineScope scope = (CoroutineScope)input;
               ResultKt.throwOnFailure(result);
               HttpRequestBuilder builder = new HttpRequestBuilder();
               builder.url("https://launcher.example/api/keys/".concat(key));
               builder.header("Accept", "application/json");
               HttpRequest request = new HttpRequest(builder);
               HttpResponse response;
               try {
                  // Lets the compiler accept the IOException catch below
                  if (false) {
                     throw (IOException)null;
                  }
                  Server server = Server.INSTANCE;
                  // The key fetch uses Server's shared client. The palette branch below uses
                  // PaletteRepository's client.
                  HttpClient client = (HttpClient)Server.client.getValue();
                  response = new HttpCall(client, request).execute();
               } catch (IOException e) {
                  Logger.log("Couldn't reach launcher.example. Check the Wi-Fi, or use the file instead.");
                  return null;
               }
               String body;
               try {
                  // The body is read before the status check so an error response can supply its
                  // own message.
                  body = response.body.readText();
                  if (!response.successful) {
                     Object message;
                     try {
                        // Takes a top-level "message" field. A parse failure is wrapped in Failure
                        // and treated as no message, so a malformed error body still reaches the
                        // fallback text.
                        JsonNode node = (JsonNode)JsonElements.asObject(JsonCodec.DEFAULT_JSON.parseRecord(body)).get("message");
                        if (node != null) {
                           message = JsonElements.asPrimitive(node).getContent();
                        } else {
                           message = null;
                        }
                     } catch (Throwable e) {
                        message = new Failure(e);
                     }
                     String text = (String)(!(message instanceof Failure) ? message : null);
                     // Without a message, a 404 response reads "That code didn't work (error
                     // 404)."
                     throw new IOException(text == null ? "That code didn't work (error " + response.code + ")." : text);
                  }
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     Objects2.closeFinally(response, e);
                  }
               }
               response.close();
               return body;
            }
            default: {
               CoroutineScope scope = (CoroutineScope)input;
               ResultKt.throwOnFailure(result);
               HttpRequestBuilder builder = new HttpRequestBuilder();
               builder.url("https://launcher.example/api/palettes/".concat(key));
               builder.header("Accept", "application/json");
               HttpRequest request = new HttpRequest(builder);
               HttpResponse response;
               try {
                  // Lets the compiler accept the IOException catch below
                  if (false) {
                     throw (IOException)null;
                  }
                  // Same flow as the key fetch, but with the palette endpoint and the palette
                  // client.
                  HttpClient client = (HttpClient)PaletteRepository.paletteStore.getValue();
                  response = new HttpCall(client, request).execute();
               } catch (IOException e) {
                  Logger.log("Couldn't reach launcher.example. Check the Wi-Fi, or use the file instead.");
                  return null;
               }
               String body;
               try {
                  body = response.body.readText();
                  if (!response.successful) {
                     Object message;
                     try {
                        JsonNode node = (JsonNode)JsonElements.asObject(JsonCodec.DEFAULT_JSON.parseRecord(body)).get("message");
                        if (node != null) {
                           message = JsonElements.asPrimitive(node).getContent();
                        } else {
                           message = null;
                        }
                     } catch (Throwable e) {
                        message = new Failure(e);
                     }
                     String text = (String)(!(message instanceof Failure) ? message : null);
                     throw new IOException(text == null ? "That code didn't work (error " + response.code + ")." : text);
                  }
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     Objects2.closeFinally(response, e);
                  }
               }
               response.close();
               return body;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as the IOException above reach the caller unwrapped, even
         // though no throws clause is declared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
