#!/usr/bin/env bash
# Builds the Android resource package and the source tree for a Maven-only (no Gradle, no SDK) build.
# Called by exec-maven-plugin in the generate-sources phase:
#   aapt-package.sh <basedir> <build dir> <app package> [excluded source files, relative to src/main/java]
# Input : target/aar/{main,test}-files/*.aar (copied there by maven-dependency-plugin)
#         src/main/AndroidManifest.xml, src/main/res, src/main/assets, the given R.java (ids to keep)
# Output: target/sources            <- links to src/main/java and stubs/java, less both given R.java and the excludes
#         target/classes            <- classes.jar (+ libs/*.jar) of every compile-scope AAR
#         target/test-classes       <- classes.jar of every test-scope AAR (androidx.test:monitor ...)
#         target/aapt/public-res    <- values/public.xml: the given R.java's ids of the resources res/ defines
#         target/generated-sources/aapt <- R.java of the app (aapt's), of simonvt.net.holopicker and of the libraries
#         target/aapt/resources.ap_ <- resources.arsc + binary manifest + res/ + assets/ (Robolectric)
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}; PKG=${3:?app package}; EXCLUDES=$(echo ${4:-})
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

MAIN_AARS=$OUT/aar/main; TEST_AARS=$OUT/aar/test; WORK=$OUT/aapt
GEN=$OUT/generated-sources/aapt
PKG_DIR=${PKG//.//}
R_JAVA=$BASE/src/main/java/$PKG_DIR/R.java
mkdir -p "$OUT/classes" "$OUT/test-classes" "$WORK" "$GEN"

# the compiled sources: every file of src/main/java and stubs/java, less the given R classes and the excluded files
SRC=$OUT/sources; rm -rf "$SRC"; mkdir -p "$SRC"
for root in "$BASE/src/main/java" "$BASE/stubs/java"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
    case " $EXCLUDES " in *" $f "*) continue ;; esac
    case "$f" in */R.java) continue ;; esac
    mkdir -p "$SRC/$(dirname "$f")"; ln -s "$root/$f" "$SRC/$f"
  done
done

# 0. unpack the AARs that maven-dependency-plugin copied (target/aar/{main,test}-files/*.aar)
unzip_to() { # $1 = zip, $2 = destination dir (unzip if installed: much faster than a JVM per jar)
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
unpack_aars() { # $1 = dir of .aar files, $2 = dir of unpacked AARs
  local f d
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=$2/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip_to "$f" "$d"; fi
  done
}
unpack_aars "$OUT/aar/main-files" "$MAIN_AARS"
# test scope copies everything: keep only the AARs that are not already in main (androidx.test:monitor, ...)
if [ -d "$OUT/aar/test-files" ]; then
  for f in "$OUT/aar/test-files"/*.aar; do [ -f "$OUT/aar/main-files/$(basename "$f")" ] && rm -f "$f"; done
fi
unpack_aars "$OUT/aar/test-files" "$TEST_AARS"

# 1. AAR classes onto the class path: compile scope -> target/classes, test scope -> target/test-classes
unpack_classes() { # $1 = unpacked AAR root, $2 = destination; a stamp per AAR in $2 skips work already done
  local d j name
  for d in "$1"/*/; do
    name=$(basename "$d"); [ -f "$2/.aar-$name" ] && continue
    [ -f "$d/classes.jar" ] && unzip_to "$d/classes.jar" "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$2"; done
    touch "$2/.aar-$name"
  done
  rm -rf "$2/META-INF/MANIFEST.MF"
}
[ -d "$MAIN_AARS" ] && unpack_classes "$MAIN_AARS" "$OUT/classes"
[ -d "$TEST_AARS" ] && unpack_classes "$TEST_AARS" "$OUT/test-classes"

# 2. Make AAPT2-era library resources digestible for aapt v1 (idempotent, edits only our unpacked copies)
S_ARGS=()
for d in "$MAIN_AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ]; then
    # a) <id name="x"/> (AAPT2 shorthand) -> <item type="id" name="x"/>
    # b) <attr format=".." name="android:x"/> inside declare-styleable: aapt v1 rejects redefining framework attrs
    find "$d/res" -path '*/values*' -name '*.xml' ! -name aapt1_ids.xml -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # c) ids referenced with @id/x before their @+id/x (AAPT2 allows forward references, aapt v1 does not)
    mkdir -p "$d/res/values"
    used=$(grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$d/res" --include='*.xml' --exclude=aapt1_ids.xml | sed -E 's#@\+?id/##' | sort -u || true)
    declared=$(grep -rhoE '<item[^>]*type="id"[^>]*>' "$d/res" --include='*.xml' --exclude=aapt1_ids.xml | grep -oE 'name="[^"]*"' | sed -E 's/name="(.*)"/\1/' | sort -u || true)
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      comm -23 <(echo "$used") <(echo "$declared") | grep . | sed 's#.*#  <item type="id" name="&"/>#' || true
      echo '</resources>'; } > "$d/res/values/aapt1_ids.xml"
    S_ARGS+=(-S "$d/res")
  fi
done

# 3. public.xml from the given R.java, for the resources that res/ defines, so aapt gives them the same ids
PUB=$WORK/public-res/values; rm -rf "$WORK/public-res"; mkdir -p "$PUB"
RES=$BASE/src/main/res
{ # type name (with '_' for '.') of every resource res/ defines
  for f in "$RES"/*/*; do d=$(basename "$(dirname "$f")"); [ "${d%%-*}" = values ] || echo "${d%%-*} $(basename "${f%%.*}")"; done
  grep -rhoE '<(string|color|dimen|style|bool|integer|plurals|string-array|integer-array|array|item type="[a-z]+")[^>]* name="[^"]+"' "$RES"/values* \
    | sed -E 's/<item type="([a-z]+)"/<\1/; s/<(string|integer)-array/<array/' | sed -E 's/^<([a-z]+).* name="([^"]+)"/\1 \2/' || true
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$RES" | sed 's#@+id/#id #' || true
} | tr '.' '_' | sort -u > "$WORK/defined.txt"
{ grep -rhoE '<style[^>]*name="[A-Za-z0-9_]+\.[A-Za-z0-9_.]+"' "$RES" --include='*.xml' || true; } \
  | { grep -oE 'name="[^"]*"' || true; } | sed -E 's/name="(.*)"/\1/' | sort -u \
  | awk '{ k = $0; gsub(/\./, "_", k); print "style", k, $0 }' > "$WORK/dotted-names.txt"
awk -v PUBF="$WORK/public.body" -v IDSF="$WORK/ids.body" '
  FILENAME == ARGV[1] { defined[$1 "/" $2] = 1; next }
  FILENAME == ARGV[2] { dotted[$1 "/" $2] = $3; next }
  /static final class [A-Za-z_]+/ { match($0, /class [A-Za-z_]+/); type = substr($0, RSTART + 6, RLENGTH - 6); next }
  type != "styleable" && /static final int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/ {
    match($0, /int [A-Za-z0-9_]+/); name = substr($0, RSTART + 4, RLENGTH - 4)
    match($0, /0x[0-9a-fA-F]+/); id = substr($0, RSTART, RLENGTH)
    if (!((type "/" name) in defined)) next
    if ((type "/" name) in dotted) name = dotted[type "/" name]
    # aapt v1 aborts ("First type is not attr!") unless type id 0x01 is attr: such an id cannot be kept
    if (type != "attr" && tolower(substr(id, 1, 6)) == "0x7f01") next
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id > PUBF
    # aapt wants a pinned id declared beside its <public>: the @+id of the layouts come later, as an overlay
    if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name > IDSF
  }' "$WORK/defined.txt" "$WORK/dotted-names.txt" "$R_JAVA"
touch "$WORK/public.body" "$WORK/ids.body"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$WORK/public.body"; echo '</resources>'; } > "$PUB/public.xml"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$WORK/ids.body"; echo '</resources>'; } > "$PUB/ids.xml"
rm -f "$WORK/public.body" "$WORK/ids.body"

# 4. aapt: first -S wins; app res (and its public.xml) before the libraries
A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")
APP_RES=(); [ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$WORK/public-res" "${APP_RES[@]}" "${S_ARGS[@]}" \
  "${A_ARGS[@]}" -0 db \
  -I "$FRAMEWORK" \
  -J "$GEN" --output-text-symbols "$WORK" \
  -F "$WORK/resources.ap_"

# 5. one R class per library, holding just the symbols of its R.txt, with the ids aapt assigned
#    (what the Android Gradle plugin does; aapt's --extra-packages would write the full table for each)
nlib=0
for d in "$MAIN_AARS"/*/; do
  d=${d%/}
  [ -s "$d/R.txt" ] || continue
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed -E 's/package="(.*)"/\1/' || true)
  [ -n "$p" ] || continue
  mkdir -p "$GEN/${p//.//}"
  # symbols of resources that no longer exist (R.txt of material/constraintlayout list a few old appcompat ones) are left out
  awk 'FILENAME == ARGV[1] { full[$2 " " $3] = $0; next } ($2 " " $3) in full { print full[$2 " " $3] }' "$WORK/R.txt" "$d/R.txt" | sort -k2,2 -k3,3 -u | awk -v pkg="$p" '
    BEGIN { print "package " pkg ";"; print ""; print "public final class R {"; type = "" }
    { if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      if ($1 == "int[]") { v = $0; sub(/^[^{]*\{/, "", v); sub(/\}.*$/, "", v); print "    public static final int[] " $3 " = {" v "};" }
      else print "    public static final int " $3 " = " $4 ";" }
    END { if (type != "") print "  }"; print "}" }' > "$GEN/${p//.//}/R.java"
  nlib=$((nlib + 1))
done

# 6. simonvt.net.holopicker (an in-project module sharing the app's resources): the symbols its given R.java names
H_R=$BASE/src/main/java/simonvt/net/holopicker/R.java
if [ -f "$H_R" ]; then
  mkdir -p "$GEN/simonvt/net/holopicker"
  awk '/static final class [a-z]+/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6); next }
       /static final int [A-Za-z0-9_]+ *=/ { match($0, /int [A-Za-z0-9_]+/); print "int", t, substr($0, RSTART + 4, RLENGTH - 4) }' "$H_R" \
    | awk 'FILENAME == ARGV[1] { full[$2 " " $3] = $0; next } ($2 " " $3) in full { print full[$2 " " $3] }' "$WORK/R.txt" - \
    | sort -k2,2 -k3,3 -u | awk '
    BEGIN { print "package simonvt.net.holopicker;"; print ""; print "public final class R {"; type = "" }
    { if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      print "    public static final int " $3 " = " $4 ";" }
    END { if (type != "") print "  }"; print "}" }' > "$GEN/simonvt/net/holopicker/R.java"
fi
echo "aapt: $(jar tf "$WORK/resources.ap_" | wc -l) files in resources.ap_, $nlib library R classes"
