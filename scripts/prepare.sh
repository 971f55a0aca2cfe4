#!/usr/bin/env bash
# Installs what a new machine lacks, resolves the libraries and builds the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
python3 scripts/resolve_deps.py
python3 scripts/resources.py
