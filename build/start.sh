#!/usr/bin/env bash
# The start command: starts the news API stand-in, launches MainSplashActivity in Robolectric,
# prints what the screen shows and saves a screenshot (target/start-screen.png), stops the stand-in.
set -euo pipefail
cd "$(dirname "$0")/.."
STUB=target/stub-server
stubs/news-api/start.sh "$STUB"
trap 'stubs/news-api/stop.sh "$STUB"' EXIT
mvn -B -q test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false
