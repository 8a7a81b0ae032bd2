#!/bin/bash
# Runs in Maven's generate-sources phase (pom.xml). Puts the classes of every unpacked AAR
# (target/aar) on the class path by unzipping them into target/classes, links the app's and
# the AARs' resources with Debian's aapt into R classes and the resource apk that Robolectric
# reads, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=(-S src/main/res)
packages=()
for file in $T/aar/*.aar; do
  aar=${file%.aar}/
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    # aapt1 rejects <id name="x"/> in values; it takes <item type="id" name="x"/>.
    find "$aar"res -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$aar"res)
  fi
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml "${res[@]}" --extra-packages "$extra" \
  -I $FRAMEWORK -F $T/resources.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.pixiefan.staircalculatorlite
PROPS
