#!/usr/bin/env bash
# Build step: unpacks the libraries' aars onto the class paths, compiles the resources with aapt
# into R and a resource apk, and tells Robolectric where they are. Argument: Maven's target dir.
set -euo pipefail
target=$1
res=()
for scope in main test; do
  out=$target/classes
  [ $scope = test ] && out=$target/test-classes
  mkdir -p "$out"
  for a in "$target/aar/$scope"/*.aar; do
    d=${a%.aar}
    rm -rf "$d"
    unzip -qo "$a" -d "$d"
    unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
    [ $scope = main ] && [ -d "$d/res" ] && res+=(-S "$d/res")
  done
done
mkdir -p "$target/generated-sources/r" "$target/assets" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.v7.appcompat:android.support.compat \
  -J "$target/generated-sources/r" -F "$target/resources.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=drow.bambamdev.kawai
END
