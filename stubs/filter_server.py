#!/usr/bin/python3
"""Stand-in for the app's filter and update server (the real one can't be had here).

One TLS port answers both the app's requests, as the app builds them from its `server` setting:
  POST https://<server>/<filter>  multipart `image` (webp) and `token`: 401 for an empty token,
       404 for an unknown filter, else the picture run through that filter, as JPEG (as PNG
       keeping the picture's transparency when it has any).
  GET  https://<server>/update?p=<package>: the update link given with --update for that package,
       else an empty answer.
Run: /usr/bin/python3 stubs/filter_server.py --cert C --key K [--port 8443] [--update PKG=URL]
Needs Debian's python3-pil.
"""
import argparse
import io
import ssl
from email import policy
from email.parser import BytesParser
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

from PIL import Image, ImageChops, ImageEnhance, ImageFilter, ImageOps


def cartoon(img):
    """Flat colours with dark edges."""
    flat = ImageOps.posterize(img.filter(ImageFilter.MedianFilter(5)), 3)
    edges = ImageOps.invert(img.convert("L").filter(ImageFilter.FIND_EDGES))
    edges = edges.point(lambda v: 255 if v > 200 else 0)
    return ImageChops.multiply(flat, Image.merge("RGB", (edges, edges, edges)))


def toon(img):
    """Smooth, saturated, few colours."""
    smooth = img.filter(ImageFilter.SMOOTH_MORE).filter(ImageFilter.SMOOTH_MORE)
    return ImageEnhance.Color(smooth).enhance(1.6).quantize(12).convert("RGB")


def old(img):
    """Sepia, lower contrast."""
    grey = ImageEnhance.Contrast(img.convert("L")).enhance(0.8)
    return ImageOps.colorize(grey, (60, 35, 15), (245, 225, 190))


def young(img):
    """Softened skin, a little brighter."""
    soft = Image.blend(img, img.filter(ImageFilter.GaussianBlur(3)), 0.6)
    return ImageEnhance.Brightness(soft).enhance(1.1)


def cartoon_toon(img):
    """Toon on top of the cartoon result."""
    return toon(cartoon(img))


def sketch(img):
    """Pencil lines on white."""
    return ImageOps.autocontrast(img.convert("L").filter(ImageFilter.CONTOUR)).convert("RGB")


def pop(img):
    """Few, strong colours."""
    return ImageOps.posterize(ImageEnhance.Color(img).enhance(2.0), 2)


FILTERS = {"cartoonfilter3": cartoon, "toon": toon, "old": old, "young": young,
           "cartoonfilter3_toon": cartoon_toon, "sketch": sketch, "pop": pop}


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, kind, body):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path != "/update":
            return self.reply(404, "text/plain", b"not found")
        package = parse_qs(url.query).get("p", [""])[0]
        self.reply(200, "text/plain", self.server.updates.get(package, "").encode())

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        head = b"Content-Type: " + self.headers.get("Content-Type", "").encode() + b"\r\n\r\n"
        message = BytesParser(policy=policy.default).parsebytes(head + body)
        fields = {}
        if message.is_multipart():
            for part in message.iter_parts():
                fields[part.get_param("name", header="content-disposition")] = part.get_payload(decode=True)
        if not fields.get("token", b"").strip():
            return self.reply(401, "text/plain", b"token required")
        name = urlparse(self.path).path.strip("/")
        if name not in FILTERS:
            return self.reply(404, "text/plain", b"unknown filter")
        try:
            picture = Image.open(io.BytesIO(fields.get("image") or b"")).convert("RGBA")
        except Exception:
            return self.reply(400, "text/plain", b"bad image")
        result = FILTERS[name](picture.convert("RGB"))
        alpha = picture.getchannel("A")
        out = io.BytesIO()
        if alpha.getextrema()[0] < 255:
            result.putalpha(alpha)
            result.save(out, "PNG")
            return self.reply(200, "image/png", out.getvalue())
        result.save(out, "JPEG", quality=90)
        self.reply(200, "image/jpeg", out.getvalue())


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def finish_request(self, request, client_address):
        request = self.tls.wrap_socket(request, server_side=True)
        try:
            super().finish_request(request, client_address)
        finally:
            request.close()


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=8443)
    parser.add_argument("--cert", required=True)
    parser.add_argument("--key", required=True)
    parser.add_argument("--update", action="append", default=[], help="PACKAGE=URL")
    args = parser.parse_args()
    server = Server(("localhost", args.port), Handler)
    server.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    server.tls.load_cert_chain(args.cert, args.key)
    server.updates = dict(u.split("=", 1) for u in args.update)
    print("filter server on port %d" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
