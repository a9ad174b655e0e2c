#!/bin/sh
# Packs the manifest and resources with aapt, compiles R.java, and checks that aapt's R holds exactly R.java's ids.
set -e
rm -rf target && mkdir -p target/gen target/aapt target/R
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ -J target/gen
javac -d target/aapt $(find target/gen -name R.java)
javac -d target/R $(find src/main/java -name R.java)
for d in aapt R; do for c in $(find target/$d -name '*.class' | sed "s|target/$d/||" | sort); do javap -constants target/$d/$c | sort; done > target/$d.ids; done
if diff target/aapt.ids target/R.ids; then echo "ids: 1 passed, 0 failed"; else echo "ids: 0 passed, 1 failed"; exit 1; fi
