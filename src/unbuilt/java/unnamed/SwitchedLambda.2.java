// The rest of SwitchedLambda (src/main/java/unnamed/SwitchedLambda.java builds kinds 6, 11, 12,
// 16, 18 to 20, 24, 25 and 27): kinds 0 to 5, 7 to 10, 13 to 15, 17, 21 to 23, 26 and 28 and the default
// branch of j(Object, Object). See src/unbuilt/reasons.tsv.
/*
    // j(Object, Object), by kind:
            case 0: {
                mt1 composer = (mt1) arg1;
                int changed = (Integer) arg2;
                // The low two bits of changed decide whether the body runs. For example, changed =
                // 2 passes (0, false) and changed = 3 passes (1, true). When N returns false,
                // composer.Q() runs instead of the body.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    LibraryManager libraryManager = (LibraryManager) composer.j(ViewModelKey.a);
                    View view = (View) composer.j(da.f);
                    // Each K read returns the stored slot value. The sentinel um4.I marks it as
                    // unset, and only then is a new value built and stored with f0. This
                    // read-then-store pattern repeats for every remembered object below.
                    Object scopeSlot = composer.K();
                    ic6 empty = um4.I;
                    if (scopeSlot == empty) {
                        scopeSlot = fp2.D(composer);
                        composer.f0(scopeSlot);
                    }
                    ao0 scope = (ao0) scopeSlot;
                    ek4.J(composer);
                    boolean managerChanged = composer.h(libraryManager);
                    Object producerSlot = composer.K();
                    // The producer is rebuilt when libraryManager changes or when the slot is
                    // still unset. Otherwise the stored one is reused.
                    if (managerChanged || producerSlot == empty) {
                        producerSlot = new gh((byte) 2, null, libraryManager);
                        composer.f0(producerSlot);
                    }
                    xm5 resolvedStart = xf3.D((vp1) producerSlot, composer, null);
                    xm5 performanceState = qi3.g(libraryManager.G, composer);
                    jk4 litePromptFlow = libraryManager.A.k;
                    xm5 showLitePrompt = qi3.f(litePromptFlow, litePromptFlow.getValue(), composer, 0, 0);
                    xm5 showAddonRemoved = qi3.g(((wq4) libraryManager.L.getValue()).f, composer);
                    boolean hasOverride;
                    if (l00.M(composer) != null) {
                        hasOverride = true;
                    } else {
                        hasOverride = false;
                    }
                    boolean autoLite;
                    // Auto lite holds only when the setting is AUTO, the current performance state
                    // is not LITE, and there is no override from l00.M.
                    if (u36.k(composer).i == s74.AUTO
                            && ((jz5) performanceState.getValue()).a != q74.LITE
                            && !hasOverride) {
                        autoLite = true;
                    } else {
                        autoLite = false;
                    }
                    Activity activity = (Activity) composer.j(oa3.a);
                    Window window;
                    // Without an activity, window is null. It is still passed as an effect key, so
                    // gaining or losing an activity re-keys the effect.
                    if (activity != null) {
                        window = activity.getWindow();
                    } else {
                        window = null;
                    }
                    Boolean autoLiteKey = autoLite;
                    // Single | is used so every composer.g/h call runs on every pass. With || the
                    // later checks would be skipped once an earlier one returns true.
                    boolean effectChanged = composer.g(autoLite) | composer.h(window) | composer.h(view)
                            | composer.h(libraryManager);
                    Object effectSlot = composer.K();
                    if (effectChanged || effectSlot == empty) {
                        effectSlot = new uf0(autoLite, window, view, libraryManager);
                        composer.f0(effectSlot);
                    }
                    l00.k(autoLiteKey, window, null, (hp1) effectSlot, composer, 0);
                    ah1 fillModifier = bi5.c;
                    uf3 measurePolicy = u00.c(um4.l, false);
                    int hashCode = Long.hashCode(composer.T);
                    w74 locals = composer.l();
                    ol3 modifier = ca.g0(composer, fillModifier);
                    zg0.c.getClass();
                    // composer.S picks between k(nodeFactory) and i0(). Either way, the four hk3.o
                    // calls that follow write measure policy, locals, hash and modifier in that
                    // order, with hk3.m between hash and modifier.
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    hk3.o(um4.F, composer, measurePolicy);
                    hk3.o(um4.E, composer, locals);
                    Integer boxedHash = hashCode;
                    hk3.o(um4.G, composer, boxedHash);
                    hk3.m(composer);
                    hk3.o(um4.D, composer, modifier);
                    // Every W here is closed by exactly one p(false) on each branch. The p(true)
                    // after it closes the node opened by Z above.
                    composer.W(-1403461758);
                    // resolvedStart is tri-state. Null renders nothing inside the box, TRUE starts
                    // at dc2 and FALSE starts at jz3.
                    Boolean start = (Boolean) resolvedStart.getValue();
                    if (start == null) {
                        composer.p(false);
                    } else {
                        Object startDestination;
                        if (start.equals(Boolean.TRUE)) {
                            startDestination = dc2.INSTANCE;
                        } else {
                            if (!start.equals(Boolean.FALSE)) {
                                m30.h();
                                return null;
                            }
                            startDestination = jz3.INSTANCE;
                        }
                        qs3[] navigators = new qs3[0];
                        Context context = (Context) composer.j(da.b);
                        Object[] inputs = Arrays.copyOf(navigators, 0);
                        // The saver is kind 28 of this class, which writes the controller state
                        // into a Bundle; f9 with kind 17 is paired with it as the restorer.
                        SwitchedLambda saver = new SwitchedLambda((byte) 28);
                        f9 restorer = new f9(context, (byte) 17);
                        k7 stateSaver = new k7(saver, restorer, (byte) 22);
                        boolean contextChanged = composer.h(context);
                        Object initSlot = composer.K();
                        // The init lambda is rebuilt only when the context changes, so the same
                        // controller is kept across passes otherwise.
                        if (contextChanged || initSlot == empty) {
                            initSlot = new e53(context, (byte) 1);
                            composer.f0(initSlot);
                        }
                        or3 navController = (or3) xf3.I(inputs, stateSaver, (fp1) initSlot, composer, 0);
                        lp3 routeState = qi3.g(libraryManager.s.m, composer);
                        String route = (String) routeState.getValue();
                        boolean routeChanged = composer.f(routeState) | composer.h(libraryManager)
                                | composer.h(navController);
                        Object routeSlot = composer.K();
                        if (routeChanged || routeSlot == empty) {
                            routeSlot = new xf0(libraryManager, navController, routeState, null);
                            composer.f0(routeSlot);
                        }
                        // route is passed as the key of this effect, so it reruns each time the
                        // route value changes.
                        fp2.f((vp1) routeSlot, composer, route);
                        boolean localEnabled = (Boolean) composer.j(sy5.c);
                        ni4[] provided = new ni4[2];
                        xm5 configState = qi3.g((jk4) libraryManager.C.e, composer);
                        provided[0] = n12.c.a(hasOverride);
                        provided[1] = yx1.a.a((wx1) configState.getValue());
                        ps0.b(provided,
                                ek4.I(1187878666, new vf0(navController, startDestination, localEnabled, libraryManager),
                                        composer),
                                composer, 48);
                        xt4.z(6, composer, true);
                        l00.q(0, composer);
                        l00.e(0, composer);
                        composer.p(false);
                    }
                    composer.p(true);
                    // The dialog is shown only while the lite-prompt flow is true. Each branch
                    // opens its own W group, so showing and hiding swap groups rather than reusing
                    // one.
                    if ((Boolean) showLitePrompt.getValue()) {
                        composer.W(1643226435);
                        boolean confirmChanged = composer.h(scope) | composer.h(libraryManager);
                        Object confirmSlot = composer.K();
                        if (confirmChanged || confirmSlot == empty) {
                            confirmSlot = new fg(scope, libraryManager, (byte) 8);
                            composer.f0(confirmSlot);
                        }
                        fp1 onConfirm = (fp1) confirmSlot;
                        boolean dismissChanged = composer.h(libraryManager);
                        Object dismissSlot = composer.K();
                        if (dismissChanged || dismissSlot == empty) {
                            dismissSlot = new ri(libraryManager, (byte) 10);
                            composer.f0(dismissSlot);
                        }
                        oj3.a("Switch to Lite mode?",
                                "Scrolling looks choppy on this device. Lite mode turns off video and effects so browsing stays smooth. You can change this in Settings \u203a Performance.",
                                "Use Lite", "Not now", onConfirm, (fp1) dismissSlot, composer, 3510);
                        composer.p(false);
                    } else {
                        composer.W(1643978898);
                        composer.p(false);
                    }
                    // The add-on dialog follows the same pattern as the lite prompt, with its own
                    // confirm and dismiss handlers built from ri kinds 11 and 12.
                    if ((Boolean) showAddonRemoved.getValue()) {
                        composer.W(1644023135);
                        boolean confirmChanged = composer.h(libraryManager);
                        Object confirmSlot = composer.K();
                        if (confirmChanged || confirmSlot == empty) {
                            confirmSlot = new ri(libraryManager, (byte) 11);
                            composer.f0(confirmSlot);
                        }
                        fp1 onConfirm = (fp1) confirmSlot;
                        boolean dismissChanged = composer.h(libraryManager);
                        Object dismissSlot = composer.K();
                        if (dismissChanged || dismissSlot == empty) {
                            dismissSlot = new ri(libraryManager, (byte) 12);
                            composer.f0(dismissSlot);
                        }
                        oj3.a("RomM add-on removed",
                                "The Clamshell RomM add-on is no longer installed. Turn off RomM on Home, in the dock, and under Library?",
                                "Turn off", "Keep on", onConfirm, (fp1) dismissSlot, composer, 3510);
                        composer.p(false);
                    } else {
                        composer.W(1644471922);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                mt1 composer = (mt1) arg1;
                int changed = (Integer) arg2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    LibraryManager libraryManager = (LibraryManager) composer.j(ViewModelKey.a);
                    // View.getDisplay() is null while the view is not attached to a display, and
                    // in that case displayId stays null.
                    Display display = ((View) composer.j(da.f)).getDisplay();
                    Integer displayId;
                    if (display != null) {
                        displayId = display.getDisplayId();
                    } else {
                        displayId = null;
                    }
                    xm5 overlayState = qi3.g((jk4) libraryManager.B.e, composer);
                    DisplayTracker displays = libraryManager.s;
                    lp3 pendingState = qi3.g(displays.c, composer);
                    el settings = u36.k(composer);
                    LaunchTarget2 target;
                    // The target falls back to CONSOLE when there is no display id or the overlay
                    // state has no target for it.
                    if (displayId == null
                            || (target = ((SystemOverlayState) overlayState.getValue()).c(displayId.intValue())) == null) {
                        target = LaunchTarget2.CONSOLE;
                    }
                    xm5 setupState = qi3.g(libraryManager.getRecentsState().f, composer);
                    boolean blocked = DisplayTracker.a((Map) qi3.g(displays.k, composer).getValue(), displayId);
                    int styleMode;
                    // styleMode is 1 only when the setup step is STYLE and settings.w is set.
                    // Otherwise it is 0.
                    if (((SetupState) setupState.getValue()).x == sf5.STYLE && settings.w) {
                        styleMode = 1;
                    } else {
                        styleMode = 0;
                    }
                    xm5 listState = qi3.g(libraryManager.g().b(), composer);
                    boolean listPending;
                    // The list counts as pending only when it is non-empty and b() is false. An
                    // empty list is never pending.
                    if (!((j20) listState.getValue()).c().isEmpty() && !((j20) listState.getValue()).b()) {
                        listPending = true;
                    } else {
                        listPending = false;
                    }
                    Object focusSlot = composer.K();
                    ic6 empty = um4.I;
                    ql1 focusRequester = (ql1) (focusSlot == empty ? e14.f(composer) : focusSlot);
                    d82 handler = libraryManager.d();
                    boolean setupActive = ((SetupState) setupState.getValue()).b();
                    uv3 pendingValue = (uv3) pendingState.getValue();
                    boolean pendingChanged = composer.f(pendingState);
                    Object pendingSlot = composer.K();
                    if (pendingChanged || pendingSlot == empty) {
                        pendingSlot = new xf0(pendingState, focusRequester, null);
                        composer.f0(pendingSlot);
                    }
                    fp2.f((vp1) pendingSlot, composer, pendingValue);
                    // Back handling is switched off while the list is pending or the display is
                    // blocked.
                    boolean backEnabled = !listPending && !blocked;
                    boolean backChanged = composer.g(setupActive) | composer.h(libraryManager) | composer.f(handler);
                    Object backSlot = composer.K();
                    if (backChanged || backSlot == empty) {
                        backSlot = new zf0(setupActive, libraryManager, handler, (byte) 0);
                        composer.f0(backSlot);
                    }
                    u36.d(backEnabled, (fp1) backSlot, composer, 0, 0);
                    ah1 fillModifier = bi5.c;
                    ol3 focusable = ps0.y(l00.H(fillModifier, focusRequester), true, null);
                    // The key handler captures six inputs and is rebuilt when any one of them
                    // changes.
                    boolean keyChanged = composer.f(pendingState) | composer.g(blocked) | composer.g(setupActive)
                            | composer.h(libraryManager) | composer.g(listPending) | composer.f(handler);
                    Object keySlot = composer.K();
                    if (keyChanged || keySlot == empty) {
                        bg0 keyHandler = new bg0(blocked, setupActive, libraryManager, listPending, handler, pendingState);
                        composer.f0(keyHandler);
                        keySlot = keyHandler;
                    }
                    ol3 rootModifier = ps0.T(focusable, (hp1) keySlot);
                    tv topStart = um4.l;
                    uf3 measurePolicy = u00.c(topStart, false);
                    int hashCode = Long.hashCode(composer.T);
                    w74 locals = composer.l();
                    ol3 modifier = ca.g0(composer, rootModifier);
                    zg0.c.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    SwitchedLambda setMeasurePolicy = um4.F;
                    hk3.o(setMeasurePolicy, composer, measurePolicy);
                    SwitchedLambda setLocals = um4.E;
                    hk3.o(setLocals, composer, locals);
                    Integer boxedHash = hashCode;
                    SwitchedLambda setHash = um4.G;
                    hk3.o(setHash, composer, boxedHash);
                    hk3.m(composer);
                    SwitchedLambda setModifier = um4.D;
                    hk3.o(setModifier, composer, modifier);
                    uv3 pending = (uv3) pendingState.getValue();
                    // The branches are checked in priority order: a pending entry whose e is
                    // false, then an active setup flag a, then a blocked display, then the normal
                    // content.
                    if (pending != null && !pending.e) {
                        composer.W(901911712);
                        ol3 overlayModifier = fp2.r(fillModifier, ((la0) composer.j(sy5.a)).c, l00.p);
                        uf3 overlayPolicy = u00.c(topStart, false);
                        int overlayHash = Long.hashCode(composer.T);
                        w74 overlayLocals = composer.l();
                        ol3 overlayMaterialized = ca.g0(composer, overlayModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        hk3.o(setMeasurePolicy, composer, overlayPolicy);
                        hk3.o(setLocals, composer, overlayLocals);
                        e14.w(overlayHash, composer, setHash, composer);
                        hk3.o(setModifier, composer, overlayMaterialized);
                        jq.p(pending, settings.y, settings.z, composer, 0);
                        composer.p(true);
                        composer.p(false);
                    } else if (((SetupState) setupState.getValue()).a) {
                        composer.W(901918842);
                        xt4.T(6, composer, false);
                        composer.p(false);
                    } else if (blocked) {
                        composer.W(901920775);
                        l00.b(0, composer);
                        composer.p(false);
                    } else {
                        composer.W(-2105169571);
                        LaunchTarget2 stage = LaunchTarget2.STAGE;
                        if (styleMode == 0) {
                            composer.W(-2105049415);
                            os5 style = uc2.a;
                            // A STAGE target is anchored at TOP and every other target at BOTTOM.
                            n12.b(target == stage ? ga2.TOP : ga2.BOTTOM, null,
                                    ek4.I(-1099709241, new ag0(target, settings, (byte) 0), composer), composer, 384);
                            hx2.d(0, composer);
                            composer.p(false);
                        } else {
                            composer.W(-2104700572);
                            composer.p(false);
                        }
                        rh6.K(6, composer, false);
                        xt4.z(6, composer, false);
                        // This part is drawn only in style mode 0, and only when uc2.h is false
                        // for this target and these settings.
                        if (styleMode == 0 && !uc2.h(target, settings)) {
                            composer.W(-2104532025);
                            dm6.z(target == stage, null, composer, 0);
                            composer.p(false);
                        } else {
                            composer.W(-2104442652);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Kinds 2 to 5 ignore arg2 and always pass dk3.B(1). Kinds 3 and 4 run the same
            // call.
            case 2: {
                mt1 composer = (mt1) arg1;
                l00.b(dk3.B(1), composer);
                return unit;
            }
            case 3: {
                mt1 composer = (mt1) arg1;
                l00.q(dk3.B(1), composer);
                return unit;
            }
            case 4: {
                mt1 composer = (mt1) arg1;
                l00.q(dk3.B(1), composer);
                return unit;
            }
            case 5: {
                mt1 composer = (mt1) arg1;
                l00.g(dk3.B(1), composer);
                return unit;
            }
            case 7: {
                mt1 composer = (mt1) arg1;
                int changed = (Integer) arg2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    l00.g(0, composer);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                mt1 composer = (mt1) arg1;
                int changed = (Integer) arg2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    l00.f(ps0.c, composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                mt1 composer = (mt1) arg1;
                int changed = (Integer) arg2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    l00.b(0, composer);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                mt1 composer = (mt1) arg1;
                int changed = (Integer) arg2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    l00.f(ul3.f, composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 13: {
                zg0 node = (zg0) arg1;
                ol3 modifier = (ol3) arg2;
                ((az2) node).e0(modifier);
                return unit;
            }
            case 14: {
                // Applies the new composition locals to the node and notifies the modifier nodes that read them.
                zg0 node = (zg0) arg1;
                ci0 newLocals = (ci0) arg2;
                az2 layoutNode = (az2) node;
                layoutNode.L = newLocals;
                mu3 nodes = layoutNode.P;
                o71 densityKey = gi0.h;
                w74 localsMap = (w74) newLocals;
                layoutNode.a0((ky0) fp2.X(localsMap, densityKey));
                o71 directionKey = gi0.n;
                jy2 direction = (jy2) fp2.X(localsMap, directionKey);
                // All of this work runs only when the layout direction actually differs. Passing
                // the same locals again changes the density and the f0 value but does no
                // invalidation here.
                if (layoutNode.J != direction) {
                    layoutNode.J = direction;
                    layoutNode.E();
                    // A node with no parent asks its owner to invalidate instead. If it has
                    // neither a parent nor an owner, only E, D and the per-child A0 calls take
                    // effect.
                    az2 parent = layoutNode.u();
                    if (parent != null) {
                        parent.C();
                    } else {
                        z24 owner = layoutNode.x;
                        if (owner != null) {
                            ((n9) owner).invalidate();
                        }
                    }
                    layoutNode.D();
                    for (nl3 child = nodes.f; child != null; child = child.p) {
                        child.A0();
                    }
                }
                layoutNode.f0((jb6) fp2.X(localsMap, gi0.t));
                nl3 head = nodes.f;
                // The walk assumes nodes.f is never null, since head.n is read before any check.
                // It only starts when head.n has bit 0x8000 set, and the outer loop returns as
                // soon as a node's n no longer carries that bit, so nodes after that point are
                // never visited.
                if ((head.n & 0x8000) != 0) {
                    for (; head != null; head = head.p) {
                        if ((head.m & 0x8000) != 0) {
                            nl3 current = head;
                            pp3 stack = null;
                            while (current != null) {
                                // For an ai0 node, tu3.c is called on its own node k when that
                                // node's x is set. Otherwise only its t flag is set to true.
                                if (current instanceof ai0) {
                                    nl3 ownNode = current.k;
                                    if (ownNode.x) {
                                        tu3.c(ownNode);
                                    } else {
                                        ownNode.t = true;
                                    }
                                } else if ((current.m & 0x8000) != 0 && current instanceof wx0) {
                                    nl3 delegate = ((wx0) current).z;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.p) {
                                        if ((delegate.m & 0x8000) != 0) {
                                            // The first delegate with bit 0x8000 replaces current
                                            // directly, so no stack is needed when there is just
                                            // one. From the second match on, current is pushed
                                            // once and cleared, and every further match is pushed
                                            // too. For example, three matching delegates leave
                                            // current null and all three on the stack.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only on the second matching
                                                    // delegate, with room for 16 entries at the start.
                                                    stack = new pp3(new nl3[16]);
                                                }
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate, the loop goes on with
                                    // that delegate and does not pop. With zero or several,
                                    // current comes from l00.O(stack), and the walk ends when that
                                    // yields null.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = l00.O(stack);
                            }
                        }
                        if ((head.n & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 15: {
                zg0 node = (zg0) arg1;
                uf3 measurePolicy = (uf3) arg2;
                ((az2) node).d0(measurePolicy);
                return unit;
            }
            case 17: {
                rn0 accumulated = (rn0) arg1;
                pn0 element = (pn0) arg2;
                rn0 result = element;
                // The element's own key is removed from the accumulated context first, so a later
                // element with the same key replaces an earlier one. If nothing else is left, the
                // element is returned alone.
                rn0 remaining = accumulated.K(element.getKey());
                h91 emptyContext = h91.k;
                if (remaining != emptyContext) {
                    um4 interceptorKey = um4.N;
                    // When an interceptor remains, it is always kept outermost. For example,
                    // accumulated {A, I} plus element B gives od0(I, od0(B, A)), and accumulated
                    // {I} plus B gives od0(I, B).
                    tn0 interceptor = (tn0) remaining.w(interceptorKey);
                    if (interceptor == null) {
                        result = new od0(element, remaining);
                    } else {
                        rn0 left = remaining.K(interceptorKey);
                        if (left == emptyContext) {
                            result = new od0(interceptor, element);
                        } else {
                            result = new od0(interceptor, new od0(element, left));
                        }
                    }
                }
                return result;
            }
            case 21: {
                ij3 scope = (ij3) arg1;
                Throwable cause = (Throwable) arg2;
                tq2 channel = scope.a();
                // A null cause is replaced by a CancellationException, so the channel always
                // receives a non-null reason.
                Throwable reason = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                channel.Y(new qe0(reason, false));
                return unit;
            }
            case 22:
                return bb1.c(rh6.E0(1.0F, 1600.0F, null, 4), 2);
            case 23:
                return bb1.e(null, 0.7F, 5);
            case 26: {
                d36 first = (d36) arg1;
                d36 second = (d36) arg2;
                Object left;
                Object right;
                // Only second.m decides which fields are compared. When it is true the l fields
                // are compared, otherwise the k fields; first.m is never read.
                if ((Boolean) second.m) {
                    left = first.l;
                    right = second.l;
                } else {
                    left = first.k;
                    right = second.k;
                }
                return fp2.m(left, right);
            }
            case 28: {
                // Saves the navigation controller state into a bundle.
                yq3 controller = (or3) arg2;
                cr3 impl = controller.b;
                LinkedHashMap savedStates = impl.m;
                // result is created lazily by the first non-empty section. When there are no
                // navigator states, no back stack, no pending stack, no ids, no saved states and
                // no deep-link flag, null is returned.
                wm backStack = impl.f;
                LinkedHashMap backStackIds = impl.l;
                Bundle result = null;
                ArrayList names = new ArrayList<>();
                Bundle navigatorState = ca.j(Arrays.copyOf(new s34[0], 0));
                Bundle stored = impl.d;
                // A listed name whose bundle is absent is skipped. A key that is present but holds
                // a null list or a null bundle goes to nc4.t followed by throw null.
                if (stored != null && stored.containsKey("android-support-nav:controller:navigatorState:names")) {
                    ArrayList<String> storedNames = stored.getStringArrayList("android-support-nav:controller:navigatorState:names");
                    if (storedNames == null) {
                        nc4.t("android-support-nav:controller:navigatorState:names");
                        throw null;
                    }
                    int size = storedNames.size();
                    int i = 0;
                    while (i < size) {
                        Object nameObject = storedNames.get(i);
                        i++;
                        String name = (String) nameObject;
                        if (stored.containsKey(name)) {
                            Bundle state = stored.getBundle(name);
                            if (state == null) {
                                nc4.t(name);
                                throw null;
                            }
                            names.add(name);
                            navigatorState.putBundle(name, state);
                        }
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) qe3.U0(impl.s.a).entrySet()) {
                    ((qs3) entry.getValue()).getClass();
                }
                if (!names.isEmpty()) {
                    result = ca.j(Arrays.copyOf(new s34[0], 0));
                    gf3.q(navigatorState, "android-support-nav:controller:navigatorState:names", names);
                    result.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                // The live back stack takes priority. The pending array impl.e is written only
                // when the live stack is empty.
                if (!backStack.isEmpty()) {
                    if (result == null) {
                        result = ca.j(Arrays.copyOf(new s34[0], 0));
                    }
                    ArrayList entries = new ArrayList<>();
                    for (sq3 entry : (Iterable<sq3>) backStack) {
                        int destinationId = entry.l.l.b;
                        String id = entry.p;
                        Bundle args = entry.a();
                        Bundle savedState = ca.j(Arrays.copyOf(new s34[0], 0));
                        entry.r.A(savedState);
                        Bundle entryState = ca.j(Arrays.copyOf(new s34[0], 0));
                        entryState.putString("nav-entry-state:id", id);
                        entryState.putInt("nav-entry-state:destination-id", destinationId);
                        // Null arguments are replaced by an empty bundle, so the args key always
                        // holds a Bundle.
                        if (args == null) {
                            args = ca.j(Arrays.copyOf(new s34[0], 0));
                        }
                        entryState.putBundle("nav-entry-state:args", args);
                        entryState.putBundle("nav-entry-state:saved-state", savedState);
                        entries.add(entryState);
                    }
                    result.putParcelableArrayList("android-support-nav:controller:backStack", entries);
                } else if (impl.e != null) {
                    if (result == null) {
                        result = ca.j(Arrays.copyOf(new s34[0], 0));
                    }
                    Bundle[] pendingBackStack = impl.e;
                    List pendingList = in.z0(pendingBackStack);
                    result.putParcelableArrayList("android-support-nav:controller:backStack",
                            pendingList instanceof ArrayList ? (ArrayList) pendingList : new ArrayList<>(pendingList));
                }
                if (!backStackIds.isEmpty()) {
                    if (result == null) {
                        result = ca.j(Arrays.copyOf(new s34[0], 0));
                    }
                    // destinationIds and ids are parallel, and index i in one matches index i in
                    // the other in map iteration order. A null id is stored as an empty string so
                    // both have the same length.
                    int[] destinationIds = new int[backStackIds.size()];
                    ArrayList ids = new ArrayList<>();
                    int i = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String id = (String) entry.getValue();
                        destinationIds[i] = destinationId;
                        if (id == null) {
                            id = "";
                        }
                        ids.add(id);
                        i++;
                    }
                    result.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    gf3.q(result, "android-support-nav:controller:backStackIds", ids);
                }
                if (!savedStates.isEmpty()) {
                    if (result == null) {
                        result = ca.j(Arrays.copyOf(new s34[0], 0));
                    }
                    ArrayList keys = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) savedStates.entrySet()) {
                        String key = (String) entry.getKey();
                        AbstractList states = (wm) entry.getValue();
                        keys.add(key);
                        ArrayList stateBundles = new ArrayList<>();
                        for (vq3 state : (AbstractList<vq3>) states) {
                            cs2 data = state.a;
                            Bundle stateBundle = ca.j(Arrays.copyOf(new s34[0], 0));
                            stateBundle.putString("nav-entry-state:id", (String) data.c);
                            stateBundle.putInt("nav-entry-state:destination-id", data.b);
                            Bundle args = (Bundle) data.d;
                            if (args == null) {
                                args = ca.j(Arrays.copyOf(new s34[0], 0));
                            }
                            stateBundle.putBundle("nav-entry-state:args", args);
                            stateBundle.putBundle("nav-entry-state:saved-state", (Bundle) data.e);
                            stateBundles.add(stateBundle);
                        }
                        // Each saved-state list is stored under the prefix plus its key. For
                        // example, key "home" is written as
                        // "android-support-nav:controller:backStackStates:home", and the list of
                        // keys is stored separately.
                        result.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key,
                                stateBundles);
                    }
                    gf3.q(result, "android-support-nav:controller:backStackStates", keys);
                }
                // The deep-link flag is written only when it is true, so an absent key means
                // false.
                if (controller.e) {
                    if (result == null) {
                        result = ca.j(Arrays.copyOf(new s34[0], 0));
                    }
                    result.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e);
                }
                return result;
            }
            default: {
                jr4 first = (jr4) arg1;
                jr4 second = (jr4) arg2;
                // A null argument contributes null for each of its a, b and d fields. The
                // comparison stops at the first pair that fails.
                return fp2.m(first != null ? first.a : null, second != null ? second.a : null)
                        && fp2.m(first != null ? first.b : null, second != null ? second.b : null)
                        && fp2.m(first != null ? first.d : null, second != null ? second.d : null);
            }
*/
