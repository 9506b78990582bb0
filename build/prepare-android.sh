#!/bin/bash
# Runs in generate-sources (maven-antrun-plugin). Args: <basedir> <target dir>
# 1. unzips every unpacked AAR's classes.jar (and libs/*.jar) into target/classes (main AARs)
#    or target/test-classes (test-scope AARs such as androidx.test:monitor)
# 2. compiles app + AAR resources with aapt into target/resources.ap_ and writes R.java for the
#    app package and for every AAR package (--extra-packages)
# 3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE="$1"; T="$2"
AAR="$T/aar"; AART="$T/aar-test"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
GEN="$T/generated-sources/r"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES (apt-get install -y android-framework-res)" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes" "$GEN"
# copy-dependencies left <artifactId>-<version>.aar files; explode each into a folder of its own
explode() { # <dir with .aar files> <class output dir>
  local src="$1" out="$2" a d j
  for a in "$src"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}"; rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # exit code 11 = nothing left after excluding META-INF (e.g. support-v4's empty classes.jar)
      if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$out" || [ $? -eq 11 ]; fi
    done
  done
  return 0
}
explode "$AAR" "$T/classes"
[ -d "$AART" ] && explode "$AART" "$T/test-classes"

RES_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/*/; do
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] && RES_ARGS+=(-S "$d"res)
  if [ -f "$d"AndroidManifest.xml ]; then
    p=$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
PKGS+=(com.elrivia.online.module)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_"
set +x

APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "prepare-android: $(ls -d "$AAR"/*/ | wc -l) main AARs, R for $APP_PKG + ${#PKGS[@]} AAR packages"
