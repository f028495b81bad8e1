#!/usr/bin/env python3
"""Builds what the Android Gradle plugin would, for a plain Maven build.

Called by pom.xml after maven-dependency-plugin copied every AAR into BUILD/aar-files:
- unpacks each AAR into BUILD/aars/<name>/;
- copies each AAR's classes.jar (and libs/*.jar) into BUILD/classes, where Maven's class paths see them;
- rewrites the three things Debian's aapt refuses in AAR resources (see NOTES: <id> items,
  `format` on android: attrs in styleables, android:lStar);
- runs aapt once over the app's, the SDK's and the libraries' resources: BUILD/resources.ap_ and R.java
  for the app, the SDK and every library whose code reads its R (not androidx.recyclerview, whose R is
  in the sources);
- puts R.styleable.ColorStateListItem_android_lStar back into the generated R's (androidx.core reads it);
- writes com/android/tools/test_config.properties so that Robolectric loads that resource table.
Usage: android_resources.py BASEDIR BUILDDIR
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.example.boxapp_7'
SDK_PACKAGE = 'com.example.iptvsdk'
KEEP_OWN_R = {'androidx.recyclerview'}
LSTAR = 0x01010647


def unpack_classes(aar_dir, classes):
    jars = [os.path.join(aar_dir, 'classes.jar')]
    libs = os.path.join(aar_dir, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith('.class') and not name.startswith('META-INF/'):
                        z.extract(name, classes)


def fix_resources(res_dir):
    for root, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', new)
            new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
            if new != text:
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(new)


def manifest_package(aar_dir):
    with open(os.path.join(aar_dir, 'AndroidManifest.xml'), encoding='utf-8') as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def add_lstar(r_java):
    with open(r_java, encoding='utf-8') as fh:
        text = fh.read()
    m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        return
    ids = [int(v.strip(), 16) for v in m.group(1).split(',') if v.strip()]
    names = dict((int(i), n) for n, i in re.findall(r'public static final int ColorStateListItem_(\w+) = (\d+);', text))
    old = [names.get(i) for i in range(len(ids))]
    ids.append(LSTAR)
    ids.sort()
    old_by_id = dict(zip(sorted(set(ids) - {LSTAR}), old))
    text = text.replace(m.group(0), 'public static final int[] ColorStateListItem = {\n            '
                        + ', '.join('0x%08x' % i for i in ids) + '\n        };')
    for index, attr_id in enumerate(ids):
        name = 'android_lStar' if attr_id == LSTAR else old_by_id[attr_id]
        decl = 'public static final int ColorStateListItem_%s = ' % name
        if attr_id == LSTAR:
            text = text.replace('public static final int[] ColorStateListItem = {',
                                decl + '%d;\n        public static final int[] ColorStateListItem = {' % index, 1)
        else:
            text = re.sub(re.escape(decl) + r'\d+;', decl + '%d;' % index, text)
    with open(r_java, 'w', encoding='utf-8') as fh:
        fh.write(text)


def main():
    base, build = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
    aars = os.path.join(build, 'aars')
    classes = os.path.join(build, 'classes')
    gen = os.path.join(build, 'generated-sources', 'r')
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(aars, ignore_errors=True)
    files = os.path.join(build, 'aar-files')
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        with zipfile.ZipFile(os.path.join(files, f)) as z:
            z.extractall(os.path.join(aars, f[:-len('.aar')]))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs = [os.path.join(base, 'src/main/res'), os.path.join(base, 'src/main/res-iptvsdk')]
    packages = [SDK_PACKAGE]
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        aar_dir = os.path.join(aars, name)
        unpack_classes(aar_dir, classes)
        res = os.path.join(aar_dir, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_resources(res)
            res_dirs.append(res)
        r_txt = os.path.join(aar_dir, 'R.txt')
        package = manifest_package(aar_dir)
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0 and package not in KEEP_OWN_R:
            packages.append(package)
    apk = os.path.join(build, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK_RES,
           '-J', gen, '-F', apk, '--custom-package', APP_PACKAGE,
           '--extra-packages', ':'.join(sorted(set(packages)))]
    for res in res_dirs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    subprocess.run(cmd, check=True)
    for root, _, files in os.walk(gen):
        for f in files:
            if f == 'R.java':
                add_lstar(os.path.join(root, f))
    config_dir = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w', encoding='utf-8') as fh:
        fh.write('android_merged_manifest=%s\n' % os.path.join(base, 'src/main/AndroidManifest.xml'))
        fh.write('android_resource_apk=%s\n' % apk)
        fh.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
