#!/usr/bin/env bash
# Turns the AARs that Maven resolved into what javac, Surefire and Robolectric need:
#  1. unpacks each AAR into target/aars/<last part of group>.<artifact>-<version>/,
#  2. extracts its classes.jar (and libs/*.jar) into target/classes (test-only AARs: target/test-classes),
#  3. runs Debian's aapt (v1) once over the app's res and every non-test AAR's res (test-only AARs give
#     classes only: the old support library's res clashes with androidx's), writing
#     - R.java for the app package and for each AAR package that has an R class (--extra-packages),
#       all with the same ids,
#     - the resource APK (resources.arsc + compiled XML + manifest + src/main/assets) that Robolectric loads.
# Called by exec-maven-plugin in generate-sources; the arguments are set in pom.xml.
# Needs: bash, unzip, aapt, android-framework-res (apt-get install -y aapt android-framework-res unzip).
set -euo pipefail

manifest=$1        # the app's AndroidManifest.xml
app_res=$2         # the app's res/ directory
main_list=$3       # file: the .aar paths of scopes compile and runtime, ':'-separated (dependency:build-classpath)
test_list=$4       # file: the .aar paths of every scope; those not in $main_list are test-only
work=$5            # where the AARs get unpacked (target/aars)
classes=$6         # target/classes
test_classes=$7    # target/test-classes
gen=$8             # where R.java files go (a compile source root)
apk=$9             # the resource APK to write (target/<artifactId>.ap_)
framework=${10}    # framework resources for aapt -I (Debian: framework-res.apk, Android 10)

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$classes" "$test_classes" "$(dirname "$apk")"

res_args=(-S "$app_res")   # the app first: for a resource defined twice, the first -S wins
packages=()

unpack() { # $1 = .aar file (in the local repository), $2 = where its classes go
  local aar=$1 out=$2 dir jar pkg
  # .../androidx/core/core/1.9.0/core-1.9.0.aar -> target/aars/core.core-1.9.0
  dir="$work/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  if [ "$out" = "$classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # AARs are built by aapt2; aapt v1 doesn't know <id name="x"/>: make it <item type="id" name="x"/>
    find "$dir/res" -path '*/values*/*.xml' -exec \
      sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$dir/res")
  fi
  # The library's code uses an R class in its own package (<manifest package="...">) when its
  # R.txt lists symbols; an empty R.txt means no R class is needed.
  if [ "$out" = "$classes" ] && { [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; }; then
    pkg=$(tr '\n\r\t' '   ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  fi
}

shopt -s nullglob
IFS=: read -r -a main_aars < "$main_list" || true
IFS=: read -r -a test_aars < "$test_list" || true
for aar in "${main_aars[@]}"; do unpack "$aar" "$classes"; done
for aar in "${test_aars[@]}"; do
  case ":$(cat "$main_list"):" in *":$aar:"*) ;; *) unpack "$aar" "$test_classes" ;; esac
done

# Debian's framework-res.apk is Android 10 (API 29). AARs built against newer SDKs name newer framework
# attributes (androidx.core 1.9: android:lStar, API 31). aapt gets them from a second, tiny "android"
# package built here; the ids are those of android.R.attr in android-all
# (javap -constants -cp android-all-*.jar 'android.R$attr' | grep lStar).
newer_attrs=("lStar 0x01010647 float")
stub="$(dirname "$work")/android-newer-attrs"
rm -rf "$stub"; mkdir -p "$stub/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$stub/AndroidManifest.xml"
{
  echo '<resources>'
  for a in "${newer_attrs[@]}"; do
    read -r name id format <<< "$a"
    echo "  <attr name=\"$name\" format=\"$format\"/><public type=\"attr\" name=\"$name\" id=\"$id\"/>"
  done
  echo '</resources>'
} > "$stub/res/values/attrs.xml"
aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub.apk"

asset_args=()   # src/main/assets, next to res/, goes into the APK too (Robolectric reads assets from it)
if [ -d "$(dirname "$app_res")/assets" ]; then asset_args=(-A "$(dirname "$app_res")/assets"); fi

extra=$(IFS=:; echo "${packages[*]}")
echo "aapt: $(( ${#res_args[@]} / 2 )) res directories, R classes for the app + ${#packages[@]} AAR packages"
# aapt warns for each use of an attribute from the stub package ("entry index(...) is beyond type
# entryCount"): expected, so filtered out.
aapt package -f -m --auto-add-overlay --custom-package top.zaltalor.portal \
  -M "$manifest" -I "$framework" -I "$stub.apk" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  ${extra:+--extra-packages "$extra"} \
  -J "$gen" -F "$apk" 2>&1 \
  | { grep -v -E 'ResourceType W .*(entry count inconsistent|is beyond type entryCount)' || true; }
