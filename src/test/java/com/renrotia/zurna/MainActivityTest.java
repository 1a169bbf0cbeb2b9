/*
 * Robolectric tests that drive MainActivity through real button clicks and check the shadowed
 * MediaPlayer objects it keeps in its ses (note) and davses (drone) fields. setUp gives every
 * media source a 100 ms duration and builds a fresh activity, so each test starts with no player
 * running. The ad and playback-completion tests only see queued work after idling the main looper.
 * The exit test swaps the JVM security manager so that System.exit becomes a catchable exception.
 */
package com.renrotia.zurna;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;
import java.security.Permission;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.buttond};
	private MainActivity activity;

	@Before
	public void setUp()
	{
		// MediaInfo(100, 0) gives a 100 ms duration with no preparation delay; it is set before
		// the activity is built so any player created during setup gets it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void click(int id)
	{
		activity.findViewById(id).performClick();
	}

	private static void assertPlayer(int raw, Object state, MediaPlayer player)
	{
		assertEquals(state, shadowOf(player).getState());
		assertEquals(raw, shadowOf(player).getSourceResId());
	}

	@Test
	public void launcherShowsTheButtons()
	{
		assertEquals(MainActivity.class.getName(), activity.getPackageManager().getLaunchIntentForPackage("com.renrotia.zurna").getComponent().getClassName());
		for (int id : BUTTONS)
		{
			assertTrue(((TextView) activity.findViewById(id)).getText().length() > 0);
		}
	}

	@Test
	public void eachButtonPlaysItsNote()
	{
		int[] raws = {R.raw.h1, R.raw.h2, R.raw.h3, R.raw.h4, R.raw.h5};
		for (int i = 0; i < raws.length; i++)
		{
			MediaPlayer last = activity.ses;
			click(BUTTONS[i]);
			assertPlayer(raws[i], STARTED, activity.ses);
			// The previous note's player must already be released (END) when a new note starts, so
			// two notes never overlap.
			assertTrue(last == null || shadowOf(last).getState() == END);
		}
	}

	@Test
	public void toggleStopsTheDroneAfterANote()
	{
		click(R.id.buttond);
		assertTrue(activity.davses.isLooping());
		click(R.id.button1);
		// A second drone click must release the drone even with a note playing, and leave the note
		// untouched.
		click(R.id.buttond);
		assertPlayer(R.raw.davses, END, activity.davses);
		assertPlayer(R.raw.h1, STARTED, activity.ses);
	}

	@Test
	public void loadedAdIsShown()
	{
		// Runs the stub ad's posted load callback, which leads to the dialog standing in for the
		// ad.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void backExits()
	{
		// Turns System.exit into a SecurityException carrying the status, and allows every other
		// permission so the manager can later be removed.
		System.setSecurityManager(new SecurityManager()
		{
			public void checkPermission(Permission perm)
			{
			}

			public void checkExit(int status)
			{
				throw new SecurityException("" + status);
			}
		});
		try
		{
			assertEquals("0", assertThrows(SecurityException.class, activity::onBackPressed).getMessage());
		}
		finally
		{
			System.setSecurityManager(null);
		}
	}

	@Test
	public void playThenReleaseEndsThePlayer()
	{
		click(R.id.button2);
		activity.playThenRelease();
		assertPlayer(R.raw.h2, STARTED, activity.ses);
		// Advancing by the stubbed 100 ms lets playback complete, after which the player must be
		// released.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(END, shadowOf(activity.ses).getState());
	}
}
