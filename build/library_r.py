"""Writes an R class for each library package, holding the symbols of that library's R.txt with the
values that the app's link gave them (library code refers to its own R, which classes.jar lacks)."""
import pathlib, re, sys

target = pathlib.Path(sys.argv[1])
app = {}
for line in (target / "R.txt").read_text().splitlines():
    kind, rtype, name, value = line.split(" ", 3)
    app[(rtype, name)] = (kind, value)
app_package = re.search(r'package="([^"]+)"', pathlib.Path("src/main/AndroidManifest.xml").read_text()).group(1)

packages = {}
for rtxt in sorted(target.glob("aar/*/R.txt")):
    manifest = (rtxt.parent / "AndroidManifest.xml").read_text()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    if package == app_package:
        continue
    symbols = packages.setdefault(package, set())
    for line in rtxt.read_text().splitlines():
        if line.strip():
            _, rtype, name, _ = line.split(" ", 3)
            if (rtype, name) in app:
                symbols.add((rtype, name))

for package, symbols in packages.items():
    types = {}
    for rtype, name in sorted(symbols):
        kind, value = app[(rtype, name)]
        types.setdefault(rtype, []).append(f"    public static final {kind} {name} = {value};")
    body = "".join(f"  public static final class {t} {{\n" + "\n".join(lines) + "\n  }\n" for t, lines in types.items())
    out = target / "generated-sources" / "r" / package.replace(".", "/") / "R.java"
    out.parent.mkdir(parents=True, exist_ok=True)
    out.write_text(f"package {package};\n\npublic final class R {{\n{body}}}\n")
