#!/usr/bin/env bash
# The Android part of the build: takes classes.jar and res/ out of each AAR, turns src/main/aidl into Java
# with Debian's aidl, and runs Debian's aapt to make R (the app's and each library's) and the resources APK
# that Robolectric loads. Arguments: the project folder, the build folder.
set -euo pipefail
base=$1; out=$2
aars=$out/aar; gen=$out/generated-sources
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$gen/r" "$gen/aidl" "$out/assets"
res=(-S "$base/src/main/res"); pkgs=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar); dir=$aars/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir" classes.jar AndroidManifest.xml 'res/*' 2>/dev/null || true
    dest=$out/classes; [[ $name == monitor-* ]] && dest=$out/test-classes
    [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
    # preference's resources need appcompat's; the app uses only its PreferenceManager class.
    if [ -d "$dir/res" ] && [[ $name != preference-* && $name != monitor-* ]]; then
        # aapt 1 knows ids only in the <item type="id"> form.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$dir/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
find "$base/src/main/aidl" -name '*.aidl' 2>/dev/null | while read -r f; do
    aidl --lang=java -I "$base/src/main/aidl" -o "$gen/aidl" "$f"
done
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen/r" -F "$out/resources.ap_" \
    --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets
android_custom_package=kr.co.lanretra.pandavpn2_tv
PROPS
