/*
 * Shows a three-tab screen with an image stepper and a video player. onCreate builds the tabs,
 * picks the starting tab from the "iden" extra sent by MainMenu, binds the views, and registers
 * this activity as click listener for four buttons. onClick dispatches by view id: the image
 * buttons move imageNumber around a ring of 16 drawables, and the media buttons move clipNumber
 * around four raw videos and play the chosen one in vv. These two counters are the only state kept
 * between clicks, and each must keep naming what is on screen.
 */
package com.tortatia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TabHost;
import android.widget.VideoView;

public class Main extends Activity implements View.OnClickListener
{
	ImageView mateIV;
	ImageButton leftBtn,rightBtn,mediaLeftBtn,mediaRightBtn;
	VideoView vv;
	/**
	 * uri and mc are replaced on every media button press, and only the most recent pair is kept.
	 */
	Uri uri;
	MediaController mc;
	// imageNumber: current image (1-16), clipNumber: current clip (1-4)
	int imageNumber=1,clipNumber=1;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		TabHost tabhost=findViewById(R.id.tabhost);
		// setup() must run before addTab when the TabHost is obtained with findViewById rather
		// than through a TabActivity.
		tabhost.setup();
		
		TabHost.TabSpec spec;
		
		// Each tab shows an icon with an empty label, and its content is a view already in the
		// main layout. The order of the addTab calls fixes the indexes 0, 1 and 2 used below.
		spec=tabhost.newTabSpec("Button");
		spec.setContent(R.id.tab1);
		spec.setIndicator("",getResources().getDrawable(R.drawable.tab1));
		tabhost.addTab(spec);
		
		spec=tabhost.newTabSpec("Button");
		spec.setContent(R.id.tab2);
		spec.setIndicator("",getResources().getDrawable(R.drawable.tab2));
		tabhost.addTab(spec);
		
		spec=tabhost.newTabSpec("Button");
		spec.setContent(R.id.tab3);
		spec.setIndicator("",getResources().getDrawable(R.drawable.tab3));
		tabhost.addTab(spec);
		
		
		// iden "n" opens tab n-1; for example menubtn2 sends "2", which selects index 1, the
		// second tab. Any other string matches no branch and leaves the tab TabHost chose itself.
		// The extra must be present, because getStringExtra returns null when it is absent and
		// calling equals on null throws.
		String iden=getIntent().getStringExtra("iden");
		if(iden.equals("1"))
			tabhost.setCurrentTab(0);
		else if(iden.equals("2"))
			tabhost.setCurrentTab(1);
		else if(iden.equals("3"))
			tabhost.setCurrentTab(2);
		
		
		
		
		
		
		vv=findViewById(R.id.vv);
		
		mateIV=findViewById(R.id.mateIV);
		leftBtn=findViewById(R.id.leftBtn);
		leftBtn.setOnClickListener(this);
		rightBtn=findViewById(R.id.rightBtn);
		rightBtn.setOnClickListener(this);
		// imageNumber starts at 1, so a1 must be the first image shown to keep the two in step.
		mateIV.setImageResource(R.drawable.a1);
		mediaLeftBtn=findViewById(R.id.mediaLeftBtn);
		mediaLeftBtn.setOnClickListener(this);
		mediaRightBtn=findViewById(R.id.mediaRightBtn);
		mediaRightBtn.setOnClickListener(this);
	}
	public void onClick(View v)
	{
		// All four buttons share this one handler, and v.getId() tells them apart. Any other id
		// falls through the switch and changes nothing.
		switch(v.getId())
		{
			// Steps back one image; from 1 it wraps to 16. An imageNumber outside 1 to 16 matches
			// no branch and nothing changes.
			case R.id.leftBtn:
				// The drawables cannot be reached by adding an offset to R.drawable.a1, because
				// their ids sort by name (a1, a10, a11 … a2), so each step names its drawable
				// directly. Each branch sets the image and the counter together; changing only one
				// leaves the counter naming a different image from the one shown.
				if(imageNumber==1)
				{
					mateIV.setImageResource(R.drawable.a16);
					imageNumber=16;
				}
				else if(imageNumber==2)
				{
					mateIV.setImageResource(R.drawable.a1);
					imageNumber=1;
				}
				else if(imageNumber==3)
				{
					mateIV.setImageResource(R.drawable.a2);
					imageNumber=2;
				}
				else if(imageNumber==4)
				{
					mateIV.setImageResource(R.drawable.a3);
					imageNumber=3;
				}
				else if(imageNumber==5)
				{
					mateIV.setImageResource(R.drawable.a4);
					imageNumber=4;
				}
				else if(imageNumber==6)
				{
					mateIV.setImageResource(R.drawable.a5);
					imageNumber=5;
				}
				else if(imageNumber==7)
				{
					mateIV.setImageResource(R.drawable.a6);
					imageNumber=6;
				}
				else if(imageNumber==8)
				{
					mateIV.setImageResource(R.drawable.a7);
					imageNumber=7;
				}
				else if(imageNumber==9)
				{
					mateIV.setImageResource(R.drawable.a8);
					imageNumber=8;
				}
				else if(imageNumber==10)
				{
					mateIV.setImageResource(R.drawable.a9);
					imageNumber=9;
				}
				else if(imageNumber==11)
				{
					mateIV.setImageResource(R.drawable.a10);
					imageNumber=10;
				}
				else if(imageNumber==12)
				{
					mateIV.setImageResource(R.drawable.a11);
					imageNumber=11;
				}
				else if(imageNumber==13)
				{
					mateIV.setImageResource(R.drawable.a12);
					imageNumber=12;
				}
				else if(imageNumber==14)
				{
					mateIV.setImageResource(R.drawable.a13);
					imageNumber=13;
				}
				else if(imageNumber==15)
				{
					mateIV.setImageResource(R.drawable.a14);
					imageNumber=14;
				}
				else if(imageNumber==16)
				{
					mateIV.setImageResource(R.drawable.a15);
					imageNumber=15;
				}
				break;
				
			case R.id.rightBtn:
				// Right mirrors left: from n it shows a(n+1) and stores n+1, and from 16 it wraps
				// to a1 and 1. For example, three presses from the start show a2, a3 and a4 and
				// leave imageNumber at 4. The else-if chain lets only one branch run per press;
				// separate ifs would re-test the updated counter and skip images.
				if(imageNumber==1)
				{
					mateIV.setImageResource(R.drawable.a2);
					imageNumber=2;
				}
				else if(imageNumber==2)
				{
					mateIV.setImageResource(R.drawable.a3);
					imageNumber=3;
				}
				else if(imageNumber==3)
				{
					mateIV.setImageResource(R.drawable.a4);
					imageNumber=4;
				}
				else if(imageNumber==4)
				{
					mateIV.setImageResource(R.drawable.a5);
					imageNumber=5;
				}
				else if(imageNumber==5)
				{
					mateIV.setImageResource(R.drawable.a6);
					imageNumber=6;
				}
				else if(imageNumber==6)
				{
					mateIV.setImageResource(R.drawable.a7);
					imageNumber=7;
				}
				else if(imageNumber==7)
				{
					mateIV.setImageResource(R.drawable.a8);
					imageNumber=8;
				}
				else if(imageNumber==8)
				{
					mateIV.setImageResource(R.drawable.a9);
					imageNumber=9;
				}
				else if(imageNumber==9)
				{
					mateIV.setImageResource(R.drawable.a10);
					imageNumber=10;
				}
				else if(imageNumber==10)
				{
					mateIV.setImageResource(R.drawable.a11);
					imageNumber=11;
				}
				else if(imageNumber==11)
				{
					mateIV.setImageResource(R.drawable.a12);
					imageNumber=12;
				}
				else if(imageNumber==12)
				{
					mateIV.setImageResource(R.drawable.a13);
					imageNumber=13;
				}
				else if(imageNumber==13)
				{
					mateIV.setImageResource(R.drawable.a14);
					imageNumber=14;
				}
				else if(imageNumber==14)
				{
					mateIV.setImageResource(R.drawable.a15);
					imageNumber=15;
				}
				else if(imageNumber==15)
				{
					mateIV.setImageResource(R.drawable.a16);
					imageNumber=16;
				}
				else if(imageNumber==16)
				{
					mateIV.setImageResource(R.drawable.a1);
					imageNumber=1;
				}
				break;
				
			// clipNumber numbers the clip last played: 00139 is 1, 00140 is 2, 00142 is 3, 00145 is
			// 4. Left plays the clip before, wrapping 1 to 4, and stores its number; at 1 it plays
			// 00145 and stores 4. No clip plays at start although clipNumber is 1, so the first
			// left press plays 00145 and the first right press plays 00140.
			case R.id.mediaLeftBtn:
				if(clipNumber==1)
				{
					// The URI names the packaged raw resource by id; its package part must match
					// the app package com.tortatia.
					uri=Uri.parse("android.resource://com.tortatia/"+R.raw.mp4_00145);
					// Each press makes a new MediaController and attaches it to vv. setVideoURI
					// replaces whatever vv was playing, and start begins playback once the new
					// clip is prepared.
					mc=new MediaController(this);
					vv.setMediaController(mc);
					vv.setVideoURI(uri);
					vv.start();
					
					clipNumber=4;
				}
				else if(clipNumber==2)
				{
					uri=Uri.parse("android.resource://com.tortatia/"+R.raw.mp4_00139);
					mc=new MediaController(this);
					vv.setMediaController(mc);
					vv.setVideoURI(uri);
					vv.start();
					
					clipNumber=1;
				}
				else if(clipNumber==3)
				{
					uri=Uri.parse("android.resource://com.tortatia/"+R.raw.mp4_00140);
					mc=new MediaController(this);
					vv.setMediaController(mc);
					vv.setVideoURI(uri);
					vv.start();
					
					clipNumber=2;
				}
				else if(clipNumber==4)
				{
					uri=Uri.parse("android.resource://com.tortatia/"+R.raw.mp4_00142);
					mc=new MediaController(this);
					vv.setMediaController(mc);
					vv.setVideoURI(uri);
					vv.start();
					
					clipNumber=3;
				}
				break;
				
			// Right plays the clip after, wrapping 4 to 1, and stores that number.
			case R.id.mediaRightBtn:
				// Example from the start: right plays 00140 and stores 2, right again plays 00142
				// and stores 3, and then left plays 00140 and stores 2.
				if(clipNumber==1)
				{
					uri=Uri.parse("android.resource://com.tortatia/"+R.raw.mp4_00140);
					mc=new MediaController(this);
					vv.setMediaController(mc);
					vv.setVideoURI(uri);
					vv.start();
					
					clipNumber=2;
				}
				else if(clipNumber==2)
				{
					uri=Uri.parse("android.resource://com.tortatia/"+R.raw.mp4_00142);
					mc=new MediaController(this);
					vv.setMediaController(mc);
					vv.setVideoURI(uri);
					vv.start();
					
					clipNumber=3;
				}
				else if(clipNumber==3)
				{
					uri=Uri.parse("android.resource://com.tortatia/"+R.raw.mp4_00145);
					mc=new MediaController(this);
					vv.setMediaController(mc);
					vv.setVideoURI(uri);
					vv.start();
					
					clipNumber=4;
				}
				else if(clipNumber==4)
				{
					uri=Uri.parse("android.resource://com.tortatia/"+R.raw.mp4_00139);
					mc=new MediaController(this);
					vv.setMediaController(mc);
					vv.setVideoURI(uri);
					vv.start();
					
					clipNumber=1;
				}
				break;
			}
		}
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back, on its first event only, starts a fresh MainMenu and finishes this screen, because
		// MainMenu finished itself when it opened Main and is no longer underneath. The result of
		// Activity's own handling is still returned.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
		{
			startActivity(new Intent(Main.this,MainMenu.class));
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
