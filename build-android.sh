#!/usr/bin/env bash
# What Android's build does before javac, run by Maven in generate-sources: puts the classes of
# each AAR (target/aar) on the class path, rewrites jiecaovideoplayer to androidx
# (jetifier's job), and runs Debian's aapt for R.java and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}/
  mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
  jar=$aar/classes.jar
  if [[ $aar == */jiecaovideoplayer-* ]]; then
    printf 'rule android.support.v7.app.** androidx.appcompat.app.@1\nrule android.support.v7.view.** androidx.appcompat.view.@1\n' >"$target/jetifier.rules"
    java -jar "$target/jarjar.jar" process "$target/jetifier.rules" "$jar" "$target/jiecao-androidx.jar"
    jar=$target/jiecao-androidx.jar
  fi
  for j in "$jar" "$aar"libs/*.jar; do
    if [[ -f $j ]]; then (cd "$target/classes" && jar xf "$j" && rm -rf META-INF); fi
  done
  if [[ -d $aar/res ]]; then
    # aapt v1 reads no <id name="…"/> in values
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"[^/]*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$aar/res")
  fi
  if [[ -s $aar/R.txt ]]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat >"$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF
