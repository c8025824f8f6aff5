#!/usr/bin/env bash
# aapt.sh - run Debian's aapt v1 with a locally rebuilt libaapt.so.0.
#
# Stock Debian aapt aborts with "First type is not attr!" when resource type
# 0x01 is not "attr" (our public.xml pins anim=0x7f01xxxx, attr=0x7f04xxxx).
# This script rebuilds libaapt.so.0 from Debian's own source package
# (android-platform-frameworks-base, same version as the installed
# android-libaapt, with debian/patches/aapt_typo.diff) with that one check
# switched off, and runs /usr/bin/aapt against it via LD_LIBRARY_PATH.
#
#   build/aapt.sh install-deps     (as root) deb-src entry, apt packages, source
#   build/aapt.sh [aapt args...]   build lib once into $AAPT_CACHE, exec aapt
#
# AAPT_CACHE defaults to ~/.cache/news-aapt.
set -euo pipefail

PKGS=(aapt android-framework-res android-libandroidfw-dev android-libutils-dev
      android-liblog-dev android-libcutils-dev android-libbase-dev
      android-libziparchive-dev android-platform-frameworks-native-headers
      libpng-dev libexpat1-dev zlib1g-dev g++ xz-utils patch dpkg-dev)
SRCPKG=android-platform-frameworks-base
CACHE=${AAPT_CACHE:-$HOME/.cache/news-aapt}

die() { echo "aapt.sh: $*" >&2; exit 1; }

# Debian version of the installed libaapt, e.g. 1:10.0.0+r36-10.
aapt_version() {
    dpkg-query -W -f='${Version}' "android-libaapt:$(dpkg --print-architecture)" 2>/dev/null \
        || die "android-libaapt not installed; run: $0 install-deps"
}

# Download (not unpack) the source package into $CACHE/src/<version>.
fetch_src() {
    local ver=$1 dir="$CACHE/src/${1#*:}" tmp
    [ -d "$dir" ] && return 0
    mkdir -p "$CACHE/src"
    tmp=$(mktemp -d "$CACHE/src/tmp.XXXXXX")
    (cd "$tmp" && apt-get source -qq --download-only -o APT::Sandbox::User="$(id -un)" \
        "$SRCPKG=$ver" >/dev/null) \
        || { rm -rf "$tmp"; die "apt-get source $SRCPKG=$ver failed; run: $0 install-deps"; }
    mv -T "$tmp" "$dir"
}

install_deps() {
    [ "$(id -u)" = 0 ] || die "install-deps must run as root"
    export DEBIAN_FRONTEND=noninteractive
    local update=
    if ! grep -Eqs '^(Types:.*deb-src|deb-src )' /etc/apt/sources.list /etc/apt/sources.list.d/*; then
        if [ -f /etc/apt/sources.list.d/debian.sources ]; then
            sed 's/^Types:.*/Types: deb-src/' /etc/apt/sources.list.d/debian.sources \
                > /etc/apt/sources.list.d/news-aapt-src.sources
        else
            sed -n 's/^deb /deb-src /p' /etc/apt/sources.list > /etc/apt/sources.list.d/news-aapt-src.list
        fi
        update=1
    fi
    ls /var/lib/apt/lists/*_Packages* /var/lib/apt/lists/*_Sources* >/dev/null 2>&1 || update=1
    if [ -n "$update" ]; then apt-get update -qq; fi
    apt-get install -qq -y --no-install-recommends -o DPkg::Lock::Timeout=600 "${PKGS[@]}" >/dev/null
    mkdir -p "$CACHE"
    (flock 9; fetch_src "$(aapt_version)") 9>"$CACHE/.lock"
}

# Build $1/libaapt.so.0 (atomically: build in a temp dir, then rename).
build_lib() {
    local lib=$1 ver=$2 ma=$3 src tmp
    fetch_src "$ver"
    src="$CACHE/src/${ver#*:}"
    tmp=$(mktemp -d "$CACHE/tmp.XXXXXX")
    trap "rm -rf '$tmp'" EXIT   # runs when the build subshell exits
    tar -xJf "$src"/*.orig.tar.xz -C "$tmp" tools/aapt
    tar -xJf "$src"/*.debian.tar.xz -C "$tmp" debian/patches/aapt_typo.diff
    patch -s -d "$tmp" -p1 < "$tmp/debian/patches/aapt_typo.diff"
    cd "$tmp/tools/aapt"
    sed -i 's/LOG_ALWAYS_FATAL_IF(ti == 0 && attr != t,/LOG_ALWAYS_FATAL_IF(false \&\& ti == 0 \&\& attr != t,/' ResourceTable.cpp
    grep -q 'FATAL_IF(false && ti == 0' ResourceTable.cpp || die "could not patch ResourceTable.cpp"
    ls *.cpp | grep -vx Main.cpp | xargs -P "$(nproc)" -n 1 sh -c \
        'g++ -std=gnu++17 -O2 -fPIC -w -DNDEBUG -DSTATIC_ANDROIDFW_FOR_TOOLS -I/usr/include/android -c "$0" -o "${0%.cpp}.o"' \
        || die "compiling libaapt failed"
    mkdir "$tmp/lib"
    g++ -shared -Wl,-soname,libaapt.so.0 -o "$tmp/lib/libaapt.so.0" ./*.o \
        -L"/usr/lib/$ma/android" -Wl,-rpath="/usr/lib/$ma/android" \
        -landroidfw -llog -lutils -lpng -lexpat -lz -lpthread
    mv -T "$tmp/lib" "$lib"
}

if [ "${1:-}" = install-deps ]; then install_deps; exit 0; fi

MA=$(dpkg-architecture -qDEB_HOST_MULTIARCH 2>/dev/null || gcc -print-multiarch)
VER=$(aapt_version)
LIB="$CACHE/lib-$MA-${VER#*:}"        # no ':' in LD_LIBRARY_PATH entries
if [ ! -e "$LIB/libaapt.so.0" ]; then
    mkdir -p "$CACHE"
    ( flock 9; if [ ! -e "$LIB/libaapt.so.0" ]; then build_lib "$LIB" "$VER" "$MA"; fi ) 9>"$CACHE/.lock"
fi
LD_LIBRARY_PATH="$LIB${LD_LIBRARY_PATH:+:$LD_LIBRARY_PATH}" exec /usr/bin/aapt "$@"
