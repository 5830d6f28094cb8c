/*
 * Implements a Kotlin suspend lambda of arity two whose kind byte picks its behavior. applyPair
 * receives a coroutine scope and a completion, calls create to get a fresh copy bound to that
 * completion, and runs that copy's invokeSuspend with Unit. In create and invokeSuspend, kinds 0
 * to 3 throw IllegalStateException, and any other kind is handled as kind 4. Kind 4 runs a
 * one-shot step on the home screen: guarded by a boolean state, it picks a row when the home entry
 * is selected and has no items, then asks the HomeViewModel to open that row.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
// SuspendLambda here is Kotlin's SuspendLambda with create(completion, value), the build's LambdaBase
// (stubs/unnamed/alias/SuspendLambda.java)
import unnamed.alias.SuspendLambda;

public final class ScrapeContinuation extends SuspendLambda implements BiAction {
     public final Object first;
     public final Object second;
     public final Object third;
     /**
      * value is the only non-final payload field; for kind 4 it holds the HomeState that
      * invokeSuspend reads.
      */
     public Object value;
     /**
      * kind selects the branch in applyPair, create and invokeSuspend; values outside 0 to 3 take
      * the default branches, which behave as kind 4.
      */
     public final byte kind;

     public ScrapeContinuation(final Object value,
                               final Object first,
                               final Object second,
                               final Object third,
                               final ValueChannel completion,
                               final byte kind) {
          // Arity 2 matches the two arguments that applyPair takes.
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
               // Kind 3 is the one branch that returns invokeSuspend's result; every other kind
               // returns Unit whatever invokeSuspend produced.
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
               // Kinds 0 to 3 (the scrape's state collector, the account's server link, the
               // video preview and the system scrape) wait in ScrapeContinuation.2.java; nothing
               // built makes them.
               case 0: case 1: case 2: case 3:
                    throw new IllegalStateException("ScrapeContinuation kind " + kind + " waits in ScrapeContinuation.2.java");
               // The copy keeps the same HomeState, gradient, view model and flag state, takes the
               // new completion and always has kind 4; the argument o is not used here.
               default: {
                    return new ScrapeContinuation((HomeState) this.value, (ColorGradient) first, (HomeViewModel) second, (MutableState2) third, valueChannel, (byte) 4);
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
               // Kinds 0 to 3 wait in ScrapeContinuation.2.java.
               case 0: case 1: case 2: case 3:
                    throw new IllegalStateException("ScrapeContinuation kind " + kind + " waits in ScrapeContinuation.2.java");
               default: {
                    final HomeState homeState = (HomeState) this.value;
                    final ColorGradient colorGradient = (ColorGradient) first;
                    // Rethrows the failure if the resumed value is a Kotlin Result failure, before
                    // any state is touched.
                    ResultKt.throwOnFailure(o);
                    final MutableState2 mutableState2 = (MutableState2) third;
                    // The flag is set before the home checks below, so the step runs at most once
                    // while the flag stays true, even when the selected entry is not HOME; while
                    // homeState.loading is true nothing happens and the flag stays unset.
                    if (!(Boolean) mutableState2.getValue() && !homeState.loading) {
                         mutableState2.setValue(Boolean.TRUE);
                         final SettingsEntry selected = colorGradient.selected();
                         final List entries = colorGradient.entries;
                         // A missing selection gives a null type, which never equals HOME.
                         final EntryType c = (selected != null) ? selected.type : null;
                         final EntryType home = EntryType.HOME;
                         if (c == home && homeState.items.isEmpty()) {
                              // prefer the first "continue" row, otherwise the first folder
                              final Iterator iterator = entries.iterator();
                              // n2 ends as the index of the first entry whose app category is
                              // CONTINUE, or -1 when none matches; entries without an app never
                              // match.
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
                              // Example: entries [FOLDER, app with CONTINUE, FOLDER] give target
                              // 1, so the CONTINUE row wins over the earlier folder; with no
                              // CONTINUE row, the folder search below gives 0.
                              Integer target = new Integer(n2);
                              if (target.intValue() < 0) {
                                   target = null;
                              }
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
                                   // With neither a CONTINUE row nor a FOLDER entry, target stays
                                   // null and no row is opened.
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
          }
     }

     // The kind 0 constructor waits in ScrapeContinuation.2.java.
}
