#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied under target/aar/{main,test}, puts their classes on the
# class path (target/classes, target/test-classes), rewrites what Debian's aapt v1 can't read in their res/,
# and links src/main/res with every AAR's res into target/resources.ap_, writing R.java (final ids) for
# com.zenvelio and for each library package into target/generated-sources/r.
# Needs Debian's aapt, android-framework-res and fonts-lato.
set -euo pipefail
target=${1:-target}
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
stamp="$target/aar/.unpacked"
if [ ! -f "$stamp" ]; then
  for kind in main test; do
    [ -d "$target/aar/$kind" ] || continue
    out=$target/classes; [ $kind = test ] && out=$target/test-classes
    for aar in $(find "$target/aar/$kind" -name '*.aar' | sort); do
      dir=${aar%.aar}
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
      done
      if [ -d "$dir/res" ]; then
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
        find "$dir/res" -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
          -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
          -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
      fi
    done
  done
  touch "$stamp"
fi
res=(); pkgs=()
for dir in $(find "$target/aar/main" -mindepth 2 -maxdepth 2 -type d | sort); do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" com.squareup.mcomm | sort -u | paste -sd:)
# the fonts the app loads from its assets are copies of Debian's (package fonts-lato), made at build time
assets=$target/assets; mkdir -p "$assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$assets"/
for font in lato_regular.ttf:Lato-Regular.ttf Lato-Light.ttf:Lato-Light.ttf Lato-Bold.ttf:Lato-Bold.ttf; do
  cp /usr/share/fonts/truetype/lato/${font#*:} "$assets/${font%%:*}"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A "$assets" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
