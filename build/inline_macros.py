"""Replaces each <macro> of an unpacked AAR's res/ by its value where it is used, for an aapt2 that
doesn't know macros (Android 10's, the one Debian ships)."""
import pathlib, re, sys

res = pathlib.Path(sys.argv[1])
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros, files = {}, list(res.glob("*/*.xml"))
for f in files:
    text = f.read_text(encoding="utf-8")
    if "<macro" in text:
        macros.update(MACRO.findall(text))
        f.write_text(MACRO.sub("", text), encoding="utf-8")
if macros:
    use = re.compile(r"@macro/([A-Za-z0-9_.]+)")
    for f in files:
        text = f.read_text(encoding="utf-8")
        if "@macro/" in text:
            f.write_text(use.sub(lambda m: macros[m.group(1)].strip(), text), encoding="utf-8")
