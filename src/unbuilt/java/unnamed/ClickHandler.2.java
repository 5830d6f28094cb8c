// The rest of ClickHandler (src/main/java/unnamed/ClickHandler.java builds kinds 3 to 5, 13, 16, 18, 20,
// 22 to 24 and kind 25, the home screen's open-the-emulator action through AppLauncher): the OwnerToken
// constructor and kinds 0 to 2, 6 to 12, 14, 15, 17, 19, 21, 26 and 27. Their types (OwnerToken, GridState,
// PackageStopCoroutine...) are missing or unbuilt.
package unnamed;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Runs one of several small actions, chosen by {@code kind}, on the captured receiver and argument. */
public final class ClickHandler implements Function0 {
    /**
     * Chooses the branch in invoke; receiver and argument are cast to that branch's types only
     * when invoke runs.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public ClickHandler(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The OwnerToken parameter is not stored: event becomes receiver and target becomes argument,
     * so a handler built here acts like one from the three-argument constructor with the same
     * kind.
     */
    public ClickHandler(OwnerToken receiver, Object event, Object target, byte kind) {
        this.kind = kind;
        this.receiver = event;
        this.argument = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                {
                    // Returns the boxed Boolean from n9.e for the key event, so callers of kinds 0
                    // and 1 receive a Boolean rather than Unit.
                    n9 view = (n9) this.receiver;
                    boolean result = n9.e(view, (KeyEvent) this.argument);
                    return result;
                }
            case 1:
                {
                    n9 view = (n9) this.receiver;
                    boolean result = n9.i(view, (MotionEvent) this.argument);
                    return result;
                }
            case 2:
                {
                    a25 observation = (a25) this.receiver;
                    u9 delegate = (u9) this.argument;
                    r15 start = observation.o;
                    r15 end = observation.p;
                    Float startHint = observation.m;
                    Float endHint = observation.n;
                    // Each delta is the current r15.a value minus the hint recorded at the last
                    // call, and it is 0 when the r15 or its hint is null. e.g. start now reads
                    // 12.5 against a hint of 10.0, giving 2.5 and taking the update path. On the
                    // first call the hints are null, so nothing is updated and the values are only
                    // recorded.
                    float startWithin = (start != null && startHint != null) ? (((Number) start.a.invoke()).floatValue() - startHint.floatValue()) : 0.0f;
                    float endWithin = (end != null && endHint != null) ? (((Number) end.a.invoke()).floatValue() - endHint.floatValue()) : 0.0f;

                    if (startWithin != 0.0f || endWithin != 0.0f) {
                        // The item index is resolved from observation.k before the start and end
                        // slots are refreshed.
                        int itemIndex = delegate.t(observation.k);

                        o55 startSlot = (o55) delegate.l().b(delegate.u);
                        if (startSlot != null) {
                            // Start and end updaters are wrapped separately, so an
                            // IllegalStateException from the start side is dropped and the end
                            // side still runs. A null slot or updater skips that side.
                            try {
                                r2 startUpdater = delegate.w;
                                if (startUpdater != null) {
                                    startUpdater.u(delegate.d(startSlot));
                                }
                            } catch (IllegalStateException illegalStateException) {
                            }
                        }
                        o55 endSlot = (o55) delegate.l().b(delegate.v);
                        if (endSlot != null) {
                            try {
                                r2 endUpdater = delegate.x;
                                if (endUpdater != null) {
                                    endUpdater.u(delegate.d(endSlot));
                                }
                            } catch (IllegalStateException illegalStateException) {
                            }
                        }

                        // Invalidates after both updaters ran and before the target slot is looked
                        // up.
                        delegate.n.invalidate();

                        o55 targetSlot = (o55) delegate.l().b(itemIndex);
                        // Only a slot whose node and layout node both exist gets start and end
                        // recorded under itemIndex in z and A and is passed to p; otherwise the
                        // update ends after invalidate.
                        if (targetSlot != null) {
                            m55 node = targetSlot.a;
                            if (node != null) {
                                az2 layoutNode = node.c;
                                if (layoutNode != null) {
                                    if (start != null) {
                                        delegate.z.h(itemIndex, start);
                                    }
                                    if (end != null) {
                                        delegate.A.h(itemIndex, end);
                                    }
                                    delegate.p(layoutNode);
                                }
                            }
                        }
                    }
                    // The hints are refreshed on every call, even when both deltas were 0, so the
                    // next call measures movement from now.
                    if (start != null) {
                        observation.m = (Float) start.a.invoke();
                    }
                    if (end != null) {
                        observation.n = (Float) end.a.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ix5 value = (ix5) this.receiver;
                    lp3 state = (lp3) this.argument;
                    // The state is set only when b differs by ey5.b or c differs by fp2.m; an
                    // equal value leaves the state untouched.
                    if (!ey5.b(value.b, ((ix5) state.getValue()).b) || !fp2.m(value.c, ((ix5) state.getValue()).c)) {
                        state.setValue(value);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    HomeBoard adapter = (HomeBoard) this.receiver;
                    ImageRequest request = (ImageRequest) this.argument;
                    ea host = adapter.host;
                    // host.g() runs before the router opens details for the request's id.
                    host.g();
                    long id = request.id;
                    ((HomeViewModel) host.k).router.open(new OpenDetails(id));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    HomeBoard adapter = (HomeBoard) this.receiver;
                    ValueNode c = (ValueNode) this.argument;
                    ea host = adapter.host;
                    AppInfo appInfo = c.info;
                    host.getClass();
                    appInfo.getClass();
                    HomeViewModel owner = (HomeViewModel) host.k;
                    String displayName = appInfo.name;
                    Integer color;
                    // Builds a colour menu. It starts with an Automatic entry, labelled Current
                    // when the app has no colour, followed by one entry per PlatformPalette pair
                    // of label and hex, labelled Current when hex equals the app's colour. e.g.
                    // colour 7 marks only the pair whose second value is 7, and Automatic gets
                    // null.
                    List items = ul3.C(new MenuItem("Automatic", (color = appInfo.color) == null ? "Current" : null, false,
                            new ColorAction(owner, appInfo, (byte) 0), 4));
                    Map statusColors = LibraryColorPalette.statusColors;
                    Iterable colors = PlatformPalette.getColors();
                    ArrayList options = new ArrayList<>(dc0.W(colors, 10));
                    for (Pair pair : (Iterable<Pair>) colors) {
                        String label = (String) pair.first;
                        int hex = ((Number) pair.second).intValue();
                        options.add(new MenuItem(label, color == null || color.intValue() != hex ? null : "Current", false,
                                new DeferredAction(owner, appInfo, hex, (byte) 1), 4));
                    }
                    ArrayList merged = cc0.A0(items, options);
                    // The merged list, with Automatic first, is shown under the title Change color
                    // together with the app's name.
                    owner.setMenu(new HomeSection("Change color", displayName, merged, 8, 0));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    HomeBoard adapter = (HomeBoard) this.receiver;
                    DropRequest request = (DropRequest) this.argument;
                    // The selection is read and cleared before host.g() runs, and the old value
                    // travels to the coroutine as selectedCell.
                    Cell selectedCell = adapter.selection;
                    adapter.selection = null;
                    adapter.host.g();
                    Iterable pieces = ((BoardState) adapter.uiState.state.getValue()).pieces;
                    // Keys of the current board pieces go into a set, so duplicate keys collapse
                    // to one.
                    HashSet keys = new HashSet<>();
                    for (BoardItem piece : (Iterable<BoardItem>) pieces) {
                        keys.add(piece.getKey());
                    }
                    // The pair cc0.k0 returns from request.positions supplies x and y as its first
                    // and second numbers.
                    Pair firstItem = (Pair) cc0.k0(request.positions);
                    int x = ((Number) firstItem.first).intValue();
                    int y = ((Number) firstItem.second).intValue();
                    ss4.N(adapter.scope, null, null, new RequestContinuation(adapter, request, x, y, keys, selectedCell, null), 3);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String str = (String) this.receiver;
                    ph6 workManager = (ph6) this.argument;
                    WorkDatabase db = workManager.c;
                    db.getClass();
                    // The cancel-by-name action for str runs through db.o wrapped in qo4 before
                    // qw4.b is called with the manager's b, the database and e.
                    o60 cancelByName = new o60(db, str, workManager, (byte) 0);
                    db.o(new qo4(cancelByName, (byte) 2));
                    qw4.b(workManager.b, db, workManager.e);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ph6 workManager = (ph6) this.receiver;
                    UUID uuid = (UUID) this.argument;
                    qs4 workDb = workManager.c;
                    workDb.getClass();
                    // Same sequence as kind 10, keyed by the work UUID instead of a name.
                    ha cancelAction = new ha(workManager, uuid, (byte) 7);
                    workDb.o(new qo4(cancelAction, (byte) 2));
                    qw4.b(workManager.b, workManager.c, workManager.e);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    mt1 composer = ((xh0) this.receiver).k;
                    li5 slotTable = composer.c;
                    ji5 slotReader = slotTable.d();
                    nw3 location = null;
                    // Find the first group node or slot that holds the argument, directly or wrapped in an rt1.
                    try {
                        int next;
                        groups:
                        for (int group = 0; group < slotTable.l; group = next) {
                            if (slotReader.l(group)) {
                                Object node = slotReader.n(group);
                                if (node == this.argument || (node instanceof rt1 && ((rt1) node).a == this.argument)) {
                                    location = new nw3(group, null);
                                    break;
                                }
                            }
                            int[] groupData = slotReader.b;
                            int slotsStart = ni5.d(group, groupData);
                            next = group + 1;
                            // The slot count is the next group's slot start, read from groupData
                            // at next*5+4, minus this group's start; for the last group
                            // slotReader.e is used instead. e.g. a start of 10 and a next start of
                            // 14 gives slots 0 to 3.
                            int slotCount = (next < slotReader.c ? groupData[next * 5 + 4] : slotReader.e) - slotsStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = slotReader.h(group, slot);
                                if (value == this.argument || (value instanceof rt1 && ((rt1) value).a == this.argument)) {
                                    location = new nw3(group, slot);
                                    break groups;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed in finally, so a throw during the scan still
                        // releases it; the second reader below is handled the same way.
                        slotReader.c();
                    }
                    List list;
                    // A match yields dm6.p0's list for that group and slot followed by
                    // composer.D(), and no match yields k91.k. Either way the list is paired with
                    // composer.C in a wg0.
                    if (location != null) {
                        int groupIndex = location.a;
                        Integer slotIndex = location.b;
                        ji5 slotReader2 = slotTable.d();
                        ArrayList sources;
                        try {
                            sources = dm6.p0(slotReader2, groupIndex, slotIndex);
                        } finally {
                            slotReader2.c();
                        }
                        list = cc0.A0(sources, composer.D());
                    } else {
                        list = k91.k;
                    }
                    return new wg0(list, composer.C);
                }
            case 14:
                {
                    // Evaluates the argument Function0 on every call and returns the l00.W result
                    // wrapped in rn2 rather than Unit.
                    long offset = l00.W(((xu5) this.receiver).m((iy2) ((Function0) this.argument).invoke()));
                    return new rn2(offset);
                }
            case 15:
                {
                    ev5 owner = (ev5) this.receiver;
                    jv5 item = (jv5) this.argument;
                    owner.d.a(item);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ReceiverRegistration registration = (ReceiverRegistration) this.receiver;
                    NetworkStateReceiver networkReceiver = (NetworkStateReceiver) this.argument;
                    // Any Throwable from unregisterReceiver, such as the platform's error for a
                    // receiver that is not registered, is swallowed, so teardown can repeat.
                    try {
                        registration.context.unregisterReceiver(networkReceiver);
                    } catch (Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    lm4 holder = (lm4) this.receiver;
                    // Replaces holder.k with l00.D applied to the node and Identity.INSTANCE.
                    holder.k = l00.D((EmptyNode) this.argument, Identity.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Function2 callback = (Function2) this.receiver;
                    // The callback receives DisplayRole.CONSOLE together with whatever c41.j
                    // derives from the state.
                    Boolean prefEnabled = c41.j((lp3) this.argument);
                    callback.invoke(DisplayRole.CONSOLE, prefEnabled);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    HomeViewModel homeVm = (HomeViewModel) this.receiver;
                    String pkg = (String) this.argument;
                    // Notifications are dismissed before the PackageStopCoroutine for pkg is
                    // handed to ss4.N with the view model's scope.
                    homeVm.dismissNotifications();
                    ss4.N(homeVm.scope, null, null, new PackageStopCoroutine(homeVm, pkg, null, (byte) 2), 3);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    GridState grid = (GridState) this.receiver;
                    AppEntry item = (AppEntry) this.argument;
                    // Only the entry's id reaches the grid listener.
                    grid.listener.onItem(item.id);
                    return Unit.INSTANCE;
                }
        }
    }
}
