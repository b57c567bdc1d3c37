import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import javax.tools.*;

/**
 * The app's Dagger components, after the main compile (the pom runs this in process-classes):
 * <ol>
 * <li>Dagger's processor (target/dagger-compiler) runs on each compiled component interface and writes its
 * Dagger* class, and any factory or injector that the first commit lacks, to target/generated-sources/dagger;</li>
 * <li>the sources that call those Dagger* classes (tools/PrepareAndroid.java put them in
 * target/generated-sources/late) compile with Kotlin, seeing the generated Java;</li>
 * <li>javac compiles the generated Java and the late Java sources into target/classes.</li>
 * </ol>
 * Usage: java tools/CompileDagger.java BASEDIR COMPONENT[,COMPONENT...]
 */
public class CompileDagger {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath().normalize();
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        List<String> components = new ArrayList<>();
        for (String c : (args.length > 1 ? args[1] : "").split(",")) {
            c = c.trim();
            if (c.isEmpty()) continue;
            if (Files.exists(classes.resolve(c.replace('.', '/') + ".class"))) components.add(c);
            else System.out.println("[dagger] " + c + " is not compiled; its Dagger class is not made");
        }
        Path generated = target.resolve("generated-sources/dagger");
        deleteTree(generated);
        Files.createDirectories(generated);
        String classpath = classes + File.pathSeparator + Arrays.stream(Files.readString(target.resolve("compile-classpath.txt"))
                .trim().split(File.pathSeparator)).filter(p -> !p.endsWith(".aar")).collect(Collectors.joining(File.pathSeparator));
        String processorPath;
        try (Stream<Path> jars = Files.list(target.resolve("dagger-compiler"))) {
            processorPath = jars.map(Path::toString).sorted().collect(Collectors.joining(File.pathSeparator));
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (!components.isEmpty()) {
            List<String> options = new ArrayList<>(List.of("-proc:only", "-processorpath", processorPath, "-classpath", classpath,
                    "-s", generated.toString(), "-d", target.resolve("dagger-classes").toString(), "-encoding", "UTF-8",
                    "--release", "17", "-Xmaxerrs", "100000", "-nowarn"));
            options.addAll(components);
            Files.createDirectories(target.resolve("dagger-classes"));
            if (javac.run(null, null, null, options.toArray(new String[0])) != 0) fail("Dagger's processor failed");
        }
        Path late = target.resolve("generated-sources/late");
        List<Path> lateKotlin = sources(late, ".kt");
        if (!lateKotlin.isEmpty()) {
            List<String> kotlinArgs = new ArrayList<>(List.of("-d", classes.toString(), "-classpath", classpath, "-module-name", "app-late",
                    "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn", "-Xskip-metadata-version-check",
                    "-Xplugin=" + target.resolve("compiler-plugins/kotlin-compose-compiler-plugin-embeddable.jar"),
                    "-Xplugin=" + target.resolve("compiler-plugins/kotlin-parcelize-compiler.jar"),
                    late.toString(), generated.toString()));
            Path argFile = target.resolve("kotlinc-late.args");
            Files.write(argFile, kotlinArgs.stream().map(a -> '"' + a.replace("\\", "\\\\") + '"').collect(Collectors.toList()));
            String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
            Process kotlinc = new ProcessBuilder(java, "-Xmx" + (Runtime.getRuntime().maxMemory() >> 20) + "m", "-Xss16m",
                    "-cp", target.resolve("kotlinc") + File.separator + "*", "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argFile)
                    .inheritIO().start();
            if (kotlinc.waitFor() != 0) fail("Kotlin failed on the sources that call the Dagger classes");
        }
        List<Path> java = new ArrayList<>(sources(generated, ".java"));
        java.addAll(sources(late, ".java"));
        if (!java.isEmpty()) {
            List<String> options = new ArrayList<>(List.of("-proc:none", "-classpath", classpath, "-d", classes.toString(),
                    "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "100000", "-nowarn"));
            for (Path p : java) options.add(p.toString());
            if (javac.run(null, null, null, options.toArray(new String[0])) != 0) fail("javac failed on the Dagger classes");
        }
        System.out.println("[dagger] components: " + components.size() + "; late sources: " + lateKotlin.size()
                + " Kotlin, " + java.size() + " Java");
    }

    static List<Path> sources(Path root, String suffix) throws IOException {
        if (!Files.isDirectory(root)) return List.of();
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void fail(String message) {
        System.err.println("[dagger] " + message);
        System.exit(1);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
