/*
 * Handles click input for a node and publishes its click and role semantics. Click keys and
 * pointer presses become PressInteraction, InteractionStart and InteractionCancel values emitted
 * on an interaction source, and onClick runs through dismissIndicator. Pointer presses live in
 * primaryPress and secondaryPress, held keys in keyPresses, and delayedPressJob covers a press
 * deferred under a scrollable ancestor. interactionSource is either the caller's
 * userInteractionSource or one created lazily by ensurePlatformIndication. onDetach and
 * updateFocusTarget call releaseAllPresses before that source is dropped or swapped.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ClickableNodeBase extends BaseEffect implements PointerInputHandler, KeyInputHandler, Attachable, SemanticsProvider, Refreshable, ViewCallbacks, ju1 {

   public Factory focusManager;
   public PressHandler pressHandler;
   public EffectNode indicationNode;
   public PressInteraction primaryPress;
   public DragInteraction dragInteraction;
   public PressInteraction secondaryPress;
   /**
    * Started by pressAt or releasePress when hasScrollableParent is true; finishPress and
    * cancelPress cancel it while it is still active.
    */
   public AnimationJobHolder delayedPressJob;
   public fo3 interactionSource;
   public boolean enabled;
   public String label;
   public Color2 role;
   public boolean interactive;
   public fp1 onClick;
   public final FocusListener focusListener;
   public String stateName;
   /**
    * One press per key code, created on the first qualifying key event and removed on the matching
    * release, so a held key yields a single press.
    */
   public final LongMap keyPresses;
   /**
    * Half the last pointer bounds as packed floats; key presses start at this point.
    */
   public long centerOffset;
   /**
    * The source the caller passed; interactionSource may instead hold one created internally, and
    * usesInternalSource is true while the caller passed none.
    */
   public fo3 userInteractionSource;
   public boolean usesInternalSource;

   public ClickableNodeBase(fo3 interactionSource, boolean enabled, boolean interactive, String label, Color2 role, fp1 onClick) {
      this.interactionSource = interactionSource;
      this.enabled = enabled;
      this.label = label;
      this.role = role;
      this.interactive = interactive;
      this.onClick = onClick;
      this.focusListener = new FocusListener(interactionSource, 0, new BoundMethodReference(1, this, ClickableNodeBase.class, "onFocusChange", "onFocusChange(Z)V", 0, (byte)0));
      this.stateName = "idle";
      this.keyPresses = new LongMap(6);
      this.centerOffset = 0L;
      this.usesInternalSource = (this.userInteractionSource = this.interactionSource) == null;
   }

   @Override
   public final String getStateName() {
      return this.stateName;
   }

   @Override
   public final boolean isAttachable() {
      return true;
   }

   @Override
   public final boolean canSelect() {
      return false;
   }

   @Override
   public final void onAttach() {
      this.updateSemantics();
      // With a caller source the indication is built now; without one it waits for the first key
      // or pointer event, each of which calls ensurePlatformIndication.
      if (!this.usesInternalSource) {
         this.ensurePlatformIndication();
      }

      if (this.interactive) {
         this.addEffect(this.focusListener);
      }

   }

   @Override
   public final void onDetach() {
      // Presses are released while the source is still set, so each one ends on the source where
      // it started.
      this.releaseAllPresses();
      // Only an internally created source is discarded; the caller's source is kept for the next
      // attach.
      if (this.userInteractionSource == null) {
         this.interactionSource = null;
      }

      EffectNode node = this.indicationNode;
      if (node != null) {
         this.removeEffect(node);
      }

      this.indicationNode = null;
      PressHandler handler = this.pressHandler;
      if (handler != null) {
         this.removeEffect(handler);
      }

      this.pressHandler = null;
   }

   @Override
   public final void updateSemantics() {
      // Semantics are registered only while enabled; updateFocusTarget calls this again when
      // enabled turns on.
      if (this.enabled) {
         SqlPlaceholders.observeReads(this, new SemanticsBlock(this, (byte)0));
      }

   }

   @Override
   public final void onDrawSemantics(t55 receiver) {
      Color2 role = this.role;
      if (role != null) {
         SemanticsUtils.setRole(receiver, role.value);
      }

      String label = this.label;
      SemanticsBlock action = new SemanticsBlock(this, (byte)1);
      // The click action is added even when the node is not interactive; a non-interactive node
      // gets the DISABLED flag instead of focus semantics.
      receiver.a(SemanticsKeys.CLICK, new LabeledAction(label, action));
      if (this.interactive) {
         this.focusListener.onDrawSemantics(receiver);
      } else {
         receiver.a(SemanticsFlags.DISABLED, e66.a);
      }

      this.onSemanticsChanged(receiver);
   }

   public void onSemanticsChanged(t55 receiver) {
   }

   public final boolean hasScrollableParent() {
      // First asks ancestors under PressHandler.KEY through gf3.B, which fills ref.result via the
      // callback. Only if none answers does it walk the Android view parents. It returns true at
      // the first ViewGroup whose shouldDelayChildPressedState is true, and false when the chain
      // ends or reaches a parent that is not a ViewGroup.
      ResultHolder2 ref = new ResultHolder2();
      ResultCallback callback = new ResultCallback(ref, (byte)0);
      CollectAction action = new CollectAction(callback, (byte)0);
      gf3.B(this, PressHandler.KEY, action);
      if (ref.result == null) {
         ViewGroup group;
         for(ViewParent parent = ComposeLayout.findView(this).getParent(); parent != null && parent instanceof ViewGroup; parent = group.getParent()) {
            group = (ViewGroup)parent;
            if (group.shouldDelayChildPressedState()) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public void resetState() {
   }

   public boolean handleKeyDown(KeyEvent event) {
      return false;
   }

   @Override
   public final boolean onPreKeyEvent(KeyEvent event) {
      return false;
   }

   /**
    * Only click keys count, and only while interactive. For type 2, a press is created at
    * centerOffset the first time a key code is seen; repeats of a held key return just
    * handleKeyDown's answer, false by default. For type 1, the stored press is removed, ended on
    * the source, and followed by handleKeyUp; a release with no stored press returns false.
    */
   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      // Runs first so a node whose indication was deferred gets it before the press starts.
      this.ensurePlatformIndication();
      long key = CharClassifier.getKey(event);
      LongMap presses = this.keyPresses;
      if (this.interactive && UiHelpersKt.typeEquals(CharClassifier.getType(event), 2) && ArtworkStateKt.isClickKey(event)) {
         boolean pressed = false;
         if (!presses.containsKey(key)) {
            PressInteraction press = new PressInteraction(this.centerOffset);
            presses.set(key, press);
            if (this.interactionSource != null) {
               Coroutines.launch(this.getScope(), null, null, new KeyCoroutine(this, press, null, (byte)2), 3);
            }

            pressed = true;
         }

         return this.handleKeyDown(event) || pressed;
      } else if (this.interactive && UiHelpersKt.typeEquals(CharClassifier.getType(event), 1) && ArtworkStateKt.isClickKey(event)) {
         PressInteraction released = (PressInteraction)presses.remove(key);
         if (released != null) {
            if (this.interactionSource != null) {
               Coroutines.launch(this.getScope(), null, null, new KeyCoroutine(this, released, null, (byte)3), 3);
            }

            this.handleKeyUp(event);
         }

         return released != null;
      } else {
         return false;
      }
   }

   /**
    * The default release action runs the indication handle and then onClick; an override that
    * skips dismissIndicator drops the key click.
    */
   public void handleKeyUp(KeyEvent event) {
      this.dismissIndicator();
   }

   public final void dismissIndicator() {
      // When no handle is provided through DensityLocal.indication, only onClick runs.
      IndicationHandle handle = (IndicationHandle)AnimationDefaults.readLocal(this, DensityLocal.indication);
      if (handle != null) {
         handle.perform();
      }

      this.onClick.b();
   }

   @Override
   public void onPointerEvent(kc4 pointerEvent, lc4 pass, long bounds) {
      // Half of the packed integer size, stored as a packed float offset
      long halfSize = bounds << 32 >> 33 & 4294967295L | bounds >> 33 << 32;
      // The int halves are widened to float before their bits are taken: bounds 200 x 100 become
      // halfSize (100, 50) and centerOffset the floats 100.0 and 50.0, while an odd 101 halves
      // down to 50.
      long halfWidth = Float.floatToRawIntBits((int)(halfSize >> 32));
      this.centerOffset = Float.floatToRawIntBits((int)(halfSize & 4294967295L)) & 4294967295L | halfWidth << 32;
      this.ensurePlatformIndication();
      if (this.interactive) {
         // The press handler is added on the first pointer event while interactive and removed by
         // onDetach or when interactive turns off.
         if (this.pressHandler == null) {
            PressHandler handler = new PressHandler(this);
            this.addEffect(handler);
            this.pressHandler = handler;
         }

         // Only the Main pass reacts, and only to event types 4 and 5, each launching PressSuspend
         // with its own variant.
         if (pass == lc4.Main) {
            int type = pointerEvent.f;
            if (type == 4) {
               Coroutines.launch(this.getScope(), null, null, new PressSuspend(this, null, (byte)0), 3);
               return;
            }

            if (type == 5) {
               Coroutines.launch(this.getScope(), null, null, new PressSuspend(this, null, (byte)1), 3);
            }
         }
      }

   }

   /**
    * Centres pxSize inside the size derived from the density local: each axis is half the surplus,
    * floored at 0. A size of 48 x 48 with pxSize 40 x 30 gives (4, 9); an axis where pxSize is
    * larger gives 0.
    */
   public final long calcCenterOffset(long pxSize) {
      long minSize = ((JvmBox)AnimationDefaults.readLocal(this, DensityLocal.density)).packedValue();
      long size = AnimationDefaults.requireLayoutNode(this).density.toSize(minSize);
      float x = Math.max(0.0F, Float.intBitsToFloat((int)(size >> 32)) - (float)((int)(pxSize >> 32))) / 2.0F;
      float y = Math.max(0.0F, Float.intBitsToFloat((int)(size & 4294967295L)) - (float)((int)(pxSize & 4294967295L))) / 2.0F;
      return (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
   }

   public final void pressAt(PressAtEvent event) {
      // Without a source nothing happens. Under a scrollable ancestor the press is deferred as
      // delayedPressJob and secondaryPress stays unset; otherwise it is recorded as secondaryPress
      // and started at once.
      fo3 source = this.interactionSource;
      if (source != null) {
         PressInteraction press = new PressInteraction(event.getPosition());
         if (this.hasScrollableParent()) {
            this.delayedPressJob = Coroutines.launch(this.getScope(), null, null, new PressAtCoroutine(source, press, this, null, (byte)0), 3);
            return;
         }

         this.secondaryPress = press;
         Coroutines.launch(this.getScope(), null, null, new PressStartCoroutine(source, press, null, (byte)2), 3);
      }
   }

   public final void releasePress(ReleaseEvent event) {
      // Same as pressAt, but it records primaryPress and starts through FinishCoroutine.
      fo3 source = this.interactionSource;
      if (source != null) {
         PressInteraction press = new PressInteraction(event.position);
         if (this.hasScrollableParent()) {
            this.delayedPressJob = Coroutines.launch(this.getScope(), null, null, new PressAtCoroutine(source, press, this, null, (byte)1), 3);
            return;
         }

         this.primaryPress = press;
         Coroutines.launch(this.getScope(), null, null, new FinishCoroutine(source, press, null), 3);
      }
   }

   public final void finishPress(long offset, boolean secondary) {
      // A deferred job that is still running is cancelled, and ReleaseCoroutine takes over with
      // that job and the offset; otherwise the recorded press for the chosen slot is ended. The
      // slot is cleared either way, but only when a source exists.
      fo3 source = this.interactionSource;
      if (source != null) {
         CancellableJob job = this.delayedPressJob;
         if (job != null && job.isActive()) {
            job.cancel(null);
            Coroutines.launch(this.getScope(), null, null, new ReleaseCoroutine(job, offset, source, null, (byte)0), 3);
         } else {
            PressInteraction press = secondary ? this.secondaryPress : this.primaryPress;
            if (press != null) {
               Coroutines.launch(this.getScope(), null, null, new FinishCoroutine(press, source, null), 3);
            }
         }

         if (secondary) {
            this.secondaryPress = null;
            return;
         }

         this.primaryPress = null;
      }
   }

   public final void cancelPress(boolean secondary) {
      // Branches like finishPress, except that a running deferred job is only cancelled. A
      // recorded press is ended with InteractionStart(press). When the scope's context holds a kq2
      // under MiscHelpers.Variant20, a CancelHandler is registered on it through H before
      // RetryCoroutine is launched.
      fo3 source = this.interactionSource;
      if (source != null) {
         CancellableJob job = this.delayedPressJob;
         if (job != null && job.isActive()) {
            CancellableJob pending = this.delayedPressJob;
            if (pending != null) {
               pending.cancel(null);
            }
         } else {
            PressInteraction press = secondary ? this.secondaryPress : this.primaryPress;
            if (press != null) {
               InteractionStart cancel = new InteractionStart(press);
               kq2 parentJob = (kq2)((CoroutineScopeHolder)this.getScope()).context.get(MiscHelpers.Variant20);
               h21 handle = parentJob != null ? parentJob.H(new CancelHandler(source, cancel, (byte)0)) : null;
               Coroutines.launch(this.getScope(), null, null, new RetryCoroutine(source, cancel, handle, null, (byte)0), 3);
            }
         }

         if (secondary) {
            this.secondaryPress = null;
            return;
         }

         this.primaryPress = null;
      }
   }

   public final void releaseAllPresses() {
      // Emits through source.b directly instead of launching coroutines. The press fields and
      // keyPresses are cleared even when there is no source.
      fo3 source = this.interactionSource;
      LongMap presses = this.keyPresses;
      if (source != null) {
         PressInteraction primary = this.primaryPress;
         if (primary != null) {
            source.b(new InteractionStart(primary));
         }

         PressInteraction secondary = this.secondaryPress;
         if (secondary != null) {
            source.b(new InteractionStart(secondary));
         }

         DragInteraction drag = this.dragInteraction;
         if (drag != null) {
            source.b(new InteractionCancel(drag));
         }

         // Walks the occupied slots of the key press map
         Object[] values = presses.values;
         long[] metadata = presses.metadata;
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;

            while(true) {
               long slots = metadata[group];
               // A group is skipped when none of its eight control bytes marks a full slot; a byte
               // below 128 is full, and its value sits at group * 8 + slot.
               if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  // Each group scans 8 slots except the last, where this yields 7 and the loop
                  // then stops.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);

                  for(int slot = 0; slot < slotCount; ++slot) {
                     if ((0xffL & slots) < 128L) {
                        PressInteraction press = (PressInteraction)values[(group << 3) + slot];
                        source.b(new InteractionStart(press));
                     }

                     slots >>= 8;
                  }

                  if (slotCount != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               ++group;
            }
         }
      }

      this.primaryPress = null;
      this.secondaryPress = null;
      this.dragInteraction = null;
      presses.clear();
   }

   public final void updateFocusTarget(fo3 interactionSource, boolean enabled, boolean interactive, String label, Color2 role, fp1 onClick) {
      // A changed caller source first releases all presses on the old one. Turning interactive off
      // removes the focus listener and the press handler, releases presses and resets stateName to
      // idle. The indication node is rebuilt only if something above changed, or if the caller
      // just supplied a source while no node exists. Even then, a node must already exist or a
      // caller source be present.
      boolean update = true;
      boolean noUserSource = false;
      boolean changed;
      if (!fp2.m(this.userInteractionSource, interactionSource)) {
         this.releaseAllPresses();
         this.userInteractionSource = interactionSource;
         this.interactionSource = interactionSource;
         changed = true;
      } else {
         changed = false;
      }

      if (this.enabled != enabled) {
         this.enabled = enabled;
         if (enabled) {
            this.updateSemantics();
         }

         changed = true;
      }

      FocusListener listener = this.focusListener;
      if (this.interactive != interactive) {
         if (interactive) {
            this.addEffect(listener);
         } else {
            this.removeEffect(listener);
            this.releaseAllPresses();
         }

         ContextDispatcher.invalidateSemantics(this);
         if (!interactive) {
            PressHandler handler = this.pressHandler;
            if (handler != null) {
               this.removeEffect(handler);
            }

            this.pressHandler = null;
            this.stateName = "idle";
         }

         this.interactive = interactive;
      }

      if (!fp2.m(this.label, label)) {
         this.label = label;
         ContextDispatcher.invalidateSemantics(this);
      }

      if (!fp2.m(this.role, role)) {
         this.role = role;
         ContextDispatcher.invalidateSemantics(this);
      }

      // Replaced on every call and, unlike label and role, without invalidating semantics.
      this.onClick = onClick;
      boolean wasInternal = this.usesInternalSource;
      fo3 userSource = this.userInteractionSource;
      if (wasInternal != (userSource == null)) {
         if (userSource == null) {
            noUserSource = true;
         }

         this.usesInternalSource = noUserSource;
         if (noUserSource || this.indicationNode != null) {
            update = changed;
         }
      } else {
         update = changed;
         noUserSource = wasInternal;
      }

      if (update) {
         EffectNode node = this.indicationNode;
         if (node != null || !noUserSource) {
            if (node != null) {
               this.removeEffect(node);
            }

            this.indicationNode = null;
            this.ensurePlatformIndication();
         }
      }

      // Leaves the focus listener tracking the current source, including one just created by
      // ensurePlatformIndication.
      listener.updateState(this.interactionSource);
   }

   public final void ensurePlatformIndication() {
      // Builds the indication node at most once, and only while enabled with a focusManager. With
      // no source yet it stores a fresh fo3 as interactionSource, which is why onDetach clears
      // that field when the caller gave none.
      if (this.indicationNode == null) {
         Factory factory = this.enabled ? this.focusManager : null;
         if (factory != null) {
            fo3 source = this.interactionSource;
            if (source == null) {
               source = new fo3();
               this.interactionSource = source;
            }

            this.focusListener.updateState(source);
            EffectNode node = factory.create(this.interactionSource);
            this.addEffect(node);
            this.indicationNode = node;
         }
      }

   }
}
