#!/bin/sh
# Builds, then checks that aapt's R and the packaged layout carry the ids that R.java gives.
. ./build.sh
r=$(ids $R) a=$(ids target/gen/R.java) pass=0 fail=0
check() { if [ "$2" = "$3" ]; then pass=$((pass+1)); else fail=$((fail+1)); echo "FAIL: $1"; fi; }
for t in $(printf '%s\n' "$r" "$a" | cut -d' ' -f1 | sort -u); do
    check "$t ids" "$(echo "$r" | grep "^$t ")" "$(echo "$a" | grep "^$t ")"
done
tree=$(aapt dump xmltree target/app.ap_ res/layout/activity_main.xml | awk '/E: /{e=$2} /android:id/{sub(/.*@/,"");print e,$0}')
for v in WebView:webview ProgressBar:progressBar; do
    check "${v%:*} id" "$(echo "$tree" | grep "^${v%:*} ")" "$(echo "$r" | awk -v n=${v#*:} -v e=${v%:*} '$2==n{print e,$3}')"
done
echo "$pass passed, $fail failed"
[ $fail = 0 ]
