/*
 * Packs several composable bodies into one BiAction. The kind byte chooses the switch branch that
 * applyPair runs, and the four Object slots carry that branch's captured values, which it casts
 * back to their real types. applyPair receives the composer as p1 and the change flags as p2, and
 * every branch returns the same e66.a value. Several branches call N with the low bits of p2 and
 * fall back to Q when it is false. They keep callbacks in the composer by reading K and creating a
 * fresh object, passed to f0, only when an input check is true or K returned the EMPTY_KEY marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposeLambda implements BiAction {
    // Selects which body applyPair runs.
    public final byte kind;
    /**
     * The constructors fill these slots in different orders, so each branch must read them in the
     * order its constructor used. For example, the kind-3 constructor puts its fp1 in first and
     * its ContentState in third, which case 3 reads back.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always sets kind 3, the ContentSection branch; the trailing int argument is not stored.
     */
    public ComposeLambda(fp1 function0, ChainableOp chainableOp, ContentState contentState, ContentConfig contentConfig, int state) {
        this.kind = 3;
        this.first = function0;
        this.second = chainableOp;
        this.third = contentState;
        this.fourth = contentConfig;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        // The slots are copied to locals once so each branch can cast just the ones it needs.
        byte state = this.kind;
        e66 unit = e66.a;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (state) {
            // Emits a layout node. A cached ActionSet built from the lp3 state is attached to the
            // ChainableOp through bt.G. The node is set up with the top-start box policy, the
            // local map, the composer's T hash and the modifier, and then the wrapper's content
            // and the cached ImportAction binding run.
            case 0: {
                ChainableOp resolved = (ChainableOp) obj3;
                lp3 state2 = (lp3) obj4;
                ComposeGroupWrapper wrapper = (ComposeGroupWrapper) obj2;
                StateHolder holder = (StateHolder) obj;
                mt1 composer = (mt1) p1;
                int changed = (Integer) p2;
                // N receives changed & 1 and whether the two low bits differ from 2. For example,
                // changed = 2 passes (0, false) and changed = 3 passes (1, true). When N is false
                // only Q runs.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    Object it = composer.K();
                    ComposerKey kindOther = MiscHelpers.EMPTY_KEY;
                    // When K returns the EMPTY_KEY marker, a new ActionSet is built and handed to
                    // f0; any other value is reused as is.
                    if (it == kindOther) {
                        it = new ActionSet(state2, (byte) 1);
                        composer.f0(it);
                    }
                    ChainableOp ui = bt.G(resolved, (Transformer) it);
                    uf3 policy = BoxMeasure.policyFor(MiscHelpers.TOP_START, true);
                    int composition = Long.hashCode(composer.T);
                    PersistentKeyMap local = composer.l();
                    ChainableOp p3 = ca.g0(composer, ui);
                    zg0.c.getClass();
                    composer.Z();
                    // The flag S decides whether k is called with the node factory or i0 is
                    // called. Both paths then go through the same setters.
                    if (composer.S) {
                        composer.k(ComposeNodes.NODE_FACTORY);
                    } else {
                        composer.i0();
                    }
                    ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, policy);
                    ComposeNodeSetter.set(MiscHelpers.SET_LOCAL_MAP, composer, local);
                    Integer hash = composition;
                    ComposeNodeSetter.set(MiscHelpers.SET_HASH, composer, hash);
                    // The order is measure policy, local map, hash, then endNode, and only after
                    // that the modifier and the wrapper's children.
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, p3);
                    wrapper.applyPair(composer, 0);
                    Object it2 = composer.K();
                    if (it2 == kindOther) {
                        it2 = new ImportAction(state2, (byte) 1);
                        composer.f0(it2);
                    }
                    holder.bind((fp1) it2, composer, 6);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Cases 1 to 4 only forward their slots to one composable each. p2 is unboxed and then
            // ignored, and the flags passed on come from CursorUtil.changedBits with a fixed
            // constant per case: 1, 9, 1 and 3073.
            case 1: {
                ((Integer) p2).intValue();
                int changed = CursorUtil.changedBits(1);
                AccountUiState state3 = (AccountUiState) obj3;
                String it3 = (String) obj2;
                Transformer s = (Transformer) obj;
                fp1 it4 = (fp1) obj4;
                mt1 composer2 = (mt1) p1;
                // Argument order differs from slot order: second is the state, first the callback,
                // third the text, fourth the transformer.
                AccountsKeysScreen.AccountsKeysContent(state3, it4, it3, s, composer2, changed);
                return unit;
            }
            case 2: {
                ((Integer) p2).intValue();
                int changed2 = CursorUtil.changedBits(9);
                PressState state4 = (PressState) obj;
                FeedbackStyle style = (FeedbackStyle) obj2;
                xx2 transitionState = (xx2) obj3;
                TransitionController controller = (TransitionController) obj4;
                mt1 composer3 = (mt1) p1;
                DisplayTransitionKt.AnimateContent(transitionState, controller, style, state4, composer3, changed2);
                return unit;
            }
            case 3: {
                ((Integer) p2).intValue();
                int changed3 = CursorUtil.changedBits(1);
                ContentConfig config = (ContentConfig) obj;
                ContentState state5 = (ContentState) obj2;
                ChainableOp ui2 = (ChainableOp) obj3;
                fp1 section = (fp1) obj4;
                mt1 composer4 = (mt1) p1;
                // Reads the kind-3 constructor's layout back: section from first, ui from second,
                // state from third, config from fourth.
                UiHelpersKt.ContentSection(section, ui2, state5, config, composer4, changed3);
                return unit;
            }
            case 4: {
                ((Integer) p2).intValue();
                int changed4 = CursorUtil.changedBits(3073);
                fp1 block = (fp1) obj;
                String desc = (String) obj2;
                String title = (String) obj3;
                String top = (String) obj4;
                mt1 composer5 = (mt1) p1;
                // PermissionPrompt takes the flags first, and then title (second) comes before top
                // (first) and desc (third).
                UiHelpersKt.PermissionPrompt(changed4, block, composer5, title, top, desc);
                return unit;
            }
            // Shows a load failure through AccountsKeysContent using the library's animation
            // state. The retry ButtonAction is rebuilt when h(handle) is true or the slot is
            // empty. The RowBatchTask is rebuilt when h(scope) or h(library) is true or the slot
            // is empty.
            case 5: {
                LibraryManager library = (LibraryManager) obj3;
                LibraryHandle handle = (LibraryHandle) obj4;
                LoadFailure failure = (LoadFailure) obj2;
                ao0 scope = (ao0) obj;
                mt1 composer6 = (mt1) p1;
                int changed5 = (Integer) p2;
                ComposerKey kindOther2 = MiscHelpers.EMPTY_KEY;
                if (composer6.N(changed5 & 1, (changed5 & 3) != 2)) {
                    LayoutHelpers.emit(0, composer6);
                    AccountUiState animation = library.animationState;
                    boolean handleChanged = composer6.h(handle);
                    Object retry = composer6.K();
                    if (handleChanged || retry == kindOther2) {
                        retry = new ButtonAction(handle, (byte) 3);
                        composer6.f0(retry);
                    }
                    fp1 onRetry = (fp1) retry;
                    // The failure is cast to FailureDetail, so any other LoadFailure subtype
                    // throws ClassCastException here.
                    String message = ((FailureDetail) failure).text;
                    // The non-short-circuit | means both h calls always run, whatever the first
                    // returns.
                    boolean scopeChanged = composer6.h(scope) | composer6.h(library);
                    Object action = composer6.K();
                    if (scopeChanged || action == kindOther2) {
                        action = new RowBatchTask(scope, library, (byte) 11);
                        composer6.f0(action);
                    }
                    AccountsKeysScreen.AccountsKeysContent(animation, onRetry, message, (Transformer) action, composer6, 0);
                } else {
                    composer6.Q();
                }
                return unit;
            }
            case 6: {
                LaunchTarget launchTarget = (LaunchTarget) obj3;
                HomeViewModel homeViewModel = (HomeViewModel) obj2;
                SessionState sessionState = (SessionState) obj;
                lp3 state6 = (lp3) obj4;
                mt1 composer8 = (mt1) p1;
                int changed6 = (Integer) p2;
                if (composer8.N(changed6 & 1, (changed6 & 3) != 2)) {
                    // Only a ResumeTarget gets the Resume label; every other target, including
                    // null, gets Open.
                    String label = launchTarget instanceof ResumeTarget ? "Resume" : "Open";
                    // The SessionAction click handler is rebuilt when any of the three f checks is
                    // true or the slot still holds EMPTY_KEY. All three checks run because | is
                    // used.
                    boolean satisfied = composer8.f(homeViewModel) | composer8.f(sessionState) | composer8.f(state6);
                    Object o = composer8.K();
                    if (satisfied || o == MiscHelpers.EMPTY_KEY) {
                        o = new SessionAction(homeViewModel, sessionState, state6, (byte) 2);
                        composer8.f0(o);
                    }
                    fp1 onClick = (fp1) o;
                    ButtonIcon icon = GridKind.Play.style();
                    ComposeUiUtils.ListTile(label, onClick, null, ButtonTone.Primary, null, icon, false, false, null, false, false, null, composer8, 12585984, 0, 16212);
                } else {
                    composer8.Q();
                }
                return unit;
            }
            // Renders an app card. It shows platform and title lines, a stats line, a sentence
            // about the systems the app serves, an action row when showActions is set, and a
            // package-name caption when showLabel is off.
            case 7: {
                HomeViewModel homeViewModel = (HomeViewModel) obj3;
                AndroidApp app = (AndroidApp) obj4;
                LabelState labelState = (LabelState) obj2;
                StateRef gameCounts = (StateRef) obj;
                mt1 composer9 = (mt1) p1;
                int changed7 = (Integer) p2;
                ComposerKey kindOther5 = MiscHelpers.EMPTY_KEY;
                if (composer9.N(changed7 & 1, (changed7 & 3) != 2)) {
                    homeViewModel.getClass();
                    String str = HomeViewModel.platformLabel(app);
                    ProcessType processType = app.kind;
                    List list = app.systems;
                    AppCardParts.PlatformLine(str, labelState, composer9, 0);
                    AppCardParts.TitleLine(app.label, labelState, composer9, 0);
                    Iterator key = list.iterator();
                    // Sums game counts over the app's systems, treating a missing map entry as 0.
                    // For example, systems [a, b] with counts {a: 3} give 3.
                    int a1 = 0;
                    while (key.hasNext()) {
                        String system = (String) key.next();
                        Integer gameCount = (Integer) ((Map) gameCounts.getValue()).get(system);
                        a1 += gameCount != null ? gameCount.intValue() : 0;
                    }
                    ProcessType emulator = ProcessType.EMULATOR;
                    // The runs line exists only for emulator apps. It, the opened line, the hidden
                    // line and the v-prefixed version line are each null when they don't apply,
                    // and all four are passed to in.l0.
                    String runsLine = processType == emulator ? CommonUtils.concatInt(a1, "Runs ", " of your games") : null;
                    Number lastOpened = app.lastOpenedAt;
                    String openedLine = lastOpened != null ? "Opened ".concat(SharedHelpers2.formatTimeAgo(lastOpened.longValue())) : null;
                    String hiddenLine = app.hidden ? "Hidden from drawer" : null;
                    String versionName = app.versionName;
                    AppCardParts.StatsLine(in.l0(new String[]{runsLine, openedLine, hiddenLine, versionName != null ? "v".concat(versionName) : null}), labelState, processType == emulator, composer9, 0);
                    // Each side of these if/else blocks calls W with its own constant and then
                    // p(false), so every path makes the same pair of calls.
                    if (!list.isEmpty()) {
                        composer9.W(429503425);
                        ArrayList bound = new ArrayList<>();
                        Iterator key2 = list.iterator();
                        while (key2.hasNext()) {
                            Object next = key2.next();
                            String s2 = (String) next;
                            Integer gameCount2 = (Integer) ((Map) gameCounts.getValue()).get(s2);
                            // Only systems with a positive count are named in the first sentence.
                            // If none qualify, the fallback lists every supported system. For
                            // example, counts {a: 0, b: 2} name only b, while all zeros list both
                            // a and b.
                            if ((gameCount2 != null ? gameCount2.intValue() : 0) > 0) {
                                bound.add(next);
                            }
                        }
                        ArrayList named = new ArrayList<>(CapacityUtils.capacityFor(bound, 10));
                        int size = bound.size();
                        int index = 0;
                        while (index < size) {
                            Object next = bound.get(index);
                            index++;
                            named.add(homeViewModel.resolveDisplayName((String) next));
                        }
                        ArrayList supported = new ArrayList<>(CapacityUtils.capacityFor(list, 10));
                        Iterator key3 = list.iterator();
                        while (key3.hasNext()) {
                            supported.add(homeViewModel.resolveDisplayName((String) key3.next()));
                        }
                        AppCardParts.DescriptionLine(!named.isEmpty()
                                ? CommonUtils.concat("Clamshell opens your ", CollectionUtils.joinToString(named, null, null, null, null, 63), " games with it.")
                                : CommonUtils.concat("Runs ", CollectionUtils.joinToString(supported, null, null, null, null, 63), ". No games for it in your ROM folder yet."), labelState, 3, composer9, 384);
                        composer9.p(false);
                    } else {
                        composer9.W(429953173);
                        composer9.p(false);
                    }
                    if (labelState.showActions) {
                        composer9.W(429986498);
                        // Each HomeAction is rebuilt when f(homeViewModel) is true or its slot
                        // holds EMPTY_KEY; the two use codes 26 and 29 and read separate slots in
                        // this order.
                        boolean changedLaunch = composer9.f(homeViewModel);
                        Object launch = composer9.K();
                        if (changedLaunch || launch == kindOther5) {
                            launch = new HomeAction(homeViewModel, (byte) 26);
                            composer9.f0(launch);
                        }
                        fp1 onLaunch = (fp1) launch;
                        boolean changedSecondary = composer9.f(homeViewModel);
                        Object secondary = composer9.K();
                        if (changedSecondary || secondary == kindOther5) {
                            secondary = new HomeAction(homeViewModel, (byte) 29);
                            composer9.f0(secondary);
                        }
                        AppCardParts.ActionRow(onLaunch, (fp1) secondary, labelState, composer9, 0);
                        composer9.p(false);
                    } else {
                        composer9.W(430189269);
                        composer9.p(false);
                    }
                    // The caption appears only when showLabel is false. It draws the package name
                    // using the theme's onSurfaceMuted with 0.6 passed to jc0.b.
                    if (!labelState.showLabel) {
                        composer9.W(430269373);
                        Label.Text(app.packageName, null, jc0.b(0.6F, ((ClamshellTheme) composer9.j(ConfigLocal.THEME)).onSurfaceMuted), labelState.captionStyle, null, 0L, null, 0L, 0, false, 1, 0, null, composer9, 0, 24576, 245738);
                        composer9.p(false);
                    } else {
                        composer9.W(430415445);
                        composer9.p(false);
                    }
                } else {
                    composer9.Q();
                }
                return unit;
            }
            // Any kind not listed above lands here. It shows Settings while the settings state is
            // open, otherwise the selected entry's title, and an empty string when there is no
            // entry or its title is null.
            default: {
                ColorGradient gradient = (ColorGradient) obj3;
                ClamshellTheme theme = (ClamshellTheme) obj2;
                LabelState labelState2 = (LabelState) obj;
                StateRef settings = (lp3) obj4;
                mt1 composer11 = (mt1) p1;
                int changed8 = (Integer) p2;
                if (composer11.N(changed8 & 1, (changed8 & 3) != 2)) {
                    String str2;
                    if (((SettingsUi) settings.getValue()).open) {
                        str2 = "Settings";
                    } else {
                        NavEntry entry = gradient.selectedEntry();
                        String title;
                        if (entry != null) {
                            title = entry.title;
                        } else {
                            title = null;
                        }
                        str2 = title == null ? "" : title;
                    }
                    Label.Text(str2, null, theme.onSurfaceMuted, labelState2.primaryStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262122);
                } else {
                    composer11.Q();
                }
                return unit;
            }
        }
    }

    /**
     * Puts the lp3 state in first and the other three values in second, third and fourth. That
     * matches branches that read an lp3 from first, such as cases 0 and 6 and the default.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, lp3 mutableState, byte state) {
        this.kind = state;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.first = mutableState;
    }

    /**
     * Unlike the lp3 constructor, the second argument goes to first and the first goes to second.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, byte state) {
        this.kind = state;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Same slot layout as the byte constructor above; the int argument is not stored and byt sets
     * kind.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, int state, byte byt) {
        this.kind = byt;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
