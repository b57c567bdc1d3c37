/*
 * Prepares an Android app for plain JVM compilers by linking its sources, merging its AAR
 * libraries, packaging its resources and writing R classes. main runs the steps in a fixed order.
 * syncSources sorts each source into the main folder or a late folder, which compiles after
 * Dagger's or Epoxy's generated code, and writes the Epoxy model lists. unpackAars merges library
 * classes and rewrites library resources for aapt, whose R.txt then gives the ids that
 * writeRClasses copies into each package's R. The static fields base, target, frameworkRes,
 * daggerMade and epoxyLate2 are shared state that main sets, or earlier steps fill, before later
 * steps read them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android steps of the Maven build, which plain Maven has no plugin for (run by the pom with
 * {@code java tools/PrepareAndroid.java}):
 * <ol>
 * <li>sources: the files of src/main/java that out-of-build.txt does not leave out are linked
 * into target/generated-sources/app, which the compilers read;</li>
 * <li>AARs: each AAR that Maven copied to target/aars is unpacked; its classes go to
 * target/classes, where the compilers and the tests see them, and its res/ is copied for aapt,
 * rewritten where Debian's aapt (API 29) can't read the newer syntax;</li>
 * <li>resources: aapt packages src/main/res with the AARs' resources into target/resources.ap_
 * (read by Robolectric) and lists the ids in R.txt; an R class is then written for each
 * library package (the symbols of its R.txt) and each package of the app whose R the code
 * uses (the symbols it uses), all with the same ids. R classes that the sources hold stay.</li>
 * </ol>
 * Usage: java tools/PrepareAndroid.java BASEDIR FRAMEWORK_RES_APK
 */
public class PrepareAndroid {
    /**
     * base is the absolute project folder and target is its target folder; every step resolves its
     * paths against them, so main must set both before it calls any step.
     */
    static Path base, target;
    /**
     * The framework resource APK: aapt packages against it (-I), and frameworkAttributes reads the
     * android: attributes it knows from it.
     */
    static String frameworkRes;
    /** Simple names of the Dagger* classes that Dagger's processor makes after the main compile (tools/CompileDagger.java). */
    static List<String> daggerMade = new ArrayList<>();

    /**
     * Arguments are the base folder, the framework APK and, optionally, a comma-separated list of
     * fully qualified component names. The order of the steps matters: unpackAars must run before
     * libraryPackages and runAapt, which read what it unpacks, and runAapt must run before
     * writeRClasses, which reads aapt's R.txt.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath().normalize();
        frameworkRes = args[1];
        // Only the simple name is kept, with the prefix Dagger, so "com.x.AppComponent" gives
        // "DaggerAppComponent"; blank entries, such as those after a trailing comma, are skipped.
        if (args.length > 2)
            for (String c : args[2].split(","))
                if (!c.isBlank()) daggerMade.add("Dagger" + c.trim().substring(c.trim().lastIndexOf('.') + 1));
        target = base.resolve("target");
        long t0 = System.currentTimeMillis();
        // The returned packages hold their own R.java, so writeRClasses writes no R class for
        // them.
        Set<String> rSources = syncSources();
        List<Path> resDirs = unpackAars();
        Map<String, Set<String>> libraryPackages = libraryPackages();
        runAapt(resDirs);
        writeRClasses(libraryPackages, rSources);
        writeKotlinArguments();
        System.out.println("[android] done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------------------------------------------------------------- sources

    static List<String> outOfBuild() throws IOException {
        // Entries from both lists are gathered in file order; a duplicate does no harm, because
        // isOut only tests whether any entry matches.
        List<String> out = new ArrayList<>();
        // out-of-build.local.txt (not in git) may leave more out while one part is worked on alone.
        for (String name : List.of("out-of-build.txt", "out-of-build.local.txt")) {
            Path list = base.resolve(name);
            if (!Files.exists(list)) continue;
            for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
                // Only the text before the first tab is the path, so a note may follow it after a
                // tab. Paths are relative to base, such as "src/main/java/com/x/Foo.kt", or name a
                // folder when they end in "/".
                String path = line.split("\t", 2)[0].trim();
                if (path.isEmpty() || path.startsWith("#")) continue;
                out.add(path);
            }
        }
        return out;
    }

    /** Links the sources in the build into target/generated-sources/app; returns the packages of source R classes. */
    static Set<String> syncSources() throws IOException {
        List<String> out = outOfBuild();
        Path src = base.resolve("src/main/java");
        Path dest = target.resolve("generated-sources/app");
        Set<Path> wanted = new HashSet<>();
        Set<String> rPackages = new TreeSet<>();
        // Counts the files that are linked or copied anew in this run; files that are already up
        // to date are not counted.
        int linked = 0;
        List<Path> inBuild = new ArrayList<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The path uses forward slashes on every platform, so it compares directly with
                // the entries of the out-of-build lists.
                String rel = base.relativize(f).toString().replace(File.separatorChar, '/');
                if (!(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                if (!isOut(rel, out)) inBuild.add(f);
            }
        }
        // Must run before the loop below: besides returning the sources of the first Epoxy stage,
        // it fills epoxyLate2, which the loop also reads.
        Set<Path> epoxyLate = epoxyLate(inBuild);
        {
            for (Path f : inBuild) {
                Path relToSrc = src.relativize(f);
                // Precedence of destinations: a source that names a Dagger-made class goes to late
                // even if it also uses Epoxy output; then come the first Epoxy stage, the second
                // stage, and otherwise app. Each keeps its path relative to src/main/java.
                Path d = (callsDaggerMade(f) ? target.resolve("generated-sources/late")
                        : epoxyLate.contains(f) ? target.resolve("generated-sources/late-epoxy")
                        : epoxyLate2.contains(f) ? target.resolve("generated-sources/late-epoxy-2") : dest).resolve(relToSrc);
                wanted.add(d);
                // A source R.java records its package, so that no generated R class clashes with
                // it.
                if (relToSrc.getFileName().toString().equals("R.java"))
                    rPackages.add(relToSrc.getParent().toString().replace(File.separatorChar, '.'));
                // The same modification time and size mean the file is up to date. A hard link
                // shares both with its source, and a copy keeps the time through COPY_ATTRIBUTES,
                // so unchanged files are not linked again.
                if (Files.exists(d) && Files.getLastModifiedTime(d).equals(Files.getLastModifiedTime(f))
                        && Files.size(d) == Files.size(f)) continue;
                Files.createDirectories(d.getParent());
                // createLink fails when the link already exists, so a stale file at the
                // destination is deleted first.
                Files.deleteIfExists(d);
                try {
                    // A hard link follows later edits of the source; where the file system can't
                    // link, for example across devices, a copy is made instead.
                    Files.createLink(d, f);
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(f, d, StandardCopyOption.COPY_ATTRIBUTES);
                }
                linked++;
            }
        }
        // Any file in the four output folders that is not wanted this run is deleted. This covers
        // a source that was removed, one that now lies out of the build, and one that moved from
        // one stage folder to another.
        int removed = 0;
        for (Path root : List.of(dest, target.resolve("generated-sources/late"), target.resolve("generated-sources/late-epoxy"),
                target.resolve("generated-sources/late-epoxy-2"))) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(f)) {
                        Files.delete(f);
                        removed++;
                        // A source that left the build leaves no class behind (its class would still be found
                        // by name, as Moshi finds generated adapters): what it compiled to is deleted too.
                        String name = f.getFileName().toString().replaceAll("\\.(kt|java)$", "");
                        // Compiled classes mirror the source's path below its root, so
                        // generated-sources/late/com/x/Foo.kt maps to target/classes/com/x.
                        Path classDir = target.resolve("classes").resolve(root.relativize(f.getParent()).toString());
                        if (Files.isDirectory(classDir)) {
                            try (Stream<Path> classes = Files.list(classDir)) {
                                // Matches Foo.class, FooKt.class (a Kotlin file facade) and nested
                                // or anonymous classes such as Foo$Bar.class; the name is quoted
                                // so that its characters match literally.
                                for (Path c : classes.filter(c -> c.getFileName().toString().matches(
                                        Pattern.quote(name) + "(Kt)?(\\$.*)?\\.class")).collect(Collectors.toList())) Files.delete(c);
                            }
                        }
                    }
                }
            }
        }
        System.out.println("[android] sources: " + wanted.size() + " in the build (" + linked + " linked, "
                + removed + " removed)");
        return rPackages;
    }

    static final Pattern EPOXY_MODEL = Pattern.compile("@(EpoxyModelClass|ModelView)\\b[^\\n]*\\n(?:\\s*@[^\\n]*\\n)*"
            + "\\s*(?:(?:public|internal|open|abstract|final)\\s+)*class\\s+(\\w+)");
    /**
     * Matches a declaration at the very start of a line: a class, interface, object, typealias,
     * annotation type, function or property, with optional modifiers. Group 1 is its name, so "fun
     * Foo.bar" yields bar. Indented declarations don't match.
     */
    static final Pattern DECLARED = Pattern.compile("(?m)^(?:(?:public|internal|private|open|abstract|final|sealed|data|enum|inline|value|annotation)\\s+)*"
            + "(?:(?:class|interface|object|typealias|@interface)\\s+|(?:fun(?:\\s*<[^>]*>)?|val|var)\\s+(?:[\\w.<>?]+\\.)?)(\\w+)");

    /**
     * Epoxy's generated models: the models in the build whose generated class (X_, or XModel_ for a @ModelView)
     * no source in the build holds are listed in target/epoxy-models.txt, for Epoxy's processor to make after the
     * main compile (tools/CompileDagger.java). The sources that use what it makes (the X_ classes, their builders,
     * the Kotlin DSL functions), and the sources that use those, compile after it: they are returned here.
     */
    static final Pattern COMMENT_OR_STRING = Pattern.compile("\"[^\"\\\\\n]*+(?:\\\\.[^\"\\\\\n]*+)*+\"|//[^\n]*+|/\\*(?s:.*?)\\*/");

    /** The source with its comments blanked (a name in a comment is no use of it); string literals stay. */
    static String withoutComments(String text) {
        // String literals come first in the alternation, so a "//" inside a string is not taken
        // for a comment. Literals go back unchanged (quoteReplacement keeps $ and \ literal), and
        // each comment becomes one space.
        return COMMENT_OR_STRING.matcher(text).replaceAll(m -> m.group().startsWith("\"") ? Matcher.quoteReplacement(m.group()) : " ");
    }

    /** The sources that compile after the second round of Epoxy's processor. */
    static final Set<Path> epoxyLate2 = new HashSet<>();

    /**
     * Works in two passes over the sources. The first pass reads each file's comment-free text,
     * its package, its imports and the qualified names it declares. The second pass lists the
     * models whose generated class no source declares, together with the names the processor will
     * make for them. closure then finds the sources that depend on those names, and any model that
     * depends on such a source moves to a second round.
     */
    static Set<Path> epoxyLate(List<Path> inBuild) throws IOException {
        Map<Path, String> texts = new HashMap<>();
        Map<Path, String> packages = new HashMap<>();
        Map<Path, Set<String>> imports = new HashMap<>();
        Set<String> declared = new HashSet<>();
        for (Path f : inBuild) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            texts.put(f, withoutComments(text));
            Matcher pm = PACKAGE.matcher(text);
            String pkg = pm.find() ? pm.group(1) : "";
            packages.put(f, pkg);
            Set<String> imported = new HashSet<>();
            Matcher im = IMPORT.matcher(text);
            while (im.find()) imported.add(im.group(1) + (im.group(2) == null ? "" : ".*"));
            imports.put(f, imported);
            String name = f.getFileName().toString();
            // The file's stem counts as a declaration, so Foo_.java in package p declares p.Foo_.
            declared.add(pkg + "." + name.substring(0, name.lastIndexOf('.')));
            // Also records any class, interface or object whose name ends in "_" that a file
            // declares beside its main type. The raw text is read here, not the comment-free one.
            Matcher m = Pattern.compile("\\b(?:class|interface|object)\\s+(\\w+_)\\b").matcher(text);
            while (m.find()) declared.add(pkg + "." + m.group(1));
        }
        List<String> models = new ArrayList<>();
        // what the processor makes, by simple name -> the packages that it is made in (the DSL functions apart)
        Map<String, Set<String>> made = new HashMap<>();
        Map<String, Set<String>> dslNames = new HashMap<>();
        Set<Path> modelFiles = new HashSet<>();
        Map<Path, List<String[]>> modelsOf = new HashMap<>();
        for (Path f : inBuild) {
            String text = texts.get(f);
            if (!text.contains("@EpoxyModelClass") && !text.contains("@ModelView")) continue;
            String pkg = packages.get(f);
            Matcher m = EPOXY_MODEL.matcher(text);
            while (m.find()) {
                String cls = m.group(2);
                // @ModelView on HeaderView gives HeaderViewModel_; @EpoxyModelClass on HeaderModel
                // gives HeaderModel_.
                String generated = m.group(1).equals("ModelView") ? cls + "Model_" : cls + "_";
                // When a source already holds the generated class, the processor is not asked to
                // make it, and its users stay in the main compile.
                if (declared.contains(pkg + "." + generated)) continue;
                models.add(pkg + "." + cls);
                modelFiles.add(f);
                modelsOf.computeIfAbsent(f, k -> new ArrayList<>()).add(new String[]{pkg, cls, generated, m.group(1)});
                // stem drops the trailing "_", so HeaderModel_ gives HeaderModel and the builder
                // HeaderModelBuilder.
                String stem = generated.substring(0, generated.length() - 1);
                made.computeIfAbsent(generated, k -> new HashSet<>()).add(pkg);
                made.computeIfAbsent(stem + "Builder", k -> new HashSet<>()).add(pkg);
                // The DSL name is the view class for a @ModelView, and otherwise the stem without
                // a trailing "Model". Both forms are lowercased at the start: HeaderModel gives
                // "header" and "headerModel", and HeaderView gives "headerView" and
                // "headerViewModel".
                String dsl = m.group(1).equals("ModelView") ? cls : stem.endsWith("Model") ? stem.substring(0, stem.length() - 5) : stem;
                dslNames.computeIfAbsent(Character.toLowerCase(dsl.charAt(0)) + dsl.substring(1), k -> new HashSet<>()).add(pkg);
                dslNames.computeIfAbsent(Character.toLowerCase(stem.charAt(0)) + stem.substring(1), k -> new HashSet<>()).add(pkg);
            }
        }
        Files.createDirectories(target);
        Set<Path> late = new HashSet<>();
        Map<String, Set<String>> all = new HashMap<>();
        // all receives every name that closure makes late, with its packages. With no models, both
        // late and all stay empty, so the second-round check below finds nothing.
        if (!models.isEmpty()) late = closure(inBuild, texts, packages, imports, modelFiles, made, dslNames, all);
        // A model that uses a source of that stage compiles in it, and Epoxy's processor makes its classes in a second
        // round (target/epoxy-models-2.txt); the sources that use those compile after that round.
        List<String> models2 = new ArrayList<>();
        Map<String, Set<String>> made2 = new HashMap<>();
        Map<String, Set<String>> dsl2 = new HashMap<>();
        // A model file that names a late declaration, where the name resolves, can't compile
        // before the first round's output exists. All of its models therefore move from the first
        // list to the second, along with their made names and DSL names.
        for (Path f : modelFiles) {
            Matcher w = Pattern.compile("\\b\\w+\\b").matcher(texts.get(f));
            Set<String> seen = new HashSet<>();
            while (w.find()) {
                String n = w.group();
                if (seen.add(n) && all.containsKey(n) && resolves(n, all.get(n), packages.get(f), imports.get(f), texts.get(f))) {
                    System.out.println("[android] Epoxy: the model " + base.relativize(f) + " uses sources that compile after the processor (" + n + "): a second round");
                    late.add(f);
                    for (String[] model : modelsOf.get(f)) {
                        models.remove(model[0] + "." + model[1]);
                        models2.add(model[0] + "." + model[1]);
                        String stem = model[2].substring(0, model[2].length() - 1);
                        made2.computeIfAbsent(model[2], k -> new HashSet<>()).add(model[0]);
                        made2.computeIfAbsent(stem + "Builder", k -> new HashSet<>()).add(model[0]);
                        String d = model[3].equals("ModelView") ? model[1] : stem.endsWith("Model") ? stem.substring(0, stem.length() - 5) : stem;
                        dsl2.computeIfAbsent(Character.toLowerCase(d.charAt(0)) + d.substring(1), k -> new HashSet<>()).add(model[0]);
                        dsl2.computeIfAbsent(Character.toLowerCase(stem.charAt(0)) + stem.substring(1), k -> new HashSet<>()).add(model[0]);
                    }
                    // One resolving name is enough; the file's models have all been moved, so the
                    // rest of its words are not checked.
                    break;
                }
            }
        }
        // Both lists are written on every run, empty or not, so that the later processor step
        // never reads a list from an earlier build.
        Files.write(target.resolve("epoxy-models.txt"), models);
        Files.write(target.resolve("epoxy-models-2.txt"), models2);
        // Cleared before it is refilled, so that it holds only this computation's second-round
        // sources.
        epoxyLate2.clear();
        // A fresh map is passed for all, because only the second round's names matter here.
        if (!models2.isEmpty()) epoxyLate2.addAll(closure(inBuild, texts, packages, imports, modelFiles, made2, dsl2, new HashMap<>()));
        // A source that needs second-round output waits for that round, even if it also uses
        // first-round output. Moved model files stay in the first set, because closure never adds
        // model files.
        late.removeAll(epoxyLate2);
        System.out.println("[android] Epoxy: " + models.size() + " models for its processor; " + late.size()
                + " sources compile after it; " + models2.size() + " models and " + epoxyLate2.size() + " sources after its second round");
        return late;
    }

    /** The sources that use what is made (or the DSL functions) and, in turn, the sources that use theirs; all gets their names. */
    static Set<Path> closure(List<Path> inBuild, Map<Path, String> texts, Map<Path, String> packages, Map<Path, Set<String>> imports,
            Set<Path> modelFiles, Map<String, Set<String>> made, Map<String, Set<String>> dsl, Map<String, Set<String>> all) {
        // A source compiles late when it names what is made, or a top-level declaration of a late source, where that
        // name resolves to it: the same package, an import of it or of its package, or its full name. The DSL
        // functions count where they are called with a block: name { ... }
        Set<Path> late = new HashSet<>();
        // names is the frontier: at first everything the processor makes, and then only the
        // top-level names newly declared by sources found late.
        Map<String, Set<String>> names = new HashMap<>(made);
        made.forEach((k, v) -> all.computeIfAbsent(k, x -> new HashSet<>()).addAll(v));
        while (!names.isEmpty()) {
            Pattern uses = Pattern.compile("\\b(?:" + String.join("|", names.keySet()) + ")\\b");
            // DSL calls count only in the first iteration, since dsl is emptied below: later
            // frontiers hold declarations, not DSL functions.
            Pattern calls = dsl.isEmpty() ? null : Pattern.compile("\\b(" + String.join("|", dsl.keySet()) + ")\\s*\\{");
            Map<String, Set<String>> more = new HashMap<>();
            for (Path f : inBuild) {
                // Model files are skipped here; epoxyLate decides their stage separately.
                if (late.contains(f) || modelFiles.contains(f)) continue;
                String text = texts.get(f);
                boolean hit = false;
                Matcher u = uses.matcher(text);
                while (!hit && u.find()) hit = resolves(u.group(), names.get(u.group()), packages.get(f), imports.get(f), text);
                if (!hit && calls != null) {
                    Matcher c = calls.matcher(text);
                    while (!hit && c.find()) hit = resolves(c.group(1), dsl.get(c.group(1)), packages.get(f), imports.get(f), text);
                }
                if (!hit) continue;
                late.add(f);
                Matcher d = DECLARED.matcher(text);
                while (d.find()) {
                    String n = d.group(1);
                    // Names of three characters or fewer are not followed. A pair of name and
                    // package that all already holds is not added again, so each iteration adds
                    // only new pairs, and the loop ends once no further file becomes late.
                    if (n.length() > 3 && !all.getOrDefault(n, Set.of()).contains(packages.get(f)))
                        more.computeIfAbsent(n, k -> new HashSet<>()).add(packages.get(f));
                }
            }
            more.forEach((k, v) -> all.computeIfAbsent(k, x -> new HashSet<>()).addAll(v));
            // The next iteration searches only for the declarations just found.
            names = more;
            dsl = Map.of();
        }
        return late;
    }

    /**
     * Handles Java and Kotlin imports: the semicolon is optional, static imports are accepted, and
     * group 2 marks a wildcard. A Kotlin alias ("import a.B as C") does not match, because the
     * pattern must end after the name.
     */
    static final Pattern IMPORT = Pattern.compile("^\\s*import\\s+(?:static\\s+)?([\\w.]+?)(\\.\\*)?\\s*;?\\s*$", Pattern.MULTILINE);

    /** Whether the name in a source of the package pkg resolves to a declaration of one of the packages. */
    static boolean resolves(String name, Set<String> in, String pkg, Set<String> imported, String text) {
        // in is null when no package makes that name.
        if (in == null) return false;
        for (String p : in)
            if (p.equals(pkg) || imported.contains(p + "." + name) || imported.contains(p + ".*") || text.contains(p + "." + name)) return true;
        return false;
    }

    /** Whether a source calls a component class that Dagger's processor makes only after the main compile. */
    static boolean callsDaggerMade(Path f) throws IOException {
        // With no components, no source waits for Dagger.
        if (daggerMade.isEmpty()) return false;
        String text = Files.readString(f, StandardCharsets.UTF_8);
        for (String name : daggerMade)
            if (Pattern.compile("\\b" + name + "\\b").matcher(text).find()
                    && !f.getFileName().toString().startsWith(name + ".")) return true;
        return false;
    }

    static boolean isOut(String rel, List<String> out) {
        for (String o : out) {
            // An entry that ends in "/" leaves out everything below that folder; any other entry
            // must match the path exactly.
            if (o.endsWith("/") ? rel.startsWith(o) : rel.equals(o)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- AARs

    static List<Path> unpackAars() throws Exception {
        Path aars = target.resolve("aars");
        Path unpacked = target.resolve("aar");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The key is the sorted AAR file names joined by newlines. Unpacking, merging and
        // rewriting run again only when that list differs from the stamp, or when there is no
        // stamp.
        Path stamp = target.resolve("aar/.stamp");
        String key = files.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(key);
        List<Path> resDirs = new ArrayList<>();
        if (fresh) {
            // Each AAR unpacks into its own folder, so the jobs share no files; the pool always
            // has at least two threads.
            ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
            List<Future<?>> jobs = new ArrayList<>();
            for (Path aar : files) {
                jobs.add(pool.submit(() -> {
                    unzip(aar, unpacked.resolve(stem(aar)));
                    return null;
                }));
            }
            // get waits for every job and rethrows any unzip failure, wrapped in an
            // ExecutionException, which stops main.
            for (Future<?> j : jobs) j.get();
            pool.shutdown();
            // Classes: every AAR's classes.jar and libs/*.jar into target/classes.
            Set<String> kotlinModules = new HashSet<>();
            // Jars are merged one at a time in sorted order. mergeJar keeps the first copy of any
            // file, so this order decides which library's class wins a clash.
            for (Path aar : files) {
                Path dir = unpacked.resolve(stem(aar));
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                for (Path jar : jars) mergeJar(jar, classes, stem(aar), kotlinModules);
            }
            // Resources, rewritten for aapt.
            Set<String> frameworkAttrs = frameworkAttributes();
            Path resOut = target.resolve("aar-res");
            deleteTree(resOut);
            Map<String, String> macros = new HashMap<>();
            // Macros from all AARs are gathered before any file is rewritten, so a reference
            // resolves whichever library defines the macro; a later definition of the same name
            // replaces an earlier one.
            for (Path aar : files) collectMacros(unpacked.resolve(stem(aar)).resolve("res"), macros);
            for (Path aar : files) {
                Path res = unpacked.resolve(stem(aar)).resolve("res");
                if (!Files.isDirectory(res)) continue;
                copyResources(res, resOut.resolve(stem(aar)), frameworkAttrs, macros);
            }
            // The stamp is written last, so a run that stops part-way unpacks everything again
            // next time.
            Files.writeString(stamp, key);
        }
        // Runs even when up to date: the rewritten resources from an earlier run are reused.
        for (Path aar : files) {
            Path r = target.resolve("aar-res").resolve(stem(aar));
            if (Files.isDirectory(r)) resDirs.add(r);
        }
        System.out.println("[android] AARs: " + files.size() + (fresh ? " unpacked" : " up to date"));
        return resDirs;
    }

    static String stem(Path aar) {
        String n = aar.getFileName().toString();
        // Drops ".aar", so "core-1.aar" gives "core-1".
        return n.substring(0, n.length() - 4);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // An entry whose normalized path leaves dir, through "..", is skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry's bytes, because ZipInputStream ends each
                    // entry at its boundary.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void mergeJar(Path jar, Path classes, String owner, Set<String> kotlinModules) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // Directories, manifests, signature files, multi-release versions and
                // annotation-processor registrations are not copied into target/classes.
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith(".SF")
                        || name.endsWith(".RSA") || name.endsWith(".DSA") || name.startsWith("META-INF/versions/")
                        || name.equals("META-INF/services/javax.annotation.processing.Processor")) continue;
                if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module")) {
                    // The file's name does not matter to the compiler; keep each library's own.
                    if (!kotlinModules.add(name)) name = "META-INF/" + owner + "-" + kotlinModules.size() + ".kotlin_module";
                    kotlinModules.add(name);
                }
                Path out = classes.resolve(name).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                // Service files from several jars are appended to one another, so that every jar's
                // providers stay listed.
                if (name.startsWith("META-INF/services/") && Files.exists(out)) {
                    Files.write(out, in.readAllBytes(), StandardOpenOption.APPEND);
                    continue;
                }
                // Any other file keeps the first copy written.
                if (Files.exists(out)) continue;
                Files.copy(in, out);
            }
        }
    }

    /** The android: attributes that Debian's framework-res (API 29) knows. */
    static Set<String> frameworkAttributes() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Only spec lines of type android:attr whose id starts with 0x0101 are taken; group 1 is
        // the attribute's name.
        Pattern spec = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        p.waitFor();
        // Fewer than 1000 names means the dump went wrong. Continuing would strip nearly every
        // android: attribute from the resources, so the build stops here.
        if (attrs.size() < 1000) throw new IllegalStateException("could not read the attributes of " + frameworkRes);
        return attrs;
    }

    /**
     * Group 1 is the macro's name and group 2 its body; DOTALL lets a body span several lines.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                // Only values folders, such as values or values-v21, hold macro definitions.
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                String text = Files.readString(f);
                Matcher m = MACRO.matcher(text);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * The match includes the leading whitespace, so removing an attribute leaves no gap behind it.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    /**
     * Matches a style item for an android: attribute, whether self-closed or with a body; group 1
     * is the attribute's name.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ANDROID_STYLEABLE_ATTR = Pattern.compile("<attr\\s+[^>]*?name=\"android:(\\w+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * Rewritten below as <item type="id" name="..."/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * A dimen whose value ends in "%" becomes a fraction item.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)");

    /** Copies one AAR's res/, rewriting what aapt 1 and framework-res 29 can't read. */
    static void copyResources(Path res, Path out, Set<String> frameworkAttrs, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = res.relativize(f);
                // Only files directly in a resource folder, such as res/layout/x.xml, are copied;
                // anything deeper or at the top level is skipped.
                if (rel.getNameCount() != 2) continue;
                String folder = rel.getName(0).toString();
                Matcher v = VERSION_QUALIFIER.matcher(folder);
                // A folder qualified for an API level above 29, such as values-v31, is left out
                // entirely.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                Path d = out.resolve(rel);
                Files.createDirectories(d.getParent());
                // Non-XML files, such as images, are copied as they are.
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String text = Files.readString(f, StandardCharsets.UTF_8);
                text = rewrite(text, folder.startsWith("values"), frameworkAttrs, macros);
                Files.writeString(d, text, StandardCharsets.UTF_8);
            }
        }
    }

    static String rewrite(String text, boolean values, Set<String> frameworkAttrs, Map<String, String> macros) {
        if (values) {
            // Macro definitions are removed here; their uses are replaced below.
            text = MACRO.matcher(text).replaceAll("");
            // Style items for android: attributes that the framework APK does not define are
            // dropped.
            text = replaceAll(ANDROID_ITEM, text, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            text = replaceAll(ID_TAG, text, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>");
            text = replaceAll(FRACTION_DIMEN, text,
                    m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\" format=\"fraction\">" + m.group(2) + "</item>");
            // In each styleable, android: attributes that are unknown, or already seen, are
            // dropped. Those that are kept become a bare reference, <attr name="android:x"/>, with
            // any format or body removed.
            text = replaceAll(STYLEABLE, text, m -> {
                Set<String> seen = new HashSet<>();
                String body = replaceAll(ANDROID_STYLEABLE_ATTR, m.group(1), a -> {
                    if (!frameworkAttrs.contains(a.group(1)) || !seen.add(a.group(1))) return "";
                    return "<attr name=\"android:" + a.group(1) + "\"/>";
                });
                return m.group().replace(m.group(1), body);
            });
        } else {
            // In layouts and other XML, attributes of unknown android: names are removed.
            text = replaceAll(ANDROID_ATTR, text, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            // Every reference @id/x becomes the declaration @+id/x, so the id exists wherever it
            // is first named.
            text = text.replace("\"@id/", "\"@+id/");
        }
        if (text.contains("@macro/")) {
            // A macro with no known definition is left as written.
            text = replaceAll(Pattern.compile("@macro/([\\w.]+)"), text, m -> macros.getOrDefault(m.group(1), m.group()));
        }
        return text;
    }

    static String replaceAll(Pattern p, String text, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /** Library package → the symbols of its R.txt ("type name"). */
    static Map<String, Set<String>> libraryPackages() throws IOException {
        Map<String, Set<String>> packages = new TreeMap<>();
        Path unpacked = target.resolve("aar");
        try (Stream<Path> s = Files.list(unpacked)) {
            for (Path dir : (Iterable<Path>) s.filter(Files::isDirectory)::iterator) {
                Path rtxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
                // A library counts only with a non-empty R.txt and a manifest that names its
                // package.
                if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(manifest)) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (!m.find()) continue;
                Set<String> symbols = packages.computeIfAbsent(m.group(1), k -> new TreeSet<>());
                for (String line : Files.readAllLines(rtxt)) {
                    // An R.txt line such as "int id foo 0x7f0a0001" gives the symbol "id foo".
                    // AARs that share a package merge into one set.
                    String[] p = line.split(" ");
                    if (p.length >= 3) symbols.add(p[1] + " " + p[2]);
                }
            }
        }
        return packages;
    }

    // ---------------------------------------------------------------- aapt and R

    static void runAapt(List<Path> resDirs) throws Exception {
        Path out = target.resolve("aapt");
        Files.createDirectories(out);
        // -J with -m writes R.java, and --output-text-symbols writes R.txt (read by
        // writeRClasses), into target/aapt. --auto-add-overlay lets resource folders add resources
        // that are new, and -F writes the package.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "24", "--target-sdk-version", "34",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-J", out.toString(), "--output-text-symbols", out.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // The app's resources are passed before the AARs'; on a clash of names aapt takes the
        // first folder given.
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.add("-S");
            cmd.add(appResources().toString());
        }
        for (Path d : resDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Warnings and blank lines are filtered out, and the rest is printed only when aapt fails.
        String errors = log.lines().filter(l -> !l.contains("warning") && !l.isBlank()).collect(Collectors.joining("\n"));
        if (rc != 0) {
            System.err.println(errors);
            throw new IllegalStateException("aapt failed (" + rc + ")");
        }
        // The AARs' native libraries go under lib/ in the package, as the APK builder puts them; the app's code loads
        // them from there (ReLinker).
        int libs = 0;
        // The .ap_ file is a zip, opened as a file system so that entries can be added in place;
        // closing it writes the changes.
        try (FileSystem ap = FileSystems.newFileSystem(target.resolve("resources.ap_"));
             Stream<Path> so = Files.walk(target.resolve("aar"))) {
            // Only .so files two levels below a jni folder count, so aar/x/jni/arm64-v8a/liby.so
            // goes into the package as lib/arm64-v8a/liby.so.
            for (Path lib : so.filter(f -> f.toString().endsWith(".so") && f.getParent().getParent().getFileName().toString().equals("jni"))
                    .collect(Collectors.toList())) {
                Path to = ap.getPath("lib", lib.getParent().getFileName().toString(), lib.getFileName().toString());
                Files.createDirectories(to.getParent());
                Files.copy(lib, to, StandardCopyOption.REPLACE_EXISTING);
                libs++;
            }
            // The AARs' assets join the app's own under assets/, as the APK builder merges them (the app's win).
            try (Stream<Path> assets = Files.walk(target.resolve("aar"))) {
                for (Path asset : assets.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path relative = target.resolve("aar").relativize(asset);
                    // An asset's path is "<aar>/assets/<rest>", so paths with fewer than three
                    // parts are not asset files.
                    if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("assets")) continue;
                    Path to = ap.getPath("assets", relative.subpath(2, relative.getNameCount()).toString());
                    // An entry already present, from the app's -A folder or an earlier AAR, is
                    // kept.
                    if (Files.exists(to)) continue;
                    Files.createDirectories(to.getParent());
                    Files.copy(asset, to);
                }
            }
        }
        System.out.println("[android] aapt: resources packaged; native libraries: " + libs);
    }

    /**
     * src/main/res as aapt 1 reads it: aapt 1 knows no navigation resources, so the graphs of
     * res/navigation go to xml/ (R.navigation then names the same ids as R.xml), and so do the
     * references to them.
     */
    static Path appResources() throws IOException {
        Path res = base.resolve("src/main/res");
        Path out = target.resolve("app-res");
        deleteTree(out);
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = res.relativize(f);
                String folder = rel.getName(0).toString();
                // Covers navigation and qualified folders such as navigation-land, which becomes
                // xml-land.
                boolean navigation = folder.equals("navigation") || folder.startsWith("navigation-");
                Path d = out.resolve(navigation ? folder.replaceFirst("^navigation", "xml") : folder)
                        .resolve(rel.subpath(1, rel.getNameCount()).toString());
                Files.createDirectories(d.getParent());
                // Values XML and non-XML files are always linked as they are; other XML files are
                // rewritten only when they hold a reference that needs it.
                if (f.toString().endsWith(".xml") && !folder.startsWith("values")) {
                    // aapt 1 also wants an id declared (@+id/) where it is first named, as in a
                    // graph's startDestination.
                    String text = Files.readString(f, StandardCharsets.UTF_8);
                    if (text.contains("@navigation/") || text.contains("\"@id/")) {
                        Files.writeString(d, text.replace("@navigation/", "@xml/").replace("\"@id/", "\"@+id/"),
                                StandardCharsets.UTF_8);
                        continue;
                    }
                }
                // out was deleted above, so no link already exists at d.
                try {
                    Files.createLink(d, f);
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(f, d);
                }
            }
        }
        return out;
    }

    /**
     * Group 1 is the package of an imported R, and group 2 the alias of an "as" import, if there
     * is one.
     */
    static final Pattern R_IMPORT = Pattern.compile("^import\\s+([\\w.]+)\\.R(?:\\s+as\\s+(\\w+))?\\s*;?\\s*$", Pattern.MULTILINE);
    static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);

    static void writeRClasses(Map<String, Set<String>> libraries, Set<String> sourceR) throws IOException {
        // All ids, from aapt's R.txt: "type name" → the line's value.
        Map<String, String> ids = new HashMap<>();
        Map<String, String> kinds = new HashMap<>();
        // Lines read like "int id foo 0x7f0a0001" or "int[] styleable X { ... }". A split into at
        // most four parts keeps a value that holds spaces whole, and kinds records int or int[].
        for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            ids.put(p[1] + " " + p[2], p[3]);
            kinds.put(p[1] + " " + p[2], p[0]);
        }
        // The navigation graphs, packaged as xml (see appResources).
        Path navigation = base.resolve("src/main/res/navigation");
        if (Files.isDirectory(navigation)) {
            try (Stream<Path> s = Files.list(navigation)) {
                for (Path f : (Iterable<Path>) s::iterator) {
                    String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
                    // A navigation graph's R entry gets the same id that aapt gave its xml
                    // resource.
                    if (ids.containsKey("xml " + name)) {
                        ids.put("navigation " + name, ids.get("xml " + name));
                        kinds.put("navigation " + name, "int");
                    }
                }
            }
        }
        Map<String, Set<String>> packages = new TreeMap<>();
        libraries.forEach((k, v) -> packages.computeIfAbsent(k, x -> new TreeSet<>()).addAll(v));
        // The app's packages: the symbols that the sources in the build use, by the R each one means.
        Path src = target.resolve("generated-sources/app");
        Files.createDirectories(src);
        List<Path> sources = new ArrayList<>();
        // Scans the app folder, the three late folders, the stubs and the tests, so that a symbol
        // used in any of them gets a field.
        for (Path root : List.of(src, target.resolve("generated-sources/late"), target.resolve("generated-sources/late-epoxy"),
                target.resolve("generated-sources/late-epoxy-2"), base.resolve("stubs/java"), base.resolve("src/test/java"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                s.filter(Files::isRegularFile).forEach(sources::add);
            }
        }
        {
            for (Path f : sources) {
                String text = Files.readString(f, StandardCharsets.UTF_8);
                // Files without "R." are skipped before any regex runs on them.
                if (!text.contains("R.")) continue;
                Matcher pm = PACKAGE.matcher(text);
                String own = pm.find() ? pm.group(1) : "";
                Map<String, String> names = new HashMap<>();
                // A plain R means the file's own package, unless an import below replaces it.
                names.put("R", own);
                Matcher im = R_IMPORT.matcher(text);
                while (im.find()) names.put(im.group(2) != null ? im.group(2) : "R", im.group(1));
                for (Map.Entry<String, String> n : names.entrySet()) {
                    // The lookbehind rejects qualified forms such as x.R and longer identifiers;
                    // "R.id.foo" records "id foo".
                    Matcher m = Pattern.compile("(?<![\\w.])" + n.getKey() + "\\s*\\.\\s*(\\w+)\\s*\\.\\s*(\\w+)").matcher(text);
                    while (m.find()) packages.computeIfAbsent(n.getValue(), x -> new TreeSet<>()).add(m.group(1) + " " + m.group(2));
                }
                // Fully qualified uses such as com.x.R.string.title add "string title" to com.x;
                // android.R is skipped, since the framework already provides it.
                Matcher q = Pattern.compile("(?<![\\w.])((?:[a-z]\\w*\\.)+)R\\.(\\w+)\\.(\\w+)").matcher(text);
                while (q.find()) {
                    String pkg = q.group(1).substring(0, q.group(1).length() - 1);
                    if (pkg.equals("android")) continue;
                    packages.computeIfAbsent(pkg, x -> new TreeSet<>()).add(q.group(2) + " " + q.group(3));
                }
            }
        }
        Path out = target.resolve("generated-sources/r");
        deleteTree(out);
        int written = 0;
        for (Map.Entry<String, Set<String>> e : packages.entrySet()) {
            String pkg = e.getKey();
            // No R is written for the default package, for android, or for a package whose sources
            // hold their own R.java.
            if (pkg.isEmpty() || pkg.equals("android") || sourceR.contains(pkg)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String sym : e.getValue()) {
                String value = ids.get(sym);
                // For example, "styleable Foo_android_lStar" is missing from the ids, so the value
                // of "styleable Foo_lStar" is used instead.
                if (value == null && sym.startsWith("styleable ") && sym.contains("_android_")) {
                    // An android: attribute newer than framework-res 29 (such as lStar) was dropped
                    // from the styleable: its index points at the library's own attribute of that name.
                    String own = sym.replace("_android_", "_");
                    value = ids.get(own);
                    if (value != null) kinds.put(sym, kinds.get(own));
                }
                // Symbols that aapt gave no id are left out, so every field holds an id from
                // aapt's R.txt.
                if (value == null) continue;
                String[] tn = sym.split(" ");
                String kind = kinds.get(sym);
                StringBuilder b = types.computeIfAbsent(tn[0], k -> new StringBuilder());
                // An int[] value is R.txt's brace list, such as "{ 0x7f010001, 0x7f010002 }",
                // which is already a valid Java array initializer.
                if (kind.equals("int[]")) {
                    b.append("    public static final int[] ").append(tn[1]).append(" = ").append(value).append(";\n");
                } else {
                    b.append("    public static final int ").append(tn[1]).append(" = ").append(value).append(";\n");
                }
            }
            // One R per package, with a nested class for each resource type, in sorted order.
            StringBuilder java = new StringBuilder("/* Written by tools/PrepareAndroid.java from aapt's R.txt. */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
                        .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
            }
            java.append("}\n");
            Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.toString());
            written++;
        }
        System.out.println("[android] R classes: " + written);
    }

    /** The Kotlin compiler's arguments: the sources in the build and the R classes, against the AARs' classes and the jars. */
    static void writeKotlinArguments() throws IOException {
        Path classes = target.resolve("classes");
        // target/classes comes first, and .aar entries are dropped, because their classes were
        // merged into target/classes.
        String classpath = classes + File.pathSeparator + Arrays.stream(Files.readString(target.resolve("compile-classpath.txt")).trim()
                .split(File.pathSeparator)).filter(p -> !p.endsWith(".aar")).collect(Collectors.joining(File.pathSeparator));
        Path plugins = target.resolve("compiler-plugins");
        List<String> args = new ArrayList<>(List.of("-d", classes.toString(), "-classpath", classpath, "-module-name", "app",
                "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
                "-Xplugin=" + plugins.resolve("kotlin-compose-compiler-plugin-embeddable.jar"),
                "-Xplugin=" + plugins.resolve("kotlin-parcelize-compiler.jar"),
                "-Xnullability-annotations=@android.annotation:warn", "-Xskip-metadata-version-check",
                target.resolve("generated-sources/app").toString(), target.resolve("generated-sources/r").toString()));
        if (Files.isDirectory(base.resolve("stubs/java"))) args.add(base.resolve("stubs/java").toString());
        // Each argument is quoted, with its backslashes doubled, for the compiler's @file argument
        // parser.
        Files.write(target.resolve("kotlinc.args"), args.stream().map(a -> '"' + a.replace("\\", "\\\\") + '"')
                .collect(Collectors.toList()));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        // Files are deleted as they are visited, and each folder after its contents, so no folder
        // is still full when it is deleted.
        Files.walkFileTree(dir, new SimpleFileVisitor<>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                Files.delete(file);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
                Files.delete(d);
                return FileVisitResult.CONTINUE;
            }
        });
    }
}
