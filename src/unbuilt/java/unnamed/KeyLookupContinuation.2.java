// The rest of KeyLookupContinuation (src/main/java/unnamed/KeyLookupContinuation.java builds mode 0
// and the create and applyPair of every mode): invokeSuspend's modes 1 and 2, with the import they
// need. See src/unbuilt/reasons.tsv.
/*
import java.io.IOException;

      // invokeSuspend(result), by mode:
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
*/
