#!/bin/sh
# Packages src/main/res into target/app.ap_ at the ids that R.java gives, and compiles R.java into target/.
set -e
R=src/main/java/com/ralnerex/science16834/R.java
ids() { awk '/class /{t=$(NF-1)} / int /{gsub(/[=;]/," ");print t,$(NF-1),$NF}' "$1" | sort; }
mkdir -p target/pub/values target/gen
ids $R | awk 'BEGIN{print "<resources>"} {print "<public type=\""$1"\" name=\""$2"\" id=\""$3"\"/>"} END{print "</resources>"}' > target/pub/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/pub --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ -J target/gen
javac -d target $R
