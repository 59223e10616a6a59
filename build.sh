set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
S="-S ../src/main/res -S $C/res"
for a in dep/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res/values ] && sed -i 's/<id name/<item type="id" name/' $d/res/values/*.xml
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
mkdir -p gen
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -I dep/android-all-*.jar $S -A ../src/main/assets -A $C/assets \
  --auto-add-overlay --custom-package com.getcapacitor.android --extra-packages ${P#:} -F app.ap_
javac -d classes -cp classes:$(echo dep/*.jar | tr ' ' :) $(find gen $C/java -name '*.java')
