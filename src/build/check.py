#!/usr/bin/env python3
"""check.py [FILE_OR_NAME ...]  -- run from the project root: python3 src/build/check.py Dashboard ...
Compiles the tree the way the build does (aapt R + stubs + every src/main/java file that can compile,
by a javac fixpoint, in a private temp dir; safe to run beside other helpers) and reports:
  - how many files are in the build,
  - for each FILE_OR_NAME given (a path under src/main/java or a class name like Dashboard):
    IN, or OUT with the javac errors it had in the round it dropped out.
Errors in stubs/ or in the generated R are always printed (they must compile).
Options: --all-errors prints every error even if there are many; --kotlin also compiles the .kt files
that pom.xml lists in the build (slow: minutes), so that Java users of Kotlin classes can come IN."""
import subprocess,re,sys,os,glob,tempfile,shutil

def classpath():
    """The jars of the build's class path (Maven's, written once to target/classpath.txt)."""
    if not os.path.exists('target/classpath.txt'):
        subprocess.run(['mvn','-q','-B','dependency:build-classpath','-Dmdep.outputFile=target/classpath.txt'],check=True,capture_output=True)
    return open('target/classpath.txt').read()

root=os.getcwd()
assert os.path.exists('pom.xml'),'run from the project root'
args=[a for a in sys.argv[1:] if not a.startswith('--')]
if not os.path.exists('target/aar-main.txt'):
    subprocess.run(['mvn','-q','-B','initialize'],check=True,capture_output=True)
jars=classpath()
tmp=tempfile.mkdtemp(prefix='chk-')
try:
    proj=os.path.join(tmp,'proj')
    subprocess.run(['rsync','-a','--exclude','target','--exclude','.git',root+'/',proj+'/'],check=True)
    tgt=os.path.join(proj,'target'); os.makedirs(tgt)
    for f in ('aar-main.txt','aar-test.txt'):
        shutil.copy(os.path.join(root,'target',f), tgt)
    os.chdir(proj)
    r=subprocess.run(['bash','src/build/android-resources.sh',proj,tgt],capture_output=True,text=True)
    if r.returncode:
        print('AAPT FAILED:\n'+r.stdout[-3000:]+r.stderr[-5000:]); sys.exit(1)
    ktdir=None
    if '--kotlin' in sys.argv and re.search(r'KOTLIN-IN-THE-BUILD -->\s*<sourceDir>',open('pom.xml').read()):
        r=subprocess.run(['mvn','-q','-B','-o','generate-sources','kotlin:compile@compile'],capture_output=True,text=True)
        if r.returncode:
            print('KOTLIN FAILED (the .kt files listed in pom.xml must compile):\n'+(r.stdout+r.stderr)[-6000:]); sys.exit(1)
        ktdir=os.path.join(tgt,'classes')
    cp=[j for j in jars.strip().split(':') if j.endswith('.jar')]
    cp+=glob.glob(tgt+'/aar/*/classes.jar')+glob.glob(tgt+'/aar/*/libs/*.jar')
    cp=':'.join(cp)+(':'+ktdir if ktdir else '')
    src=sorted(subprocess.check_output(['find','src/main/java','-name','*.java']).decode().split())
    fixed=sorted(subprocess.check_output(['find','stubs/src/main/java',tgt+'/generated-sources/aapt','-name','*.java']).decode().split())
    excluded={}; errs_of={}
    rd0=open('README.md').read()  # split pieces that README says stay out are left out from the start
    for f0 in (re.findall(r'^- `([^`]+\.\d+\.java)`:',rd0.split('## Stays out of the build',1)[1],re.M) if '## Stays out of the build' in rd0 else []):
        excluded['src/main/java/'+f0]=-1; errs_of['src/main/java/'+f0]=['stays out (README)']
    out=os.path.join(tmp,'out')
    for it in range(80):
        cur=[f for f in src if f not in excluded]
        lst=os.path.join(tmp,'files.txt'); open(lst,'w').write('\n'.join(cur+fixed))
        r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','-d',out,'-cp',cp,'@'+lst],capture_output=True,text=True)
        blocks=re.split(r'\n(?=\S+?\.java:\d+: error)',r.stderr)
        bad={}
        for b in blocks:
            m=re.match(r'(\S+?\.java):\d+: error',b)
            if m: bad.setdefault(m.group(1),[]).append(b.strip())
        nonsrc=[f for f in bad if f not in cur]
        if nonsrc:
            print('ERRORS OUTSIDE src/main/java (stubs or R) - these must compile:')
            for f in nonsrc: print('\n'.join(bad[f][:30]))
            sys.exit(1)
        if not bad: break
        for f,e in bad.items(): excluded[f]=it; errs_of[f]=e
    print('in the build: %d of %d files; out: %d'%(len(src)-len(excluded),len(src),len(excluded)))
    for a in args:
        cands=[f for f in src if f==a or f.endswith('/'+a) or os.path.basename(f)==a+'.java' or f.endswith(a)]
        if not cands: print(a,': no such file'); continue
        for f in cands:
            if f not in excluded: print('IN ',f)
            else:
                e=errs_of[f]
                print('OUT %s (dropped in round %d, %d errors)'%(f,excluded[f],len(e)))
                lim=len(e) if '--all-errors' in sys.argv else 40
                for x in e[:lim]: print('   '+x.replace('\n','\n   '))
finally:
    shutil.rmtree(tmp,ignore_errors=True)
