#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources). Args: <target dir> <API_OAUTH_URL default>
# Stages what the build compiles into target/src-built: every source file of src/main/java except those
# named in tools/not-yet-built.txt (files not yet in the build, one path a line, relative to src/main/java),
# the library replacements of stubs/lib/java, and the generated app.BuildConfig.
set -euo pipefail
T="$1"; URL="$2"; BASE="$(pwd)"; OUT="$T/src-built"
rm -rf "$OUT"; mkdir -p "$OUT/app"
cd "$BASE/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort > "$T/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$BASE/tools/not-yet-built.txt" | sort -u > "$T/not-built.txt" || true
comm -23 "$T/all-sources.txt" "$T/not-built.txt" | xargs -r cp --parents -t "$OUT"
[ -d "$BASE/stubs/lib/java" ] && cp -r "$BASE/stubs/lib/java/." "$OUT/"
echo "[stage-sources] $(comm -23 "$T/all-sources.txt" "$T/not-built.txt" | wc -l) of $(wc -l < "$T/all-sources.txt") files built"
# app.BuildConfig (Android's build generates it): API_OAUTH_URL is the build setting api.url; a run may
# point it elsewhere on this machine with -Dcubicol.api.url (tests do: their stand-in takes a free port)
cat > "$OUT/app/BuildConfig.java" <<JAVA
package app;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String API_OAUTH_URL = System.getProperty("cubicol.api.url", "$URL");
    // Google's OAuth token exchange of the sign-in: a setting, by default the stand-in beside the API
    public static final String GOOGLE_TOKEN_URL = System.getProperty("cubicol.google.token.url", API_OAUTH_URL + "oauth2/v4/token");
}
JAVA
