#!/usr/bin/env bash
# Starts the program: the stub API server, then MainActivity with the real ImisApplication under
# Robolectric (the app's host here); the screen it settles on is written to a PNG whose path it prints.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/prepare.sh
mvn -B -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
cat target/start-screen.txt
