#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied into target/aars, puts their classes on the class path (target/classes, test-only
# AARs into target/test-classes), links src/main/res with every AAR's res/ through Debian's
# aapt2 into R classes and a resource APK, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=target
fw=/usr/share/android-framework-res/framework-res.apk
app_pkg=com.easy.money.rewards.game
rm -rf "$t/aar" "$t/res-flat" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res-flat" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
overlays=()
for aar in "$t"/aars/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    unzip -qo "$aar" -d "$dir"
    out="$t/test-classes"
    [ -f "$t/aars/main/$name.aar" ] && out="$t/classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    [ "$out" = "$t/classes" ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/res-flat/$name.zip"
        overlays+=(-R "$t/res-flat/$name.zip")
    fi
done
aapt2 compile --dir src/main/res -o "$t/res-flat/app.zip"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o "$t/resources.ap_" -I "$fw" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${overlays[@]}" -R "$t/res-flat/app.zip" "${assets[@]}" \
    --java "$t/generated-sources/r" --custom-package "$app_pkg" --output-text-symbols "$t/R.txt"
# Each library's R holds its own symbols (its R.txt) with the ids of the linked table.
for dir in "$t"/aar/*/; do
    [ -f "$dir/R.txt" ] && [ -f "$t/aars/main/$(basename "$dir").aar" ] || continue
    echo "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1) $dir/R.txt"
done > "$t/r-packages.txt"
echo "androidx.loader $t/aar/loader-1.0.0/R.txt" >> "$t/r-packages.txt"
python3 build/rclasses.py "$t/R.txt" "$t/r-packages.txt" "$t/generated-sources/r"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_custom_package=$app_pkg
PROPS
