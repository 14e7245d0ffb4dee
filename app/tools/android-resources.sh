#!/usr/bin/env bash
# Compiles the app's resources together with the res/ folders of its AARs, with Debian's aapt (aapt 1),
# for a Maven build without Gradle and without an Android SDK.
#
#   android-resources.sh BASEDIR BUILD_DIR
#
# Inputs : BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res, BASEDIR/src/main/assets (optional),
#          BASEDIR/src/main/java/<pkg>/R.java (the committed app R; res/values/public.xml pins its ids),
#          BUILD_DIR/aar-files/*.aar (copied there by maven-dependency-plugin:copy-dependencies).
# Outputs: BUILD_DIR/aapt/resources.ap_                 resource APK (resources.arsc, compiled XML, binary manifest)
#          BUILD_DIR/aapt/R.txt                         every symbol with its final id
#          BUILD_DIR/generated-sources/aapt-r/...       one trimmed R.java per library package (from that AAR's R.txt)
#          BUILD_DIR/generated-test-resources/aapt/com/android/tools/test_config.properties   for Robolectric
# The app's own R is NOT generated: each id pinned in res/values/public.xml must be the committed R.java's and
# aapt's, and the build fails on any difference.
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
BUILD=$2
mkdir -p "$BUILD"
BUILD=$(cd "$BUILD" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

OUT=$BUILD/aapt
GEN=$BUILD/generated-sources/aapt-r
TESTRES=$BUILD/generated-test-resources/aapt
rm -rf "$OUT" "$GEN" "$TESTRES"
mkdir -p "$OUT/aars" "$OUT/unused-java" "$GEN" "$TESTRES/com/android/tools"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# Writes values/zz_generated_ids.xml declaring every @+id/ of a res folder: aapt 1 does not resolve an @id/
# that is declared (with @+id/) only later or in another file, nor a <public type="id"> declared only in a layout.
declare_ids() {
  local res=$1 ids
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" --include='*.xml' | sed 's#@+id/##' | sort -u || true)
  [ -n "$ids" ] || return 0
  mkdir -p "$res/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done
    echo '</resources>'
  } > "$res/values/zz_generated_ids.xml"
}

# --- libraries: unpack each AAR's res, manifest and R.txt, and make its values readable by aapt 1 ---------
LIB_S=()
LIB_PKGS=()
for aar in "$BUILD"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$OUT/aars/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" 'AndroidManifest.xml' 'R.txt' 'res/*' -d "$dir" 2>/dev/null || true
  [ -f "$dir/AndroidManifest.xml" ] || { echo "no AndroidManifest.xml in $aar" >&2; exit 1; }
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ]; then
    # aapt 1 knows <item type="id" name="x"/> but not <id name="x"/>, rejects a format on an android: attr,
    # and its API 29 framework has no android:lStar (API 31), which androidx.core declares
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
      -e '/<attr [^>]*name="android:lStar"/d' {} +
    declare_ids "$dir/res"
    LIB_S+=(-S "$dir/res")
  fi
  # a library whose R.txt lists symbols has classes that read its own R class
  if [ -s "$dir/R.txt" ]; then LIB_PKGS+=("$pkg:$dir/R.txt"); fi
done

# --- the app: aapt 1 has no res/navigation, so graphs go to res/xml and R.navigation.X aliases @xml/X -------
APP_COPY=$OUT/app-res
cp -r "$APP_RES" "$APP_COPY"
NAV_ALIASES=""
for navdir in "$APP_COPY"/navigation*; do
  [ -d "$navdir" ] || continue
  qual=${navdir##*/navigation}
  mkdir -p "$APP_COPY/xml$qual"
  for f in "$navdir"/*.xml; do
    n=$(basename "$f" .xml)
    [ -e "$APP_COPY/xml$qual/$n.xml" ] && { echo "res/xml$qual/$n.xml clashes with res/navigation$qual/$n.xml" >&2; exit 1; }
    mv "$f" "$APP_COPY/xml$qual/$n.xml"
    case " $NAV_ALIASES " in *" $n "*) ;; *) NAV_ALIASES="$NAV_ALIASES $n";; esac
  done
  rm -rf "$navdir"
done
if [ -n "$NAV_ALIASES" ]; then
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for n in $NAV_ALIASES; do echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done
    echo '</resources>'
  } > "$APP_COPY/values/zz_generated_navigation.xml"
fi
declare_ids "$APP_COPY"

ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
MIN_SDK=$(sed -n 's/.*minSdkVersion="\([0-9]*\)".*/\1/p' "$MANIFEST" | head -1)

set -x
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  ${MIN_SDK:+--min-sdk-version "$MIN_SDK"} \
  -M "$MANIFEST" \
  -S "$APP_COPY" "${LIB_S[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -F "$OUT/resources.ap_" \
  -J "$OUT/unused-java" \
  --output-text-symbols "$OUT"
{ set +x; } 2>/dev/null

# --- one R class per library package, holding the symbols of that library's R.txt with the final ids -------
for entry in "${LIB_PKGS[@]}"; do
  pkg=${entry%%:*}
  rtxt=${entry#*:}
  [ "$pkg" = "$APP_PKG" ] && continue
  dest=$GEN/${pkg//.//}
  [ -f "$dest/R.java" ] && continue
  mkdir -p "$dest"
  awk -v pkg="$pkg" '
    FNR == NR {                                   # the merged R.txt: final values
      key = $2 " " $3
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[key] = v } else val[key] = $4
      next
    }
    {                                             # the library R.txt: which symbols
      key = $2 " " $3
      if (!(key in val)) {                        # dropped from the table (android:lStar): keep the field
        alt = key; sub(/_android_/, "_", alt)
        if ($1 == "int[]") v = "{}"; else if ($2 == "styleable" && (alt in val)) v = val[alt]; else v = "0"
        if (!($2 in body)) order[n++] = $2
        body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n"
        missing++; next
      }
      if (!($2 in body)) order[n++] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[key] ";\n"
    }
    END {
      print "package " pkg ";"
      print ""
      print "/** Generated by android-resources.sh from the AAR R.txt and the merged resource ids. */"
      print "public final class R {"
      print "  private R() {}"
      for (i = 0; i < n; i++) {
        t = order[i]
        print "  public static final class " t " {"
        print "    private " t "() {}"
        printf "%s", body[t]
        print "  }"
      }
      print "}"
      if (missing) printf "%s: %d symbols of its R.txt are not in the merged table (kept as placeholders)\n", pkg, missing > "/dev/stderr"
    }' "$OUT/R.txt" "$rtxt" > "$dest/R.java"
done

# --- each id pinned in public.xml must be the committed R's and aapt's --------------------------------------
APP_R=$BASEDIR/src/main/java/${APP_PKG//.//}/R.java
PUBLIC=$APP_RES/values/public.xml
[ -f "$APP_R" ] && [ -f "$PUBLIC" ] || { echo "missing $APP_R or $PUBLIC" >&2; exit 1; }
awk '
  FILENAME == ARGV[1] { if ($1 == "int") aapt[$2 " " $3] = tolower($4); next }
  FILENAME == ARGV[2] {
    if (match($0, /class [A-Za-z_]+/)) cls = substr($0, RSTART + 6, RLENGTH - 6)
    if (match($0, /int [^ =]+ *= *0x[0-9a-fA-F]+/)) {
      split(substr($0, RSTART + 4, RLENGTH - 4), p, /[ =]+/); committed[cls " " p[1]] = tolower(p[2])
    }
    next
  }
  /<public / {
    t = $0; sub(/.*type="/, "", t); sub(/".*/, "", t)
    nm = $0; sub(/.*name="/, "", nm); sub(/".*/, "", nm); gsub(/\./, "_", nm)
    id = $0; sub(/.*id="/, "", id); sub(/".*/, "", id); id = tolower(id)
    key = t " " nm; checked++
    if (!(key in committed)) { printf "public.xml: %s.%s is not in the committed R\n", t, nm; bad++ }
    else if (committed[key] != id) { printf "public.xml: %s.%s = %s but R.java has %s\n", t, nm, id, committed[key]; bad++ }
    else if (aapt[key] != id) { printf "public.xml: %s.%s = %s but aapt gave %s\n", t, nm, id, aapt[key]; bad++ }
    else pinned[key] = 1
  }
  END {
    for (k in committed) if (!(k in pinned)) unpinned++
    printf "app R: %d pinned ids checked against R.java and aapt, %d wrong; %d committed ids have no resource yet\n", checked, bad, unpinned
    exit bad > 0
  }' "$OUT/R.txt" "$APP_R" "$PUBLIC" >&2

# --- Robolectric reads this from the test class path (keys of org.robolectric 4.18.1 DefaultManifestFactory) -
cat > "$TESTRES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "resources: $OUT/resources.ap_, $(find "$GEN" -name R.java | wc -l) library R classes" >&2
