// The build's Android step, run by exec-maven-plugin as a JDK-only single-file program:
// unpacks each AAR's classes into the build's class folders, prepares the AARs' resources for
// Debian's aapt (v1), runs aapt to make R and the resource package, and writes Robolectric's
// test_config.properties. Arguments: the project's folder, the build folder.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Set once at the start of main and read by frameworkPackage; absolute, so the paths given to
     * aapt2 and the test config don't depend on the working directory.
     */
    static Path base, build;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        Path stamp = build.resolve("aars/.unpacked");
        List<String> packages = new ArrayList<>();
        List<Path> libRes = new ArrayList<>();
        Path libResRoot = build.resolve("libres");
        // The stamp holds the names of the AARs unpacked, so that a changed list unpacks again.
        String aarList = (list(build.resolve("aars/main")) + "\n" + list(build.resolve("aars/test"))).replace(build.toString(), "");
        // The list text is both folders' sorted path lists with the build folder cut out, e.g.
        // [/aars/main/x.aar] then [] on the next line; any added, removed or renamed AAR changes
        // it.
        boolean unpacked = Files.exists(stamp) && Files.readString(stamp).equals(aarList);
        if (!unpacked) {
            for (Path aar : list(build.resolve("aars/main"))) unpack(aar, build.resolve("classes"), libResRoot);
            for (Path aar : list(build.resolve("aars/test"))) unpack(aar, build.resolve("test-classes"), null);
            // Runs after all main AARs, as a macro declared in one library can be used in another;
            // the stamp comes last, so a failure before it means the next run unpacks again.
            inlineMacros(libResRoot);
            Files.writeString(stamp, aarList);
        }
        // Runs even when unpacking was skipped, as the libres folders remain from the earlier run.
        for (Path dir : list(libResRoot)) {
            packages.add(Files.readString(dir.resolve("package")).trim());
            if (Files.isDirectory(dir.resolve("res"))) libRes.add(dir.resolve("res"));
        }
        packages.addAll(List.of("app", "com.belbetor.commonUi", "com.zoho.livechat.android", "com.zoho.salesiqembed"));
        Path apk = build.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        // e.g. a manifest saved at 2000 ms against a package from 1500 ms relinks; newest covers
        // every file and folder under res.
        if (!unpacked || !Files.exists(apk) || newest(appRes, manifest) > Files.getLastModifiedTime(apk).toMillis()) {
            Path framework = frameworkPackage();
            Path rDir = build.resolve("generated-sources/r");
            Path flat = build.resolve("flat");
            Files.createDirectories(rDir);
            Files.createDirectories(flat);
            // Duplicates and empty names (AARs without a package attribute) are dropped, the name
            // written as Robolectric's custom package is left out, and aapt2 takes the rest joined
            // by colons.
            List<String> link = new ArrayList<>(List.of(AAPT2, "link", "--auto-add-overlay", "--no-version-vectors",
                    "--manifest", manifest.toString(), "-I", framework.toString(), "--java", rDir.toString(),
                    "-o", apk.toString(), "--extra-packages",
                    packages.stream().distinct().filter(p -> !p.isEmpty() && !p.equals("com.belbetor")).collect(Collectors.joining(":"))));
            for (Path r : libRes) {
                // Each library compiles once, its zip named after its libres folder and reused
                // when present; the app's zip is added last, so under overlay linking its
                // resources win over the libraries'.
                Path zip = flat.resolve(r.getParent().getFileName() + ".zip");
                if (!Files.exists(zip)) run(AAPT2, "compile", "--dir", r.toString(), "-o", zip.toString());
                link.addAll(List.of("-R", zip.toString()));
            }
            if (Files.isDirectory(appRes)) {
                Path zip = flat.resolve("app.zip");
                run(AAPT2, "compile", "--dir", appRes.toString(), "-o", zip.toString());
                link.addAll(List.of("-R", zip.toString()));
            }
            run(link.toArray(new String[0]));
        }
        // Written on every run; Robolectric reads this file from the test classpath to find the
        // manifest, resource package and R's package.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=com.belbetor\n");
    }

    static final String AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2";

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit becomes an exception naming the whole command, which ends main.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed");
    }

    static List<Path> list(Path dir) throws IOException {
        // Missing folders give an empty list; sorting keeps the stamp text and the -R order stable
        // between runs.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static long newest(Path... paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                // Files.walk yields folders too, so their times count; missing paths add nothing,
                // and with none at all the result is 0.
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    /** Copies an AAR's classes.jar and libs/*.jar entries into classesDir, and its res/ into libRes/NAME. */
    static void unpack(Path aar, Path classesDir, Path libResRoot) throws IOException {
        // e.g. lib-1.2.aar gives lib-1.2, the name of its libres folder.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path resDir = libResRoot == null ? null : libResRoot.resolve(name);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // extractJar replaces existing files, so a class in a later AAR, in sorted order,
                // overwrites one of the same name.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) { extractJar(in, classesDir); }
                } else if (resDir != null && n.equals("AndroidManifest.xml")) {
                    // Without a package attribute an empty name is written, which main drops.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                    Files.createDirectories(resDir);
                    Files.writeString(resDir.resolve("package"), m.find() ? m.group(1) : "");
                } else if (resDir != null && n.startsWith("res/") && keepFolder(n.split("/")[1])) {
                    Path out = resDir.resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) data = fixXml(n, new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(out, data);
                }
            }
        }
        // main reads every library's package file unchecked, so one is written even for an AAR
        // with resources but no manifest.
        if (resDir != null && !Files.exists(resDir.resolve("package"))) {
            Files.createDirectories(resDir);
            Files.writeString(resDir.resolve("package"), "");
        }
    }

    static void extractJar(ZipInputStream in, Path dir) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            boolean kotlinModule = n.startsWith("META-INF/") && n.endsWith(".kotlin_module");
            // && binds tighter than ||: skipped are folders, META-INF entries except services and
            // .kotlin_module files, and module-info.class anywhere.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !kotlinModule || n.endsWith("module-info.class")) continue;
            Path out = dir.resolve(n);
            // Kotlin finds a library's top-level functions through its module file: keep each one.
            for (int i = 2; kotlinModule && Files.exists(out); i++) out = dir.resolve(n.replace(".kotlin_module", "-" + i + ".kotlin_module"));
            // e.g. a second META-INF/x.kotlin_module becomes x-2.kotlin_module, a third x-3; other
            // files, services included, take the later jar's copy.
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The framework table linked against is API 31's: folders for later APIs are left out. */
    static boolean keepFolder(String folder) {
        // values-v33 gives 33 and is dropped; drawable-v21 and plain values are kept.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return !(m.find() && Integer.parseInt(m.group(1)) > 31);
    }

    /** Syntax-only rewrites that Debian's aapt2 (2.19) needs on newer library resources. */
    static String fixXml(String name, String xml) {
        // An id element becomes an item of type id, and a dimen holding a percentage such as 50%
        // an item of type dimen.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // Also matches qualified folders such as layout-land; @+id/ declares the id where it is
        // referenced.
        if (name.contains("/layout") || name.contains("/xml")) xml = xml.replace("\"@id/", "\"@+id/");
        if (name.contains("/values")) {
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            xml = dedupeStyleableAttrs(xml);
        }
        return xml;
    }

    static String dedupeStyleableAttrs(String xml) {
        // Within each styleable only the first attr of a name stays, later ones lose their
        // trailing whitespace too; text outside blocks passes through appendTail, and
        // quoteReplacement keeps $ in the XML literal.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)\\s*").matcher(m.group());
            StringBuilder block = new StringBuilder();
            while (a.find()) a.appendReplacement(block, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(block);
            m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** aapt2's <macro> resources: inline each @macro/x reference, then drop the declarations. */
    static void inlineMacros(Path root) throws IOException {
        // One map for all libraries: a name declared twice keeps the last body in walk order.
        Map<String, String> macros = new HashMap<>();
        Pattern decl = Pattern.compile("(?s)<macro name=\"([^\"]+)\">(.*?)</macro>\\s*");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(root)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path p : xmls) {
            Matcher m = decl.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path p : xmls) {
            String xml = Files.readString(p);
            if (!xml.contains("macro")) continue;
            xml = decl.matcher(xml).replaceAll("");
            // Five rounds expand macros naming macros: a meaning @macro/b and b meaning 16dp gives
            // @macro/b, then 16dp; unknown names stay as written, deeper chains keep a reference.
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                xml = ref.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            Files.writeString(p, xml);
        }
    }

    /** A small package holding the framework's resource table, for aapt's -I. */
    static Path frameworkPackage() throws IOException {
        Path out = build.resolve("tools/framework.apk");
        if (Files.exists(out)) return out;
        try (ZipFile in = new ZipFile(build.resolve("tools/framework-all.jar").toFile());
             ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
                ZipEntry e = in.getEntry(n);
                byte[] data = in.getInputStream(e).readAllBytes();
                ZipEntry o = new ZipEntry(n);
                // Stored entries need size and CRC set before putNextEntry, or ZipOutputStream
                // throws.
                o.setMethod(ZipEntry.STORED);
                o.setSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                o.setCrc(crc.getValue());
                zo.putNextEntry(o);
                zo.write(data);
                zo.closeEntry();
            }
        }
        return out;
    }
}
