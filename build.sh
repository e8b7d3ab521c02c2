#!/bin/sh
set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
R=
P=com.getcapacitor.android
for a in $D/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
  if [ -d $x/res ]; then aapt2 compile --dir $x/res -o $x.zip; R="$R -R $x.zip"; fi
done
aapt2 compile --dir $C/res -o target/capacitor.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -o target/app.ap_ -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  --target-sdk-version 33 --auto-add-overlay $R -R target/capacitor.zip -R target/app.zip --java target/gen --extra-packages $P
rm target/gen/com/bravator/provider/R.java
javac -d target/classes -cp "target/classes:$D/*" $(find $C/java target/gen src -name '*.java')
java -cp "src/test/resources:target/classes:$D/*" org.junit.runner.JUnitCore com.bravator.provider.MainActivityTest
