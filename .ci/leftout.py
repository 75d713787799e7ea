#!/usr/bin/env python3
"""Rebuilds left-out.txt: the source files under src/main/java that do not compile.

Starts from every file (or, with --keep, from the current list), compiles, adds each file
that the Kotlin or Java compiler names in an error, and repeats until the build compiles.
Run from the project root: python3 .ci/leftout.py [--keep]
"""
import re, subprocess, sys

LIST = "left-out.txt"
SRC = "src/main/java/"
ERR = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?\S*?/target/src-in/(\S+?\.(?:kt|java))[:\[ ]")


def compile_errors():
    run = subprocess.run(["mvn", "-o", "-q", "-B", "compile"], stdout=subprocess.PIPE,
                         stderr=subprocess.STDOUT, text=True)
    files = set()
    for line in run.stdout.splitlines():
        m = ERR.match(line)
        if m:
            files.add(m.group(1))
    if run.returncode and not files:
        sys.exit(run.stdout[-5000:])
    return files


def main():
    left = set()
    if "--keep" in sys.argv:
        left = {l.strip() for l in open(LIST) if l.strip()}
    import os
    while True:
        open(LIST, "w").write("".join(f + "\n" for f in sorted(left)))
        bad = {f for f in compile_errors() if os.path.exists(SRC + f)}
        if not bad:
            break
        print(f"{len(bad)} more files fail; {len(left) + len(bad)} left out", flush=True)
        left |= bad
    print(f"build compiles with {len(left)} files left out")


main()
