import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;

/** StripHidden OUT.jar CLASSES_DIR CLASS.METHOD+DESC...: writes OUT.jar holding each named class of CLASSES_DIR
 *  without the named methods. Put before android-all on the compile class path only: javac and kotlinc then
 *  don't see framework methods that the public SDK hides (build/prepare.py, compile_overlay). */
public class StripHidden {
    public static void main(String[] a) throws Exception {
        Set<String> drop = new TreeSet<>(Arrays.asList(a).subList(2, a.length));
        Set<String> classes = new TreeSet<>();
        for (String d : drop) classes.add(d.substring(0, d.indexOf('.')));
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(a[0]))) {
            for (String cls : classes) {
                ClassWriter w = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(Paths.get(a[1], cls + ".class"))).accept(new ClassVisitor(Opcodes.ASM9, w) {
                    public MethodVisitor visitMethod(int acc, String name, String desc, String sig, String[] ex) {
                        return drop.remove(cls + "." + name + desc) ? null : super.visitMethod(acc, name, desc, sig, ex);
                    }
                }, 0);
                ZipEntry e = new ZipEntry(cls + ".class");
                e.setTime(315561600000L);  // a fixed time: the same input gives the same jar
                out.putNextEntry(e);
                out.write(w.toByteArray());
            }
        }
        if (!drop.isEmpty()) throw new IllegalStateException("not found: " + drop);
    }
}
