/*
 * Packs several unrelated one-argument operations into a single Transformer. The kind byte picks a
 * branch, left and right are operands fixed at construction, and item is the value passed to
 * transform. The branches insert a game row, append counted lines to a writer, listen for
 * wallpaper colours, hand a fetch to a DataFetcher, start an import, pick a settings option,
 * reorder scrape sources and rewrite entries in a SettingsMap. Each branch casts its operands to
 * the types it expects, and every exception leaves transform through rethrow.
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

// ImageRequest here is the first of kind 21's image list (src/main/java/unnamed/alias/ImageRequest.java), not the game the screens show.
import unnamed.alias.ImageRequest;
// FetchContext here is the tree's ArtRequest, the request kind 6 hands to DataFetcher.fetch (stubs/unnamed/alias/FetchContext.java).
import unnamed.alias.FetchContext;
import unnamed.alias.Slot;

public final class RowBatchTask implements Transformer {
   public final Object left;
   public final Object right;
   public final byte kind;

   public RowBatchTask(Object left, Object right, byte kind) {
      this.kind = kind;
      this.left = left;
      this.right = right;
   }

   @Override
   public final Object transform(Object item) {
      // One try covers every branch so that checked exceptions, such as an IOException from the
      // writer in kind 3, can escape an override that declares none.
      try {
         UnitValue result = null;
         switch (this.kind) {
            case 2: {
               GameDao dao = (GameDao) this.left;
               GameEntity entity = (GameEntity) this.right;
               Database db = (Database) item;
               dao.getInsertAdapter().insert(db, entity);
               return UnitValue.INSTANCE;
            }
            case 3: {
               BufferedWriter writer = (BufferedWriter) this.left;
               IntHolder lineCount = (IntHolder) this.right;
               String line = (String) item;
               // Each call writes the line and the platform line separator, then bumps the shared
               // counter, so the holder ends with the number of lines written by all calls on this
               // task.
               writer.write(line);
               writer.newLine();
               lineCount.value++;
               return kotlin.Unit.INSTANCE;
            }
            case 5: {
               Context context = (Context) this.left;
               ColorCallback callback = (ColorCallback) this.right;
               // The item is ignored. The listener gets a Handler on the main looper, so colour
               // changes arrive on the main thread, and the same manager and listener go into the
               // returned TaskRunner.
               WallpaperManager manager = WallpaperManager.getInstance(context);
               WallpaperColorsListener listener = new WallpaperColorsListener(callback, (byte) 1);
               Looper mainLooper = Looper.getMainLooper();
               manager.addOnColorsChangedListener(listener, new Handler(mainLooper));
               return new TaskRunner(manager, listener, (byte) 4);
            }
            case 6: {
               FetchContext context = (FetchContext) this.left;
               SystemDef system = (SystemDef) this.right;
               DataFetcher fetcher = (DataFetcher) item;
               return fetcher.fetch(context, system);
            }
            case 11: {
               TaskScope scope = (TaskScope) this.left;
               LibraryManager manager = (LibraryManager) this.right;
               Set sources = (Set) item;
               // An empty set, or one without the ROMM source, starts nothing; the import
               // coroutine is launched in the given scope only when ROMM is present.
               if (sources.contains(RomSource.ROMM)) {
                  Coroutines.launch(scope, null, null, new ImportCoroutine(manager, null, (byte) 23), 3);
               }
               return UnitValue.INSTANCE;
            }
            case 14: {
               Action beforeSelect = (Action) this.left;
               SettingsItem option = (SettingsItem) this.right;
               Integer index = (Integer) item;
               int selected = index;
               // beforeSelect always runs first, even when the same option is picked again.
               // onSelect fires only when the index differs from the current selection, so picking
               // 2 while 2 is selected runs only beforeSelect.
               beforeSelect.invoke();
               ChooseOption choose = (ChooseOption) option;
               if (selected != choose.selectedIndex) {
                  choose.onSelect.transform(index);
               }
               return UnitValue.INSTANCE;
            }
            case 19: {
               ActionListener listener = (ActionListener) this.left;
               String source = (String) this.right;
               int offset = (Integer) item;
               AppSettings settings = (AppSettings) listener.settings;
               Iterable order = settings.scrapeSourceOrder;
               ArrayList available = ArtSettingsMenu.availableSources(settings, (ScraperContext) listener.scraperContext);
               // Moves source by offset within the available list. For example, with available [A,
               // B, C], source C and offset -1, indexOf is 2 and target is 1; removing C leaves
               // [A, B] and inserting at 1 gives [A, C, B]. A missing source or a target outside 0
               // to size-1 leaves order as the stored list, so nothing is dispatched.
               int indexOf = available.indexOf(source);
               int target = offset + indexOf;
               if (indexOf >= 0 && target >= 0 && target < available.size()) {
                  ArrayList reordered = new ArrayList<>(available);
                  reordered.add(target, reordered.remove(indexOf));
                  // Stored entries that are not currently available are kept after the reordered
                  // ones, so they stay in the setting.
                  ArrayList others = new ArrayList<>();
                  for (Object entry : order) {
                     if (!available.contains((String) entry)) {
                        others.add(entry);
                     }
                  }
                  order = CollectionUtils.plus(reordered, others);
               }
               if (!order.equals(settings.scrapeSourceOrder)) {
                  ((ArtSettingsController) listener.viewModel).dispatch(new ScrapeOrderAction((byte) 1, null, order));
               }
               return UnitValue.INSTANCE;
            }
            case 21: {
               Valued images = (Valued) this.left;
               ConfigHolder holder = (ConfigHolder) this.right;
               // firstOrNull yields null for an empty list, and then nothing is written.
               ImageRequest first = (ImageRequest) CollectionUtils.firstOrNull((List) images.getValue());
               if (first != null) {
                  holder.config.put(first, null, Boolean.FALSE);
               }
               return UnitValue.INSTANCE;
            }
            case 26: {
               String value = (String) this.left;
               String system = (String) this.right;
               SettingsMap settings = (SettingsMap) item;
               NamedKey key = SettingsKeys.SCRAPE_PREFERRED;
               // The stored string is parsed and copied into a LinkedHashMap, which keeps the
               // parsed order and can be edited. A null value deletes the system's entry; any
               // other value adds or replaces it. When formatMap returns null, the key is removed.
               Map current = StateCollector.parseMap((String) settings.getString(key));
               LinkedHashMap updated = new LinkedHashMap<>(current);
               if (value == null) {
                  updated.remove(system);
               } else {
                  updated.put(system, value);
               }
               String formatted = StateCollector.formatMap(updated);
               if (formatted != null) {
                  settings.putString(key, formatted);
               } else {
                  settings.remove(key);
               }
               return UnitValue.INSTANCE;
            }
            case 27: {
               Identifier target = (Identifier) this.left;
               String system = (String) this.right;
               SettingsMap settings = (SettingsMap) item;
               NamedKey key = SettingsKeys.DOWNLOAD_BY_SYSTEM;
               Map current = SharedHelpers.parseQuery((String) settings.getString(key));
               Map updated;
               // There are three paths. A null target drops the system's entry, an empty map
               // becomes an immutable one-entry map, and otherwise a LinkedHashMap copy takes the
               // new target, replacing an existing entry in place. The result is always written
               // back, even with no entries.
               if (target == null) {
                  updated = MapUtils.withoutKey(system, current);
               } else if (current.isEmpty()) {
                  updated = Collections.singletonMap(system, target);
               } else {
                  AbstractMap copy = new LinkedHashMap<>(current);
                  copy.put(system, target);
                  updated = copy;
               }
               settings.putString(key, SharedHelpers.formatEntries(updated));
               return UnitValue.INSTANCE;
            }
            case 28: {
               LayoutMode layout = (LayoutMode) this.left;
               Slot slot = (Slot) this.right;
               SettingsMap settings = (SettingsMap) item;
               // Only ordinals 2 to 5 store anything, each under its own icon key with the slot's
               // name. Ordinals 0, 1 and 6 leave the settings untouched, and any other ordinal
               // goes to Assertions.fail.
               switch (layout.ordinal()) {
                  case 0:
                  case 1:
                  case 6:
                     break;
                  case 2:
                     settings.putValue(SettingsKeys.SYSTEM_ICONS_GRID, slot.name());
                     break;
                  case 3:
                     settings.putValue(SettingsKeys.SYSTEM_ICONS_XMB, slot.name());
                     break;
                  case 4:
                     settings.putValue(SettingsKeys.SYSTEM_ICONS_MINIMAL, slot.name());
                     break;
                  case 5:
                     settings.putValue(SettingsKeys.SYSTEM_ICONS_BUBBLES, slot.name());
                     break;
                  default:
                     Assertions.fail();
                     return result;
               }
               result = UnitValue.INSTANCE;
               return result;
            }
            default:
               throw new IllegalStateException("RowBatchTask kind " + this.kind + " is not built (see RowBatchTask.2.java)");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, so the compiler accepts the throw; the
      // cast is erased at run time and the original exception passes through unwrapped. The method
      // never returns, and its return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
