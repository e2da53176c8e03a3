#!/bin/sh
# Unpacks the AARs that Maven copied into target/aar: their classes go to target/classes, and
# aapt links their resources with the app's into target/res.apk and the R classes.
set -e
cd target
rm -rf aar-x gen && mkdir -p aar-x gen classes
res="" packages=""
for aar in aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    -J gen -F res.apk --extra-packages "${packages#:}"
javac -nowarn -d classes $(find gen -name R.java)
