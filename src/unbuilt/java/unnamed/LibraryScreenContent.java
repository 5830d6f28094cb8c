/*
 * Renders one of several UI bodies from a single composable callback, chosen by the byte $variant.
 * The cases are a home stage with a settings overlay (0), source details with an optional footer
 * (1), search with a results grid (2), a tile browser with a top bar and action row (3), and a
 * remove-all-accounts confirmation (4). Value 5, and any other value, falls to a split games
 * layout. Constructors only store up to five arguments in generic slots, and g casts each slot
 * back to the type its case expects. Every case builds layout nodes through the same composer
 * sequence and returns e66.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

/**
 * Implements wp1 through its three-argument g. The casts in each case take obj as the layout
 * scope, obj2 as the composer and obj3 as the changed-bits integer.
 */
public final class LibraryScreenContent implements wp1 {
    // Selects which screen body g renders.
    public final byte $variant;
    /**
     * The type held in each slot depends on $variant. A slot holding the wrong type fails with
     * ClassCastException only when g runs that case.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Builds the tile-browser body (variant 3). The tile model goes to fourthArg and the theme to
     * thirdArg, matching the casts in case 3 rather than the parameter order.
     */
    public LibraryScreenContent(ScreenRouter screenRouter, WindowConfig windowConfig, TileModel tileModel, HoverHandler hoverHandler, ClamshellTheme theme) {
        $variant = 3;
        this.firstArg = screenRouter;
        this.secondArg = windowConfig;
        this.fourthArg = tileModel;
        this.fifthArg = hoverHandler;
        this.thirdArg = theme;
    }

    /**
     * Builds the search body (variant 2). Query state goes to secondArg, theme to thirdArg,
     * background state to fourthArg and results state to fifthArg, which is how case 2 reads them.
     */
    public LibraryScreenContent(WindowConfig windowConfig, lp3 backgroundState, ClamshellTheme theme, lp3 queryState, lp3 resultsState) {
        $variant = 2;
        this.firstArg = windowConfig;
        this.fourthArg = backgroundState;
        this.thirdArg = theme;
        this.secondArg = queryState;
        this.fifthArg = resultsState;
    }

    /**
     * Builds the games split body. Variant 5 has no case of its own, so the default branch renders
     * it.
     */
    public LibraryScreenContent(WindowConfig windowConfig, ClamshellTheme theme, ViewCallbacks gamesCallbacks, Integer num, hp1 search) {
        $variant = 5;
        this.firstArg = windowConfig;
        this.thirdArg = theme;
        this.secondArg = gamesCallbacks;
        this.fourthArg = num;
        this.fifthArg = search;
    }

    /**
     * General form used for variants 0, 1 and 4, which have no typed constructor. It accepts any
     * byte, so the caller must place objects of the types the chosen case casts to in each slot.
     */
    public LibraryScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte variant) {
        $variant = variant;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        byte variant = this.$variant;
        // These shared values are read once before the switch so that every case uses the same
        // base modifier, SHADE alignment, node factory and vertical arrangement.
        ll3 modifierCompanion = ll3.k;
        Alignment2 alignment2 = Alignment2.SHADE;
        vo1 nodeFactory = az2.c0;
        qm spacerFactory = sm.b;
        e66 unit = e66.a;
        switch (variant) {
            case 0: {
                // Slots are read back in the order the general constructor filled them: home
                // state, settings, theme, app-list state and view model.
                HomeState homeState = (HomeState) this.firstArg;
                SettingsUi settings = (SettingsUi) this.secondArg;
                ClamshellTheme theme = (ClamshellTheme) this.thirdArg;
                xm5 appsState = (xm5) this.fourthArg;
                HomeViewModel homeViewModel = (HomeViewModel) this.fifthArg;
                i10 boxScope = (i10) obj;
                mt1 composer = (mt1) obj2;
                int changed = (Integer) obj3;
                ic6 empty = um4.I;
                // When neither bit under mask 6 is set, ORs in 4 if composer.f(boxScope) is true
                // and 2 otherwise, so the check below always sees a settled state for the scope.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(boxScope) ? 2 : 4;
                }
                // composer.N gets bit 1 and whether the bits under 0x13 differ from 18; for
                // example, changed = 18 makes the second argument false. When N returns false the
                // whole body is skipped and composer.Q() runs instead.
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    float maxHeight = boxScope.d();
                    float maxWidth = boxScope.c();
                    o71 windowConfigKey = LocalWindowConfig.KEY;
                    // The labels depend on the scope's height, its width and the WindowConfig from
                    // the composition local, so a window change produces new header sizes.
                    LabelState labels = SizeLabels.of(maxHeight, maxWidth, (WindowConfig) composer.j(windowConfigKey));
                    GridItems selectedApp = homeState.selectedApp;
                    AndroidApp androidApp;
                    DataSource source;
                    // A selected app that has an Android app wins and is wrapped in a CellNode.
                    // Otherwise the home state's current source is used, which includes the case
                    // where selectedApp exists but androidApp() returns null.
                    if (selectedApp != null && (androidApp = selectedApp.androidApp()) != null) {
                        source = new CellNode(null, androidApp, null);
                    } else {
                        source = homeState.currentSource();
                    }
                    boolean delayed;
                    // Updates are delayed only while an overlay is present and the sy5.c local is
                    // false. Each branch brackets its work with W under its own key and p(false).
                    if (homeState.overlay != null) {
                        composer.W(472752645);
                        delayed = !(Boolean) composer.j(sy5.c);
                        composer.p(false);
                    } else {
                        composer.W(1770431344);
                        composer.p(false);
                        delayed = false;
                    }
                    // The app list is read from appsState on every pass, so a new list value leads
                    // to a new pair below.
                    List apps = (List) appsState.getValue();
                    // Source and apps travel together as one s34 pair through delayedWhen and
                    // rememberLatest, so the shown source and the shown apps switch at the same
                    // moment. Both may lag behind the live source while the delay applies.
                    s34 pair = (s34) HomeUi.rememberLatest(StateDelays.delayedWhen(new s34(source, apps), delayed, composer), composer, 0);
                    DataSource shownSource = (DataSource) pair.k;
                    List shownApps = (List) pair.l;
                    ItemData background = ImageLoader.imageFor(shownSource);
                    // With settings open the backdrop image is dropped to null. A scrim of the
                    // theme background at 0.7 alpha is then drawn over the full area in its place.
                    boolean settingsOpen = settings.open;
                    if (settingsOpen) {
                        background = null;
                    }
                    // The backdrop aligns to SHADE when the window prefers the shade and to CENTER
                    // otherwise.
                    Alignment2 backdropAlignment = ((WindowConfig) composer.j(windowConfigKey)).prefersShade() ? alignment2 : Alignment2.CENTER;
                    ah1 fillMaxSize = bi5.c;
                    ImageLoader.Backdrop(background, backdropAlignment, fillMaxSize, composer, 384);
                    if (settingsOpen) {
                        composer.W(472763765);
                        u00.a(fp2.r(fillMaxSize, jc0.b(0.7F, theme.backgroundColor), DetailPanels.SCRIM_SHAPE), composer, 0);
                    } else {
                        composer.W(1770846904);
                    }
                    composer.p(false);
                    // Outer column, padded 26 and 14. Each block from Z() through the um4 setters
                    // branches on composer.S between k(nodeFactory) and i0(), then writes the
                    // policy, locals, key hash and modifier. Each block is closed later by
                    // composer.p(true).
                    ol3 columnModifier = fp2.P(fillMaxSize, 26.0F, 14.0F);
                    ed0 columnPolicy = cd0.a(spacerFactory, um4.x, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    w74 locals = composer.l();
                    ol3 materialized = ca.g0(composer, columnModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    qf0 policySetter = um4.F;
                    hk3.o(policySetter, composer, columnPolicy);
                    qf0 localsSetter = um4.E;
                    hk3.o(localsSetter, composer, locals);
                    Integer hash = hashCode;
                    qf0 hashSetter = um4.G;
                    hk3.o(hashSetter, composer, hash);
                    hk3.m(composer);
                    qf0 modifierSetter = um4.D;
                    hk3.o(modifierSetter, composer, materialized);
                    // Full-width header box. It holds the breadcrumb or title chosen below and is
                    // closed by the p(true) after that choice.
                    ol3 headerModifier = bi5.c(modifierCompanion, 1.0F);
                    tv topStart = um4.l;
                    uf3 headerPolicy = u00.c(topStart, false);
                    int headerHash = Long.hashCode(composer.T);
                    w74 headerLocals = composer.l();
                    ol3 headerMaterialized = ca.g0(composer, headerModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    hk3.o(policySetter, composer, headerPolicy);
                    hk3.o(localsSetter, composer, headerLocals);
                    Outlines.setCompositeKeyHash(headerHash, composer, hashSetter, composer);
                    hk3.o(modifierSetter, composer, headerMaterialized);
                    // The Settings trail takes priority over a selected app. Its click handler has
                    // no keys, so it is built once and afterwards read back from the composer.
                    if (settingsOpen) {
                        composer.W(206788516);
                        List trail = ul3.C("Settings");
                        Object onClick = composer.K();
                        if (onClick == empty) {
                            onClick = new ClickLambdas((byte) 16);
                            composer.f0(onClick);
                        }
                        Breadcrumbs.Trail(trail, (hp1) onClick, labels.header, null, composer, 54, 8);
                        composer.p(false);
                    } else if (selectedApp != null) {
                        composer.W(206791788);
                        // The trail shows two steps, Apps and then the selected entry's title.
                        List trail = ul3.D(new String[]{"Apps", selectedApp.entry.title});
                        // The app trail's handler is rebuilt when composer.f reports homeViewModel
                        // as changed, or when the composer still holds the um4.I sentinel.
                        boolean viewModelChanged = composer.f(homeViewModel);
                        Object onClick = composer.K();
                        if (viewModelChanged || onClick == empty) {
                            onClick = new ViewModelLambdas(homeViewModel, (byte) 17);
                            composer.f0(onClick);
                        }
                        Breadcrumbs.Trail(trail, (hp1) onClick, labels.header, null, composer, 0, 8);
                        composer.p(false);
                    } else {
                        composer.W(206795933);
                        // With no settings and no selection, the header falls back to the home
                        // title.
                        HomeUi.Title(homeState, labels.header, false, composer, 384, 0);
                        composer.p(false);
                    }
                    composer.p(true);
                    xm5 preferences = qi3.g(((AppServices) composer.j(LocalAppServices.KEY)).preferences, composer);
                    boolean suppressAnimation = (Boolean) composer.j(sy5.c);
                    // Crossfade duration is 240 ms when animations are enabled in preferences and
                    // sy5.c is false, and 0 otherwise.
                    int durationMillis = ((UiPreferences) preferences.getValue()).animationsEnabled && !suppressAnimation ? 240 : 0;
                    // The stage box takes the rest of the column through weight 1 with fill,
                    // padded 10 and 12.
                    ol3 stageModifier = fp2.P(bi5.c(new uz2(1.0F, true), 1.0F), 10.0F, 12.0F);
                    uf3 stagePolicy = u00.c(topStart, false);
                    int stageHash = Long.hashCode(composer.T);
                    w74 stageLocals = composer.l();
                    ol3 stageMaterialized = ca.g0(composer, stageModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    hk3.o(policySetter, composer, stagePolicy);
                    hk3.o(localsSetter, composer, stageLocals);
                    Outlines.setCompositeKeyHash(stageHash, composer, hashSetter, composer);
                    hk3.o(modifierSetter, composer, stageMaterialized);
                    // Crossfades keyed on settingsOpen. StageOverlayContent receives the live
                    // source, the delayed shownSource and shownApps, and the background, which may
                    // be null.
                    ul3.d(settingsOpen, null, rh6.K0(durationMillis, 6, null), "stageOverlayCrossfade",
                            ek4.I(-2092649060, new StageOverlayContent(settings, source, homeState, labels, shownSource, shownApps, background), composer), composer, 27648);
                    // Closes the stage box first, then the outer column, in the reverse of the
                    // order they were opened.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                // Same backdrop and column layout as case 0, but the source and trail come from
                // the caller, with no settings overlay and no delayed pair.
                WindowConfig windowConfig = (WindowConfig) this.firstArg;
                DataSource source = (DataSource) this.secondArg;
                List trail = (List) this.thirdArg;
                vp1 footer = (vp1) this.fourthArg;
                List apps = (List) this.fifthArg;
                i10 boxScope = (i10) obj;
                mt1 composer = (mt1) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= !composer.f(boxScope) ? 2 : 4;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    LabelState labels = SizeLabels.of(boxScope.d(), boxScope.c(), windowConfig);
                    ItemData background = ImageLoader.imageFor(source);
                    // Uses the same alignment rule as case 0 with the condition written inverted:
                    // SHADE when the window prefers the shade, CENTER otherwise.
                    Alignment2 backdropAlignment = !windowConfig.prefersShade() ? Alignment2.CENTER : alignment2;
                    ah1 fillMaxSize = bi5.c;
                    ImageLoader.Backdrop(background, backdropAlignment, fillMaxSize, composer, 384);
                    ol3 columnModifier = fp2.P(fillMaxSize, 26.0F, 14.0F);
                    ed0 columnPolicy = cd0.a(spacerFactory, um4.x, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    w74 locals = composer.l();
                    ol3 materialized = ca.g0(composer, columnModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    qf0 policySetter = um4.F;
                    hk3.o(policySetter, composer, columnPolicy);
                    qf0 localsSetter = um4.E;
                    hk3.o(localsSetter, composer, locals);
                    Integer hash = hashCode;
                    qf0 hashSetter = um4.G;
                    hk3.o(hashSetter, composer, hash);
                    hk3.m(composer);
                    qf0 modifierSetter = um4.D;
                    hk3.o(modifierSetter, composer, materialized);
                    // This breadcrumb handler has no keys, so it is created once and then reused.
                    Object onClick = composer.K();
                    if (onClick == um4.I) {
                        onClick = new ClickLambdas((byte) 15);
                        composer.f0(onClick);
                    }
                    // No title fallback exists here: the given trail is always shown.
                    Breadcrumbs.Trail(trail, (hp1) onClick, labels.header, null, composer, 48, 8);
                    ol3 stageModifier = fp2.P(bi5.c(new uz2(1.0F, true), 1.0F), 10.0F, 12.0F);
                    tv topStart = um4.l;
                    uf3 stagePolicy = u00.c(topStart, false);
                    int stageHash = Long.hashCode(composer.T);
                    w74 stageLocals = composer.l();
                    ol3 stageMaterialized = ca.g0(composer, stageModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    hk3.o(policySetter, composer, stagePolicy);
                    hk3.o(localsSetter, composer, stageLocals);
                    Outlines.setCompositeKeyHash(stageHash, composer, hashSetter, composer);
                    hk3.o(modifierSetter, composer, stageMaterialized);
                    // background != null tells Details whether a backdrop image was drawn behind
                    // it.
                    DetailPanels.Details(source, apps, labels, fillMaxSize, background != null, composer, 3072, 0);
                    composer.p(true);
                    // A null footer still opens and closes a group under its own key. Otherwise
                    // the footer is drawn inside its own box with paddings 10 and 6.
                    if (footer == null) {
                        composer.W(-351635891);
                        composer.p(false);
                    } else {
                        composer.W(-351635890);
                        ol3 footerModifier = fp2.S(ll3.k, 10.0F, 0.0F, 0.0F, 6.0F, 6);
                        uf3 footerPolicy = u00.c(topStart, false);
                        int footerHash = Long.hashCode(composer.T);
                        w74 footerLocals = composer.l();
                        ol3 footerMaterialized = ca.g0(composer, footerModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        hk3.o(policySetter, composer, footerPolicy);
                        hk3.o(localsSetter, composer, footerLocals);
                        Outlines.setCompositeKeyHash(footerHash, composer, hashSetter, composer);
                        hk3.o(modifierSetter, composer, footerMaterialized);
                        footer.j(composer, 0);
                        composer.p(true);
                        composer.p(false);
                    }
                    // Closes the outer column opened before the breadcrumb.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                // Search body. All four state slots are read through getValue during this pass.
                WindowConfig windowConfig = (WindowConfig) this.firstArg;
                xm5 backgroundState = (xm5) this.fourthArg;
                ClamshellTheme theme = (ClamshellTheme) this.thirdArg;
                xm5 queryState = (xm5) this.secondArg;
                xm5 resultsState = (xm5) this.fifthArg;
                i10 boxScope = (i10) obj;
                mt1 composer = (mt1) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : 2;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    LabelState labels = SizeLabels.of(boxScope.d(), boxScope.c(), windowConfig);
                    // An empty background state still opens and closes a keyed group. Unlike cases
                    // 0 and 1, the backdrop here always aligns to SHADE.
                    ItemData background = (ItemData) backgroundState.getValue();
                    if (background == null) {
                        composer.W(550510735);
                    } else {
                        composer.W(550510736);
                        ImageLoader.Backdrop(background, alignment2, bi5.c, composer, 432);
                    }
                    composer.p(false);
                    ah1 fillMaxSize = bi5.c;
                    // Column padding is 24 here rather than the 26 used in cases 0 and 1.
                    ol3 columnModifier = fp2.P(fillMaxSize, 24.0F, 14.0F);
                    ed0 columnPolicy = cd0.a(spacerFactory, um4.x, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    w74 locals = composer.l();
                    ol3 materialized = ca.g0(composer, columnModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    qf0 policySetter = um4.F;
                    hk3.o(policySetter, composer, columnPolicy);
                    qf0 localsSetter = um4.E;
                    hk3.o(localsSetter, composer, locals);
                    Integer hash = hashCode;
                    qf0 hashSetter = um4.G;
                    hk3.o(hashSetter, composer, hash);
                    hk3.m(composer);
                    qf0 modifierSetter = um4.D;
                    hk3.o(modifierSetter, composer, materialized);
                    // The search bar's content is a remembered lambda built from the theme, the
                    // labels and the query state.
                    SearchHeader.Bar(null, labels.header, null, ek4.I(-1709699351, new SearchLambdas(theme, labels, queryState, (byte) 13), composer), composer, 3072, 5);
                    // The results box fills the column below the bar through weight 1.
                    ol3 resultsModifier = bi5.c(new uz2(1.0F, true), 1.0F);
                    uf3 resultsPolicy = u00.c(um4.l, false);
                    int resultsHash = Long.hashCode(composer.T);
                    w74 resultsLocals = composer.l();
                    ol3 resultsMaterialized = ca.g0(composer, resultsModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    hk3.o(policySetter, composer, resultsPolicy);
                    hk3.o(localsSetter, composer, resultsLocals);
                    Outlines.setCompositeKeyHash(resultsHash, composer, hashSetter, composer);
                    hk3.o(modifierSetter, composer, resultsMaterialized);
                    // Empty results show a centred message: a prompt when wo5.q0 holds for the
                    // query, otherwise a no-match line quoting it, so a query of zelda gives No
                    // games match "zelda".
                    if (((List) resultsState.getValue()).isEmpty()) {
                        composer.W(-1293049483);
                        String message = wo5.q0((String) queryState.getValue()) ? "Type to search every system"
                                : Outlines.concat("No games match \"", (String) queryState.getValue(), "\"");
                        long textColor = theme.textColor;
                        tv center = um4.p;
                        tx5.b(message, h10.a.a(modifierCompanion, center), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                        composer.p(false);
                    } else {
                        composer.W(-1292710498);
                        // The cell size scales with the window; for example, scale 1.25 gives 140.
                        // It sets both the adaptive column width and the remembered spacing.
                        float minCellSize = 112.0F * windowConfig.scale;
                        GridSpacing spacing = GridMetrics.rememberSpacing(minCellSize, composer, 14);
                        float gap = spacing.gap;
                        qv1 columns = new qv1(minCellSize);
                        l34 contentPadding = GridSpacing.contentPadding(spacing);
                        rv alignment = um4.y;
                        om alignedArrangement = new om(gap, true, new r3(alignment, (byte) 1));
                        // Two arrangements share the same gap, one plain and one aligned by um4.y,
                        // and are passed to t21.g in that order.
                        om plainArrangement = new om(gap, true, new bc1((byte) 28));
                        // The grid content lambda is rebuilt when the results state, the cell size
                        // or the background state changes, or when the composer holds the um4.I
                        // sentinel.
                        boolean keysChanged = composer.f(resultsState) | composer.c(minCellSize) | composer.f(backgroundState);
                        Object content = composer.K();
                        if (keysChanged || content == um4.I) {
                            content = new GridLambdas(resultsState, minCellSize, backgroundState, (byte) 4);
                            composer.f0(content);
                        }
                        t21.g(columns, fillMaxSize, null, contentPadding, plainArrangement, alignedArrangement, null, false, null, (hp1) content, composer, 48, 916);
                        composer.p(false);
                    }
                    // Closes the results box and then the column.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                ScreenRouter screenRouter = (ScreenRouter) this.firstArg;
                WindowConfig windowConfig = (WindowConfig) this.secondArg;
                TileModel tile = (TileModel) this.fourthArg;
                HoverHandler hoverHandler = (HoverHandler) this.fifthArg;
                ClamshellTheme theme = (ClamshellTheme) this.thirdArg;
                i10 boxScope = (i10) obj;
                mt1 composer = (mt1) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : 2;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    // compact is true when r31.a ranks the scope height below 520. It is used only
                    // for the actions passed to the bottom row.
                    boolean compact = r31.a(boxScope.d(), 520.0F) < 0;
                    float maxHeight = boxScope.d();
                    ah1 fillMaxSize = bi5.c;
                    rv start = um4.x;
                    ed0 columnPolicy = cd0.a(spacerFactory, start, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    w74 locals = composer.l();
                    ol3 materialized = ca.g0(composer, fillMaxSize);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    qf0 policySetter = um4.F;
                    hk3.o(policySetter, composer, columnPolicy);
                    qf0 localsSetter = um4.E;
                    hk3.o(localsSetter, composer, locals);
                    Integer hash = hashCode;
                    qf0 hashSetter = um4.G;
                    hk3.o(hashSetter, composer, hash);
                    hk3.m(composer);
                    qf0 modifierSetter = um4.D;
                    hk3.o(modifierSetter, composer, materialized);
                    float scale = windowConfig.scale;
                    // The top bar never shrinks below 48.
                    float barHeight = 48.0F;
                    // For example, scale 1.5 gives 72, which replaces 48, while scale 0.8 gives
                    // 38.4 and the height stays at 48.
                    float scaledBarHeight = 48.0F * scale;
                    if (r31.a(scaledBarHeight, 48.0F) >= 0) {
                        barHeight = scaledBarHeight;
                    }
                    ll3 modifier = ll3.k;
                    // The top bar gets the window's horizontal padding, the chosen height and the
                    // full scope height.
                    TileUi.TopBar(tile, hoverHandler, screenRouter, fp2.Q(bi5.d(modifier, barHeight), windowConfig.horizontalPadding(), 0.0F, 2), barHeight, maxHeight, composer, 0);
                    ol3 weight = new uz2(1.0F, true);
                    rv alignment = um4.y;
                    // Content column: weight 1, aligned by um4.y, width capped at 540 times scale
                    // (675 at scale 1.25), with side padding of 14 times scale.
                    ol3 contentModifier = fp2.Q(bi5.c(bi5.o(weight.e(new if2(alignment)), 0.0F, 540.0F * windowConfig.scale, 1), 1.0F), 14.0F * scale, 0.0F,
                            2);
                    // The pointer handler is rebuilt only when composer.h reports a new
                    // hoverHandler or the sentinel is returned. It is then attached with
                    // hoverHandler as the key.
                    boolean hoverChanged = composer.h(hoverHandler);
                    Object inputHandler = composer.K();
                    if (hoverChanged || inputHandler == um4.I) {
                        inputHandler = new HoverInputLambdas(hoverHandler, (byte) 0);
                        composer.f0(inputHandler);
                    }
                    ol3 inputModifier = or5.a(contentModifier, hoverHandler, (PointerInputEventHandler) inputHandler);
                    ed0 contentPolicy = cd0.a(spacerFactory, start, composer, 0);
                    int contentHash = Long.hashCode(composer.T);
                    w74 contentLocals = composer.l();
                    ol3 contentMaterialized = ca.g0(composer, inputModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    hk3.o(policySetter, composer, contentPolicy);
                    hk3.o(localsSetter, composer, contentLocals);
                    Outlines.setCompositeKeyHash(contentHash, composer, hashSetter, composer);
                    hk3.o(modifierSetter, composer, contentMaterialized);
                    TileBanner banner = tile.banner;
                    int selectedIndex = tile.selectedIndex;
                    // The banner is optional, and its bottom padding is 4 times the window scale.
                    if (banner != null) {
                        composer.W(509828704);
                        float bannerScale = windowConfig.scale;
                        TileUi.Banner(tile, hoverHandler, bannerScale, fp2.S(modifier, 0.0F, 0.0F, 0.0F, 4.0F * bannerScale, 7), composer, 0);
                    } else {
                        composer.W(-1375107283);
                    }
                    composer.p(false);
                    // The slide offset is direction times 16. The animation is keyed on the pair
                    // of selected index and item count.
                    int direction = SlideAnimations.direction(selectedIndex, composer);
                    Integer index = selectedIndex;
                    Integer count = tile.items.size();
                    ol3 slide = SlideAnimations.slide(modifier, new s34(index, count), 0.0F, direction * 16, 0.0F, 0.3F, 180, 0, null, null,
                            composer, 1769478, 970);
                    // The item area takes the remaining height under the slide modifier. Its
                    // content lambda captures the tile, hover handler, theme and window config.
                    ul3.a(bi5.c(new uz2(1.0F, true), 1.0F).e(slide), null,
                            ek4.I(-378717493, new TileLambdas(tile, hoverHandler, theme, windowConfig, (byte) 8), composer), composer, 3072, 6);
                    // The footer is drawn only when ScreenRouter.hidesFooter is false; the other
                    // branch still opens a keyed group.
                    if (!ScreenRouter.hidesFooter(composer)) {
                        composer.W(509860097);
                        TileUi.Footer(tile, false, composer, 0, 2);
                    } else {
                        composer.W(-1374194643);
                    }
                    composer.p(false);
                    // Closes the content column. The bottom row below is a sibling inside the
                    // outer column.
                    composer.p(true);
                    // Bottom row: full width, side padding from the window, bottom padding of 6
                    // times scale and a height parameter of 40 times scale.
                    ol3 rowModifier = bi5.f(fp2.S(bi5.c(modifier, 1.0F), windowConfig.horizontalPadding(), 0.0F, windowConfig.horizontalPadding(), 6.0F * scale, 2), 40.0F * scale, 0.0F, 2);
                    sv rowAlignment = um4.v;
                    kt4 rowPolicy = jt4.a(sm.a, rowAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    w74 rowLocals = composer.l();
                    ol3 rowMaterialized = ca.g0(composer, rowModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    hk3.o(policySetter, composer, rowPolicy);
                    hk3.o(localsSetter, composer, rowLocals);
                    Outlines.setCompositeKeyHash(rowHash, composer, hashSetter, composer);
                    hk3.o(modifierSetter, composer, rowMaterialized);
                    String title = TileUi.title(tile);
                    long textColor = theme.textColor;
                    long fontSize = windowConfig.scaledSp(13.0F);
                    // The title text scales 13 through windowConfig.scaledSp, takes weight 1 in
                    // the row and has a padding of 12 on one side.
                    tx5.b(title, fp2.S(new uz2(1.0F, true), 0.0F, 0.0F, 12.0F, 0.0F, 11), textColor, fontSize, null, 0L, null, 0L, 2,
                            false, 1, 0, null, composer, 0, 24960, 241640);
                    // The action list comes from the tile, the hover handler and the compact flag
                    // computed at the top of this case.
                    ActionRow.Buttons(TileUi.actions(tile, hoverHandler, compact), null, true, false, composer, 384, 10);
                    composer.p(true);
                    composer.p(true);
                    // After both columns close, the router's Content is emitted inside the scope,
                    // outside the column.
                    screenRouter.Content(0, composer);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                // Confirmation body. obj is never read, and the skip check uses mask 0x11 against
                // 16 instead of the scope bits.
                AccountManager accountManager = (AccountManager) this.firstArg;
                KeyManager keyManager = (KeyManager) this.secondArg;
                lp3 firstState = (lp3) this.thirdArg;
                lp3 secondState = (lp3) this.fourthArg;
                lp3 thirdState = (lp3) this.fifthArg;
                mt1 composer = (mt1) obj2;
                int changed = (Integer) obj3;
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // The remove-all handler captures all three states but is rebuilt only when
                    // composer.h reports a new account or key manager, or when the sentinel is
                    // returned.
                    boolean instancesChanged = composer.h(accountManager) | composer.h(keyManager);
                    Object onConfirm = composer.K();
                    if (instancesChanged || onConfirm == um4.I) {
                        AccountLambdas removeAll = new AccountLambdas(accountManager, keyManager, firstState, secondState, thirdState, (byte) 3);
                        composer.f0(removeAll);
                        onConfirm = removeAll;
                    }
                    ConfirmButtons.Destructive("Remove all accounts and keys", null, null, null, (fp1) onConfirm, composer, 6, 14);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                WindowConfig windowConfig = (WindowConfig) this.firstArg;
                ClamshellTheme theme = (ClamshellTheme) this.thirdArg;
                ViewCallbacks gamesCallbacks = (ViewCallbacks) this.secondArg;
                Integer num = (Integer) this.fourthArg;
                hp1 search = (hp1) this.fifthArg;
                i10 boxScope = (i10) obj;
                mt1 composer = (mt1) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : 2;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    // landscape is true when r31.a ranks width c() above height d().
                    boolean landscape = r31.a(boxScope.c(), boxScope.d()) > 0;
                    float limit;
                    float side;
                    float fraction;
                    if (landscape) {
                        limit = boxScope.d() * 0.75F;
                        side = boxScope.c();
                        fraction = 0.45F;
                    } else {
                        limit = boxScope.c() * 0.8F;
                        side = boxScope.d();
                        fraction = 0.42F;
                    }
                    // Pane size is the smaller of a limit and a fraction of one side. Landscape
                    // 1000 by 600 gives min(450, 450) = 450; portrait 600 by 1000 gives min(480,
                    // 420) = 420.
                    float paneSize = Math.min(limit, side * fraction);
                    float maxHeight = boxScope.d();
                    // Portrait subtracts the pane and a gap of 28 times scale from the height, so
                    // 1000 - 420 - 28 = 552 at scale 1. Landscape keeps the full height.
                    float remaining = !landscape ? maxHeight - paneSize - windowConfig.scale * 28.0F : maxHeight;
                    // Split gets the orientation, the same 28-times-scale gap and a remembered
                    // lambda holding the pane size, the remaining height, the callbacks, num and
                    // search.
                    GamesLayout.Split(landscape, 28.0F * windowConfig.scale, ek4.I(2123212715, new GamesPaneContent(paneSize, theme, remaining, windowConfig, gamesCallbacks, num, search), composer), composer, 384);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
