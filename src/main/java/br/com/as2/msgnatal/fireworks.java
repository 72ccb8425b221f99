/*
 * Animates a fireworks show on a game view. Rockets climb as 1-pixel-wide sprites, then burst into
 * particles drawn from a spark sprite sheet onto a shared background bitmap; some bursts spell a
 * word from a shuffled list using an 8-row bitmap glyph table. initialize sets up all state and
 * starts a 16 ms timer through starTimer. Each tick advances every firework and fades the
 * background. A firework whose particles have all died is marked idle (Y = -1), and checkfireworks
 * relaunches it from the bottom of the view.
 */
package br.com.as2.msgnatal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fireworks extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; it is filled from the first instance's class and
     * then reused, so later instances skip the reflection scan.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs class_globals, which resets every field
     * below. Any caller must therefore assign fields only after this returns, as initialize does.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.msgnatal.fireworks");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", br.com.as2.msgnatal.fireworks.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.GameViewWrapper _i_gameback = null;
/**
 * One entry per firework, parallel to _bitmapdata. The same index selects a firework's state and
 * its rocket sprite.
 */
public fireworks._firework[] _f = null;
/**
 * Pixels a rocket climbs per tick; initialize sets it to 10.
 */
public short _spritespeed = 0;
public anywheresoftware.b4a.objects.Timer _t = null;
public Object _caller = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _backgroundbitmapdata = null;
/**
 * Rocket trail sprites, one per firework. Each is a 1x32 bitmap whose DestRect is moved to follow
 * the rocket.
 */
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _bitmapdata = null;
public short _fireworkcount = 0;
/**
 * Set when a firework bursts. It is shared by all fireworks, so several bursts in one tick still
 * produce a single SoundPlay 1 call from the next exploded firework that is updated.
 */
public boolean _bfsound = false;
/**
 * When true, checkfireworks stops relaunching and ends the animation once every firework is idle.
 */
public boolean _bcomplete = false;
/**
 * Loop counter for timer_tick, kept as a field and passed to updatefirework as the firework index.
 */
public short _i = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sparkssprites = null;
/**
 * 96 comma-separated hex-row strings indexed by character code minus 32; initglyphs fills them.
 */
public String[] _glyphs = null;
public anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
public anywheresoftware.b4a.objects.collections.List _wordlist = null;
public anywheresoftware.b4a.objects.collections.List _shuffledlist = null;
/**
 * Position in _shuffledlist of the next word to spell; updatefirework advances and wraps it.
 */
public int _currentwordindex = 0;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public historico_ios _historico_ios = null;
public starter _starter = null;
public atualizadb _atualizadb = null;
public scalexy _scalexy = null;
public dbutils3 _dbutils3 = null;
public funcoes _funcoes = null;
public crop _crop = null;
public firebasemessaging _firebasemessaging = null;
public lg _lg = null;
public msgerro _msgerro = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Returns the direction in degrees from the first point to the second. Screen y grows downward, so
 * a target 10 pixels straight below, from (0,0) to (0,10), gives 90.
 */
public float  _angle(float _fromx,float _fromy,float _tox,float _toy) throws Exception{
return (float) (anywheresoftware.b4a.keywords.Common.ATan2D(_toy-_fromy,_tox-_fromx));
}
/**
 * Gives every field its default. Both arrays start empty, so the fill loops do nothing until
 * initialize sizes them to the firework count.
 */
public String  _class_globals() throws Exception{
_i_gameback = new anywheresoftware.b4a.objects.GameViewWrapper();
_f = new fireworks._firework[(int) (0)];
{
int d0 = _f.length;
for (int i0 = 0;i0 < d0;i0++) {
_f[i0] = new fireworks._firework();
}
}
;
_spritespeed = (short) 0;
_t = new anywheresoftware.b4a.objects.Timer();
_caller = new Object();
_backgroundbitmapdata = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData();
_bitmapdata = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[(int) (0)];
{
int d0 = _bitmapdata.length;
for (int i0 = 0;i0 < d0;i0++) {
_bitmapdata[i0] = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData();
}
}
;
_fireworkcount = (short) 0;
_bfsound = false;
_bcomplete = false;
_i = (short) (-1);
_sparkssprites = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_glyphs = new String[(int) (96)];
java.util.Arrays.fill(_glyphs,"");
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_wordlist = new anywheresoftware.b4a.objects.collections.List();
_shuffledlist = new anywheresoftware.b4a.objects.collections.List();
_currentwordindex = 0;
return "";
}
/**
 * Returns a new mutable bitmap the size of _bmp. The source bitmap, the target's native canvas and
 * the alpha value are handed to a method named alphatize on the context object, which is expected
 * to draw _bmp into _bout. The input bitmap is left as it is.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _applyalpha(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _alpha) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bout = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo_canvas = null;
anywheresoftware.b4j.object.JavaObject _ctx = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bout = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bout.InitializeMutable(_bmp.getWidth(),_bmp.getHeight());
_canvas.Initialize2((android.graphics.Bitmap)(_bout.getObject()));
_jo = new anywheresoftware.b4j.object.JavaObject();
// wrap the canvas wrapper itself so its internal "canvas" field can be read
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_canvas));
// The native canvas is passed on because alphatize receives raw platform objects, not wrappers.
_jo_canvas = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.GetField("canvas"));
_ctx = new anywheresoftware.b4j.object.JavaObject();
_ctx.InitializeContext(ba);
_ctx.RunMethod("alphatize",new Object[]{(Object)(_jo_canvas.getObject()),(Object)(_bmp.getObject()),(Object)(_alpha)});
return _bout;
}
/**
 * Paints each rocket sprite and registers it with the game view. It must run after initialize has
 * created the 1x32 bitmaps, and it adds the sprites after the background entry.
 */
public String  _initsprites() throws Exception{
int _k = 0;
int _j = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
{
final int step1 = 1;
final int limit1 = (int) (_fireworkcount-1);
_k = (int) (0) ;
for (;_k <= limit1 ;_k = _k + step1 ) {
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_bitmapdata[_k].Bitmap.getObject()));
_c.DrawRect((android.graphics.Rect)(_bitmapdata[_k].SrcRect.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.True,(float) (0));
// rocket trail fading out towards the bottom
{
final int step7 = 1;
final int limit7 = (int) (4);
_j = (int) (0) ;
for (;_j <= limit7 ;_j = _j + step7 ) {
// Alpha drops by 51 per 8-pixel segment: 255, 204, 153, 102, 51 for j = 0 to 4.
_c.DrawLine((float) (0),(float) (_j*8),(float) (0),(float) (_j*8+8),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255-_j*51),(int) (243),(int) (167),(int) (51)),(float) (1));
}
};
_c.DrawBitmap((android.graphics.Bitmap)(_bitmapdata[_k].Bitmap.getObject()),(android.graphics.Rect)(_bitmapdata[_k].SrcRect.getObject()),(android.graphics.Rect)(_bitmapdata[_k].DestRect.getObject()));
_i_gameback.getBitmapsData().Add((Object)(_bitmapdata[_k]));
}
};
return "";
}
/**
 * Advances firework _fw by one tick. An exploded firework moves and draws its particles and is
 * hidden when all are dead. A climbing one moves up _spritespeed pixels and, once it passes its
 * Height, fills its particle list with one of six burst patterns.
 */
public String  _updatefirework(short _fw) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
short _deadcount = 0;
int _particlegroup = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _cellcoordinate = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _particlecoordinate = null;
fireworks._particle _p = null;
short _rnd = 0;
int _particlesnumber = 0;
short _explosionround = 0;
String _word = "";
float _letterindex = 0f;
int _g = 0;
int _ascii = 0;
String[] _glyphrows = null;
int _w = 0;
byte[] _b = null;
String _h = "";
String _binary = "";
int _gx = 0;
float _targetx = 0f;
float _targety = 0f;
float _particlewidth = 0f;
float _particleheight = 0f;
float _distance = 0f;
float _degrees = 0f;
double _radians = 0;
float _speed = 0f;
double _spiralspeed = 0;
short _randomparticles = 0;
int _kk = 0;
if (_f[_fw].Exploded==anywheresoftware.b4a.keywords.Common.True) { 
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_backgroundbitmapdata.Bitmap.getObject()));
_deadcount = 0;
{
final int step28 = 1;
// Dead particles stay in P, so the loop visits them every tick.
final int limit28 = (int) (_f[_fw].P.getSize()-1);
_particlegroup = (int) (0) ;
for (;_particlegroup <= limit28 ;_particlegroup = _particlegroup + step28 ) {
_cellcoordinate = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_particlecoordinate = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_p = (fireworks._particle)(_f[_fw].P.Get(_particlegroup));
// life runs in three phases: above 0 is the bright flight, 0 down to -39 is the drift, and -40 is
// dead.
if (_p.life>0) { 
_p.life = (short) (_p.life-1);
_p.X = (float) (_p.X+_p.Xv);
_p.Y = (float) (_p.Y+_p.Yv);
// Dividing by 1.05 each tick damps speed, and the extra 0.05 on Yv acts as gravity during the
// bright flight.
_p.Xv = (float) (_p.Xv/(double)1.05);
_p.Yv = (float) (_p.Yv/(double)1.05+0.05);
// Source is a 15x15 cell of the spark sheet at (cl, rw), scaled down to 13x13 at the particle
// position.
_cellcoordinate.Initialize((int) (_p.cl),(int) (_p.rw),(int) (_p.cl+15),(int) (_p.rw+15));
_particlecoordinate.Initialize((int) (_p.X),(int) (_p.Y),(int) (_p.X+13),(int) (_p.Y+13));
_c.DrawBitmap((android.graphics.Bitmap)(_sparkssprites.getObject()),(android.graphics.Rect)(_cellcoordinate.getObject()),(android.graphics.Rect)(_particlecoordinate.getObject()));
 } else 
{ 
// burnt-out particles drift and fall for a while before they are dead
if (_p.life>-40) { 
_p.life = (short) (_p.life-1);
// Adds a random horizontal jitter in the range 0.5 down to -0.49, from Rnd(0,100)/100 subtracted
// from 0.5.
_p.X = (float) (_p.X+_p.Xv+(0.5-anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))/(double)100));
_p.Y = (float) (_p.Y+_p.Yv+0.1);
_p.Xv = (float) (_p.Xv/(double)1.05);
_p.Yv = _p.Yv;
_cellcoordinate.Initialize((int) (_p.cl),(int) (_p.rw),(int) (_p.cl+15),(int) (_p.rw+15));
_particlecoordinate.Initialize((int) (_p.X),(int) (_p.Y),(int) (_p.X+13),(int) (_p.Y+13));
_c.DrawBitmap((android.graphics.Bitmap)(_sparkssprites.getObject()),(android.graphics.Rect)(_cellcoordinate.getObject()),(android.graphics.Rect)(_particlecoordinate.getObject()));
 }else {
// life is not decremented here, so a dead particle keeps landing in this branch and is counted
// again on every tick.
_p.Dead = anywheresoftware.b4a.keywords.Common.True;
_deadcount = (short) (_deadcount+1);
 }};
}
};
if (_bfsound==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_caller,"SoundPlay",(Object)(1));
_bfsound = anywheresoftware.b4a.keywords.Common.False;
 };
// True when every particle is dead, and also when P is empty, since 0 > -1. Either way the
// firework becomes idle, and checkfireworks relaunches it at once.
if (_deadcount>_f[_fw].P.getSize()-1) { 
// all particles are dead: hide the firework
_f[_fw].Y = (float) (-1);
_checkfireworks();
 };
 }else {
// Example: with a launch Y of 1000 and a Height of 200, Y reaches 190 on the 81st tick, which is
// the first value below 200, and the burst happens then.
_f[_fw].Y = (float) (_f[_fw].Y-_spritespeed);
if (_f[_fw].Y<_f[_fw].Height) { 
// Moves the trail sprite to the bottom edge of the view once the rocket bursts.
_setspriterect(_fw,_f[_fw].X,(float) (_i_gameback.getHeight()));
// Rnd excludes its upper bound. Firework 0 gets 0 to 2, so it can spell a word, make a random
// burst or make a ring. The others get 1 to 6, which can select any of the patterns.
if (_fw==0) { 
_rnd = (short) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3)));
 }else {
_rnd = (short) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7)));
 };
_bfsound = anywheresoftware.b4a.keywords.Common.True;
// The value's position in the list picks the case: 0 → 0, 6 → 1, 1 → 2, 2 → 3, 3 → 4, 4 → 5 and 5
// → 6. So cases 0 and 1 (the word) come from rnd values 0 and 6.
switch (BA.switchObjectToInt(_rnd,(short) 0,(short) 6,(short) 1,(short) 2,(short) 3,(short) 4,(short) 5)) {
case 0: case 1: {
// spell the next word of the shuffled list with particles
_particlesnumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (200));
// explosionround is 1 to 20 and picks the sprite column. Example: particlesnumber 47 gives round
// 7, so cl = 90 and rw = (47 - 7) / 20 * 15 = 30. A multiple of 20, such as 40, maps to round 20,
// giving cl = 285 and rw = 15.
_explosionround = (short) (_particlesnumber%20);
if (_explosionround==0) { 
_explosionround = (short) (20);};
// The index wraps to 0 after 17, matching the 18 words that initialize adds to _wordlist.
_word = BA.ObjectToString(_shuffledlist.Get(_currentwordindex));
_currentwordindex = (int) (_currentwordindex+1);
if (_currentwordindex>17) { 
_currentwordindex = (int) (0);
 };
// Offsets the word start to the left by a quarter of (length - 2) * 10. Example: "PAZ" at X = 500
// gives 500 - 10 * 0.25 = 497.5.
_letterindex = (float) (_f[_fw].X-((_word.length()-2)*10)*0.5f*0.5);
{
final int step97 = 1;
final int limit97 = (int) (_word.length()-1);
_g = (int) (0) ;
for (;_g <= limit97 ;_g = _g + step97 ) {
_ascii = anywheresoftware.b4a.keywords.Common.Asc(_word.charAt(_g));
// Each character's code must lie between 32 and 127, so that code minus 32 indexes one of the 96
// glyph entries.
_glyphrows = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_glyphs[(int) (_ascii-32)]);
{
final int step100 = 1;
final int limit100 = (int) (_glyphrows.length-1);
_w = (int) (0) ;
for (;_w <= limit100 ;_w = _w + step100 ) {
// Only the first byte of each hex row is used.
_b = _bc.HexToBytes(_glyphrows[_w]);
_h = anywheresoftware.b4a.keywords.Common.Bit.ToBinaryString(_b[(int) (0)]);
_binary = "00000000"+_h;
// Padding with eight zeros and keeping the last 8 characters gives exactly one character per bit,
// whether the binary string came out shorter or longer than 8.
_binary = _binary.substring((int) (_binary.length()-8));
{
final int step104 = -1;
final int limit104 = (int) (0);
_gx = (int) (7) ;
for (;_gx >= limit104 ;_gx = _gx + step104 ) {
// Walks the row's characters from index 7 down to 0. A larger index places the particle further
// left, through the - _gx * 0.5 term.
if ((_binary.substring(_gx,(int) (_gx+1))).equals("1")) { 
_p = new fireworks._particle();
_p.X = _f[_fw].X;
_p.Y = _f[_fw].Y;
// position of this glyph pixel in the final word
_targetx = _g*8*0.5f+_letterindex-_gx*0.5f;
_targety = _p.Y-(16-_w)*0.5f;
_particlewidth = (float) (anywheresoftware.b4a.keywords.Common.Abs(_p.X-_targetx));
_particleheight = (float) (anywheresoftware.b4a.keywords.Common.Abs(_p.Y-_targety));
_distance = (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_particlewidth,2.0)+anywheresoftware.b4a.keywords.Common.Power(_particleheight,2.0)));
_p.life = (short) (120);
_degrees = _angle(_p.X,_p.Y,_targetx,_targety);
_radians = (float) (_degrees/(double)57.3);
// The particle's initial velocity is the whole distance to its target. Because X moves by Xv and
// then Xv is divided by 1.05, the total horizontal travel tends toward about 21 times that
// distance, so the word appears enlarged around the burst point.
_p.Xv = (float) (anywheresoftware.b4a.keywords.Common.Cos(_radians)*_distance);
_p.Yv = (float) (_distance*anywheresoftware.b4a.keywords.Common.Sin(_radians));
// All particles of one word share the same spark cell, because particlesnumber is drawn once
// before the loop.
_p.cl = (_explosionround-1)*15;
_p.rw = (float) ((_particlesnumber-_explosionround)/(double)20*15);
_f[_fw].P.Add((Object)(_p));
 };
 }
};
 }
};
 }
};
// Setting Exploded hands control to the particle branch from the next tick on. Every case below
// sets it the same way.
_f[_fw].Exploded = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
// Random burst of 50 to 99 particles sharing one sprite cell, each with speed 0 to 5 in a random
// direction.
_randomparticles = (short) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50))+50);
_particlesnumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (400));
_explosionround = (short) (_particlesnumber%20);
if (_explosionround==0) { 
_explosionround = (short) (20);};
{
final int step136 = 1;
final int limit136 = (int) (_randomparticles-1);
_kk = (int) (0) ;
for (;_kk <= limit136 ;_kk = _kk + step136 ) {
_p = new fireworks._particle();
_p.X = _f[_fw].X;
_p.Y = _f[_fw].Y;
// A life of 20 to 39 ticks in the bright phase, before the 40-tick drift.
_p.life = (short) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (20))+20);
_speed = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
_degrees = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (360)));
_radians = (float) (_degrees/(double)57.3);
_p.Xv = (float) (_speed*anywheresoftware.b4a.keywords.Common.Cos(_radians));
_p.Yv = (float) (_speed*anywheresoftware.b4a.keywords.Common.Sin(_radians));
_p.cl = (_explosionround-1)*15;
_p.rw = (float) ((_particlesnumber-_explosionround)/(double)20*15);
_f[_fw].P.Add((Object)(_p));
 }
};
_f[_fw].Exploded = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 3: {
// ring of 36 particles
_particlesnumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (400));
_explosionround = (short) (_particlesnumber%20);
if (_explosionround==0) { 
_explosionround = (short) (20);};
_kk = (int) (0) ;
while (_kk <= 35) {
_p = new fireworks._particle();
_p.X = _f[_fw].X;
_p.Y = _f[_fw].Y;
_p.life = (short) (40);
// _kk is incremented before the angle is computed, so the formula sees 1 to 36, in steps of 360/35
// degrees at a constant speed of 3.
_kk = _kk + 1;
_radians = _kk*(360/(double)35)/(double)57.3;
_p.Xv = (float) (anywheresoftware.b4a.keywords.Common.Cos(_radians)*3.0);
_p.Yv = (float) (anywheresoftware.b4a.keywords.Common.Sin(_radians)*3.0);
_p.cl = (_explosionround-1)*15;
_p.rw = (float) ((_particlesnumber-_explosionround)/(double)20*15);
_f[_fw].P.Add((Object)(_p));
 }
;
_f[_fw].Exploded = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 4: {
// spiral of 50 particles with growing speed
_degrees = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (360)));
_particlesnumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (400));
_explosionround = (short) (_particlesnumber%20);
if (_explosionround==0) { 
_explosionround = (short) (20);};
_kk = (int) (0) ;
while (_kk <= 49) {
_p = new fireworks._particle();
_p.X = _f[_fw].X;
_p.Y = _f[_fw].Y;
_p.life = (short) (40);
_spiralspeed = _kk*0.1;
_kk = _kk + 1;
_radians = (_kk*14.4+_degrees)/(double)57.3;
_p.Xv = (float) (anywheresoftware.b4a.keywords.Common.Cos(_radians)*_spiralspeed);
_p.Yv = (float) (_spiralspeed*anywheresoftware.b4a.keywords.Common.Sin(_radians));
_p.cl = (_explosionround-1)*15;
_p.rw = (float) ((_particlesnumber-_explosionround)/(double)20*15);
_f[_fw].P.Add((Object)(_p));
 }
;
_f[_fw].Exploded = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 5: {
// random burst with a different spark sprite per particle
_randomparticles = (short) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50))+50);
{
final int step211 = 1;
final int limit211 = (int) (_randomparticles-1);
_kk = (int) (0) ;
for (;_kk <= limit211 ;_kk = _kk + step211 ) {
// A new cell is drawn for each particle, unlike case 2, where one cell is chosen for the whole
// burst.
_particlesnumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (400));
_explosionround = (short) (_particlesnumber%20);
if (_explosionround==0) { 
_explosionround = (short) (20);};
_p = new fireworks._particle();
_p.X = _f[_fw].X;
_p.Y = _f[_fw].Y;
_p.life = (short) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (20))+20);
_speed = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
_degrees = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (360)));
_radians = (float) (_degrees/(double)57.3);
_p.Xv = (float) (_speed*anywheresoftware.b4a.keywords.Common.Cos(_radians));
_p.Yv = (float) (_speed*anywheresoftware.b4a.keywords.Common.Sin(_radians));
_p.cl = (_explosionround-1)*15;
_p.rw = (float) ((_particlesnumber-_explosionround)/(double)20*15);
_f[_fw].P.Add((Object)(_p));
 }
};
_f[_fw].Exploded = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 6: {
{
final int step248 = 1;
final int limit248 = (int) (5);
_kk = (int) (0) ;
for (;_kk <= limit248 ;_kk = _kk + step248 ) {
// Six long-lived particles: life 50 to 149, speed 0 to 9, each with its own sprite cell.
_particlesnumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (400));
_explosionround = (short) (_particlesnumber%20);
if (_explosionround==0) { 
_explosionround = (short) (20);};
_p = new fireworks._particle();
_p.X = _f[_fw].X;
_p.Y = _f[_fw].Y;
_p.life = (short) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))+50);
_speed = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
_degrees = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (360)));
_radians = (float) (_degrees/(double)57.3);
_p.Xv = (float) (_speed*anywheresoftware.b4a.keywords.Common.Cos(_radians));
_p.Yv = (float) (_speed*anywheresoftware.b4a.keywords.Common.Sin(_radians));
_p.cl = (_explosionround-1)*15;
_p.rw = (float) ((_particlesnumber-_explosionround)/(double)20*15);
_f[_fw].P.Add((Object)(_p));
 }
};
_f[_fw].Exploded = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
 }else {
_setspriterect(_fw,_f[_fw].X,_f[_fw].Y);
 };
 };
return "";
}
/**
 * initialize calls this before the first timer tick, because class_globals leaves every glyph
 * entry empty.
 */
public String  _initglyphs() throws Exception{
// 8x8 bitmap font for ASCII 32..127, one hex byte per row
_glyphs[(int) (0)] = "00,00,00,00,00,00,00,00";
_glyphs[(int) (1)] = "18,3C,3C,18,18,00,18,00";
_glyphs[(int) (2)] = "36,36,00,00,00,00,00,00";
_glyphs[(int) (3)] = "36,36,7F,36,7F,36,36,00";
_glyphs[(int) (4)] = "0C,3E,03,1E,30,1F,0C,00";
_glyphs[(int) (5)] = "00,63,33,18,0C,66,63,00";
_glyphs[(int) (6)] = "1C,36,1C,6E,3B,33,6E,00";
_glyphs[(int) (7)] = "06,06,03,00,00,00,00,00";
_glyphs[(int) (8)] = "18,0C,06,06,06,0C,18,00";
_glyphs[(int) (9)] = "06,0C,18,18,18,0C,06,00";
_glyphs[(int) (10)] = "00,66,3C,FF,3C,66,00,00";
_glyphs[(int) (11)] = "00,0C,0C,3F,0C,0C,00,00";
_glyphs[(int) (12)] = "00,00,00,00,00,0C,0C,06";
_glyphs[(int) (13)] = "00,00,00,3F,00,00,00,00";
_glyphs[(int) (14)] = "00,00,00,00,00,0C,0C,00";
_glyphs[(int) (15)] = "60,30,18,0C,06,03,01,00";
_glyphs[(int) (16)] = "3E,63,73,7B,6F,67,3E,00";
_glyphs[(int) (17)] = "0C,0E,0C,0C,0C,0C,3F,00";
_glyphs[(int) (18)] = "1E,33,30,1C,06,33,3F,00";
_glyphs[(int) (19)] = "1E,33,30,1C,30,33,1E,00";
_glyphs[(int) (20)] = "38,3C,36,33,7F,30,78,00";
_glyphs[(int) (21)] = "3F,03,1F,30,30,33,1E,00";
_glyphs[(int) (22)] = "1C,06,03,1F,33,33,1E,00";
_glyphs[(int) (23)] = "3F,33,30,18,0C,0C,0C,00";
_glyphs[(int) (24)] = "1E,33,33,1E,33,33,1E,00";
_glyphs[(int) (25)] = "1E,33,33,3E,30,18,0E,00";
_glyphs[(int) (26)] = "00,0C,0C,00,00,0C,0C,00";
_glyphs[(int) (27)] = "00,0C,0C,00,00,0C,0C,06";
_glyphs[(int) (28)] = "18,0C,06,03,06,0C,18,00";
_glyphs[(int) (29)] = "00,00,3F,00,00,3F,00,00";
_glyphs[(int) (30)] = "06,0C,18,30,18,0C,06,00";
_glyphs[(int) (31)] = "1E,33,30,18,0C,00,0C,00";
_glyphs[(int) (32)] = "3E,63,7B,7B,7B,03,1E,00";
_glyphs[(int) (33)] = "0C,1E,33,33,3F,33,33,00";
_glyphs[(int) (34)] = "3F,66,66,3E,66,66,3F,00";
_glyphs[(int) (35)] = "3C,66,03,03,03,66,3C,00";
_glyphs[(int) (36)] = "1F,36,66,66,66,36,1F,00";
_glyphs[(int) (37)] = "7F,46,16,1E,16,46,7F,00";
_glyphs[(int) (38)] = "7F,46,16,1E,16,06,0F,00";
_glyphs[(int) (39)] = "3C,66,03,03,73,66,7C,00";
_glyphs[(int) (40)] = "33,33,33,3F,33,33,33,00";
_glyphs[(int) (41)] = "1E,0C,0C,0C,0C,0C,1E,00";
_glyphs[(int) (42)] = "78,30,30,30,33,33,1E,00";
_glyphs[(int) (43)] = "67,66,36,1E,36,66,67,00";
_glyphs[(int) (44)] = "0F,06,06,06,46,66,7F,00";
_glyphs[(int) (45)] = "63,77,7F,7F,6B,63,63,00";
_glyphs[(int) (46)] = "63,67,6F,7B,73,63,63,00";
_glyphs[(int) (47)] = "1C,36,63,63,63,36,1C,00";
_glyphs[(int) (48)] = "3F,66,66,3E,06,06,0F,00";
_glyphs[(int) (49)] = "1E,33,33,33,3B,1E,38,00";
_glyphs[(int) (50)] = "3F,66,66,3E,36,66,67,00";
_glyphs[(int) (51)] = "1E,33,07,0E,38,33,1E,00";
_glyphs[(int) (52)] = "3F,2D,0C,0C,0C,0C,1E,00";
_glyphs[(int) (53)] = "33,33,33,33,33,33,3F,00";
_glyphs[(int) (54)] = "33,33,33,33,33,1E,0C,00";
_glyphs[(int) (55)] = "63,63,63,6B,7F,77,63,00";
_glyphs[(int) (56)] = "63,63,36,1C,1C,36,63,00";
_glyphs[(int) (57)] = "33,33,33,1E,0C,0C,1E,00";
_glyphs[(int) (58)] = "7F,63,31,18,4C,66,7F,00";
_glyphs[(int) (59)] = "1E,06,06,06,06,06,1E,00";
_glyphs[(int) (60)] = "03,06,0C,18,30,60,40,00";
_glyphs[(int) (61)] = "1E,18,18,18,18,18,1E,00";
_glyphs[(int) (62)] = "08,1C,36,63,00,00,00,00";
_glyphs[(int) (63)] = "00,00,00,00,00,00,00,FF";
_glyphs[(int) (64)] = "0C,0C,18,00,00,00,00,00";
_glyphs[(int) (65)] = "00,00,1E,30,3E,33,6E,00";
_glyphs[(int) (66)] = "07,06,06,3E,66,66,3B,00";
_glyphs[(int) (67)] = "00,00,1E,33,03,33,1E,00";
_glyphs[(int) (68)] = "38,30,30,3e,33,33,6E,00";
_glyphs[(int) (69)] = "00,00,1E,33,3f,03,1E,00";
_glyphs[(int) (70)] = "1C,36,06,0f,06,06,0F,00";
_glyphs[(int) (71)] = "00,00,6E,33,33,3E,30,1F";
_glyphs[(int) (72)] = "07,06,36,6E,66,66,67,00";
_glyphs[(int) (73)] = "0C,00,0E,0C,0C,0C,1E,00";
_glyphs[(int) (74)] = "30,00,30,30,30,33,33,1E";
_glyphs[(int) (75)] = "07,06,66,36,1E,36,67,00";
_glyphs[(int) (76)] = "0E,0C,0C,0C,0C,0C,1E,00";
_glyphs[(int) (77)] = "00,00,33,7F,7F,6B,63,00";
_glyphs[(int) (78)] = "00,00,1F,33,33,33,33,00";
_glyphs[(int) (79)] = "00,00,1E,33,33,33,1E,00";
_glyphs[(int) (80)] = "00,00,3B,66,66,3E,06,0F";
_glyphs[(int) (81)] = "00,00,6E,33,33,3E,30,78";
_glyphs[(int) (82)] = "00,00,3B,6E,66,06,0F,00";
_glyphs[(int) (83)] = "00,00,3E,03,1E,30,1F,00";
_glyphs[(int) (84)] = "08,0C,3E,0C,0C,2C,18,00";
_glyphs[(int) (85)] = "00,00,33,33,33,33,6E,00";
_glyphs[(int) (86)] = "00,00,33,33,33,1E,0C,00";
_glyphs[(int) (87)] = "00,00,63,6B,7F,7F,36,00";
_glyphs[(int) (88)] = "00,00,63,36,1C,36,63,00";
_glyphs[(int) (89)] = "00,00,33,33,33,3E,30,1F";
_glyphs[(int) (90)] = "00,00,3F,19,0C,26,3F,00";
_glyphs[(int) (91)] = "38,0C,0C,07,0C,0C,38,00";
_glyphs[(int) (92)] = "18,18,18,00,18,18,18,00";
_glyphs[(int) (93)] = "07,0C,0C,38,0C,0C,07,00";
_glyphs[(int) (94)] = "6E,3B,00,00,00,00,00,00";
_glyphs[(int) (95)] = "00,00,00,00,00,00,00,00";
return "";
}
/**
 * Places the 1x32 rocket sprite with its top-left at (_x, _y). Coordinates are truncated to int.
 */
public String  _setspriterect(short _fireidx,float _x,float _y) throws Exception{
_bitmapdata[_fireidx].DestRect.setTop((int) (0+_y));
_bitmapdata[_fireidx].DestRect.setBottom((int) (32+_y));
_bitmapdata[_fireidx].DestRect.setLeft((int) (0+_x));
_bitmapdata[_fireidx].DestRect.setRight((int) (1+_x));
return "";
}
/**
 * Relaunches every idle firework (Y = -1). When _bcomplete is set, it instead stops the timer and
 * removes the view once no firework is active.
 */
public String  _checkfireworks() throws Exception{
int _testi = 0;
int _n = 0;
if (_bcomplete==anywheresoftware.b4a.keywords.Common.True) { 
_testi = 0;
{
final int step2 = 1;
final int limit2 = (int) (_fireworkcount-1);
// After a full pass with no break, the for loop leaves _testi equal to _fireworkcount, which is
// what the check below relies on.
_testi = (int) (0) ;
for (;_testi <= limit2 ;_testi = _testi + step2 ) {
if (_f[_testi].Y!=-1) { 
break;};
 }
};
// every firework is idle: stop the animation
if (_testi==_fireworkcount) { 
anywheresoftware.b4a.keywords.Common.LogImpl("634406407","End",0);
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_i_gameback.RemoveView();
 };
 }else {
{
final int step13 = 1;
final int limit13 = (int) (_fireworkcount-1);
_n = (int) (0) ;
for (;_n <= limit13 ;_n = _n + step13 ) {
// relaunch idle fireworks from the bottom of the view
if (_f[_n].Y==-1) { 
// Firework 0 always launches from the centre and bursts at half the sprite sheet's height. The
// others use a random X between 10% and 90% of the width and a burst height between 10% and 40% of
// the screen height.
if (_n>0) { 
_f[_n].X = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (_i_gameback.getWidth()*0.1),(int) (_i_gameback.getWidth()*0.9)));
_f[_n].Height = (short) (anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba)));
 }else {
_f[_n].X = (float) (_i_gameback.getWidth()*0.5);
_f[_n].Height = (short) (int) (_sparkssprites.getHeight()*0.5);
 };
// The launch Y is the view height, the bottom edge. updatefirework decrements it each tick until
// it falls below Height.
_f[_n].Y = (float) (_i_gameback.getHeight());
_f[_n].Color = anywheresoftware.b4a.keywords.Common.Colors.RGB(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (256)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (256)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (256)));
_f[_n].Exploded = anywheresoftware.b4a.keywords.Common.False;
// Reinitializing P drops the previous burst's particles before the next climb.
_f[_n].P.Initialize();
_bitmapdata[_n].DestRect.setTop(_i_gameback.getHeight());
_bitmapdata[_n].DestRect.setBottom((int) (_f[_n].Y+32));
_bitmapdata[_n].DestRect.setLeft((int) (_f[_n].X));
_bitmapdata[_n].DestRect.setRight((int) (_f[_n].X+1));
_i_gameback.Invalidate2(_bitmapdata[_n].DestRect.getObject());
// Asks the caller to play sound 0 once for each firework relaunched in this pass.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_caller,"SoundPlay",(Object)(0));
 };
 }
};
 };
return "";
}
/**
 * Entry point. It sizes the per-firework arrays to _firecount, loads the spark sheet, creates the
 * background and the sprites, launches the first fireworks and starts the timer. _cc must expose
 * SoundPlay, and _ref1 must be laid out, because its width and height are read here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.GameViewWrapper _ref1,Object _cc,short _firecount) throws Exception{
// Must come first: it runs class_globals, which would overwrite anything assigned before it.
innerInitialize(_ba);
int _n = 0;
_i_gameback = _ref1;
_fireworkcount = _firecount;
_caller = _cc;
_f = new fireworks._firework[_firecount];
{
int d0 = _f.length;
for (int i0 = 0;i0 < d0;i0++) {
_f[i0] = new fireworks._firework();
}
}
;
_bitmapdata = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[_fireworkcount];
{
int d0 = _bitmapdata.length;
for (int i0 = 0;i0 < d0;i0++) {
_bitmapdata[i0] = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData();
}
}
;
_spritespeed = (short) (10);
_sparkssprites.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sparks.png");
// Raises the Timer_Tick event every 16 ms once it is enabled; it is created disabled here.
_t.Initialize(ba,"Timer",(long) (16));
// The background covers 100% of the screen width and 60% of its height, at the view's top-left
// corner.
_backgroundbitmapdata.Bitmap.InitializeMutable(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba));
_backgroundbitmapdata.SrcRect.Initialize((int) (0),(int) (0),_backgroundbitmapdata.Bitmap.getWidth(),_backgroundbitmapdata.Bitmap.getHeight());
_backgroundbitmapdata.DestRect.Initialize((int) (0),(int) (0),_backgroundbitmapdata.Bitmap.getWidth(),_backgroundbitmapdata.Bitmap.getHeight());
// Added before the rocket sprites that initsprites adds.
_i_gameback.getBitmapsData().Add((Object)(_backgroundbitmapdata));
_bcomplete = anywheresoftware.b4a.keywords.Common.False;
{
final int step14 = 1;
final int limit14 = (int) (_fireworkcount-1);
_n = (int) (0) ;
for (;_n <= limit14 ;_n = _n + step14 ) {
_f[_n].Initialize();
// Y = -1 marks an idle firework
_f[_n].Y = (float) (-1);
// Every firework starts idle, so the checkfireworks call below launches all of them.
_bitmapdata[_n].Bitmap.InitializeMutable((int) (1),(int) (32));
_bitmapdata[_n].SrcRect.Initialize((int) (0),(int) (0),(int) (1),(int) (32));
_bitmapdata[_n].DestRect.Initialize((int) (10),(int) (0),(int) (11),(int) (32));
 }
};
_wordlist.Initialize();
_wordlist.Add((Object)("FELIZ"));
_wordlist.Add((Object)("2024"));
_wordlist.Add((Object)("ALEGRIA"));
_wordlist.Add((Object)("AMIZADE"));
_wordlist.Add((Object)("AMOR"));
_wordlist.Add((Object)("ANO NOVO"));
_wordlist.Add((Object)("DIVERSAO"));
_wordlist.Add((Object)("EMOCAO"));
_wordlist.Add((Object)("ESPERANCA"));
_wordlist.Add((Object)("FE"));
_wordlist.Add((Object)("FELICIDADE"));
_wordlist.Add((Object)("GRATIDAO"));
_wordlist.Add((Object)("HARMONIA"));
_wordlist.Add((Object)("PAZ"));
_wordlist.Add((Object)("SAUDE"));
_wordlist.Add((Object)("SUCESSO"));
_wordlist.Add((Object)("UNIAO"));
_wordlist.Add((Object)("VITORIA"));
_shuffledlist.Initialize();
// The shuffled copy fixes the word order for this run.
_shuffledlist.AddAll(funcoes._shufflelist(ba,_wordlist));
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("634275373",BA.ObjectToString(_shuffledlist),0);};
_currentwordindex = 0;
// Order matters: glyphs and sprites must exist before checkfireworks positions the rockets. The
// timer is started through CallSubDelayed, so the first tick comes after this method returns.
_initglyphs();
_initsprites();
_checkfireworks();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"starTimer");
return "";
}
/**
 * Reached through callSub when the delayed call from initialize runs.
 */
public String  _startimer() throws Exception{
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Stops the ticks and detaches the game view. The particle state is not reset.
 */
public String  _stopsimulation() throws Exception{
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_i_gameback.RemoveView();
return "";
}
/**
 * One frame: it updates every firework in index order, fades the background by redrawing it at
 * alpha 245, and redraws the view. Any exception is logged and swallowed, so the timer keeps
 * firing.
 */
public String  _timer_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp_new = null;
try {
{
final int step2 = 1;
final int limit2 = (int) (_fireworkcount-1);
_i = (short) (0) ;
for (;_i <= limit2 ;_i = (short) (_i + step2) ) {
_updatefirework(_i);
 }
};
_bmp_new = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// fade the trails drawn on the background a little every tick
_bmp_new = _applyalpha(_backgroundbitmapdata.Bitmap,(int) (245));
// The faded copy replaces the background bitmap, so the next tick's particles draw onto the faded
// image.
_backgroundbitmapdata.Bitmap = _bmp_new;
_i_gameback.Invalidate();
 } 
       catch (Exception e28) {
			// Stored so that LastException can return it for the log line.
			ba.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("634668553",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Dispatches subs called by name; only STARTIMER is handled here, and other names report
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STARTIMER"))
	return _startimer();
return BA.SubDelegator.SubNotFound;
}
/**
 * One spark. X and Y are its top-left in background coordinates, and Xv and Yv are the pixels it
 * moves per tick.
 */
public static class _particle{
public boolean IsInitialized;
public float X;
public float Y;
public float Xv;
public float Yv;
/**
 * Counts down once per tick; the phase thresholds are checked in updatefirework.
 */
public short life;
public boolean Dead;
/**
 * Left edge of the 15-pixel source cell on the spark sheet, from 0 to 285 in steps of 15.
 */
public float cl;
/**
 * Top edge of the source cell, a multiple of 15 derived from particlesnumber.
 */
public float rw;
public void Initialize() {
IsInitialized = true;
X = 0f;
Y = 0f;
Xv = 0f;
Yv = 0f;
life = 0;
Dead = false;
cl = 0f;
rw = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One rocket and its burst.
 */
public static class _firework{
public boolean IsInitialized;
public float X;
/**
 * Current screen Y of the rocket; -1 marks the firework as idle and ready to relaunch.
 */
public float Y;
/**
 * Screen Y that the rocket must climb above before it bursts.
 */
public short Height;
public int Color;
public boolean Exploded;
/**
 * List of _particle objects. It is created by Initialize and cleared at each relaunch.
 */
public anywheresoftware.b4a.objects.collections.List P;
public void Initialize() {
IsInitialized = true;
X = 0f;
Y = 0f;
Height = 0;
Color = 0;
Exploded = false;
P = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _pointapi{
public boolean IsInitialized;
public float X;
public float Y;
public void Initialize() {
IsInitialized = true;
X = 0f;
Y = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
