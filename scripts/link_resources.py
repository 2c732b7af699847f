#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (what the Android Gradle plugin does for an app).

1. Copies src/main/java (less the excluded files, given as argument 1) and stubs/android to target/app-src.
2. Unpacks every AAR that target/aars.txt lists: classes into target/classes, res into target/aar-res (mended so
   that Debian's aapt v1 and its API 29 framework-res.apk can link them).
3. Links src/main/res with the libraries' res into target/resources.ap_ with aapt; the ids of the committed
   src/main/java/at/zaldano/android/R.java are pinned by a generated public.xml where aapt v1 allows it.
4. Writes the R classes (the app's, each library's, and those the committed toolkit R files name) with the
   merged ids, and Robolectric's test_config.properties.
"""
import fnmatch, glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP = 'at.zaldano.android'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
COMMITTED_R = ['at/zaldano/android/R.java', 'com/zenderio/toolkit/ui/R.java', 'com/zenderio/toolkit/base/R.java',
               'androidx/webkit/R.java', 'coil3/core/R.java']
UNPINNED = {'attr', 'anim', 'styleable'}


def copy_sources(excludes):
    dst = os.path.join(T, 'app-src')
    shutil.rmtree(dst, ignore_errors=True)
    for base in [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs/android')]:
        for d, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), base)
                if base.endswith('java') and any(fnmatch.fnmatch(rel, e) for e in excludes):
                    continue
                os.makedirs(os.path.dirname(os.path.join(dst, rel)), exist_ok=True)
                shutil.copy2(os.path.join(d, f), os.path.join(dst, rel))


def unpack_aars():
    aars = [p for p in open(os.path.join(T, 'aars.txt')).read().strip().split(os.pathsep) if p]
    out = []
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, 'aars', name)
        if not os.path.exists(os.path.join(d, '.done')):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(d)
            fix_res(os.path.join(d, 'res'))
            open(os.path.join(d, '.done'), 'w').close()
        if not os.path.exists(os.path.join(classes, '.aar-' + name)):
            for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for i in z.infolist():
                        if i.is_dir():
                            continue
                        target = i.filename
                        if target.startswith('META-INF/') and target.endswith('.kotlin_module'):
                            target = 'META-INF/' + name + '-' + os.path.basename(target)
                        elif target.startswith('META-INF/') and not target.startswith('META-INF/services/'):
                            continue
                        p = os.path.join(classes, target)
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        if target.startswith('META-INF/services/') and os.path.exists(p):
                            with open(p, 'ab') as f:
                                f.write(b'\n' + z.read(i))
                        else:
                            with open(p, 'wb') as f:
                                f.write(z.read(i))
            open(os.path.join(classes, '.aar-' + name), 'w').close()
        out.append((name, d))
    return out


def fix_res(res):
    """Mends a library's res for aapt v1 and API 29 (see BUILD-NOTES)."""
    if not os.path.isdir(res):
        return
    for sub in os.listdir(res):
        m = re.search(r'-v(\d+)', sub)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, sub))
    macros = {}
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    for f in files:
        if '/values' in f:
            for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[n] = v
    for f in files:
        s = open(f, encoding='utf-8').read()
        o = s
        if '/values' in f:
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', s)
            s = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', s)
            s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
        else:
            s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            if '/layout' in f:
                s = re.sub(r'"@id/', '"@+id/', s)
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)


def read_java_r(path):
    """(type, name) -> value from a committed R.java."""
    out, cls = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.match(r'\s*public static (int|int\[\]) (\w+) = ([^;]+);', line)
        if m and cls:
            out[(cls, m.group(2))] = m.group(3).strip()
    return out


def app_defined(res):
    """(type, R name) -> resource name, of the resources that the app's res defines."""
    out = {}
    for sub in os.listdir(res):
        typ = sub.split('-')[0]
        for f in glob.glob(os.path.join(res, sub, '*')):
            base = os.path.basename(f)
            if typ == 'values':
                s = open(f, encoding='utf-8').read()
                for tag, name in re.findall(r'<(string|color|dimen|bool|integer|plurals|style|string-array|array)\s+name="([^"]+)"', s):
                    out[({'string-array': 'array'}.get(tag, tag), name.replace('.', '_'))] = name
                for attrs in re.findall(r'<item\s+([^>]*)>', s) + re.findall(r'<item\s+([^>]*)/>', s):
                    t = re.search(r'type="([^"]+)"', attrs)
                    n = re.search(r'name="([^"]+)"', attrs)
                    if t and n:
                        out[(t.group(1), n.group(1))] = n.group(1)
            else:
                out[(typ, base.split('.')[0])] = base.split('.')[0]
                if base.endswith('.xml'):
                    for n in re.findall(r'"@\+id/([A-Za-z0-9_]+)"', open(f, encoding='utf-8').read()):
                        out[('id', n)] = n
    return out


def read_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(package, entries, syms, dst):
    """An R class for package, holding entries [(type, name)] with the merged values."""
    by_type = {}
    for typ, name in entries:
        if (typ, name) in syms:
            by_type.setdefault(typ, []).append(name)
    lines = ['package %s;' % package, '', 'public final class R {', '  private R() {}']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for name in sorted(set(by_type[typ])):
            kind, value = syms[(typ, name)]
            if kind == 'int[]':
                lines.append('    public static int[] %s = new int[] %s;' % (name, value))
            else:
                lines.append('    public static int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    p = os.path.join(dst, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w').write('\n'.join(lines) + '\n')


def merge_assets(aars):
    """The app's assets with those of the libraries (e.g. ThreeTenABP's time-zone data), as a merged APK holds them."""
    merged = os.path.join(T, 'assets')
    shutil.rmtree(merged, ignore_errors=True)
    for d in [os.path.join(ROOT, 'src/main/assets')] + [os.path.join(d, 'assets') for _, d in aars]:
        if os.path.isdir(d):
            shutil.copytree(d, merged, dirs_exist_ok=True)
    os.makedirs(merged, exist_ok=True)
    return merged


def link(aars):
    res = os.path.join(ROOT, 'src/main/res')
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    assets = merge_assets(aars)
    gen = os.path.join(T, 'generated-sources', 'r')
    app_res = os.path.join(T, 'app-res')
    stamp_src = hashlib.sha1()
    for base in [res, manifest, os.path.join(T, 'aars.txt'), __file__, os.path.join(ROOT, 'src/main/assets')]:
        for p in ([base] if os.path.isfile(base) else sorted(glob.glob(base + '/**', recursive=True))):
            if os.path.isfile(p):
                stamp_src.update(p.encode() + str(os.path.getmtime(p)).encode())
    stamp = os.path.join(T, 'resources.stamp')
    if os.path.exists(stamp) and open(stamp).read() == stamp_src.hexdigest() and os.path.isdir(gen):
        return
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(res, app_res)
    committed = read_java_r(os.path.join(ROOT, 'src/main/java', COMMITTED_R[0]))
    defined = app_defined(res)
    public = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (typ, name), value in sorted(committed.items()):
        if typ not in UNPINNED and (typ, name) in defined:
            public.append('  <public type="%s" name="%s" id="%s"/>' % (typ, defined[(typ, name)], value))
            if typ == 'id':  # aapt v1 pins only ids that values declare
                public.append('  <item type="id" name="%s"/>' % name)
    public.append('</resources>')
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    open(os.path.join(app_res, 'values', 'public.xml'), 'w').write('\n'.join(public) + '\n')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(T, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--non-constant-id',
           '-M', manifest, '-I', FRAMEWORK, '-S', app_res]
    for _, d in aars:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--custom-package', APP, '--output-text-symbols', symbols, '-J', gen,
            '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    syms = read_symbols(os.path.join(symbols, 'R.txt'))
    packages = {}
    for _, d in aars:
        rtxt = os.path.join(d, 'R.txt')
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.exists(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        entries = [(l.split(' ')[1], l.split(' ')[2]) for l in open(rtxt) if len(l.split(' ')) >= 4]
        packages.setdefault(pkg, []).extend(entries)
    for rel in COMMITTED_R[1:]:
        pkg = rel[:-len('/R.java')].replace('/', '.')
        packages.setdefault(pkg, []).extend(read_java_r(os.path.join(ROOT, 'src/main/java', rel)).keys())
    for pkg, entries in packages.items():
        if pkg != APP:
            write_r(pkg, entries, syms, gen)
    open(stamp, 'w').write(stamp_src.hexdigest())


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(T, 'assets')
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), assets, os.path.join(T, 'resources.ap_'), APP))


if __name__ == '__main__':
    copy_sources([e.strip() for e in (sys.argv[1] if len(sys.argv) > 1 else '').split(',') if e.strip()])
    link(unpack_aars())
    test_config()
