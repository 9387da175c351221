#!/usr/bin/env bash
# Copies src/main/java to target/main-src, leaving out the first-commit sources named in
# build-excluded.txt (one path per line, relative to src/main/java; '#' starts a comment).
# usage: main-sources.sh BASEDIR BUILD_DIR
set -euo pipefail
BASE=$1 OUT=$2 DST=$2/main-src
# compiled classes are rebuilt from scratch each time, so nothing left from a file now excluded
# can satisfy a reference (android-res.sh unzips the library classes again afterwards)
rm -rf "$DST" "$OUT/classes" "$OUT/kotlin-classes"; mkdir -p "$DST"
cp -r "$BASE/src/main/java/." "$DST/"
if [ -f "$BASE/build-excluded.txt" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build-excluded.txt" | while read -r f; do
    if [ -n "$f" ]; then rm -f "$DST/$f"; fi
  done
fi
exit 0
