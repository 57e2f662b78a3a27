/*
 * Runs once per build with five arguments and leaves the Android inputs that compiling and
 * Robolectric tests need in the build directory. The text of aar-list.txt decides everything: it
 * gives the order of the numbered unpack directories and is also the stamp that decides whether
 * unpacking runs again. The unpacked directory list is computed on every run, so aapt and the
 * per-library R step see the same directories whether or not unpacking was skipped. aapt's R.txt
 * is the only source of ids; each library's own R.txt only says which names its R class should
 * carry.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources), run as a single-file Java program by exec-maven-plugin:
 *   java build/AarPrep.java <basedir> <build dir> <app package> <aapt> <framework-res.apk>
 * 1. unpacks every AAR named in <build dir>/aar-list.txt into <build dir>/aars/NNN-name/ and extracts its
 *    classes.jar (and libs/*.jar) into <build dir>/classes, which puts them on every class path;
 * 2. rewrites three aapt2-only forms in the unpacked res/ that Debian's aapt (v1) rejects;
 * 3. runs aapt: the app's R.java, R.txt and resources.ap_ in the build dir (manifest, res, assets);
 * 4. writes one small R.java per library package, its symbols with the app's ids;
 * 5. writes com/android/tools/test_config.properties, where Robolectric finds the resources.
 */
public class AarPrep {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        String appPackage = args[2];
        String aapt = args[3];
        String frameworkRes = args[4];
        Path aarsDir = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path gen = target.resolve("generated-sources/r");

        // Entries are separated by the platform path separator (':' on Unix, ';' on Windows);
        // blank pieces, such as from a doubled separator, are dropped.
        String list = Files.readString(target.resolve("aar-list.txt")).trim();
        List<Path> aars = new ArrayList<>();
        for (String p : list.split(Pattern.quote(File.pathSeparator))) {
            if (!p.isBlank()) aars.add(Paths.get(p));
        }
        Path stamp = aarsDir.resolve(".stamp");
        // Unpacking is redone when the stamp is missing, holds a different list, or the
        // classes/androidx directory is gone, which covers a classes directory that was cleaned
        // while the unpacked AARs stayed.
        boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(list)
                && Files.exists(classes.resolve("androidx")));
        List<Path> unpacked = new ArrayList<>();
        for (int i = 0; i < aars.size(); i++) {
            // The index prefix keeps two AARs with the same file name apart and keeps the
            // directories in list order; for example the third entry foo.aar becomes "002-foo".
            String name = aars.get(i).getFileName().toString().replaceAll("\\.aar$", "");
            unpacked.add(aarsDir.resolve(String.format("%03d-%s", i, name)));
        }
        if (fresh) {
            // The whole aars directory, stamp included, is removed first, so a run that fails
            // midway leaves no stamp and the next run unpacks everything again; the classes
            // directory is not cleared, and its files are overwritten in place.
            deleteTree(aarsDir);
            for (int i = 0; i < aars.size(); i++) {
                Path dir = unpacked.get(i);
                unzip(aars.get(i), dir);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                // Every jar goes into the one classes directory, so when two jars hold the same
                // entry the later one in list order wins.
                for (Path jar : jars) extractClasses(jar, classes);
                Path res = dir.resolve("res");
                // The rewrite happens only right after unpacking; skipped runs reuse the already
                // rewritten files.
                if (Files.isDirectory(res)) rewriteRes(res);
            }
            // Written last, so the stamp exists only after every AAR was unpacked, extracted and
            // rewritten.
            Files.writeString(stamp, list);
        }

        // aapt: the app's res first, then each AAR's res in Maven order.
        deleteTree(gen);
        // The old generated directory was removed so that R.java files of libraries no longer in
        // the list do not stay behind.
        Files.createDirectories(gen);
        // -m puts R.java under package directories inside -J, --auto-add-overlay lets a later -S
        // directory add resources the earlier ones lack, and --output-text-symbols writes R.txt
        // into the build directory, which the per-library step below reads.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes,
                "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString()));
        Path appRes = base.resolve("src/main/res");
        // aapt gives the earliest -S directory precedence for a resource defined in several, so
        // adding the app's res first lets it override the libraries.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path dir : unpacked) {
            if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // inheritIO sends aapt's messages to the build log; a nonzero exit stops the build before
        // any library R file is written.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // One R.java per library package, holding that library's symbols with the app's ids.
        Map<String, String> appSymbols = readSymbols(target.resolve("R.txt"));
        // TreeMap writes the packages in sorted order; several AARs declaring the same package
        // share one set, so their symbols end up in a single R.java without duplicates.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path dir : unpacked) {
            Path rtxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // An AAR without R.txt or without a manifest gets no R class.
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            // Only the first package="..." in the manifest counts; a library that declares the
            // app's own package is skipped because aapt already wrote that R.java.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find() || m.group(1).equals(appPackage)) continue;
            byPackage.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).addAll(readSymbols(rtxt).keySet());
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            writeR(gen, e.getKey(), e.getValue(), appSymbols);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The apk path is written with the platform's separators, as the property value for
        // android_resource_apk.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n");
    }

    /** R.txt lines keyed "type name", valued "javaType value". */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        // LinkedHashMap keeps file order; a key seen twice keeps the later line's value.
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // A line such as "int id toolbar 0x7f080001" yields key "id toolbar" and value "int
            // 0x7f080001"; the limit of 4 keeps an int[] value like "{ 0x1, 0x2 }" whole despite
            // its spaces, and lines with fewer than four fields are skipped.
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            out.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        return out;
    }

    static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> app) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            String value = app.get(key);
            // A library symbol that the app's merged R.txt lacks gets no field.
            if (value == null) continue;
            String[] k = key.split(" ");
            String[] v = value.split(" ", 2);
            String javaType = v[0];
            // An int[] value "{ 0x1, 0x2 }" loses its braces and is wrapped again as "{ 0x1, 0x2
            // }", so the value is an array initializer; other types keep the value text unchanged.
            String init = javaType.equals("int[]") ? "{ " + v[1].replaceAll("[{}]", "").trim() + " }" : v[1];
            // Fields are grouped by resource type into nested classes, and the TreeMap orders
            // those classes by name, e.g. anim before attr before id.
            types.computeIfAbsent(k[0], t -> new StringBuilder())
                    .append("    public static ").append(javaType).append(' ').append(k[1])
                    .append(" = ").append(init).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // Package com.example.lib becomes gen/com/example/lib/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }

    /** The three aapt2-only forms that Debian's aapt (v1) rejects. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern styleable = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL);
        Pattern androidAttr = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
        for (Path f : files) {
            // The name of the file's directory picks the rewrite: any values* qualifier gets the
            // values rewrites, layout*, menu* and xml* get the id-reference rewrite, and other
            // files stay unchanged.
            String dir = f.getParent().getFileName().toString();
            String s = Files.readString(f, StandardCharsets.UTF_8);
            String out = s;
            if (dir.startsWith("values")) {
                // A self-closing <id name="x"/> becomes <item type="id" name="x"/>; an <id> with a
                // body or other attributes does not match and stays.
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                Matcher m = styleable.matcher(out);
                StringBuilder sb = new StringBuilder();
                // Inside each declare-styleable block, every <attr> whose name starts with
                // android: loses its format="..." attribute; text outside the blocks is copied
                // unchanged by appendTail.
                while (m.find()) {
                    Matcher a = androidAttr.matcher(m.group());
                    StringBuilder attrs = new StringBuilder();
                    while (a.find()) {
                        // quoteReplacement keeps any '$' or '\' in the XML from being read as a
                        // group reference.
                        a.appendReplacement(attrs, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    }
                    a.appendTail(attrs);
                    m.appendReplacement(sb, Matcher.quoteReplacement(attrs.toString()));
                }
                m.appendTail(sb);
                out = sb.toString();
            } else if (dir.startsWith("layout") || dir.startsWith("menu") || dir.startsWith("xml")) {
                // Every "@id/ reference becomes "@+id/, so an id referenced before it is declared
                // is created instead of rejected.
                out = out.replace("\"@id/", "\"@+id/");
            }
            // Unchanged files are not rewritten, so their timestamps stay.
            if (!out.equals(s)) Files.writeString(f, out, StandardCharsets.UTF_8);
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // An entry whose normalized path leaves the target directory, such as "../x", is
                // skipped without notice.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                // Parent directories are created for each file, so archives without directory
                // entries still unpack.
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // module-info.class, the jar manifest and META-INF signature files are left out,
                // because several jars are merged into one directory and these files describe a
                // single jar.
                if (e.isDirectory() || name.endsWith("module-info.class") || name.equals("META-INF/MANIFEST.MF")
                        || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                Path out = classes.resolve(name).normalize();
                // As in unzip, an entry whose path would leave the classes directory is skipped.
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every path after its children, so each directory is already empty
            // when it is deleted; a missing directory is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
