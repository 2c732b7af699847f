#!/bin/sh
# Installs what the build needs beside Maven and a JDK 17: Debian's aapt (v1) and the framework
# resources it links against.
set -e
if [ ! -x /usr/bin/aapt ] || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    SUDO=$(command -v sudo || true)
    $SUDO apt-get update -q
    $SUDO apt-get install -y -q aapt android-framework-res
fi
