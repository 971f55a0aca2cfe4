#!/usr/bin/env python3
"""Builds the resource package and the R classes with Debian's aapt.

Merges src/main/res with the res/ folder of every AAR that scripts/resolve_deps.py
unpacked, writes target/resources.ap_ and one R.java per package (the app's, each
library's, core.designsystem's), all with the same ids. The R classes that the
sources already hold are compared with aapt's (a wrong pin in public.xml fails here)
and not compiled twice; the others go to target/generated-sources/r. Robolectric
finds the package through com/android/tools/test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "co.brivedex.imis"
EXTRA_APP_PACKAGES = ["co.brivedex.imis.core.designsystem"]


def copy_res(src, dst):
    """Copies an AAR's res/, rewriting what aapt 10 can't read: folders past API 29, android:lStar, forward @id, fraction <dimen>, <id name/>,
    format on android: attributes, and <macro> (its references take its value)."""
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        level = re.search(r"-v(\d+)$", rel)
        if level and int(level.group(1)) > 29:
            continue  # Debian's framework-res is API 29: it lacks the attributes these folders set
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                text = "\n".join(l for l in text.split("\n") if "android:lStar" not in l)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if not rel.startswith("values"):
                    text = text.replace('"@id/', '"@+id/')  # ids used before the view that declares them
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                open(d, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, d)


def checked_in_r():
    """package -> {(type, name): id} for every R.java the sources hold."""
    out = {}
    for root in ("src/main/java", "src/unbuilt/java"):
        for f in glob.glob(os.path.join(ROOT, root, "**", "R.java"), recursive=True):
            text = open(f).read()
            pkg = re.search(r"^package ([\w.]+);", text, re.M).group(1)
            ids = out.setdefault(pkg, {})
            for cls, body in re.findall(r"static final class (\w+) \{(.*?)\n\s*\}", text, re.S):
                for name, val in re.findall(r"int (\w+) = (\d+);", body):
                    ids[(cls, name)] = int(val)
    return out


def main():
    index = [l.rstrip("\n").split("\t") for l in open(os.path.join(TARGET, "aars", "index.tsv")) if l.strip()]
    libres = os.path.join(TARGET, "res-libs")
    shutil.rmtree(libres, ignore_errors=True)
    res_dirs, packages = [], []
    for coord, pkg, folder in index:
        if pkg and pkg not in packages:
            packages.append(pkg)
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(libres, coord.replace(":", "_"))
            copy_res(res, dst)
            res_dirs.append(dst)
    held = checked_in_r()
    packages += [p for p in EXTRA_APP_PACKAGES + sorted(held) if p != APP_PACKAGE and p not in packages]
    rall = os.path.join(TARGET, "r-all")
    shutil.rmtree(rall, ignore_errors=True)
    os.makedirs(rall)
    # aapt's copy of the manifest leaves out android:localeConfig, which API 29's framework lacks
    manifest = os.path.join(TARGET, "aapt", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(manifest), exist_ok=True)
    text = open(os.path.join(ROOT, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    open(manifest, "w", encoding="utf-8").write(re.sub(r'\s*android:localeConfig="[^"]*"', "", text))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK,
           "--custom-package", APP_PACKAGE, "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(packages), "-J", rall, "-F", os.path.join(TARGET, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        return 1

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    errors = []
    for f in glob.glob(os.path.join(rall, "**", "R.java"), recursive=True):
        text = open(f).read()
        pkg = re.search(r"^package ([\w.]+);", text, re.M).group(1)
        if pkg in held:
            ids = {}
            for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
                for name, val in re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", body):
                    ids[(cls, name)] = int(val, 16)
            for key, val in held[pkg].items():
                # aapt 10 gives attrs type 0x01 and can't pin them (R.attr.colorOnSurface is read by nothing)
                if key[0] != "attr" and ids.get(key) != val:
                    errors.append(f"{pkg}.R.{key[0]}.{key[1]}: checked in {val:#x}, aapt gives {ids.get(key)}")
            continue
        dst = os.path.join(gen, os.path.relpath(f, rall))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copyfile(f, dst)
    if errors:
        sys.stderr.write("R ids differ from the checked-in R classes:\n" + "\n".join(errors) + "\n")
        return 1

    cfg = os.path.join(TARGET, "generated-test-resources", "robolectric", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as fh:
        fh.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
                 f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                 f"android_custom_package={APP_PACKAGE}\n")
    print(f"resources: {len(res_dirs)} library res folders, {len(packages)} extra R packages")
    return 0


if __name__ == "__main__":
    sys.exit(main())
