#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of every AAR on the class paths and makes R and the
# resources package (for Robolectric) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.seltavio.weightlossin30days
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar $T/ids/values

# Unpack an AAR's jars into a class folder and keep its res and manifest package for aapt.
unpack() { # aar dest
  local aar=$1 dest=$2 dir=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # exit 11: none of the excluded names was in the jar
      unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$dest" 2>/dev/null || [ $? = 11 ]
    done
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects <id name=".."/> and format on android: attrs in declare-styleable
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    fi
  fi
  return 0
}

RES_ARGS=()
PACKAGES=()
for aar in $(tr ':' ' ' < $T/aar-main.txt); do
  unpack "$aar" $T/classes
  dir=$T/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done
for aar in $(tr ':' ' ' < $T/aar-test.txt); do
  grep -q "$aar" $T/aar-main.txt || unpack "$aar" $T/test-classes
done

# Every @+id of the app declared ahead, so an id may be used before the view that declares it.
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res || true; } | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > $T/ids/values/ids.xml

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res -S $T/ids "${RES_ARGS[@]}" -J $T/generated-sources/r --custom-package $APP -F $T/resources.ap_

# Library packages read their R through small classes that extend the app's.
R=$T/generated-sources/r/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
classes=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$R")
for pkg in $(printf '%s\n' "${PACKAGES[@]}" | sort -u); do
  [ "$pkg" = "$APP" ] && continue
  out=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$out"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $APP.R.$c {}"; done
    echo "}"
  } > "$out/R.java"
done

# Where Robolectric finds the manifest, resources and package.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
EOF
