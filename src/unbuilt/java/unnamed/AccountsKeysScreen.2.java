/*
 * Composable accounts screen. AccountsKeysContent reads the credential repository and keeps dialog
 * and portal state in remembered slots. It lays out a titled column holding a width-capped field
 * list and a bottom hint bar, then overlays a dialog for each state slot that is set. The list
 * callback receives every state holder, so list items open the editor, info, save-notice or portal
 * dialogs by writing those slots. serverState holds the current ConfigPortal. A disposable effect
 * keyed on Unit is given that holder, and ServerStatusDialog shows the portal's live status
 * together with a remembered clock.
 */
package unnamed;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Accounts screen for stored API credentials, plus a local HTTP portal that lets a device on the
 * same network submit them.
 */
// The rest of AccountsKeysScreen: the Compose screen and its dialogs. The field lists and
// startLocalServer are built (src/main/java/unnamed/AccountsKeysScreen.java).
public abstract class AccountsKeysScreen {

    /**
     * Recomposes only when a parameter is flagged changed or the caller forces it; otherwise the
     * previous output is kept.
     */
    public static final void AccountsKeysContent(AnimationStateHolder uiState, Callback onBack, String serverUrl, Transformer onAction, UiComposer composer, int changed) {
        ComposerKey empty = MiscHelpers.EMPTY;
        composer.beginRestartGroup(1861804165);
        // Each parameter gets a pair of bits: 4, 32, 256 or 2048 when it changed and 2, 16, 128 or
        // 1024 when it did not, OR-ed into the caller's flags. For example, a new serverUrl alone
        // gives 2|16|256|1024 = 1298.
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changed(serverUrl) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        // The body is skipped when (dirty & 0x493) equals 1170, that is, all four parameters are
        // flagged unchanged (2|16|128|1024) and bit 0 is clear.
        if (composer.shouldCompose(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(DefaultLocals.localContext);
            // Each rememberedValue call reads the next slot in order, so adding, removing or
            // reordering these reads shifts which value each one returns. EMPTY marks a slot never
            // written, and only then is the initial value created.
            Object rememberedRepo = composer.rememberedValue();
            if (rememberedRepo == empty) {
                // The repository is looked up from the Context once and then kept across
                // recompositions.
                rememberedRepo = CredentialRepository.Companion.getInstance(context);
                composer.updateRememberedValue(rememberedRepo);
            }
            CredentialRepository repo = (CredentialRepository) rememberedRepo;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Objects2.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            ColorPalette palette = (ColorPalette) composer.consume(ConfigLocal.localPalette);
            // Starts from an empty ApiCredentials, so the first frame renders before the store
            // emits.
            MutableState2 credentials = StateCollector.collectAsState(repo.credentials, new ApiCredentials(), composer, 0, 2);
            // These slots start null (saveNotice starts false). editRequest, infoDialog,
            // saveNotice and serverState decide which dialogs appear below. The pending slots are
            // handed to the save-notice confirm action.
            Object rememberedEdit = composer.rememberedValue();
            if (rememberedEdit == empty) {
                rememberedEdit = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedEdit);
            }
            MutableState2 editRequest = (MutableState2) rememberedEdit;
            Object rememberedInfo = composer.rememberedValue();
            if (rememberedInfo == empty) {
                rememberedInfo = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedInfo);
            }
            MutableState2 infoDialog = (MutableState2) rememberedInfo;
            Object rememberedPendingEdit = composer.rememberedValue();
            if (rememberedPendingEdit == empty) {
                rememberedPendingEdit = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPendingEdit);
            }
            MutableState2 pendingEdit = (MutableState2) rememberedPendingEdit;
            Object rememberedPendingHint = composer.rememberedValue();
            if (rememberedPendingHint == empty) {
                rememberedPendingHint = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPendingHint);
            }
            MutableState2 pendingHint = (MutableState2) rememberedPendingHint;
            Object rememberedPendingDraft = composer.rememberedValue();
            if (rememberedPendingDraft == empty) {
                rememberedPendingDraft = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPendingDraft);
            }
            MutableState2 pendingDraft = (MutableState2) rememberedPendingDraft;
            Object rememberedServer = composer.rememberedValue();
            if (rememberedServer == empty) {
                rememberedServer = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedServer);
            }
            MutableState2 serverState = (MutableState2) rememberedServer;
            Object rememberedNotice = composer.rememberedValue();
            if (rememberedNotice == empty) {
                rememberedNotice = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedNotice);
            }
            MutableState2 saveNotice = (MutableState2) rememberedNotice;
            Object rememberedToast = composer.rememberedValue();
            if (rememberedToast == empty) {
                rememberedToast = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedToast);
            }
            MutableState2 showToast = (MutableState2) rememberedToast;
            Object rememberedHome = composer.rememberedValue();
            HomeMode homeMode = (HomeMode) (rememberedHome == empty ? CommonUtils.rememberHomeMode(composer) : rememberedHome);
            // The back handler receives only onBack's change bits (mask 0x70).
            FlowBuilder.backHandler(false, onBack, composer, dirty & 0x70, 1);
            Object rememberedDispose = composer.rememberedValue();
            if (rememberedDispose == empty) {
                rememberedDispose = new ActionSet(serverState, (byte) 5);
                composer.updateRememberedValue(rememberedDispose);
            }
            Transformer disposeServer = (Transformer) rememberedDispose;
            UnitValue unit = UnitValue.INSTANCE;
            // Keyed on Unit, so recomposition does not restart it; it is disposed only when the
            // screen leaves composition.
            Objects2.disposableEffect(unit, disposeServer, composer);
            // (dirty & 0x380) == 256 holds when serverUrl is flagged changed. The
            // non-short-circuit | makes every changedInstance call run on each pass, which keeps
            // the composer's slot reads in step.
            boolean scrapeChanged = (dirty & 0x380) == 256 | composer.changedInstance(repo) | composer.changedInstance(scope);
            Object rememberedScrape = composer.rememberedValue();
            if (scrapeChanged || rememberedScrape == empty) {
                rememberedScrape = new ScrapeContinuation(serverUrl, serverState, repo, scope, null, (byte) 1);
                composer.updateRememberedValue(rememberedScrape);
            }
            // serverUrl is the effect key; repo, scope or URL changes give it a freshly built
            // block holding serverState.
            Objects2.launchedEffect((BiAction) rememberedScrape, composer, serverUrl);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            UiModifier rootModifier = GeneralUtils.decorate(Objects2.background(fillMaxSize, palette.background, AnimationDefaults.DEFAULT_SHAPE));
            PainterHolder columnPolicy = RememberHelper.remember(SpaceLayout.DEFAULT_ARRANGEMENT, MiscHelpers.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap locals = composer.currentLocals();
            UiModifier columnModifier = Encoder.materialize(composer, rootModifier);
            // Emits the column node: a new node while inserting, otherwise the existing one is
            // reused. Then measure policy, locals, key hash and modifier are set on it in that
            // order.
            composer.beginNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            // inserting is true the first time this group is composed, when there is no node yet
            // to reuse.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = MiscHelpers.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = MiscHelpers.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = MiscHelpers.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishUpdate(composer);
            NodeUpdater setModifier = MiscHelpers.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, columnModifier);
            TextStyling titleStyle = ((TypeScale) composer.consume(TypographyLocals.localTypeScale)).titleStyle;
            long textColor = palette.onBackground;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            TextComposables.text("Accounts and keys", Objects2.padding(baseModifier, 16.0F, 10.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54,
                    0, 131064);
            // Weight 1 with fill lets the box take the column height left after the title and the
            // 40-high hint bar.
            UiModifier boxModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            LayoutPolicy boxPolicy = BoxMeasure.boxPolicy(MiscHelpers.ALIGN_TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = Encoder.materialize(composer, boxModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocals, composer, boxLocals);
            CommonUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, boxMaterialized);
            // The list width runs from 0 up to 720 and then fills what remains, so it does not
            // stretch across wide screens.
            UiModifier listModifier = SizeModifiers.widthInDefault(baseModifier, 0.0F, 720.0F, 1).then(fillMaxSize);
            EdgePadding contentPadding = new EdgePadding(12.0F, 12.0F, 12.0F, 12.0F);
            DynamicFlowBorder spacing = new DynamicFlowBorder(4.0F, true, new Defaults((byte) 28));
            boolean listDepsChanged = composer.changed(palette) | composer.changedInstance(repo) | composer.changedInstance(scope);
            int uiStateBits = dirty & 0xe;
            // uiStateBits == 4 means uiState is flagged changed. A change to palette, repo, scope,
            // uiState or credentials rebuilds the list callback so items act on current values.
            boolean listChanged = listDepsChanged | uiStateBits == 4 | composer.changed(credentials);
            Object rememberedList = composer.rememberedValue();
            if (listChanged || rememberedList == empty) {
                rememberedList = new ConfigCallbackPair2(palette, homeMode, saveNotice, repo, scope, uiState, serverState, credentials, pendingDraft, infoDialog, editRequest,
                        pendingEdit, pendingHint, showToast);
                composer.updateRememberedValue(rememberedList);
            }
            Transformer listContent = (Transformer) rememberedList;
            LauncherUiUtils.ComposeIconLayout(24966, 490, null, spacing, null, null, listContent, composer, null, listModifier, contentPadding, false);
            // Closes the box node; the column stays open, so the hint bar below is the column's
            // last child under the box.
            composer.endGroup(true);
            // The bottom bar shows a Select hint and a Back hint whose action is onBack.
            ChatUiComposables.MessageList(ListUtils.listOf(new HintButton[]{new HintButton("Select"), new HintButton(KeyButton.Back, "Back", null, null, onBack)}),
                    Objects2.paddingDefault(SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 40.0F), 12.0F, 0.0F, 2), false, false, composer, 56, 12);
            composer.endGroup(true);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                // Created once and keyed on Unit, so this effect runs when the screen enters
                // composition and not on later recompositions.
                rememberedFocus = new HomeModeEffect(homeMode, null, (byte) 0);
                composer.updateRememberedValue(rememberedFocus);
            }
            Objects2.launchedEffect((BiAction) rememberedFocus, composer, unit);
            // The editor is shown while editRequest holds a request. The two branches use
            // different replace-group keys, so switching between shown and hidden replaces the
            // group instead of reusing its slots.
            EditRequest request = (EditRequest) editRequest.getValue();
            if (request == null) {
                composer.beginReplaceGroup(-187809603);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-187809602);
                String title = request.title;
                boolean secretField = request.secret;
                // Secret values are never pre-filled into the editor
                String currentValue = "";
                if (!secretField) {
                    // For a non-secret field the stored value under request.key is the starting
                    // text; a missing key leaves it empty.
                    String stored = (String) ((ApiCredentials) credentials.getValue()).asMap().get(request.key);
                    if (stored != null) {
                        currentValue = stored;
                    }
                }
                boolean secret = request.secret;
                String hint = request.hint;
                // Rebuilt when the request, scope or repo changes, so saving writes the current
                // request's key through current handles. showToast and editRequest are passed
                // along with them.
                boolean saveChanged = composer.changed(request) | composer.changedInstance(scope) | composer.changedInstance(repo);
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    rememberedSave = new SaveFieldAction(request, scope, repo, showToast, editRequest, (byte) 2);
                    composer.updateRememberedValue(rememberedSave);
                }
                Transformer onSave = (Transformer) rememberedSave;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // Created only once, since it needs nothing but the editRequest holder.
                    rememberedDismiss = new FlowSource(editRequest, (byte) 15);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                SharedHelpers.LabelledTextField(title, currentValue, onSave, (Callback) rememberedDismiss, secret, true, hint, composer, 199680, 0);
                composer.endGroup(false);
            }
            InfoDialogState info = (InfoDialogState) infoDialog.getValue();
            if (info == null) {
                composer.beginReplaceGroup(-187153116);
            } else {
                composer.beginReplaceGroup(-187153115);
                String title = info.title;
                String message = info.message;
                String detail = info.detail;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new FlowSource(infoDialog, (byte) 16);
                    composer.updateRememberedValue(rememberedClose);
                }
                UiHelpersKt.infoDialog(3072, (Callback) rememberedClose, composer, title, message, detail);
            }
            // This endGroup closes whichever info-dialog group was opened above. Unlike the editor
            // block, neither info branch closes its own group.
            composer.endGroup(false);
            // The save notice is shown while saveNotice is true; its close action is built once
            // from the holder alone.
            if ((Boolean) saveNotice.getValue()) {
                composer.beginReplaceGroup(-187041422);
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new FlowSource(saveNotice, (byte) 17);
                    composer.updateRememberedValue(rememberedClose);
                }
                Callback closeNotice = (Callback) rememberedClose;
                // (dirty & 0x1c00) == 2048 holds when onAction is flagged changed. Then the
                // confirm action is rebuilt so it calls the current onAction with the pending
                // edit, hint and draft.
                boolean onActionChanged = (dirty & 0x1c00) == 2048;
                Object rememberedConfirm = composer.rememberedValue();
                if (onActionChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ActionDispatch(onAction, pendingEdit, pendingHint, pendingDraft, (byte) 1);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                // Passes uiState's change bits in the first slot and fixed bits (0x30) in the slot
                // for the remembered close action.
                CharClassifier.saveNoticeDialog(uiState, closeNotice, (Transformer) rememberedConfirm, composer, uiStateBits | 0x30);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-186815587);
                composer.endGroup(false);
            }
            // The portal dialog appears while serverState holds a portal. Status is collected with
            // its current value as the initial one, so the first frame shows the real state.
            ConfigPortal portal = (ConfigPortal) serverState.getValue();
            if (portal == null) {
                composer.beginReplaceGroup(-186793082);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-186793081);
                ObservableValue status = portal.status;
                StatusMessage statusMessage = (StatusMessage) StateCollector.collectAsState(status, status.getValue(), composer, 0, 0).getValue();
                // Rebuilt for each new portal, so dismissing acts on the portal being shown
                // together with serverState.
                boolean portalChanged = composer.changedInstance(portal);
                Object rememberedDismiss = composer.rememberedValue();
                if (portalChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new ClickHandler(portal, serverState, (byte) 13);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ServerStatusDialog(statusMessage, (Callback) rememberedDismiss, composer, 0);
                composer.endGroup(false);
            }
        } else {
            // Nothing flagged changed: the previous output of the whole screen is kept.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block calls this screen again with the same arguments and the original
            // changed flags when state it read changes.
            restartScope.block = new ComposeLambda(uiState, onBack, serverUrl, onAction, changed, (byte) 1);
        }
    }


    /**
     * Shows a portal status in a dialog. A remembered clock, now, starts at the wall-clock time of
     * first composition and is shared with both the effect keyed on status and the dialog content.
     */
    public static final void ServerStatusDialog(StatusMessage status, Callback onDismiss, UiComposer composer, int changed) {
        composer.beginRestartGroup(113057581);
        // Two bit pairs: 4/2 for status and 32/16 for onDismiss. The body is skipped when (dirty &
        // 0x13) is 18, meaning both are unchanged and bit 0 is clear.
        int dirty = (composer.changed(status) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
            ColorPalette palette = (ColorPalette) composer.consume(ConfigLocal.localPalette);
            Object rememberedHome = composer.rememberedValue();
            ComposerKey empty = MiscHelpers.EMPTY;
            HomeMode homeMode = (HomeMode) (rememberedHome == empty ? CommonUtils.rememberHomeMode(composer) : rememberedHome);
            Object rememberedNow = composer.rememberedValue();
            if (rememberedNow == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                rememberedNow = new MutableLongState(currentTimeMillis);
                composer.updateRememberedValue(rememberedNow);
            }
            MutableLongState now = (MutableLongState) rememberedNow;
            // When status is flagged changed the effect block is rebuilt; status is also the
            // effect key.
            boolean statusChanged = (dirty & 0xe) == 4;
            Object rememberedTicker = composer.rememberedValue();
            if (statusChanged || rememberedTicker == empty) {
                rememberedTicker = new CoroutineTask2(status, now, null, (byte) 24);
                composer.updateRememberedValue(rememberedTicker);
            }
            Objects2.launchedEffect((BiAction) rememberedTicker, composer, status);
            // dirty >> 3 & 0xe moves onDismiss's bits into the first-parameter slot, since
            // onDismiss is the dialog's first argument; 0x180 sets fixed bits for the content
            // lambda's slot.
            ComposeLayout.dialog(onDismiss, null, ComposableLambdas.rememberLambda(-1029193468, new StatusDialogContent(palette, status, onDismiss, homeMode, now), composer), composer,
                    dirty >> 3 & 0xe | 0x180, 2);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                // Created once and keyed on Unit, so it runs when the dialog enters composition
                // only.
                rememberedFocus = new HomeModeEffect(homeMode, null, (byte) 1);
                composer.updateRememberedValue(rememberedFocus);
            }
            Objects2.launchedEffect((BiAction) rememberedFocus, composer, UnitValue.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block calls this dialog again with the same status, callback and
            // original flags.
            restartScope.block = new RestartLambda(status, onDismiss, changed, (byte) 3);
        }
    }
}
