import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipFile;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Build step: makes R and the resource apk with aapt, the app's resources together with the plain
 * values (ids, strings, dimensions...) of the AndroidX AARs, so that a library reading its own R
 * (androidx.customview.poolingcontainer.R.id, androidx.compose.ui.R.string...) finds them.
 * Debian's aapt predates the libraries' styleables and <id> tags: those are left out or rewritten.
 *
 * Usage: java LibraryResources.java AAR_DIR WORK_DIR GEN_DIR APK [aapt options...]
 */
public class LibraryResources {
    static final Set<String> KEPT = Set.of("item", "id", "string", "dimen", "integer", "bool", "color", "plurals");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path work = Path.of(args[1]);
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay"));
        command.addAll(List.of(args).subList(4, args.length));
        List<String> packages = new ArrayList<>();
        try (Stream<Path> aars = Files.list(Path.of(args[0]))) {
            for (Path aar : aars.sorted().toList()) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    var values = zip.getEntry("res/values/values.xml");
                    if (values == null) continue;
                    Matcher m = PACKAGE.matcher(new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes()));
                    if (!m.find()) continue;
                    Path out = work.resolve(m.group(1)).resolve("res/values/values.xml");
                    Files.createDirectories(out.getParent());
                    if (!filter(zip.getInputStream(values).readAllBytes(), out)) continue;
                    packages.add(m.group(1));
                    command.addAll(List.of("-S", out.getParent().getParent().toString()));
                }
            }
        }
        command.addAll(List.of("-J", args[2], "-F", args[3], "--extra-packages", String.join(":", packages)));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** Keeps the plain values of a library's values.xml; false when none is left. */
    static boolean filter(byte[] xml, Path out) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        Element root = doc.getDocumentElement();
        int kept = 0;
        for (Node n = root.getFirstChild(); n != null; ) {
            Node next = n.getNextSibling();
            if (n instanceof Element e) {
                if (!KEPT.contains(e.getTagName()) || (e.getTagName().equals("item") && !"id".equals(e.getAttribute("type")))) {
                    root.removeChild(n);
                } else {
                    if (e.getTagName().equals("id")) {
                        doc.renameNode(e, null, "item");
                        e.setAttribute("type", "id");
                    }
                    kept++;
                }
            }
            n = next;
        }
        if (kept == 0) return false;
        var transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(doc), new StreamResult(out.toFile()));
        return true;
    }
}
