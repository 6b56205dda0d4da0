"""Build step for plain Maven: unpacks the AAR dependencies, makes R and the resource apk with
Debian's aapt, and points Robolectric at them.

Usage: python3 build/android.py <project dir> <target dir>
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aars")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar):
    """Puts the AAR's classes on the classpath and returns its rewritten res folder and package."""
    out = os.path.join(unpacked, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode()
        for jar in [n for n in z.namelist() if n == "classes.jar" or re.match(r"libs/.+\.jar$", n)]:
            with z.open(jar) as f, zipfile.ZipFile(f) as j:
                j.extractall(classes, [n for n in j.namelist() if not n.startswith("META-INF/")])
        if not os.path.isdir(out):
            z.extractall(out, [n for n in z.namelist() if n.startswith("res/")])
            rewrite(os.path.join(out, "res"))
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    return os.path.join(out, "res"), package


def styleable(match):
    return re.sub(r'<attr [^>]*name="android:[^>]*>', lambda tag: re.sub(r'\s+format="[^"]*"', "", tag.group(0)),
                  match.group(0))


def rewrite(res):
    """The three changes that aapt v1 needs in AAR resources."""
    for folder, _, files in os.walk(res):
        for name in files:
            path = os.path.join(folder, name)
            if not name.endswith(".xml") or not os.path.basename(folder).startswith("values"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r"<id name=", '<item type="id" name=', text)
            text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def layout_ids(folders):
    """Declares every @+id/ of the AAR layouts, since aapt v1 fails on forward @id/ references."""
    ids = set()
    for res in folders:
        for folder, _, files in os.walk(res):
            for name in files:
                if name.endswith(".xml") and not os.path.basename(folder).startswith("values"):
                    with open(os.path.join(folder, name), encoding="utf-8") as f:
                        ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", f.read()))
    values = os.path.join(target, "aar-ids", "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    return os.path.dirname(values)


with open(os.path.join(target, "aars.txt")) as f:
    aars = [a for a in f.read().strip().split(os.pathsep) if a]
os.makedirs(classes, exist_ok=True)
found = [unpack(a) for a in aars]
res_folders = [r for r, _ in found if os.path.isdir(r)]
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
resource_apk = os.path.join(target, "resources.ap_")
command = ["aapt", "package", "-f", "--auto-add-overlay", "-M", manifest, "-I", framework,
           "-F", resource_apk, "-m", "-J", gen, "-S", os.path.join(base, "src", "main", "res")]
for res in [layout_ids(res_folders)] + res_folders:
    command += ["-S", res]
command += ["--extra-packages", ":".join(sorted({p for _, p in found}))]
subprocess.run(command, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dalvilio.mods.minecraft\n"
            % (os.path.abspath(manifest), os.path.abspath(resource_apk)))
