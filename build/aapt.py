"""Unpacks the AARs that Maven copied to target/aars, puts their classes on the class paths, merges
their manifests into the app's and runs aapt to make R and the resource package for Robolectric."""
import glob, os, re, subprocess, zipfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
T = os.path.abspath("target")
PACKAGE = "com.quavalor.mobilecallerid.truelocation"
packages, res_dirs, entries, seen = [], [], [], set()
for scope, out in (("main", "classes"), ("test", "test-classes")):
    for aar in sorted(glob.glob(f"{T}/aars/{scope}/*.aar")):
        name = os.path.basename(aar)[:-4]
        if name in seen:
            continue
        seen.add(name)
        d = f"{T}/aar-x/{name}"
        zipfile.ZipFile(aar).extractall(d)
        for jar in glob.glob(f"{d}/classes.jar") + glob.glob(f"{d}/libs/*.jar"):
            with zipfile.ZipFile(jar) as z:
                z.extractall(f"{T}/{out}", [n for n in z.namelist() if not n.startswith("META-INF/")])
        if os.path.isdir(f"{d}/res") and os.listdir(f"{d}/res"):
            for xml in glob.glob(f"{d}/res/values*/*.xml"):
                text = open(xml, encoding="utf-8").read()
                open(xml, "w", encoding="utf-8").write(re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text))
            res_dirs += ["-S", f"{d}/res"]
        manifest = open(f"{d}/AndroidManifest.xml", encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]*)"', manifest).group(1))
        app = re.search(r"<application[^>]*?(?:/>|>(.*?)</application>)", manifest, re.S)
        if app and app.group(1):
            entries.append(app.group(1).replace("${applicationId}", PACKAGE))

merged = f"{T}/aapt/AndroidManifest.xml"
os.makedirs(f"{T}/aapt", exist_ok=True)
text = open("src/main/AndroidManifest.xml", encoding="utf-8").read()
open(merged, "w", encoding="utf-8").write(text.replace("</application>", "".join(entries) + "</application>"))
os.makedirs(f"{T}/generated-sources/aapt", exist_ok=True)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", merged, "-S", "src/main/res", *res_dirs,
                "-A", "src/main/assets", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", f"{T}/generated-sources/aapt", "--extra-packages", ":".join(packages),
                "-F", f"{T}/aapt/resources.ap_"], check=True)
os.makedirs(f"{T}/test-classes/com/android/tools", exist_ok=True)
with open(f"{T}/test-classes/com/android/tools/test_config.properties", "w") as f:
    f.write(f"android_merged_manifest={merged}\nandroid_resource_apk={T}/aapt/resources.ap_\n"
            f"android_custom_package={PACKAGE}\n")
