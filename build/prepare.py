#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Links the sources of src/main/java and stubs/android/java that build/skipped-sources.txt does
   not list into target/src, the source root of both compilers.
2. Unpacks the AARs that Maven copied to target/aars/{main,test}: their classes.jar and libs/*.jar
   go to target/classes (test-only ones to target/test-classes), their res/ is rewritten for
   Debian's aapt 1 into target/aar-res.
3. Builds the native library stand-ins of stubs/native with gcc into target/native.
4. Builds target/supplement.apk (framework resources newer than framework-res.apk's API 29) and
   runs aapt over src/main/res and the libraries' res: R classes into
   target/generated-sources/r, the resource package into target/resources.ap_, and the
   test_config.properties that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "edu.au.auspark"
# R classes that the code imports besides the application's own
EXTRA_PACKAGES = ["whiz.u.library", "unnamed"]


def link_sources():
    skipped = set()
    with open(os.path.join(ROOT, "build", "skipped-sources.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                skipped.add(line)
    out = os.path.join(TARGET, "src")
    shutil.rmtree(out, ignore_errors=True)
    for base in (os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs", "android", "java")):
        for d, _, files in os.walk(base):
            for name in files:
                path = os.path.join(d, name)
                rel = os.path.relpath(path, ROOT)
                if rel in skipped or not name.endswith((".kt", ".java")):
                    continue
                dest = os.path.join(out, os.path.relpath(path, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)


def unpack(aar, classes_dir):
    """Unpacks one AAR once; returns its work folder."""
    name = os.path.basename(aar)[:-4]
    work = os.path.join(TARGET, "aar-work", name)
    stamp = os.path.join(work, ".done-" + os.path.basename(classes_dir))
    if os.path.exists(stamp):
        return work
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    with zipfile.ZipFile(aar) as z:
        z.extractall(work)
    jars = [os.path.join(work, "classes.jar")] + glob.glob(os.path.join(work, "libs", "*.jar"))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if not member.endswith("/") and member != "META-INF/MANIFEST.MF":
                        z.extract(member, classes_dir)
    rewrite_res(work)
    open(stamp, "w").close()
    return work


def rewrite_res(work):
    """Makes a library's res/ readable by aapt 1 (see BUILD-NOTES.md)."""
    src = os.path.join(work, "res")
    if not os.path.isdir(src):
        return
    dst = os.path.join(work, "res-aapt")
    shutil.copytree(src, dst)
    macros = {}
    xml_files = glob.glob(os.path.join(dst, "*", "*.xml"))
    for path in glob.glob(os.path.join(dst, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    declared_ids = set()
    for path in xml_files:
        text = open(path, encoding="utf-8").read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            declared_ids.update(re.findall(r'<item type="id" name="([^"]+)"', new))
            declared_ids.update(re.findall(r'<item name="([^"]+)" type="id"', new))
        for name, value in macros.items():
            new = new.replace("@macro/" + name, value)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    plus_ids = set()
    for path in xml_files:
        if not os.path.basename(os.path.dirname(path)).startswith("values"):
            plus_ids.update(re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', open(path, encoding="utf-8").read()))
    missing = sorted(plus_ids - declared_ids)
    if missing:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "zz_plus_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in missing) + "</resources>\n")


def aar_package(work):
    manifest = open(os.path.join(work, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def run(cmd):
    proc = subprocess.run(cmd, capture_output=True, text=True)
    noise = ("warning: ", "    (skipping", "Invalid ID 0x00000000", "ResourceType W")
    for line in (proc.stdout + proc.stderr).splitlines():
        if line.strip() and not any(n in line for n in noise) and "supplement" not in line:
            print(line)
    if proc.returncode:
        sys.exit("failed: " + " ".join(cmd[:3]))


def build_native():
    """stubs/native/api_url.c becomes target/native/libapi-url.so, and so on."""
    javac = os.path.realpath(shutil.which("javac"))
    jdk = os.path.dirname(os.path.dirname(javac))
    out = os.path.join(TARGET, "native")
    os.makedirs(out, exist_ok=True)
    for source in glob.glob(os.path.join(ROOT, "stubs", "native", "*.c")):
        lib = os.path.join(out, "lib" + os.path.basename(source)[:-2].replace("_", "-") + ".so")
        if not os.path.exists(lib) or os.path.getmtime(lib) < os.path.getmtime(source):
            run(["gcc", "-shared", "-fPIC", "-I" + os.path.join(jdk, "include"),
                 "-I" + os.path.join(jdk, "include", "linux"), "-o", lib, source])


def main():
    link_sources()
    build_native()
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aars", "main", "*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars", "test", "*.aar")))
                 if os.path.basename(a) not in main_names]
    res_dirs, packages = [], []
    for aar in main_aars:
        work = unpack(aar, classes)
        if os.path.isdir(os.path.join(work, "res-aapt")):
            res_dirs.append(os.path.join(work, "res-aapt"))
        rtxt = os.path.join(work, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(aar_package(work))
    for aar in test_aars:
        unpack(aar, test_classes)

    supplement = os.path.join(TARGET, "supplement.apk")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(ROOT, "build", "supplement", "AndroidManifest.xml"),
         "-S", os.path.join(ROOT, "build", "supplement", "res"), "-I", FRAMEWORK, "-F", supplement])

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK, "-I", supplement,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = sorted(set(packages + EXTRA_PACKAGES) - {APP_PACKAGE})
    cmd += ["-J", gen, "-F", apk, "--extra-packages", ":".join(extra)]
    run(cmd)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
