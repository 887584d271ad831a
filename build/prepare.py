#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; pom.xml runs this at generate-sources (arguments: the
build directory, target/ by default, and the not-built list, not-built.txt by default).

1. Mirrors src/main/java into target/app-src, leaving out the sources that not-built.txt lists.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes (and libs/*.jar), with
   the Kotlin module files that kotlinc needs for top-level functions, go into target/classes, its res into target/aar-res/<name>, rewritten where Debian's aapt
   (an older aapt) can't read it.
3. Runs aapt over the manifest, the app's res and assets and the libraries' res: R.java for the app,
   target/resources.ap_ for Robolectric, target/R.txt.
4. Writes R for each library package, from the library's R.txt names and the app's ids.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(BASE, 'target')
APP_PACKAGE = 'com.dradario.freeguide'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Library res that the app's link leaves out: the support library repeats androidx's names.
SKIP_RES = ('appcompat-v7-', 'support-', 'design-', 'recyclerview-v7-', 'cardview-v7-', 'coordinatorlayout-28',
            'swiperefreshlayout-28', 'customview-28', 'viewpager-28', 'drawerlayout-28', 'slidingpanelayout-28',
            'asynclayoutinflater-28', 'loader-28', 'documentfile-28', 'print-28', 'interpolator-28',
            'localbroadcastmanager-28', 'cursoradapter-28', 'versionedparcelable-28', 'animated-vector-drawable-28',
            'support-vector-drawable-28', 'exifinterface-28', 'support-media-compat-28', 'runtime-1.1.1',
            'livedata-1.1.1', 'livedata-core-1.1.1', 'viewmodel-1.1.1')


def mirror_sources():
    src = os.path.join(BASE, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'app-src')
    skip = set()
    with open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(BASE, 'not-built.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                skip.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, src)
            if rel in skip:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)


def unpack_aars():
    """Returns [(name, res dir or None, R.txt path or None, package)] in the order of the link."""
    aars = sorted(f[:-4] for f in os.listdir(os.path.join(TARGET, 'aars')) if f.endswith('.aar'))
    fresh = not os.path.exists(os.path.join(TARGET, 'aar-res', '.done'))
    if fresh:
        shutil.rmtree(os.path.join(TARGET, 'aar'), ignore_errors=True)
        shutil.rmtree(os.path.join(TARGET, 'aar-res'), ignore_errors=True)
        os.makedirs(os.path.join(TARGET, 'aar-res'))
    libs = []
    for name in aars:
        dest = os.path.join(TARGET, 'aar', name)
        if fresh:
            unpack(name, dest)
        manifest = minidom.parse(os.path.join(dest, 'AndroidManifest.xml'))
        package = manifest.documentElement.getAttribute('package')
        res = os.path.join(TARGET, 'aar-res', name)
        rtxt = os.path.join(dest, 'R.txt')
        libs.append((name, res if os.path.isdir(res) else None, rtxt if os.path.exists(rtxt) else None, package))
    # Material's res first, then androidx, then the rest: the first -S wins where two define one name.
    libs.sort(key=lambda l: (0 if l[0].startswith('material-') else 1 if l[3].startswith('androidx') else 2))
    if fresh:
        first_attr_wins([l[1] for l in libs if l[1]])
        open(os.path.join(TARGET, 'aar-res', '.done'), 'w').close()
    return libs


def unpack(name, dest):
    with zipfile.ZipFile(os.path.join(TARGET, 'aars', name + '.aar')) as z:
        z.extractall(dest)
    jars = ['classes.jar']
    if os.path.isdir(os.path.join(dest, 'libs')):
        jars += ['libs/' + j for j in sorted(os.listdir(os.path.join(dest, 'libs'))) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(os.path.join(dest, jar)):
            with zipfile.ZipFile(os.path.join(dest, jar)) as z:
                for entry in z.namelist():
                    if entry.endswith('.class') and not entry.startswith('META-INF/') or entry.endswith('.kotlin_module'):
                        z.extract(entry, os.path.join(TARGET, 'classes'))
    res = os.path.join(dest, 'res')
    if os.path.isdir(res) and not name.startswith(SKIP_RES):
        rewrite_res(res, os.path.join(TARGET, 'aar-res', name))


def first_attr_wins(res_dirs):
    """aapt rejects an attr that two libraries define (ActionBarSherlock and AppCompat share names): the first
    definition in link order stays, later ones become plain references; a styleable lists an attr once, and
    android: attrs in it carry no format."""
    defined = set()
    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            if not folder.startswith('values'):
                continue
            for name in sorted(os.listdir(os.path.join(res, folder))):
                path = os.path.join(res, folder, name)
                doc = minidom.parse(path)
                changed = False
                for styleable in doc.getElementsByTagName('declare-styleable'):
                    seen = set()
                    for attr in [a for a in styleable.childNodes if getattr(a, 'tagName', '') == 'attr']:
                        if attr.getAttribute('name') in seen:
                            styleable.removeChild(attr)
                            changed = True
                        elif attr.getAttribute('name').startswith('android:') and attr.hasAttribute('format'):
                            attr.removeAttribute('format')
                            changed = True
                        seen.add(attr.getAttribute('name'))
                for attr in doc.getElementsByTagName('attr'):
                    attr_name = attr.getAttribute('name')
                    children = [c for c in attr.childNodes if c.nodeType == c.ELEMENT_NODE]
                    if attr_name.startswith('android:') or not (attr.hasAttribute('format') or children):
                        continue
                    if attr_name not in defined:
                        defined.add(attr_name)
                    elif attr.parentNode.tagName == 'resources':
                        attr.parentNode.removeChild(attr)
                        changed = True
                    else:
                        if attr.hasAttribute('format'):
                            attr.removeAttribute('format')
                        for child in list(attr.childNodes):
                            attr.removeChild(child)
                        changed = True
                if changed:
                    with open(path, 'w', encoding='utf-8') as f:
                        f.write(doc.toxml())


def rewrite_res(src, out):
    macros = {}
    for root, _, files in os.walk(src):
        for name in files:
            if name.endswith('.xml') and os.path.basename(root).startswith('values'):
                text = open(os.path.join(root, name), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        version = re.search(r'-v(\d+)(-|$)', folder)
        if version and int(version.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for name in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, name)
            dest = os.path.join(out, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, dest)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
                text = re.sub(r'<id name=("[^"]+")>\s*</id>', r'<item type="id" name=\1/>', text)
                text = re.sub(r'<dimen name=("[^"]+")>\s*(-?[\d.]+)\s*</dimen>',
                              r'<item type="dimen" format="float" name=\1>\2</item>', text)
                text = re.sub(r'<dimen name=("[^"]+")>\s*(-?[\d.]+%p?)\s*</dimen>',
                              r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            if '<aapt:attr' in text:
                text = split_inline(text, folder, name[:-4], out)
            with open(dest, 'w', encoding='utf-8') as f:
                f.write(text)


def split_inline(text, folder, stem, out):
    """Moves each <aapt:attr name="x"> child into a file of its own and points attribute x at it."""
    doc = minidom.parseString(text.encode('utf-8'))
    count = [0]

    def walk(node):
        for child in list(node.childNodes):
            if child.nodeType != child.ELEMENT_NODE:
                continue
            if child.tagName == 'aapt:attr':
                inner = [c for c in child.childNodes if c.nodeType == c.ELEMENT_NODE][0]
                walk(inner)
                kind = 'anim' if inner.tagName in ('objectAnimator', 'set', 'animator') else \
                    'interpolator' if inner.tagName.endswith('Interpolator') else folder.split('-')[0]
                part = '%s__%d' % (stem, count[0])
                count[0] += 1
                for attr in ('xmlns:android', 'xmlns:app', 'xmlns:aapt'):
                    inner.setAttribute(attr, {'xmlns:android': 'http://schemas.android.com/apk/res/android',
                                              'xmlns:app': 'http://schemas.android.com/apk/res-auto',
                                              'xmlns:aapt': 'http://schemas.android.com/aapt'}[attr])
                os.makedirs(os.path.join(out, kind), exist_ok=True)
                with open(os.path.join(out, kind, part + '.xml'), 'w', encoding='utf-8') as f:
                    f.write('<?xml version="1.0" encoding="utf-8"?>\n' + inner.toxml())
                node.setAttribute(child.getAttribute('name'), '@%s/%s' % (kind, part))
                node.removeChild(child)
            else:
                walk(child)
    walk(doc)
    return doc.toxml()


def lstar_package():
    """android:lStar (API 31) is newer than Debian's framework-res: a package that holds it at its real id."""
    out = os.path.join(TARGET, 'lstar')
    apk = os.path.join(out, 'lstar.apk')
    if not os.path.exists(apk):
        os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
        with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
            f.write('<manifest package="android"/>\n')
        with open(os.path.join(out, 'res', 'values', 'public.xml'), 'w') as f:
            f.write('<resources><attr name="lStar" format="float"/>'
                    '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
        subprocess.check_call(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'),
                               '-S', os.path.join(out, 'res'), '-F', apk])
    return apk


def link(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--max-res-version', '29',
           '--min-sdk-version', '21', '--target-sdk-version', '35',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-I', lstar_package()]
    for res in [os.path.join(BASE, 'src', 'main', 'res')] + [l[1] for l in libs if l[1]]:
        if os.path.isdir(res):
            cmd += ['-S', res]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '--output-text-symbols', TARGET, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.check_call(cmd)


def library_r(libs):
    ids = {}
    with open(os.path.join(TARGET, 'R.txt')) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
            ids[(rtype, name)] = (kind, value)
    own = set()
    for root, _, files in os.walk(os.path.join(BASE, 'src', 'main', 'java')):
        if 'R.java' in files:
            own.add(os.path.relpath(root, os.path.join(BASE, 'src', 'main', 'java')).replace(os.sep, '.'))
    done = {APP_PACKAGE} | own
    for name, _, rtxt, package in libs:
        if not rtxt or package in done:
            continue
        done.add(package)
        types = {}
        with open(rtxt) as f:
            for line in f:
                parts = line.rstrip('\n').split(' ', 3)
                if len(parts) == 4:
                    kind, rtype, rname, value = parts
                    kind, value = ids.get((rtype, rname), (kind, '{ }' if kind == 'int[]' else '0'))
                    types.setdefault(rtype, []).append('    public static %s%s %s = %s;' % (
                        '' if kind == 'int[]' else 'final ', kind, rname, value))
        path = os.path.join(TARGET, 'generated-sources', 'r', *package.split('.'))
        os.makedirs(path, exist_ok=True)
        with open(os.path.join(path, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for rtype, fields in types.items():
                f.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(fields)))
            f.write('}\n')


def main():
    mirror_sources()
    libs = unpack_aars()
    link(libs)
    library_r(libs)


if __name__ == '__main__':
    sys.exit(main())
