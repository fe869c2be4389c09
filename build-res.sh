#!/bin/bash
# Android resources without the SDK: unpack AARs, fix what aapt v1 can't read, run aapt v1.
# Called by maven-antrun-plugin in generate-sources:  build-res.sh <basedir> <target dir> <classes dir>
set -euo pipefail
shopt -s nullglob
base=$1; out=$2; classes=$3
fw=/usr/share/android-framework-res/framework-res.apk   # API 29 resources from Debian
cd "$out/aar"

# 1. every AAR -> its own folder; its classes.jar (and libs/*.jar) -> target/classes
for f in *.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    # aapt v1 reads neither the <id> short form nor a format on android: attrs in <declare-styleable>
    for v in "$d"/res/values*/*.xml; do
      sed -i -E 's#<id name=#<item type="id" name=#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' "$v"
    done
  fi
  if [ ! -f "$classes/.aar-$d" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      unzip -qo "$j" -d "$classes" -x 'META-INF/versions/*'
      unzip -Z1 "$j" | sed -n 's#/[^/]*\.class$##p' >> "$classes/.aar-packages"
    done
    touch "$classes/.aar-$d"
  fi
done

# the app's own classes are compiled anew each build: drop those of an earlier build (R stays), so a file that
# left the build cannot be satisfied by its stale class; in a package the AARs share, only the app's own names
(cd "$base" && find src/main/java stubs/android \( -name '*.java' -o -name '*.kt' \) 2>/dev/null) \
  | sed -E 's#^(src/main/java|stubs/android)/##; s#\.(java|kt)$##' | sort -u | while read -r f; do
    p=${f%/*}; n=${f##*/}; [ -d "$classes/$p" ] || continue
    if grep -qx "$p" "$classes/.aar-packages" 2>/dev/null; then
      rm -f "$classes/$p/$n.class" "$classes/$p/$n"\$*.class "$classes/$p/${n}Kt.class"
    else
      find "$classes/$p" -maxdepth 1 -name '*.class' ! -name 'R.class' ! -name 'R$*.class' -delete
    fi
  done
rm -rf "$out/maven-status"

# resources unchanged since the last run: R and the resource apk are up to date
stamp=$( (cd "$base" && find src/main/res src/main/AndroidManifest.xml -type f -print0 | sort -z | xargs -0 md5sum; ls "$out/aar") | md5sum)
if [ -s "$out/resources.ap_" ] && [ "$(cat "$out/res.stamp" 2>/dev/null)" = "$stamp" ]; then exit 0; fi

# 2. aapt v1 wants an @+id before any @id: declare every id up front
mkdir -p ids/res/values
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" */res | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > ids/res/values/ids.xml

# 2b. aapt v1 knows no "navigation" type: src/main/res/navigation is left out (--ignore-assets) and its
#     graphs are compiled as xml resources from nav/res/xml; step 5 gives each R a navigation class for them
rm -rf nav; mkdir -p nav/res/xml
navs=(); for f in "$base"/src/main/res/navigation/*.xml; do cp "$f" nav/res/xml/; navs+=("$(basename "$f" .xml)"); done

# 3. API 29 framework lacks android:lStar (API 31, used by androidx.core >= 1.7): a stub "android" package
#    with that one attr at its real id 0x01010647, passed as a second -I
mkdir -p stub/res/values
echo '<manifest package="android"/>' > stub/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > stub/res/values/attrs.xml
aapt package -f -x -M stub/AndroidManifest.xml -S stub/res -F stub.apk

# 4. R.java for the app, for the packages its modules import R from, and for each library that has
#    resources (R.txt not empty), plus the resource apk
pkgs=$(for d in */; do if [ -s "$d/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"; fi; done | sort -u | paste -sd: -)
pkgs="$pkgs:app:commonui:core.tech.android.scanner"
res=(); for d in */res; do case $d in ids/res|stub/res) ;; *) res+=(-S "$d");; esac; done
rm -rf "$out/r-src"; mkdir -p "$out/r-src"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" -S ids/res \
  -I "$fw" -I stub.apk --extra-packages "$pkgs" \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!navigation' \
  -J "$out/r-src" -F "$out/resources.ap_" 2>&1 | { grep -v 'ResourceType W' || true; }
test -s "$out/resources.ap_"

# 5. R.navigation.<graph>: the ids aapt gave the graphs in R.xml, in a navigation class before R's closing brace
if [ ${#navs[@]} -gt 0 ]; then
  pat=$(IFS='|'; echo "${navs[*]}")
  for r in $(find "$out/r-src" -name R.java); do
    lines=$(sed -n '/ class xml {/,/^    }/p' "$r" | grep -E " int ($pat)=" || true)
    if [ -n "$lines" ]; then
      sed -i '$d' "$r"
      printf '    public static final class navigation {\n%s\n    }\n}\n' "$lines" >> "$r"
    fi
  done
fi
echo "$stamp" > "$out/res.stamp"
