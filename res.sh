#!/bin/bash
# Unpacks the AARs that Maven copied, compiles the resources with Debian's aapt into R classes and
# a binary resource package, and tells Robolectric where they are.
set -e
T=target; L=$T/aar; APP=background.remover.eraser.removeobjects.retouch
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
S=""; P=""
for a in $T/aar-files/*.aar; do n=$(basename $a .aar); [ -d $L/$n ] || { mkdir -p $L/$n; unzip -qo $a -d $L/$n; }; done
for d in $L/*/; do
  n=$(basename $d); out=$T/classes
  case $n in monitor-*|espresso-*) out=$T/test-classes;; esac
  if [ -f $d/classes.jar ]; then (cd $out && unzip -qo $OLDPWD/$d/classes.jar -x 'META-INF/MANIFEST.MF'); fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' $d/res/values/values.xml 2>/dev/null || true
    find $d/res -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    python3 - $d/res/values/values.xml <<'PY' || true
import re,sys
f=sys.argv[1]; t=open(f).read()
t=re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>',r'<attr name="\1"/>',t)
def fix(m):
    seen=set(); out=[]
    for line in m.group(0).split('\n'):
        mm=re.search(r'<attr name="([^"]+)"\s*/>',line)
        if mm:
            if mm.group(1) in seen: continue
            seen.add(mm.group(1))
        out.append(line)
    return '\n'.join(out)
open(f,'w').write(re.sub(r'<declare-styleable.*?</declare-styleable>',fix,t,flags=re.S))
PY
    S="$S -S $d/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    P="$P:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
V=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
C=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
cat > $T/generated-sources/r/${APP//.//}/BuildConfig.java <<EOB
package $APP;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$APP";
  public static final int VERSION_CODE = $C;
  public static final String VERSION_NAME = "$V";
}
EOB
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
EOP
