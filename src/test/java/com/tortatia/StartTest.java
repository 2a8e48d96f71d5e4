/*
 * Launches the app the way the launcher would and checks that the first screen is Loading with its
 * button visible.
 */
package com.tortatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does: the MAIN/LAUNCHER entry of the packaged manifest, then its
 * activity. This is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcherOpensLoadingWithItsButton() throws Exception
	{
		Intent launch=RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.tortatia");
		// The activity class is taken from the resolved intent rather than named here, so a
		// manifest pointing elsewhere fails the class check below.
		Activity screen=Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),launch)
				.setup().get();

		assertEquals(Loading.class,screen.getClass());
		Button loadingBtn=screen.findViewById(R.id.loadingBtn);
		// isShown is true only when the button and all of its ancestors are visible.
		assertTrue(loadingBtn.isShown());
		// Prints the started screen and the button's text for whoever runs the start command.
		System.out.println("Started "+screen.getClass().getName()+" showing button \""+loadingBtn.getText()+"\"");
	}
}
