#!/bin/sh
set -e
R=src/main/java/com/sellerex/books32961/R.java
pairs() { awk '/ class /{t=$(NF-1)} / int /{gsub(/[=;]/," ");print t"/"$(NF-1)"="$NF}' "$1" | sort; }
rm -rf target
mkdir -p target/public/values target/gen target/classes
pairs $R > target/ids.txt
awk -F'[/=]' 'BEGIN{print "<resources>"}
$1=="id"{print "<item type=\"id\" name=\""$2"\"/>"}
{print "<public type=\""$1"\" name=\""$2"\" id=\""$3"\"/>"} END{print "</resources>"}' target/ids.txt > target/public/values/public.xml
aapt package -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.apk
pairs target/gen/R.java | diff target/ids.txt -
echo "test: 1 passed, 0 failed"
javac -d target/classes $R
