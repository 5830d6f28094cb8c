// The rest of TypedHolder (library cases and app cases whose types are not built yet); see src/main/java/unnamed/TypedHolder.java.
   public TypedHolder(byte kind) {
      this.kind = kind;
      // Each listed kind gets its own prefilled slots, and every other kind gets two PackedArrays.
      // Kind 14's 64-float array is the buffer parsePathData grows, and kind 12's Scope vector is
      // the pending list that flushPending sorts.
      switch (kind) {
      case 12:
         this.primary = new NodeVector(new Scope[16]);
         return;
      case 14:
         this.secondary = new float[64];
         return;
      case 17:
         // Kind 17 starts with empty maps; registerConstructor adds to the one in primary.
         this.primary = new HashMap<>();
         this.secondary = new HashMap<>();
         return;
      case 18:
         this.primary = new LinkedHashMap<>();
         this.secondary = new LinkedHashMap<>();
         return;
      case 26:
         this.primary = new TaggedValue((byte) 8);
         this.secondary = new GrowableArray(16);
         return;
      case 28:
         this.primary = new NodeVector(new Reference[16]);
         this.secondary = new ReferenceQueue<>();
         return;
      default:
         this.primary = new PackedArray();
         this.secondary = new PackedArray();
         return;
      }
   }

   /**
    * Reads an encrypted keyset record from the reader's byte stream, decrypts its payload with the
    * given associated data and builds a kind-9 holder through fromKeyset. The stream is closed
    * whether or not parsing succeeds. An empty payload, or a decrypted payload that fails to
    * parse, leads to Logger2.generalError and a null result; a decrypted keyset with no keys
    * throws GeneralSecurityException.
    */
   public static final TypedHolder readKeyset(ExtraKey reader, Cipher2 cipher, byte[] associatedData) throws IOException, GeneralSecurityException {
      ByteArrayInputStream stream = (ByteArrayInputStream) reader.source;
      KeysetProto encrypted;
      try {
         encrypted = KeysetProto.parse(stream, ProtoRegistry.empty());
      } finally {
         stream.close();
      }

      if (encrypted.getEncryptedKeyset().size() != 0) {
         KeysetData keyset;
         try {
            keyset = KeysetData.parse(cipher.decrypt(encrypted.getEncryptedKeyset().toBytes(), associatedData), ProtoRegistry.empty());
            // A null result and a result with no keys get the same error.
            if (keyset == null || keyset.getKeyCount() <= 0) {
               throw new GeneralSecurityException("empty keyset");
            }
         } catch (ProtoParseException e) {
            Logger2.generalError("invalid keyset, corrupted key material");
            return null;
         }

         return fromKeyset(keyset);
      }

      Logger2.generalError("empty keyset");
      return null;
   }

   /**
    * Builds the parameter set for one proto key; RAW-prefixed keys carry no id requirement and all
    * others require their own id, so key 42 with a non-RAW prefix yields idRequirement 42.
    */
   public static ParameterSet serializeKey(KeysetEntry key) throws GeneralSecurityException {
      int keyId = key.getKeyId();
      Integer idRequirement = key.getPrefixType() == KeyStatusCode.RAW ? null : Integer.valueOf(keyId);
      return ParameterSet.create(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), PathUtils.toMaterialType(key.getKeyData().getMaterialType()), PathUtils.toPrefixType(key.getPrefixType()), idRequirement);
   }

   /**
    * Delivers position callbacks down a node tree. A node at depth above 0 that is idle, has no
    * pending layout or measure, is not deactivated and is placed gets onPositioned on each
    * matching modifier node; then its flag is cleared and every child is visited. A node failing
    * those state checks still clears its flag and visits its children, while a node at depth 0 or
    * below returns at once.
    */
   public static void visitLayoutNodes(Scope node) {
      if (node.depth > 0) {
         LayoutState state = node.layoutDelegate.state;
         LayoutState idle = LayoutState.Idle;
         int index = 0;
         if (state == idle && !node.isLayoutPending() && !node.isMeasurePending() && !node.isDeactivated && node.isPlaced()) {
            ModifierNode current = node.nodes.head;
            if ((current.aggregateKinds & 0x100) != 0) {
               // Walks the modifier chain from its head and stops once a node's aggregate mask no
               // longer has the tested bit.
               for (; current != null; current = current.child) {
                  if ((current.kinds & 0x100) != 0) {
                     ModifierNode pending = current;
                     NodeVector stack = null;
                     // Depth-first walk through delegates without recursion: a single matching
                     // delegate is followed directly, while two or more go onto a stack created on
                     // first need, which popNode drains when no single path is left.
                     while (pending != null) {
                        if (pending instanceof PositionAwareNode) {
                           PositionAwareNode aware = (PositionAwareNode) pending;
                           aware.onPositioned(NodeUtils.requireCoordinator(aware, 256));
                        } else if ((pending.kinds & 0x100) != 0 && pending instanceof DelegatingNode) {
                           ModifierNode delegate = ((DelegatingNode) pending).delegate;
                           int matches = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kinds & 0x100) != 0) {
                                 if (++matches == 1) {
                                    pending = delegate;
                                 } else {
                                    // On the second match, the first match moves from pending onto
                                    // the stack so that both are visited later.
                                    if (stack == null) {
                                       stack = new NodeVector(new ModifierNode[16]);
                                    }

                                    if (pending != null) {
                                       stack.add(pending);
                                       pending = null;
                                    }

                                    stack.add(delegate);
                                 }
                              }
                           }

                           if (matches == 1) {
                              continue;
                           }
                        }

                        pending = NodeUtils.popNode(stack);
                     }
                  }

                  if ((current.aggregateKinds & 0x100) == 0) {
                     break;
                  }
               }
            }
         }

         // Cleared whether or not any callback ran above, before the children are visited.
         node.needsPositionDispatch = false;
         NodeVector children = node.getChildren();
         Object[] items = children.items;
         int size = children.size;
         for (; index < size; index++) {
            visitLayoutNodes((Scope) items[index]);
         }
      }
   }

   /**
    * Converts each proto key into a handle entry, marking the one whose id equals the keyset's
    * primary id. With a LenientParsing entry registered, a key that fails to convert becomes a
    * LegacyKey marked parseFailed, and bad status, duplicate ids and a missing primary are
    * tolerated. Without it, conversion errors and duplicate ids throw, while a bad status or no
    * primary returns null after Logger2.generalError. An empty keyset also returns null.
    */
   public static final TypedHolder fromKeyset(KeysetData keyset) throws GeneralSecurityException {
      if (keyset.getKeyCount() > 0) {
         ArrayList entries = new ArrayList<>(keyset.getKeyCount());
         Iterator iterator = keyset.getKeys().iterator();
         while (iterator.hasNext()) {
            KeysetEntry protoKey = (KeysetEntry) iterator.next();
            int keyId = protoKey.getKeyId();
            boolean parseFailed;
            KeyOptions key;
            try {
               ParameterSet serialization = serializeKey(protoKey);
               KeyConverter converter = (KeyConverter) ListWrapper.lookup(KeyConverter.class);
               if (converter == null) {
                  throw new GeneralSecurityException("Passed in configuration cannot be used to serialize into proto keyset format.");
               }

               key = converter.parse(serialization);
               parseFailed = false;
            } catch (GeneralSecurityException e) {
               if (ListWrapper.lookup(LenientParsing.class) == null) {
                  throw e;
               }

               key = new LegacyKey(serializeKey(protoKey));
               parseFailed = true;
            }

            if (ListWrapper.lookup(LenientParsing.class) == null && !isValidStatus(protoKey.getStatus())) {
               Logger2.generalError("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.");
               return null;
            }

            entries.add(new HandleEntry(key, protoKey.getStatus(), keyId, keyId == keyset.getPrimaryKeyId(), parseFailed));
         }

         List entryList = Collections.unmodifiableList(entries);
         if (ListWrapper.lookup(LenientParsing.class) == null) {
            boolean hasPrimary = false;
            HashSet ids = new HashSet<>();
            for (HandleEntry entry : (List<HandleEntry>) entryList) {
               int id = entry.id;
               // Example: ids 5, 7, 5 throw on the second 5, before the primary is checked.
               if (ids.contains(id)) {
                  throw new GeneralSecurityException(StringUtils.formatWithInt(id, "KeyID ",
                        " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."));
               }

               ids.add(id);
               if (entry.isPrimary) {
                  hasPrimary = true;
               }
            }

            if (!hasPrimary) {
               Logger2.generalError("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
               return null;
            }
         }

         // Kind 9 holder: primary is the unmodifiable entry list that getKeyAt, getPrimary and
         // toKeyset read, and secondary is a fresh HashMap.
         return new TypedHolder(entryList, new HashMap(), (byte) 9);
      }

      Logger2.generalError("empty keyset");
      return null;
   }

   /**
    * Any config other than HARDWARE is allowed. For HARDWARE the allowHardware option must be on;
    * then a target without a view, or a view that is detached or hardware accelerated, allows it,
    * and only an attached view without acceleration refuses.
    */
   public static boolean canUseHardware(RequestContext request, Bitmap.Config config) {
      if (config == Bitmap.Config.HARDWARE) {
         if ((Boolean) KeyOptions.getOption(request, BitmapOptions.allowHardware)) {
            StatusListener target = request.target;
            if (!(target instanceof ViewBoundListener)) {
               return true;
            }

            View view = ((ViewBoundListener) target).getView();
            if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Builds one bundle from any restored entries not yet consumed plus a fresh bundle from each
    * registered provider under its key, and adds it to outBundle only when it holds something.
    * Providers are read under the store lock that registerSavedStateProvider and getSavedState
    * also take.
    */
   public void saveState(Bundle outBundle) {
      SavedStateStore store = (SavedStateStore) this.primary;
      Bundle state = Layout2.bundleOf(Arrays.copyOf(new Pair2[0], 0));
      Bundle restored = store.restoredState;
      if (restored != null) {
         state.putAll(restored);
      }

      synchronized (store.lock) {
         PackedArray providers = store.providers;
         Object[] keys = providers.keys;
         Object[] values = providers.values;
         long[] control = providers.control;
         // lastGroup is the index of the final control word to scan; with a control array of
         // length 3, groups 0 and 1 are read.
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long word = control[group];
               // Each control byte below 0x80 marks an occupied slot.
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // Each group has 8 slots except the last, which has 7: at group 0 with lastGroup
                  // 1, ~(-1) is 0 so slots is 8, and at group 1, ~0 is -1, whose top bit shifted
                  // down makes slots 7.
                  int slots = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < slots; slot++) {
                     if ((0xffL & word) < 128L) {
                        // The slot index is the group times 8 plus the slot, so group 2, slot 3
                        // reads entry 19.
                        int index = (group << 3) + slot;
                        Object key = keys[index];
                        StateSnapshotProvider provider = (StateSnapshotProvider) values[index];
                        String name = (String) key;
                        Bundle saved = provider.saveState();
                        state.putBundle(name, saved);
                     }

                     // Shifting brings the next slot's control byte down to the low byte.
                     word >>= 8;
                  }

                  // A short group means the last group was just read, so the scan ends.
                  if (slots != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               group++;
            }
         }
      }

      if (!state.isEmpty()) {
         outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
      }
   }

   /**
    * Keys factories by their key and primitive classes. A null factory throws
    * NullPointerException. If the key is already present, the call returns quietly only when the
    * stored factory is this same object and equals it; any other factory for that key throws
    * GeneralSecurityException and the stored one stays.
    */
   public void registerConstructor(PrimitiveFactory factory) throws GeneralSecurityException {
      HashMap constructors = (HashMap) this.primary;
      if (factory == null) {
         throw new NullPointerException("primitive constructor must be non-null");
      }

      PrimitiveKey key = new PrimitiveKey(factory.keyClass, factory.primitiveClass);
      if (constructors.containsKey(key)) {
         PrimitiveFactory existing = (PrimitiveFactory) constructors.get(key);
         if (!existing.equals(factory) || factory != existing) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                  .concat(String.valueOf(key)));
         }

         return;
      }

      constructors.put(key, factory);
   }

   /**
    * Rejects a second provider for a key already in the map; the check and the put share the store
    * lock.
    */
   public void registerSavedStateProvider(String key, StateSnapshotProvider provider) {
      SavedStateStore store = (SavedStateStore) this.primary;
      synchronized (store.lock) {
         if (store.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
         }

         store.providers.put(key, provider);
      }
   }

   /**
    * Reads under the lock object that the kind-25 constructor puts in secondary; getWorkInfoLive
    * and hasWork take the same lock.
    */
   public LifecycleHandle getWorkInfo(WorkId id) {
      LifecycleHandle handle;
      synchronized (this.secondary) {
         handle = ((FontWeightHolder) this.primary).find(id);
      }

      return handle;
   }

   /**
    * Works only while the store still allows saving state; otherwise Logger2.illegalState is
    * called. It creates the recreator registry in secondary on first use, checks that
    * RecreatedHolder has a no-argument constructor and throws IllegalArgumentException if not,
    * then records that class's name in the registry.
    */
   public void registerRecreator() {
      if (((SavedStateStore) this.primary).isAllowingSavingState) {
         RecreatorRegistry recreator = (RecreatorRegistry) this.secondary;
         this.secondary = recreator == null ? new RecreatorRegistry(this) : recreator;

         try {
            RecreatedHolder.class.getDeclaredConstructor();
         } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + RecreatedHolder.class.getSimpleName()
                  + " must have default constructor in order to be automatically recreated", e);
         }

         RecreatorRegistry registry = (RecreatorRegistry) this.secondary;
         if (registry != null) {
            registry.add(RecreatedHolder.class.getName());
         }

         return;
      }

      Logger2.illegalState("Can not perform this action after onSaveInstanceState");
   }

   public LifecycleHandle getWorkInfoLive(WorkId id) {
      LifecycleHandle handle;
      synchronized (this.secondary) {
         handle = ((FontWeightHolder) this.primary).findLive(id);
      }

      return handle;
   }

   /**
    * Returns params unchanged unless they ask for HARDWARE and the gate in secondary is not
    * enabled. In that case it copies the codec values with the config set to ARGB_8888 and builds
    * new params, carrying every other field over, cacheKey included.
    */
   public RequestParams withHardwareDisabled(RequestParams params) {
      CodecConfig codecConfig = params.codecConfig;
      ExtraKey configKey = BitmapOptions.bitmapConfig;
      boolean changed;
      if ((Bitmap.Config) KeyOptions.getParam(params, configKey) == Bitmap.Config.HARDWARE && !((HardwareBitmapGate) this.secondary).isEnabled()) {
         Map values = codecConfig.values;
         Map map = new LinkedHashMap<>(values);
         Bitmap.Config config = Bitmap.Config.ARGB_8888;
         if (config != null) {
            map.put(configKey, config);
         } else {
            map.remove(configKey);
         }

         codecConfig = new CodecConfig(ItemMapper.toImmutableMap(map));
         changed = true;
      } else {
         changed = false;
      }

      if (changed) {
         return new RequestParams(params.context, params.size, params.cacheConfig, params.fetchMode, params.cacheKey, params.fileStore,
               params.memoryPolicy, params.diskPolicy, params.networkPolicy, codecConfig);
      }

      return params;
   }

   /**
    * Serialises this holder's entries with toKeyset, encrypts the bytes with the associated data
    * and wraps the ciphertext with keyset info in a record. The record is hex-encoded and
    * committed to the writer's editor under its stored name, so writer must come from the Context,
    * keysetName, prefFileName constructor. A failed commit leads to Logger2.writeError.
    */
   public void writeKeyset(TypedHolder writer, Cipher2 cipher, byte[] associatedData) throws GeneralSecurityException {
      KeysetData keyset = this.toKeyset();
      byte[] encrypted = cipher.encrypt(keyset.toByteArray(), associatedData);
      EncryptedKeysetBuilder builder = KeysetProto.newBuilder();
      builder.setEncryptedKeyset(ByteBlock.copyFrom(encrypted, 0, encrypted.length));
      builder.setKeysetInfo(ProtoUtils.getKeysetInfo(keyset));
      MessageBase message = (KeysetProto) builder.build();
      if (((SharedPreferences.Editor) writer.primary).putString((String) writer.secondary, ArtworkStateKt.toHex(message.toByteArray())).commit()) {
         return;
      }

      Logger2.writeError("Failed to write to SharedPreferences");
   }

   @Override
   public Object getSpannable() {
      return (EmojiSpannable) this.primary;
   }

   @Override
   public Object convert(Object value) {
      return ((Transformer) this.secondary).apply(value);
   }

   /**
    * On the first span, wraps the text in an EmojiSpannable, using it directly when it is already
    * Spannable or copying it into a SpannableString otherwise; later calls add to the same
    * wrapper, which getSpannable returns. Returns true in every case, including entries skipped by
    * the flag check.
    */
   @Override
   public boolean addSpan(CharSequence text, int start, int end, CodepointIndex index) {
      // Entries flagged with 4 need no span.
      if ((index.flags & 4) > 0) {
         return true;
      }

      if ((EmojiSpannable) this.primary == null) {
         this.primary = new EmojiSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
      }

      SpanAdapter span = new SpanAdapter(index);
      ((EmojiSpannable) this.primary).setSpan(span, start, end, 33);
      return true;
   }

   /**
    * Calls stop on the action unless the flag already holds 1; compareAndSet(1, 1) never changes
    * the flag, so while it holds 0, as the constructor sets, each call stops the action.
    */
   @Override
   public void cancel() {
      if (!((AtomicFlag) this.secondary).compareAndSet(1, 1)) {
         ((ScreenAction) this.primary).stop();
      }
   }

   @Override
   public Object dispatch(CallContext context, Object value) {
      return ((CallHandler) this.primary).handle(context, value);
   }

   /**
    * Needs both the key size from setKeySize and a variant in secondary; if either is missing,
    * Logger2.generalError is called and null is returned.
    */
   public KeyParameters buildParams() {
      Integer keySize = (Integer) this.primary;
      if (keySize != null) {
         if ((PrefixType) this.secondary != null) {
            return new KeyParameters(keySize, (PrefixType) this.secondary);
         }

         Logger2.generalError("Variant is not set");
         return null;
      }

      Logger2.generalError("Key size is not set");
      return null;
   }

   /**
    * For each emulator the system lists, in order, finds its catalog entry and picks the first of
    * its packages that is installed, making one LaunchOption. Emulators missing from the catalog
    * or with no installed package are left out. Each package and activity pair is checked with the
    * PackageManager only once; the answer is cached in secondary under the map's own lock.
    */
   public ArrayList resolveLaunchTargets(SystemDef system, EmulatorCatalog catalog) {
      Iterable emulators = system.emulators;
      ArrayList options = new ArrayList<>();
      for (EmulatorRef ref : (Iterable<EmulatorRef>) emulators) {
         EmulatorInfo info = catalog.find(ref.id);
         LaunchOption option;
         if (info != null) {
            Iterator iterator = info.getPackages().iterator();
            Object found;
            boolean installed;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               PackageTarget target = (PackageTarget) found;
               String activity = ActivityNames.activityOf(target);
               LinkedHashMap cache = (LinkedHashMap) this.secondary;
               synchronized (cache) {
                  // The cache key is the package name, a slash and the activity, with an empty
                  // activity when none is named, as in "pkg/" for a package-only check.
                  String key = target.packageName + "/" + (activity == null ? "" : activity);
                  Object cached = cache.get(key);
                  if (cached == null) {
                     PackageManager packageManager = (PackageManager) this.primary;
                     boolean present = false;
                     try {
                        // Without an activity only the package must exist; with one, that exact
                        // component must exist. Either lookup throws NameNotFoundException when it
                        // is absent, leaving present false.
                        if (activity == null) {
                           packageManager.getPackageInfo(target.packageName, 0);
                        } else {
                           packageManager.getActivityInfo(new ComponentName(target.packageName, activity), 0);
                        }

                        present = true;
                     } catch (PackageManager.NameNotFoundException e) {
                        // Not installed.
                     }

                     // Both outcomes are cached, so a package installed later is seen only after
                     // clearCache.
                     cached = present;
                     cache.put(key, cached);
                  }

                  installed = (Boolean) cached;
               }
            } while (!installed);

            PackageTarget target = (PackageTarget) found;
            if (target != null) {
               option = new LaunchOption(info, target, ref.core, ref.args);
            } else {
               option = null;
            }
         } else {
            option = null;
         }

         if (option != null) {
            options.add(option);
         }
      }

      return options;
   }

   /**
    * Hands out the restored bundle for key once: the entry is removed, and when none remain
    * restoredState is dropped, so later calls return null. An absent key gives null, and a key
    * present with a null bundle goes to CommonUtils.throwMissingKey. Before restoreState has run,
    * Logger2.illegalState is called instead.
    */
   public Bundle consumeRestoredState(String key) {
      SavedStateStore store = (SavedStateStore) this.primary;
      if (store.isRestored) {
         Bundle restored = store.restoredState;
         if (restored == null) {
            return null;
         }

         Bundle bundle;
         if (restored.containsKey(key)) {
            bundle = restored.getBundle(key);
            if (bundle == null) {
               CommonUtils.throwMissingKey(key);
               throw null;
            }
         } else {
            bundle = null;
         }

         restored.remove(key);
         if (restored.isEmpty()) {
            store.restoredState = null;
         }

         return bundle;
      }

      Logger2.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
      return null;
   }

   public boolean hasWork(WorkId id) {
      boolean containsKey;
      synchronized (this.secondary) {
         containsKey = ((FontWeightHolder) this.primary).entries.containsKey(id);
      }

      return containsKey;
   }

   /**
    * Sorts the pending nodes with the depth comparator, moves them into a reusable array and
    * clears the pending list, then visits them from the last sorted position to the first,
    * dispatching positions only to nodes whose flag is still set.
    */
   public void flushPending() {
      NodeVector pending = (NodeVector) this.primary;
      Object[] items = pending.items;
      int size = pending.size;
      int index = 0;
      Arrays.sort(items, 0, size, ComparatorBuilder.byDepth);
      int count = pending.size;
      Scope[] nodes = (Scope[]) this.secondary;
      // The scratch array is reused when it is big enough; otherwise one of at least 16 slots is
      // made, so 20 pending nodes get a 20-slot array.
      if (nodes == null || nodes.length < count) {
         nodes = new Scope[Math.max(16, count)];
      }

      // secondary stays null during the pass, so a nested flushPending makes its own array instead
      // of overwriting this one.
      this.secondary = null;
      for (; index < count; index++) {
         ((Object[]) nodes)[index] = pending.items[index];
      }

      // Cleared before visiting, so nodes queued by the callbacks collect in the emptied list for
      // a later flush.
      pending.clear();
      count--;
      for (; -1 < count; count--) {
         Scope node = nodes[count];
         if (node.needsPositionDispatch) {
            visitLayoutNodes(node);
         }

         // Each slot is nulled after its visit, so the kept array holds no nodes between flushes.
         nodes[count] = null;
      }

      this.secondary = nodes;
   }

   /**
    * Returns the entry only if index is within the list, its proto status passes isValidStatus and
    * it parsed correctly; each failure calls its own Logger2 method and returns null.
    */
   public HandleEntry getKeyAt(int index) {
      List entries = (List) this.primary;
      if (index >= 0 && index < entries.size()) {
         HandleEntry entry = (HandleEntry) entries.get(index);
         if (isValidStatus(entry.protoStatus)) {
            if (!entry.parseFailed) {
               return (HandleEntry) entries.get(index);
            }

            Logger2.illegalState(StringUtils.formatWithInt(index, "Keyset-Entry at position ", " didn't parse correctly"));
            return null;
         }

         Logger2.illegalState(StringUtils.formatWithInt(index, "Keyset-Entry at position ", " has wrong status"));
         return null;
      }

      Logger2.indexError(StringUtils.formatWithInts(index, entries.size(), "Invalid index ", " for keyset of size "));
      return null;
   }

   @Override
   public void onError(LoadedImage image) {}

   /**
    * Shows a loading state whose placeholder is the image turned into a drawable. With no image
    * and the keepCurrentDrawable option on, the painter's current drawable is kept; otherwise the
    * placeholder is null.
    */
   @Override
   public void onStart(LoadedImage image) {
      RequestContext request = (RequestContext) this.primary;
      AsyncPainter painter = (AsyncPainter) this.secondary;
      DrawableRef placeholder;
      if (image != null) {
         placeholder = ItemMapper.toDrawable(image, request.context);
      } else {
         placeholder = null;
      }

      if (placeholder == null && (Boolean) KeyOptions.getOption(request, Layout2.keepCurrentDrawable)) {
         DrawableRef current = painter.currentDrawable();
         if (current != null) {
            placeholder = current;
         }
      }

      painter.updateState(new LoadingState(placeholder));
   }

   @Override
   public void onSuccess(LoadedImage image) {}

   /**
    * Rebuilds the proto keyset from the entries in primary. Each key is serialised by the
    * registered converter, its id requirement must match the entry id, and the type URL, value,
    * material type, status, id and prefix type are copied into a new proto key. The keyset's
    * primary id comes from the entry flagged primary. A missing converter or a mismatched id calls
    * Logger2.generalError and returns null.
    */
   public KeysetData toKeyset() throws GeneralSecurityException {
      ProtoBuilder keysetBuilder = KeysetData.newBuilder();
      for (HandleEntry entry : (List<HandleEntry>) this.primary) {
         KeyOptions key = entry.key;
         int id = entry.id;
         ConnectionStatus status = entry.protoStatus;
         KeyConverter converter = (KeyConverter) ListWrapper.lookup(KeyConverter.class);
         if (converter == null) {
            Logger2.generalError("Passed in configuration cannot be used to parse and serialize proto keysets.");
            return null;
         }

         ParameterSet serialization = converter.serialize(key);
         Integer idRequirement = key.getIdRequirement();
         if (idRequirement != null && idRequirement.intValue() != id) {
            Logger2.generalError("Wrong ID set for key with ID requirement");
            return null;
         }

         ProtoBuilder keyBuilder = KeysetEntry.newBuilder();
         ProtoBuilder dataBuilder = KeyDataProto.newBuilder();
         String typeUrl = (String) serialization.typeUrl;
         dataBuilder.copyOnWrite();
         ((KeyDataProto) dataBuilder.instance).setTypeUrl(typeUrl);
         ByteBlock value = (ByteBlock) serialization.value;
         dataBuilder.copyOnWrite();
         ((KeyDataProto) dataBuilder.instance).setValue(value);
         MaterialType materialType = PathUtils.toProtoMaterialType((PrefixType) serialization.materialType);
         dataBuilder.copyOnWrite();
         ((KeyDataProto) dataBuilder.instance).setMaterialType(materialType);
         keyBuilder.copyOnWrite();
         ((KeysetEntry) keyBuilder.instance).setKeyData((KeyDataProto) dataBuilder.build());
         keyBuilder.copyOnWrite();
         ((KeysetEntry) keyBuilder.instance).setStatus(status);
         keyBuilder.copyOnWrite();
         ((KeysetEntry) keyBuilder.instance).setKeyId(id);
         KeyStatusCode prefixType = PathUtils.toProtoPrefixType((PrefixType) serialization.prefixType);
         keyBuilder.copyOnWrite();
         ((KeysetEntry) keyBuilder.instance).setPrefixType(prefixType);
         KeysetEntry protoKey = (KeysetEntry) keyBuilder.build();
         keysetBuilder.copyOnWrite();
         ((KeysetData) keysetBuilder.instance).addKey(protoKey);
         if (entry.isPrimary) {
            keysetBuilder.copyOnWrite();
            ((KeysetData) keysetBuilder.instance).setPrimaryKeyId(id);
         }
      }

      return (KeysetData) keysetBuilder.build();
   }

   /**
    * Fetches the service from the Context in primary on first use and caches it in secondary; when
    * it is unavailable, nothing is cached and Logger2.illegalState is called.
    */
   public AutofillManager getAutofillManager() {
      AutofillManager manager = (AutofillManager) this.secondary;
      if (manager == null) {
         AutofillManager systemService = ((Context) this.primary).getSystemService(AutofillManager.class);
         if (systemService != null) {
            this.secondary = systemService;
            return systemService;
         }

         Logger2.illegalState("Could not locate AutofillManager from context");
         return null;
      }

      return manager;
   }

   /**
    * Returns the first non-null entry flagged primary, but only if its status is ENABLED; a
    * primary that is not enabled, or no primary at all, leads to Logger2.illegalState and null.
    */
   public HandleEntry getPrimary() {
      for (HandleEntry entry : (List<HandleEntry>) this.primary) {
         if (entry != null && entry.isPrimary) {
            if (entry.status == PrefixType.ENABLED) {
               return entry;
            }

            Logger2.illegalState("Keyset has primary which isn't enabled");
            return null;
         }
      }

      Logger2.illegalState("Keyset has no valid primary");
      return null;
   }

   public StateSnapshotProvider getSavedState(String key) {
      SavedStateStore store = (SavedStateStore) this.primary;
      StateSnapshotProvider provider;
      synchronized (store.lock) {
         provider = (StateSnapshotProvider) store.providers.get(key);
      }

      return provider;
   }

   @Override
   public String toString() {
      // Kind 9 holders print the keyset info from toKeyset and turn a serialisation failure into
      // IllegalArgumentException; all other kinds use Object's form.
      switch (kind) {
      case 9:
         {
            KeysetInfoProto info;
            try {
               info = ProtoUtils.getKeysetInfo(toKeyset());
            } catch (GeneralSecurityException e) {
               throw new IllegalArgumentException("Cannot get keyset info: key cannot be serialized", e);
            }

            return info.toString();
         }
      default:
         return super.toString();
      }
   }

   public void setImportantForAutofill(View view, int mode, boolean important) {
      // Below API level 27 this does nothing.
      if (Build.VERSION.SDK_INT >= 27) {
         AutofillHelper.setImportantForAutofill(mode, view, this.getAutofillManager(), important);
      }
   }

   /**
    * Builds decode parameters from the request. The bitmap config drops to ARGB_8888 when
    * transformations are present and the config is not in the transformable list, or when HARDWARE
    * is asked for but canUseHardware refuses or the gate in secondary does not allow the size.
    * Only values that differ from the request options are written into the merged extras, and
    * cacheKey is left null.
    */
   public RequestParams createConfig(RequestContext request, TargetSize size) {
      Context context = request.context;
      CacheConfig cacheConfig = request.cacheConfig;
      FetchMode fetchMode = request.fetchMode;
      FileStore fileStore = request.fileStore;
      PolicyValue memoryPolicy = request.memoryPolicy;
      PolicyValue diskPolicy = request.diskPolicy;
      PolicyValue networkPolicy = request.networkPolicy;
      ExtraKey configKey = BitmapOptions.bitmapConfig;
      Bitmap.Config config = (Bitmap.Config) KeyOptions.getOption(request, configKey);
      ExtraKey optimizeKey = BitmapOptions.optimizeConfig;
      boolean optimize = (Boolean) KeyOptions.getOption(request, optimizeKey);
      ExtraKey transformationsKey = Layout2Options.transformations;
      boolean transformable = ((List) KeyOptions.getOption(request, transformationsKey)).isEmpty()
            || ArrayUtilsKt.contains(BitmapConfigs.transformableConfigs, (Bitmap.Config) KeyOptions.getOption(request, configKey));
      boolean hardwareAllowed = !((Bitmap.Config) KeyOptions.getOption(request, configKey) == Bitmap.Config.HARDWARE
            && (!canUseHardware(request, (Bitmap.Config) KeyOptions.getOption(request, configKey)) || !((HardwareBitmapGate) this.secondary).allows(size)));
      if (!transformable || !hardwareAllowed) {
         config = Bitmap.Config.ARGB_8888;
      }

      boolean optimized;
      // Optimisation stays on only with no transformations and any config except ALPHA_8; with
      // optimize on and one transformation, false is stored.
      if (optimize && ((List) KeyOptions.getOption(request, transformationsKey)).isEmpty() && config != Bitmap.Config.ALPHA_8) {
         optimized = true;
      } else {
         optimized = false;
      }

      LinkedHashMap merged = MapBuilders.merge(request.defaults.extras.values, request.extras.values);
      Map values = new LinkedHashMap<>(merged);
      // Example: a HARDWARE request for an attached view without acceleration stores ARGB_8888
      // under the config key.
      if (config != (Bitmap.Config) KeyOptions.getOption(request, configKey)) {
         if (config != null) {
            values.put(configKey, config);
         } else {
            values.remove(configKey);
         }
      }

      if (optimized != ((Boolean) KeyOptions.getOption(request, optimizeKey)).booleanValue()) {
         values.put(optimizeKey, optimized);
      }

      CodecConfig codecConfig = new CodecConfig(ItemMapper.toImmutableMap(values));
      return new RequestParams(context, size, cacheConfig, fetchMode, null, fileStore, memoryPolicy, diskPolicy, networkPolicy, codecConfig);
   }

   /**
    * Attaches the store if needed, then accepts saved state once, and only while the owner's
    * lifecycle is below STARTED. The nested bundle under the registry key becomes restoredState,
    * or null if that key is absent; a present key with a null bundle goes to throwMissingKey. A
    * second restore calls Logger2.illegalState, and a call at STARTED or later goes to
    * Errors.stateError.
    */
   public void restoreState(Bundle savedState) {
      SavedStateStore store = (SavedStateStore) this.primary;
      LifecycleHost owner = store.owner;
      if (!store.attached) {
         store.attach();
      }

      if (owner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) < 0) {
         if (!store.isRestored) {
            Bundle restored = null;
            if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
               restored = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
               if (restored == null) {
                  CommonUtils.throwMissingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
                  throw null;
               }
            }

            store.restoredState = restored;
            store.isRestored = true;
            return;
         }

         Logger2.illegalState("SavedStateRegistry was already restored.");
         return;
      }

      Errors.stateError(owner.getLifecycle().currentState, "performRestore cannot be called when owner is ");
   }

   /**
    * Kind 21 keeps the store in primary and a kind-20 holder over the same store in secondary.
    */
   public TypedHolder(SavedStateStore store) {
      this.kind = 21;
      this.primary = store;
      this.secondary = new TypedHolder(store, (byte) 20);
   }


   /**
    * Kind 2: secondary holds a hardware bitmap policy fixed at construction:
    * HardwareBitmapPolicy(false) on devices flagged by DeviceQuirks, a SimpleHolder on API levels
    * 26 and 27, and HardwareBitmapPolicy(true) elsewhere.
    */
   public TypedHolder(ImageLoaderHost host) {
      this.kind = 2;
      this.primary = host;
      Object policy;
      if (DeviceQuirks.hasHardwareBug) {
         policy = new HardwareBitmapPolicy(false);
      } else {
         int sdk = Build.VERSION.SDK_INT;
         policy = sdk != 26 && sdk != 27 ? new HardwareBitmapPolicy(true) : new SimpleHolder((byte) 14);
      }

      this.secondary = policy;
   }

   /**
    * The flag starts at 0, so cancel stops the action until the flag holds 1.
    */
   public TypedHolder(ScreenAction action) {
      this.kind = 13;
      this.primary = action;
      this.secondary = new AtomicFlag(0);
   }

   /**
    * Copies both maps, so later registrations leave the spec's maps unchanged.
    */
   public TypedHolder(KeysetSpec spec) {
      this.kind = 17;
      this.primary = new HashMap<>(spec.constructors);
      this.secondary = new HashMap<>(spec.wrappers);
   }

   /**
    * The fresh Object is the monitor for getWorkInfo, getWorkInfoLive and hasWork.
    */
   public TypedHolder(FontWeightHolder registry) {
      this.kind = 25;
      this.primary = registry;
      this.secondary = new Object();
   }

   /**
    * Kind 24 writer for writeKeyset: secondary is the preference key, and primary is an editor on
    * the default preferences when prefFileName is null, or on the named file opened with mode 0. A
    * null keysetName goes to Logger2.nullError.
    */
   public TypedHolder(Context context, String keysetName, String prefFileName) {
      this.kind = 24;
      if (keysetName == null) {
         Logger2.nullError("keysetName cannot be null");
         throw null;
      }

      this.secondary = keysetName;
      Context applicationContext = context.getApplicationContext();
      if (prefFileName == null) {
         this.primary = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
      } else {
         this.primary = applicationContext.getSharedPreferences(prefFileName, 0).edit();
      }
   }

   public TypedHolder(ChannelSource source, ChannelSink sink) {
      this.kind = 23;
      DefaultSource defaultSource = DefaultSource.INSTANCE;
      DefaultSink defaultSink = DefaultSink.INSTANCE;
      this.primary = source;
      this.secondary = sink;
   }
