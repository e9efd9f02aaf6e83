#!/usr/bin/env bash
# Links the app's resources with the AARs' and packs the AARs' classes for the app's build.
# Called by pom.xml beside it: link.sh <project root> <this module's target folder>.
set -euo pipefail
ROOT=$(cd "$1" && pwd)
OUT=$2
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
ANDROID_ALL=$OUT/platform/android-all.jar

rm -rf "$OUT/unpacked" "$OUT/compiled" "$OUT/gen" "$OUT/r-classes" "$OUT/main-classes" "$OUT/test-classes"
mkdir -p "$OUT/unpacked" "$OUT/compiled" "$OUT/gen" "$OUT/r-classes" "$OUT/main-classes" "$OUT/test-classes"

packages=()
overlays=()
for aar in "$OUT"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$OUT/unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  # Libraries outside AndroidX that still name the support library are jetified first.
  case $name in
    androidx.*|com.google.android.material.*) ;;
    *) if unzip -p "$dir/classes.jar" | grep -a 'android/support/' >/dev/null; then
         java -cp "$(cat "$OUT/jetifier.classpath")" "$ROOT/build/android-libs/Jetify.java" "$aar" "$OUT/jetified.aar"
         rm -rf "$dir" && unzip -q -o "$OUT/jetified.aar" -d "$dir"
       fi ;;
  esac
  classes=$OUT/main-classes
  case $name in androidx.test.*) classes=$OUT/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$OUT/compiled/$name.zip"
    overlays+=(-R "$OUT/compiled/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# The app's own resources, linked last so that they win over the libraries'.
"$AAPT2" compile --dir "$ROOT/src/main/res" -o "$OUT/compiled/app.zip"

# Keep the ids of the committed R classes: one stable id per resource they name
# (styleables are arrays of attr ids, not resources; "Base_x" styles are "Base.x").
awk '
  /public static final class/ { type = $5; next }
  type != "styleable" && /public static int [A-Za-z0-9_]+ = / {
    name = $4; value = $6; sub(/;$/, "", value)
    if (value !~ /^0x/) value = sprintf("0x%08x", value)
    if (type == "style") sub(/^Base_/, "Base.", name)
    if (!seen[type "/" name]++) print "com.welsavo.zgy:" type "/" name " = " value
  }' "$ROOT/src/main/java/com/welsavo/zgy/R.java" "$ROOT/src/main/java/com/cytefen/baselibrary/R.java" \
  > "$OUT/stable-ids.txt"

extra=$(IFS=:; echo "${packages[*]}"):com.cytefen.baselibrary
"$AAPT2" link -I "$FRAMEWORK" --manifest "$ROOT/src/main/AndroidManifest.xml" \
  --java "$OUT/gen" --auto-add-overlay --stable-ids "$OUT/stable-ids.txt" \
  --warn-manifest-validation \
  "${overlays[@]}" -R "$OUT/compiled/app.zip" \
  --extra-packages "$extra" -o "$OUT/app.ap_"

# The libraries' R classes; the app's and the base library's are the committed ones.
rm -f "$OUT/gen/com/welsavo/zgy/R.java" "$OUT/gen/com/cytefen/baselibrary/R.java"
find "$OUT/gen" -name R.java > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 -cp "$ANDROID_ALL" -d "$OUT/r-classes" @"$OUT/r-sources.txt"
cp -r "$OUT/r-classes/." "$OUT/main-classes/"
# Kotlin finds top-level functions through META-INF/*.kotlin_module: keep those only.
find "$OUT/main-classes/META-INF" "$OUT/test-classes/META-INF" -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true

rm -f "$OUT/android-libs.jar" "$OUT/android-test-libs.jar"
jar cf "$OUT/android-libs.jar" -C "$OUT/main-classes" .
jar cf "$OUT/android-test-libs.jar" -C "$OUT/test-classes" .

# Robolectric reads this from the test class path.
mkdir -p "$OUT/test-config/com/android/tools"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$OUT/app.ap_
android_custom_package=com.welsavo.zgy
EOF
