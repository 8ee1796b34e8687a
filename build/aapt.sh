#!/usr/bin/env bash
# Unpacks the support AARs that Maven copied to target/aars (their classes onto the class path),
# then runs Debian's aapt: R for the app and each AAR package, and the resources apk for Robolectric.
set -euo pipefail
framework_res=$1
t=target
mkdir -p $t/aar $t/classes $t/test-aar-classes $t/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    case $name in
        androidx.test.*) classes=$t/test-aar-classes ;;
        *) classes=$t/classes ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
    "${res[@]}" -A src/main/assets --extra-packages "$extra" \
    -J $t/generated-sources/r -F $t/resources.ap_
