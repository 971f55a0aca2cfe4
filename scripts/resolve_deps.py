#!/usr/bin/env python3
"""Resolves the app's library graph the way Gradle would and hands it to Maven.

Maven alone can't read androidx: its POMs name AAR dependencies as jars, pin exact
ranges that clash between modules, and Kotlin-multiplatform roots only redirect to
their -android artifacts through Gradle metadata. This step walks the POMs from the
top-level libraries in scripts/libraries.txt (fetched through Maven itself), keeps the
highest version of every artifact, unpacks each AAR under target/aars, and writes
target/deps/pom.xml: a parent POM whose dependencies are the resolved jars (AAR
classes as system-scope jars, plain jars with their transitive dependencies excluded).
It also writes target/aars/index.tsv (package and res folder of each AAR) for aapt.
"""
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "rc": -2, "cr": -2, "m": -5}.get(re.sub(r"\d+$", "", q), -1)
            num = re.search(r"(\d+)$", q)
            out.append((rank, int(num.group(1)) if num else 0, q))
    while out and out[-1] == (2, 0, ""):
        out.pop()
    return out


def cmpkey(v):
    # releases (no qualifier) sort above their pre-releases
    k = vkey(v)
    return [x if x[0] == 2 else (1 if x[0] >= 0 else x[0] + 0.5, x[1], x[2]) for x in k] + [(1.5, 0, "")]


def clean_version(v):
    v = v.strip()
    if v and v[0] in "[(":
        inner = v[1:-1].split(",")
        return (inner[0] or inner[-1]).strip()
    return v


def path_of(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def mvn_fetch(items):
    """Fetches (g, a, v, type) artifacts through Maven, without their dependencies."""
    items = [i for i in items if not os.path.exists(path_of(i[0], i[1], i[2], i[3]))]
    if not items:
        return
    work = os.path.join(TARGET, "fetch")
    os.makedirs(work, exist_ok=True)
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v, t in items)
    with open(os.path.join(work, "pom.xml"), "w") as fh:
        fh.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                 '<groupId>local</groupId><artifactId>fetch</artifactId><version>1</version>'
                 f'<dependencies>{deps}</dependencies></project>')
    r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(work, "pom.xml"), "dependency:resolve"],
                       capture_output=True, text=True)
    if r.returncode != 0 and len(items) > 1:
        for i in items:
            mvn_fetch([i])


def served_versions(g, a):
    meta = os.path.join(M2, g.replace(".", "/"), a, "maven-metadata-central.xml")
    if not os.path.exists(meta):
        work = os.path.join(TARGET, "fetch")
        os.makedirs(work, exist_ok=True)
        with open(os.path.join(work, "pom.xml"), "w") as fh:
            fh.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                     '<groupId>local</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>'
                     f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>[0,)</version>'
                     '<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                     '</exclusion></exclusions></dependency></dependencies></project>')
        subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(work, "pom.xml"), "dependency:resolve"],
                       capture_output=True, text=True)
    if not os.path.exists(meta):
        return []
    return re.findall(r"<version>([^<]+)</version>", open(meta).read())


class Pom:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        self.props = {}
        self.managed = {}
        self.deps = []
        self.packaging = "jar"
        self.boms = []


POMS = {}


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def load_pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    f = path_of(g, a, v, "pom")
    if not os.path.exists(f):
        mvn_fetch([(g, a, v, "pom")])
    if not os.path.exists(f):
        POMS[key] = None
        return None
    root = ET.parse(f).getroot()
    pom = Pom(g, a, v)
    parent = root.find(NS + "parent")
    if parent is not None:
        pp = load_pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        if pp:
            pom.props.update(pp.props)
            pom.managed.update(pp.managed)
    pom.props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v,
                      "project.parent.version": text(parent, "version") if parent is not None else v})
    props = root.find(NS + "properties")
    if props is not None:
        for p in props:
            if p.text:
                pom.props[p.tag.replace(NS, "")] = p.text.strip()
    pom.packaging = text(root, "packaging") or "jar"

    def interp(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: pom.props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = (interp(text(d, "groupId") or ""), interp(text(d, "artifactId") or ""),
                          interp(text(d, "version") or ""))
            if text(d, "scope") == "import":
                bom = load_pom(dg, da, clean_version(dv))
                if bom:
                    for k, mv in bom.managed.items():
                        pom.managed.setdefault(k, mv)
            elif dv:
                pom.managed[(dg, da)] = clean_version(dv)
    deps = root.find(NS + "dependencies")
    if deps is not None:
        for d in deps.findall(NS + "dependency"):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or (text(d, "optional") == "true"):
                continue
            dg, da = interp(text(d, "groupId")), interp(text(d, "artifactId"))
            dv = text(d, "version")
            dv = clean_version(interp(dv)) if dv else pom.managed.get((dg, da))
            if not dv or "${" in dv:
                continue
            pom.deps.append((dg, da, dv))
    POMS[key] = pom
    return pom


def main():
    libs = []
    minimums = {}
    for line in open(os.path.join(ROOT, "scripts", "libraries.txt")):
        line = line.split("#")[0].strip()
        if not line or line.startswith("!"):
            continue
        g, a, v = line.split(":")[:3]
        if line.endswith(":bom"):
            bom = load_pom(g, a, v)
            minimums.update(bom.managed)
        else:
            libs.append((g, a, v))

    chosen = {}
    available = {}

    def resolve_version(g, a, v):
        if load_pom(g, a, v) is not None:
            return v
        vs = served_versions(g, a)
        if not vs:
            return None
        higher = sorted([x for x in vs if cmpkey(x) >= cmpkey(v)], key=cmpkey)
        pick = higher[0] if higher else sorted(vs, key=cmpkey)[-1]
        print(f"  {g}:{a}:{v} not served, taking {pick}")
        return pick if load_pom(g, a, pick) else None

    def want(g, a, v, constraint=False):
        k = (g, a)
        if k in minimums and cmpkey(minimums[k]) > cmpkey(v) and load_pom(g, a, minimums[k]) is not None:
            v = minimums[k]
        cur = chosen.get(k)
        if cur is None or cmpkey(v) > cmpkey(cur):
            if constraint and load_pom(g, a, v) is None:
                return False  # a constraint on a version that isn't served binds nothing
            rv = resolve_version(g, a, v)
            if rv is None:
                print(f"  missing: {g}:{a}:{v}")
                return False
            if cur is None or cmpkey(rv) > cmpkey(cur):
                chosen[k] = rv
                return True
        return False

    changed = True
    while changed:
        changed = False
        for g, a, v in libs:
            changed |= want(g, a, v)
        for (g, a), v in list(chosen.items()):
            pom = load_pom(g, a, v)
            if pom is None:
                continue
            batch = [(dg, da, dv, "pom") for dg, da, dv in pom.deps if (dg, da) not in chosen]
            mvn_fetch(batch)
            for dg, da, dv in pom.deps:
                changed |= want(dg, da, dv)
            for (mg, ma), mv in pom.managed.items():
                if (mg, ma) in chosen and cmpkey(mv) > cmpkey(chosen[(mg, ma)]):
                    changed |= want(mg, ma, mv, constraint=True)

    # reachable set from the roots at the chosen versions
    reach = set()
    stack = [(g, a) for g, a, _ in libs]
    while stack:
        k = stack.pop()
        if k in reach or k not in chosen:
            continue
        reach.add(k)
        pom = load_pom(k[0], k[1], chosen[k])
        if pom:
            stack.extend((dg, da) for dg, da, _ in pom.deps)
    # a multiplatform root or an old artifact whose -android/-jvm successor is here carries no classes
    final = {k: chosen[k] for k in reach
             if (k[0], k[1] + "-android") not in reach and (k[0], k[1] + "-jvm") not in reach}
    excluded = set(l.strip() for l in open(os.path.join(ROOT, "scripts", "libraries.txt"))
                   if l.strip().startswith("!"))
    final = {k: v for k, v in final.items() if f"!{k[0]}:{k[1]}" not in excluded}

    fetch = []
    kinds = {}
    for (g, a), v in final.items():
        pom = load_pom(g, a, v)
        kind = pom.packaging if pom else "jar"
        kind = "aar" if kind == "aar" else ("pom" if kind == "pom" else "jar")
        if kind == "jar" and not os.path.exists(path_of(g, a, v, "jar")) and os.path.exists(path_of(g, a, v, "aar")):
            kind = "aar"
        kinds[(g, a)] = kind
        if kind != "pom":
            fetch.append((g, a, v, kind))
    mvn_fetch(fetch)
    for (g, a), kind in list(kinds.items()):
        v = final[(g, a)]
        if kind == "jar" and not os.path.exists(path_of(g, a, v, "jar")):
            mvn_fetch([(g, a, v, "aar")])
            if os.path.exists(path_of(g, a, v, "aar")):
                kinds[(g, a)] = "aar"

    aar_dir = os.path.join(TARGET, "aars")
    os.makedirs(aar_dir, exist_ok=True)
    deps_xml = []
    index = []
    for (g, a), v in sorted(final.items()):
        kind = kinds[(g, a)]
        f = path_of(g, a, v, kind)
        if kind == "pom":
            continue
        if not os.path.exists(f):
            print(f"  no artifact file for {g}:{a}:{v} ({kind})")
            continue
        if kind == "jar":
            deps_xml.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                            "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                            "</exclusions></dependency>")
            continue
        out = os.path.join(aar_dir, f"{g}__{a}")
        stamp = os.path.join(out, ".version")
        if not (os.path.exists(stamp) and open(stamp).read() == v):
            subprocess.run(["rm", "-rf", out])
            with zipfile.ZipFile(f) as z:
                z.extractall(out)
            open(stamp, "w").write(v)
        jars = []
        if os.path.exists(os.path.join(out, "classes.jar")):
            jars.append(("", os.path.join(out, "classes.jar")))
        libdir = os.path.join(out, "libs")
        if os.path.isdir(libdir):
            jars += [("-" + j[:-4], os.path.join(libdir, j)) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
        for suffix, j in jars:
            deps_xml.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}{suffix}</artifactId><version>{v}</version>"
                            f"<scope>system</scope><systemPath>{j}</systemPath></dependency>")
        manifest = os.path.join(out, "AndroidManifest.xml")
        pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1) if os.path.exists(manifest) else ""
        index.append(f"{g}:{a}:{v}\t{pkg}\t{out}")
    os.makedirs(os.path.join(TARGET, "deps"), exist_ok=True)
    with open(os.path.join(TARGET, "deps", "pom.xml"), "w") as fh:
        fh.write('<?xml version="1.0" encoding="UTF-8"?>\n<project xmlns="http://maven.apache.org/POM/4.0.0">'
                 '<modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>imis-deps</artifactId>'
                 '<version>1</version><packaging>pom</packaging><dependencies>\n'
                 + "\n".join(deps_xml) + "\n</dependencies></project>\n")
    with open(os.path.join(aar_dir, "index.tsv"), "w") as fh:
        fh.write("\n".join(index) + "\n")
    print(f"resolved {len(final)} artifacts ({len(index)} AARs)")


if __name__ == "__main__":
    sys.exit(main())
