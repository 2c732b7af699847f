#!/bin/sh
# Builds the app and runs its tests (Robolectric) on a clean checkout.
set -e
cd "$(dirname "$0")/.."
sh scripts/setup.sh
mvn -B test
