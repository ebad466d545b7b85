"""Writes the R class of each library package: the symbols listed in its own R.txt, with the
ids that aapt2 gave them in the linked table (the full R.txt). Usage: rclasses.py R.txt LIST OUT"""
import collections
import os
import sys


def read_symbols(path):
    table = collections.OrderedDict()
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def main():
    full = read_symbols(sys.argv[1])
    done = set()
    for line in open(sys.argv[2]):
        package, path = line.split()
        if package in done or not os.path.isfile(path):
            continue
        done.add(package)
        types = collections.OrderedDict()
        for key in read_symbols(path):
            if key in full:
                types.setdefault(key[0], []).append(key[1])
        out = [f"package {package};\n\npublic final class R {{"]
        for kind, names in types.items():
            out.append(f"    public static final class {kind} {{")
            for name in names:
                java_type, value = full[(kind, name)]
                out.append(f"        public static {java_type} {name} = {value.replace('{', 'new int[] {')};")
            out.append("    }")
        out.append("}\n")
        folder = os.path.join(sys.argv[3], *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write("\n".join(out))


main()
