// Runs in-process (maven-scripting-plugin:eval, phase validate), before any mojo that resolves dependencies.
// 0. Collects the dependency graph with a nested `mvn dependency:tree -Dverbose` (POMs only). It cannot run
//    in this build: Maven 3 resolves the union of all mojos' scopes before the first mojo of the project runs.
// 1. Flattens the collected graph Gradle-style (one version per group:artifact, the highest winner
//    over jar- and aar-typed references) and replaces the project's dependency list with it
//    (jar type, exclusions *:*), so every AAR ends on the classpath once.
// 2. For each AAR: downloads it if absent (one nested `mvn dependency:resolve`, cold repo only) and
//    writes its classes.jar (+ libs/*.jar) as <artifactId>-<version>.jar beside it in the local repo.
// 3. Merges app + library res with Debian's aapt (framework-res API 29): resources.ap_, app R.java,
//    library R.java from each AAR's R.txt; writes com/android/tools/test_config.properties.
// Bindings: project (MavenProject), log.
import java.util.zip.*
import java.nio.file.*
import org.apache.maven.model.Dependency
import org.apache.maven.model.Exclusion
import org.apache.maven.model.Resource

def P = project.properties
def work = new File(project.build.directory, 'android')
work.mkdirs()
def repoSession = project.projectBuildingRequest.repositorySession
def repo = repoSession.localRepository.basedir
def offline = repoSession.offline
P['android.localRepository'] = repo.path   // the effective local repo (honours -Dmaven.repo.local)
def ignoreNewer = (P['android.pins.ignore'] ?: '').split(/[,\s]+/).findAll { it } as Set

def mvn = new File(System.getProperty('maven.home'), 'bin/mvn').path
def mvnCommon = ['-B', '-q', "-Dmaven.repo.local=$repo".toString()] + (offline ? ['-o'] : []) +
    ((P['android.mvn.args'] ?: '').split(/\s+/).findAll { it } as List)
def runMvn = { List args ->
  def cmd = [mvn] + mvnCommon + args
  def proc = new ProcessBuilder(cmd).inheritIO().start()
  if (proc.waitFor() != 0) throw new IllegalStateException("nested Maven failed: ${cmd.join(' ')}")
}

// ---------- 0./1. collect and parse the verbose tree ----------
def treeFile = new File(work, 'tree.txt')
if (!treeFile.isFile() || treeFile.lastModified() < project.file.lastModified()) {
  runMvn(['-f', project.file.path, "org.apache.maven.plugins:maven-dependency-plugin:${P['android.dependency.plugin.version']}:tree".toString(),
          '-Dandroid.deps', '-Dverbose', "-DoutputFile=$treeFile".toString()])
}
def cmp = { String a, String b ->
  def ka = a.split(/[.\-]/), kb = b.split(/[.\-]/)
  for (int i = 0; i < Math.min(ka.length, kb.length); i++) {
    if (ka[i] == kb[i]) continue
    boolean na = ka[i].isNumber(), nb = kb[i].isNumber()
    if (na && nb) return new BigInteger(ka[i]) <=> new BigInteger(kb[i])
    if (na != nb) return na ? 1 : -1
    return ka[i] <=> kb[i]
  }
  return ka.length <=> kb.length
}
def scopeRank = [compile: 4, provided: 3, runtime: 2, test: 1, system: 0]
def winners = [:].withDefault { [] }   // g:a[:c] -> [[type, version, scope]]
def requested = [:].withDefault { [] as Set }
def lines = treeFile.readLines()
lines.drop(1).each { line ->
  def m = line =~ /([\w.\-]+):([\w.\-]+):([\w\-]+)(?::([\w.\-]+))?:([^:\s()]+):(\w+)/
  if (!m.find()) return
  def (g, a, t, c, v, s) = [m.group(1), m.group(2), m.group(3), m.group(4), m.group(5), m.group(6)]
  if (t == 'pom') return
  def key = c ? "$g:$a:$c" : "$g:$a"
  requested[key] << v
  def mm = line =~ /version managed from ([^;)]+)/
  if (mm.find()) (mm.group(1) =~ /\d[\w.\-]*/).each { requested[key] << it }
  if (!line.contains('omitted for')) winners[key] << [t, v, s]
}
def flat = []   // [g, a, c, v, scope, aarTyped]
winners.each { key, ws ->
  def parts = key.split(':')
  def v = ws*.get(1).max(cmp)
  def s = ws*.get(2).max { scopeRank[it] ?: 0 }
  def newest = requested[key].findAll { !it.contains('empty-to-avoid') }.max(cmp)
  if (newest && cmp(newest, v) > 0 && !ignoreNewer.contains(key))
    log.warn("android-prepare: $key resolved to $v but $newest is requested somewhere; pin it in <dependencyManagement> (jar and aar types)")
  flat << [parts[0], parts[1], parts.length > 2 ? parts[2] : null, v, s, ws.any { it[0] == 'aar' }]
}

// ---------- 2. AAR -> classes jar in the local repository ----------
def dirOf = { g, a, v -> new File(repo, "${g.replace('.', '/')}/$a/$v") }
def packagingOf = { g, a, v ->
  def pom = new File(dirOf(g, a, v), "$a-${v}.pom")
  if (!pom.isFile()) return 'jar'
  def m = pom.getText('UTF-8') =~ /<packaging>\s*([\w.\-]+)\s*<\/packaging>/
  m.find() ? m.group(1) : 'jar'
}
flat.removeAll { it[2] == null && packagingOf(it[0], it[1], it[3]) == 'pom' }   // e.g. kotlin-stdlib-common 2.x: no jar
def isAar = { g, a, v, aarTyped ->
  def d = dirOf(g, a, v)
  aarTyped || new File(d, "$a-${v}.aar").isFile() || packagingOf(g, a, v) == 'aar'
}
def aars = flat.findAll { it[2] == null && isAar(it[0], it[1], it[3], it[5]) }
def missing = aars.findAll { !new File(dirOf(it[0], it[1], it[3]), "${it[1]}-${it[3]}.aar").isFile() }
if (missing) {
  def fetchDir = new File(work, 'fetch'); fetchDir.mkdirs()
  def deps = missing.collect { "<dependency><groupId>${it[0]}</groupId><artifactId>${it[1]}</artifactId><version>${it[3]}</version><type>aar</type>" +
      "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" }.join('\n    ')
  new File(fetchDir, 'pom.xml').text = """<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
  <groupId>local.aarfetch</groupId><artifactId>aarfetch</artifactId><version>1</version><packaging>pom</packaging>
  <dependencies>
    $deps
  </dependencies>
  <build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>${P['android.dependency.plugin.version']}</version></plugin></plugins></build>
</project>"""
  log.info("android-prepare: downloading ${missing.size()} AAR(s)")
  runMvn(['-f', new File(fetchDir, 'pom.xml').path, 'dependency:resolve'])
}
def writeClassesJar = { File aar, File jar ->
  def tmp = File.createTempFile(jar.name, '.tmp', jar.parentFile)
  new ZipFile(aar).withCloseable { zf ->
    def inner = zf.entries().findAll { it.name == 'classes.jar' || (it.name.startsWith('libs/') && it.name.endsWith('.jar')) }
    def seen = [] as Set
    new ZipOutputStream(tmp.newOutputStream()).withCloseable { out ->
      inner.each { e ->
        new ZipInputStream(zf.getInputStream(e)).withCloseable { zin ->
          def ze
          while ((ze = zin.nextEntry) != null) {
            if (!seen.add(ze.name)) continue
            out.putNextEntry(new ZipEntry(ze.name)); out << zin; out.closeEntry()
          }
        }
      }
    }
  }
  Files.move(tmp.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
}
def libs = []   // [key, package, resDir?, rTxt?]
def aarWork = new File(work, 'aars')
aars.each { g, a, c, v, s, t ->
  def d = dirOf(g, a, v)
  def aar = new File(d, "$a-${v}.aar"), jar = new File(d, "$a-${v}.jar")
  if (!jar.isFile() || jar.lastModified() < aar.lastModified()) writeClassesJar(aar, jar)
  def out = new File(aarWork, "$g-$a"); def pkg = null
  new ZipFile(aar).withCloseable { zf ->
    zf.entries().each { e ->
      if (e.directory) return
      if (e.name == 'AndroidManifest.xml') pkg = (zf.getInputStream(e).getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
      if (e.name == 'R.txt' || e.name.startsWith('res/')) {
        def f = new File(out, e.name); f.parentFile.mkdirs(); f.withOutputStream { it << zf.getInputStream(e) }
      }
    }
  }
  libs << ["$g:$a", pkg, new File(out, 'res'), new File(out, 'R.txt')]
}

// replace the dependency list: every node once, jar type, no transitives
def newDeps = flat.collect { g, a, c, v, s, t ->
  def d = new Dependency(groupId: g, artifactId: a, version: v, type: 'jar', scope: s)
  if (c) d.classifier = c
  d.addExclusion(new Exclusion(groupId: '*', artifactId: '*'))
  d
}
project.model.dependencies = newDeps
project.dependencyArtifacts = null   // makes Maven resolve again, from the new list, before the next mojo
new File(work, 'classpath-deps.txt').text = flat.collect { it[0..4].findAll { it != null }.join(':') }.sort().join('\n') + '\n'

// ---------- 3. resources ----------
def aapt = P['android.aapt']
def fwRes = P['android.frameworkRes']
def manifest = new File(P['android.manifest'])
def appRes = new File(P['android.res'])
def run = { List cmd, File outFile = null ->
  def pb = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true)
  def proc
  try { proc = pb.start() } catch (IOException e) { throw new IllegalStateException("cannot run ${cmd[0]} (apt-get install aapt android-framework-res)", e) }
  def text = proc.inputStream.getText('UTF-8')
  if (proc.waitFor() != 0) throw new IllegalStateException("${cmd[0]} failed:\n$text")
  if (outFile) outFile.text = text
  text
}
if (!new File(fwRes).isFile())
  throw new IllegalStateException("$fwRes missing: apt-get install aapt android-framework-res")
def fwAttrs = (run([aapt, 'dump', 'resources', fwRes]) =~ /android:attr\/([\w.]+):/).collect { it[1] } as Set
// library res may use android: attributes newer than API 29 (android:lStar, ...): drop those uses
def sanitized = new File(work, 'libres')
def unknownDropped = [] as Set
def resDirs = []
libs.eachWithIndex { lib, i ->
  File res = lib[2]
  if (!res.isDirectory()) return
  def dest = new File(sanitized, String.format('%03d-%s', i, lib[0].replace(':', '_')))
  res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = res.toPath().relativize(f.toPath()).toString()
    def tf = new File(dest, rel); tf.parentFile.mkdirs()
    if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), tf.toPath(), StandardCopyOption.REPLACE_EXISTING); return }
    def x = f.getText('UTF-8')
    def unknown = { n -> if (fwAttrs.contains(n)) return false; unknownDropped << n; true }
    x = x.replaceAll(/(?s)<item\s+name="android:([\w.]+)"[^>]*?(\/>|>.*?<\/item>)/) { all, n, rest -> unknown(n) ? '' : all }
    x = x.replaceAll(/(?s)<attr\s+name="android:([\w.]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, n, rest -> unknown(n) ? '' : all }
    x = x.replaceAll(/\sandroid:([\w.]+)="[^"]*"/) { all, n -> unknown(n) ? '' : all }
    x = x.replaceAll(/(?s)<macro\s[^>]*?(\/>|>.*?<\/macro>)/, '')   // aapt2-only element
    x = x.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')   // aapt2 shorthand
    tf.setText(x, 'UTF-8')
  }
  resDirs << dest
}
if (unknownDropped) log.info("android-prepare: dropped uses of android: attributes unknown to framework-res API 29: ${unknownDropped.sort().join(', ')}")
def gen = new File(work, 'generated-sources'); gen.deleteDir(); gen.mkdirs()
def symbolsDir = new File(work, 'symbols'); symbolsDir.mkdirs()
def apk = new File(work, 'resources.ap_')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', fwRes, '-J', gen, '-F', apk, '--output-text-symbols', symbolsDir]
if (appRes.isDirectory()) cmd += ['-S', appRes]
def appAssets = new File(project.basedir, 'src/main/assets')
if (appAssets.isDirectory()) cmd += ['-A', appAssets]
resDirs.each { cmd += ['-S', it] }
run(cmd, new File(work, 'aapt.log'))
// merged symbol table, then one R class per library package with that library's own symbols
def merged = [:]
new File(symbolsDir, 'R.txt').eachLine { l ->
  def p = l.split(' ', 4); if (p.length == 4) merged["${p[1]}/${p[2]}"] = p[3]
}
int dummy = 0x7f990000
def perPkg = [:].withDefault { [:] }   // pkg -> "type/name" -> [javaType, value]
def appPkg = (manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
libs.each { key, pkg, res, rTxt ->
  if (!pkg || pkg == appPkg || !rTxt.isFile()) return
  rTxt.eachLine { l ->
    def p = l.split(' ', 4); if (p.length < 4) return
    def (jt, type, name, val) = p
    def mv = merged["$type/$name"]
    if (mv == null) mv = jt == 'int[]' ? '{ }' : (type == 'styleable' ? '0' : String.format('0x%08x', dummy++))
    perPkg[pkg]["$type/$name"] = [jt, mv]
  }
}
perPkg.each { pkg, syms ->
  def byType = syms.groupBy { k, v -> k.split('/')[0] }
  def sb = new StringBuilder("package $pkg;\n\n@SuppressWarnings(\"all\")\npublic final class R {\n  private R() {}\n")
  byType.sort().each { type, entries ->
    sb << "  public static final class $type {\n    private $type() {}\n"
    entries.each { k, jv -> sb << "    public static final ${jv[0]} ${k.split('/')[1]} = ${jv[1]};\n" }
    sb << "  }\n"
  }
  sb << "}\n"
  def f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.toString()
}
project.addCompileSourceRoot(gen.path)
// the app's folders: all of src/main/java unless the pom (or -Dapp.sources="a b") lists some of them
def appFolders = (project.projectBuildingRequest.userProperties['app.sources'] ?: P['app.sources'] ?: '').split(/\s+/).findAll { it }
if (appFolders) {
  def main = new File(project.basedir, 'src/main/java')
  project.compileSourceRoots.remove(main.path)
  appFolders.each { project.addCompileSourceRoot(new File(main, it).path) }
}
// stand-ins for outside services that no registry serves
def stubs = new File(project.basedir, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
// Robolectric (binary resources mode) reads this from the test classpath
def tcDir = new File(work, 'test-config')
def tc = new File(tcDir, 'com/android/tools/test_config.properties'); tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
"""
project.addTestResource(new Resource(directory: tcDir.path))
log.info("android-prepare: ${flat.size()} dependencies (${aars.size()} AARs), ${perPkg.size()} library R classes, resources -> $apk")
