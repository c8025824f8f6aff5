#!/bin/sh
# Stand-in for the news API server, which can't be had: stops the server start.sh OUTDIR started.
set -eu
[ $# -eq 1 ] || { echo "usage: $0 OUTDIR" >&2; exit 2; }
PIDFILE="$1/server.pid"
[ -f "$PIDFILE" ] || { echo "no $PIDFILE" >&2; exit 1; }
PID=$(cat "$PIDFILE")
if kill "$PID" 2>/dev/null; then
    for _ in 1 2 3 4 5 6 7 8 9 10; do kill -0 "$PID" 2>/dev/null || break; sleep 0.2; done
    kill -0 "$PID" 2>/dev/null && kill -9 "$PID"
fi
rm -f "$PIDFILE"
echo "stopped $PID"
