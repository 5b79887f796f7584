#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the support library AARs into target/classes (the
# test AARs into target/test-classes), then has Debian's aapt build R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-unpacked && mkdir -p aar-unpacked classes test-classes generated-sources/r
res=() packages=()
for aar in aars/*.aar test-aars/*.aar; do
    [ -f "$aar" ] || continue
    dir=aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    case "$aar" in test-aars/*) classes=test-classes ;; *) classes=classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    if [ -d "$dir/res" ] && [ "$classes" = classes ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J generated-sources/r -F resources.ap_
