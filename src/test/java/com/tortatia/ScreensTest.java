/*
 * Drives the app's screens under Robolectric, starting each one from the intent the previous
 * screen queued, so the Loading to MainMenu to Main chain is checked the way a user walks it.
 * Helpers build and set up activities, follow the queued intent, read which drawable an ImageView
 * was made from, and trap System.exit to read the status a back press passes to it. Each test
 * builds its own fresh screens.
 */
package com.tortatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.VideoView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each screen is started from the intent that the screen before it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	/**
	 * First press of back, with a repeat count of zero.
	 */
	private static final KeyEvent BACK=new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK);
	/**
	 * The same key with a repeat count of 1, as when back is held down. Its down and event times
	 * are zero.
	 */
	private static final KeyEvent HELD_BACK=new KeyEvent(0,0,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK,1);

	private static <T extends Activity> T start(Class<T> screen,Intent intent)
	{
		// setup() takes the activity through create, start and resume and makes it visible, so
		// views and click listeners exist before the test touches them.
		return Robolectric.buildActivity(screen,intent).setup().get();
	}

	/** The activity that the given screen started, started from its intent. */
	private static Activity next(Activity from) throws Exception
	{
		// Takes the intent off the shadow's queue, so a second call sees the next one. If nothing
		// was started it is null, and getComponent below throws.
		Intent intent=shadowOf(from).getNextStartedActivity();
		// The class is resolved from the intent's component, so the test follows whichever screen
		// was named and keeps the intent's extras.
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),intent);
	}

	private static MainMenu menu() throws Exception
	{
		Loading loading=start(Loading.class,null);
		// The menu is reached through the loading button, as a user reaches it, rather than by
		// starting MainMenu directly.
		loading.findViewById(R.id.loadingBtn).performClick();
		return (MainMenu)next(loading);
	}

	private static Main main(String iden)
	{
		// Only the "iden" extra is set. The tests pass "1" to "3" to pick a tab and another value
		// to get the default.
		return start(Main.class,new Intent().putExtra("iden",iden));
	}

	@Test
	public void loadingButtonOpensMenuAndFinishes() throws Exception
	{
		Loading loading=start(Loading.class,null);
		loading.findViewById(R.id.loadingBtn).performClick();
		assertTrue(loading.isFinishing());
		assertEquals(MainMenu.class,next(loading).getClass());
	}

	@Test
	public void menuButtonsOpenMainOnTheirTab() throws Exception
	{
		int[] buttons={R.id.menubtn1,R.id.menubtn2,R.id.menubtn3};
		for(int tab=0;tab<3;tab++)
		{
			// A fresh menu each round, because the click finishes the previous one.
			MainMenu menu=menu();
			menu.findViewById(buttons[tab]).performClick();
			assertTrue(menu.isFinishing());
			// peek leaves the intent queued so next() below can still take it. Tab index t is sent
			// as iden t+1.
			assertEquals(String.valueOf(tab+1),shadowOf(menu).peekNextStartedActivity().getStringExtra("iden"));
			Main main=(Main)next(menu);
			assertEquals(tab,((TabHost)main.findViewById(R.id.tabhost)).getCurrentTab());
		}
		// Any other "iden" leaves the first tab chosen.
		assertEquals(0,((TabHost)main("4").findViewById(R.id.tabhost)).getCurrentTab());
	}

	@Test
	public void imagePagerStepsThroughA1ToA16AndWraps()
	{
		Main main=main("2");
		ImageView mateIV=main.findViewById(R.id.mateIV);
		assertEquals(R.drawable.a1,shownId(mateIV));
		// Sixteen clicks: k=2 expects a2 and k=16 expects a16. For k=17, (17-1)%16+1 = 1, so the
		// seventeenth click wraps back to a1.
		for(int k=2;k<=17;k++)
		{
			main.findViewById(R.id.rightBtn).performClick();
			assertEquals(drawable(main,"a"+((k-1)%16+1)),shownId(mateIV));
		}
		// Left from a1 wraps to a16, then steps down to a15.
		main.findViewById(R.id.leftBtn).performClick();
		assertEquals(R.drawable.a16,shownId(mateIV));
		main.findViewById(R.id.leftBtn).performClick();
		assertEquals(R.drawable.a15,shownId(mateIV));
	}

	@Test
	public void videoPagerPlaysTheClipsInOrderBothWays()
	{
		Main main=main("3");
		VideoView vv=main.findViewById(R.id.vv);
		ShadowVideoView video=shadowOf(vv);
		// Before any click no clip is set and nothing is playing.
		assertNull(video.getVideoURIString());
		assertNotEquals(ShadowVideoView.START,video.getCurrentVideoState());

		// Together with the left sequence below, these expectations fit a ring 00139, 00140,
		// 00142, 00145 whose position starts on 00139 without loading it.
		int[] order={R.raw.mp4_00140,R.raw.mp4_00142,R.raw.mp4_00145,R.raw.mp4_00139};
		for(int clip:order)
		{
			main.findViewById(R.id.mediaRightBtn).performClick();
			assertEquals("android.resource://com.tortatia/"+clip,video.getVideoURIString());
			assertEquals(ShadowVideoView.START,video.getCurrentVideoState());
			// Read from VideoView's private field by reflection. Non-null means a media controller
			// was attached when the clip started.
			assertNotNull(ReflectionHelpers.getField(vv,"mMediaController"));
		}

		// A fresh Main, so the left presses start from the same position the right presses did.
		main=main("3");
		video=shadowOf((VideoView)main.findViewById(R.id.vv));
		for(int clip:new int[]{R.raw.mp4_00145,R.raw.mp4_00142,R.raw.mp4_00140,R.raw.mp4_00139,R.raw.mp4_00145})
		{
			main.findViewById(R.id.mediaLeftBtn).performClick();
			assertEquals("android.resource://com.tortatia/"+clip,video.getVideoURIString());
		}
	}

	@Test
	public void backOnMainReopensMenu() throws Exception
	{
		Main main=main("1");
		main.dispatchKeyEvent(BACK);
		assertTrue(main.isFinishing());
		assertEquals(MainMenu.class,next(main).getClass());
	}

	@Test
	public void firstBackOnLoadingOrMenuExitsWithZeroButHeldBackDoesNot() throws Exception
	{
		Activity[] screens={start(Loading.class,null),menu()};
		for(Activity screen:screens)
		{
			// The held press must neither exit nor finish. It is checked first because the single
			// press that follows finishes the screen.
			assertNull(exitStatus(screen,HELD_BACK));
			assertFalse(screen.isFinishing());
			assertEquals(Integer.valueOf(0),exitStatus(screen,BACK));
			assertTrue(screen.isFinishing());
		}
	}

	/** Dispatches the key and returns the status the screen passed to System.exit, or null. */
	@SuppressWarnings("removal")
	private static Integer exitStatus(Activity screen,KeyEvent event)
	{
		// checkPermission allows every other check, including the setSecurityManager(null) in
		// finally. checkExit turns the exit into an exception that carries the status, so the JVM
		// running the tests keeps going.
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkPermission(Permission perm)
			{
			}

			@Override
			public void checkExit(int status)
			{
				throw new SecurityException(String.valueOf(status));
			}
		});
		try
		{
			// Reached only if dispatching the key never called System.exit.
			screen.dispatchKeyEvent(event);
			return null;
		}
		catch(SecurityException exit)
		{
			// Parses back the status that checkExit wrote as the message.
			return Integer.valueOf(exit.getMessage());
		}
		finally
		{
			// Removed even when the dispatch throws, so later tests run without the manager.
			System.setSecurityManager(null);
		}
	}

	private static int shownId(ImageView view)
	{
		// Robolectric records which resource a drawable was built from, so the shown image can be
		// compared by id.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private static int drawable(Activity screen,String name)
	{
		// Looks an image up by a name such as "a7". The lookup returns 0 when no such drawable
		// exists.
		return screen.getResources().getIdentifier(name,"drawable","com.tortatia");
	}
}
