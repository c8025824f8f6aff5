#!/usr/bin/env bash
# The test command: starts the news API stand-in (stubs/news-api), runs the tests, stops it.
set -euo pipefail
cd "$(dirname "$0")/.."
STUB=target/stub-server
stubs/news-api/start.sh "$STUB"
trap 'stubs/news-api/stop.sh "$STUB"' EXIT
mvn -B test "$@"
