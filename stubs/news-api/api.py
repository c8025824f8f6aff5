# Stand-in for the news app's API server (the real one can't be had).
# Computes the answer to each /api/MobileApi/<request> from the request's params over the small
# data set in data/*.json. Every answer is wrapped in the envelope that models/base/BaseResponseModel
# reads: {"response", "platform", "result", "message", "data"}.
import datetime
import json
import os
import re
from urllib.parse import quote

DEFAULT_COUNT = 20                       # used when request_count is 0 (the model's default)
IMG_BASE = "https://api2.newsapp.example/img/"
AUDIO_BASE = "https://api2.newsapp.example/audio/"   # the items read aloud (server.py makes the WAV)
ARTICLE_URL = "https://www.media-portal.example/News/Article/%s"   # as NewsContentLayoutFragment builds it
VIDEO_URL = "https://video.example/Video/Channel/%s?kind=%s&Topcode=%s&Toptitle=%s"
LIVE_URL = "https://video.example/Live/Index/?kind=&Topcode=%s&Toptitle=%s"
MAX_UPLOAD = 130 * 1024 * 1024           # SpyEditFragment MEDIA_UPLOAD_LIMIT_MB


class ApiError(Exception):
    def __init__(self, message, status=200):
        super().__init__(message)
        self.status = status


class Params(dict):
    """The request's param object with typed, validating getters."""

    def text(self, key):
        value = self.get(key)
        return "" if value is None else str(value).strip()

    def need(self, key):
        value = self.text(key)
        if not value:
            raise ApiError("param.%s is required" % key)
        return value

    def int(self, key, default):
        value = self.get(key, default)
        if isinstance(value, str) and value.strip().lstrip("-").isdigit():
            value = int(value)
        if value is None:
            return default
        if isinstance(value, bool) or not isinstance(value, int):
            raise ApiError("param.%s must be an integer" % key)
        return value

    def list(self, key):
        value = self.get(key) or []
        if not isinstance(value, list):
            raise ApiError("param.%s must be an array" % key)
        return [str(v) for v in value]


def when(iso):
    return datetime.datetime.fromisoformat(iso)


def parse_day(text):
    m = re.fullmatch(r"(\d{4})[/-](\d{1,2})[/-](\d{1,2})", text)
    try:
        return datetime.date(*map(int, m.groups()))
    except (AttributeError, ValueError):
        raise ApiError("param.search_date must be a date like 2024/5/20")


def matches(item, keyword):
    text = (item["title"] + " " + item.get("description", "")).lower()
    return all(word in text for word in keyword.lower().split())


def span(p):
    """The index of the page's first item and the page's size, from request_count and paging."""
    count, paging = p.int("request_count", 0) or DEFAULT_COUNT, p.int("paging", 1)
    if count < 0 or paging < 1:
        raise ApiError("request_count must be >= 0 and paging >= 1")
    return (paging - 1) * count, count


def page(p, items, render):
    first, count = span(p)
    chunk = items[first: first + count]
    return {"current_count": len(chunk), "total_count": len(items), "list": [render(x) for x in chunk]}


class Api:
    def __init__(self, data_dir):
        def load(name):
            with open(os.path.join(data_dir, name + ".json"), encoding="utf-8") as f:
                return json.load(f)
        newest_first = lambda items: sorted(items, key=lambda x: x["published"], reverse=True)
        self.categories = load("categories")
        self.cats = {c["code"]: c for c in self.categories}
        self.news = newest_first(load("news"))
        self.by_code = {n["code"]: n for n in self.news}
        self.topics = load("topics")
        video = load("videos")
        self.programs = {p["code"]: p for p in video["programs"]}
        self.program_order = video["programs"]
        self.videos = newest_first(video["videos"])
        self.lives = video["live"]
        self.misc = load("misc")
        self.handlers = {n[3:]: getattr(self, n) for n in dir(self) if n.startswith("do_")}

    # ---- envelope and dispatch ----------------------------------------------------------------
    def call(self, tail, body, files=None):
        """Answers one API call; body is the parsed JSON (or the form fields when files is a list)."""
        name = tail.lower()
        body = body if isinstance(body, dict) else {}
        request = body.get("request")
        echo = request if isinstance(request, str) and request else tail
        try:
            if request is not None and str(request).lower() != name:
                raise ApiError("request %r does not match the URL's %r" % (request, tail), 400)
            handler = self.handlers.get(name)
            if handler is None:
                raise ApiError("unknown request: " + tail, 404)
            if (files is not None) != (name == "spill_submit"):
                raise ApiError("spill_submit takes multipart/form-data, every other request a JSON "
                               "body", 415)
            if files is not None:
                data = handler(Params(body), files)
            else:
                param = body.get("param") or {}
                if not isinstance(param, dict):
                    raise ApiError("param must be a JSON object", 400)
                data = handler(Params(param))
            return 200, self.envelope(echo, body, "SUCCESS", "", data)
        except ApiError as e:
            return e.status, self.envelope(echo, body, "FAILED", str(e), None)

    @staticmethod
    def envelope(request, body, result, message, data):
        return {"response": request, "platform": body.get("platform") or "android",
                "result": result, "message": message, "data": data}

    # ---- rendering ------------------------------------------------------------------------------
    def category(self, code):
        if code not in self.cats:
            raise ApiError("unknown category_code: " + code)
        return self.cats[code]

    def news_item(self, n, **override):
        t = when(n["published"])
        item = {
            "code": n["code"], "news_id": n["code"], "title": n["title"],
            "description": n.get("description", ""), "category_code": n["category"],
            "category_name": self.cats[n["category"]]["name"], "type": "news",
            "image": n.get("image", IMG_BASE + n["code"] + ".png"),
            "publish_date": t.strftime("%Y/%m/%d"), "publish_time": t.strftime("%Y/%m/%d %H:%M"),
            "is_restricted": "Y" if n.get("restricted") else "N", "is_ad": "N", "open_link": "N",
            "url": ARTICLE_URL % n["code"], "video_news": "Y" if n.get("video") else "N",
            "label": "", "speech_path": AUDIO_BASE + n["code"] + ".wav" if n.get("speech") else "", "dfp_size": None,
            "shop_title": n.get("shop_title", ""), "shop_link": n.get("shop_link", ""),
        }
        item.update(override)
        return item

    def video_item(self, v, kind="1"):
        program = self.programs[v["program"]]
        t = when(v["published"])
        return {
            "code": v["code"], "title": v["title"], "description": v.get("description", ""),
            "image": IMG_BASE + v["code"] + ".png", "type": "VIDEO", "is_live": "N",
            "program_code": program["code"], "program_name": program["name"],
            "publish_days": str((datetime.datetime.now() - t).days), "length": v["length"],
            "visitors_num": v["visitors"], "platform": "youtube", "current_play": False,
            "total_count": sum(1 for x in self.videos if x["program"] == program["code"]),
            "url": VIDEO_URL % (program["code"], kind, v["code"], quote(v["title"])),
            "shop_title": v.get("shop_title", ""), "shop_link": v.get("shop_link", ""),
        }

    def video_list(self, p, items, render, program=None):
        data = page(p, items, render)
        data["totalcount"] = data["total_count"]       # live_list is read through "totalcount"
        data["dfp_code"] = (program or {}).get("dfp_code")
        data["dfp_size"] = (program or {}).get("dfp_size")
        return data

    def topic(self, p):
        kind, code = p.need("type").lower(), p.need("code")
        for t in self.topics:
            if t["code"] == code and t["type"] == kind:
                return t
        raise ApiError("no %s with code %s" % (kind, code))

    # ---- app shell ------------------------------------------------------------------------------
    def do_nav_items(self, p):
        return self.misc["nav_items"]

    def do_latest_version(self, p):
        return self.misc["latest_version"]

    def do_full_screen_dfp(self, p):
        kind = p.need("type").lower()
        if kind not in self.misc["full_screen_dfp"]:
            raise ApiError("unknown full-screen ad type: " + kind)
        return self.misc["full_screen_dfp"][kind]

    def do_full_screen_dfp_show(self, p):
        return self.misc["full_screen_dfp"]["article"]

    def do_operational_record(self, p):
        kind, source, code = p.need("type").lower(), p.need("kind").lower(), p.need("code")
        if kind not in ("click", "impression") or source not in ("ad", "model"):
            raise ApiError("type must be click|impression and kind ad|model")
        known = {a["code"] for a in self.misc["slider_ads"]} | set(self.by_code)
        known |= {a["code"] for a in self.misc["nav_items"]["text_ad"]["list"]}
        return "Y" if code in known else "N"

    # ---- news -----------------------------------------------------------------------------------
    def do_news_category(self, p):
        america = p.text("is_america").upper() == "Y"
        return [{k: c[k] for k in ("code", "name", "dfp_code", "dfp_size")}
                for c in self.categories if america or not c.get("america_only")]

    def do_news_flash(self, p):
        out = []
        for f in self.misc["flashes"]:
            if "news" in f:    # in-app: the app swaps code for news_id when open_link is N
                out.append(self.news_item(self.by_code[f["news"]], code=f["code"], label=f["label"]))
            else:
                out.append({"code": f["code"], "news_id": None, "title": f["title"], "url": f["url"],
                            "open_link": "Y", "is_ad": "N", "label": f["label"], "type": "news"})
        return out

    def do_news_slider_list(self, p):
        cat = p.text("category_code")
        if cat:
            self.category(cat)
        out = [self.news_item(n) for n in self.news if n.get("slider") and cat in ("", n["category"])]
        for ad in self.misc["slider_ads"]:
            if cat in [""] + ad["categories"]:
                out.append({"code": ad["code"], "title": ad["title"], "url": ad["url"], "is_ad": "Y",
                            "open_link": "Y", "image": IMG_BASE + ad["code"] + ".png", "type": "ad"})
        return out

    def do_news_list(self, p):
        kind = (p.text("type") or "news").lower()
        if kind not in ("news", "video", "live_video"):
            raise ApiError("type must be news, video or live_video")
        items, cat, keyword, day = self.news, p.text("category_code"), p.text("keyword"), p.text("search_date")
        if cat:
            self.category(cat)
            items = [n for n in items if n["category"] == cat]
        if keyword:
            items = [n for n in items if matches(n, keyword)]
        if day:
            d = parse_day(day)
            items = [n for n in items if when(n["published"]).date() == d]
        if kind != "news":
            items = [n for n in items if n.get("video")]
        excluded = set(p.list("exclude_code"))
        data = page(p, [n for n in items if n["code"] not in excluded], self.news_item)
        if kind == "news":
            data["list"] = self.with_ad_rows(p, data["list"])
            data["current_count"] = len(data["list"])
        data["type"] = kind
        return data

    def with_ad_rows(self, p, rows):
        """Puts an ad row after every N-th news item (counted over all pages), as misc.json says."""
        ad = self.misc["news_list_dfp"]
        out = []
        for i, row in enumerate(rows, span(p)[0] + 1):
            out.append(row)
            if i % ad["every"] == 0:
                out.append({"type": "DFP", "code": ad["code"], "dfp_size": ad["dfp_size"], "news_id": None,
                            "title": None, "url": None, "image": None, "open_link": "N", "is_ad": "Y"})
        return out

    def do_push_history_list(self, p):
        pushes = sorted(self.misc["pushes"], key=lambda x: x["time"], reverse=True)
        def render(push):
            t = when(push["time"])
            return self.news_item(self.by_code[push["news"]], isPush=True,
                                  publish_time=t.strftime("%Y/%m/%d %H:%M"))
        return dict(page(p, pushes, render), type="push")

    # ---- topics and events ----------------------------------------------------------------------
    def do_topic_list(self, p):
        kind = p.need("type").lower()
        if kind not in ("topic", "events"):
            raise ApiError("type must be topic or events")
        def render(t):
            dates = [self.by_code[c]["published"] for c in t["news"]]
            last = when(max(dates)) if dates else None
            return {"code": t["code"], "title": t["title"], "description": t["description"],
                    "type": kind, "image": IMG_BASE + t["code"] + ".png", "url": t.get("url", ""),
                    "publish_date": last.strftime("%Y/%m/%d") if last else "",
                    "shop_title": t.get("shop_title", ""), "shop_link": t.get("shop_link", "")}
        return dict(page(p, [t for t in self.topics if t["type"] == kind], render), type=kind)

    def do_topic_news_list(self, p):
        t = self.topic(p)
        items = [n for n in self.news if n["code"] in t["news"]]
        return dict(page(p, items, self.news_item), type=t["type"])

    def do_topic_recommend_list(self, p):
        t = self.topic(p)
        cats = {self.by_code[c]["category"] for c in t["news"]}
        rest = [n for n in self.news if n["code"] not in t["news"]]
        items = [n for n in rest if n["category"] in cats] + [n for n in rest if n["category"] not in cats]
        return dict(page(p, items, self.news_item), type="recommend")

    def do_bbc_news_list(self, p):
        partner = str(p.int("news_partner_id", 0))
        if partner not in self.misc["partners"]:
            raise ApiError("unknown news_partner_id: " + partner)
        def render(n):
            t = when(n["published"])
            return {"code": n["code"], "news_id": n["code"], "title": n["title"],
                    "description": n["description"], "image": IMG_BASE + n["code"] + ".png",
                    "publish_date": t.strftime("%Y/%m/%d"), "publish_time": t.strftime("%Y/%m/%d %H:%M"),
                    "url": "https://news.example/partner/%s/%s" % (partner, n["code"]),
                    "open_link": "Y", "is_ad": "N", "is_restricted": "N", "type": "bbc_news",
                    "category_code": "bbc_news", "category_name": "BBC"}
        items = sorted(self.misc["partners"][partner], key=lambda n: n["published"], reverse=True)
        return dict(page(p, items, render), type=p.text("type") or "bbc_news")

    # ---- video ----------------------------------------------------------------------------------
    def do_video_program_menu(self, p):
        return [{"code": g["code"], "name": g["name"], "type": g["type"],
                 "cover": IMG_BASE + g["code"] + ".png",
                 "url": "https://video.example/Video/Channel/" + g["code"] if g["type"] == "ALL" else None}
                for g in self.program_order]

    def do_video_program_list(self, p):
        code, kind = p.need("code"), p.text("kind") or "1"
        program = self.programs.get(code)
        if program is None or program["type"] != "ALL":
            raise ApiError("no program with code %s (groups go to video_group_list)" % code)
        if kind not in ("1", "2"):
            raise ApiError("kind must be 1 (PROGRAM) or 2 (GROUP)")
        items = [v for v in self.videos if v["program"] == code]
        return self.video_list(p, items, lambda v: self.video_item(v, kind), program)

    def do_video_group_list(self, p):
        group = self.programs.get(p.need("code"))
        if group is None or group["type"] != "GROUP":
            raise ApiError("no program group with code " + p.text("code"))
        latest = [next((v for v in self.videos if v["program"] == c), None) for c in group["programs"]]
        latest = [v for v in latest if v]
        excluded = set(p.list("exclude_group"))   # the app pages a group by excluding loaded programs
        count = p.int("request_count", 0) or DEFAULT_COUNT
        chunk = [v for v in latest if v["program"] not in excluded][:max(count, 0)]
        return {"list": [self.video_item(v, "2") for v in chunk], "current_count": len(chunk),
                "total_count": len(latest), "totalcount": len(latest),
                "dfp_code": group.get("dfp_code"), "dfp_size": group.get("dfp_size")}

    def do_live_list(self, p):
        def render(live):
            return {"code": live["code"], "title": live["title"], "description": live["description"],
                    "image": IMG_BASE + live["code"] + ".png", "is_live": "Y", "type": "LIVE",
                    "platform": "youtube", "url": LIVE_URL % (live["code"], quote(live["title"]))}
        return self.video_list(p, self.lives, render)

    # ---- search ---------------------------------------------------------------------------------
    def do_search_hotkey(self, p):
        keys = [{"name": k, "count": sum(matches(n, k) for n in self.news)} for k in self.misc["hotkeys"]]
        keys.sort(key=lambda k: -k["count"])
        return dict(self.misc["search_dfp"], list=keys)

    def do_search_suggestion(self, p):
        keyword = p.text("code") or p.text("keyword")    # the app sends the typed text as code
        if len(keyword) < 2:
            raise ApiError("param.code (the typed keyword) needs at least 2 characters")
        out = [k for k in self.misc["hotkeys"] if keyword.lower() in k.lower()]
        out += [n["title"] for n in self.news if matches(n, keyword)]
        return list(dict.fromkeys(out))[:p.int("request_count", 0) or 10]

    # ---- tip-off upload (multipart form) --------------------------------------------------------
    def do_spill_submit(self, form, files):
        form.need("name")
        if not re.search(r"\d{8,}", form.need("phone")):
            raise ApiError("phone needs at least 8 digits")
        if len(form.need("content")) < 5:
            raise ApiError("content needs at least 5 characters")
        if form.text("email") and "@" not in form.text("email"):
            raise ApiError("email is not valid")
        for f in files:
            if f["size"] > MAX_UPLOAD:
                raise ApiError("file %s is over 130 MB" % f["filename"])
        return "Y"
