/*
 * Shows a ten-item menu grid with two banner ads and an interstitial ad, and opens
 * HealthTipsActivity for the tapped item. onCreate decodes the icon drawables, builds Item entries
 * in display order and hands them to CustomGridViewAdapter. A single InterstitialAd is shared by
 * the click handler and the back handler. Each handler replaces the ad's listener, so the action
 * set last is the one that runs when the ad closes. Pressing back either shows the ad or opens a
 * dialog with rate, more-apps and exit choices.
 */
package com.ixnovel.flashplayerguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class GridViewActivity extends Activity {
	
	GridView gridview;
	/**
	 * Order here is the grid order, so index 0 is "Flash Player" and index 9 is "About US". The
	 * tapped position is passed on as that index.
	 */
	ArrayList<Item> gridArray = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview);
		
		// Created once per activity. The listener set here only reloads the ad after it closes,
		// until a click or a back press replaces it.
		mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    mInterstitialAd.setAdListener(new AdListener(){
	    	public void onAdClosed() {
	    		requestNewInterstitial();
            }
	    });
	    // Starts the first load so that isLoaded can become true before the user taps.
	    requestNewInterstitial();
	    BannerAdmob();
	    BannerAdmob2();
	    
		Bitmap icon1 = BitmapFactory.decodeResource(getResources(), R.drawable.e1);
		Bitmap icon2 = BitmapFactory.decodeResource(getResources(), R.drawable.e2);
		Bitmap icon3 = BitmapFactory.decodeResource(getResources(), R.drawable.e3);
		Bitmap icon4 = BitmapFactory.decodeResource(getResources(), R.drawable.e4);
		Bitmap icon5 = BitmapFactory.decodeResource(getResources(), R.drawable.e5);
		Bitmap icon6 = BitmapFactory.decodeResource(getResources(), R.drawable.e6);
		Bitmap icon7 = BitmapFactory.decodeResource(getResources(), R.drawable.e7);
		Bitmap icon8 = BitmapFactory.decodeResource(getResources(), R.drawable.e8);
		Bitmap icon9 = BitmapFactory.decodeResource(getResources(), R.drawable.e9);
		Bitmap icon10 = BitmapFactory.decodeResource(getResources(), R.drawable.e10);
		
		gridArray.add(new Item(icon1, "Flash Player"));
		gridArray.add(new Item(icon2, "Step # 1"));
		gridArray.add(new Item(icon3, "Step # 2"));
		gridArray.add(new Item(icon4, "Step # 3"));
		gridArray.add(new Item(icon5, "Step # 4"));
		gridArray.add(new Item(icon6, "Step # 5"));
		gridArray.add(new Item(icon7, "SWF Player"));
		gridArray.add(new Item(icon8, "Method # 1"));
		gridArray.add(new Item(icon9, "Method # 2"));
		gridArray.add(new Item(icon10, "About US"));
		
		gridview = findViewById(R.id.gridView1);
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid, gridArray);
		gridview.setAdapter(customGridAdapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {		
			
			public void onItemClick(AdapterView<?>adapterview,View view, final int position, long id) 
				{
					// While no interstitial is ready, the tips screen opens at once. Otherwise it
					// opens only from the listener below, after the ad is closed.
					if (mInterstitialAd.isLoaded()) 
					{
						mInterstitialAd.show();
				    } 
					else 
				    {			    	
						Intent intent = new Intent(getApplicationContext(),HealthTipsActivity.class);
						// The same position goes out under both keys and HealthTipsActivity ends
						// up using "pos", so tapping "Step # 3" at index 3 sends 3.
						intent.putExtra("id",position);
						intent.putExtra("pos", position);
						startActivity(intent);
				   }
				     // Set on every click, after show(). The final position parameter is captured,
				     // so the last tapped item is the one opened when the ad closes, and a new ad
				     // is requested at that point.
				     mInterstitialAd.setAdListener(new AdListener() 
				     {
					   public void onAdClosed() 
					   {
						  requestNewInterstitial();
						  Intent intent = new Intent(getApplicationContext(),HealthTipsActivity.class);
				          intent.putExtra("id",position);
				          intent.putExtra("pos", position);
				          startActivity(intent);
				       }
    		         });
			}
		});
    }
	
	
	
	public void onBackPressed()
	{
	// Same pattern as item clicks: the dialog appears directly when no ad is ready, or after the
	// ad is closed through the listener set below.
	if (mInterstitialAd.isLoaded())
	    {
		  mInterstitialAd.show();
	    }
	else
	{
		openAlert();
	}
		mInterstitialAd.setAdListener(new AdListener()
	    {
		   public void onAdClosed()
		   {
			requestNewInterstitial();
			openAlert();
		   }
	   });
	}
	
	private void openAlert()
	{
		// Declared final because the More Apps handler refers to it.
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle(getTitle() + " decision");
		alertDialogBuilder.setMessage("Are you sure?");
		alertDialogBuilder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{ 
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
   
                // These flags keep the store page out of this activity's history and open it as a
                // separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
   
                try {
                	startActivity(goToMarket);
                }
                catch (ActivityNotFoundException e) {
                	// Falls back to the web store page when no installed app handles the market
                	// scheme.
                	startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
			}
		});
		alertDialogBuilder.setNegativeButton("More Apps",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int id) {				 
				alertDialogBuilder.setTitle("More Apps");			
				try 
				{
					startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://search?q=sampledeveloper")));
				}
				catch (android.content.ActivityNotFoundException anfe) 
				{
					startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/developer?id=sampledeveloper")));
				}				 
				dialog.cancel();
			}
		});
     alertDialogBuilder.setNeutralButton("Exit",new DialogInterface.OnClickListener() {
		 public void onClick(DialogInterface dialog,int id) 
		 {
			finish();
		 }
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	
	/**
	 * Builds a default request and loads it into the shared interstitial. It runs at startup and
	 * after each close so the next ad can be ready.
	 */
	private void requestNewInterstitial()
	{
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	}
	
	public void BannerAdmob()
	{
		// Must run after setContentView, since findViewById needs the inflated layout to find the
		// banner view.
		AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}
	public void BannerAdmob2()
	{
		AdView adView = this.findViewById(R.id.adView2);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}
}
