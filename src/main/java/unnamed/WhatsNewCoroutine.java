/*
 * Runs one of several small background jobs as a coroutine body; the mode byte chooses the job,
 * and create carries it into each fresh instance. Mode 0 reports whether the wallpaper is light,
 * and mode 1 initializes AppContextInitializer with the application context. Modes 2 and 4 ask
 * RomQueueBridge whether the app is installed. Any other mode loads the notes for the current
 * version from the whats-new.txt asset and returns them, or null. applyPair builds a new instance
 * for the completion and runs its body right away with Unit.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class WhatsNewCoroutine extends LambdaBase {
    public final byte mode;
    public final Context context;

    public WhatsNewCoroutine(Context context, ValueChannel valueChannel, byte b) {
        super(2, valueChannel);
        this.mode = b;
        this.context = context;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ValueChannel completion = (ValueChannel) obj2;
        switch (b) {
            case 0:
                return ((WhatsNewCoroutine) create(completion, coroutineScope)).invokeSuspend(unit);
            // Only mode 1 discards the body's result and answers Unit; its body also returns Unit,
            // so callers see the same value either way.
            case 1:
                ((WhatsNewCoroutine) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((WhatsNewCoroutine) create(completion, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((WhatsNewCoroutine) create(completion, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((WhatsNewCoroutine) create(completion, coroutineScope)).invokeSuspend(unit);
            default:
                return ((WhatsNewCoroutine) create(completion, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final ValueChannel create(ValueChannel valueChannel, Object obj) {
        switch (this.mode) {
            case 0:
                return new WhatsNewCoroutine(context, valueChannel, (byte) 0);
            case 1:
                return new WhatsNewCoroutine(context, valueChannel, (byte) 1);
            case 2:
                return new WhatsNewCoroutine(context, valueChannel, (byte) 2);
            case 3:
                return new WhatsNewCoroutine(context, valueChannel, (byte) 3);
            case 4:
                return new WhatsNewCoroutine(context, valueChannel, (byte) 4);
            default:
                return new WhatsNewCoroutine(context, valueChannel, (byte) 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        boolean flag = false;
        Context context = this.context;
        switch (b) {
            case 0: {
                // throwOnFailure rethrows when the resumed value carries a failure, so a failed
                // resume stops the body before any work.
                ResultKt.throwOnFailure(obj);
                int sdk = Build.VERSION.SDK_INT;
                // Whether the wallpaper is light; stays false below API 27 or without colors
                lightCheck: {
                    if (sdk >= 27) {
                        Object outcome;
                        try {
                            WallpaperColors colors = WallpaperCompat.getColors(WallpaperManager.getInstance(context));
                            if (colors == null) {
                                break lightCheck;
                            }
                            // On API 31 and later, bit 1 of getColorHints decides. On API 27 to
                            // 30, the primary colour counts as light when its luminance is above
                            // 0.6.
                            if (sdk >= 31 ? (colors.getColorHints() & 1) != 0
                                    : colors.getPrimaryColor().luminance() > 0.6F) {
                                flag = true;
                            }
                            outcome = flag;
                        } catch (Throwable th) {
                            // A failure while reading the colours is wrapped instead of thrown, so
                            // the wallpaper check can never fail the coroutine.
                            outcome = new OnCancelListener(th);
                        }
                        Boolean fallback = Boolean.FALSE;
                        // A wrapped failure yields false; otherwise the computed flag is kept.
                        flag = (Boolean) (outcome instanceof OnCancelListener ? fallback : outcome);
                    }
                }
                return flag;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                Context applicationContext = context.getApplicationContext();
                // getClass null-checks the application context before it is handed to the
                // initializer.
                applicationContext.getClass();
                AppContextInitializer.initialize(applicationContext);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                RomQueueBridge romQueueBridge = RomQueueBridge.INSTANCE;
                // Modes 2 and 4 run the same check and return its Boolean result directly.
                return RomQueueBridge.isAppInstalled(context);
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                RomQueueBridge romQueueBridge2 = RomQueueBridge.INSTANCE;
                return RomQueueBridge.isAppInstalled(context);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                WhatsNewHelper whatsNewHelper = WhatsNewHelper.INSTANCE;
                // Preferences file whats_new, opened in private mode 0, holds the last seen
                // version code; -1 stands for no stored code.
                SharedPreferences sharedPreferences = context.getSharedPreferences("whats_new", 0);
                int headerIndex = -1;
                int seenVersionCode = sharedPreferences.getInt("seen_version_code", -1);
                String none = null;
                // With no stored code, an install counts as fresh when firstInstallTime equals
                // lastUpdateTime. A failed package lookup also counts as fresh, because the
                // fallback is TRUE, and both cases return null after marking the notes seen.
                if (seenVersionCode == -1) {
                    Object freshInstall;
                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        freshInstall = packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
                    } catch (Throwable th) {
                        freshInstall = new OnCancelListener(th);
                    }
                    Boolean fallback = Boolean.TRUE;
                    // A fresh install has nothing new to show
                    if ((Boolean) (freshInstall instanceof OnCancelListener ? fallback : freshInstall)) {
                        WhatsNewHelper.markWhatsNewSeen(context);
                        return none;
                    }
                }
                // Notes are looked for only while the stored code is below 100616. An update that
                // has no stored code (-1) also passes this test.
                if (seenVersionCode < 100616) {
                    Object content;
                    try {
                        InputStream stream = context.getAssets().open("whats-new.txt");
                        Charset charset = CharsetsKt.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                        // After a good read the reader is closed. On a read failure it is closed
                        // through closeFinally and the failure is rethrown; the outer catch then
                        // wraps that failure, or a missing asset, so the changelog becomes null.
                        BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            content = ActionExecutor.readText(reader);
                        } catch (Throwable th) {
                            Objects2.closeFinally(reader, th);
                            throw th;
                        }
                        reader.close();
                    } catch (Throwable th) {
                        content = new OnCancelListener(th);
                    }
                    String changelog = (String) (content instanceof OnCancelListener ? null : content);
                    if (changelog != null) {
                        WhatsNewHelper whatsNewHelper2 = WhatsNewHelper.INSTANCE;
                        String quotedVersion = Pattern.quote(WhatsNewHelper.getVersionName());
                        // Matches a '##' heading for the current version name, quoted so that dots
                        // match literally, with optional '[', 'v' and ']' and optional text after
                        // whitespace. For version 1.2.3 it accepts '## 1.2.3', '## v1.2.3' and '##
                        // [1.2.3] notes'.
                        Pattern headerPattern = Pattern.compile("^##\\s+\\[?v?" + quotedVersion + "]?(\\s.*)?$");
                        List lines = StringUtils.lines(changelog);
                        int index = 0;
                        for (String line : (List<String>) lines) {
                            // Each line is trimmed before matching, so indentation does not hide
                            // the heading. The first match wins, and headerIndex stays -1 when no
                            // line matches.
                            String trimmedLine = StringUtils.trim(line).toString();
                            if (headerPattern.matcher(trimmedLine).matches()) {
                                headerIndex = index;
                                break;
                            }
                            index++;
                        }
                        Integer headerPosition = headerIndex;
                        // -1 turns into null, so a section is extracted only when a heading was
                        // found.
                        if (headerIndex < 0) {
                            headerPosition = null;
                        }
                        String notes;
                        if (headerPosition != null) {
                            int start = headerPosition.intValue() + 1;
                            // The section ends at the next "## " heading or at the end of the file
                            Iterator iterator = MathUtils.until(start, lines.size()).iterator();
                            Object next;
                            do {
                                // next becomes the index of the first later line starting with '##
                                // ', or null when there is none. A '### ' subheading does not
                                // start with '## ', so it stays inside the section.
                                if (!((RangeIterator) iterator).hasNext) {
                                    next = null;
                                    break;
                                }
                                next = ((IndexIterator) iterator).next();
                            } while (!StringPredicatesKt.startsWith((String) lines.get(((Number) next).intValue()), "## ", false));
                            Integer end = (Integer) next;
                            Iterable section = lines.subList(start, end != null ? end.intValue() : lines.size());
                            ArrayList trimmedLines = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(section, 10));
                            for (String line : (Iterable<String>) section) {
                                // Only trailing whitespace is stripped, so indented lines keep
                                // their indentation.
                                trimmedLines.add(StringUtils.trimEnd(line).toString());
                            }
                            // Skip leading blank lines
                            ArrayList body = new ArrayList<>();
                            int size = trimmedLines.size();
                            int i = 0;
                            while (i < size) {
                                Object line = trimmedLines.get(i);
                                i++;
                                // flag is still false from its declaration here and turns true at
                                // the first non-blank line. From then on every line is kept, blank
                                // or not.
                                if (flag) {
                                    body.add(line);
                                    continue;
                                }
                                if (!StringUtils.isBlank((String) line)) {
                                    body.add(line);
                                    flag = true;
                                }
                            }
                            // Drop trailing blank lines
                            List kept;
                            trimmed: {
                                allBlank: {
                                    if (!body.isEmpty()) {
                                        // Worked case: for [a, b, '', ''] the walk passes both
                                        // blanks and stops at b with nextIndex 1, so taking 2
                                        // keeps [a, b]. An empty body falls back to the empty
                                        // list.
                                        ListIterator backwards = body.listIterator(body.size());
                                        do {
                                            if (!backwards.hasPrevious()) {
                                                break allBlank;
                                            }
                                        } while (StringUtils.isBlank((String) backwards.previous()));
                                        kept = CollectionUtils.take(body, backwards.nextIndex() + 1);
                                        break trimmed;
                                    }
                                }
                                kept = EmptyCollections.EMPTY_LIST;
                            }
                            String joined = CollectionUtils.joinToString(kept, "\n", null, null, null, 62);
                            // Flag 8 is Pattern.MULTILINE, so ^ matches at each line and every
                            // line starting with '- ' gets '• ' instead.
                            Pattern bulletPattern = Pattern.compile("^- ", 8);
                            String withBullets = bulletPattern.matcher(joined).replaceAll("\u2022 ");
                            Pattern subheadingPattern = Pattern.compile("^### (.*)$", 8);
                            // Each '### ' line is reduced to its text, so '### Fixes' becomes
                            // 'Fixes'.
                            notes = subheadingPattern.matcher(withBullets).replaceAll("$1");
                            // A section with only blank content counts the same as having no
                            // section.
                            if (StringUtils.isBlank(notes)) {
                                notes = null;
                            }
                        } else {
                            notes = null;
                        }
                        if (notes != null) {
                            return notes;
                        }
                    }
                    // Reached when the asset is missing, no heading matches or the section is
                    // empty. Each of these cases marks the notes seen and returns null, whereas
                    // found notes are returned without marking.
                    WhatsNewHelper.markWhatsNewSeen(context);
                }
                // Also reached when the stored code is already at or above the threshold; that
                // case returns null without marking.
                return none;
            }
        }
    }
}
