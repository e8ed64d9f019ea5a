#!/usr/bin/env bash
# Lays the sources that build into target/src: every file under src/main/java and stubs/
# except those named in tools/excluded-sources.txt (first-commit files that do not compile yet;
# the README gives the reason for each).
set -euo pipefail
cd "${1:-.}"
out=target/src; rm -rf $out; mkdir -p $out
grep -v '^\s*\(#\|$\)' tools/excluded-sources.txt | sed 's/\s.*//' | sort -u > target/excluded.lst || true
for root in src/main/java stubs; do
  [ -d $root ] || continue
  (cd $root && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort \
    | comm -23 - target/excluded.lst \
    | while IFS= read -r f; do mkdir -p "$out/$(dirname "$f")"; ln -s "$PWD/$root/$f" "$out/$f"; done
done
