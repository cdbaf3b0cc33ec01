#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles (javac, fixpoint), writes the rest into
pom.xml's compiler excludes (and the tests that do not compile into its testExcludes) and README's
'Not yet in the build' list. Run from the project root after `mvn -q -B generate-sources
kotlin:compile@compile`, with KT_CLASSES=target/classes when .kt files are in the build. --dry prints only."""
import shutil,subprocess,re,sys,os,glob,tempfile
T=tempfile.mkdtemp(prefix='ex-')

def classpath():
    """The jars of the build's class path (Maven's, written once to target/classpath.txt)."""
    if not os.path.exists('target/classpath.txt'):
        subprocess.run(['mvn','-q','-B','dependency:build-classpath','-Dmdep.outputFile=target/classpath.txt'],check=True,capture_output=True)
    return open('target/classpath.txt').read()

root=os.getcwd()
dry='--dry' in sys.argv
cp=[j for j in classpath().strip().split(':') if j.endswith('.jar')]
cp+=glob.glob('target/aar/*/classes.jar')+glob.glob('target/aar/*/libs/*.jar')
cp=':'.join(cp)
src=sorted(subprocess.check_output(['find','src/main/java','-name','*.java']).decode().split())
fixed=sorted(subprocess.check_output(['find','stubs/src/main/java','target/generated-sources/aapt','-name','*.java']).decode().split())
kt=sorted(subprocess.check_output(['find','src/main/java','-name','*.kt']).decode().split())
ktclasses=os.environ.get('KT_CLASSES')  # dir with compiled Kotlin classes, if any
if ktclasses: cp+=':'+ktclasses
# a split piece (A.2.java) that README says stays out is left out from the start: as a second class of
# A's name it would make javac drop A.java too
rd0=open('README.md').read() if os.path.exists('README.md') else ''
stays0=re.findall(r'^- `([^`]+\.\d+\.java)`:',rd0.split('## Stays out of the build',1)[1],re.M) if '## Stays out of the build' in rd0 else []
excluded=set('src/main/java/'+f for f in stays0)
for it in range(60):
    cur=[f for f in src if f not in excluded]
    open(T+'/ex_files.txt','w').write('\n'.join(cur+fixed))
    shutil.rmtree(T+'/ex_out',ignore_errors=True)  # no class of an earlier round may stay
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','-d',T+'/ex_out','-cp',cp,'@'+T+'/ex_files.txt'],capture_output=True,text=True)
    bad=set(m.group(1) for m in re.finditer(r'^(\S+?\.java):\d+: error',r.stderr,re.M))
    badsrc=bad&set(cur)
    print('round',it,len(cur),'failing',len(bad),file=sys.stderr)
    if bad-badsrc:
        print('NON-SOURCE FAILURES:',sorted(bad-badsrc),file=sys.stderr); print(r.stderr[:5000],file=sys.stderr); sys.exit(1)
    if not badsrc:
        if r.returncode: print(r.stderr[-4000:],file=sys.stderr); sys.exit(1)
        break
    excluded|=badsrc
rel=sorted(f[len('src/main/java/'):] for f in excluded)
# tests: those that compile against what is in the build
tsrc=sorted(subprocess.check_output(['find','src/test/java','stubs/src/server/java','-name','*.java']).decode().split())
texcl=set()
# tests that compile but wait on a mend: README's '## Tests held back' names them (`- \`path\`: why`)
rd0=open('README.md').read()
if '## Tests held back' in rd0:
    held=re.findall(r'^- `([^`]+)`:',rd0.split('## Tests held back',1)[1].split('\n## ',1)[0],re.M)
    texcl|=set(f for f in tsrc if f.split('/java/',1)[1] in held)
for it in range(30):
    cur=[f for f in tsrc if f not in texcl]
    open(T+'/ex_tfiles.txt','w').write('\n'.join(cur))
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','-d',T+'/ex_tout','-cp',T+'/ex_out:'+cp,'@'+T+'/ex_tfiles.txt'],capture_output=True,text=True)
    bad=set(m.group(1) for m in re.finditer(r'^(\S+?\.java):\d+: error',r.stderr,re.M))&set(cur)
    if not bad: break
    texcl|=bad
trel=sorted(f.split('/java/',1)[1] for f in texcl)
if trel: print('TESTS LEFT OUT (they do not compile yet):',trel,file=sys.stderr)
print(len(rel),'excluded;',len(src)-len(rel),'in the build')
if dry: sys.exit(0)
pom=open('pom.xml').read()
block='<!-- NOT-YET-IN-THE-BUILD (README lists these) -->\n'+''.join('            <exclude>%s</exclude>\n'%f for f in rel)+'          </excludes>'
pom=re.sub(r'<!-- NOT-YET-IN-THE-BUILD.*?</excludes>',lambda m:block,pom,flags=re.S)
tblock='<!-- TESTS-NOT-YET-IN-THE-BUILD (README lists these) -->\n'+''.join('                <testExclude>%s</testExclude>\n'%f for f in trel)+'              </testExcludes>'
pom=re.sub(r'<!-- TESTS-NOT-YET-IN-THE-BUILD.*?</testExcludes>',lambda m:tblock,pom,flags=re.S)
open('pom.xml','w').write(pom)
if os.path.exists('README.md'):
    rd=open('README.md').read()
    stays=set(re.findall(r'^- `([^`]+)`:',rd.split('## Stays out of the build',1)[1],re.M)) if '## Stays out of the build' in rd else set()
    missing=[x for x in stays if x not in rel]
    if missing: print('NOTE: listed as staying out but in the build or gone:',missing,file=sys.stderr)
    ktin=set(re.findall(r'src/main/java/(\S+?\.kt)</sourceDir>',pom))
    ktout=[k[len('src/main/java/'):] for k in kt if k[len('src/main/java/'):] not in ktin]
    lst='<!-- not-yet-list -->\n'+''.join('- `%s`\n'%f for f in ktout if f not in stays)+''.join('- `%s`\n'%f for f in rel if f not in stays)+''.join('- `%s` (test)\n'%f for f in trel)+'<!-- /not-yet-list -->'
    rd=re.sub(r'<!-- not-yet-list -->.*?<!-- /not-yet-list -->',lambda m:lst,rd,flags=re.S)
    open('README.md','w').write(rd)
