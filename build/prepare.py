#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Puts each AAR's classes.jar and libs/*.jar into target/classes, so that kotlinc, javac and
   Surefire see them.
2. Compiles src/main/res with every AAR's res through Debian's aapt into R.java for the app, an R
   class per library (from its R.txt, with the merged ids) and target/resources.ap_, and writes the
   test_config.properties through which Robolectric loads them.
3. Copies src/main/java, less the files listed in pom.xml's excluded.sources, and stubs/java to
   target/src-main, the one source root; the R classes go there too.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(TOP, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    out = os.path.join(T, 'aar')
    stamp = os.path.join(out, '.done')
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
        return
    shutil.rmtree(out, ignore_errors=True)
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        d = os.path.join(out, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as j:
                    for n in j.namelist():
                        if not n.endswith('/') and n != 'META-INF/MANIFEST.MF':
                            j.extract(n, classes)
    open(stamp, 'w').write('\n'.join(aars))


def clean_res(src, dst):
    """Rewrites what aapt v1 rejects in a library's res."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            for _ in range(5):
                text = re.sub(r'[@?]macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if os.path.basename(root).startswith('values'):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            open(out, 'w', encoding='utf-8').write(text)


def read_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(package, wanted, merged, outdir):
    kinds = {}
    for (kind, name) in wanted:
        if (kind, name) in merged:
            kinds.setdefault(kind, []).append(name)
    lines = ['package %s;' % package, 'public final class R {']
    for kind in sorted(kinds):
        lines.append('  public static final class %s {' % kind)
        for name in sorted(kinds[kind]):
            typ, value = merged[(kind, name)]
            if typ == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(outdir, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def resources():
    gen = os.path.join(T, 'src-main')
    os.makedirs(gen, exist_ok=True)
    libres = os.path.join(T, 'aar-res')
    shutil.rmtree(libres, ignore_errors=True)
    args = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
            '-M', os.path.join(TOP, 'src/main/AndroidManifest.xml'),
            '-I', FRAMEWORK, '-I', newer_framework(),
            '-S', os.path.join(TOP, 'src/main/res')]
    libs = []
    for d in sorted(glob.glob(os.path.join(T, 'aar', '*'))):
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(libres, os.path.basename(d))
            clean_res(res, dst)
            args += ['-S', dst]
        if os.path.exists(os.path.join(d, 'R.txt')):
            package = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
            libs.append((package, os.path.join(d, 'R.txt')))
    symbols = os.path.join(T, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(T, 'resources.ap_')
    subprocess.run(args + ['-m', '-J', gen, '--output-text-symbols', symbols, '-F', apk], check=True)
    merged = read_symbols(os.path.join(symbols, 'R.txt'))
    app_package = re.search(r'package="([^"]+)"', open(os.path.join(TOP, 'src/main/AndroidManifest.xml')).read()).group(1)
    by_package = {}
    for package, rtxt in libs:
        if package != app_package:
            by_package.setdefault(package, set()).update(read_symbols(rtxt).keys())
    for package, wanted in by_package.items():
        write_r(package, wanted, merged, gen)
    config = os.path.join(T, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
        % (apk, os.path.join(TOP, 'src/main/AndroidManifest.xml'), app_package))


def newer_framework():
    """Framework resources newer than Debian's framework-res (API 29) that the libraries use,
    declared with their public ids, as a second include package."""
    out = os.path.join(T, 'framework-extra.apk')
    res = os.path.join(TOP, 'build', 'framework-extra')
    manifest = os.path.join(T, 'framework-extra', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(manifest), exist_ok=True)
    open(manifest, 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', manifest, '-S', res, '-F', out], check=True)
    return out


def sources(excluded):
    out = os.path.join(T, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    skip = set(excluded)
    for src in (os.path.join(TOP, 'src', 'main', 'java'), os.path.join(TOP, 'stubs', 'java')):
        for root, _, files in os.walk(src):
            for name in files:
                rel = os.path.relpath(os.path.join(root, name), src)
                if rel not in skip:
                    os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy(os.path.join(root, name), os.path.join(out, rel))


if __name__ == '__main__':
    unpack_aars()
    sources(sys.argv[1].split() if len(sys.argv) > 1 else [])
    resources()
