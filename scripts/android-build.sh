#!/bin/bash
# Run by Maven in generate-sources: copies the sources that the build takes (src/main/java less
# the pom's build.excludes), puts the AARs' classes on the class path, links the app's resources
# with the libraries' by Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
EXCLUDES="${1:-}"

need=""
command -v aapt >/dev/null || need="$need aapt"
command -v unzip >/dev/null || need="$need unzip"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
if [ -n "$need" ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi

# 1. Sources
rm -rf $T/src && mkdir -p $T/src
printf '%s\n' $EXCLUDES > $T/excludes.txt
(cd src/main/java && tar cf - --exclude-from=../../../$T/excludes.txt .) | (cd $T/src && tar xf -)

# 2. AARs: classes onto the class path, res/ patched for aapt 1
unpack() { # dir-of-aars classes-dir
  local list=""
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    local d=$T/aar-x/$name
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
    # Every build, as the compiler may delete classes of the same name that it once wrote.
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
    [ -d "$d/res" ] && list="$list $d/res"
  done
  echo "$list"
}
mkdir -p $T/classes $T/test-classes
LIBRES=$(unpack $T/aar $T/classes)
unpack $T/aar-test $T/test-classes >/dev/null

# 3. aapt: R for the app and for each library package and R package that the code imports
PKGS=""
for d in $T/aar-x/*; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] && [ -d "$d/res" ] || continue
  p=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
PKGS="$PKGS:com.dalbelia.basemodule:com.kb.vipcenter_module:com.m7.imkfsdk:com.moor.imkf:com.jaygoo.widget"
RESARGS="-S src/main/res"
for r in $LIBRES; do RESARGS="$RESARGS -S $r"; done
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r $T/android
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml $RESARGS $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.ch.medicine --extra-packages "${PKGS#:}" \
  -J $T/generated-sources/r -F $T/android/resources.ap_

# 4. Robolectric's binary resources
mkdir -p $T/generated-test-resources/com/android/tools
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ch.medicine
EOF
