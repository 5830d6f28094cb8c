import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: binds the decompiled code's R8 names to the real libraries in the compiled classes.
 *
 * Reads src/main/mapping/*.txt (R8's mapping.txt format, real name -> R8 name) and rewrites the
 * app's classes (packages unnamed and com/zenvevio) in target/classes:
 * - "real.Type -> unnamed.x:" renames type x to real.Type everywhere; x's compile-time
 *   declaration (stubs/) is dropped from the output, and every member of x the code uses must be mapped.
 * - "unnamed.x -> unnamed.x:" keeps x (an adapter in stubs/) and only moves the members listed.
 * - a member line "ret name(args) -> r8" or "ret owner.name(args) -> r8" (a field: "type name -> r8")
 *   points the code's uses of r8 at the real member; an instance call mapped onto a static method
 *   passes the receiver first (an adapter that does what R8's changed member did); a static use mapped
 *   onto a Kotlin companion's member gets the companion instance; a constructor mapped onto a Kotlin
 *   defaults constructor or $default function gets the unused last argument R8 dropped (null).
 * - a constructor mapped onto a static method ("real.Type box-impl(long) -> <init>", for a value
 *   class whose constructor is private) makes "new x(args)" that factory's call: the NEW and DUP go
 *   and the INVOKESPECIAL becomes an INVOKESTATIC of the factory, whose result stands where the new
 *   object stood.
 * The build fails when a mapped class or member does not exist in the real library.
 *
 * Usage: java -cp asm.jar:asm-commons.jar RemapClasses.java MAPPING_DIR CLASSES_DIR CLASSPATH
 */
public class RemapClasses {

    record Member(String owner, String name, String desc, boolean method) {}

    static final Map<String, String> types = new HashMap<>();          // r8 internal name -> real
    static final Set<String> holders = new HashSet<>();                // adapter classes kept
    static final Map<String, List<Member>> members = new HashMap<>();  // "r8owner.r8name" -> real candidates
    static final Map<String, byte[]> app = new HashMap<>();
    static final List<Path> classpath = new ArrayList<>();
    static final Map<String, ClassReader> readers = new HashMap<>();
    static final Set<String> errors = new TreeSet<>();

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[1]);
        for (String entry : args[2].split(java.io.File.pathSeparator)) {
            if (!entry.isEmpty()) classpath.add(Path.of(entry));
        }
        try (Stream<Path> maps = Files.list(Path.of(args[0]))) {
            for (Path map : maps.sorted().toList()) {
                if (map.toString().endsWith(".txt")) read(map);
            }
        }
        try (Stream<Path> all = Files.walk(classes)) {
            for (Path file : all.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace('\\', '/');
                name = name.substring(0, name.length() - 6);
                if (name.startsWith("unnamed/") || name.startsWith("com/zenvevio/")) {
                    app.put(name, Files.readAllBytes(file));
                }
            }
        }
        verify();
        Map<String, byte[]> out = new HashMap<>();
        for (Map.Entry<String, byte[]> e : app.entrySet()) {
            if (types.containsKey(e.getKey())) continue;
            out.put(e.getKey(), rewrite(e.getKey(), e.getValue()));
        }
        if (!errors.isEmpty()) {
            errors.forEach(System.err::println);
            throw new IllegalStateException(errors.size() + " mapping errors");
        }
        for (String dropped : types.keySet()) {
            Files.deleteIfExists(classes.resolve(dropped + ".class"));
        }
        for (Map.Entry<String, byte[]> e : out.entrySet()) {
            Files.write(classes.resolve(e.getKey() + ".class"), e.getValue());
        }
        System.out.println("remap: " + types.size() + " types, " + members.size() + " members bound");
    }

    static void read(Path map) throws IOException {
        String current = null;
        int number = 0;
        for (String raw : Files.readAllLines(map)) {
            number++;
            String line = raw.replaceAll("\\s*#.*$", "");
            if (line.isBlank()) continue;
            String[] parts = line.trim().split("\\s*->\\s*");
            if (parts.length != 2) {
                errors.add(map.getFileName() + ":" + number + ": not a mapping line");
                continue;
            }
            if (!Character.isWhitespace(line.charAt(0))) {
                String real = internal(parts[0]);
                current = internal(parts[1].replaceAll(":$", ""));
                if (real.equals(current)) holders.add(current);
                else types.put(current, real);
                continue;
            }
            String real = parts[0];
            String r8 = parts[1];
            int space = real.indexOf(' ');
            String returned = real.substring(0, space);
            String rest = real.substring(space + 1);
            int paren = rest.indexOf('(');
            String qualified = paren < 0 ? rest : rest.substring(0, paren);
            int dot = qualified.lastIndexOf('.');
            String owner = dot < 0 ? types.getOrDefault(current, current) : internal(qualified.substring(0, dot));
            String name = qualified.substring(dot + 1);
            String desc;
            if (paren < 0) {
                desc = descriptor(returned);
            } else {
                StringBuilder d = new StringBuilder("(");
                String list = rest.substring(paren + 1, rest.indexOf(')'));
                for (String arg : list.split(",")) {
                    if (!arg.isBlank()) d.append(descriptor(arg.trim()));
                }
                desc = d.append(')').append(descriptor(returned)).toString();
            }
            members.computeIfAbsent(current + "." + r8, k -> new ArrayList<>())
                .add(new Member(owner, name, desc, paren >= 0));
        }
    }

    static String internal(String javaName) {
        return javaName.trim().replace('.', '/');
    }

    static String descriptor(String javaType) {
        int dims = 0;
        while (javaType.endsWith("[]")) {
            dims++;
            javaType = javaType.substring(0, javaType.length() - 2);
        }
        String base = switch (javaType) {
            case "void" -> "V";
            case "boolean" -> "Z";
            case "byte" -> "B";
            case "char" -> "C";
            case "short" -> "S";
            case "int" -> "I";
            case "long" -> "J";
            case "float" -> "F";
            case "double" -> "D";
            default -> "L" + internal(javaType) + ";";
        };
        return "[".repeat(dims) + base;
    }

    /** A real class's bytes from the class path (target/classes holds the unpacked AARs). */
    static ClassReader real(String name) {
        if (readers.containsKey(name)) return readers.get(name);
        ClassReader found = app.containsKey(name) && !types.containsKey(name) ? new ClassReader(app.get(name)) : null;
        for (Path entry : found != null ? List.<Path>of() : classpath) {
            try {
                if (Files.isDirectory(entry)) {
                    Path file = entry.resolve(name + ".class");
                    if (Files.exists(file) && !app.containsKey(name)) found = new ClassReader(Files.readAllBytes(file));
                } else if (Files.exists(entry)) {
                    try (JarFile jar = new JarFile(entry.toFile())) {
                        var e = jar.getEntry(name + ".class");
                        if (e != null) {
                            try (InputStream in = jar.getInputStream(e)) {
                                found = new ClassReader(in.readAllBytes());
                            }
                        }
                    }
                }
            } catch (IOException ignored) {
                // an unreadable class path entry holds nothing for us
            }
            if (found != null) break;
        }
        if (found == null && name.startsWith("java/")) {
            // the JDK's own classes (a mapping onto java.util.List) are on no class path entry
            try (InputStream in = ClassLoader.getSystemResourceAsStream(name + ".class")) {
                if (in != null) found = new ClassReader(in.readAllBytes());
            } catch (IOException ignored) {
                // not a JDK class either
            }
        }
        readers.put(name, found);
        return found;
    }

    /** The access flags of a member declared by owner or its supertypes, or -1. */
    static int access(String owner, String name, String desc, boolean method) {
        ClassReader reader = real(owner);
        if (reader == null) return -1;
        int own = declared(reader, name, desc, method);
        if (own != -1) return own;
        List<String> supers = new ArrayList<>();
        if (reader.getSuperName() != null) supers.add(reader.getSuperName());
        supers.addAll(List.of(reader.getInterfaces()));
        for (String parent : supers) {
            int found = access(parent, name, desc, method);
            if (found != -1) return found;
        }
        return -1;
    }

    static boolean isInterface(String owner) {
        ClassReader reader = real(owner);
        return reader != null && (reader.getAccess() & Opcodes.ACC_INTERFACE) != 0;
    }

    static void verify() {
        for (Map.Entry<String, String> type : types.entrySet()) {
            if (real(type.getValue()) == null) errors.add("no class " + type.getValue() + " for " + type.getKey());
        }
        for (Map.Entry<String, List<Member>> e : members.entrySet()) {
            for (Member m : e.getValue()) {
                int acc = access(m.owner(), m.name(), m.desc(), m.method());
                if (acc == -1) errors.add("no member " + m.owner() + "." + m.name() + m.desc() + " for " + e.getKey());
                else if ((acc & Opcodes.ACC_PRIVATE) != 0) errors.add("private " + m.owner() + "." + m.name() + " for " + e.getKey());
            }
        }
    }

    /** The app's own supertypes of a class, nearest first (for members reached through a subclass). */
    static List<String> lineage(String name) {
        List<String> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        List<String> queue = new ArrayList<>(List.of(name));
        while (!queue.isEmpty()) {
            String next = queue.remove(0);
            if (!seen.add(next)) continue;
            out.add(next);
            byte[] bytes = app.get(next);
            if (bytes == null) continue;
            ClassReader reader = new ClassReader(bytes);
            if (reader.getSuperName() != null) queue.add(reader.getSuperName());
            queue.addAll(List.of(reader.getInterfaces()));
        }
        return out;
    }

    static int arity(String desc) {
        return Type.getArgumentTypes(desc).length;
    }

    /** The real member that a use of owner.name with the compiled descriptor stands for, or null. */
    static Member resolve(String owner, String name, String desc, boolean method, boolean staticCall, String where) {
        // A constructor is the class's own: a subclass's is not bound through its parent's mapping.
        for (String type : name.equals("<init>") ? List.of(owner) : lineage(owner)) {
            List<Member> candidates = members.get(type + "." + name);
            if (candidates == null) continue;
            List<Member> fit = new ArrayList<>();
            for (Member m : candidates) {
                if (!method) {
                    // A field stands for a field, or for an accessor: a getter returning its type,
                    // or a setter (an instance method taking it, or a static adapter taking both).
                    if (!m.method()) { fit.add(m); continue; }
                    Type[] in = Type.getArgumentTypes(m.desc());
                    String back = Type.getReturnType(m.desc()).getDescriptor();
                    boolean objects = back.startsWith("L") && (desc.startsWith("L") || desc.startsWith("["));
                    boolean getter = back.equals(mapper.mapDesc(desc)) || objects;
                    boolean realStatic = (access(m.owner(), m.name(), m.desc(), true) & Opcodes.ACC_STATIC) != 0;
                    if (getter && (in.length == 0 || (realStatic && !staticCall && in.length == 1))) fit.add(m);
                    else if (back.equals("V") && (in.length == 1 || in.length == 2)) fit.add(m);
                    continue;
                }
                if (!m.method()) continue;
                int args = arity(desc);
                int real = arity(m.desc());
                boolean realStatic = (access(m.owner(), m.name(), m.desc(), true) & Opcodes.ACC_STATIC) != 0;
                boolean marker = (m.name().equals("<init>") && m.desc().contains("Lkotlin/jvm/internal/DefaultConstructorMarker;)"))
                    || (m.name().endsWith("$default") && m.desc().contains("Ljava/lang/Object;)"));
                if (real == args || (realStatic && !staticCall && real == args + 1) || (marker && real == args + 1)) fit.add(m);
            }
            if (fit.size() > 1 && method) {
                String mapped = mapper.mapMethodDesc(desc);
                fit.removeIf(m -> !m.desc().equals(mapped) && !m.desc().endsWith(mapped.substring(1)));
            }
            if (fit.size() == 1) return fit.get(0);
            if (fit.size() > 1) errors.add(where + ": " + type + "." + name + desc + " matches several mapped members");
        }
        for (String type : name.equals("<init>") ? List.of(owner) : lineage(owner)) {
            if (types.containsKey(type) && declaredByType(type, name, desc, method)) {
                errors.add(where + ": unmapped " + owner + "." + name + desc);
            }
        }
        return null;
    }

    /** Whether a type-remapped class's compile-time declaration holds the member (else the real type does). */
    static boolean declaredByType(String type, String name, String desc, boolean method) {
        byte[] bytes = app.get(type);
        return bytes != null && declared(new ClassReader(bytes), name, desc, method) != -1;
    }

    /** The access flags of a member the class itself declares, or -1. */
    static int declared(ClassReader reader, String name, String desc, boolean method) {
        int[] flags = {-1};
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                if (method && n.equals(name) && d.equals(desc)) flags[0] = acc;
                return null;
            }

            @Override
            public FieldVisitor visitField(int acc, String n, String d, String s, Object v) {
                if (!method && n.equals(name) && d.equals(desc)) flags[0] = acc;
                return null;
            }
        }, ClassReader.SKIP_CODE);
        return flags[0];
    }

    static final Remapper mapper = new Remapper() {
        @Override
        public String map(String internalName) {
            return types.getOrDefault(internalName, internalName);
        }
    };

    /** Whether a use of owner's constructor with the compiled descriptor is bound to a static factory. */
    static boolean factory(String owner, String desc) {
        if (!members.containsKey(owner + ".<init>")) return false;
        Member m = resolve(owner, "<init>", desc, true, false, owner + ".<init>");
        return m != null && !m.name().equals("<init>")
            && (access(m.owner(), m.name(), m.desc(), true) & Opcodes.ACC_STATIC) != 0;
    }

    /**
     * For each method ("name desc"), the ordinals of its NEW instructions whose constructor call is
     * bound to a static factory. A NEW is matched to its INVOKESPECIAL <init> as javac nests them:
     * the innermost pending NEW of the call's owner (a constructor's own super() or this() call has none).
     */
    static Map<String, Set<Integer>> factoryNews(ClassReader reader) {
        Map<String, Set<Integer>> out = new HashMap<>();
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                return new MethodVisitor(Opcodes.ASM9) {
                    final List<Object[]> pending = new ArrayList<>();  // {type, ordinal}
                    int news;

                    @Override
                    public void visitTypeInsn(int op, String type) {
                        if (op == Opcodes.NEW) pending.add(new Object[] {type, news++});
                    }

                    @Override
                    public void visitMethodInsn(int op, String owner, String mName, String mDesc, boolean itf) {
                        if (op != Opcodes.INVOKESPECIAL || !mName.equals("<init>") || pending.isEmpty()) return;
                        Object[] top = pending.get(pending.size() - 1);
                        if (!top[0].equals(owner)) return;
                        pending.remove(pending.size() - 1);
                        if (factory(owner, mDesc)) out.computeIfAbsent(n + " " + d, k -> new HashSet<>()).add((Integer) top[1]);
                    }
                };
            }
        }, 0);
        return out;
    }

    static byte[] rewrite(String name, byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(0);
        Map<String, Set<Integer>> dropped = factoryNews(reader);
        // Members are bound first, on the R8 names; then the types are renamed.
        Set<String> emitted = new HashSet<>();
        reader.accept(new ClassVisitor(Opcodes.ASM9, new ClassRemapper(writer, mapper)) {
            @Override
            public void visitInnerClass(String inner, String outer, String innerName, int acc) {
                // A nested compile-time declaration (imported to stand for a name the package
                // already uses) becomes a top-level library type: its nesting entry goes.
                if (!types.containsKey(inner)) super.visitInnerClass(inner, outer, innerName, acc);
            }

            @Override
            public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                String bound = overridden(name, n, d);
                // Two compile-time overloads of an adapter (one per R8 name of a type) that the
                // renaming makes one signature: the first stands, and a call to either finds it.
                if (!emitted.add(bound + mapper.mapMethodDesc(d))) return null;
                Set<Integer> drops = dropped.getOrDefault(n + " " + d, Set.of());
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(acc, bound, d, s, e)) {
                    // A pushed null argument or companion instance takes one stack slot more.
                    boolean pushed;
                    // A constructor call bound to a static factory: its NEW and DUP go, the pending
                    // NEWs say which INVOKESPECIAL becomes the factory's call, and a frame drops the
                    // two uninitialized entries of a dropped NEW (by the label the NEW stands at).
                    final List<Object[]> pending = new ArrayList<>();  // {type, dropped}
                    final Set<Object> droppedAt = new HashSet<>();
                    Object label;
                    boolean dup;
                    int news;

                    @Override
                    public void visitLabel(Label l) {
                        label = l;
                        super.visitLabel(l);
                    }

                    @Override
                    public void visitTypeInsn(int op, String type) {
                        if (op == Opcodes.NEW) {
                            boolean drop = drops.contains(news++);
                            pending.add(new Object[] {type, drop});
                            if (drop) {
                                if (label != null) droppedAt.add(label);
                                label = null;
                                dup = true;
                                return;
                            }
                        }
                        label = null;
                        super.visitTypeInsn(op, type);
                    }

                    @Override
                    public void visitInsn(int op) {
                        if (dup) {
                            dup = false;
                            if (op == Opcodes.DUP) return;
                            errors.add(name + "." + n + ": a constructor call bound to a factory without NEW, DUP");
                        }
                        label = null;
                        super.visitInsn(op);
                    }

                    @Override
                    public void visitFrame(int type, int numLocal, Object[] local, int numStack, Object[] stack) {
                        if (stack != null && !droppedAt.isEmpty()) {
                            List<Object> kept = new ArrayList<>();
                            for (int i = 0; i < numStack; i++) {
                                if (!droppedAt.contains(stack[i])) kept.add(stack[i]);
                            }
                            if (kept.size() != numStack && type == Opcodes.F_SAME1 && kept.isEmpty()) {
                                super.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
                                return;
                            }
                            stack = kept.toArray();
                            numStack = kept.size();
                        }
                        super.visitFrame(type, numLocal, local, numStack, stack);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(pushed ? maxStack + 1 : maxStack, maxLocals);
                    }

                    @Override
                    public void visitMethodInsn(int op, String owner, String mName, String mDesc, boolean itf) {
                        label = null;
                        boolean made = false;
                        if (op == Opcodes.INVOKESPECIAL && mName.equals("<init>") && !pending.isEmpty()
                                && pending.get(pending.size() - 1)[0].equals(owner)) {
                            // a constructor's own super() or this() call has no pending NEW of its owner
                            made = (Boolean) pending.remove(pending.size() - 1)[1];
                        }
                        Member m = resolve(owner, mName, mDesc, true, op == Opcodes.INVOKESTATIC, name + "." + n);
                        if (made) {
                            // NEW T; DUP; args; INVOKESPECIAL T.<init> is args; INVOKESTATIC factory
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, m.owner(), m.name(), m.desc(), isInterface(m.owner()));
                            return;
                        }
                        if (m == null) {
                            super.visitMethodInsn(op, owner, mName, mDesc, itf);
                            return;
                        }
                        int acc = access(m.owner(), m.name(), m.desc(), true);
                        boolean isStatic = (acc & Opcodes.ACC_STATIC) != 0;
                        boolean ownerItf = isInterface(m.owner());
                        int args = arity(mDesc);
                        if ((m.name().equals("<init>") || m.name().endsWith("$default")) && arity(m.desc()) == args + 1) {
                            // R8's call of a Kotlin defaults constructor or function without its unused last argument.
                            super.visitInsn(Opcodes.ACONST_NULL);
                            pushed = true;
                        } else if (op == Opcodes.INVOKESTATIC && !isStatic) {
                            if (!companion(m.owner(), args, super::visitFieldInsn, super::visitInsn, name + "." + n)) return;
                            pushed = true;
                        }
                        int code = isStatic ? Opcodes.INVOKESTATIC
                            : op == Opcodes.INVOKESPECIAL ? op
                            : ownerItf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                        super.visitMethodInsn(code, m.owner(), m.name(), m.desc(), ownerItf);
                    }

                    @Override
                    public void visitFieldInsn(int op, String owner, String fName, String fDesc) {
                        boolean isStatic = op == Opcodes.GETSTATIC || op == Opcodes.PUTSTATIC;
                        Member m = resolve(owner, fName, fDesc, false, isStatic, name + "." + n);
                        if (m == null) {
                            super.visitFieldInsn(op, owner, fName, fDesc);
                        } else if (!m.method()) {
                            super.visitFieldInsn(op, m.owner(), m.name(), m.desc());
                        } else {
                            // R8 read or wrote a field where the real library has an accessor.
                            boolean realStatic = (access(m.owner(), m.name(), m.desc(), true) & Opcodes.ACC_STATIC) != 0;
                            boolean ownerItf = isInterface(m.owner());
                            if (isStatic && !realStatic && !companion(m.owner(), op == Opcodes.PUTSTATIC ? 1 : 0,
                                    (o, ow, fn, fd) -> super.visitFieldInsn(o, ow, fn, fd), super::visitInsn, name + "." + n)) {
                                return;
                            }
                            pushed |= isStatic && !realStatic;
                            int code = realStatic ? Opcodes.INVOKESTATIC : ownerItf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                            super.visitMethodInsn(code, m.owner(), m.name(), m.desc(), ownerItf);
                        }
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }

    interface FieldEmitter { void emit(int op, String owner, String name, String desc); }

    /**
     * R8 made a Kotlin companion's member static: pushes the companion instance (the outer class's
     * static Companion field) under the call's arguments (none, or one single-slot one).
     */
    static boolean companion(String owner, int args, FieldEmitter field, java.util.function.IntConsumer insn, String where) {
        int cut = owner.lastIndexOf('$');
        if (cut < 0 || args > 1) {
            errors.add(where + ": " + owner + " is not a companion reachable from a static use");
            return false;
        }
        field.emit(Opcodes.GETSTATIC, owner.substring(0, cut), owner.substring(cut + 1), "L" + owner + ";");
        if (args == 1) insn.accept(Opcodes.SWAP);
        return true;
    }

    /** A method overriding a mapped member of a remapped supertype takes the real name. */
    static String overridden(String name, String method, String desc) {
        for (String parent : lineage(name)) {
            if (parent.equals(name) || !types.containsKey(parent)) continue;
            List<Member> ms = members.get(parent + "." + method);
            if (ms == null) continue;
            for (Member m : ms) {
                if (m.method() && m.desc().equals(mapper.mapMethodDesc(desc))) return m.name();
            }
        }
        return method;
    }
}
