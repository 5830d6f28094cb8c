package unnamed;

import android.view.View;

import com.zenvevio.core.metadata.ScrapeWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * One continuation type with several bodies chosen by kind. first, second and third are
 * kind-specific captures, and value holds the per-kind input.
 */
public final class ScrapeContinuation extends SuspendLambda implements BiAction {
     public final Object first;
     public final Object second;
     public final Object third;
     public Object value;
     public final byte kind;

     public ScrapeContinuation(final Object value,
                               final Object first,
                               final Object second,
                               final Object third,
                               final ValueChannel completion,
                               final byte kind) {
          super(2, completion);
          this.kind = kind;
          this.value = value;
          this.first = first;
          this.second = second;
          this.third = third;
     }

     @Override
     public final Object applyPair(final Object value, final Object value2) {
          final byte kind = this.kind;
          final Unit a = Unit.INSTANCE;
          final CoroutineScope coroutineScope = (CoroutineScope) value;
          final ValueChannel completion = (ValueChannel) value2;
          switch (kind) {
               default: {
                    ((ScrapeContinuation) this.create(completion, coroutineScope)).invokeSuspend(a);
                    return a;
               }
               case 4: {
                    ((ScrapeContinuation) this.create(completion, coroutineScope)).invokeSuspend(a);
                    return a;
               }
               case 3: {
                    return ((ScrapeContinuation) this.create(completion, coroutineScope)).invokeSuspend(a);
               }
               case 2: {
                    ((ScrapeContinuation) this.create(completion, coroutineScope)).invokeSuspend(a);
                    return a;
               }
               case 1: {
                    ((ScrapeContinuation) this.create(completion, coroutineScope)).invokeSuspend(a);
                    return a;
               }
               case 0: {
                    ((ScrapeContinuation) this.create(completion, coroutineScope)).invokeSuspend(a);
                    return a;
               }
          }
     }

     @Override
     public final ValueChannel create(final ValueChannel valueChannel, final Object o) {
          final byte kind = this.kind;
          final Object third = this.third;
          final Object second = this.second;
          final Object first = this.first;
          switch (kind) {
               // Kind 0 uses the four-argument constructor. The scope passed in is kept as value,
               // and invokeSuspend reads it back from there.
               case 0: {
                    final ScrapeContinuation scrapeContinuation = new ScrapeContinuation((CoroutineScope2) first, (DataSource3) second, (TextOptions) third, valueChannel);
                    scrapeContinuation.value = o;
                    return scrapeContinuation;
               }
               // Any kind not listed, including 4, is rebuilt as kind 4, which runs the home
               // auto-selection body.
               default: {
                    return new ScrapeContinuation((HomeState) this.value, (ColorGradient) first, (HomeViewModel) second, (MutableState2) third, valueChannel, (byte) 4);
               }
               case 3: {
                    return new ScrapeContinuation((ScrapeSync) this.value, (SystemDef) first, (ScrapeWorker) second, (List) third, valueChannel, (byte) 3);
               }
               case 2: {
                    return new ScrapeContinuation((VideoPlayer) this.value, (View) first, (BiAction) second, (BiAction) third, valueChannel, (byte) 2);
               }
               case 1: {
                    return new ScrapeContinuation((String) this.value, (MutableState2) first, (AccountContext) second, (CoroutineScope) third, valueChannel, (byte) 1);
               }
          }
     }

     @Override
     public final Object invokeSuspend(final Object o) {
          final byte kind = this.kind;
          final Object third = this.third;
          final Unit a = Unit.INSTANCE;
          final Object second = this.second;
          final Object first = this.first;
          switch (kind) {
               case 0: {
                    ResultKt.throwOnFailure(o);
                    final CoroutineScope coroutineScope = (CoroutineScope) this.value;
                    final CoroutineScope2 coroutineScope2 = (CoroutineScope2) first;
                    // Both tasks are launched UNDISPATCHED on the same scope, the state collector
                    // first and the text-options task second.
                    Coroutines.launch(coroutineScope, null, StartMode.UNDISPATCHED, new StateCollectTask(coroutineScope2, (DataSource3) second, null, (byte) 0), 1);
                    Coroutines.launch(coroutineScope, null, StartMode.UNDISPATCHED, new CoroutineTask2(coroutineScope2, (TextOptions) third, null, (byte) 21), 1);
                    return a;
               }
               default: {
                    final HomeState homeState = (HomeState) this.value;
                    final ColorGradient colorGradient = (ColorGradient) first;
                    ResultKt.throwOnFailure(o);
                    final MutableState2 mutableState2 = (MutableState2) third;
                    // The flag is set before searching, so this selection runs at most once while
                    // the flag stays true. It runs even when no target is found, and never while
                    // home is loading.
                    if (!(Boolean) mutableState2.getValue() && !homeState.loading) {
                         mutableState2.setValue(Boolean.TRUE);
                         final SettingsEntry selected = colorGradient.selected();
                         final List entries = colorGradient.entries;
                         final EntryType c = (selected != null) ? selected.type : null;
                         final EntryType home = EntryType.HOME;
                         // Acts only when the selected entry is HOME and home has no items.
                         if (c == home && homeState.items.isEmpty()) {
                              // prefer the first "continue" row, otherwise the first folder
                              final Iterator iterator = entries.iterator();
                              int n2 = 0;
                              while (true) {
                                   final boolean hasNext = iterator.hasNext();
                                   if (!hasNext) {
                                        n2 = -1;
                                        break;
                                   }
                                   final AppInfo app = ((SettingsEntry) iterator.next()).app;
                                   if (((app != null) ? app.category : null) == AppCategory.CONTINUE) {
                                        break;
                                   }
                                   ++n2;
                              }
                              Integer target = new Integer(n2);
                              if (target.intValue() < 0) {
                                   target = null;
                              }
                              // With no CONTINUE row it falls back to the first FOLDER entry. If
                              // neither exists, nothing is opened.
                              if (target == null) {
                                   int folderIndex = -1;
                                   int index = 0;
                                   for (final SettingsEntry entry : (List<SettingsEntry>) entries) {
                                        if (entry.type == EntryType.FOLDER) {
                                             folderIndex = index;
                                             break;
                                        }
                                        ++index;
                                   }
                                   final Integer folder = new Integer(folderIndex);
                                   if (folder.intValue() >= 0) {
                                        target = folder;
                                   }
                              }
                              if (target != null) {
                                   ((HomeViewModel) second).openCurrentRowAt(target);
                              }
                              return a;
                         }
                    }
                    return a;
               }
               case 3: {
                    ResultKt.throwOnFailure(o);
                    final ArticleMetadataLoader sourceConfig = ((ScrapeSync) this.value).sourceConfig;
                    final SystemDef systemDef = (SystemDef) first;
                    final File j = ((ScrapeWorker) second).rootDir;
                    final File systemsDir = new File(j, "systems");
                    final Collection requested = (List) third;
                    final HashMap map = new HashMap<>();
                    final Iterable allKinds = ArticleMetadataLoader.ALL_KINDS;
                    // Keeps the ALL_KINDS order, limited to kinds that are both enabled in the
                    // source config and requested.
                    final ArrayList selectedKinds = new ArrayList<>();
                    for (final Object item : allKinds) {
                         final SourceKind sourceKind = (SourceKind) item;
                         if (sourceConfig.enabledKinds.contains(sourceKind) && requested.contains(sourceKind)) {
                              selectedKinds.add(item);
                         }
                    }
                    final MetadataClient client = sourceConfig.client;
                    // The saver writes into map, keyed by SourceKind. Logo and hero are read from
                    // it after the run and stay null if nothing was saved for them.
                    final ArtworkSaver saver = new ArtworkSaver(systemsDir, systemDef, sourceConfig, map, (byte) 4);
                    final SystemMatcher matcher = new SystemMatcher(systemDef, (byte) 0);
                    final ExecutionMode mode = ExecutionMode.DEFAULT;
                    final BatchResult result = new BatchRunner(client, mode, true, matcher).run(selectedKinds, false, saver);
                    final ArrayList outcomes = result.outcomes;
                    final ArrayList deferred = new ArrayList<>();
                    final int size = outcomes.size();
                    int i1 = 0;
                    while (i1 < size) {
                         final Object item = outcomes.get(i1);
                         i1++;
                         // Outcomes with status LATER are deferred. Their kind ids are left out of
                         // the completed set below.
                         if (((TaskOutcome) item).status == TaskStatus.LATER) {
                              deferred.add(item);
                         }
                    }
                    final int capacity = IterableUtils.collectionSizeOrDefault(deferred, 10);
                    final ArrayList deferredIds = new ArrayList<>(capacity);
                    final int size1 = deferred.size();
                    int i2 = 0;
                    while (i2 < size1) {
                         final Object item = deferred.get(i2);
                         i2++;
                         deferredIds.add(((TaskOutcome) item).kindId);
                    }
                    final Set deferredSet = CollectionUtils.toSet(deferredIds);
                    final String logo = (String) map.get(SourceKind.LOGO);
                    final String hero = (String) map.get(SourceKind.HERO);
                    final LinkedHashMap results = result.results;
                    final ArrayList completed = new ArrayList<>();
                    final int size2 = selectedKinds.size();
                    int i3 = 0;
                    while (i3 < size2) {
                         final Object item = selectedKinds.get(i3);
                         i3++;
                         // Completed means selected and not deferred. The match is on id(), not on
                         // the kind object.
                         if (!deferredSet.contains(((SourceKind) item).id())) {
                              completed.add(item);
                         }
                    }
                    final Set completedSet = CollectionUtils.toSet(completed);
                    return new GalleryPlan(logo, hero, results, completedSet);
               }
               case 2: {
                    final BiAction biAction = (BiAction) third;
                    final View view = (View) first;
                    final VideoPlayer player = (VideoPlayer) this.value;
                    ResultKt.throwOnFailure(o);
                    VideoPlayer previous = null;
                    // The view's tag records the player currently bound to it.
                    final Object tag = view.getTag();
                    if (tag instanceof VideoPlayer) {
                         previous = (VideoPlayer) tag;
                    }
                    // A different player already bound is unbound with the third action first, but
                    // only when it has command 27. An equal player is not unbound.
                    if (previous != null && !previous.equals(player)) {
                         previous.checkThread();
                         // command 27 gates binding the player to the view
                         if (previous.commands.flags.bits.get(27)) {
                              biAction.applyPair(previous, view);
                         }
                    }
                    // The player thread is checked before its commands are read. Binding and
                    // recording in the tag happen only when command 27 is present.
                    player.checkThread();
                    if (player.commands.flags.bits.get(27)) {
                         ((BiAction) second).applyPair(player, view);
                         view.setTag(player);
                    }
                    return a;
               }
               case 1: {
                    final CoroutineScope coroutineScope3 = (CoroutineScope) third;
                    final AccountContext accountContext = (AccountContext) second;
                    final MutableState2 mutableState3 = (MutableState2) first;
                    ResultKt.throwOnFailure(o);
                    final String obj = (String) this.value;
                    // The hash is matched first and equals confirms it, so a colliding string does
                    // nothing. A null or unknown provider name also does nothing.
                    if (obj != null) {
                         final int hashCode = obj.hashCode();
                         if (hashCode != -1416137836) {
                              if (hashCode != 3230236) {
                                   if (hashCode == 1643237970 && obj.equals("screenscraper")) {
                                        AccountsKeysScreen.startLocalServer(mutableState3, accountContext, coroutineScope3, AccountsKeysScreen.screenscraperFields);
                                   }
                              } else if (obj.equals("igdb")) {
                                   AccountsKeysScreen.startLocalServer(mutableState3, accountContext, coroutineScope3, AccountsKeysScreen.igdbFields);
                              }
                         } else if (obj.equals("steamgriddb")) {
                              AccountsKeysScreen.startLocalServer(mutableState3, accountContext, coroutineScope3, AccountsKeysScreen.steamGridDbFields);
                         }
                    }
                    return a;
               }
          }
     }

     /**
      * Kind 0 constructor. value stays null here until create assigns it.
      */
     public ScrapeContinuation(final CoroutineScope2 scope,
                               final DataSource3 source,
                               final TextOptions options,
                               final ValueChannel completion) {
          super(2, completion);
          this.kind = 0;
          this.first = scope;
          this.second = source;
          this.third = options;
     }
}
