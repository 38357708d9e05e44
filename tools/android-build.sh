#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources:
#   android-build.sh BASEDIR TARGET_DIR JAVA_HOME
# 1. unpacks the AARs that maven-dependency-plugin copied to target/aar-main and target/aar-test,
#    puts their classes.jar (and libs/*.jar) contents on the class path (target/classes, target/test-classes)
# 2. rewrites the few aapt2-only constructs in the library res/ so aapt 1 accepts them
# 3. runs aapt on app res + all library res -> target/android-res.apk and R.java for every package
# 4. writes com/android/tools/test_config.properties for Robolectric
# 5. builds src/main/jni/*.c into target/jni/lib<name>.so
set -euo pipefail
base=$1; target=$2; jdk=$3
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

aars=$target/aars
# copy-dependencies never deletes: drop the copies once read so a version change leaves no stale AAR
trap 'rm -rf "$target/aar-main" "$target/aar-test"' EXIT
rm -rf "$aars" "$target/generated-sources/aapt" "$target/generated-test-resources/robolectric"
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

unpack() { # $1 = dir of .aar files, $2 = where the classes go; prints unpacked dirs
  local f d
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$aars/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$2"; fi
    for j in "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -q -o "$j" -d "$2"; fi; done
    echo "$d"
  done
}
mapfile -t main_libs < <(unpack "$target/aar-main" "$target/classes")
unpack "$target/aar-test" "$target/test-classes" >/dev/null
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"


# --- aapt 1 compatibility fixes, applied to the unpacked copies only ---
for d in "${main_libs[@]}"; do
  [ -d "$d/res" ] || continue
  # resources for API 30+ point at framework resources the API 29 framework-res.apk lacks
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  # <id name="x"/> is aapt2 syntax; <attr format=".." name="android:x"/> re-defines a framework attr for aapt 1;
  # a fraction in <dimen> is refused by aapt 1
  find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id (name="[^"]*")[[:space:]]*/>#<item type="id" \1/>#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt 1 wants an id declared before a layout refers to it
  find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
done

# --- aapt: app res first (wins), then every library's res as auto-added overlays ---
manifest=$base/src/main/AndroidManifest.xml
args=(-S "$base/src/main/res")
pkgs=()
for d in "${main_libs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" "${args[@]}" \
  -J "$target/generated-sources/aapt" --extra-packages "$extra" \
  -F "$target/android-res.apk"

# --- Robolectric: binary resources from the apk, manifest as text ---
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
cfg=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/android-res.apk
android_custom_package=$app_pkg
EOF

# --- JNI ---
if compgen -G "$base/src/main/jni/*.c" >/dev/null; then
  mkdir -p "$target/jni"
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
    -DAPI_BASE_URL="\"$API_BASE_URL\"" -DAPI_DOWNLOAD_URL="\"$API_DOWNLOAD_URL\"" -DAPI_APP_KEY="\"$API_APP_KEY\"" \
    -DAPI_LOGIN_CHECK="\"$API_LOGIN_CHECK\"" -DAPI_PREFS_PASSWORD="\"$API_PREFS_PASSWORD\"" \
    -o "$target/jni/libapi-keys.so" "$base"/src/main/jni/*.c
fi
echo "android-build: ${#main_libs[@]} AARs, packages: $extra"
