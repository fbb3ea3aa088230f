#!/usr/bin/env python3
"""Gradle-like resolver for AndroidX/Kotlin deps, using Maven only as the download client.

Why: AndroidX/KMP poms reference AARs without <type>aar</type> and use exact ranges like
[1.7.0,1.7.0]; plain Maven then asks for .jar files that do not exist and fails on range
conflicts. This script walks the poms itself (highest version wins, like Gradle), downloads
poms and artifacts with `mvn dependency:resolve` on generated temporary poms, extracts
classes.jar from every AAR, installs it as <g>:<a>:<v>:jar:classes (mvn install:install-file),
and installs a bundle pom local.zalterel:android-deps:1.0 whose dependencies are the flat,
exclusion-guarded closure. The main pom.xml depends on that bundle (<type>pom</type>).

Input: android-deps/roots.txt  lines 'g:a:v[:classifier]'  ('#' comments)
It also extracts each AAR's res/ into android-deps/res/ (see extract_res). With the argument
`resources`, it builds the app's resources instead (see build_resources; the pom runs it).
"""
import os, re, subprocess, sys, zipfile, shutil, xml.etree.ElementTree as ET
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser('~/.m2/repository')

# ---- Resources: Debian's aapt (v1) builds the app's res/ with every AAR's res/ ----
RES = os.path.join(ROOT, 'android-deps', 'res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'   # API 29
# resource dirs kept: no translations, nothing above API 29 (the framework aapt compiles against)
KEEP_Q = re.compile(r'^(night|land|port|ldrtl|large|small|xlarge|sw\d+dp|w\d+dp|h\d+dp|v\d+|[lmhx]*dpi|anydpi|nodpi)$')

def keep_res_dir(d):
    return all(KEEP_Q.match(q) and not (q[0] == 'v' and q[1:].isdigit() and int(q[1:]) > 29) for q in d.split('-')[1:])

def extract_res(aars):
    """aars: (dir name, aar path) in priority order. Writes each AAR's res/ to RES/<dir>/, mended for
    aapt v1 (it knows no <macro>, <id name>, % in <dimen>, android:lStar, framework attrs given a format,
    forward @id), and RES/libs.txt: dir, manifest package, 1 if the library has an R class."""
    shutil.rmtree(RES, ignore_errors=True); os.makedirs(RES)
    libs = []
    for name, f in aars:
        z = zipfile.ZipFile(f)
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/') and keep_res_dir(n.split('/')[1])]
        if not names: continue
        pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        has_r = 'R.txt' in z.namelist() and z.read('R.txt').strip() != b''
        xml = {n: z.read(n).decode('utf-8') for n in names if n.endswith('.xml')}
        macros = dict(m for t in xml.values() for m in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S))
        for n in names:
            data = z.read(n)
            if n in xml:
                t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', xml[n], flags=re.S)
                for _ in range(5):
                    t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), t)
                t = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
                t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
                t = re.sub(r'<attr (name="android:[^"]+") format="[^"]*"', r'<attr \1', t)
                t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
                # keeps the field R.styleable.ColorStateListItem_android_lStar that core reads
                t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                if not n.split('/')[1].startswith('values'):
                    t = re.sub(r'(?<![:+\w])@id/', '@+id/', t)
                data = t.encode('utf-8')
            out = os.path.join(RES, name, n); os.makedirs(os.path.dirname(out), exist_ok=True)
            open(out, 'wb').write(data)
        libs.append(f'{name} {pkg} {int(has_r)}\n')
    open(os.path.join(RES, 'libs.txt'), 'w').writelines(libs)

def u16(b, o): return int.from_bytes(b[o:o + 2], 'little')
def u32(b, o): return int.from_bytes(b[o:o + 4], 'little')
def p32(b, o, v): b[o:o + 4] = v.to_bytes(4, 'little')

# aapt v1 must give attr the type id 1; the committed R.java has it at 3. aapt builds with attr at 1,
# every other app type at its R.java id, and then type ids 1 and 3 are swapped in the apk and the R classes.
SWAP = {1: 3, 3: 1}
def swap_id(i):
    t = (i >> 16) & 0xff
    return (i & 0xff00ffff) | (SWAP[t] << 16) if i >> 24 == 0x7f and t in SWAP else i

def swap_value(b, o):   # Res_value: size, res0, dataType, data; references and attributes carry ids
    if b[o + 3] in (1, 2, 7, 8): p32(b, o + 4, swap_id(u32(b, o + 4)))

def swap_arsc(b):
    pos = u16(b, 2)
    while pos < len(b):
        if u16(b, pos) == 0x0200:   # package
            pk, end = pos, pos + u32(b, pos + 4)
            sp = pk + u32(b, pk + 268)   # type name pool: swap names 0 and 2
            o = sp + u16(b, sp + 2)
            a, c = u32(b, o), u32(b, o + 8); p32(b, o, c); p32(b, o + 8, a)
            p32(b, sp + 16, u32(b, sp + 16) & ~1)   # not sorted
            q = pk + u16(b, pk + 2)
            while q < end:
                kind, hs = u16(b, q), u16(b, q + 2)
                if kind in (0x0201, 0x0202): b[q + 8] = SWAP.get(b[q + 8], b[q + 8])
                if kind == 0x0201:   # type: entries
                    for i in range(u32(b, q + 12)):
                        off = u32(b, q + hs + 4 * i)
                        if off == 0xffffffff: continue
                        e = q + u32(b, q + 16) + off
                        if u16(b, e + 2) & 1:   # bag: parent, then (key, value) pairs
                            p32(b, e + 8, swap_id(u32(b, e + 8)))
                            m = e + u16(b, e)
                            for _ in range(u32(b, e + 12)):
                                p32(b, m, swap_id(u32(b, m))); swap_value(b, m + 4); m += 12
                        else:
                            swap_value(b, e + u16(b, e))
                q += u32(b, q + 4)
        pos += u32(b, pos + 4)
    return bytes(b)

def swap_xml(b):
    pos = u16(b, 2)
    while pos < len(b):
        kind, hs, size = u16(b, pos), u16(b, pos + 2), u32(b, pos + 4)
        if kind == 0x0180:   # attribute name ids
            for o in range(pos + hs, pos + size, 4): p32(b, o, swap_id(u32(b, o)))
        elif kind == 0x0102:   # element: attribute values
            x = pos + hs
            for k in range(u16(b, x + 12)): swap_value(b, x + u16(b, x + 8) + k * u16(b, x + 10) + 12)
        elif kind == 0x0104:
            swap_value(b, pos + hs + 4)
        pos += size
    return bytes(b)

def build_resources(build, classes, test_classes, java_home):
    """Builds <build>/aapt/resources.apk (manifest, res, assets) and the libraries' R classes into
    <classes>, and points Robolectric at the apk (test_config.properties). The app's own R stays the
    committed R.java: a public.xml made from it pins every app resource to its id."""
    main = os.path.join(ROOT, 'src', 'main')
    manifest, assets = os.path.join(main, 'AndroidManifest.xml'), os.path.join(main, 'assets')
    rjava = os.path.join(main, 'java', 'de', 'zalterel', 'ms', 'agent', 'R.java')
    out = os.path.join(build, 'aapt'); apk = os.path.join(out, 'resources.apk')
    if not os.path.exists(os.path.join(RES, 'libs.txt')):
        sys.exit('android-deps/res is missing: run tools/resolve_android_deps.py first')
    libs = [l.split() for l in open(os.path.join(RES, 'libs.txt'))]
    inputs = [manifest, rjava, os.path.join(RES, 'libs.txt')] + sorted(
        os.path.join(d, f) for top in (os.path.join(main, 'res'), assets) for d, _, fs in os.walk(top) for f in fs)
    stamp = repr([(f, os.stat(f).st_size, os.stat(f).st_mtime_ns) for f in inputs] + [classes])
    stamp_file = os.path.join(out, 'stamp')
    done = [apk, stamp_file] + [os.path.join(classes, *p.split('.'), 'R.class') for _, p, r in libs if r == '1']
    if not (all(os.path.exists(f) for f in done) and open(stamp_file).read() == stamp):
        shutil.rmtree(out, ignore_errors=True)
        pub = os.path.join(out, 'public', 'values'); os.makedirs(pub)
        entries = []
        for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', open(rjava).read(), re.S):
            for name, val in re.findall(r'public static int (\w+) = 0x([0-9A-Fa-f]+);', body):
                rid = swap_id(int(val, 16))
                entries.append(f'  <public type="{kind}" name="{name.replace("_", ".") if kind == "style" else name}" id="0x{rid:08x}"/>\n')
                if kind == 'id': entries.append(f'  <item type="id" name="{name}"/>\n')   # aapt checks before it reads @+id
        open(os.path.join(pub, 'public.xml'), 'w').write('<resources>\n' + ''.join(entries) + '</resources>\n')
        gen = os.path.join(out, 'r'); os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', manifest, '-I', FRAMEWORK,
               '-S', os.path.dirname(pub), '-S', os.path.join(main, 'res')]
        for name, pkg, has_r in libs: cmd += ['-S', os.path.join(RES, name, 'res')]
        cmd += ['-A', assets, '-J', gen, '-F', apk + '.tmp', '--extra-packages', ':'.join(p for _, p, r in libs if r == '1')]
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0: sys.exit('aapt failed:\n' + r.stdout + r.stderr)
        with zipfile.ZipFile(apk + '.tmp') as zin, zipfile.ZipFile(apk, 'w') as zout:
            for info in zin.infolist():
                data = zin.read(info)
                if info.filename == 'resources.arsc': data = swap_arsc(bytearray(data))
                elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00': data = swap_xml(bytearray(data))
                zout.writestr(info, data)
        os.remove(apk + '.tmp')
        os.remove(os.path.join(gen, 'de', 'zalterel', 'ms', 'agent', 'R.java'))   # the app's R is the committed one
        sources = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs]
        for f in sources:
            t = open(f).read()
            open(f, 'w').write(re.sub(r'0x7f0([13])', lambda m: '0x7f0' + ('3' if m.group(1) == '1' else '1'), t))
        r = subprocess.run([os.path.join(java_home, 'bin', 'javac'), '-nowarn', '-encoding', 'UTF-8', '--release', '17',
                            '-d', classes] + sources, capture_output=True, text=True)
        if r.returncode != 0: sys.exit('javac of the libraries\' R classes failed:\n' + r.stdout + r.stderr)
        open(stamp_file, 'w').write(stamp)
    conf = os.path.join(test_classes, 'com', 'android', 'tools'); os.makedirs(conf, exist_ok=True)
    open(os.path.join(conf, 'test_config.properties'), 'w').write(
        f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\nandroid_merged_assets={assets}\n'
        'android_custom_package=de.zalterel.ms.agent\n')

if sys.argv[1:2] == ['resources']:
    build_resources(*sys.argv[2:6]); sys.exit(0)
WORK = os.path.join(ROOT, 'android-deps', 'work'); os.makedirs(WORK, exist_ok=True)
LOG = open(os.path.join(ROOT, 'android-deps', 'resolver.log'), 'w')
NS = '{http://maven.apache.org/POM/4.0.0}'
# artifacts whose file carries a classifier (from Gradle module metadata)
CLASSIFIER = {('app.cash.sqldelight', 'android-driver'): 'release', ('com.wireguard.android', 'tunnel'): 'release'}
# never pull these (lint/stub/desktop variants)
SKIP_RE = re.compile(r'(-jvmstubs|-linuxx64stubs|-desktop|dagger-lint-aar|listenablefuture)$')

def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]

def ppath(g, a, v, ext, cls=None):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}' + (f'-{cls}' if cls else '') + '.' + ext)

def mvn_fetch(items, tag):
    """items: list of (g,a,v,type,classifier). Download them (non-transitive). Returns set of failed."""
    failed = set()
    todo = list(items)
    for attempt in range(30):
        if not todo: break
        deps = ''.join(
            f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>'
            + (f'<classifier>{c}</classifier>' if c else '') +
            '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
            for g, a, v, t, c in todo)
        pom = f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local.tmp</groupId><artifactId>fetch-{tag}</artifactId><version>1</version><packaging>pom</packaging>
<dependencies>{deps}</dependencies></project>'''
        pf = os.path.join(WORK, f'fetch-{tag}.xml'); open(pf, 'w').write(pom)
        r = subprocess.run(['mvn', '-B', '-q', '-f', pf, 'dependency:resolve'], capture_output=True, text=True)
        out = r.stdout + r.stderr
        LOG.write(f'--- fetch {tag} attempt {attempt} rc={r.returncode}\n')
        if r.returncode == 0: break
        bad = set()
        for m in re.finditer(r'([\w.\-]+):([\w.\-]+):(\w+):(?:([\w.\-]+):)?([\w.\-]+)(?: was not found|, |: )', out):
            pass
        m = re.search(r'could not be resolved: (.*?)(?:: [\w.\-]+:[\w.\-]+:| -> \[Help|\n)', out)
        cand = m.group(1).split(', ') if m else []
        for c in cand:
            parts = c.strip().split(':')
            if len(parts) == 4: g, a, t, v = parts; cl = None
            elif len(parts) == 5: g, a, t, cl, v = parts
            else: continue
            bad.add((g, a, v, t, cl))
        m2 = re.findall(r'Failure to find ([\w.\-:]+)|Could not find artifact ([\w.\-:]+)|Failed to read artifact descriptor for ([\w.\-:]+)', out)
        for tup in m2:
            s = [x for x in tup if x][0]; parts = s.split(':')
            if len(parts) == 4: bad.add((parts[0], parts[1], parts[3], parts[2], None))
            elif len(parts) == 5: bad.add((parts[0], parts[1], parts[4], parts[2], parts[3]))
        bad &= set(todo)
        if not bad:
            LOG.write(out[-4000:] + '\n'); print('fetch failed, see resolver.log'); sys.exit(2)
        failed |= bad
        todo = [x for x in todo if x not in bad]
    return failed

pom_cache = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in pom_cache: return pom_cache[key]
    f = ppath(g, a, v, 'pom')
    if not os.path.exists(f): return None
    t = ET.parse(f).getroot()
    def tx(e, p):
        x = e.find(NS + p); return x.text.strip() if x is not None and x.text else None
    props = {}
    parent = t.find(NS + 'parent'); pinfo = None
    mgmt = {}
    if parent is not None:
        pg, pa, pv = tx(parent, 'groupId'), tx(parent, 'artifactId'), tx(parent, 'version')
        if not os.path.exists(ppath(pg, pa, pv, 'pom')):
            mvn_fetch([(pg, pa, pv, 'pom', None)], f'parent-{pa}')
        pinfo = read_pom(pg, pa, pv)
        if pinfo: props.update(pinfo['props']); mgmt.update(pinfo['mgmt'])
    pe = t.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props['project.version'] = v; props['project.groupId'] = g; props['pom.version'] = v
    def interp(s):
        if s is None: return s
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    dm = t.find(NS + 'dependencyManagement')
    if dm is not None and dm.find(NS + 'dependencies') is not None:
        for d in dm.find(NS + 'dependencies'):
            if tx(d, 'scope') == 'import': continue
            mgmt[(interp(tx(d, 'groupId')), interp(tx(d, 'artifactId')))] = interp(tx(d, 'version'))
    deps = []
    de = t.find(NS + 'dependencies')
    if de is not None:
        for d in de:
            scope = tx(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or tx(d, 'optional') == 'true': continue
            dg, da = interp(tx(d, 'groupId')), interp(tx(d, 'artifactId'))
            dv = interp(tx(d, 'version')) or mgmt.get((dg, da))
            if dv is None: LOG.write(f'no version for {dg}:{da} in {g}:{a}:{v}\n'); continue
            m = re.match(r'^\[([^,\]]+)(?:,([^\]]*))?\]$', dv) or re.match(r'^\[([^,]+),\)$', dv)
            if m: dv = m.group(1)
            deps.append((dg, da, dv, scope))
    info = {'packaging': tx(t, 'packaging') or 'jar', 'deps': deps, 'props': props, 'mgmt': mgmt}
    pom_cache[key] = info
    return info

roots = []
for line in open(os.path.join(ROOT, 'android-deps', 'roots.txt')):
    line = line.split('#')[0].strip()
    if line: roots.append(tuple(line.split(':')[:3]))
forced = {(g, a): v for g, a, v in roots}   # direct declarations win (like Maven nearest / Gradle strictly)
missing_pom = set()
selected = {}
for it in range(40):
    sel = {}
    def want(g, a, v):
        if SKIP_RE.search(a): return
        if (g, a) in forced: v = forced[(g, a)]
        if (g, a) not in sel or vkey(v) > vkey(sel[(g, a)]): sel[(g, a)] = v
    for g, a, v in roots: want(g, a, v)
    # propagate along edges from selected nodes until stable
    changed = True
    while changed:
        changed = False
        need = [(g, a, v, 'pom', None) for (g, a), v in sel.items()
                if not os.path.exists(ppath(g, a, v, 'pom')) and (g, a, v) not in missing_pom]
        if need:
            missing_pom |= {(g, a, v) for g, a, v, _, _ in mvn_fetch(need, f'poms{it}')}
        before = dict(sel)
        for (g, a), v in list(before.items()):
            info = read_pom(g, a, v)
            if info is None: continue
            for dg, da, dv, sc in info['deps']: want(dg, da, dv)
        changed = sel != before
    if sel == selected: break
    selected = sel
print('selected', len(selected), 'missing poms', sorted(missing_pom))
LOG.write('MISSING POMS: %s\n' % sorted(missing_pom))

# decide artifact files
files = []
for (g, a), v in sorted(selected.items()):
    info = read_pom(g, a, v)
    if info is None: continue
    pk = info['packaging']
    cls = CLASSIFIER.get((g, a))
    if cls: files.append((g, a, v, 'aar', cls)); continue
    # KMP root artifacts just point at -android/-jvm variants: no file needed
    if any(da in (a + '-android', a + '-jvm') and dg == g for dg, da, dv, sc in info['deps']):
        continue
    if pk == 'pom': continue
    files.append((g, a, v, 'aar' if pk == 'aar' else 'jar', None))
need = [f for f in files if not os.path.exists(ppath(f[0], f[1], f[2], f[3], f[4]))]
failed = mvn_fetch(need, 'files') if need else set()
# jar fallback: some 'aar' packaged things ship jars and vice versa
retry = [(g, a, v, 'jar' if t == 'aar' else 'aar', c) for g, a, v, t, c in failed]
failed2 = mvn_fetch(retry, 'files2') if retry else set()
print('artifact files missing:', sorted(failed2))
LOG.write('MISSING FILES: %s\n' % sorted(failed2))

# extract + install classes jars, build the bundle pom
bundle = []
outlist = open(os.path.join(ROOT, 'android-deps', 'resolved.txt'), 'w')
for g, a, v, t, c in files:
    for tt in (t, 'jar' if t == 'aar' else 'aar'):
        f = ppath(g, a, v, tt, c)
        if os.path.exists(f): break
    else:
        outlist.write(f'MISSING {g}:{a}:{v}\n'); continue
    if tt == 'jar':
        bundle.append((g, a, v, None)); outlist.write(f'{g}:{a}:{v} jar\n'); continue
    target = ppath(g, a, v, 'jar', 'classes')
    if not os.path.exists(target):
        with zipfile.ZipFile(f) as z:
            names = z.namelist()
            tmpj = os.path.join(WORK, f'{a}-{v}-classes.jar')
            if 'classes.jar' in names:
                with z.open('classes.jar') as src, open(tmpj, 'wb') as dst: shutil.copyfileobj(src, dst)
            else:
                zipfile.ZipFile(tmpj, 'w').close()
            extra = [n for n in names if n.startswith('libs/') and n.endswith('.jar')]
            if extra:  # merge libs/*.jar into the classes jar
                with zipfile.ZipFile(tmpj, 'a') as out:
                    have = set(out.namelist())
                    for n in extra:
                        import io
                        with zipfile.ZipFile(io.BytesIO(z.read(n))) as inner:
                            for e in inner.namelist():
                                if e not in have and not e.endswith('/'): out.writestr(e, inner.read(e)); have.add(e)
        r = subprocess.run(['mvn', '-B', '-q', 'install:install-file', f'-Dfile={tmpj}', f'-DgroupId={g}',
                            f'-DartifactId={a}', f'-Dversion={v}', '-Dpackaging=jar', '-Dclassifier=classes',
                            '-DgeneratePom=false'], capture_output=True, text=True)
        if r.returncode != 0: LOG.write(r.stdout + r.stderr); print('install failed', g, a, v); sys.exit(3)
    bundle.append((g, a, v, 'classes')); outlist.write(f'{g}:{a}:{v} aar' + (f' ({c})' if c else '') + '\n')
outlist.close()
deps = ''.join(
    f'\n    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
    + (f'<classifier>{c}</classifier>' if c else '') +
    '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    for g, a, v, c in bundle)
bp = os.path.join(ROOT, 'android-deps', 'android-deps-bundle.pom')
open(bp, 'w').write(f'''<?xml version="1.0" encoding="UTF-8"?>
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
  <!-- GENERATED by tools/resolve_android_deps.py from android-deps/roots.txt -->
  <groupId>local.zalterel</groupId><artifactId>android-deps</artifactId><version>1.0</version><packaging>pom</packaging>
  <dependencies>{deps}
  </dependencies>
</project>
''')
r = subprocess.run(['mvn', '-B', '-q', 'install:install-file', f'-Dfile={bp}', f'-DpomFile={bp}', '-Dpackaging=pom'],
                   capture_output=True, text=True)
if r.returncode != 0: print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(4)
print('bundle installed with', len(bundle), 'artifacts')

# AAR res/ for the resource build: a library's res/ comes before those of its dependencies (first wins)
depth = {k: 0 for k in selected}
for _ in range(len(selected)):
    changed = False
    for (g, a), v in selected.items():
        for dg, da, dv, sc in (read_pom(g, a, v) or {'deps': []})['deps']:
            if (dg, da) in depth and depth[(dg, da)] <= depth[(g, a)]:
                depth[(dg, da)] = depth[(g, a)] + 1; changed = True
    if not changed: break
extract_res([(f'{g}.{a}', ppath(g, a, v, t, c)) for g, a, v, t, c in sorted(files, key=lambda f: (depth[f[:2]], f))
             if t == 'aar' and os.path.exists(ppath(g, a, v, t, c))])
print('res/ of', len(open(os.path.join(RES, 'libs.txt')).readlines()), 'libraries in android-deps/res')
