#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, puts their classes on the compile and
# test class paths, runs Debian's aapt to make R and the resource apk, and writes the
# test_config.properties that Robolectric reads.
# Usage: android.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$target/.." && pwd)
manifest=$base/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$gen"

packages="cz.zalrovia.jay.gui:cz.zalrovia.utils"
resdirs=()
for scope in main test; do
    case $scope in main) classes=$target/classes ;; test) classes=$target/test-classes ;; esac
    for aar in "$target/aars/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        [ "$scope" = test ] && [ -e "$target/aars/main/$(basename "$aar")" ] && continue
        dir=$target/aar/$(basename "$aar" .aar)
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$aar")
            # aapt 10 does not know the <id> element of newer AARs
            if [ -d "$dir/res/values" ]; then
                sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
            fi
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] && (cd "$classes" && jar xf "$jar" && rm -rf META-INF/*.SF META-INF/*.RSA META-INF/*.DSA)
        done
        if [ "$scope" = main ] && [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
            resdirs+=(-S "$dir/res")
            pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
            packages="$packages:$pkg"
        fi
    done
done

aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" \
    -S "$base/src/main/res" "${resdirs[@]}" \
    -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=cz.bellara.jay
EOF
