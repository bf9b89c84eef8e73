#!/usr/bin/env python3
# Developer helper (not used by the build): after adding or bumping a dependency in pom.xml, run
#   python3 build-support/pins.py
# It repeats `mvn dependency:tree -Dandroid.deps -Dverbose` and rewrites the block between <!-- MANAGED -->
# and <!-- /MANAGED --> until every group:artifact resolves to the highest version requested anywhere
# (what Gradle would pick), pinning jar- and aar-typed references alike. It also resolves the
# "Could not resolve version conflict" errors that androidx's exact-version ranges ([1.9.3,1.9.3]) cause.
# ALIGN pins whole groups (Gradle aligns androidx groups through constraints Maven ignores); FIXED wins over all.
# It prints the POMs that are missing at a pinned version: pick a served version for those by hand.
import re, subprocess, sys, collections
from functools import cmp_to_key
def vcmp(a,b):
    ka=[int(x) if x.isdigit() else x for x in re.split(r'[.\-]', a)]
    kb=[int(x) if x.isdigit() else x for x in re.split(r'[.\-]', b)]
    for x,y in zip(ka,kb):
        if x==y: continue
        if type(x)==type(y): return -1 if x<y else 1
        return -1 if isinstance(x,str) else 1
    return len(ka)-len(kb)
def vmax(vs): return sorted(set(vs),key=cmp_to_key(vcmp))[-1]
import os
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM=os.path.join(ROOT,'pom.xml')
def pins_read():
    p=open(POM).read()
    s=p.index('<!-- MANAGED -->'); e=p.index('<!-- /MANAGED -->')
    d={}
    for m in re.finditer(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>(?:<type>(\w+)</type>)?',p[s:e]):
        d[(m.group(1),m.group(2),m.group(4) or 'jar')]=m.group(3)
    return d
def pins_write(d):
    p=open(POM).read()
    s=p.index('<!-- MANAGED -->')+len('<!-- MANAGED -->'); e=p.index('<!-- /MANAGED -->')
    lines=['']
    for (g,a,t),v in sorted(d.items()):
        tt='' if t=='jar' else f'<type>{t}</type>'
        lines.append(f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}</dependency>')
    p=p[:s]+'\n'.join(lines)+'\n      '+p[e:]
    open(POM,'w').write(p)
ALIGN={'androidx.lifecycle':'2.8.7','androidx.fragment':'1.8.5','androidx.activity':'1.10.1','androidx.navigation':'2.8.5'}
FIXED={('org.robolectric','nativeruntime-dist-compat'):'1.0.19',('com.google.guava','listenablefuture'):'1.0'}
for it in range(60):
    pins=pins_read()
    r=subprocess.run(['mvn','-B','org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree','-Dandroid.deps','-Dverbose','-DoutputFile=target/vtree.txt'],capture_output=True,text=True,cwd=ROOT)
    out=r.stdout
    new={}
    if r.returncode!=0:
        m=re.search(r'Could not resolve version conflict among \[(.*?)\] -> \[Help',out)
        if not m: print(out[-3000:]); sys.exit(1)
        vers=[]
        for item in m.group(1).split(', '):
            last=item.split(' -> ')[-1]; parts=last.split(':')
            g,a,t=parts[:3]; v=':'.join(parts[3:])
            vers+=re.findall(r'\d[\w.\-]*',v)
        print('conflict',g,a,sorted(set(vers),key=cmp_to_key(vcmp)))
        mx=vmax(vers); new[(g,a,'jar')]=mx; new[(g,a,'aar')]=mx
    else:
        req=collections.defaultdict(set); win=collections.defaultdict(set)
        for line in open(os.path.join(ROOT,'target/vtree.txt')):
            m=re.search(r'([\w.\-]+:[\w.\-]+:[\w\-]+(?::[\w.\-]+)?:[^:\s()]+:\w+)',line)
            if not m: continue
            parts=m.group(1).split(':')
            if len(parts)==5: g,a,t,v,s=parts
            else: g,a,t,c,v,s=parts
            if t=='pom': continue
            req[(g,a)].add(v)
            mm=re.search(r'version managed from ([^;)]+)',line)
            if mm:
                for x in re.findall(r'\d[\w.\-]*',mm.group(1)): req[(g,a)].add(x)
            if 'omitted for' not in line: win[(g,a,t)].add(v)
        for (g,a,t),vs in win.items():
            mx=FIXED.get((g,a)) or ALIGN.get(g) or vmax(req[(g,a)])
            if any(v!=mx for v in vs):
                print('mismatch',g,a,t,sorted(vs),'->',mx, sorted(req[(g,a)],key=cmp_to_key(vcmp)))
                new[(g,a,'jar')]=mx; new[(g,a,'aar')]=mx
    changed={k:v for k,v in new.items() if pins.get(k)!=v}
    if not changed:
        print('FIXPOINT after',it,'iterations;',len(pins),'pins')
        for l in sorted(set(re.findall(r'The POM for (\S+) is missing',out))): print('  missing POM:',l)
        break
    pins.update(changed); pins_write(pins)
