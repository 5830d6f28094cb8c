// The rest of FetchCoroutine: its kinds 1, 2, 5 and 9 (journal cache trim and the others; kind 3, the image colour, kind 4, the focus request, kind 6, the add-on check, and kind 7, the sounds' release, are built), not built yet.
    // applyPair, the other kinds:
            case 1:
                /**
                 * Kinds 1, 2 and 5 each run a fresh copy and return its value; the default branch
                 * returns Unit.
                 */
                FetchCoroutine coroutine1 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                return coroutine1.invokeSuspend(result);

            case 2:
                FetchCoroutine coroutine2 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                return coroutine2.invokeSuspend(result);

            case 5:
                FetchCoroutine coroutine5 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                return coroutine5.invokeSuspend(result);

            default:
                FetchCoroutine coroutine9 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                coroutine9.invokeSuspend(result);
                return result;
    // create, the other kinds:
            case 1:
                /**
                 * Kind 1 takes a JournalCache, 2 a List of ImageRequest, and 5 a CheckTask.
                 */
                return new FetchCoroutine((byte)1, continuation, (JournalCache) this.payload);

            case 2:
                return new FetchCoroutine((byte)2, continuation, (List) this.payload);

            case 5:
                return new FetchCoroutine((byte)5, continuation, (CheckTask) this.payload);

            default:
                /**
                 * Any kind not listed is rebuilt as kind 9 with an ObserverHost payload.
                 */
                return new FetchCoroutine((byte)9, continuation, (ObserverHost) this.payload);
    // invokeSuspend, the other kinds:
            case 1: {
                ResultKt.throwOnFailure(result);
                JournalCache writer = (JournalCache) this.payload;
                // All work happens under the cache's lock, and only while it is initialized and
                // not closed; otherwise Unit is returned at once.
                synchronized (writer.lock) {
                    if (writer.initialized && !writer.closed) {
                        try {
                            writer.trim();
                        } catch (IOException e) {
                            // A failed trim is recorded in trimFailed and does not stop the
                            // rebuild check that follows.
                            writer.trimFailed = true;
                        }

                        try {
                            // The journal is rebuilt once opCount reaches 2000; at 1999 it is left
                            // alone.
                            if (writer.opCount >= 2000) {
                                writer.rebuildJournal();
                            }
                        } catch (IOException e) {
                            // If the rebuild fails, rebuildFailed is set and the journal writer
                            // becomes a SinkBuffer over a DiscardingSink, so later journal writes
                            // go there instead.
                            writer.rebuildFailed = true;
                            DiscardingSink value = new DiscardingSink();
                            writer.journalWriter = new SinkBuffer(value);
                        }
                        return Unit.INSTANCE;
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            }

            case 2: {
                ResultKt.throwOnFailure(result);
                // Counts how many requests name each console. Each consoles string is split on
                // comma, slash, semicolon and bar, trimmed, and keyed in lower case; null strings
                // and empty parts are skipped.
                Iterable requests = (List) this.payload;
                List names = new ArrayList(CapacityUtils.collectionSizeOrDefault(requests, 10));
                Iterator iterator = requests.iterator();

                while (iterator.hasNext()) {
                    ImageRequest request = (ImageRequest) iterator.next();
                    String consoles = request.consoles;
                    names.add(consoles);
                }

                List group = ListDefaults.EMPTY;
                HashMap labels = new HashMap();
                HashMap counts = new HashMap();
                Iterator nameIterator = names.iterator();

                while (nameIterator.hasNext()) {
                    Object nameObj = nameIterator.next();
                    String text = (String) nameObj;
                    if (text == null) {
                        continue;
                    }

                    // seen is new for each request, so a name repeated within one string counts
                    // once. For example, "SNES, snes / Genesis" and "snes" give snes 2 and genesis
                    // 1.
                    HashSet seen = new HashSet();
                    char[] delimiters = new char[]{',', '/', ';', '|'};
                    Iterator parts = StringUtils.split(text, delimiters, 0, 6).iterator();

                    while (parts.hasNext()) {
                        String segment = (String) parts.next();
                        String trimmed = StringUtils.trim(segment).toString();

                        if (trimmed.length() == 0) {
                            continue;
                        }

                        String lower = trimmed.toLowerCase(Locale.ROOT);
                        lower.getClass();
                        if (seen.add(lower)) {
                            // The first spelling met becomes the label, which is SNES in that
                            // example.
                            labels.putIfAbsent(lower, trimmed);
                            Integer existing = (Integer) counts.get(lower);
                            int nextCount = (existing != null ? existing.intValue() : 0) + 1;
                            counts.put(lower, nextCount);
                        }
                    }
                }

                Set keys = counts.keySet();
                keys.getClass();
                // The output holds one DirectionRect of label and count per key, in the order
                // CollectionUtils.sorted returns the lower-case keys. An empty request list gives
                // an empty list.
                Iterable sortedKeys = CollectionUtils.sorted((Iterable) keys);
                List pairs = new ArrayList(CapacityUtils.collectionSizeOrDefault(sortedKeys, 10));
                Iterator keyIterator = sortedKeys.iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    Object label = MapUtils.getValue(key, labels);
                    Object total = MapUtils.getValue(key, counts);
                    Object facet = new DirectionRect(label, total);
                    pairs.add(facet);
                }

                return pairs;
            }

            case 5: {
                ResultKt.throwOnFailure(result);
                CheckTask state = (CheckTask) this.payload;
                // Runs the check on the task's two values, stores the Boolean in the task and
                // returns it.
                boolean success = TextClassifierHelper.check(state.first, state.second);
                state.result = success;
                return success;
            }

            // Kind 7 (the UI sounds' release) is built: FetchCoroutine.java.

            default: {
                ResultKt.throwOnFailure(result);
                ObserverHost post = (ObserverHost) this.payload;
                // Tears down the host's binding. It cancels the binding's job and, when a registry
                // is present, removes the stored observer and the binding itself from it. binding
                // is set to null either way, so a second run does nothing.
                ObserverBinding existing = post.binding;

                if (existing != null) {
                    ObserverRegistry postback = existing.registry;
                    existing.job.cancel(null);
                    ObserverHandle postbackRef = existing.observer;

                    if (postbackRef != null && postback != null) {
                        postback.removeObserver(postbackRef);
                    }

                    if (postback != null) {
                        postback.removeObserver(existing);
                    }
                }

                post.binding = null;
                return unit;
            }
