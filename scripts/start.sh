#!/bin/sh
# Starts the backend stand-in and launches the app under Robolectric; an optional argument is
# delivered as the launch intent's data URI (a deep link), e.g. app://programchange?event=101
# START_ONBOARDED=1 starts as a user who has been through onboarding.
set -e
cd "$(dirname "$0")/.."
sh scripts/setup.sh
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false ${1:+"-Dapp.uri=$1"} ${START_ONBOARDED:+-Dapp.onboarded}
