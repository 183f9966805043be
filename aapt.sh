#!/usr/bin/env bash
# Run by pom.xml (generate-sources): unpacks the AARs' classes into target/classes, renames the
# androidx lifecycle classes back to android.arch, and makes R.java and target/resources.ap_ with
# Debian's aapt from src/main/res, src/main/assets and the libraries' own res.
set -eu
cd "$(dirname "$0")"
T=target
rm -rf $T/aars $T/generated-sources/r
mkdir -p $T/aars $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
printf 'rule androidx.lifecycle.** android.arch.lifecycle.@1\nrule androidx.arch.core.** android.arch.core.@1\n' > $T/jarjar.rules

res=(-S src/main/res)
pkgs=()
for f in $(tr ':' ' ' < $T/classpath.txt); do
    jar=
    case "$f" in
        *.aar)
            d=$T/aars/$(basename "$f" .aar)
            unzip -qo "$f" -d "$d"
            if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
            if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
            if [ -f "$d/classes.jar" ]; then jar=$d/classes.jar; fi ;;
    esac
    case "$f" in
        */androidx/lifecycle/*|*/androidx/arch/core/*)
            out=$T/aars/$(basename "$f").renamed.jar
            java -jar $T/jarjar.jar process $T/jarjar.rules "${jar:-$f}" "$out"
            jar=$out ;;
    esac
    # exit 11: the jar holds nothing but META-INF
    if [ -n "$jar" ]; then unzip -qo "$jar" -d $T/classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_

# Robolectric reads the manifest and the resource package from here
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cyralia.com.vna.btswallpapers
EOF
