#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources): unpacks the AARs that the dependency plugin copied into
# target/aars, compiles the app's and the libraries' resources with Debian's aapt into
# target/resources.ap_ (the table Robolectric loads), and writes each library's R class with the ids
# aapt gave. The app's own R is the committed src/main/java/com/obderia/gundamwallpaperhd/R.java,
# whose ids res/values/public.xml pins.
set -euo pipefail
T=target
rm -rf $T/aar $T/generated-sources/r $T/r
mkdir -p $T/aar $T/generated-sources/r $T/r $T/classes $T/test-classes/com/android/tools

RES=()
unpack() {  # $1 the AAR, $2 where its classes go
  local d=$T/aar/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads older resource XML: rewrite what it rejects, drop folders for API 30 and later.
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -name '*.xml' -exec perl -pi -e '
      s/<id name="/<item type="id" name="/g;
      s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
      s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g;
      s/"\@id\//"\@+id\//g;
      s/<dimen name="([^"]*)">([-0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
    ' {} +
    RES+=(-S "$d/res")
  fi
}
for f in $T/aars/*.aar; do unpack "$f" $T/classes; done
for f in $T/test-aars/*.aar; do unpack "$f" $T/test-classes; done

aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/r --output-text-symbols $T/r -F $T/resources.ap_

# Each library's R: the symbols of its R.txt, with aapt's values.
for d in $T/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
  echo "$pkg $d/R.txt"
done | perl -e '
  open(A, "target/r/R.txt") or die; while (<A>) { $v{"$2 $3"} = [$1, $4] if /^(\S+) (\S+) (\S+) (.*)$/ }
  while (<STDIN>) {
    my ($pkg, $txt) = split;
    open(L, $txt) or die;
    while (<L>) { $s{$pkg}{$1}{$2} = $v{"$1 $2"} if /^\S+ (\S+) (\S+)/ && $v{"$1 $2"} }
  }
  for $pkg (keys %s) {
    ($dir = "target/generated-sources/r/$pkg") =~ s/\./\//g;
    system("mkdir", "-p", $dir);
    open(R, ">", "$dir/R.java") or die;
    print R "package $pkg;\n\npublic final class R {\n";
    for $t (sort keys %{$s{$pkg}}) {
      print R "  public static final class $t {\n";
      for $n (sort keys %{$s{$pkg}{$t}}) { my ($ty, $val) = @{$s{$pkg}{$t}{$n}}; print R "    public static $ty $n = $val;\n" }
      print R "  }\n";
    }
    print R "}\n";
  }
'
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
