// The rest of ScrapeContinuation (src/main/java/unnamed/ScrapeContinuation.java builds kind 4, the
// default, and applyPair for every kind): kinds 0 to 3 of create and invokeSuspend and the kind 0
// constructor, with the imports they need. See src/unbuilt/reasons.tsv.
/*
import android.view.View;

import com.zenvevio.core.metadata.ScrapeWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

     // create(valueChannel, o), by kind:
               // Kind 0 uses the four-argument constructor. The scope passed in is kept as value,
               // and invokeSuspend reads it back from there.
               case 0: {
                    final ScrapeContinuation scrapeContinuation = new ScrapeContinuation((CoroutineScope2) first, (DataSource3) second, (TextOptions) third, valueChannel);
                    scrapeContinuation.value = o;
                    return scrapeContinuation;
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

     // invokeSuspend(o), by kind:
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
*/
