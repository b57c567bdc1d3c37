import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import javax.tools.*;

/**
 * The generated code that the first commit lacks, after the main compile (the pom runs this in process-classes):
 * <ol>
 * <li>Epoxy's processor (target/epoxy-processor) runs on the compiled models that tools/PrepareAndroid.java listed in
 * target/epoxy-models.txt and writes their X_ classes, builders and Kotlin DSL to target/generated-sources/epoxy;
 * the sources that use them (target/generated-sources/late-epoxy) then compile with Kotlin and javac;</li>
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
        Path generated = target.resolve("generated-sources/dagger");
        // A second build in one checkout: its main compile may have put the first commit's classes over those that
        // the last runs made. The made classes that no source holds go, so that their modules are made again whole.
        // Their list (target/dagger-made.txt) outlasts a run that stops half-way.
        Path madeList = target.resolve("dagger-made.txt");
        Set<String> madeBefore = new TreeSet<>(Files.exists(madeList) ? Files.readAllLines(madeList) : List.of());
        for (Path made : sources(generated, ".java")) madeBefore.add(generated.relativize(made).toString().replaceAll("\\.java$", ""));
        Files.write(madeList, madeBefore);
        for (String rel : madeBefore) {
            if (Files.exists(target.resolve("generated-sources/app").resolve(rel + ".java"))) continue;
            Path dir = classes.resolve(rel).getParent();
            String name = classes.resolve(rel).getFileName().toString();
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.list(dir)) {
                for (Path c : files.filter(f -> f.getFileName().toString().equals(name + ".class")
                        || f.getFileName().toString().startsWith(name + "$")).collect(Collectors.toList())) Files.delete(c);
            }
        }
        deleteTree(generated);
        Files.createDirectories(generated);
        String classpath = classes + File.pathSeparator + Arrays.stream(Files.readString(target.resolve("compile-classpath.txt"))
                .trim().split(File.pathSeparator)).filter(p -> !p.endsWith(".aar")).collect(Collectors.joining(File.pathSeparator));
        String processorPath;
        try (Stream<Path> jars = Files.list(target.resolve("dagger-compiler"))) {
            processorPath = jars.map(Path::toString).sorted().collect(Collectors.joining(File.pathSeparator));
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        Path epoxy = target.resolve("generated-sources/epoxy");
        List<String> models = Files.exists(target.resolve("epoxy-models.txt"))
                ? Files.readAllLines(target.resolve("epoxy-models.txt")) : List.of();
        runEpoxy(javac, target, classpath, models, epoxy, "");
        int epoxyLate = compileLate(javac, target, classpath, "app-epoxy", target.resolve("generated-sources/late-epoxy"), epoxy);
        // The models that use sources of that stage (tools/PrepareAndroid.java listed them apart): a second round.
        Path epoxy2 = target.resolve("generated-sources/epoxy-2");
        List<String> models2 = Files.exists(target.resolve("epoxy-models-2.txt"))
                ? Files.readAllLines(target.resolve("epoxy-models-2.txt")) : List.of();
        runEpoxy(javac, target, classpath, models2, epoxy2, "2");
        epoxyLate += compileLate(javac, target, classpath, "app-epoxy-2", target.resolve("generated-sources/late-epoxy-2"), epoxy2);
        List<String> components = new ArrayList<>();
        for (String c : (args.length > 1 ? args[1] : "").split(",")) {
            c = c.trim();
            if (c.isEmpty()) continue;
            if (Files.exists(classes.resolve(c.replace('.', '/') + ".class"))) components.add(c);
            else System.out.println("[dagger] " + c + " is not compiled; its Dagger class is not made");
        }
        if (!components.isEmpty()) {
            List<String> options = new ArrayList<>(List.of("-proc:only", "-processorpath", processorPath, "-classpath", classpath,
                    "-s", generated.toString(), "-d", target.resolve("dagger-classes").toString(), "-encoding", "UTF-8",
                    "--release", "17", "-Xmaxerrs", "100000", "-nowarn",
                    // The app's modules provide from ViewModelProvider what an ancestor builds by its @Inject constructor.
                    "-Adagger.explicitBindingConflictsWithInject=WARNING"));
            options.addAll(components);
            Files.createDirectories(target.resolve("dagger-classes"));
            boolean failed = javac.run(null, null, null, options.toArray(new String[0])) != 0;
            // The modules written or restored here have no generated factories: Dagger makes them when it is given them.
            List<String> modules = modulesWithoutFactories(generated, classes);
            if (failed && modules.isEmpty()) fail("Dagger's processor failed");
            if (!modules.isEmpty()) {
                System.out.println("[dagger] modules whose factories are made: " + modules.size());
                deleteTree(generated);
                Files.createDirectories(generated);
                options.addAll(modules);
                if (javac.run(null, null, null, options.toArray(new String[0])) != 0) fail("Dagger's processor failed");
            }
        }
        int late = compileLate(javac, target, classpath, "app-late", target.resolve("generated-sources/late"), generated);
        Files.write(madeList, sources(generated, ".java").stream()
                .map(made -> generated.relativize(made).toString().replaceAll("\\.java$", "")).collect(Collectors.toList()));
        System.out.println("[dagger] Epoxy models: " + models.size() + "; sources after them: " + epoxyLate
                + "; components: " + components.size() + "; sources after them: " + late);
    }

    /**
     * Epoxy's processor on the compiled models (their X_ classes, builders and Kotlin DSL to the folder epoxy); a model
     * that it rejects, or whose made classes don't compile, is left to its callers. suffix names the round's DSL file.
     */
    static void runEpoxy(JavaCompiler javac, Path target, String classpath, List<String> models, Path epoxy, String suffix)
            throws IOException {
        deleteTree(epoxy);
        Files.createDirectories(epoxy);
        if (!models.isEmpty()) {
            String epoxyPath;
            try (Stream<Path> jars = Files.list(target.resolve("epoxy-processor"))) {
                epoxyPath = jars.map(Path::toString).sorted().collect(Collectors.joining(File.pathSeparator));
            }
            List<String> options = new ArrayList<>(List.of("-proc:only", "-processorpath", epoxyPath, "-processor",
                    "com.airbnb.epoxy.processor.EpoxyProcessor", "-classpath", classpath, "-s", epoxy.toString(),
                    "-d", target.resolve("dagger-classes").toString(), "-encoding", "UTF-8", "--release", "17", "-nowarn"));
            Files.createDirectories(target.resolve("dagger-classes"));
            // The @ModelView classes go to Epoxy's other processor, which is given only them.
            List<String> views = new ArrayList<>();
            for (String c : models)
                if (new String(Files.readAllBytes(target.resolve("classes").resolve(c.replace('.', '/') + ".class")), StandardCharsets.ISO_8859_1)
                        .contains("Lcom/airbnb/epoxy/ModelView;")) views.add(c);
            // A model that Epoxy rejects (its message names the class) is left to its callers, and the others made.
            List<String> left = new ArrayList<>(models);
            left.removeAll(views);
            for (int round = 0; !left.isEmpty(); round++) {
                ByteArrayOutputStream err = new ByteArrayOutputStream();
                List<String> run = new ArrayList<>(options);
                run.addAll(left);
                deleteTree(epoxy);
                Files.createDirectories(epoxy);
                Set<String> rejected = new TreeSet<>();
                String messages = "";
                if (javac.run(null, null, err, run.toArray(new String[0])) == 0) {
                    // What the sources hold already (builders of the first commit) stays theirs; those that compile
                    // after the processor are checked with the made classes that they and those use.
                    List<String> theirs = new ArrayList<>();
                    for (Path g : sources(epoxy, ".java")) {
                        String rel = epoxy.relativize(g).toString().replaceAll("\\.java$", "");
                        for (String dir : List.of("app", "late-epoxy", "late-epoxy-2", "late"))
                            for (String ext : List.of(".java", ".kt")) {
                                Path own = target.resolve("generated-sources/" + dir).resolve(rel + ext);
                                if (!Files.exists(own)) continue;
                                if (Files.exists(g)) Files.delete(g);
                                if (!dir.equals("app") && ext.equals(".java")) theirs.add(own.toString());
                            }
                    }
                    // The models whose made classes don't compile against them are left to their callers too.
                    Path check = target.resolve("epoxy-check");
                    deleteTree(check);
                    Files.createDirectories(check);
                    List<String> compile = new ArrayList<>(List.of("-proc:none", "-classpath", classpath, "-d", check.toString(),
                            "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "100000", "-nowarn"));
                    for (Path g : sources(epoxy, ".java")) compile.add(g.toString());
                    compile.addAll(theirs);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    if (javac.run(null, null, out, compile.toArray(new String[0])) == 0) break;
                    messages = out.toString(StandardCharsets.UTF_8);
                    java.util.regex.Matcher f = java.util.regex.Pattern.compile("[/\\\\](\\w+?)(?:Model_|_|Builder)\\.java:\\d+: error").matcher(messages);
                    while (f.find()) rejected.add(f.group(1));
                    Set<String> named = new TreeSet<>(rejected);
                    for (String c : left) {
                        String simple = c.substring(c.lastIndexOf('.') + 1);
                        for (String r : named) if (simple.equals(r) || simple.equals(r + "Model")) rejected.add(simple);
                    }
                } else {
                    messages = err.toString(StandardCharsets.UTF_8);
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(class: (\\w+)").matcher(messages);
                    while (m.find()) rejected.add(m.group(1));
                }
                if (rejected.isEmpty() || round == 10) {
                    System.err.print(messages);
                    fail("Epoxy's processor failed");
                }
                left.removeIf(c -> rejected.contains(c.substring(c.lastIndexOf('.') + 1)));
                if (left.isEmpty()) {
                    deleteTree(epoxy);
                    Files.createDirectories(epoxy);
                }
                System.out.println("[dagger] Epoxy's processor rejects " + rejected + ": their classes are not made");
            }
            if (!views.isEmpty()) {
                Path made = target.resolve("epoxy-views");
                deleteTree(made);
                Files.createDirectories(made);
                List<String> run = new ArrayList<>(options);
                run.set(run.indexOf("com.airbnb.epoxy.processor.EpoxyProcessor"), "com.airbnb.epoxy.processor.ModelViewProcessor");
                run.set(run.indexOf(epoxy.toString()), made.toString());
                run.addAll(views);
                if (javac.run(null, null, null, run.toArray(new String[0])) != 0) fail("Epoxy's view processor failed");
                List<Path> viewSources = new ArrayList<>(sources(made, ".java"));
                viewSources.addAll(sources(made, ".kt"));
                for (Path g : viewSources) {
                    String rel = made.relativize(g).toString().replaceAll("\\.(java|kt)$", "");
                    boolean held = false;
                    for (String dir : List.of("app", "late-epoxy", "late-epoxy-2", "late"))
                        for (String ext : List.of(".java", ".kt"))
                            held |= Files.exists(target.resolve("generated-sources/" + dir).resolve(rel + ext));
                    if (held) continue;
                    Files.createDirectories(epoxy.resolve(made.relativize(g)).getParent());
                    Files.move(g, epoxy.resolve(made.relativize(g)));
                }
            }
            // Its Kotlin DSL files are named as the first commit's own ones in the same packages: JVM names of their own.
            for (Path kt : sources(epoxy, ".kt")) {
                String text = Files.readString(kt);
                String name = kt.getFileName().toString().replaceAll("\\.kt$", "");
                Files.writeString(kt, "@file:JvmName(\"" + name + "Made" + suffix + "\")\n" + text);
            }
        }
    }

    /** Compiles the sources of one late stage (Kotlin, then javac) with what was generated before them; returns their number. */
    static int compileLate(JavaCompiler javac, Path target, String classpath, String module, Path late, Path generated)
            throws IOException, InterruptedException {
        Path classes = target.resolve("classes");
        List<Path> lateKotlin = new ArrayList<>(sources(late, ".kt"));
        lateKotlin.addAll(sources(generated, ".kt"));
        if (!lateKotlin.isEmpty()) {
            List<String> kotlinArgs = new ArrayList<>(List.of("-d", classes.toString(), "-classpath", classpath, "-module-name", module,
                    "-Xfriend-paths=" + classes, "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn", "-Xnullability-annotations=@android.annotation:warn", "-Xskip-metadata-version-check",
                    "-Xplugin=" + target.resolve("compiler-plugins/kotlin-compose-compiler-plugin-embeddable.jar"),
                    "-Xplugin=" + target.resolve("compiler-plugins/kotlin-parcelize-compiler.jar"),
                    generated.toString()));
            if (Files.isDirectory(late)) kotlinArgs.add(late.toString());
            Path argFile = target.resolve("kotlinc-" + module + ".args");
            Files.write(argFile, kotlinArgs.stream().map(a -> '"' + a.replace("\\", "\\\\") + '"').collect(Collectors.toList()));
            String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
            Process kotlinc = new ProcessBuilder(java, "-Xmx" + (Runtime.getRuntime().maxMemory() >> 20) + "m", "-Xss16m",
                    "-cp", target.resolve("kotlinc") + File.separator + "*", "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argFile)
                    .inheritIO().start();
            if (kotlinc.waitFor() != 0) fail("Kotlin failed on " + late.getFileName());
        }
        List<Path> java = new ArrayList<>(sources(generated, ".java"));
        java.addAll(sources(late, ".java"));
        if (!java.isEmpty()) {
            List<String> options = new ArrayList<>(List.of("-proc:none", "-classpath", classpath, "-d", classes.toString(),
                    "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "100000", "-nowarn"));
            for (Path p : java) options.add(p.toString());
            if (javac.run(null, null, null, options.toArray(new String[0])) != 0) fail("javac failed on " + late.getFileName());
        }
        return sources(late, ".kt").size() + sources(late, ".java").size();
    }

    /** The classes whose factories or injectors the components' Dagger classes import and that neither exist nor were made. */
    static List<String> modulesWithoutFactories(Path generated, Path classes) throws IOException {
        java.util.regex.Pattern imported = java.util.regex.Pattern.compile("import ([\\w.]+)\\.([A-Za-z0-9]+)_\\w+(?:Factory|MembersInjector);");
        Set<String> modules = new TreeSet<>();
        for (Path source : sources(generated, ".java")) {
            if (!source.getFileName().toString().startsWith("Dagger")) continue;
            java.util.regex.Matcher m = imported.matcher(Files.readString(source));
            while (m.find()) {
                String type = m.group(0).substring(7, m.group(0).length() - 1).replace('.', '/');
                if (Files.exists(classes.resolve(type + ".class")) || Files.exists(generated.resolve(type + ".java"))) continue;
                if (Files.exists(classes.resolve(m.group(1).replace('.', '/') + "/" + m.group(2) + ".class"))) modules.add(m.group(1) + "." + m.group(2));
            }
        }
        return new ArrayList<>(modules);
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
