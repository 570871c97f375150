#!/bin/sh -e
mvn -q dependency:copy-dependencies
awk '/class [a-z]+ \{/{t=$5} /int /{sub(";","");print "com.ralnerex.science13842:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science13842/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -o -q -d target target/dependency/monitor-*.aar classes.jar
unzip -o -q -d target/test-classes target/classes.jar
mvn test
