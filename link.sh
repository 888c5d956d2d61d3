#!/bin/sh
# Links the manifest and src/main/res against android-all ($1) into target/resources.ap_,
# pinning each resource to its id in R.java; takes classes.jar out of the androidx.test:monitor AAR ($2).
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" }
  /class [a-z]+ / { type = $5 }
  / = 0x/ { if (type == "style") gsub("_", ".", $4); print "<public type=\"" type "\" name=\"" $4 "\" id=\"" substr($6, 1, 10) "\"/>" }
  END { print "</resources>" }' src/main/java/com/lorladex/teklifapp/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res --auto-add-overlay -I "$1" -F target/resources.ap_
cd target && jar xf "$2" classes.jar
