#!/bin/sh
set -e
command -v aapt2 || { apt-get update && apt-get install -y aapt; }
mvn -q test-compile
m=~/.m2/repository
awk -F'[ ;]+' '/class [a-z]/{t=$6}/int /{print "com.ralnerex.science12213:"t"/"$5" = "$7}' src/main/java/com/ralnerex/science12213/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk
(cd target/test-classes && jar xf $m/androidx/test/monitor/*/*.aar classes.jar && jar xf classes.jar)
mvn test
