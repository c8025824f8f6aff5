#!/usr/bin/env python3
"""The build's resource and source step, run by Maven in generate-sources (see pom.xml).

- unpacks the AARs that Maven resolved (target/aars-*.txt): classes onto the class path
  (target/classes, or target/test-classes for test-only AARs), res/ made readable for aapt v1;
  support-library AARs are rewritten to androidx by jetifier first;
- writes res/values/public.xml from the first commit's R.java, so that its ids keep their values
  (for each resource that src/main/res or an AAR defines);
- runs aapt (build/aapt.sh) for the resource table target/news.ap_ and the R classes: the app's
  com.selvara.news.R and one R per AAR package (only the symbols of that AAR's R.txt);
- fails if the new R gives a field of R.java another value;
- writes BuildConfig, Robolectric's test_config.properties, and the staging copy of the sources
  (src/main/java less R.java and the files listed in build/excluded-sources.txt).
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.selvara.news'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
JETIFY = ('draggablepanel', 'com/daimajia/slider', 'castorflex/verticalviewpager')
R_JAVA = os.path.join(ROOT, 'src/main/java/com/selvara/news/R.java')


def read_list(path):
    if not os.path.exists(path):
        return []
    return [l.strip() for l in open(path).read().replace(os.pathsep, '\n').splitlines() if l.strip() and not l.startswith('#')]


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def jetify(aar, out):
    cp = os.pathsep.join(glob.glob(os.path.join(T, 'jetifier', '*.jar')))
    subprocess.run(['java', '-cp', cp, os.path.join(ROOT, 'build', 'Jetify.java'), aar, out], check=True)


def sanitize_res(src, dst, known_attrs):
    """Copies an AAR's res/ so that aapt v1 (API 29) reads it."""
    unknown = lambda m: m.group(1) not in known_attrs
    values_ids, declared = set(), set()
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, t = os.path.join(d, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding='utf-8').read()
            x = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            # attributes and style items that API 29's framework does not know
            x = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m) else m.group(0), x)
            x = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(/>|>.*?</item>)', lambda m: '' if unknown(m) else m.group(0), x, flags=re.S)
            x = re.sub(r'<attr\s+name="android:(\w+)"[^>]*?(/>|>.*?</attr>)', lambda m: '' if unknown(m) else m.group(0), x, flags=re.S)
            # format= on android: attrs inside a declare-styleable
            x = re.sub(r'(<attr\s+name="android:\w+")\s+format="[^"]*"', r'\1', x)
            if rel.split(os.sep)[0].startswith('values'):
                values_ids.update(re.findall(r'@id/(\w+)', x))
                declared.update(re.findall(r'<item\s+type="id"\s+name="(\w+)"', x))
            else:
                x = x.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(x)
    missing = values_ids - declared
    if missing:
        open(os.path.join(dst, 'values', 'zz_forward_ids.xml'), 'w').write(
            '<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(missing)) + '</resources>\n')


def unpack_aars(aars, classes_dir, known_attrs):
    res_dirs, packages = [], []
    for aar in aars:
        name = re.sub(r'\.aar$', '', os.path.basename(aar))
        out = os.path.join(T, 'aars', name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            src = aar
            if any(j in aar.replace(os.sep, '/') for j in JETIFY):
                src = os.path.join(T, 'aars', name + '-jetified.aar')
                jetify(aar, src)
            with zipfile.ZipFile(src) as z:
                z.extractall(os.path.join(out, 'raw'))
            raw = os.path.join(out, 'raw')
            if os.path.isdir(os.path.join(raw, 'res')):
                sanitize_res(os.path.join(raw, 'res'), os.path.join(out, 'res'), known_attrs)
            open(stamp, 'w').close()
        raw = os.path.join(out, 'raw')
        for jar in [os.path.join(raw, 'classes.jar')] + glob.glob(os.path.join(raw, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
        manifest = open(os.path.join(raw, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(raw, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and pkg != APP_PACKAGE:
            packages.append((pkg, rtxt))
    return res_dirs, packages


def r_java_fields():
    """(type, name) -> value of the first commit's R.java."""
    fields, cls = {}, None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.match(r'\s*public static (?:final )?int (\w+) = (-?\d+);', line)
        if m and cls != 'styleable':
            fields[(cls, m.group(1))] = int(m.group(2))
    return fields


def app_resources(res):
    """(type, name) of every resource that src/main/res defines."""
    found = set()
    for d in os.listdir(res):
        typ = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if typ != 'values':
                found.add((typ, f.split('.')[0]))
                if f.endswith('.xml'):
                    found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
                continue
            x = open(path, encoding='utf-8').read()
            for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', x):
                if tag == 'item':
                    m = re.search(r'<item\s[^>]*?type="(\w+)"[^>]*?name="%s"|<item\s[^>]*?name="%s"[^>]*?type="(\w+)"' % (re.escape(name), re.escape(name)), x)
                    if not m:
                        continue
                    tag = m.group(1) or m.group(2)
                kind = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None,
                        'public': None, 'eat-comment': None}.get(tag, tag)
                if kind:
                    found.add((kind, name.replace('.', '_') if kind == 'style' else name))
            found.update(('attr', a) for a in re.findall(r'<attr\s+name="(\w+)"\s+format', x))
    return found


def write_public_xml(res_copy, res_dirs, fields):
    present, styles = set(), {}
    for res in [res_copy] + res_dirs:
        present |= app_resources(res)
        for d in os.listdir(res):
            if d.startswith('values'):
                for f in os.listdir(os.path.join(res, d)):
                    for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(res, d, f), encoding='utf-8').read()):
                        styles[n.replace('.', '_')] = n
    lines = []
    for (typ, name), value in sorted(fields.items(), key=lambda i: i[1]):
        if (typ, name) in present:
            real = styles.get(name, name) if typ == 'style' else name
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, real, value & 0xffffffff))
            if typ == 'id':  # an id made by @+id in a layout is not defined yet when public.xml is read
                lines.append('  <item type="id" name="%s"/>\n' % name)
    open(os.path.join(res_copy, 'values', 'public.xml'), 'w').write('<resources>\n' + ''.join(lines) + '</resources>\n')


def read_rtxt(path):
    """R.txt lines: {(type, name): (javatype, value)}."""
    out = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(pkg, symbols, gen):
    by_type = {}
    for (typ, name), (jt, value) in sorted(symbols.items()):
        by_type.setdefault(typ, []).append('    public static %s %s = %s;\n' % (jt.replace('[]', '[]'), name, value.replace('{', 'new int[] {') if jt == 'int[]' else value))
    src = 'package %s;\n\npublic final class R {\n' % pkg
    for typ, lines in sorted(by_type.items()):
        src += '  public static final class %s {\n%s  }\n' % (typ, ''.join(lines))
    src += '}\n'
    path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(src)


def stage_sources():
    excluded = set(read_list(os.path.join(ROOT, 'build', 'excluded-sources.txt')))
    src, dst = os.path.join(ROOT, 'src/main/java'), os.path.join(T, 'staged-src')
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), os.path.join(ROOT, 'src/main/java'))
            if rel in excluded or rel == 'com/selvara/news/R.java':
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dst, rel))


def main(build_config):
    os.makedirs(T, exist_ok=True)
    known = framework_attrs()
    main_aars = read_list(os.path.join(T, 'aars-main.txt'))
    test_aars = [a for a in read_list(os.path.join(T, 'aars-test.txt')) if a not in main_aars]
    res_dirs, packages = unpack_aars(main_aars, os.path.join(T, 'classes'), known)
    unpack_aars(test_aars, os.path.join(T, 'test-classes'), known)

    res_copy = os.path.join(T, 'app-res')
    shutil.rmtree(res_copy, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src/main/res'), res_copy)
    nav = os.path.join(res_copy, 'navigation')  # aapt v1 has no navigation type: a graph is an xml resource
    if os.path.isdir(nav):
        shutil.copytree(nav, os.path.join(res_copy, 'xml'), dirs_exist_ok=True)
        shutil.rmtree(nav)
    fields = r_java_fields()
    write_public_xml(res_copy, res_dirs, fields)

    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(T, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = [os.path.join(ROOT, 'build', 'aapt.sh'), 'package', '-f', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', res_copy]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(T, 'news.ap_'), '-J', gen, '--output-text-symbols', symbols_dir,
            '--min-sdk-version', '21', '--target-sdk-version', '34']
    subprocess.run(cmd, check=True)

    app_r = os.path.join(gen, APP_PACKAGE.replace('.', '/'))
    os.makedirs(app_r)
    os.replace(os.path.join(gen, 'R.java'), os.path.join(app_r, 'R.java'))  # Debian's aapt writes it at the top
    symbols = read_rtxt(os.path.join(symbols_dir, 'R.txt'))
    wrong = ['R.%s.%s: R.java %d, now %s' % (t, n, v, symbols[(t, n)][1]) for (t, n), v in fields.items()
             if (t, n) in symbols and int(symbols[(t, n)][1], 16) != v & 0xffffffff]
    if wrong:
        sys.exit('resource ids moved:\n' + '\n'.join(wrong))
    for pkg, rtxt in packages:
        wanted = read_rtxt(rtxt)
        write_r(pkg, {k: symbols[k] for k in wanted if k in symbols}, gen)

    bc = 'package %s;\n\npublic final class BuildConfig {\n' % APP_PACKAGE
    for kv in build_config:  # NAME=text is a String field; NAME:Type=expression a typed one
        k, v = kv.split('=', 1)
        k, typ = (k.split(':', 1) + [None])[:2]
        bc += '  public static final %s %s = %s;\n' % (typ or 'String', k, v if typ else '"%s"' % v)
    bc += '  public static final String APPLICATION_ID = "%s";\n  public static final boolean DEBUG = false;\n}\n' % APP_PACKAGE
    open(os.path.join(gen, APP_PACKAGE.replace('.', '/'), 'BuildConfig.java'), 'w').write(bc)

    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'news.ap_'), APP_PACKAGE))
    stage_sources()


if __name__ == '__main__':
    main(sys.argv[1:])
