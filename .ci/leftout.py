#!/usr/bin/env python3
"""Rebuilds left-out.txt and left-out-tests.txt: the source files that do not compile.

Starts from every file (or, with --keep, from the current lists), compiles, adds each file that the
Kotlin or Java compiler names in an error, and repeats until the build compiles; then does the same
for the tests (a test of a class that is still left out waits with it).
Run from the project root: python3 .ci/leftout.py [--keep]
"""
import os, re, subprocess, sys

LISTS = {"compile": ("left-out.txt", "src/main/java/", "src-in"),
         "test-compile": ("left-out-tests.txt", "src/test/java/", "test-in")}


def errors(goal, folder):
    run = subprocess.run(["mvn", "-o", "-q", "-B", goal], stdout=subprocess.PIPE,
                         stderr=subprocess.STDOUT, text=True)
    pat = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?\S*?/target/" + folder + r"/(\S+?\.(?:kt|java))[:\[ ]")
    files = {m.group(1) for m in map(pat.match, run.stdout.splitlines()) if m}
    if run.returncode and not files:
        sys.exit(run.stdout[-5000:])
    return files


def settle(goal):
    name, src, folder = LISTS[goal]
    left = set()
    if "--keep" in sys.argv and os.path.exists(name):
        left = {l.strip() for l in open(name) if l.strip()}
    while True:
        open(name, "w").write("".join(f + "\n" for f in sorted(left)))
        bad = {f for f in errors(goal, folder) if os.path.exists(src + f)}
        if not bad:
            break
        print(f"{len(bad)} more files fail; {len(left) + len(bad)} left out of {goal}", flush=True)
        left |= bad
    print(f"{goal} passes with {len(left)} files left out")


settle("compile")
settle("test-compile")
