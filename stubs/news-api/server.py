#!/usr/bin/env python3
# Stand-in for the news app's API server (the real one can't be had).
# Serves HTTPS and HTTP on 127.0.0.1 for every *.example host the app names (see hosts.txt):
#   POST /api/MobileApi/<request>  JSON RequestApiModel (or multipart form for spill_submit)
#   GET  /img/<name>.png           a tiny generated PNG
#   GET  /audio/<name>.wav         a short generated WAV (the articles read aloud)
#   POST / on cognito-identity.<region>.amazonaws.com and sns.<region>.amazonaws.com: aws.py
#   GET  anything else             a small HTML page (article pages show the article's title)
#   GET  /__requests               JSON list of the requests received so far (for tests)
#   POST /__reset                  clears that list
#   POST /__fail                   JSON list of the API request names whose calls get no answer
#                                  from now on (the connection closes, as on a network failure);
#                                  an empty list ends that (for tests)
#   POST /__latest_version         replaces the latest_version data with the JSON body (for tests)
import argparse
import datetime
import html
import json
import math
import os
import re
import ssl
import struct
import sys
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

sys.dont_write_bytecode = True   # keep the repo free of __pycache__
from api import Api  # noqa: E402
import aws  # noqa: E402

HERE = os.path.dirname(os.path.abspath(__file__))
LOG, LOG_LOCK = [], threading.Lock()
FAILING = set()


def tiny_png(name, w=32, h=18):
    r, g, b, _ = zlib.crc32(name.encode()).to_bytes(4, "big")
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = (b"\x00" + bytes((r, g, b)) * w) * h
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def tiny_wav(name, seconds=2, rate=8000):
    """A mono 16-bit tone whose pitch comes from the name."""
    pitch = 300 + zlib.crc32(name.encode()) % 500
    samples = b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * pitch * i / rate)))
                       for i in range(seconds * rate))
    return (b"RIFF" + struct.pack("<I", 36 + len(samples)) + b"WAVEfmt "
            + struct.pack("<IHHIIHH", 16, 1, 1, rate, rate * 2, 2, 16)
            + b"data" + struct.pack("<I", len(samples)) + samples)


def parse_multipart(content_type, body):
    """Returns ({field: text}, [{field, filename, content_type, size}]) of a multipart/form-data body."""
    m = re.search(r'boundary="?([^";]+)"?', content_type)
    if not m:
        raise ValueError("multipart body without boundary")
    fields, files = {}, []
    for part in body.split(b"--" + m.group(1).encode())[1:]:
        if part.startswith(b"--"):
            break
        head, _, data = part.partition(b"\r\n\r\n")
        headers = head.decode("utf-8", "replace")
        name = re.search(r'\bname="([^"]*)"', headers)
        filename = re.search(r'\bfilename="([^"]*)"', headers)
        ctype = re.search(r"(?im)^content-type:\s*(\S+)", headers)
        data = data[:-2] if data.endswith(b"\r\n") else data
        if not name:
            raise ValueError("form part without a name")
        if filename:
            files.append({"field": name.group(1), "filename": filename.group(1),
                          "content_type": ctype.group(1) if ctype else None, "size": len(data)})
        else:
            fields[name.group(1)] = data.decode("utf-8", "replace")
    return fields, files


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    timeout = 60
    api = None

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def read_body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", "").lower():
            body = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                body += self.rfile.read(size)
                self.rfile.readline()
                if size == 0:
                    return body
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def route(self, method):
        path, body = urlsplit(self.path).path, self.read_body()
        if path == "/__requests" and method == "GET":
            with LOG_LOCK:
                return self.send(200, LOG)
        if path == "/__reset" and method == "POST":
            with LOG_LOCK:
                LOG.clear()
            return self.send(200, {"cleared": True})
        if path == "/__fail" and method == "POST":
            FAILING.clear()
            FAILING.update(json.loads(body.decode("utf-8")))
            return self.send(200, sorted(FAILING))
        if path == "/__latest_version" and method == "POST":
            self.api.misc["latest_version"] = json.loads(body.decode("utf-8"))
            return self.send(200, self.api.misc["latest_version"])
        entry = {"time": datetime.datetime.now().isoformat(timespec="milliseconds"), "method": method,
                 "scheme": self.server.scheme, "host": (self.headers.get("Host") or "").split(":")[0],
                 "path": self.path, "name": None}
        api, amazon, ctype = re.fullmatch(r"/api/MobileApi/(\w+)", path), aws.service_of(entry["host"]), None
        if amazon and method == "POST":
            status, payload, ctype = self.aws_call(amazon, body, entry)
            entry["answer"] = payload
        elif api and api.group(1) in FAILING:
            status, payload, entry["name"] = None, None, api.group(1)
        elif api:
            status, payload = self.api_call(method, api.group(1), body, entry)
            entry["result"] = payload["result"]
        elif re.fullmatch(r"/img/[\w.-]+\.png", path):
            status, payload = 200, tiny_png(path[5:-4])
        elif re.fullmatch(r"/audio/[\w.-]+\.wav", path):
            status, payload, ctype = 200, tiny_wav(path[7:-4]), "audio/wav"
        else:
            status, payload = self.page(method, path)
        entry["status"] = status
        with LOG_LOCK:   # recorded before answering, so a test sees it as soon as it has the reply
            entry["seq"] = len(LOG) + 1
            LOG.append(entry)
        if status is None:
            self.close_connection = True
            return
        self.send(status, payload, ctype)

    def aws_call(self, amazon, body, entry):
        service, region = amazon
        if service == "sns":
            status, payload, entry["params"] = aws.sns(body)
            entry["name"] = entry["params"].get("Action")
            return status, payload, "text/xml"
        target = self.headers.get("X-Amz-Target", "")
        try:
            entry["params"] = json.loads(body.decode("utf-8") or "{}")
        except ValueError:
            entry["params"] = {}
        entry["name"] = target.rpartition(".")[2]
        status, payload = aws.cognito(region, target, entry["params"])
        return status, payload, "application/x-amz-json-1.1"

    def api_call(self, method, tail, body, entry):
        entry["name"] = tail
        if method != "POST":
            return 405, Api.envelope(tail, {}, "FAILED", "use POST", None)
        content_type = self.headers.get("Content-Type", "")
        try:
            if content_type.lower().startswith("multipart/form-data"):
                fields, files = parse_multipart(content_type, body)
                entry.update(form=fields, files=files)
                return self.api.call(tail, fields, files)
            request = json.loads(body.decode("utf-8")) if body.strip() else None
        except ValueError as e:
            return 400, Api.envelope(tail, {}, "FAILED", "bad request body: %s" % e, None)
        entry["body"] = request
        entry["request"] = request.get("request") if isinstance(request, dict) else None
        entry["params"] = request.get("param") if isinstance(request, dict) else None
        if not isinstance(request, dict):
            return 400, Api.envelope(tail, {}, "FAILED", "body must be a JSON RequestApiModel", None)
        return self.api.call(tail, request)

    def page(self, method, path):
        if method != "GET":
            return 404, "<h1>404</h1><p>Nothing here.</p>"
        m = re.fullmatch(r"(?i)/news/article/(\w+)", path)
        if m:
            item = self.api.by_code.get(m.group(1))
            if item is None:
                return 404, "<h1>404</h1><p>No article %s.</p>" % html.escape(m.group(1))
            return 200, "<h1>%s</h1><p>%s</p>" % (html.escape(item["title"]), html.escape(item["description"]))
        return 200, "<h1>Stand-in page</h1><p>%s%s</p>" % (html.escape(self.headers.get("Host", "")), html.escape(path))

    def send(self, status, payload, ctype=None):
        if isinstance(payload, bytes):
            data, ctype = payload, ctype or "image/png"
        elif isinstance(payload, str) and ctype:
            data = payload.encode()
        elif isinstance(payload, str):
            data, ctype = ("<!doctype html><meta charset=utf-8>" + payload).encode(), "text/html; charset=utf-8"
        else:
            data, ctype = json.dumps(payload, ensure_ascii=False).encode(), ctype or "application/json; charset=utf-8"
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def __init__(self, port, scheme, context=None):
        super().__init__(("127.0.0.1", port), Handler)
        self.scheme = scheme
        if context:   # the TLS handshake then runs in the request's thread, not the accept loop
            self.socket = context.wrap_socket(self.socket, server_side=True, do_handshake_on_connect=False)

    def handle_error(self, request, client_address):
        print("connection error from %s: %s" % (client_address, sys.exc_info()[1]), file=sys.stderr)


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the news app's API server.")
    ap.add_argument("--https-port", type=int, default=443, help="0 turns HTTPS off")
    ap.add_argument("--http-port", type=int, default=80, help="0 turns HTTP off")
    ap.add_argument("--cert", help="PEM certificate for HTTPS (start.sh makes one)")
    ap.add_argument("--key", help="PEM private key for HTTPS")
    ap.add_argument("--data", default=os.path.join(HERE, "data"), help="folder with the JSON data set")
    args = ap.parse_args()
    Handler.api = Api(args.data)
    servers = []
    if args.http_port:
        servers.append(Server(args.http_port, "http"))
    if args.https_port:
        if not (args.cert and args.key):
            ap.error("HTTPS needs --cert and --key (or --https-port 0)")
        context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        context.load_cert_chain(args.cert, args.key)
        context.set_alpn_protocols(["http/1.1"])
        servers.append(Server(args.https_port, "https", context))
    if not servers:
        ap.error("both listeners are turned off")
    for s in servers:
        threading.Thread(target=s.serve_forever, daemon=True).start()
        print("news-api stand-in: %s on 127.0.0.1:%d" % (s.scheme, s.server_address[1]), flush=True)
    threading.Event().wait()


if __name__ == "__main__":
    main()
