#!/usr/bin/env python3
"""Copies the res/ folders of the unpacked AARs so that Debian's aapt (API 29 framework) can link them.

aapt2 features that aapt does not know are rewritten: <id> tags become <item type="id">, <macro>
definitions are expanded where they are used, attributes declared twice in a declare-styleable are
kept once, android: attributes are not given a format again, ids are declared where first used, dimens
given as fractions are declared as such,
and android: attributes that API 29 lacks are dropped, with the -v31 and newer folders
that use them.  Usage: aar-res.py <aars dir> <out dir>; prints "<package> <res dir>" per AAR.
"""
import os, re, shutil, sys

NEW_ATTRS = ('lStar', 'dialogCornerRadius')
aars, out = sys.argv[1], sys.argv[2]


def newer_than_29(folder):
    m = re.search(r'-v(\d+)', folder)
    return m is not None and int(m.group(1)) > 29


for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    manifest = open(os.path.join(aars, name, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    dest = os.path.join(out, name)
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    files = []
    for folder in sorted(os.listdir(res)):
        if newer_than_29(folder):
            continue
        for f in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, f)
            data = open(path, 'rb').read()
            if f.endswith('.xml'):
                text = data.decode('utf-8')
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                files.append((folder, f, text))
            else:
                os.makedirs(os.path.join(dest, folder), exist_ok=True)
                open(os.path.join(dest, folder, f), 'wb').write(data)
    for folder, f, text in files:
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        # androidx.core reads ColorStateListItem_android_lStar: an app attr of that field name stands in
        # for API 31's android:lStar (never set in the XML here, so the default lightness is kept).
        text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
        for attr in NEW_ATTRS:
            text = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, '', text)
            text = re.sub(r'\s+android:%s="[^"]*"' % attr, '', text)
            text = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, '', text)

        def dedupe(m):
            seen = set()
            def one(a):
                key = a.group(1)
                if key in seen:
                    return ''
                seen.add(key)
                return a.group(0)
            return re.sub(r'\s*<attr name="([^"]+)"[^>]*/>', one, m.group(0))
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        if not folder.startswith('values'):
            text = text.replace('"@id/', '"@+id/')
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        open(os.path.join(dest, folder, f), 'w', encoding='utf-8').write(text)
    print(package, dest)
