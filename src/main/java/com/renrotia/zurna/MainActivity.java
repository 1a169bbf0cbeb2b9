/*
 * Sets up a screen of five note buttons and a looping toggle that play bundled raw sounds through
 * MediaPlayer, and requests an interstitial ad that is shown as soon as it loads. Each note button
 * releases whatever player ses holds before creating and starting a new one, so the field keeps at
 * most one note player alive. The toggle builds a fresh looping player when checked and stops and
 * releases it when unchecked.
 */
package com.renrotia.zurna;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity
{

	/**
	 * Holds the player of the last note pressed; the toggle keeps its own in davses.
	 */
	MediaPlayer ses;
	MediaPlayer davses;
	private InterstitialAd interstitialAd;
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		interstitialAd = new InterstitialAd(this);  
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
		
		
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(" ").build();
		// The ad load runs asynchronously, so the listener set just after still receives its
		// callbacks.
		interstitialAd.loadAd(adRequest);


		
		interstitialAd.setAdListener(new AdListener() {
			
			 @Override
		     public void onAdFailedToLoad(int errorCode) {
		         getErrorReason(errorCode, errorCode);
		     }

		     @Override
		      public void onAdLoaded() {
		    	  Log.d("", "onAdLoaded");
		         // Show the interstitial as soon as it has loaded
		         if (interstitialAd.isLoaded()){
					    interstitialAd.show();
					}else{
					    Log.d("burdayım", "Interstitial ad was not ready to be shown.");
					    
					}
		     }

		     });
		
		
		
		
		
		
		
		
		final Button c1 = findViewById(R.id.button1);
		final ToggleButton d1 = findViewById(R.id.buttond);

		d1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Check if we are turning on, or turning off
				if (d1.isChecked())
				{
					// On
					davses = MediaPlayer.create(MainActivity.this, R.raw.davses);
					davses.start();
					// Looping keeps the sound repeating until the toggle is unchecked.
					davses.setLooping(true);

				}
				else
				{
					// Stop then release frees the looping player, and the next check creates a new
					// one instead of reusing it.
					davses.stop();
					davses.release();
				}
			}
		});

		c1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// ses is null only before the first note press, and releasing it cuts off a note
				// that may still be sounding.
				if (ses != null)
				{
					ses.release();
				}
				ses = MediaPlayer.create(MainActivity.this, R.raw.h1);
				ses.start();
			}
		});

		final Button c2 = findViewById(R.id.button2);

		c2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (ses != null)
				{
					ses.release();
				}
				ses = MediaPlayer.create(MainActivity.this, R.raw.h2);
				ses.start();
			}
		});

		final Button c3 = findViewById(R.id.button3);

		c3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (ses != null)
				{
					ses.release();
				}
				ses = MediaPlayer.create(MainActivity.this, R.raw.h3);
				ses.start();
			}
		});

		final Button c4 = findViewById(R.id.button4);

		c4.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (ses != null)
				{
					ses.release();
				}
				ses = MediaPlayer.create(MainActivity.this, R.raw.h4);
				ses.start();
			}
		});

		final Button c5 = findViewById(R.id.button5);

		c5.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (ses != null)
				{
					ses.release();
				}
				ses = MediaPlayer.create(MainActivity.this, R.raw.h5);
				ses.start();
			}
		});
	}

	  /**
	   * Returns null for any arguments, and the ad failure callback discards the result.
	   */
	  protected Object getErrorReason(int errorCode, int tracker) {
		return null;
	  }
	
	@Override
	public void onBackPressed()
	{
		// App kapat
		System.exit(0);
		super.onBackPressed();
	}

	/**
	 * Requires ses to be non-null. The completion listener is registered before start so that the
	 * finished player it is handed gets released.
	 */
	public void playThenRelease()
	{
		ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion(MediaPlayer mp)
			{

				mp.release();
			}
		});
		ses.start();
	}
}
