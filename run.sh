#!/bin/sh
# Installs the Android resource tools that the build needs when they are missing, then runs Maven
# with the given arguments (e.g. ./run.sh test).
set -e
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    SUDO=""
    [ "$(id -u)" -ne 0 ] && SUDO="sudo"
    $SUDO apt-get update -q
    $SUDO apt-get install -y -q aapt android-framework-res
fi
exec mvn -B "$@"
