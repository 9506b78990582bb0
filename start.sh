#!/bin/bash
# Starts the program: the server stand-in on a free loopback port, then the app's launcher activity under
# Robolectric (the host); prints the texts of the screen it reaches and saves a screenshot to target/start.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
