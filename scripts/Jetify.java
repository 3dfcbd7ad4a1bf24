/*
 * Rewrites compiled classes in place so they refer to AndroidX names instead of the old
 * support-library names. It walks a directory for .class files and skips any whose raw bytes never
 * mention the old prefix. The rest go through ASM's ClassRemapper, which asks the Remapper below
 * for each internal class name. Each class is written back only if the result differs from what
 * was read; any other file is left untouched.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites the old support-library names that some unpacked library classes still use (arouter-api,
 * leakcanary, logger, hellocharts, rxlifecycle, slidinguppanel) to their AndroidX names, as Android's
 * jetifier does. Usage: java -cp asm.jar:asm-tree.jar:asm-commons.jar scripts/Jetify.java CLASSES_DIR
 */
public class Jetify {
    /**
     * Keys are slash-separated internal names of outer classes only; nested classes are handled in
     * map by splitting at '$'. Map.ofEntries rejects duplicate keys, so listing a class twice
     * fails as soon as this class initialises.
     */
    static final Map<String, String> MAP = Map.ofEntries(
            Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/content/FileProvider", "androidx/core/content/FileProvider"),
            Map.entry("android/support/v4/util/ArrayMap", "androidx/collection/ArrayMap"),
            Map.entry("android/support/v4/view/MotionEventCompat", "androidx/core/view/MotionEventCompat"),
            Map.entry("android/support/v4/view/VelocityTrackerCompat", "androidx/core/view/VelocityTrackerCompat"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/DrawerLayout", "androidx/drawerlayout/widget/DrawerLayout"),
            Map.entry("android/support/v4/widget/ScrollerCompat", "androidx/core/widget/ScrollerCompat"),
            Map.entry("android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"),
            Map.entry("android/support/v7/app/AppCompatDialogFragment", "androidx/appcompat/app/AppCompatDialogFragment"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));

    public static void main(String[] args) throws Exception {
        // ClassRemapper calls map for every internal class name it meets, including names inside
        // descriptors and generic signatures, so this one method covers all uses.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Split at the first '$' so nested classes follow their outer class:
                // android/support/v7/widget/RecyclerView$ViewHolder looks up RecyclerView, then
                // $ViewHolder is appended back, giving
                // androidx/recyclerview/widget/RecyclerView$ViewHolder.
                int inner = name.indexOf('$');
                String outer = inner < 0 ? name : name.substring(0, inner);
                // The annotation package moves by prefix alone, so
                // android/support/annotation/NonNull becomes androidx/annotation/NonNull; the
                // rewrite keeps the full name, nested suffix included.
                if (outer.startsWith("android/support/annotation/")) {
                    return "androidx/annotation/" + name.substring("android/support/annotation/".length());
                }
                // A support class that is not in MAP keeps its old name unchanged.
                String mapped = MAP.get(outer);
                return mapped == null ? name : mapped + name.substring(outer.length());
            }
        };
        List<Path> files;
        // Files.walk holds directory handles, so try-with-resources closes it; the paths are
        // collected first, so no file is rewritten while the walk is still running.
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path p : files) {
            byte[] b = Files.readAllBytes(p);
            // ISO-8859-1 maps each byte to exactly one char, so the UTF-8 name strings in the
            // constant pool appear verbatim and a class that never mentions the prefix is skipped
            // without parsing.
            if (!new String(b, "ISO-8859-1").contains("android/support/")) continue;
            // Flags 0: ASM neither recomputes max stack nor frames but copies them as read, which
            // fits because renaming types changes neither stack sizes nor frame shapes.
            ClassWriter w = new ClassWriter(0);
            new ClassReader(b).accept(new ClassRemapper(w, remapper), 0);
            byte[] out = w.toByteArray();
            // A file is rewritten only when the produced bytes differ from those read.
            if (!Arrays.equals(b, out)) Files.write(p, out);
        }
    }
}
