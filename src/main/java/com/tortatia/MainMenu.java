/*
 * Shows a menu whose three buttons each open Main on a different tab, passing the choice as the
 * string extra "iden" ("1" to "3"). The menu finishes itself after starting Main, which is why
 * Main's Back handler starts a new MainMenu.
 */
package com.tortatia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class MainMenu extends Activity implements View.OnClickListener
{
	Button menuBtn1,menuBtn2,menuBtn3;
	Intent intent;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		
		menuBtn1=findViewById(R.id.menubtn1);
		menuBtn1.setOnClickListener(this);
		menuBtn2=findViewById(R.id.menubtn2);
		menuBtn2.setOnClickListener(this);
		menuBtn3=findViewById(R.id.menubtn3);
		menuBtn3.setOnClickListener(this);
	}
	public void onClick(View v)
 	{
		switch(v.getId())
		{
			case R.id.menubtn1:
				intent=new Intent(MainMenu.this,Main.class);
				// String.valueOf(1) gives "1", the exact text Main compares against when choosing
				// the tab.
				intent.putExtra("iden", String.valueOf(1));
				startActivity(intent);
				finish();
				break;
			case R.id.menubtn2:
				intent=new Intent(MainMenu.this,Main.class);
				intent.putExtra("iden", String.valueOf(2));
				startActivity(intent);
				finish();
				break;
			case R.id.menubtn3:
				intent=new Intent(MainMenu.this,Main.class);
				intent.putExtra("iden", String.valueOf(3));
				startActivity(intent);
				finish();
				break;
			default:
				break;
			}
	}
		
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back, on its first event only, finishes the menu and ends the process with
		// System.exit(0), as Loading does.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
		{
			finish();
			System.exit(0);
		}
		return super.onKeyDown(keyCode, event);
	} 
}
