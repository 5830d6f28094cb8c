// The rest of TaskRunner (src/main/java/unnamed/TaskRunner.java builds kinds 4 and 8, the wallpaper
// colour listeners' removal, kind 5, the companion's dim reset, and kind 9, a press cancelled on
// dispose): the other kinds' bodies, not built yet (navigator entries, animations, the setup scan,
// views); their types are missing.

   private final void stopScan(SetupViewModel viewModel) {
      DialogHost cancellationState = Cancellation.a;
      Cancellation.b();
      tq2 job = viewModel.scanJob;
      // A null job skips straight to the state update.
      if(job != null) {
         job.f(null);
      }

      DialogHost state = viewModel.state;

      Object value;
      // The loop re-reads the value and builds a fresh copy from it each time, repeating while
      // state.i returns false.
      do {
         value = state.getValue();
      } while(!state.i(value, SetupState.copy$default((SetupState)value, null, null, null, false, false, false, false, null, null, null, null, null, false, false, null, null, null, 0, null, null, null, null, false, false, false, false, null, false, null, null, false, false, false, null, null, -66, 127)));

   }

   private final void detachView(View view, dg6 tracker) {
      // u counts attachments. The view's hooks and listener are removed only when the count drops
      // to 0, so two increments need two detaches.
      if(--tracker.u == 0) {
         int unusedVersion = gb6.a;
         bb6.b(view, null);
         ef6.a(view, null);
         view.removeOnAttachStateChangeListener(tracker.v);
      }

   }

   private final void removeEntry(v16 entry, ParentNode parent) {
      u16 item = entry.d();
      // A null item leaves the parent's map untouched.
      if(item != null) {
         z16 key = item.k;
         parent.j.remove(key);
      }

   }

      case 0:
         ((NavigatorEntry)first).t.f((LifecycleListSync)second);
         return;
      case 1: {
         xz1 holder = (xz1)first;
         f54 entries = holder.b;
         Iterable current = (List)entries.getValue();
         ArrayList list = new ArrayList<>();

         // Builds a new list without the items whose k is the same object as second. For example,
         // [a, b, c] with b.k == second becomes [a, c]. The state gets a new list instead of a
         // changed one.
         for(Object item : current) {
            if(((s34)item).k == second) {
               continue;
            }

            list.add(item);
         }

         entries.setValue(list);
         return;
      }
      case 2: {
         ml2 owner = (ml2)first;
         AnimatedFloatState animation = (AnimatedFloatState)second;
         owner.a.k(animation);
         return;
      }
      case 3:
         ((u23)first).m.k(second);
         return;
      case 6:
         /**
          * A configuration change leaves the scan running. A null activity always stops it.
          */
         if(first != null && ((Activity)first).isChangingConfigurations()) {
            return;
         }

         this.stopScan((SetupViewModel)second);
         return;
      case 7: {
         dc4 listener = (dc4)first;
         // A null listener is not passed to y.
         if(listener != null) {
            ((wd1)second).y(listener);
         }

         return;
      }
      case 10:
         /**
          * For this kind, second holds the entry and first holds the parent.
          */
         this.removeEntry((v16)second, (ParentNode)first);
         return;
      default:
         /**
          * Every kind not matched above casts second to View and first to dg6.
          */
         this.detachView((View)second, (dg6)first);
