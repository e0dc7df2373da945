#!/usr/bin/env bash
# Starts the stand-in backend (stand-in for the app's server, see README.md) on port $1 (default 8080).
# Compiles stubs/backend into a temporary directory against the jars in the local Maven repository
# (fetching any that are missing with `mvn dependency:get`) and runs backend.Backend in the foreground.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
repo=${MAVEN_REPO:-$HOME/.m2/repository}
cp=""
for a in com.google.code.gson:gson:2.8.5 com.squareup.okhttp3:okhttp:3.14.9 com.squareup.okio:okio:1.17.2 \
         com.squareup.okhttp3:mockwebserver:3.14.9 junit:junit:4.13.2 org.hamcrest:hamcrest-core:1.3; do
  IFS=: read -r g n v <<< "$a"
  jar="$repo/${g//.//}/$n/$v/$n-$v.jar"
  [ -f "$jar" ] || mvn -q dependency:get -Dartifact="$a" >&2
  cp="$cp:$jar"
done
out=$(mktemp -d)
trap 'rm -rf "$out"' EXIT
javac -encoding UTF-8 -d "$out" -cp "${cp#:}" "$here"/src/main/java/backend/*.java
cp -r "$here/src/main/resources/." "$out/"
java -cp "$out$cp" backend.Backend "${1:-8080}"
