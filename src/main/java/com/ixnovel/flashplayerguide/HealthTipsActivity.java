/*
 * Shows the text of one bundled asset file, chosen by the grid position in the launching intent,
 * along with two banners and an interstitial ad. onCreate sets up the ads, then starts a Timer
 * that posts loadPageText to the main thread through a Handler, so the text is reloaded
 * repeatedly. loadPageText fills the shared in and reader fields, which onClick reads from
 * afterwards. onDestroy stops the timer, and a back press can show an interstitial before
 * finishing.
 */
package com.ixnovel.flashplayerguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HealthTipsActivity extends Activity {
   String line;
   TextView tv;
   ImageView iv;
   InputStream in;
   BufferedReader reader;
   public int currentimageindex = 0;
   InterstitialAd mInterstitialAd;
   Timer timer;
   int position;
	private List<String>listbeautytips = new ArrayList<String>();
	private List<String>listcrackedtips= new ArrayList<String>();
	private List<String>listfeettips= new ArrayList<String>();
	private List<String>listeyebrowtips= new ArrayList<String>();
	private List<String>listhairtips= new ArrayList<String>();
	private List<String>listhealthtips= new ArrayList<String>();
	private List<String>listlipstips= new ArrayList<String>();
	private List<String>listnailtips= new ArrayList<String>();
	private List<String>listskintips= new ArrayList<String>();
	private List<String>listweightinctips= new ArrayList<String>();
	private List<String>listweightlosstips=new ArrayList<String>();

    @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.healthtips);
		mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    mInterstitialAd.setAdListener(new AdListener(){
	    	public void onAdClosed() {
	    		requestNewInterstitial();
            }
	    });
	    requestNewInterstitial();
	    BannerAdmob();
	    BannerAdmob2();
	    
        /* Reload the text on the UI thread every 5 seconds, starting after 500 ms */
	    Handler mHandler = new Handler();
	    Runnable mUpdateResults = new Runnable() 
	    {
	        public void run() 
	        {
	            loadPageText();
	        }
	    };

	    int delay = 500;
	    int period = 5000;
	    timer = new Timer();
	    timer.scheduleAtFixedRate(new TimerTask() {
	        public void run()
	        {
	            // Timer callbacks run on the Timer's own background thread. The reload is
	            // therefore posted to the Handler, which was created on the main thread, where the
	            // TextView may be changed.
	            mHandler.post(mUpdateResults);
	        }}, delay, period);
	}
      
    private void loadPageText()
    {
        Intent intent=getIntent();
        // The "id" value is overwritten on the next line, so the "pos" extra decides the file,
        // with 0 when it is absent.
        position=intent.getExtras().getInt("id");
        position=intent.getIntExtra("pos", 0);
		tv=findViewById(R.id.textView1);
		    
		  try 
		  {
			  // Each position p from 0 to 9 opens asset "(p+1).txt". For example, position 6, "SWF
			  // Player" in the grid, opens "7.txt".
			  if(position==0){
			     in=getAssets().open("1.txt");}
			  if(position==1){
				 in=getAssets().open("2.txt");}
			  if(position==2){
				 in=getAssets().open("3.txt");}
			  if(position==3){
				 in=getAssets().open("4.txt");}
			  if(position==4){
			     in=getAssets().open("5.txt");}
			  if(position==5){
				 in=getAssets().open("6.txt");}
			  if(position==6){
				 in=getAssets().open("7.txt");}
			  if(position==7){
				 in=getAssets().open("8.txt");}
			  if(position==8){
					 in=getAssets().open("9.txt");}
			  if(position==9){
					 in=getAssets().open("10.txt");
			  }
			  
			  	  
			  } 
			  catch (IOException e)
		      {
			      e.printStackTrace();
		      }
		      try 
		      {
			      // Decodes the asset as UTF-8, and readLine then splits it at line endings.
			      reader=new BufferedReader(new InputStreamReader(in,"UTF-8"));	 
			  } 
		      catch (UnsupportedEncodingException e) 
		      {
			      e.printStackTrace();
			  }
			  String nextLine="";
		      String descriptioninstring="";
			  try 
			  {
			     nextLine=reader.readLine();
			  } 
			  catch (IOException e)
			  {
				e.printStackTrace();
			  }
			     // Rebuilds the whole text with a newline after every line, so a file with lines a
			     // and b becomes "a\nb\n".
			     while (nextLine != null)
					{
							   //process each line
							   descriptioninstring+=nextLine;
							   descriptioninstring+="\n";
							   try
							   {
								   nextLine=reader.readLine();
							   }
							   catch (IOException e) 
							   {
								
								   e.printStackTrace();
							   }
					}							
				tv.setText(descriptioninstring);
				try
				{
					// Closing the reader also closes the asset stream underneath it.
					reader.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
	    }

    @Override
    protected void onDestroy()
    {
        // Stops the schedule so that no further reloads are posted after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Shares reader with loadPageText, which reads it to the end and closes it. The text
     * changes only while a line remains.
     */
    public void onClick(View view)
    {
    	 try 
    	 {
    		 line=reader.readLine();
    	 } 
    	 catch (IOException e) 
    	 {
    		 e.printStackTrace();
    	 }
    	 if(line!=null)
    	 {
    		 tv.setText(line);
    	 }
     }
     public void onBackPressed()
     {
	  // When an ad is ready, it is shown and the activity finishes only once the ad is closed.
	  // Otherwise back behaves as usual.
	  if (mInterstitialAd.isLoaded()) 
	  {
		mInterstitialAd.show();
		mInterstitialAd.setAdListener(new AdListener(){
	    	public void onAdClosed() {
	    		requestNewInterstitial();
	    		
	       finish();
           }
	    });
	  }
	  else
	  {
	  super.onBackPressed();
	  }	
	}
    
    /**
     * Reloads the shared interstitial with a default request. It runs at startup and after each
     * close.
     */
    private void requestNewInterstitial()
	{
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	}
	
	public void BannerAdmob()
	{
		// Needs the healthtips layout to be set first so that the banner view can be found.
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
