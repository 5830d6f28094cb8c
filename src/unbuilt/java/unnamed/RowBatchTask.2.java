/*
 * Carries out many small operations in one transform, chosen by the kind byte, with left and right
 * as fixed operands and item as the argument. The branches cover database writes through GameDao
 * and SyncRepository, a key and value serializer descriptor, navigation target lookup, scaling,
 * starting setup, touch and scroll handling, drawing a tinted image, settings dispatches,
 * rewriting the shortcuts setting and registering list items. Every kind without its own case
 * falls to the last branch.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.io.BufferedWriter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single Transformer whose behaviour is chosen by kind. left and right are captured at
 * construction, and item is the argument to transform. Each is cast to the type its kind expects,
 * so a kind paired with the wrong operands fails with ClassCastException.
 */
// The rest of RowBatchTask (src/main/java/unnamed/RowBatchTask.java): its kinds on types not
// built yet (DAO writes, serializer descriptors, wallpaper colours, art source fetch, navigation,
// layout, settings edits, Compose lists). They move back into RowBatchTask when those types are
// built; then this piece is deleted.
final class RowBatchTaskRest {
   public final Object left = null;
   public final Object right = null;
   public final byte kind = 0;

   public final Object transform(Object item) {
      try {
         UnitValue result = null;
         switch (this.kind) {
            case 0: {
               GameDao dao = (GameDao) this.left;
               BucketRoot entity = (BucketRoot) this.right;
               Database db = (Database) item;
               dao.upsertAdapter.upsert(db, entity);
               return UnitValue.INSTANCE;
            }
            case 1: {
               GameDao dao = (GameDao) this.left;
               Iterable games = (List) this.right;
               Database db = (Database) item;
               RowBinder binder = dao.gameQueries;
               // A null list writes nothing. Otherwise one statement is prepared and reused: for
               // each non-null game it is bound, executed and reset so it can take the next row's
               // values, and null elements are skipped.
               if (games != null) {
                  // INSERT OR IGNORE makes SQLite skip a row that breaks a constraint, such as a
                  // duplicate key, instead of failing the batch. nullif turns an id bound as 0
                  // into NULL.
                  SqlStatement statement = db.prepare("INSERT OR IGNORE INTO `games` (`id`,`systemId`,`title`,`sortTitle`,`matchKey`,`fileName`,`documentUri`,`sizeBytes`,`lastModified`,`regions`,`scanGeneration`,`favorite`,`lastPlayedAt`,`playCount`,`description`,`developer`,`genre`,`releaseYear`,`players`,`rating`,`coverThumbPath`,`coverPath`,`screenshotPath`,`videoPath`,`paletteColor`,`scrapedAt`,`scrapeFailed`,`emulatorOverride`,`launchDisplayOverride`,`heroPath`,`logoPath`,`iconPath`,`titlePath`,`mediaSources`,`offline`,`playTimeMs`,`playSessions`,`playStatus`,`hidden`,`discs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                  try {
                     for (Object game : games) {
                        if (game != null) {
                           binder.bind(statement, game);
                           statement.execute();
                           statement.reset();
                        }
                     }
                  } catch (Throwable error) {
                     // On failure the statement is closed with the error attached before the error
                     // propagates. The finally runs first, so the close below is reached only on
                     // success and the statement is closed once.
                     try {
                        throw error;
                     } finally {
                        Coroutines.closeQuietly(statement, error);
                     }
                  }
                  Coroutines.closeQuietly(statement, null);
               }
               return UnitValue.INSTANCE;
            }
            case 4: {
               ValueSerializer keySerializer = (ValueSerializer) this.left;
               ValueSerializer valueSerializer = (ValueSerializer) this.right;
               DescriptorBuilder builder = (DescriptorBuilder) item;
               // Builds a two-element descriptor named key and value, in that order, from the two
               // serializers' descriptors.
               DescriptorBuilder.element(builder, "key", keySerializer.descriptor());
               DescriptorBuilder.element(builder, "value", valueSerializer.descriptor());
               return UnitValue.INSTANCE;
            }
            case 7:
               ((MutableSnapshotObserver) this.left).recordSet((Renderer) this.right, item);
               return UnitValue.INSTANCE;
            case 8: {
               AbstractKey start = (AbstractKey) this.left;
               NavRouter router = ((RouteHolder) this.right).router;
               ConfigBuilder builder = (ConfigBuilder) item;
               UnitValue unit = UnitValue.INSTANCE;
               ConfigImpl impl = builder.impl;
               // The fallback index and offset are reset on every call. A start that is not a
               // SequenceKey does nothing more.
               impl.fallbackIndex = 0;
               impl.fallbackOffset = 0;
               if (start instanceof SequenceKey) {
                  Iterator chain = StateCollector.collectChildren(start).iterator();
                  AbstractKey key;
                  AbstractKey current;
                  // Walks start's children and stops as soon as one equals the parent of the
                  // router's current key, reading the current key again on each step. A match
                  // leaves the builder's target unset.
                  do {
                     if (!chain.hasNext()) {
                        // When no child matched, the last router node that passes the filter
                        // becomes the target route, marked done but not resolved. If no node
                        // passes, Errors.fail is called with an empty-sequence message and the
                        // branch returns null.
                        Iterator nodes = Sequences.filter(router.allNodes(), new TransformFunction((byte) 9)).iterator();
                        if (nodes.hasNext()) {
                           Object last = nodes.next();
                           while (nodes.hasNext()) {
                              last = nodes.next();
                           }
                           builder.targetRouteId = ((AbstractKey) last).reference.id;
                           builder.resolved = false;
                           builder.done = true;
                           break;
                        }
                        Errors.fail("Sequence is empty.");
                        return result;
                     }
                     key = (AbstractKey) chain.next();
                     current = router.currentKey();
                  } while (!Objects2.equal(key, current != null ? current.parent : null));
               }
               result = unit;
               return result;
            }
            case 9: {
               ScaledLayoutNode node = (ScaledLayoutNode) this.left;
               ModifierTarget target = (ModifierTarget) this.right;
               Callback3 scope = (Callback3) item;
               boolean clipEnabled = node.clipEnabled;
               float scaleX = node.scaleX;
               // With clipping, the target is scaled through scaleAt; without it, applyTo gets the
               // same pixel scales plus a last argument of 0.
               if (clipEnabled) {
                  Callback3.scaleAt(scope, target, scope.toPixels(scaleX), scope.toPixels(node.scaleY));
               } else {
                  scope.applyTo(target, scope.toPixels(scaleX), scope.toPixels(node.scaleY), 0.0F);
               }
               return UnitValue.INSTANCE;
            }
            case 10: {
               SetupViewModel viewModel = (SetupViewModel) this.left;
               Activity activity = (Activity) this.right;
               DialogHost state = viewModel.state;
               // Setup starts only when the current state is not running. It records touch mode
               // and whether a device was found, and stores a mode listener in the static
               // InputSettings.listener, replacing any earlier one. It then launches the scan. The
               // TaskRunner is returned either way.
               if (!((SetupState) state.getValue()).running) {
                  boolean touchMode = InputSettings.current.mode.getValue() == InputMode.Touch;
                  boolean hasDevice = ContentLayoutCall.queryDevice(viewModel.application) != null;
                  state.set(null, new SetupState(-290, touchMode, hasDevice));
                  InputSettings.listener = new ModeChangeListener(viewModel, (byte) 0);
                  Coroutines.launch(viewModel.scope, null, null, new ScanGamesRoutine(viewModel, null, (byte) 2), 3);
               }
               return new TaskRunner(activity, viewModel, (byte) 6);
            }
            case 12: {
               TaskScope scope = (TaskScope) this.left;
               MutableState2 state = (MutableState2) this.right;
               SurfaceView view = (SurfaceView) item;
               // The surface coroutine runs on MainDispatcher only on API level 34 and only when
               // the build fingerprint does not contain robolectric in any case; otherwise this
               // kind does nothing.
               if (Build.VERSION.SDK_INT == 34 && !StringPredicatesKt.containsIgnoreCase(Build.FINGERPRINT, "robolectric", true)) {
                  Coroutines.launch(scope, MainDispatcher.INSTANCE, null, new SurfaceReadyRoutine(view, state, null), 2);
               }
               return UnitValue.INSTANCE;
            }
            case 13: {
               TouchDispatchState state = (TouchDispatchState) this.left;
               TouchController controller = (TouchController) this.right;
               MotionEvent event = (MotionEvent) item;
               // 0 is ACTION_DOWN
               if (event.getActionMasked() == 0) {
                  // Only a down event sets dispatchState, from the handler's boolean result, so
                  // that value holds for every later event until the next down. Other events still
                  // reach the handler, but its result is dropped.
                  state.dispatchState = ((Boolean) ((EventHandler) controller.requireHandler()).handle(event)).booleanValue()
                        ? DispatchResult.Dispatching
                        : DispatchResult.NotDispatching;
               } else {
                  ((EventHandler) controller.requireHandler()).handle(event);
               }
               return UnitValue.INSTANCE;
            }
            case 15: {
               SyncRepository repository = (SyncRepository) this.left;
               ArrayList games = (ArrayList) this.right;
               Database db = (Database) item;
               // Kinds 15 to 18 write through SyncRepository with the Database from item. Kinds 15
               // and 17 call deleteAndInsert, 16 upserts a media entity and 18 inserts a game.
               repository.gameCache.deleteAndInsert(db, games);
               return UnitValue.INSTANCE;
            }
            case 16: {
               SyncRepository repository = (SyncRepository) this.left;
               SystemMediaEntity entity = (SystemMediaEntity) this.right;
               Database db = (Database) item;
               repository.statusCache.upsert(db, entity);
               return UnitValue.INSTANCE;
            }
            case 17: {
               SyncRepository repository = (SyncRepository) this.left;
               List entries = (List) this.right;
               Database db = (Database) item;
               repository.listCache.deleteAndInsert(db, entries);
               return UnitValue.INSTANCE;
            }
            case 18: {
               SyncRepository repository = (SyncRepository) this.left;
               GameEntity entity = (GameEntity) this.right;
               Database db = (Database) item;
               repository.saver.insert(db, entity);
               return UnitValue.INSTANCE;
            }
            case 20: {
               TransformScope scope = (TransformScope) this.left;
               NestedFlingController controller = (NestedFlingController) this.right;
               DragEvent event = (DragEvent) item;
               // The sign becomes -1 when the event is enabled. The orientation selects which
               // fromPacked variant turns the timestamp into the scroll value.
               float sign = event.enabled ? -1.0F : 1.0F;
               long delta = event.timestamp;
               scope.applyScroll(1, ColorState.create(sign, controller.orientation == ScrollOrientation.Horizontal
                     ? ColorState.fromPacked(delta, 0.0F, 1)
                     : ColorState.fromPacked(delta, 0.0F, 2)));
               return UnitValue.INSTANCE;
            }
            case 22: {
               Valued color = (Valued) this.left;
               ImagePainter painter = (ImagePainter) this.right;
               DrawingScope scope = (DrawingScope) item;
               UnitValue unit = UnitValue.INSTANCE;
               long packedColor = ((PackedColor) color.getValue()).value;
               // Nothing is drawn for a colour whose alpha is zero or less.
               if (!(PackedColor.alpha(packedColor) <= 0.0F)) {
                  // getSize holds the width as float bits in the high 32 bits and the height in
                  // the low 32. The scale is the smaller of width/density/960 and
                  // height/density/540, clamped to 0.5 through 1.6. For example, 1920 by 1080 at
                  // density 2 gives 1, while at density 1 it gives 2 and is clamped to 1.6.
                  float scale = TimingFunctionType.clamp(Math.min(Float.intBitsToFloat((int) (scope.getSize() >> 32)) / scope.density() / 960.0F,
                        Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / scope.density() / 540.0F), 0.5F, 1.6F);
                  float density = scope.density() * scale;
                  float width = 471.19998F * density;
                  float height = density * 319.19998F;
                  SsspRunner drawContext = scope.drawContext();
                  // The snapshot time is saved before the layer begins and restored in the
                  // finally, so the draw context is reset even if rotating or drawing throws.
                  long savedTime = drawContext.snapshotTime();
                  drawContext.graphicsLayer().begin();
                  try {
                     ((CanvasTransform) drawContext.canvas).rotateAtPivot(width, height, 0L);
                     // Offset and size use the same packing, as (-1, -1) and (2, 2), and the image
                     // is tinted with the colour read above.
                     DrawingScope.drawImage(scope, painter,
                           (long) Float.floatToRawIntBits(-1.0F) << 32
                           | Float.floatToRawIntBits(-1.0F) & 0xffffffffL,
                           (long) Float.floatToRawIntBits(2.0F) << 32
                           | Float.floatToRawIntBits(2.0F) & 0xffffffffL, 0.0F, null, new ColorTint(packedColor, 5), 88);
                  } finally {
                     ValueSelector.resetAndSetTime(drawContext, savedTime);
                  }
               }
               return unit;
            }
            case 23: {
               SettingsViewModel viewModel = (SettingsViewModel) this.left;
               SystemKey system = (SystemKey) this.right;
               int value = (Integer) item;
               // Kinds 23 and 24 only wrap the target and new value in a continuation and dispatch
               // it to the view model.
               viewModel.dispatch(new ScreenCaptureContinuation(system, value, null, (byte) 8));
               return UnitValue.INSTANCE;
            }
            case 24: {
               SettingsViewModel viewModel = (SettingsViewModel) this.left;
               DisplayOption option = (DisplayOption) this.right;
               int value = (Integer) item;
               viewModel.dispatch(new ScreenCaptureContinuation(option, value, null, (byte) 10));
               return UnitValue.INSTANCE;
            }
            case 25: {
               SystemKey system = (SystemKey) this.left;
               FilterMode mode = (FilterMode) this.right;
               SettingsMap settings = (SettingsMap) item;
               NamedKey key = SettingsKeys.SHORTCUTS;
               Map current = KeyValueParser.parse((String) settings.getString(key));
               FilterMode none = FilterMode.NONE;
               MapBuilder updated = new MapBuilder();
               for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                  SystemKey entryKey = (SystemKey) entry.getKey();
                  FilterMode entryMode = (FilterMode) entry.getValue();
                  // Keeps entries that are not NONE, not for this system and, when a real mode is
                  // being set, not already using it, so assigning a mode takes it from any other
                  // system. For example, {A: X, B: Y} with B set to X becomes {B: X}, and setting
                  // B to NONE leaves {A: X}.
                  if (entryMode != none && entryKey != system && (mode == none || entryMode != mode)) {
                     updated.put(entryKey, entryMode);
                  }
               }
               if (mode != none) {
                  updated.put(system, mode);
               }
               // NONE entries are filtered again, and the rest are sorted with the key selector
               // and joined with commas. An empty result removes the setting instead of storing an
               // empty string.
               Set entries = updated.build().entrySet();
               ArrayList active = new ArrayList<>();
               for (Object entry : (EntrySetView) entries) {
                  if (((Map.Entry) entry).getValue() != none) {
                     active.add(entry);
                  }
               }
               String joined = CollectionUtils.joinToString(CollectionUtils.sortedBy(active, new KeySelector((byte) 8)), ",", null, null, new EntryFormatter((byte) 24), 30);
               if (joined.length() == 0) {
                  settings.remove(key);
               } else {
                  settings.putString(key, joined);
               }
               return UnitValue.INSTANCE;
            }
            default: {
               // Any kind without its own case lands here, so left must be a List and item a
               // FeatureRegistry. The registry gets one item per entry, and the index getter and
               // the binder both read the same list.
               List entries = (List) this.left;
               HomeMode mode = (HomeMode) this.right;
               FeatureRegistry registry = (FeatureRegistry) item;
               int size = entries.size();
               IndexGetter indexGetter = new IndexGetter(entries, (byte) 4);
               ItemBinder binder = new ItemBinder(entries, mode, (byte) 1);
               registry.register(size, null, indexGetter, new ComposeGroupWrapper(2039820996, true, binder));
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
