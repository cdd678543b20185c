// Build step run by the JDK's single-file launcher (see pom.xml): puts the classes of every AAR on the class path
// and runs Debian's aapt, which makes R for the app and the extra packages and the resource package Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class AndroidPrep {
    static Path target;

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i], args[i + 1]);
        // Options arrive as flag/value pairs, so a trailing flag with no value is dropped and a
        // repeated flag keeps its last value; --target and --classes must be present because
        // Paths.get rejects null.
        target = Paths.get(opt.get("--target"));
        Path classes = Paths.get(opt.get("--classes"));
        // Each entry is an AAR path, separated by the platform path separator; an absent option
        // yields an empty list and only the cleanup and list-writing steps do any work.
        List<String> aars = split(opt.getOrDefault("--aars", ""));
        String listName = opt.getOrDefault("--list", "classes-aar-files.lst");
        // A TreeSet keeps the class list sorted and free of duplicates, so the list file is
        // written in the same order on every run.
        Set<String> written = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // AARs whose classes are needed but whose resources aapt can't take (they need libraries we don't have).
        List<String> classesOnly = split(opt.getOrDefault("--classes-only", "").replace(',', File.pathSeparatorChar));
        int n = 0;
        for (String aar : aars) {
            String file = Paths.get(aar).getFileName().toString();
            // An AAR counts as classes-only when its file name starts with any given prefix, for
            // example "foo-" matches "foo-1.2.aar".
            boolean noRes = classesOnly.stream().anyMatch(file::startsWith);
            // The counter is bumped for every AAR, classes-only ones included, and the two-digit
            // prefix keeps the AARs in input order and separates equal base names, so the third
            // AAR "lib-2.0.aar" unpacks to aars/02-lib-2.0.
            Path out = target.resolve("aars").resolve(String.format("%02d-%s", n++, Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "")));
            try (ZipFile zip = new ZipFile(aar)) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String name = entry.getName();
                    if (entry.isDirectory()) continue;
                    // Both the main classes.jar and any jars bundled under libs/ are unpacked
                    // straight into the shared classes directory.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(entry), classes, written);
                    } else if (!noRes && (name.startsWith("res/") || name.equals("AndroidManifest.xml"))) {
                        byte[] data = zip.getInputStream(entry).readAllBytes();
                        if (name.startsWith("res/values") && name.endsWith(".xml")) {
                            // aapt v1 does not know aapt2's short <id name="x"/> form.
                            data = new String(data, "UTF-8").replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>").getBytes("UTF-8");
                        }
                        // Resources land under the AAR's own folder with their archive path kept,
                        // e.g. res/values/values.xml.
                        writeIfChanged(out.resolve(name), data);
                    }
                }
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package attribute found in the unpacked manifest becomes an extra
                // package, so aapt also generates an R class under that name.
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
            // Resource folders are collected in AAR order and passed to aapt in that order after
            // the app's own folder.
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
        }
        // Delete classes of AARs that are gone since the last run.
        Path list = target.resolve(listName);
        if (Files.exists(list)) {
            for (String old : Files.readAllLines(list)) {
                // Entries in the list are class paths relative to the classes directory; any left
                // over from the previous run and not unpacked now is deleted.
                if (!written.contains(old)) Files.deleteIfExists(classes.resolve(old));
            }
        }
        Files.createDirectories(target);
        // The new list is saved after cleanup so the next run compares against exactly this run's
        // classes.
        Files.write(list, written);
        // Without --manifest the run only unpacks classes and resources and never calls aapt.
        if (opt.containsKey("--manifest")) aapt(opt, resDirs, packages);
    }

    static void aapt(Map<String, String> opt, List<Path> resDirs, List<String> packages) throws Exception {
        Path tmp = target.resolve("generated-sources/r.tmp");
        Path gen = Paths.get(opt.get("--gen"));
        // Clearing the scratch folder first keeps R files of packages dropped since the last run
        // from being copied again.
        deleteTree(tmp);
        Files.createDirectories(tmp);
        // Packages given on the command line come first and AAR packages are appended only if not
        // already listed; the list is joined back with ':' for aapt.
        List<String> extra = new ArrayList<>(split(opt.getOrDefault("--extra-packages", "").replace(':', File.pathSeparatorChar)));
        for (String p : packages) if (!extra.contains(p)) extra.add(p);
        // -m makes aapt place each R.java under its package folders inside the -J folder;
        // --auto-add-overlay lets the later -S folders add resources the app's folder does not
        // define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", opt.get("--manifest"), "-I", opt.get("--framework"), "-S", opt.get("--res")));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        // --assets must be given, since its path is built before the directory check.
        if (Files.isDirectory(Paths.get(opt.get("--assets")))) { cmd.add("-A"); cmd.add(opt.get("--assets")); }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        cmd.addAll(List.of("-J", tmp.toString(), "-F", opt.get("--apk")));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // Copy R files only where they changed, so that a rerun compiles nothing.
        try (var walk = Files.walk(tmp)) {
            // Relativizing against the scratch folder keeps the package folder layout when the R
            // files are copied into --gen.
            for (Path f : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                writeIfChanged(gen.resolve(tmp.relativize(f).toString()), Files.readAllBytes(f));
            }
        }
    }

    static void unpackJar(InputStream in, Path classes, Set<String> written) throws IOException {
        // The jar stream is read from the open AAR entry and is not closed here; the enclosing
        // ZipFile is closed by main.
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            // Directories, non-class files and anything under META-INF/ are skipped.
            if (e.isDirectory() || !name.endsWith(".class") || name.startsWith("META-INF/")) continue;
            byte[] data = zin.readAllBytes();
            // Classes in the android/ and androidx/ trees are copied unchanged; every other class
            // goes through the constant-pool rewrite.
            if (!name.startsWith("android/") && !name.startsWith("androidx/")) data = jetify(data);
            writeIfChanged(classes.resolve(name), data);
            // A name is recorded even when the file was already up to date, so the cleanup in main
            // keeps it.
            written.add(name);
        }
    }

    // Some served AARs (SmartRefreshLayout 2.x, material-dialogs 0.9.x) were built against the old support library:
    // point their class references at the AndroidX classes, as Android's jetifier does.
    static final Map<String, String> SUPPORT = new HashMap<>();
    static {
        String[][] map = {
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
            {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat"},
            {"android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"},
            {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
            {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText"},
            {"android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray"},
            {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
            {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        };
        // Keys are exact internal class names; the annotation package is handled separately in
        // jetifyName.
        for (String[] m : map) SUPPORT.put(m[0], m[1]);
    }

    static byte[] jetify(byte[] data) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is a plain byte search that returns
        // classes without support-library names untouched.
        if (!new String(data, "ISO-8859-1").contains("android/support/")) return data;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Copies the magic number, then the minor and major version as one int.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool slots run from 1 to count-1, and long and double constants (tags 5 and 6) take two
        // slots, hence the extra i++.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Only Utf8 entries are rewritten; all class names and descriptors live there, and
                // other entries point at them by index, so a changed string length shifts nothing
                // else.
                case 1: out.writeUTF(jetifyName(in.readUTF())); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: out.writeShort(in.readUnsignedShort()); break; // 7, 8, 16, 19, 20
            }
        }
        // Everything after the pool is copied as is, since it refers to the pool only by index.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    static String jetifyName(String s) {
        if (!s.contains("android/support/")) return s;
        // The match stops at '$' or ';', so "Landroid/support/v7/widget/RecyclerView$Adapter;"
        // maps the outer name and keeps "$Adapter;", giving
        // "Landroidx/recyclerview/widget/RecyclerView$Adapter;".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("android/support/[A-Za-z0-9_/]+").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String name = m.group();
            // 27 is the length of "android/support/annotation/", so
            // android/support/annotation/NonNull becomes androidx/annotation/NonNull; unmapped
            // names stay as they are.
            String to = name.startsWith("android/support/annotation/") ? "androidx/annotation/" + name.substring(27) : SUPPORT.getOrDefault(name, name);
            m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(to));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void writeIfChanged(Path file, byte[] data) throws IOException {
        // Leaving identical files untouched keeps their timestamps, so later build steps see
        // nothing new.
        if (Files.exists(file) && Arrays.equals(Files.readAllBytes(file), data)) return;
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            // Reverse path order visits children before their parent folder, so each folder is
            // already empty when deleted; failed deletes are ignored.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        // Blank parts are dropped and the rest trimmed, so "a::b " gives [a, b] on a ':' separator
        // system.
        for (String part : s.split(File.pathSeparator)) if (!part.isBlank()) out.add(part.trim());
        return out;
    }
}
