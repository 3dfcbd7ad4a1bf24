#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aar-files (classes into target/classes, res and assets into aapt),
# then compiles src/main/res with them by Debian's aapt: R.java for every package that the code or a
# library uses, and the resource APK that Robolectric loads.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
cd "$(dirname "$0")/.."
# javac must not delete library classes it once compiled from a stand-in: it forgets what it wrote
# and no class of a source that has left the build may stay behind
rm -rf "$T/aar" "$T/maven-status" "$T/classes" "$T/kotlin-classes" "$T/assets"
mkdir -p "$T/aar" "$T/classes" "$T/assets"
# R classes given in src/main/java keep their ids (res/values/public.xml); aapt does not write them again.
given=$(cd src/main/java && find . -name R.java | sed 's|^\./||; s|/R.java$||; s|/|.|g')
pkgs="com.prinotra.alpha.bigdata com.prinotra.alpha.cases com.prinotra.alpha.customer com.prinotra.alpha.document
com.prinotra.alpha.project com.prinotra.alpha.provider com.prinotra.alpha.task com.prinotra.alpha.approve com.prinotra.alpha.chat
com.prinotra.architecture com.prinotra.ui com.pelrofen.imageprocessdemo"
resdirs=(-S "${RES_DIR:-src/main/res}")
# a library class that a stand-in in stubs/libs replaces is not unpacked
# (META-INF keeps the *.kotlin_module files that Kotlin needs to find top-level functions)
skip=('META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA')
if [ -d stubs/libs ]; then
    for s in $(cd stubs/libs && find . -name '*.java' | sed 's|^\./||; s|\.java$||'); do skip+=("$s.class" "$s\$*.class"); done
fi
for aar in "$T"/aar-files/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x "${skip[@]}" 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x "${skip[@]}" 2>/dev/null || true; done
    pkgs="$pkgs $(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt2's <id name="x"/> is written the way aapt reads it
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        # and an id may be named before the view that declares it
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        resdirs+=(-S "$d/res")
    fi
    # aapt takes one assets folder: the libraries' assets (pdfbox's fonts, read through the AssetManager) go into one
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
done
# library classes built against the old support library get their AndroidX names
java -cp "$(ls "$T"/tools/*.jar | paste -sd:)" scripts/Jetify.java "$T/classes"
extra=$(for p in $pkgs; do echo "$p"; done | sort -u | grep -vxF -e com.prinotra.alpha $(for g in $given; do echo "-e $g"; done) | paste -sd:)
mkdir -p "$T/build-src"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${resdirs[@]}" -A "$T/assets" -I "$FRAMEWORK" \
    -J "$T/build-src" -F "$T/resources.apk" --extra-packages "$extra"
