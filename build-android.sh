#!/bin/bash
# Run by Maven (generate-sources, after dependency:copy filled target/aar with *.aar).
# 1. unpack every AAR; its classes.jar (and libs/*.jar) go into target/classes (= compile + test class path)
# 2. make AAR res/ digestible for aapt 1 (aapt2-only syntax)
# 3. aapt 1 links app res + all AAR res against framework API 29 -> target/resources.ap_ + R.java for the
#    app package and for every AAR package that has resources (--extra-packages), ids are final ints
# 4. javac the R classes into target/classes
# Needs: apt-get install -y aapt android-framework-res unzip   (+ gcc, JDK javac)
set -euo pipefail
cd "$(dirname "$0")"
T=target; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FW ] ||
  { echo "missing tools: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
rm -rf $T/aar-x $T/gen-r; mkdir -p $T/aar-x $T/gen-r $T/classes $T/native
res=(); pkgs=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar); unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    # aapt2-isms: <id name=x/>, format= on android: attrs inside declare-styleable, forward @id refs in layouts
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for aar in $T/test-aar/*.aar; do   # test-only AARs (androidx.test:monitor for Robolectric): classes only
  d=$T/aar-x/test-$(basename "$aar" .aar); unzip -q -o "$aar" classes.jar -d "$d"
  unzip -q -o "$d/classes.jar" -d $T/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I $FW -J $T/gen-r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
find $T/gen-r -name R.java > $T/gen-r/sources.txt
javac -nowarn -encoding UTF-8 -d $T/classes @$T/gen-r/sources.txt
# empty JNI library (stubs/native) so that System.loadLibrary("NativeImageProcessor") succeeds (java.library.path=target/native)
gcc -shared -fPIC -o $T/native/libNativeImageProcessor.so stubs/native/NativeImageProcessor.c
