/*
 * Shows the opening screen, whose single button opens MainMenu and then finishes this activity so
 * the menu cannot go back to it. Back here closes the whole app.
 */
package com.tortatia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class Loading extends Activity
{
	Button loadingBtn;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);
		
		
		loadingBtn=findViewById(R.id.loadingBtn);
		loadingBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				startActivity(new  Intent(Loading.this,MainMenu.class));
				finish();
			}
		});
		
		
	}


	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean handled = false;
		// Only the first Back event acts, when the repeat count is 0. It finishes the activity and
		// ends the process with System.exit(0). Every other key goes to Activity's own handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
		{
			finish();
			System.exit(0);
			handled = true;
		}
		else 
			handled = super.onKeyDown(keyCode, event);
		return handled;
	} 

}
