#!/usr/bin/env python3
"""png.py OUT.png RRGGBB [w h] [shape] [WORD RRGGBB [center]]: a solid placeholder (shape: rect|oval),
with a short WORD (0-9, space, + - and the letters of FONT) in its top-left corner (or, with center, as large as fits
in its middle) in a 3x5 pixel font of the given colour."""
import sys,zlib,struct
FONT={'0':'111101101101111','1':'010110010010111','2':'111001111100111','3':'111001111001111',
      '4':'101101111001001','5':'111100111001111','6':'111100111101111','7':'111001001001001',
      '8':'111101111101111','9':'111101111001111','A':'010101111101101','C':'011100100100011',
      'D':'110101101101110','H':'101101111101101','J':'001001001101010','K':'101101110101101',
      'Q':'010101101110011','S':'011100010001110','B':'110101110101110','E':'111100110100111',
      'I':'111010010010111','L':'100100100100111','M':'101111111101101','N':'110101101101101',
      'O':'010101101101010','P':'110101110100100','R':'110101110101101','T':'111010010010010','U':'101101101101111',
      'V':'101101101101010','Y':'101101010010010',' ':'000000000000000','F':'111100110100100',
      'G':'011100101101011','W':'101101101111101','X':'101101010101101','+':'000010111010000','-':'000000111000000'}
out,col=sys.argv[1],sys.argv[2]
w=int(sys.argv[3]) if len(sys.argv)>3 else 48
h=int(sys.argv[4]) if len(sys.argv)>4 else 48
shape=sys.argv[5] if len(sys.argv)>5 else 'rect'
word=sys.argv[6] if len(sys.argv)>6 else ''
ink=bytes(int(sys.argv[7][i:i+2],16) for i in (0,2,4))+b'\xff' if len(sys.argv)>7 else b''
s=max(1,min(w//20,(w-2)//(4*len(word)) if word else w))
x0=y0=s
if len(sys.argv)>8 and sys.argv[8]=='center':
    s=max(1,min((w-2)//(4*len(word)-1),(h-2)//7,int(1/(((4*len(word)-1)/(w-4))**2+(5/(h-4))**2)**0.5) if shape=='oval' else w))
    x0,y0=(w-(4*len(word)-1)*s)//2,(h-5*s)//2
r,g,b=int(col[0:2],16),int(col[2:4],16),int(col[4:6],16)
rows=b''
for y in range(h):
    row=b'\0'
    for x in range(w):
        inside=True
        if shape=='oval':
            dx=(x+0.5-w/2)/(w/2); dy=(y+0.5-h/2)/(h/2); inside=dx*dx+dy*dy<=1
        gx,gy=(x-x0)//s,(y-y0)//s
        c=gx//4
        if word and 0<=gy<5 and 0<=gx and c<len(word) and gx%4<3 and FONT[word[c]][gy*3+gx%4]=='1':
            row+=ink
        else:
            row+=bytes([r,g,b,255 if inside else 0])
    rows+=row
def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
open(out,'wb').write(b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',w,h,8,6,0,0,0))+chunk(b'IDAT',zlib.compress(rows,9))+chunk(b'IEND',b''))
