#!/usr/bin/env bash
# The resource step of the Maven build (generate-sources). Debian's aapt (Android 10) packages src/main/res with
# the res/ of the AARs (copied to target/aar-files by maven-dependency-plugin) against Android 10's framework-res into
# target/resources.ap_, the resource APK that Robolectric reads in its binary mode, and makes R for the app and for
# each library package. The libraries' classes go to target/classes, where both compilers and the tests find them.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk

# Each AAR unpacked to target/aars/<artifactId>.
if [ ! -e $aars/.rewritten ]; then
  for aar in $target/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p $aars/$name && unzip -qo "$aar" -d $aars/$name
  done
fi

# aapt 1 reads the libraries' res/ only after three rewrites: <id> items, no format on android: attrs inside a
# declare-styleable, and material's forward @id/ references made @+id/.
if [ ! -e $aars/.rewritten ]; then
  find $aars/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
    -e 's#<attr[[:space:]]+(name="android:[^"]*")[[:space:]]+format="[^"]*"#<attr \1#g' {} +
  find $aars/material/res -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  mkdir -p $target/classes
  for jar in $aars/*/classes.jar $aars/*/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d $target/classes
  done
  touch $aars/.rewritten
fi

resources=(-S src/main/res)
packages=()
for aar in $aars/*/; do
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    resources+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

rm -rf $target/generated-sources/r && mkdir -p $target/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $framework "${resources[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $target/generated-sources/r -F $target/resources.ap_

# Robolectric finds the resource APK, the manifest and the assets through this file on the test class path.
mkdir -p $target/test-classes/com/android/tools
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.yc.gloryfitpro
PROPS
