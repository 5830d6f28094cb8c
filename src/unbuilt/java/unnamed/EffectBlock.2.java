// The rest of EffectBlock: kinds 0, 1, 3 to 6, 9, 10 and the default, which nothing built makes.
// The built class is src/main/java/unnamed/EffectBlock.java (kind 2, an app's launch, kind 7, a
// game's scrape attempts, and kind 8, a picked folder's coroutine launched).
/*
                // When animatable.b maps m's current value to something different, the new value
                // is stored in animatable and state, m.a() runs, and changed.k is set.
                case 0: {
                    eg animatable = (eg)first;
                    th state = (th)second;
                    hm4 changed = (hm4)third;
                    rh m = (rh)input;
                    j75.I(m, animatable.c);
                    MutableBoolean value = m.e;
                    Object v = animatable.b(value.getValue());
                    // If the mapped value equals the current one, nothing is written and changed
                    // is left alone.
                    if (!Objects2.m(v, value.getValue())) {
                        animatable.c.l.setValue(v);
                        state.l.setValue(v);
                        m.a();
                        changed.k = true;
                    }
                    return unit;
                }
                // Search step: the starting node yields false, the root is an error, and any other
                // node is decided by callback.
                case 1: {
                    zl1 target = (zl1)first;
                    jl1 owner = (jl1)second;
                    Transformer callback = (Transformer)third;
                    zl1 child = (zl1)input;
                    if (Objects2.m(child, target)) {
                        return false;
                    }
                    if (Objects2.m(child, owner.c)) {
                        Logger.illegalState("Focus search landed at the root.");
                        return null;
                    }
                    return (Boolean)callback.transform(child);
                }
                // Shifts the bounds by the two holder values, keeps the path, and pushes the
                // result into visibleGamesState. For example, c() 10 and b() 5 with holders 3 and
                // 4 give left 13 and top 9.
                case 3: {
                    fw4 bounds = (fw4)input;
                    an5 visibleGamesState = ((GameLibraryRepository)first).visibleGamesState;
                    int left = ((BoolHolder)second).k + bounds.c();
                    int top = ((BoolHolder)third).k + bounds.b();
                    String pathString = bounds.a();
                    bounds = new fw4(left, top, pathString);
                    jw4 d = new jw4(bounds);
                    visibleGamesState.getClass();
                    visibleGamesState.k(null, d);
                    return unit;
                }
                // Adds an m73 observer to the owner's lifecycle and returns an og holding the
                // owner, the observer and the result holder.
                case 4: {
                    r73 lifecycleOwner = (r73)first;
                    ValueHolder2 holder = (ValueHolder2)second;
                    Transformer callback = (Transformer)third;
                    f21 child = (f21)input;
                    ResultHolder2 v1 = new ResultHolder2();
                    m73 observer = new m73(holder, v1, callback, (byte)0);
                    lifecycleOwner.g().a(observer);
                    return new og(lifecycleOwner, observer, v1, (byte)1);
                }
                // Same as case 4 but with a b83 holder and the other m73 and og variants.
                case 5: {
                    r73 lifecycleOwner = (r73)first;
                    b83 holder = (b83)second;
                    Transformer callback = (Transformer)third;
                    f21 child = (f21)input;
                    ResultHolder2 v2 = new ResultHolder2();
                    m73 observer = new m73(holder, v2, callback, (byte)1);
                    lifecycleOwner.g().a(observer);
                    return new og(lifecycleOwner, observer, v2, (byte)2);
                }
                // Registers entry under key second. A key already in registry is rejected, and any
                // value held for it in holder.values is removed before registering.
                case 6: {
                    wu4 holder = (wu4)first;
                    bv4 entry = (bv4)third;
                    f21 child = (f21)input;
                    PackedArray registry = holder.registry;
                    if (registry.b(second)) {
                        Errors.illegalArgument("Key ", second, " was used multiple times ");
                        return null;
                    }
                    holder.values.remove(second);
                    registry.n(second, entry);
                    return new og(holder, second, entry, (byte)3);
                }
                // On a grant on API 33+ without all-files access, storage manager settings open
                // and the method returns early.
                case 9: {
                    boolean granted = (Boolean)input;
                    if (granted) {
                        an5 permissionState = WallpaperState.permissionState;
                        if (Build.VERSION.SDK_INT >= 33 && !Environment.isExternalStorageManager()) {
                            MathUtils.openStorageManagerSettings((Context)first);
                            ((SettingsViewModel)third).refreshPermissions();
                            return unit;
                        }
                    }
                    // On a denial where no rationale will be shown, app settings open. A null
                    // activity skips this step, and permissions are refreshed on every path.
                    if (!granted && second != null && !((Activity)second).shouldShowRequestPermissionRationale(WallpaperState.storagePermission)) {
                        MathUtils.openAppSettings((Context)first);
                    }
                    ((SettingsViewModel)third).refreshPermissions();
                    return unit;
                }
                // Hands the cause to handler, closes the channel with it, then passes every
                // remaining element to sink with the cause until the poll gives null.
                case 10: {
                    f9 handler = (f9)first;
                    o6 owner = (o6)second;
                    qf0 sink = (qf0)third;
                    Throwable cause = (Throwable)input;
                    handler.a(cause);
                    x30 channel = (x30)owner.n;
                    channel.d(cause, false);
                    while (true) {
                        Object pollResult = ResultWrapper.a(channel.j());
                        if (pollResult == null) {
                            return unit;
                        }
                        sink.j(pollResult, cause);
                    }
                }
                // Swaps in a painter for uo and to states when one is given. A null painter leaves
                // the state as is. For to, a gw3 result picks errorPainter and anything else picks
                // fallbackPainter.
                default: {
                    p34 loadingPainter = (p34)first;
                    p34 errorPainter = (p34)second;
                    p34 fallbackPainter = (p34)third;
                    wo state = (wo)input;
                    if (state instanceof uo) {
                        if (loadingPainter != null) {
                            state = new uo(loadingPainter);
                        }
                    } else if (state instanceof to) {
                        to transition = (to)state;
                        if (transition.c().c() instanceof gw3) {
                            if (errorPainter != null) {
                                state = to.b(transition, errorPainter);
                            }
                        } else if (fallbackPainter != null) {
                            state = to.b(transition, fallbackPainter);
                        }
                    }
                    return state;
                }
*/
