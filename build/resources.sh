#!/bin/bash
# Maven generate-sources step: puts the classes of every AAR on the class path (target/classes),
# compiles the app's res/ with the AARs' res/ through Debian's aapt into target/resources.ap_
# (the resource package Robolectric loads) and writes R for the app and for each library package.
set -e
cd "$(dirname "$0")/.."
T=target
export LC_ALL=C.UTF-8
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/generated-sources/r
IFS=: read -r -a AARS < $T/aars.txt || true

RES_ARGS=()
PACKAGES=()
for aar in "${AARS[@]}"; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*' >/dev/null
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' >/dev/null
        done
        if [ -d "$dir/res" ]; then
            # aapt1 lacks what later aapt2 resources use: drop folders above API 29 and rewrite the rest.
            find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
            find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
                s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
                s/<id name="([^"]+)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
                s/(<declare-styleable[^>]*>.*?<\/declare-styleable>)/my $s=$1; $s=~s{<attr([^>]*?)\sformat="[^"]*"([^>]*name="android:)}{<attr$1$2}g; $s=~s{(<attr\s[^>]*name="android:[^"]*"[^>]*?)\sformat="[^"]*"}{$1}g; $s/gse;
                s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" name="$1" format="fraction">$2<\/item>/g;
            ' {} +
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        fi
    fi
    if [ -d "$dir/res" ]; then
        RES_ARGS+=(-S "$dir/res")
    fi
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
done

APP_R=$T/generated-sources/r/com/app/conavisupervision/R.java
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_

# The library classes read their own package's R: each one extends the app's R, whose fields they inherit.
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
classes=$(grep -o 'public static class [a-z]* {' "$APP_R" | awk '{print $4}')
for pkg in $(printf '%s\n' "${PACKAGES[@]}" | sort -u); do
    [ "$pkg" = com.app.conavisupervision ] && continue
    out=$T/generated-sources/r/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for c in $classes; do
            echo "    public static final class $c extends com.app.conavisupervision.R.$c {}"
        done
        echo "}"
    } > "$out"
done

# R is compiled here, apart from the app's sources: the first commit's copies of R lie on the
# same paths under src/main/java and stay out of the build.
mkdir -p $T/no-sourcepath
find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac -nowarn -encoding UTF-8 -d $T/classes @$T/r-sources.txt
