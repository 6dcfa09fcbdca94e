#!/bin/sh
# Unpacks the AARs Maven resolved (listed in target/dependencies.properties by the antrun step),
# puts their classes into target/classes, and runs Debian's aapt over the app's and their
# resources: R for every package, and target/app.ap_ that Robolectric loads.
set -e
out=target
rm -rf $out/aar $out/generated-sources/r
mkdir -p $out/aar $out/classes $out/generated-sources/r
res="-S src/main/res"
packages=""
n=0
for aar in $(sed -n 's/^[^=]*\\:aar=//p' $out/dependencies.properties | sort -u); do
    n=$((n + 1))
    dir=$out/aar/$n
    unzip -q -o "$aar" -d $dir
    [ -f $dir/classes.jar ] && unzip -q -o $dir/classes.jar -d $out/classes -x 'META-INF/*'
    [ -d $dir/res ] && res="$res -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -n 1)
    packages="$packages${packages:+:}$package"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $res \
    -J $out/generated-sources/r -F $out/app.ap_ --extra-packages "$packages"
