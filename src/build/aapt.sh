#!/usr/bin/env bash
# Run by Maven before compiling: makes the database asset from its SQL, unpacks the AARs that
# maven-dependency-plugin copied (their classes into target/classes or target/test-classes),
# then Debian's aapt makes R for the app and each AAR, and packs target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=target
rm -rf $t/assets $t/aar $t/generated-sources/r
mkdir -p $t/assets/databases $t/aar $t/generated-sources/r $t/classes $t/test-classes
sqlite3 $t/assets/databases/Arial.ttf < src/main/db/Arial.sql
res=() packages=()
for aar in $t/dependency/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ "$scope" = test ]; then classes=$t/test-classes; else classes=$t/classes; fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    [ "$scope" = test ] && continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt v1 does not know <id name="..."/>
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -A $t/assets -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
