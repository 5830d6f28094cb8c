package unnamed;

// SuspendTask's kinds other than 4, 10, 13, 14, 15, 17, 18 and 21 (src/main/java/unnamed/SuspendTask.java
// builds kind 4, the credential keys' write, kind 10, the keys file's decryption, kind 13, the setup
// folder's persisted grant, kind 14, the setup marked done, kind 15, the palette's save to Download,
// kind 17, the home's reload when a list is empty, kind 18, the listed paths' deletion, and kind 21, a
// settings edit applied): their invoke, create and invokeSuspend cases, the
// helpers they call and the default (kind 24, the release feed). See src/unbuilt/reasons.tsv.
/*
         case 0: {
            ao0 scope = (ao0)p1;
            ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
            return unit;
         }
         case 1: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 2: {
            List it = (List)p1;
            return ((SuspendTask)this.u((fm0)p2, it)).w(unit);
         }
         case 3: {
            List it = (List)p1;
            ((SuspendTask)this.u((fm0)p2, it)).w(unit);
            return unit;
         }
         case 5: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 6: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 7: {
            ao0 scope = (ao0)p1;
            ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
            return unit;
         }
         case 8: {
            HomeState homeState = (HomeState)p1;
            return ((SuspendTask)this.u((fm0)p2, homeState)).w(unit);
         }
         case 9: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 11: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 12: {
            ao0 scope = (ao0)p1;
            ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
            return unit;
         }

         case 16: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 19: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 20: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 22: {
            ao0 scope = (ao0)p1;
            ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
            return unit;
         }
         case 23: {
            ao0 scope = (ao0)p1;
            ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
            return unit;
         }

         case 0:
            return new SuspendTask((LibraryManager)this.extra, (List)this.input, $completion, (byte)0);
         case 1: {
            SuspendTask task = new SuspendTask((byte)1, $completion, (BytesSource)this.input);
            task.extra = $result;
            return task;
         }
         case 2: {
            SuspendTask task = new SuspendTask((byte)2, $completion, (HashSet)this.input);
            task.extra = $result;
            return task;
         }
         case 3: {
            SuspendTask task = new SuspendTask((byte)3, $completion, (HomeBoard)this.input);
            task.extra = $result;
            return task;
         }
         case 5: {
            SuspendTask task = new SuspendTask((byte)5, $completion, (JobSlot)this.input);
            task.extra = $result;
            return task;
         }
         case 6:
            return new SuspendTask((ImageSource)this.extra, (String)this.input, $completion, (byte)6);
         case 7:
            return new SuspendTask((HomeViewModel)this.extra, (RemoteGame2)this.input, $completion, (byte)7);
         case 8: {
            SuspendTask task = new SuspendTask((byte)8, $completion, (AppEntry)this.input);
            task.extra = $result;
            return task;
         }
         case 9: {
            SuspendTask task = new SuspendTask((byte)9, $completion, (xc)this.input);
            task.extra = $result;
            return task;
         }
         case 11:
            return new SuspendTask((ContextHolder)this.extra, (String)this.input, $completion, (byte)11);
         case 12: {
            SuspendTask task = new SuspendTask((byte)12, $completion, (HandleOwner)this.input);
            task.extra = $result;
            return task;
         }

         case 16: {
            SuspendTask task = new SuspendTask((byte)16, $completion, (RommApi)this.input);
            task.extra = $result;
            return task;
         }
         case 19:
            return new SuspendTask((String)this.extra, (AnimationStateHolder)this.input, $completion, (byte)19);
         case 20:
            return new SuspendTask((SettingsViewModel)this.extra, (String)this.input, $completion, (byte)20);
         case 22:
            return new SuspendTask((rj5)this.extra, (lp3)this.input, $completion, (byte)22);
         case 23:
            return new SuspendTask((String)this.extra, (rj5)this.input, $completion, (byte)23);

            case 0: {
               j75.C($result);
               Application application = ((LibraryManager)this.extra).application;
               Iterable ids = (List)this.input;
               // When the bridge is unavailable the ids are dropped and unit is still returned.
               if (RomQueueBridge.isAvailable(application)) {
                  for (String id : (Iterable<String>)ids) {
                     RomQueueBridge.enqueue(application, id);
                  }
               }
               return unit;
            }
            case 1: {
               j75.C($result);
               BytesSource source = (BytesSource)this.input;
               Object bytes;
               try {
                  bytes = (byte[])source.reader.b();
               } catch (Throwable e) {
                  bytes = new ep4(e);
               }
               // A read failure yields null instead of throwing.
               return !(bytes instanceof ep4) ? bytes : null;
            }
            case 2: {
               List it = (List)this.extra;
               j75.C($result);
               HashSet keys = (HashSet)this.input;
               // The result is true as soon as one entry's key is missing from keys. It is false
               // for an empty list or when every key is present.
               if (it == null || !it.isEmpty()) {
                  Iterator iterator = it.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        return false;
                     }
                  } while (keys.contains(((HomeEntry)iterator.next()).getKey()));
                  return true;
               }
               return false;
            }
            case 3: {
               Iterable it = (List)this.extra;
               j75.C($result);
               HomeBoard board = (HomeBoard)this.input;
               PendingSelection pending = board.pendingSelection;
               if (pending != null && ((BoardState)board.model.state.getValue()).dragged == null) {
                  Iterator iterator = it.iterator();
                  Object found;
                  HomeEntry candidate;
                  do {
                     if (!iterator.hasNext()) {
                        found = null;
                        break;
                     }
                     found = iterator.next();
                     candidate = (HomeEntry)found;
                  } while (((Set)pending.excludedKeys).contains(candidate.getKey()));
                  HomeEntry entry = (HomeEntry)found;
                  // The pending selection is used up only when a non-excluded entry exists;
                  // otherwise it stays for a later call.
                  if (entry != null) {
                     board.pendingSelection = null;
                     board.select(entry, (SlotTarget)pending.target, null);
                  }
                  return unit;
               }
               return unit;
            }
            case 5: {
               j75.C($result);
               ao0 scope = (ao0)this.extra;
               JobSlot slot = (JobSlot)this.input;
               kq2 previous = (kq2)slot.current.getAndSet(null);
               AtomicReference current = slot.current;
               lm5 job = ss4.N(scope, null, null, new SheetLaunchBlock(previous, slot, null, (byte)1), 3);
               while (true) {
                  boolean hasFound;
                  // The new value is stored only if the slot is still empty. If another caller
                  // filled it in between, this returns false and leaves that value in place. A
                  // failed compare that then reads null retries.
                  if (current.compareAndSet(null, job)) {
                     hasFound = true;
                  } else {
                     if (current.get() == null) {
                        continue;
                     }
                     hasFound = false;
                  }
                  return hasFound;
               }
            }
            case 6: {
               j75.C($result);
               ImageSource source = (ImageSource)this.extra;
               Object loaded;
               try {
                  loaded = BitmapLoader.load(source);
               } catch (Throwable e) {
                  loaded = new ep4(e);
               }
               Bitmap bitmap = (Bitmap)(!(loaded instanceof ep4) ? loaded : null);
               ColorStats stats;
               if (bitmap == null) {
                  stats = new ColorStats(false, false);
               } else {
                  Bitmap readable;
                  if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                     // hardware bitmaps can't be read pixel by pixel
                     readable = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                     if (readable == null) {
                        stats = new ColorStats(false, false);
                        // A failed copy is cached under the key as well, so the same key is not
                        // analysed again.
                        AsyncImages.cache.put((String)this.input, stats);
                        return stats;
                     }
                  } else {
                     readable = bitmap;
                  }
                  try {
                     // At least one pixel is skipped between samples on wider images. For example,
                     // a 1000×500 image gives step 15, so about 67 columns and 34 rows are
                     // sampled.
                     int step = readable.getWidth() / 64;
                     if (step < 1) {
                        step = 1;
                     }
                     // The array has one slot per sampled position, ceil(height/step) ×
                     // ceil(width/step). count only grows for opaque samples, so it stays within
                     // that size.
                     float[] luminances = new float[(readable.getHeight() + step - 1) / step
                           * ((readable.getWidth() + step - 1) / step)];
                     sn2 rows = oj3.y(oj3.B(0, readable.getHeight()), step);
                     int y = rows.k;
                     int lastY = rows.l;
                     int stepY = rows.m;
                     int count;
                     if (stepY > 0 && y <= lastY || stepY < 0 && lastY <= y) {
                        count = 0;
                        while (true) {
                           sn2 columns = oj3.y(oj3.B(0, readable.getWidth()), step);
                           int x = columns.k;
                           int lastX = columns.l;
                           int stepX = columns.m;
                           if (stepX > 0 && x <= lastX || stepX < 0 && lastX <= x) {
                              while (true) {
                                 int color = readable.getPixel(x, y);
                                 // only sample mostly opaque pixels
                                 if (Color.alpha(color) >= 160) {
                                    // These are Rec. 601 luma weights scaled to 0..1. White gives
                                    // 1.0, pure red 0.299 and pure blue 0.114.
                                    float red = Color.red(color) * 0.299F;
                                    float redGreen = Color.green(color) * 0.587F + red;
                                    luminances[count] = (Color.blue(color) * 0.114F + redGreen) / 255.0F;
                                    count++;
                                 }
                                 if (x == lastX) {
                                    break;
                                 }
                                 x += stepX;
                              }
                           }
                           if (y == lastY) {
                              break;
                           }
                           y += stepY;
                        }
                     } else {
                        count = 0;
                     }
                     // Below 8 opaque samples the percentiles mean little, so the result is fixed
                     // at lowContrast true and dark false.
                     if (count < 8) {
                        stats = new ColorStats(true, false);
                     } else {
                        Arrays.sort(luminances, 0, count);
                        // With count = 20, the 90th and 10th percentile indices are 18 and 2, and
                        // the 75th is 15. Low contrast means that spread is under 0.3; dark means
                        // the 75th-percentile luminance is under 0.3.
                        boolean lowContrast = luminances[count * 9 / 10] - luminances[count / 10] < 0.3F;
                        boolean dark = luminances[count * 3 / 4] < 0.3F;
                        stats = new ColorStats(lowContrast, dark);
                     }
                  } finally {
                     // Only the ARGB copy is recycled; the loaded bitmap itself is left alone.
                     if (readable != bitmap) {
                        readable.recycle();
                     }
                  }
               }
               // Load failures are cached too, as false and false.
               AsyncImages.cache.put((String)this.input, stats);
               return stats;
            }
            case 7: {
               j75.C($result);
               HomeViewModel viewModel = (HomeViewModel)this.extra;
               LibraryManager manager = viewModel.libraryManager;
               DownloadQueue queue = manager.downloads();
               RemoteGame2 game = (RemoteGame2)this.input;
               String title = queue.infoFor(game).title;
               viewModel.showMessage(manager.downloads().enqueue(game, true) ? "Downloading " + title + " next"
                     : "The RomM add-on didn't take the download");
               return unit;
            }
            case 8: {
               HomeState homeState = (HomeState)this.extra;
               j75.C($result);
               AppInfo current;
               boolean matches;
               // The result is true only when not busy and the current item has the same id as
               // this entry.
               if (!homeState.busy && (current = homeState.current()) != null
                     && current.id == ((AppEntry)this.input).info.id) {
                  matches = true;
               } else {
                  matches = false;
               }
               return matches;
            }
            case 9: {
               ao0 scope = (ao0)this.extra;
               j75.C($result);
               rn0 context = scope.d();
               xc action = (xc)this.input;
               try {
                  if (false) {
                     throw (InterruptedException)null;
                  }
                  bz5 threadState = new bz5();
                  threadState.p = ss4.J(ss4.G(context), threadState);
                  while (true) {
                     Unsafe unsafe = ao.a;
                     long offset = bz5.q;
                     // Only states 0, 2 and 3 let the action run; any other value goes to bz5.p.
                     int current = unsafe.getIntVolatile(threadState, offset);
                     if (current != 0) {
                        if (current != 2 && current != 3) {
                           bz5.p(current);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(threadState, offset, current, 0)) {
                        continue;
                     }
                     // threadState.o() runs whether the action returns or throws.
                     try {
                        return action.b();
                     } finally {
                        threadState.o();
                     }
                  }
               } catch (InterruptedException e) {
                  // An interrupt during the blocking call is reported as cancellation, keeping the
                  // interrupt as cause.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e);
               }
            }
            case 11: {
               j75.C($result);
               DocumentTreeStore candidate = new DocumentTreeStore(
                     ((Context)((ContextHolder)this.extra).context).getContentResolver(),
                     Uri.parse((String)this.input));
               DocumentTreeStore tree = null;
               // An inaccessible tree, a missing "music" folder or any exception during the scan
               // all give an empty MusicLibrary.
               if (candidate.isAccessible()) {
                  tree = candidate;
               }
               MusicLibrary library;
               if (tree != null) {
                  DocumentTreeScanner scanner = tree.scanner;
                  Uri root = tree.treeUri;
                  Object scanned;
                  try {
                     String musicFolder = tree.findFolder(ul3.C("music"), false);
                     if (musicFolder == null) {
                        return new MusicLibrary();
                     }
                     g93 children = scanner.listChildren(root, musicFolder);
                     ArrayList audioFiles = new ArrayList<>();
                     ListIterator iterator = children.listIterator(0);
                     while (true) {
                        f93 f = (f93)iterator;
                        if (!f.hasNext()) {
                           break;
                        }
                        Object next = f.next();
                        FolderEntry entry = (FolderEntry)next;
                        if (!entry.isDirectory) {
                           Set extensions = DocumentTreeStore.AUDIO_EXTENSIONS;
                           // Extensions are lowercased with Locale.ROOT, so matching against
                           // AUDIO_EXTENSIONS does not depend on the device language.
                           String extension = wo5.D0(entry.name, '.', "").toLowerCase(Locale.ROOT);
                           if (extensions.contains(extension)) {
                              audioFiles.add(next);
                           }
                        }
                     }
                     Iterable sorted = cc0.F0(audioFiles, new ItemComparator((byte)7));
                     ArrayList tracks = new ArrayList<>(dc0.W(sorted, 10));
                     for (FolderEntry entry : (Iterable<FolderEntry>)sorted) {
                        tracks.add(DocumentsContract.buildDocumentUriUsingTree(root, entry.documentId).toString());
                     }
                     HashMap games = new HashMap<>();
                     HashMap folders = new HashMap<>();
                     ArrayList directories = new ArrayList<>();
                     ListIterator iterator1 = children.listIterator(0);
                     while (true) {
                        f93 f = (f93)iterator1;
                        if (!f.hasNext()) {
                           break;
                        }
                        Object next = f.next();
                        if (((FolderEntry)next).isDirectory) {
                           directories.add(next);
                        }
                     }
                     int size = directories.size();
                     int index = 0;
                     while (index < size) {
                        FolderEntry directory = (FolderEntry)directories.get(index);
                        index++;
                        String subFolderToken = directory.documentId;
                        String directoryName = directory.name;
                        g93 files = scanner.listChildren(root, subFolderToken);
                        ArrayList audio = new ArrayList<>();
                        ListIterator iterator2 = files.listIterator(0);
                        while (true) {
                           f93 f = (f93)iterator2;
                           if (!f.hasNext()) {
                              break;
                           }
                           Object next = f.next();
                           FolderEntry entry = (FolderEntry)next;
                           if (!entry.isDirectory) {
                              Set extensions = DocumentTreeStore.AUDIO_EXTENSIONS;
                              String extension = wo5.D0(entry.name, '.', "").toLowerCase(Locale.ROOT);
                              if (extensions.contains(extension)) {
                                 audio.add(next);
                              }
                           }
                        }
                        List sortedFiles = cc0.F0(audio, new ItemComparator((byte)8));
                        if (directoryName.equalsIgnoreCase("games")) {
                           // one track per game, keyed by file name without extension
                           for (FolderEntry entry : (List<FolderEntry>)sortedFiles) {
                              String baseName = wo5.H0(entry.name, '.', entry.name).toLowerCase(Locale.ROOT);
                              // Files are visited in sorted order, so when two files share a base
                              // name, the first one in that order keeps the entry.
                              games.putIfAbsent(baseName,
                                    DocumentsContract.buildDocumentUriUsingTree(root, entry.documentId).toString());
                           }
                        } else if (!sortedFiles.isEmpty()) {
                           // Folders with no audio are left out. Two folders whose names differ
                           // only in case share one key, and the later one replaces the earlier.
                           String folderKey = directoryName.toLowerCase(Locale.ROOT);
                           ArrayList uris = new ArrayList<>(dc0.W(sortedFiles, 10));
                           Iterator iterator3 = sortedFiles.iterator();
                           while (iterator3.hasNext()) {
                              uris.add(DocumentsContract.buildDocumentUriUsingTree(root,
                                    ((FolderEntry)iterator3.next()).documentId).toString());
                           }
                           folders.put(folderKey, uris);
                        }
                     }
                     scanned = new MusicLibrary(games, folders, tracks);
                  } catch (Throwable e) {
                     scanned = new ep4(e);
                  }
                  MusicLibrary empty = new MusicLibrary();
                  library = (MusicLibrary)(scanned instanceof ep4 ? empty : scanned);
               } else {
                  library = new MusicLibrary();
               }
               return library;
            }
            case 12: {
               j75.C($result);
               HandleOwner important = (HandleOwner)this.input;
               if (important.open) {
                  try {
                     NativeHandle.release((NativeHandle)important.handle);
                  } catch (Throwable e) {
                     // releasing is best effort
                  }
               }
               return unit;
            }

            case 16:
               return this.checkHeartbeat($result);
            case 19:
               return this.connectSteamGridDb($result);
            case 20:
               return this.readAssetText($result);
            case 22:
               return this.syncEntries($result);
            case 23:
               return this.addIfAbsent($result);

   /**
    * The result is set to OkResult and markConnected runs only after the probe search returns.
    * ApiException and IOException become ErrorResult; anything else propagates.
    * /
   private final Object connectSteamGridDb(Object $result) {
      j75.C($result);

      Object var4;
      try {
         if (false) {
            throw (ApiException)null;
         }
         LogHandle client = new LogHandle((String)this.extra);
         client.search("Super Mario World");
         ((ConnectedServices)((AnimationStateHolder)this.input).services).markConnected("steamgriddb");
         var4 = new OkResult("Connected to SteamGridDB");
      } catch (ApiException var2) {
         var4 = new ErrorResult(var2.getMessage() == null ? "Failed" : var2.getMessage());
      } catch (IOException var3) {
         var4 = new ErrorResult("Network error: " + var3.getMessage());
      }

      return var4;
   }

   /**
    * Returns null when the asset cannot be opened or read.
    * /
   private final Object readAssetText(Object $result) {
      j75.C($result);
      Context context = ((SettingsViewModel)this.extra).context;
      String path = (String)this.input;
      Object text;
      try {
         InputStream stream = context.getAssets().open(path);
         Charset charset = e90.a;
         BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
         try {
            text = gf3.r(reader);
         } catch (Throwable e) {
            try {
               throw e;
            } catch (Throwable e2) {
               fp2.z(reader, e);
               throw e2;
            }
         }
         reader.close();
      } catch (Throwable e) {
         text = new ep4(e);
      }

      String changelog = null;
      String raw = (String)(text instanceof ep4 ? null : text);
      if (raw != null) {
         // CRLF is turned into LF first, so the blank-line separator also matches files saved with
         // Windows line endings.
         String normalized = dp5.a0(raw, "\r\n", "\n");
         // paragraphs are separated by blank lines; lines inside one are joined with spaces
         Pattern pattern = Pattern.compile("\n\\s*\n");
         int i = 0;
         wo5.y0(0);
         // \s* also matches newlines, so several blank lines in a row count as one separator.
         Matcher matcher = pattern.matcher(normalized);
         Iterable paragraphs;
         if (!matcher.find()) {
            paragraphs = ul3.C(normalized);
         } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
               parts.add(normalized.subSequence(start, matcher.start()).toString());
               start = matcher.end();
            } while (matcher.find());
            parts.add(normalized.subSequence(start, normalized.length()).toString());
            paragraphs = parts;
         }
         ArrayList joined = new ArrayList<>(dc0.W(paragraphs, 10));
         for (String paragraph : (Iterable<String>)paragraphs) {
            joined.add(wo5.K0(cc0.s0(wo5.t0(paragraph), " ", null, null, new TextTransform((byte)28), 30)).toString());
         }
         ArrayList nonEmpty = new ArrayList<>();
         int size = joined.size();
         while (i < size) {
            Object item = joined.get(i);
            i++;
            // Paragraphs that end up empty after joining are dropped, so the output never has more
            // than one blank line in a row.
            if (((String)item).length() > 0) {
               nonEmpty.add(item);
            }
         }
         changelog = cc0.s0(nonEmpty, "\n\n", null, null, null, 62);
      }
      return changelog;
   }

   private final Object syncEntries(Object $result) {
      j75.C($result);
      rj5 entries = (rj5)this.extra;
      List latest = (List)((lp3)this.input).getValue();
      int capacity = qe3.N0(dc0.W(latest, 10));
      LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      Iterator iterator = latest.iterator();
      while (iterator.hasNext()) {
         Object next = iterator.next();
         // If latest repeats an id, the later element wins.
         byId.put(((CardEntry)next).id, next);
      }

      // replace changed entries in place
      int size = entries.size();
      for (int i = 0; i < size; i++) {
         CardEntry updated = (CardEntry)byId.get(((CardEntry)entries.get(i)).id);
         // Existing positions are kept. An entry is replaced only when an element with the same id
         // differs by equals, and ids missing from latest stay in place.
         if (updated != null && !updated.equals(entries.get(i))) {
            entries.set(i, updated);
         }
      }

      HashSet present = new HashSet<>();
      ListIterator iterator1 = entries.listIterator();
      while (true) {
         f93 f = (f93)iterator1;
         if (!f.hasNext()) {
            break;
         }
         present.add(((CardEntry)f.next()).id);
      }

      // add new entries, or put them into the first slot without data
      for (CardEntry entry : (List<CardEntry>)latest) {
         // present stops the same id from being inserted twice in one pass.
         if (!present.contains(entry.id)) {
            // New ids are appended only while entries is shorter than latest. After that, an
            // incoming entry with non-null data takes the first slot whose data is null.
            if (entries.size() < latest.size()) {
               entries.add(entry);
            } else if (entry.data != null) {
               ListIterator iterator2 = entries.listIterator();
               int index = 0;
               while (true) {
                  f93 f = (f93)iterator2;
                  if (!f.hasNext()) {
                     index = -1;
                     break;
                  }
                  if (((CardEntry)f.next()).data == null) {
                     break;
                  }
                  index++;
               }
               // If no slot with null data is left, the whole loop ends and later new entries are
               // not considered.
               if (index < 0) {
                  break;
               }
               entries.set(index, entry);
            }
            present.add(entry.id);
         }
      }
      return e66.a;
   }

   private final Object addIfAbsent(Object $result) {
      rj5 it = (rj5)this.input;
      j75.C($result);
      String value = (String)this.extra;
      // A null value is ignored, and a value already in the list is not added again.
      if (value != null && !it.contains(value)) {
         it.add(value);
      }
      return e66.a;
   }

   /**
    * Returns true only when response.z holds and the body parses as HeartbeatResponse. Every
    * failure, including network errors, becomes false.
    * /
   private final Object checkHeartbeat(Object $result) {
      j75.C($result);
      RommApi api = (RommApi)this.input;
      Object result;
      try {
         mx3 client = (mx3)api.client.getValue();
         bv0 builder = new bv0();
         ah2 url = api.baseUrl.f();
         // The path is resolved against baseUrl, so the result depends on whether baseUrl ends
         // with a slash.
         url.b("api/heartbeat");
         builder.k = url.d();
         builder.l("Accept", "application/json");
         eo4 request = new eo4(builder);
         yo4 response = new qk4(client, request).d();
         boolean healthy;
         try {
            if (response.z) {
               String body = response.q.l();
               Object parsed;
               try {
                  xq2 json = RommApi.json;
                  parsed = json.a((ts2)HeartbeatResponse.Companion.serializer(), body);
               } catch (Throwable e) {
                  parsed = new ep4(e);
               }
               if ((parsed instanceof ep4 ? null : parsed) != null) {
                  healthy = true;
               } else {
                  healthy = false;
               }
            } else {
               healthy = false;
            }
         } catch (Throwable e) {
            try {
               throw e;
            } catch (Throwable e2) {
               fp2.z(response, e);
               throw e2;
            }
         }
         // The response is closed on the success path; on failure it is handed to fp2.z before
         // rethrowing.
         response.close();
         result = healthy;
      } catch (Throwable e) {
         result = new ep4(e);
      }
      return result instanceof ep4 ? Boolean.FALSE : result;
   }

// the default (kind 24): invoke, create and invokeSuspend
         default: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         default:
            return new SuspendTask((String)this.extra, (SignatureVerifier)this.input, $completion, (byte)24);
            default: {
               // The release feed fetch moved to ReleaseFeedTask.
               j75.C($result);
               return new ReleaseFeedTask((String)this.extra, (Node)this.input).fetch();
            }
*/
