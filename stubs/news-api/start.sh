#!/bin/sh
# Stand-in for the news API server, which can't be had: starts server.py in the background.
# Usage: start.sh OUTDIR   (env HTTPS_PORT / HTTP_PORT override 443 / 80)
# Makes once in OUTDIR: cert.pem + key.pem (self-signed, SANs = hosts.txt), truststore.jks
# (password changeit); writes OUTDIR/hosts (for -Djdk.net.hosts.file), server.pid, server.log.
set -eu
[ $# -eq 1 ] || { echo "usage: $0 OUTDIR" >&2; exit 2; }
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$1"
OUT=$(cd "$1" && pwd)
HTTPS_PORT=${HTTPS_PORT:-443}
HTTP_PORT=${HTTP_PORT:-80}
HOSTS=$(grep -v '^[[:space:]]*\(#\|$\)' "$HERE/hosts.txt")

if [ -f "$OUT/server.pid" ] && kill -0 "$(cat "$OUT/server.pid")" 2>/dev/null; then
    echo "already running, pid $(cat "$OUT/server.pid")" >&2; exit 1
fi

if [ ! -f "$OUT/cert.pem" ] || [ ! -f "$OUT/key.pem" ] || [ "$HERE/hosts.txt" -nt "$OUT/cert.pem" ]; then
    SAN=$(printf 'DNS:%s,' $HOSTS localhost)
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -sha256 \
        -subj "/CN=news-api stand-in" -keyout "$OUT/key.pem" -out "$OUT/cert.pem" \
        -addext "subjectAltName=${SAN%,},IP:127.0.0.1" -addext "extendedKeyUsage=serverAuth" 2>/dev/null
    rm -f "$OUT/truststore.jks"
fi
if [ ! -f "$OUT/truststore.jks" ]; then
    keytool -importcert -noprompt -alias news-api-stand-in -file "$OUT/cert.pem" \
        -keystore "$OUT/truststore.jks" -storetype JKS -storepass changeit >/dev/null
fi
{ echo "127.0.0.1 localhost"; for h in $HOSTS; do echo "127.0.0.1 $h"; done; } > "$OUT/hosts"

nohup python3 "$HERE/server.py" --https-port "$HTTPS_PORT" --http-port "$HTTP_PORT" \
    --cert "$OUT/cert.pem" --key "$OUT/key.pem" > "$OUT/server.log" 2>&1 &
echo $! > "$OUT/server.pid"

# Wait until both listeners answer GET /__requests.
python3 - "$OUT/cert.pem" "$HTTPS_PORT" "$HTTP_PORT" "$(cat "$OUT/server.pid")" <<'PY'
import os, ssl, sys, time, urllib.request
cert, https_port, http_port, pid = sys.argv[1], int(sys.argv[2]), int(sys.argv[3]), int(sys.argv[4])
ctx = ssl.create_default_context(cafile=cert)
urls = ["http://127.0.0.1:%d/__requests" % http_port] if http_port else []
urls += ["https://127.0.0.1:%d/__requests" % https_port] if https_port else []
for _ in range(100):
    try:
        os.kill(pid, 0)
    except OSError:
        sys.exit("server exited; see server.log")
    try:
        for u in urls:
            urllib.request.urlopen(u, context=ctx, timeout=2).read()
        sys.exit(0)
    except OSError:
        time.sleep(0.1)
sys.exit("server did not answer in 10 s; see server.log")
PY
echo "news-api stand-in running, pid $(cat "$OUT/server.pid"); JVM flags:"
echo "  -Djdk.net.hosts.file=$OUT/hosts -Djavax.net.ssl.trustStore=$OUT/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit"
