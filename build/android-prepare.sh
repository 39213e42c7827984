#!/usr/bin/env bash
# Puts the AARs that Maven copied to target/aars on the class path (their classes unzipped into
# target/classes), then builds R.java and the resource table with Debian's aapt from the app's,
# the stand-ins' and the libraries' resources, and tells Robolectric where they are.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res_args+=(-S "$base/stubs/res")
packages=(com.solneto.xbqsdk)
[ -f "$base/stubs/r-packages.txt" ] && packages+=($(grep -v '^#' "$base/stubs/r-packages.txt"))

for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'; done
        if [ -d "$dir/res" ]; then
            # aapt is older than the AARs: it wants <item type="id"> and no forward @id references.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir/.done"
    fi
    # Kotlin finds a library's top-level functions (lifecycleScope, viewModelScope...) through its module file.
    [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

# The refresh layout's classes are built against the support library: point their references at
# the androidx classes that replace it (class-file constant pool strings, rewritten in place).
python3 - "$target/classes/com/scwang" <<'PY'
import os, struct, sys
MAP = [("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
       ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
       ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
       ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
       ("android/support/v4/widget/", "androidx/core/widget/"), ("android/support/v4/view/", "androidx/core/view/"),
       ("android/support/v4/content/", "androidx/core/content/"), ("android/support/annotation/", "androidx/annotation/")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        path = os.path.join(root, name)
        data = open(path, "rb").read()
        if not name.endswith(".class") or b"android/support/" not in data and b"android.support." not in data:
            continue
        out, pos, count = [data[:10]], 10, struct.unpack(">H", data[8:10])[0]
        i = 1
        while i < count:
            tag = data[pos]
            if tag == 1:
                length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
                raw = data[pos + 3:pos + 3 + length]
                for old, new in MAP:
                    for o, n in ((old, new), (old.replace("/", "."), new.replace("/", "."))):
                        raw = raw.replace(o.encode(), n.encode())
                out.append(b"\x01" + struct.pack(">H", len(raw)) + raw)
                pos += 3 + length
            else:
                out.append(data[pos:pos + 1 + SIZES[tag]])
                pos += 1 + SIZES[tag]
            i += 2 if tag in (5, 6) else 1
        out.append(data[pos:])
        open(path, "wb").write(b"".join(out))
PY

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -I "$framework" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.word.wordapp.wdwdsjbabcjif
PROPS
