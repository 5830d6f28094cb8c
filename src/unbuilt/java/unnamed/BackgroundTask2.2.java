// The rest of BackgroundTask2 (src/main/java/unnamed/BackgroundTask2.java builds kinds 1, 2 and 13:
// a Callable's call, a Runnable's run, the payload itself): kinds 0, 3 to 12, 14 to 22 and the
// default branch, with the imports and the local they need. See src/unbuilt/reasons.tsv.
/*
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.impl.WorkDatabase;

import com.zenvevio.core.metadata.ScrapeWorker;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Objects;

    // b(), before the switch:
            BoundsRect bounds = null;

    // b(), by kind:
                case 0:
                    {
                        ClasspathState state = (ClasspathState) this.payload;
                        ClassLoader classLoader = state.classLoader;
                        FileTree fileTree = state.fileTree;
                        // Resources named "" are the class loader's root locations. Only file:
                        // URLs among them become directory entries; others are dropped.
                        Enumeration<URL> resources = classLoader.getResources("");
                        // The bare getClass() calls throw NullPointerException on a null value, so
                        // they act as non-null checks.
                        resources.getClass();
                        ArrayList roots = Collections.list(resources);
                        roots.getClass();
                        ArrayList directoryEntries = new ArrayList<>();
                        int size = roots.size();
                        int i = 0;
                        while (i < size) {
                            Object item = roots.get(i);
                            i++;
                            URL url = (URL) item;
                            url.getClass();
                            DirectionRect entry;
                            if (!Objects2.equal(url.getProtocol(), "file")) {
                                entry = null;
                            } else {
                                String separator = ClasspathEntry.separator;
                                String path = new File(url.toURI()).toString();
                                path.getClass();
                                ClasspathEntry classpathEntry = ListWrapper.parse(path);
                                entry = new DirectionRect(fileTree, classpathEntry);
                            }
                            if (entry != null) {
                                directoryEntries.add(entry);
                            }
                        }
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        manifests.getClass();
                        ArrayList manifestUrls = Collections.list(manifests);
                        manifestUrls.getClass();
                        ArrayList archiveEntries = new ArrayList<>();
                        int manifestCount = manifestUrls.size();
                        int j = 0;
                        while (j < manifestCount) {
                            Object item = manifestUrls.get(j);
                            j++;
                            URL url = (URL) item;
                            url.getClass();
                            String text = url.toString();
                            text.getClass();
                            int bangIndex;
                            DirectionRect entry;
                            // Only "jar:file:" manifest URLs with a "!" separator name a local
                            // archive. Dropping the leading "jar:" and everything from "!" onward
                            // leaves the archive's file URL. For example,
                            // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives "file:/a/b.jar",
                            // then the path "/a/b.jar".
                            if (StringPredicatesKt.startsWith(text, "jar:file:", false)
                                    && (bangIndex = StringUtils.indexOf(text, "!", 6)) != -1) {
                                String separator = ClasspathEntry.separator;
                                String path = new File(URI.create(text.substring(4, bangIndex))).toString();
                                path.getClass();
                                ArchiveTree archive = ArchiveOpener.open(ListWrapper.parse(path), fileTree,
                                        new ErrorResult((byte) 9));
                                ClasspathEntry root = ClasspathState.rootEntry;
                                entry = new DirectionRect(archive, root);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                archiveEntries.add(entry);
                            }
                        }
                        // Directory roots are passed before archive roots.
                        return CollectionUtils.merge(directoryEntries, archiveEntries);
                    }
                case 3:
                    {
                        DrawContext request = (DrawContext) this.payload;
                        Uri treeUri = (Uri) request.second;
                        String treeDocumentId;
                        // Every platform failure while resolving or querying the tree URI is
                        // reported as RomFolderException, so callers handle a single type.
                        try {
                            treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
                        } catch (SecurityException e) {
                            throw new RomFolderException(e);
                        } catch (IllegalArgumentException e) {
                            throw new RomFolderException(e);
                        } catch (UnsupportedOperationException e) {
                            throw new RomFolderException(e);
                        }
                        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, treeDocumentId);
                        // This column order fixes the indices read below: 0 is the name, 1 the
                        // MIME type, 2 the size and 3 the last-modified time.
                        String[] projection = {"_display_name", "mime_type", "_size", "last_modified"};
                        Cursor cursor;
                        try {
                            cursor = ((ContentResolver) request.first).query(documentUri, projection, null, null, null);
                        } catch (SecurityException e) {
                            throw new RomFolderException(e);
                        } catch (IllegalArgumentException e) {
                            throw new RomFolderException(e);
                        } catch (UnsupportedOperationException e) {
                            throw new RomFolderException(e);
                        }
                        // A null cursor and a cursor with no row both mean the folder cannot be
                        // read.
                        if (cursor == null) {
                            throw new RomFolderException();
                        }
                        SafDocument document;
                        try {
                            if (!cursor.moveToFirst()) {
                                throw new RomFolderException();
                            }
                            String rawName = cursor.getString(0);
                            String name = rawName == null ? "" : rawName;
                            String mimeType = cursor.getString(1);
                            // A missing MIME type counts as a directory. A missing name becomes
                            // "", and a missing size or time becomes 0.
                            boolean isDirectory = mimeType != null
                                    ? mimeType.equals("vnd.android.document/directory") : true;
                            long size = cursor.isNull(2) ? 0L : cursor.getLong(2);
                            long lastModified = !cursor.isNull(3) ? cursor.getLong(3) : zeroValue;
                            document = new SafDocument((ContentResolver) request.first, (Uri) request.second,
                                    Objects.requireNonNull(treeDocumentId), name, isDirectory, size, lastModified);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Objects2.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                        return document;
                    }
                case 4:
                    {
                        ClassLoader loader = ((ProviderSource) this.payload).classLoader;
                        Class<?> providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                        providerClass.getClass();
                        Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", null);
                        Class extensionsClass = loader.loadClass("androidx.window.extensions.WindowExtensions");
                        extensionsClass.getClass();
                        declaredMethod.getClass();
                        // True only when getWindowExtensions returns exactly WindowExtensions and
                        // is public. A missing class or method throws instead of returning false.
                        return declaredMethod.getReturnType().equals(extensionsClass)
                                && Modifier.isPublic(declaredMethod.getModifiers());
                    }
                case 5:
                    {
                        ValueHolder holder = (ValueHolder) this.payload;
                        ValueReader reader = holder.reader;
                        Object value = holder.value;
                        // A null value logs a warning and yields null without calling the reader.
                        if (value != null) {
                            result = reader.read(holder, value);
                        } else {
                            Logger.warn("Value should be initialized");
                        }
                        return result;
                    }
                case 6:
                    {
                        TypedHolder provider = ((BundleHolder) this.payload).provider;
                        if (provider != null) {
                            Bundle bundle = Encoder.bundleOf(Arrays.copyOf(new DirectionRect[0], 0));
                            provider.saveState(bundle);
                            // Yields null unless the provider wrote at least one entry, so an
                            // empty bundle is never returned.
                            if (!bundle.isEmpty()) {
                                result = bundle;
                            }
                        }
                        return result;
                    }
                case 7:
                    return TextStyle.map((LayoutStateScope) this.payload);
                case 8:
                    {
                        Host host = (SettingsHost) this.payload;
                        host.dispatcher().post(new PostAction(host, (byte) 0));
                        return e66.a;
                    }
                case 9:
                    {
                        Context context = ((AppContextHolder) this.payload).context;
                        context.getClass();
                        WorkRuntime runtime = WorkRuntime.getInstance(context);
                        runtime.getClass();
                        return runtime;
                    }
                case 10:
                    return ((ScrapeWorker) this.payload).scrape.state.current() != ScrapeStatus.NONE;
                case 11:
                    {
                        AnimationHolder holder = (AnimationHolder) this.payload;
                        // Both cached fields are overwritten on every call. A missing key sets the
                        // cached bounds to null.
                        CacheKey2 key = (CacheKey2) AnimationDefaults.get(holder, BoundsKey.instance);
                        holder.cachedKey = key;
                        if (key != null) {
                            bounds = new BoundsRect(key.left, key.top, key.right, key.bottom);
                            result = bounds;
                        }
                        holder.cachedBounds = bounds;
                        return e66.a;
                    }
                case 12:
                    {
                        TimeoutState timeout = (TimeoutState) this.payload;
                        ParentNode node = timeout.node;
                        // Without a node, the last value resets to 0.
                        timeout.lastValue = node != null
                                ? ((Number) node.valueState.getValue()).longValue() : zeroValue;
                        return e66.a;
                    }
                case 14:
                    {
                        ColorHolder holder = (ColorHolder) this.payload;
                        return ColorResolver.colorOf(holder, holder.kind);
                    }
                case 15:
                    {
                        Pool pool = (Pool) this.payload;
                        // The draining flag is set under the lock and cleared before leaving it,
                        // on success and on failure alike. Because the lock is reentrant, the flag
                        // is what stops a nested call on the same thread from walking the slots
                        // again. After a full pass, the loop repeats while hasPending() reports
                        // more work.
                        drain: do {
                            synchronized (pool.lock) {
                                if (!pool.draining) {
                                    pool.draining = true;
                                    Object[] items;
                                    int itemCount;
                                    Throwable failure;
                                    int i;
                                    try {
                                        SlotList slots = pool.slots;
                                        items = slots.items;
                                        itemCount = slots.size;
                                        i = 0;
                                    } catch (Throwable e) {
                                        failure = e;
                                        pool.draining = false;
                                        throw failure;
                                    }
                                    while (true) {
                                        if (i >= itemCount) {
                                            pool.draining = false;
                                            continue drain;
                                        }
                                        try {
                                            Slot slot = (Slot) items[i];
                                            ValueGroup group = slot.group;
                                            Transformer action = slot.action;
                                            Object[] values = group.values;
                                            long[] metadata = group.metadata;
                                            int last = metadata.length - 2;
                                            // Visits every occupied entry of the packed metadata words.
                                            if (last >= 0) {
                                                int index = 0;
                                                while (true) {
                                                    long word = metadata[index];
                                                    // A word is skipped whole when every byte has its
                                                    // top bit set and its lowest bit clear, since none
                                                    // of its slots can be occupied.
                                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // The last word covers 7 slots and earlier words
                                                        // cover 8. For index < last, ~(index - last) is
                                                        // non-negative, so the shift gives 0. At index ==
                                                        // last it is -1, so the shift gives 1.
                                                        int count = 8 - (~(index - last) >>> 31);
                                                        for (int offset = 0; offset < count; offset++) {
                                                            // A byte below 128 marks an occupied slot. For
                                                            // example, offset 3 of word 2 is values[19].
                                                            if ((word & 0xffL) < 128L) {
                                                                action.transform(values[(index << 3) + offset]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        if (count != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (index == last) {
                                                        break;
                                                    }
                                                    index++;
                                                }
                                            }
                                            // A group is cleared only after all its entries have
                                            // been passed to the action. If an action throws, that
                                            // group and all later slots are left as they are.
                                            group.clear();
                                            i++;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                    }
                                    pool.draining = false;
                                    throw failure;
                                }
                            }
                        } while (pool.hasPending());
                        return e66.a;
                    }
                case 16:
                    {
                        OverscrollController controller = ((Page) this.payload).get();
                        CoalescingDispatchQueue node = controller.node;
                        int childCount = ((RootNode) node.root()).children.size;
                        // Runs only when the root's child count differs from the recorded count.
                        if (controller.lastCount != childCount) {
                            PackedArray entries = controller.entries;
                            Object[] values = entries.values;
                            long[] metadata = entries.metadata;
                            int last = metadata.length - 2;
                            // Marks every occupied entry of the packed metadata words as dirty.
                            if (last >= 0) {
                                int index = 0;
                                while (true) {
                                    long word = metadata[index];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(index - last) >>> 31);
                                        for (int offset = 0; offset < count; offset++) {
                                            if ((word & 0xffL) < 128L) {
                                                ((Entry) values[(index << 3) + offset]).dirty = true;
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // With a pending change, the node is invalidated only when its queue
                            // is not already scheduled. Otherwise, layout is invalidated only for
                            // a node without children.
                            if (node.pending != null) {
                                if (!node.queue.scheduled) {
                                    CoalescingDispatchQueue.invalidateNode(node, false, 7);
                                }
                            } else if (!node.hasChildren()) {
                                CoalescingDispatchQueue.invalidateLayout(node, false, 7);
                            }
                        }
                        return e66.a;
                    }
                case 17:
                    return ((SpecSupplier) (ShaderSpec) this.payload).get();
                case 18:
                    {
                        ImeHolder holder = (ImeHolder) this.payload;
                        return new BaseInputConnection(holder.view, false);
                    }
                case 19:
                    {
                        ViewModelState state = (ViewModelState) this.payload;
                        // current is cleared before the state is flushed and released.
                        state.current = null;
                        ContextDispatcher.flush(state);
                        Objects2.release(state);
                        AnimationDefaults.finish(state);
                        return Boolean.TRUE;
                    }
                case 20:
                    {
                        ViewCacheKey key = (ViewCacheKey) this.payload;
                        e66 unit = e66.a;
                        key.state.setValue(unit);
                        return unit;
                    }
                case 21:
                    {
                        DrawContext request = (DrawContext) this.payload;
                        FontWeightHolder holder = (FontWeightHolder) request.first;
                        ExpiredEntryPruner pruner;
                        if (holder != null) {
                            String name = (String) request.second;
                            LinkedHashMap entries = holder.entries;
                            Object existing = entries.get(name);
                            // One pruner per name is created on first request and reused
                            // afterwards. With no holder, each call gets a fresh, unshared pruner.
                            if (existing == null) {
                                existing = new ExpiredEntryPruner();
                                entries.put(name, existing);
                            }
                            pruner = (ExpiredEntryPruner) (Cacheable) existing;
                        } else {
                            pruner = new ExpiredEntryPruner();
                        }
                        return pruner;
                    }
                case 22:
                    Cleanup.run((WorkRequestHolder) this.payload);
                    return e66.a;
                default:
                    {
                        WorkRuntime runtime = (WorkRuntime) this.payload;
                        WorkDatabase database = runtime.database;
                        Context context = runtime.context;
                        String tag = JobSchedulerHelper.logTag;
                        // Existing jobs are cancelled before scheduling runs below. Namespaced
                        // cancellation is only used from API 34.
                        if (Build.VERSION.SDK_INT >= 34) {
                            SchedulerNamespaces.forContext(context).cancelAll();
                        }
                        JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
                        ArrayList jobs = JobSchedulerHelper.getPendingJobs(context, scheduler);
                        // A null or empty pending list cancels nothing.
                        if (jobs != null && !jobs.isEmpty()) {
                            int size = jobs.size();
                            int i = 0;
                            while (i < size) {
                                Object job = jobs.get(i);
                                i++;
                                JobSchedulerHelper.cancelJob(scheduler, ((JobInfo) job).getId());
                            }
                        }
                        ((Number) DbCalls.perform(database.w().a, false, true, new SpecQuery((byte) 2))).intValue();
                        SchedulerRunner.schedule(runtime.config, database, runtime.schedulers);
                        return e66.a;
                    }
*/
