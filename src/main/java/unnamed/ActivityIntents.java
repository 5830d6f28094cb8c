/*
 * Turns an inject template plus a file into a resolved IntentSpec, and a resolved IntentSpec into
 * a launchable Intent. buildSpec builds a table of fixed tokens from the file and runs every
 * templated text field through substituteTokens. substituteTokens first fills {file.inject...}
 * placeholders from the file's inject values through injectPattern and InjectLookup, then replaces
 * the fixed tokens. collectInjectNames scans the same template fields with the same pattern to
 * report which inject names a template refers to. buildIntent then copies the spec onto an Intent:
 * its target, data and type, extras, flags and an optional clip URI.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

// Builds launch intents from intent specs, and intent specs from inject templates
public abstract class ActivityIntents {
    /**
     * Matches "{file.inject}" and "{file.inject.name}", where name is one or more word characters
     * captured as group 1; without the suffix, group 1 is the empty string.
     */
    public static final Regex injectPattern = new Regex("\\{file\\.inject(?:\\.(\\w+))?\\}");

    /**
     * chooserTitle must be non-null, because getClass throws on null; it is used only as the
     * ClipData label.
     */
    public static Intent buildIntent(IntentSpec spec, String chooserTitle, boolean newMonitor) {
        String mimeType = spec.mimeType;
        chooserTitle.getClass();
        Intent intent = new Intent(spec.action);
        String activity = spec.activity;
        // With an activity name the intent is explicit; without one, only the package is pinned
        // and the system resolves the activity inside it.
        if (activity != null) {
            intent.setComponent(new ComponentName(spec.packageName, activity));
        } else {
            intent.setPackage(spec.packageName).getClass();
        }
        for (String category : spec.categories) {
            intent.addCategory(category);
        }
        IntentSpec intentSpec = spec;
        Uri parsedUri = (intentSpec.dataUri == null) ? null : Uri.parse(intentSpec.dataUri);
        // On Android setData clears the type and setType clears the data, so both must be set
        // together through setDataAndType when both are present.
        if (parsedUri != null && mimeType != null) {
            intent.setDataAndType(parsedUri, mimeType);
        } else if (parsedUri != null) {
            intent.setData(parsedUri);
        } else if (mimeType != null) {
            intent.setType(mimeType);
        }
        for (Map.Entry<String, String> entry : intentSpec.stringExtras.entrySet()) {
            String key = entry.getKey();
            intent.putExtra(key, entry.getValue());
        }
        for (Map.Entry<String, Boolean> entry2 : intentSpec.boolExtras.entrySet()) {
            String key2 = entry2.getKey();
            intent.putExtra(key2, entry2.getValue().booleanValue());
        }
        for (Map.Entry<String, Integer> entry3 : intentSpec.intExtras.entrySet()) {
            String key3 = entry3.getKey();
            intent.putExtra(key3, entry3.getValue().intValue());
        }
        for (Map.Entry<String, List<String>> entry4 : intentSpec.listExtras.entrySet()) {
            String key4 = entry4.getKey();
            // List extras are sent as String arrays, not as lists.
            intent.putExtra(key4, (String[]) entry4.getValue().toArray(new String[0]));
        }
        // This flag is added on every launch; newMonitor adds 32768, the same value that
        // IntentFlags ordinal 0 maps to, so that pairing adds nothing further.
        intent.addFlags(268435456);
        if (newMonitor) {
            intent.addFlags(32768);
        }
        Iterator<IntentFlags> iterator = intentSpec.flags.iterator();
        while (iterator.hasNext()) {
            IntentFlags flag = iterator.next();
            int ordinal = flag.ordinal();
            int flagsValue = 32768;
            // Each of the four ordinals maps to one flag value, and every case overwrites the
            // initial 32768; an ordinal above 3 throws NoWhenBranchMatchedException.
            switch (ordinal) {
                case 0:
                    flagsValue = 32768;
                    break;
                case 1:
                    flagsValue = 67108864;
                    break;
                case 2:
                    flagsValue = 1073741824;
                    break;
                case 3:
                    flagsValue = 524288;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            intent.addFlags(flagsValue);
        }
        // Clip data is attached only when the clip URI differs from the intent's data; for
        // example, a content URI that is also the dataUri gets the grant flags but no ClipData.
        if (intentSpec.clipUri != null) {
            Uri clipUri = Uri.parse(intentSpec.clipUri);
            // grant read and write permission on the URI
            intent.addFlags(3);
            if (!java.util.Objects.equals(intent.getData(), clipUri)) {
                intent.setClipData(ClipData.newRawUri(chooserTitle, clipUri));
            }
        }
        return intent;
    }

    // Names used by {file.inject.<name>} placeholders; an empty group is added as null
    public static Set collectInjectNames(InjectTemplate template) {
        // template must be non-null. The scanned values are the data URI if present, the string
        // extras, the int extras and every entry of each list extra; boolean extras are not
        // scanned.
        template.getClass();
        List allSpecTemplates = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOfNotNull(template.dataUri), (Iterable) template.stringExtras.values()), (Iterable) template.intExtras.values()), CollectionsKt.flatten((Iterable) template.listExtras.values()));
        ArrayList names = new ArrayList();
        for (Object obj : allSpecTemplates) {
            Iterator<MatchResult> iterator = injectPattern.findAll((String) obj, 0).iterator();
            while (iterator.hasNext()) {
                // An empty group means a bare "{file.inject}", recorded as null; toSet removes
                // duplicates, so "{file.inject.a}" twice plus "{file.inject}" gives {a, null}.
                CharSequence name = (CharSequence) iterator.next().getGroupValues().get(1);
                if (name.length() == 0) {
                    name = null;
                }
                names.add((String) name);
            }
        }
        return CollectionsKt.toSet(names);
    }

    /**
     * Throws MissingKeyException when an int extra does not resolve to a whole number; every other
     * field is either copied or substituted.
     */
    public static IntentSpec buildSpec(InjectTemplate template, LaunchTarget profile, FileInfo file) throws MissingKeyException {
        template.getClass();
        profile.getClass();
        String uri = file.uri;
        // Nullable file fields fall back to a value: path falls back to uri, and dir, romsPath and
        // core fall back to "". basename is the name before its last '.', or the whole name when
        // there is no dot, so "game.v2.zip" gives "game.v2".
        Map<String, String> tokens = MapUtils.mapOf(new Pair("{file.uri}", uri), new Pair("{file.path}", file.path != null ? file.path : uri), new Pair("{file.name}", file.name), new Pair("{file.basename}", StringUtils.substringBeforeLast(file.name, '.', file.name)), new Pair("{file.dir}", file.dir != null ? file.dir : ""), new Pair("{roms.path}", file.romsPath != null ? file.romsPath : ""), new Pair("{storage}", "/storage/emulated/0"), new Pair("{internal}", "/data/data"), new Pair("{package}", file.packageName), new Pair("{core}", file.core != null ? file.core : ""));
        String packageName = profile.packageName;
        // The package and qualified activity come from the profile, not from the template or the
        // file.
        String strQualifyName = LaunchTarget.qualifyName(profile);
        String action = template.action;
        List categories = template.categories;
        String dataUri = template.dataUri;
        // The data URI is substituted only when the template has one; otherwise the spec carries
        // null and buildIntent sets no data.
        String strSubstituteTokens = dataUri != null ? substituteTokens(tokens, file, dataUri) : null;
        String mimeType = template.mimeType;
        Map stringTemplates = template.stringExtras;
        LinkedHashMap resolved = new LinkedHashMap(MapUtils.mapCapacity(stringTemplates.size()));
        for (Map.Entry entry : (Set<Map.Entry>) stringTemplates.entrySet()) {
            resolved.put(entry.getKey(), substituteTokens(tokens, file, (String) entry.getValue()));
        }
        // Boolean extras are passed through unchanged because they hold no template text.
        Map boolExtras = template.boolExtras;
        Map intTemplates = template.intExtras;
        LinkedHashMap resolvedInts = new LinkedHashMap(MapUtils.mapCapacity(intTemplates.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) intTemplates.entrySet()) {
            Object key = entry2.getKey();
            String keyName = (String) entry2.getKey();
            // The value is substituted, trimmed and then parsed, so " {core}7 " with an empty core
            // gives 7; text such as "abc" throws "a number for <key>".
            Integer number = StringPredicatesKt.toIntOrNull(StringUtils.trim(substituteTokens(tokens, file, (String) entry2.getValue())).toString());
            if (number == null) {
                throw new MissingKeyException("a number for " + keyName);
            }
            resolvedInts.put(key, number);
        }
        Map listTemplates = template.listExtras;
        LinkedHashMap resolvedLists = new LinkedHashMap(MapUtils.mapCapacity(listTemplates.size()));
        for (Map.Entry entry3 : (Set<Map.Entry>) listTemplates.entrySet()) {
            Object key2 = entry3.getKey();
            List values = (List) entry3.getValue();
            // The list capacity matches the source list size, with 10 used when the size cannot be
            // read.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (Object value : values) {
                arrayList.add(substituteTokens(tokens, file, (String) value));
            }
            resolvedLists.put(key2, arrayList);
        }
        List flags = template.flags;
        // The clip URI is the file URI only for CONTENT_URI sources; otherwise it is null and
        // buildIntent adds no grant flags or clip data.
        return new IntentSpec(packageName, strQualifyName, action, categories, strSubstituteTokens, mimeType, resolved, boolExtras, resolvedInts, resolvedLists, flags, template.sourceKind == SourceKind.CONTENT_URI ? uri : null);
    }

    // Fills {file.inject...} placeholders first, then replaces the fixed tokens
    public static final String substituteTokens(Map substitutions, FileInfo file, String str) {
        // Because the inject pass runs first, an inject value that contains a fixed token such as
        // {file.name} is expanded by the fixed-token loop that follows. str must be non-null.
        Map injectValues = file.injectValues;
        str.getClass();
        InjectLookup lookup = new InjectLookup(injectValues, (byte) 0);
        String result = injectPattern.replace(str, lookup);
        // Fixed tokens are replaced one after another in the map's iteration order, each applied
        // to the output of the previous step.
        for (Map.Entry entry : (Set<Map.Entry>) substitutions.entrySet()) {
            result = StringPredicatesKt.replace(result, (String) entry.getKey(), (String) entry.getValue());
        }
        return result;
    }
}
