// The rest of TaggedFunction (src/main/java/unnamed/TaggedFunction.java builds kinds 0, 1, 13 and
// 14): kinds 2 to 12 and 15 to 28, the default branch and the kind 19 constructor, with the imports
// they need. See src/unbuilt/reasons.tsv.
/*
import android.content.res.Resources;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

   // transform(o), by kind:
      case 2: {
         f4 owner = (f4)this.target;
         uu5 event = (uu5)o;
         owner.A.j(event, l00.D(owner, da.b));
         return e66.a;
      }
      case 3: {
         bz2 collector = (bz2)this.target;
         r7 node = (r7)o;
         // Nodes whose X() is Integer.MAX_VALUE are skipped entirely, and nothing is passed to the
         // collector for them.
         if(node.X() != Integer.MAX_VALUE) {
            if(node.c().b) {
               node.t();
            }

            for(Map.Entry entry : (Set<Map.Entry>)node.c().f.entrySet()) {
               collector.a((n7)entry.getKey(), ((Number)entry.getValue()).intValue(), node.p());
            }

            su3 parent = node.p().G;

            // Walks up the G chain from the node's parent until it reaches the collector's own
            // node. Each ancestor's collected lines are passed on at that level.
            while(!parent.equals(collector.a.p())) {
               for(n7 line : (Set<n7>)collector.b(parent).keySet()) {
                  collector.a(line, collector.c(parent, line), parent);
               }

               parent = parent.G;
            }
         }

         return e66.a;
      }
      case 4: {
         n9 view = (n9)this.target;
         ao0 scope = (ao0)o;
         ox5 textInputService = view.getTextInputService();
         return new InputConnectionProvider(view, textInputService, scope);
      }
      case 5: {
         ik1 source = (ik1)this.target;
         return ((zl1)o).a1(source.a);
      }
      case 6:
         return ((pn2)this.target).a(((m55)o).f);
      case 7: {
         Resources resources = (Resources)this.target;
         return GridRenderer.p0((m55)o, resources);
      }
      case 8: {
         cx3 position = (cx3)this.target;
         t55 receiver = (t55)o;
         s55 key = b55.a;
         long offset = position.a();
         z45 anchor = z45.Middle;
         fx1 handle = fx1.Cursor;
         receiver.a(key, new a55(handle, offset, anchor, true));
         return e66.a;
      }
      case 9:
         ((ComposeNodes)this.target).a0((ky0)o);
         return e66.a;
      case 10: {
         ApkInstaller installer = (ApkInstaller)this.target;
         float progress = (Float)o;
         DialogHost state = (DialogHost)installer.g;
         h4 update = new h4(progress);
         state.k(null, update);
         return e66.a;
      }
      case 11: {
         RemoteClient client = (RemoteClient)this.target;
         f21 scope = (f21)o;
         return new id(client, (byte)2);
      }
      case 12: {
         DeferredLifecycle node = (DeferredLifecycle)this.target;
         RectF2 bounds = (RectF2)o;
         if(node.x) {
            Coroutines.N(node.G0(), null, null, new CoroutineTask2(node, bounds, null, (byte)10), 3);
         }

         return e66.a;
      }
      case 15: {
         n11 call = (n11)this.target;
         IOException error = (IOException)o;
         // The call is flagged whatever the exception says.
         call.v = true;
         return e66.a;
      }
      case 16: {
         ea owner = (ea)this.target;
         TreeNode node = (TreeNode)o;
         h26 action;
         // If k.x is false, the whole subtree is skipped. Otherwise the right subtree is visited
         // with this same function, and then both child links are cleared.
         if(!node.k.x) {
            action = h26.SkipSubtreeAndContinueTraversal;
         } else {
            TreeNode child = node.rightChild;
            if(child != null) {
               b41.f(child, new TaggedFunction(owner, (byte)16));
            }

            node.rightChild = null;
            node.leftChild = null;
            action = h26.ContinueTraversal;
         }

         return action;
      }
      case 17: {
         dc3 observer = (dc3)this.target;
         tc4 scope = (tc4)o;
         observer.b();
         return e66.a;
      }
      case 18: {
         nz filter = (nz)this.target;
         ju1 element = (ju1)o;
         // Only j51 elements go through the filter. Every other element passes.
         return element instanceof j51 ? ((Boolean)filter.a(element)).booleanValue() : true;
      }
      case 19: {
         m81 current = (m81)this.target;
         m81 command = (m81)o;
         // The current command is marked with " > ". Three spaces keep the other lines aligned.
         String prefix = current == command ? " > " : "   ";
         String text;
         if(command instanceof td0) {
            td0 commit = (td0)command;
            // Only the text length is printed, never the text itself.
            text = e14.j(commit.a.l.length(), commit.b, "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
         } else if(command instanceof d75) {
            d75 composing = (d75)command;
            text = e14.j(composing.a.l.length(), composing.b, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
         } else if(command instanceof c75) {
            text = ((c75)command).toString();
         } else if(command instanceof ey0) {
            text = ((ey0)command).toString();
         } else if(command instanceof fy0) {
            text = ((fy0)command).toString();
         } else if(command instanceof e75) {
            text = ((e75)command).toString();
         } else if(command instanceof ih1) {
            text = "FinishComposingTextCommand()";
         } else if(command instanceof dy0) {
            text = "DeleteAllCommand()";
         } else {
            String className = om4.a(command.getClass()).c();
            text = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
         }

         return prefix.concat(text);
      }
      case 20: {
         xz1 holder = (xz1)this.target;
         c54 counter = holder.a;
         // The counter goes up once on every call, before the id is built.
         counter.h(counter.g() + 1);
         return new id(holder, (byte)5);
      }
      case 21: {
         WorkQueue queue = (WorkQueue)this.target;
         hw3 request = (hw3)o;
         // The connection is closed and cleared first, so the removed request no longer holds one.
         zl4 connection = request.b;
         if(connection != null) {
            connection.closeConnection();
            request.b = null;
         }

         pp3 pending = queue.pending;
         Object[] items = pending.k;
         int count = pending.m;
         int index = 0;

         // Linear search using Objects2.m equality. It gives the first match, or -1 when absent,
         // so only one entry is removed.
         while(true) {
            if(index >= count) {
               index = -1;
               break;
            }

            if(Objects2.m((kd6)items[index], request)) {
               break;
            }

            ++index;
         }

         if(index >= 0) {
            pending.l(index);
         }

         // The scheduler is told whenever the queue is empty, even if nothing was removed.
         if(pending.m == 0) {
            queue.scheduler.b();
         }

         return e66.a;
      }
      case 22:
         return ((s03)this.target).c((Integer)o);
      case 23: {
         IntPair state = (IntPair)this.target;
         float consumed = 0.0F;
         // The incoming delta is negated, and the result is negated back, so the caller sees
         // consumption in its own sign.
         float delta = -(Float)o;
         // A drag toward a blocked direction (c() or a() false) consumes nothing.
         if((!(delta < 0.0F) || state.c()) && (!(delta > 0.0F) || state.a())) {
            if(!(Math.abs(state.g) <= 0.5F)) {
               Logger3.c("entered drag with non-zero pending scroll");
            }

            // Small deltas accumulate in g until they exceed half a step. For example, 0.3 then
            // 0.3 gives 0.6, which triggers a move.
            if(Math.abs(state.g += delta) > 0.5F) {
               float pendingScroll = state.g;
               int steps = gf3.x(pendingScroll);
               WrappedLayout result = null;
               WrappedLayout next = ((WrappedLayout)state.e.getValue()).h(steps, !state.b);
               // While c is set, both layouts must move by the same steps. If the cached one
               // cannot, result stays null.
               if(next != null && state.c != null) {
                  WrappedLayout cached = state.c.h(steps, true);
                  if(cached != null) {
                     state.c = cached;
                     result = next;
                  }
               } else {
                  result = next;
               }

               if(result != null) {
                  state.f(result, state.b, true);
                  state.r.setValue(e66.a);
                  state.h(pendingScroll - state.g, result);
               } else {
                  ComposeNodes remeasurement = state.j;
                  if(remeasurement != null) {
                     remeasurement.k();
                  }

                  state.h(pendingScroll - state.g, state.g());
               }
            }

            // Any pending amount over half a step is handed back as unconsumed, and then cleared.
            if(!(Math.abs(state.g) <= 0.5F)) {
               delta -= state.g;
               state.g = 0.0F;
            }

            consumed = delta;
         }

         return -consumed;
      }
      case 24: {
         i13 holder = (i13)this.target;
         f21 scope = (f21)o;
         return new id(holder, (byte)6);
      }
      case 25: {
         q13 holder = (q13)this.target;
         f21 scope = (f21)o;
         return new id(holder, (byte)8);
      }
      case 26: {
         l23 provider = (l23)this.target;
         return provider.d((Integer)o, provider.d);
      }
      case 27: {
         r23 state = (r23)this.target;
         float consumed = 0.0F;
         float delta = -(Float)o;
         if((!(delta < 0.0F) || state.c()) && (!(delta > 0.0F) || state.a())) {
            if(!(Math.abs(state.h) <= 0.5F)) {
               Logger3.c("entered drag with non-zero pending scroll");
            }

            // Unlike kind 23, this kind marks the state as dragged before accumulating.
            state.d = true;
            if(Math.abs(state.h += delta) > 0.5F) {
               float pendingScroll = state.h;
               // For example, a pending 0.6 rounds to 1 step, while -1.5 rounds to -1.
               int steps = Math.round(pendingScroll);
               Config2 result = null;
               Config2 next = ((Config2)state.f.getValue()).h(steps, !state.b);
               if(next != null && state.c != null) {
                  Config2 cached = state.c.h(steps, true);
                  if(cached != null) {
                     state.c = cached;
                     result = next;
                  }
               } else {
                  result = next;
               }

               if(result != null) {
                  state.g(result, state.b, true);
                  state.w.setValue(e66.a);
                  state.i(pendingScroll - state.h, result);
               } else {
                  ComposeNodes remeasurement = state.l;
                  if(remeasurement != null) {
                     remeasurement.k();
                  }

                  state.i(pendingScroll - state.h, state.h());
               }
            }

            if(!(Math.abs(state.h) <= 0.5F)) {
               delta -= state.h;
               state.h = 0.0F;
            }

            consumed = delta;
         }

         return -consumed;
      }
      case 28: {
         yu4 predicate = (yu4)this.target;
         // A null predicate accepts every value.
         return predicate != null ? predicate.d(o) : true;
      }
      default:
         return ((xe3)this.target).b((Integer)o);

   /**
    * The owner is ignored. This constructor always builds kind 19 with the command as target.
    */
   public TaggedFunction(m81 command, fm2 owner) {
      this.kind = 19;
      this.target = command;
   }
*/
