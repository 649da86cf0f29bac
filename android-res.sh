#!/bin/bash
# Puts the classes of every AAR listed in target/aars.txt on the class path (target/classes) and compiles
# all resources with aapt into R.java for the app and each library package, plus the resource APK that
# Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar && mkdir aar
res=() pkgs=()
for aar in $(tr ':' ' ' < aars.txt); do
  dir=aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J generated-sources/r -F resources.apk
