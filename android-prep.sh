#!/usr/bin/env bash
# Android resource/AAR preparation for a plain-Maven build (no Gradle, no Android SDK).
# Called by exec-maven-plugin in the generate-sources phase, after maven-dependency-plugin
# (copy-dependencies) has copied every AAR file to target/aar/main/ (compile/runtime scope)
# and target/aar/test/ (test scope).
#
#  0. unzips each X.aar into target/aar/{main,test}/X/ (AndroidManifest.xml, classes.jar, res/ ...);
#  1. puts every AAR's classes.jar (and libs/*.jar) onto the class paths by unzipping it into
#     target/classes (main AARs) or target/test-classes (test AARs);
#  2. runs Debian's aapt (v1) over src/main/res + every main AAR's res/, linking against Debian's
#     framework-res.apk (API 29): writes R.java for the app package and, through
#     --extra-packages, for every AAR package that has resources, into target/generated-sources/r,
#     and the compiled resources + src/main/assets into target/android/resources.ap_;
#  3. writes com/android/tools/test_config.properties into target/test-classes, which
#     Robolectric reads to find the manifest, the resource APK and the package name.
#
# Requires: bash, unzip, sed, aapt, android-framework-res
#   (apt-get install -y aapt android-framework-res unzip)
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:?build directory}
APP_PACKAGE=${3:?application package}

FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
AAR_MAIN="$BUILD/aar/main"
AAR_TEST="$BUILD/aar/test"
CLASSES="$BUILD/classes"
TEST_CLASSES="$BUILD/test-classes"
GEN="$BUILD/generated-sources/r"
OUT="$BUILD/android"

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found: apt-get install aapt" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prep: unzip not found: apt-get install unzip" >&2; exit 1; }

mkdir -p "$CLASSES" "$TEST_CLASSES" "$OUT"
rm -rf "$GEN"; mkdir -p "$GEN"

# ---- 0. unzip the AARs ---------------------------------------------------------------------
unpack_aars() { # <dir holding *.aar>
  local root=$1 a d
  [ -d "$root" ] || return 0
  for a in "$root"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}"
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    fi
  done
}
unpack_aars "$AAR_MAIN"
unpack_aars "$AAR_TEST"

# ---- 1. AAR classes onto the class paths -------------------------------------------------
extract_jars() { # <aar dir root> <destination>
  local root=$1 dest=$2 d j
  [ -d "$root" ] || return 0
  for d in "$root"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
  done
  return 0
}
extract_jars "$AAR_MAIN" "$CLASSES"
extract_jars "$AAR_TEST" "$TEST_CLASSES"

# ---- 2. aapt ------------------------------------------------------------------------------
res_args=(-S "$APP_RES")
packages=()
if [ -d "$AAR_MAIN" ]; then
  for d in "$AAR_MAIN"/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "${d%/}/res")
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
fi
extra=$( ((${#packages[@]})) && printf '%s\n' "${packages[@]}" | sort -u | paste -sd: - || true)

asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --custom-package "$APP_PACKAGE" \
  ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null

# ---- 3. Robolectric's build-system config -------------------------------------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-prep: $(( ${#res_args[@]} / 2 )) resource dirs; R.java for $APP_PACKAGE${extra:+:$extra}"
