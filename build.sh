#!/bin/sh -e
# Builds, links the resources at R.java's ids and tests under Robolectric.
set -e
mvn -B test-compile -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
awk '/class/{t=$5}/=/{print "com.lorbelix.geography102741:"t"/"$4" = "substr($6,1,10)}' src/main/java/com/lorbelix/geography102741/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
cd target/test-classes
jar xf ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn -B surefire:test
