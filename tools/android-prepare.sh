#!/usr/bin/env bash
# generate-sources step of the Maven build:
#  1. copies src/main/java, less the files named in tools/left-out.txt (or in $LEFT_OUT for a trial build),
#     to target/app-src (what is compiled);
#  2. unzips each AAR and its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test);
#  3. runs Debian's aapt over src/main/res and every AAR's res/ -> R.java for the app package and every
#     library package, and the binary resources target/resources.ap_;
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_APK:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# --- sources ---
rm -rf "$T/app-src"; mkdir -p "$T"
cp -r "$BASE/src/main/java" "$T/app-src"
{ grep -v '^\s*\(#\|$\)' "${LEFT_OUT:-$BASE/tools/left-out.txt}" || true; } | while read -r f; do rm -f "$T/app-src/$f"; done

extract() {   # $1 = dir with *.aar, $2 = classes output dir
  local aar d
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      # aapt1 compatibility: AARs are built for aapt2, which also accepts <id name=".."/> and
      # re-declared android: attrs with a format inside <declare-styleable>; aapt1 rejects both.
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i \
          -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
          -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
        # aapt1 cannot resolve a forward "@id/x" in a layout (x declared further down): make it "@+id/x".
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1
    done
  done
  return 0
}
extract "$T/aar/main" "$T/classes"
extract "$T/aar/test" "$T/test-classes"

# --- resources ---
RES_ARGS=(); PKGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
# aapt: with several -S the first one wins; app first, then libraries.
for d in "$T"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && [ -d "$d/res" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -A "$BASE/src/main/assets" \
  "${RES_ARGS[@]}" \
  --custom-package "$PKG" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" \
  -F "$T/resources.ap_"

CFG=$T/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prepare: $(find "$T/app-src" -name '*.java' -o -name '*.kt' | wc -l) source files, $(ls "$T"/aar/main/*.aar | wc -l) main AARs, R for $PKG + ${#PKGS[@]} library packages"
