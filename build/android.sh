#!/usr/bin/env bash
# The Android steps Maven has no plugin for here: unpacks each AAR's classes into target/classes, links the
# libraries' and the app's resources with Debian's aapt2 (R.java, an R class for each library package, and
# the apk Robolectric loads), and lays out the sources the build compiles: src/main/java less kept-out.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$T/flat" "$T/generated-sources/r"

# Sources: a tree of links to every file of src/main/java that kept-out.txt doesn't name.
rm -rf "$T/app-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | grep -vxF -f <(grep -v "^#" "${KEPT_OUT:-kept-out.txt}" | sed 's|^src/main/java/||' | grep .) \
  | while read -r f; do mkdir -p "$T/app-src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/app-src/$f"; done

# AARs: classes to the class path, resources compiled once each.
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    # aapt2 of Android 10: no <macro>, and framework-res lacks the colours of API 30 and later.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
    python3 build/inline_macros.py "$dir/res"
    aapt2 compile --dir "$dir/res" -o "$T/flat/$name.flata"
  fi
  touch "$dir/.done"
done

# android:attr/lStar (core 1.7+) is missing from framework-res.apk: a tiny package "android" supplies it.
if [ ! -f "$T/android-ext.apk" ]; then
  ext="$T/android-ext"
  mkdir -p "$ext/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
  cat > "$ext/res/values/attrs.xml" <<'XML'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
XML
  aapt2 compile --dir "$ext/res" -o "$ext/res.flata"
  aapt2 link -x -I "$FW" --manifest "$ext/AndroidManifest.xml" "$ext/res.flata" -o "$T/android-ext.apk"
fi

# The app's resources linked over the libraries'.
rm -f "$T/flat/app.flata"
[ -d src/main/res ] && aapt2 compile --dir src/main/res -o "$T/flat/app.flata"
links=()
for f in "$T"/flat/*.flata; do [ "$f" != "$T/flat/app.flata" ] && links+=(-R "$f"); done
[ -f "$T/flat/app.flata" ] && links+=(-R "$T/flat/app.flata")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FW" -I "$T/android-ext.apk" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" "${assets[@]}" --java "$T/generated-sources/r" --output-text-symbols "$T/R.txt" -o "$T/app.apk"
python3 build/library_r.py "$T"
