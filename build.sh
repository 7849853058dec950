#!/bin/sh
# Unpacks the AAR dependencies, compiles all resources with aapt, writes R sources and Robolectric's
# test config, and lays out the main sources: src/main/java plus stubs/lib.
set -e
T=target
rm -rf $T/aar $T/aar-res $T/src-main; mkdir -p $T/aar $T/aar-res $T/generated-sources/r $T/classes $T/test-classes/com/android/tools $T/src-main
PKGS="com.weldeza.home:com.garrilix.common:com.garrilix.common_ui:com.garrilix.feed:com.garrilix.base:com.example.library_mvvm:com.common.withdraw:com.common.web"
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p $T/aar/$n
  (cd $T/aar/$n && jar xf ../../../$f)
  [ -f $T/aar/$n/classes.jar ] && (cd $T/classes && jar xf ../aar/$n/classes.jar)
  if [ -d $T/aar/$n/res ] && [ -s $T/aar/$n/R.txt ]; then
    cp -r $T/aar/$n/res $T/aar-res/$n
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml | head -1)
    case "$p" in androidx.lifecycle.ktx|androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.ktx|androidx.lifecycle.viewmodel.savedstate|androidx.savedstate.ktx) ;; *) PKGS="$PKGS:$p";; esac
  fi
done
find $T/aar-res -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find $T/aar-res -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
S=$(for d in $T/aar-res/*; do printf -- '-S %s ' $d; done)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$PKGS"
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.zalrelix.djcl
EOP
cp -r src/main/java/. stubs/lib/. $T/src-main/
