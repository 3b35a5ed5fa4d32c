#!/usr/bin/env bash
# Run by Maven: puts each AAR's classes on the class path, then links the app's and the AARs'
# resources with aapt into R.java and target/app.ap_ (aapt v1 needs a few aapt2-only forms rewritten).
# Skips the work when target/app.ap_ is newer than the manifest and every resource.
set -e
cd "$(dirname "$0")"
if [ -f target/app.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer target/app.ap_ | head -1)" ]; then
    exit 0
fi
cd target
rm -rf aar generated-sources/r && mkdir -p aar classes generated-sources/r
res=() pkgs=()
for f in $(tr ':' ' ' < aars.txt); do
    d=aar/$(basename "$f" .aar)
    unzip -qoDD "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d classes -x "META-INF/*" 2>/dev/null
    done
    if [ -d "$d/res" ]; then
        rm -rf "$d"/res/*-v3[0-9]*
        find "$d/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "target/$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
cd ..
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/generated-sources/r -F target/app.ap_
