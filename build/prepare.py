#!/usr/bin/env python3
"""Build steps that Maven runs (see pom.xml).

`classes` (build/aars/pom.xml, after the AARs are copied into target/aar):
  unpacks each AAR into a folder of its name, rewrites the old support-library names in AARs that predate AndroidX (what Jetifier does), then
  merges the classes of every AAR into target/aar/aar-classes.jar and installs it in the local
  Maven repository (given as the second argument) as com.garvario:mymobione-aar-classes:1.0,
  replacing the installed file only when it differs (other builds may be reading it); then
  strips the framework methods in HIDDEN from the android-all classes that Maven unpacked into
  target/compile-only (build/StripHidden.java, with ASM) and installs the result the same way as
  com.garvario:mymobione-android-compile:1.0, which app.xml puts before android-all for compiling only.
`resources` (app.xml, before compiling):
  1. mirrors src/main/java, less the files named in pending-sources.txt (all of it when the
     environment sets ALL_SOURCES), into target/src-active;
  2. merges the libraries' manifests into the app's (target/AndroidManifest.xml) and links
     src/main/res with the AARs' res/ through Debian's aapt against framework-res.apk, which
     gives R.java for the app and for each library package, and resources.ap_ for Robolectric;
  3. writes the test config that points Robolectric at the manifest and the linked resources.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
aar_dir = os.path.join(target, "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def mirror_sources():
    src = os.path.join(root, "src/main/java")
    out = os.path.join(target, "src-active")
    pending = set()
    listing = os.path.join(root, "pending-sources.txt")
    if os.path.exists(listing) and not os.environ.get("ALL_SOURCES"):
        for line in open(listing):
            line = line.strip()
            if line and not line.startswith("#"):
                pending.add(os.path.normpath(line))
    if os.path.exists(out):
        shutil.rmtree(out)
    # classes of files now pending must not linger from an earlier build
    shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)
    for dirpath, _, names in os.walk(src):
        for n in names:
            path = os.path.join(dirpath, n)
            rel = os.path.relpath(path, root)
            if rel in pending or not n.endswith((".java", ".kt")):
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


SUPPORT_NAMES = {
    b"android/support/v7/widget/RecyclerView": b"androidx/recyclerview/widget/RecyclerView",
    b"android/support/v4/view/GravityCompat": b"androidx/core/view/GravityCompat",
    b"android/support/v4/view/ViewCompat": b"androidx/core/view/ViewCompat",
    b"android/support/v4/widget/ViewDragHelper": b"androidx/customview/widget/ViewDragHelper",
    b"android/support/v4/widget/SimpleCursorAdapter": b"androidx/cursoradapter/widget/SimpleCursorAdapter",
    b"android/support/v4/widget/CursorAdapter": b"androidx/cursoradapter/widget/CursorAdapter",
    b"android/support/annotation/Nullable": b"androidx/annotation/Nullable",
}


def jetify_class(data):
    """Renames support-library classes in a class file's constant pool."""
    sizes = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    i, k = 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], "big")
            s = data[i + 3:i + 3 + n]
            for old, new in SUPPORT_NAMES.items():
                s = s.replace(old, new)
            out += bytes([1]) + len(s).to_bytes(2, "big") + s
            i += 3 + n
        else:
            out += data[i:i + sizes[tag]]
            i += sizes[tag]
        k += 2 if tag in (5, 6) else 1
    out += data[i:]
    return bytes(out)


def unpack_aars():
    for n in sorted(os.listdir(aar_dir)):
        if n.endswith(".aar"):
            dest = os.path.join(aar_dir, n[:-4])
            if not os.path.isdir(dest) or os.path.getmtime(dest) < os.path.getmtime(os.path.join(aar_dir, n)):
                shutil.rmtree(dest, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(aar_dir, n)) as z:
                    z.extractall(dest)


def jetify_aars():
    for name in os.listdir(aar_dir):
        jar = os.path.join(aar_dir, name, "classes.jar")
        done = jar + ".jetified"
        if not os.path.exists(jar) or os.path.exists(done):
            continue
        open(done, "w").close()
        with zipfile.ZipFile(jar) as z:
            if not any(b"android/support/" in z.read(e) for e in z.namelist() if e.endswith(".class")):
                continue
            entries = [(e, z.read(e.filename)) for e in z.infolist()]
        tmp = jar + ".tmp"
        with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as z:
            for info, data in entries:
                z.writestr(info, jetify_class(data) if info.filename.endswith(".class") else data)
        os.replace(tmp, jar)


def merge_classes():
    merged = os.path.join(aar_dir, "aar-classes.jar")
    if os.path.exists(merged) and all(os.path.getmtime(os.path.join(aar_dir, n)) < os.path.getmtime(merged)
                                      for n in os.listdir(aar_dir) if n.endswith(".aar")):
        return
    jars = []
    for name in sorted(os.listdir(aar_dir)):
        lib = os.path.join(aar_dir, name)
        if os.path.isdir(lib):
            jars += [os.path.join(lib, "classes.jar")] if os.path.exists(os.path.join(lib, "classes.jar")) else []
            libs = os.path.join(lib, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    seen = set()
    with zipfile.ZipFile(merged + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    n = info.filename
                    if n in seen or n.endswith("/") or n.startswith("META-INF/") and n.endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                        continue
                    seen.add(n)
                    out.writestr(info, z.read(n))
    os.replace(merged + ".tmp", merged)


def install_classes(repo, built=os.path.join(aar_dir, "aar-classes.jar"), artifact="mymobione-aar-classes"):
    import filecmp
    dest = os.path.join(repo, "com/garvario", artifact, "1.0")
    os.makedirs(dest, exist_ok=True)
    jar = os.path.join(dest, artifact + "-1.0.jar")
    if not os.path.exists(jar) or not filecmp.cmp(jar, built, shallow=False):
        shutil.copyfile(built, jar + ".tmp." + str(os.getpid()))
        os.replace(jar + ".tmp." + str(os.getpid()), jar)
    pom = os.path.join(dest, artifact + "-1.0.pom")
    if not os.path.exists(pom):
        with open(pom + ".tmp." + str(os.getpid()), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>com.garvario</groupId><artifactId>%s</artifactId>'
                    '<version>1.0</version></project>\n' % artifact)
        os.replace(pom + ".tmp." + str(os.getpid()), pom)


# Members of android-all that the public SDK, which an Android app compiles against, doesn't have:
# javac rejects app methods that clash with them (MainApplication.getUser() returns the app's User).
HIDDEN = ["android/content/Context.getUser()Landroid/os/UserHandle;",
          "android/content/ContextWrapper.getUser()Landroid/os/UserHandle;"]


def compile_overlay(repo):
    """Builds target/compile-only/android-compile.jar (the classes of HIDDEN without those methods) when
    missing or older than its inputs, and installs it."""
    work = os.path.join(target, "compile-only")
    jar = os.path.join(work, "android-compile.jar")
    tool = os.path.join(root, "build", "StripHidden.java")
    inputs = [tool, os.path.join(work, "asm.jar")] + \
        [os.path.join(work, "classes", h.split(".")[0] + ".class") for h in HIDDEN]
    if not os.path.exists(jar) or os.path.getmtime(jar) < max(os.path.getmtime(p) for p in inputs):
        tmp = jar + ".tmp." + str(os.getpid())
        subprocess.run(["java", "-cp", inputs[1], tool, tmp, os.path.join(work, "classes")] + HIDDEN, check=True)
        os.replace(tmp, jar)
    install_classes(repo, jar, "mymobione-android-compile")


def library_res():
    """Copies each AAR's res/ with the rewrites that aapt1 needs; returns (dirs, packages), the
    packages being those whose R the libraries' classes read."""
    dirs, packages = [], set()
    with zipfile.ZipFile(os.path.join(aar_dir, "aar-classes.jar")) as z:
        for n in z.namelist():
            if n.endswith(".class"):
                for m in re.finditer(rb"([a-z][A-Za-z0-9_/]*)/R\$[a-z]+", z.read(n)):
                    if m.group(1) != b"android":
                        packages.add(m.group(1).decode().replace("/", "."))
    out_root = os.path.join(target, "aar-res")
    if os.path.exists(out_root):
        shutil.rmtree(out_root)
    for name in sorted(os.listdir(aar_dir)):
        lib = os.path.join(aar_dir, name)
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        res = os.path.join(lib, "res")
        if not (os.path.isdir(res) and any(os.scandir(res))):
            continue
        dest = os.path.join(out_root, name)
        shutil.copytree(res, dest)
        for dirpath, _, names in os.walk(dest):
            for n in names:
                if not n.endswith(".xml"):
                    continue
                p = os.path.join(dirpath, n)
                text = open(p, encoding="utf-8").read()
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
                if os.path.basename(dirpath).startswith("layout"):
                    new = new.replace('"@id/', '"@+id/')
                if new != text:
                    open(p, "w", encoding="utf-8").write(new)
        dirs.append(dest)
    return dirs, packages


ANDROID = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"


def merge_manifests():
    """The manifest merger's plain part: the app's manifest plus each library's permissions and
    application components (same-named components have their children joined), with
    ${applicationId} filled in. Returns the path of the merged manifest."""
    import xml.etree.ElementTree as ET
    ET.register_namespace("android", ANDROID[1:-1])
    ET.register_namespace("tools", TOOLS[1:-1])
    main = ET.parse(os.path.join(root, "src/main/AndroidManifest.xml"))
    top = main.getroot()
    app_id = top.get("package")
    application = top.find("application")

    def named(parent, el):
        return next((c for c in parent if c.tag == el.tag and c.get(ANDROID + "name") == el.get(ANDROID + "name")), None)

    def clean(el):
        for e in el.iter():
            for k in list(e.attrib):
                if k.startswith(TOOLS):
                    del e.attrib[k]
                else:
                    e.set(k, e.get(k).replace("${applicationId}", app_id))
        return el

    for name in sorted(os.listdir(aar_dir)):
        path = os.path.join(aar_dir, name, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        lib = ET.parse(path).getroot()
        for perm in lib.findall("uses-permission"):
            if named(top, perm) is None:
                top.insert(list(top).index(application), clean(perm))
        lib_app = lib.find("application")
        for comp in (lib_app if lib_app is not None else []):
            have = named(application, comp)
            if have is None:
                application.append(clean(comp))
            else:
                for child in comp:
                    if named(have, child) is None:
                        have.append(clean(child))
    merged = os.path.join(target, "AndroidManifest.xml")
    main.write(merged, encoding="utf-8", xml_declaration=True)
    return merged


def link_resources():
    dirs, packages = library_res()
    gen = os.path.join(target, "generated-sources", "r")
    if os.path.exists(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    manifest = merge_manifests()
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(root, "src/main/res")]
    for d in dirs:
        cmd += ["-S", d]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # aio_res and com.base.common: the resource packages of the app's own modules, whose R the code reads too.
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(sorted(packages | {"aio_res", "com.base.common"}))]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.garvario.mymobione\n")


if __name__ == "__main__":
    if sys.argv[1] == "classes":
        unpack_aars()
        jetify_aars()
        merge_classes()
        install_classes(sys.argv[2])
        compile_overlay(sys.argv[2])
    else:
        mirror_sources()
        link_resources()
