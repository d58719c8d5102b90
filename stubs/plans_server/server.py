"""Stand-in for the recharge plans server, which cannot be had: answers GET /plans?operator=..&circle=..
with the JSON array of that circle's plans from plans.json beside it, and [] for a circle it has none for.
Run: python3 stubs/plans_server/server.py [port]; port 18099, the app's plans_server setting, by default."""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "plans.json"), encoding="utf-8") as f:
    PLANS = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        if url.path != "/plans":
            self.send_error(404)
            return
        query = parse_qs(url.query)
        operator, circle = query.get("operator", [""])[0], query.get("circle", [""])[0]
        body = json.dumps([{k: v for k, v in plan.items() if k not in ("operator", "circle")}
                           for plan in PLANS if plan["operator"] == operator and plan["circle"] == circle]).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 18099), Handler).serve_forever()
