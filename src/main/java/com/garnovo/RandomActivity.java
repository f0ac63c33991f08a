/*
 * Runs a number quiz one round at a time. Each round draws a random number from the range passed
 * in the starting intent. The player either sees the number as words and types digits, or sees
 * digits and types the words. The words come from string-array resources, assembled by the
 * synthesizer chain. A shared score, progressbarValue, rises on right answers and falls on wrong
 * ones; it picks which of the two layouts is shown, and at 100 the player is offered a way out.
 */
package com.garnovo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.animations.ShakeAnimation;
import com.axonix.android.sdk.AxonixMMABannerXLAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class RandomActivity extends Activity {
	int randNumber=-1;
	/**
	 * Static, so it outlives this instance. gameSheduler compares against it and inflates a layout
	 * only when the mode changes; setting it to 0 forces the next call to inflate again.
	 */
	static int layoutID=0; //wegen des screenwechsels
	/**
	 * 0 means words are shown and digits are typed; 1 means digits are shown and words are typed.
	 * It always changes together with the layout.
	 */
	int gameselecter=0;
	ProgressBar pBar;
	ProgressBar pBar2;
	/**
	 * The score starts at 0 and is static. onPause and onResume reset it to 0, so leaving the
	 * screen loses progress.
	 */
	static int progressbarValue;
	Intent myIntent;
	View myView;
	/**
	 * Lets progressBar score only once per drawn number. It is cleared after every scoring call
	 * and set again by Start.
	 */
	boolean b_progress=true; //zum stoppen des progressLiners
	String p_min_random="0";
	String p_max_random="10";
	String m_AssetsMode;
	AxonixMMABannerXLAdView adview_banner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_game);
		layoutID=R.layout.first_game;
		gameselecter=0;
		//aktuellen Intent holen
		myIntent=getIntent();
		// Both extras must hold integer strings, because Start parses them every round; a missing
		// extra makes that parse throw.
		p_min_random=myIntent.getStringExtra("p_min_random");
		p_max_random=myIntent.getStringExtra("p_max_random");
		// Names the asset whose text Explain shows straight away, on top of the first round.
		m_AssetsMode =myIntent.getStringExtra("AssetsMode");
		//Erklaerung als erstes anzeigen
		Explain.show(this,m_AssetsMode);
		
		
		//Progessbar init
		pBar= (ProgressBar) findViewById(R.id.progressBar_random);
		
		
		
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder()
	            .build();
	    mAdView.loadAd(adRequest);
	    
	    
	   
	    
		// Start runs last because fillEditBox looks up views in the layout set above.
		Start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Together with onResume, this restarts a paused game in mode 0 with an empty score.
		progressbarValue=0;
			gameselecter=0;
			layoutID=0;
			
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs after onCreate. With layoutID at 0, gameSheduler inflates the first
		// game's layout again, so a game paused in mode 1 shows the same number as words.
		progressbarValue=0;
		layoutID=0;
		gameSheduler();
		
	}
	 //Spielstart oder neuer zu erratender Wert
	public void Start() {//neue random zahl erzeugen 

		 // Draws again until the number differs from the previous one, so no number comes twice in
		 // a row. The first call accepts any value because randNumber starts at -1. The range must
		 // allow at least two values, or this loop never ends.
		 int oldrandnumber=randNumber;
		 do {
			 randNumber=randomNumber(Integer.parseInt(p_min_random),Integer.parseInt(p_max_random));	 	 
		 }
		 while (oldrandnumber==randNumber);
	 

			
	
		 // gameSheduler reads progressbarValue, so callers must update the score before calling
		 // Start.
		 gameSheduler();
		 b_progress=true;
	
	}

	/**
	 * Returns a value from p_min to p_min + p_max - 1; with the extras "0" and "10" that is 0 to
	 * 9. p_max must be positive for nextInt.
	 */
	public int randomNumber(int p_min,int p_max){
		Random generator = new Random();
		return (generator.nextInt(p_max )+p_min);
	}

	

	private void gameSheduler(){
		//1. Game 
		int first_part; //grenze zwischen den spielarten
		first_part=50; //obere grenze für das einfache spiel
		// A score from 0 to 50 keeps mode 0; anything above 50 switches to mode 1. Example: mode 0
		// adds 2 per right answer, so 25 in a row reach 50 and stay easy, while the 26th reaches
		// 52 and the next number comes in mode 1.
		if (progressbarValue<=first_part) {
			if (layoutID!=R.layout.first_game){
				gameselecter=0;					//Start als einfaches Game
				// setContentView replaces every view, which is why fillEditBox looks its views up
				// again.
				setContentView(R.layout.first_game);
				layoutID=R.layout.first_game;
			
			}
		}
		else
		{
			//2.game
			if (layoutID!=R.layout.second_game){ //Spiel Nr 2
				gameselecter=1;
				setContentView(R.layout.second_game);
				layoutID=R.layout.second_game;
			
			}
			
		}
		fillEditBox(randNumber);
		
	}
	
	
	
	public void fillEditBox(int p_randNumber) {
		//alte eingaben löschen
		EditText edittext; 
		// Clears the previous answer before the new task is shown.
		edittext=(EditText) findViewById(R.id.ed_random_result);
		edittext.setText("");
		TextView textViewTask=(TextView) findViewById(R.id.tx_random_task);
		//switch nach spielmodus (einfach --> in zahl schreiben , schwer --> in worten schreiben)
		switch (gameselecter) {
			
		case 0: //Spiel 1
			textViewTask.setText(synthesizer(randNumber));
			break;
		case 1: //Spiel 2
			textViewTask.setText(Integer.toString(randNumber));
			break;
		}
		//balken anmoten
		pBar=(ProgressBar) findViewById(R.id.progressBar_random);
		pBar.setProgress(progressbarValue);
		
		
	}
	
	public void onCheckClick(View view){
        int wrotedNumber=-1;

        EditText editTextResult=(EditText) findViewById(R.id.ed_random_result);
		 Boolean rightAnswered=false;

		switch(gameselecter) {
		case 0: wrotedNumber=-1;
                try{
                    // Text that is not an integer leaves -1, which never matches a number drawn
                    // from a range that starts at 0 or above.
                    wrotedNumber=Integer.parseInt(editTextResult.getText().toString());
                } catch (NumberFormatException e) {
                    // keine gueltige Zahl, bleibt -1
                }

				if (randNumber==wrotedNumber){
					// The score is added before Start, because Start's gameSheduler uses it to
					// choose the next mode.
					progressBar(2);
					Start(); //naechste Runde
					rightAnswered=true;
				}

				break;
		
		case 1: String wrotedWord="";
				wrotedWord=editTextResult.getText().toString();
				String synthWord="";
				synthWord=synthesizer(randNumber);
				
				// The match is exact, so case and spaces count. The input is compared with the
				// words the synthesizer builds for the same number.
				if (0==synthWord.compareTo(wrotedWord)){
					progressBar(3);
					Start(); //naechste Runde zahl ist anzuschreiben	
					rightAnswered=true;
				
				}
				break;
		
		
		}
		//schüttle überrascht
		if (!rightAnswered)
		{
				//shake zahl
				ShakeAnimation shake = new ShakeAnimation();
				// A wrong answer shakes the input field and costs 1 in mode 0 or 2 in mode 1, but
				// only while b_progress is still set.
				findViewById(R.id.ed_random_result).startAnimation(shake);
				//ausgabe
                switch (gameselecter) {
                    case 0:

                        progressBar(-1);
                        break;
                    case 1:
                        progressBar(-2);
                        break;
                }
			
		}
		
		
		
		
		
		
		
	}

	private void progressBar(int p_value) {
	
		    // Only the first call after Start changes the score. After a miss on a number,
		    // answering that same number correctly adds nothing; Start then draws the next number
		    // anyway.
		    if (b_progress==true) {
		    progressbarValue=progressbarValue+p_value;
		    // Clamped at 0, so misses cannot make the score negative.
		    if (progressbarValue<0) {
				progressbarValue=0;
			}
		    pBar.setProgress(progressbarValue);
		    // A score of 100 or more opens the nextLevel dialog. onCheckClick still calls Start
		    // afterwards, so a new number is already set up underneath the dialog.
		    if (pBar.getProgress()>=100) {
				nextLevel(); //moechtest du weitermachen rec.....
			}
			}
			b_progress=false;
	}
	
	/*
	 * @target:	aktiviert das Tastaturfeld und veraendert das aktuelle Editfeld
	 * @para:	View view
	 * @return:	nichts
	 */
	public void onKeyButtonClick(View view){
		EditText editTextResult;
		editTextResult=(EditText) findViewById(R.id.ed_random_result);
		// Every key button inserts its string resource at the selection end, which is the cursor
		// position.
		switch (view.getId()){
		
		case R.id.button1:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button1));
			break;
		case R.id.button2:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button2));
			break;
		case R.id.button3:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button3));
			break;
		case R.id.button4:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button4));
			break;
		case R.id.button5:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button5));
			break;
		case R.id.button6:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button6));
			break;
		case R.id.button7:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button7));
			break;
		case R.id.button8:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button8));
			break;
		case R.id.button9:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button9));
			break;
		case R.id.button10:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button10));
			break;
		case R.id.button11:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button11));
			break;
		case R.id.button12:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button12));
			break;
		case R.id.button13:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button13));
			break;
		case R.id.button14:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button14));
			break;
		case R.id.button15:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button15));
			break;
		case R.id.button16:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button16));
			break;
		case R.id.button17:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button17));
			break;
		case R.id.button18:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button18));
			break;
		case R.id.button19:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button19));
			break;
		case R.id.button20:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button20));
			break;
		case R.id.button21:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button21));
			break;
		case R.id.button22:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button22));
			break;
		case R.id.button23:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button23));
			break;
		case R.id.button24:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button24));
			break;
		case R.id.button25:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button25));
			break;
		case R.id.button26:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button26));
			break;
		case R.id.button27:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button27));
			break;
		case R.id.button28:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button28));
			break;
		case R.id.button29:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button29));
			break;
		case R.id.button30:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button30));
			break;
		case R.id.button31:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button31));
			break;
		case R.id.button33:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button33));
			break;
		case R.id.button34:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button34));
			break;
		case R.id.button35:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(), getString(R.string.button35));
			break;
		case R.id.button36:
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  getString(R.string.button36));
			break;
		case R.id.button37:	//<- Knopp
            // Deletes the character before the cursor. At position 0 there is nothing before it,
            // so nothing is deleted.
            int courserPos=editTextResult.getSelectionEnd();
			if  (editTextResult.getSelectionEnd()!=0){
                editTextResult.getText().delete(courserPos-1  ,courserPos);
            }

			break;
		case R.id.button38: //Space
			editTextResult.getText().insert(editTextResult.getSelectionEnd(),  " ");
			break;
		
		
		}
		
		
		
	}
	
	private void nextLevel(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		// Überschrift setzen
		alertDialog.setTitle(R.string.tx_random_dialog_titel_nextlevel);
		// Icon setzen
		alertDialog.setIcon(android.R.drawable.ic_dialog_info);

		// Behandlung soll Positive sein
		alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// OK ends this activity.
				finish(); //schließe die aktuelle activity
			}
		});
		// Negative Buttons
		alertDialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			// Cancel restarts the score at 0; the number already drawn keeps its mode.
			public void onClick(DialogInterface dialog, int which) {
				// neustart des progress balkens
				progressbarValue=0;
				pBar.setProgress(0);
				
			}
		});
		alertDialog.show();
	}
	
	
	
	
	/**
	 * Builds the words for a non-negative int by splitting off one power-of-thousand group at a
	 * time. Each group goes down the chain synthesizerToBillion, synthesizerToMillion,
	 * synthesizerZeroToThousend, and the group words come from thousendTobillion. Negative input
	 * matches no branch anywhere and yields an empty string.
	 */
	public  String  synthesizer(int p_number){
		
		String rtnString="";		
		//Milliarden
		if (p_number>=1000000000 && p_number<=Integer.MAX_VALUE) {
			int splitter=1000000000; //Teiler fuer Milliarden
			// upper is the billions part. For example, 2 100 000 000 gives upper 2 000 000 000, so
			// 2 is spelled before thousendTobillion[2] and 100 000 000 is passed on.
			int upper=p_number-p_number%splitter;//obere Schicht also Milliarden
			p_number=p_number%splitter;//Reststelle unterhalb einer Milliarde
			String[] stringarray_upper;
			stringarray_upper=getResources().getStringArray(R.array.thousendTobillion);
			rtnString= synthesizerToBillion(upper/splitter)+" "+stringarray_upper[2];
			
		}
		//letze M + [Z], ohne Null nach Milliarden
		if (rtnString=="" || p_number!=0) {
			rtnString=rtnString+(rtnString=="" ? "" : " ")+synthesizerToBillion(p_number);
		}
		
		return rtnString;
	}
	//Algo fuer Millionen bis Milliarden
	private String synthesizerToBillion(int p_number) {
		String rtnString="";	//Vorgang 
		//	//(Millionen Bis Milliarden)
		if (p_number>=1000000 && p_number<=999999999) { //anstatt 9999999999
			int splitter=1000000; //Teiler 1 Mio fuer Millionen
			int upper=p_number-p_number%splitter;//obere Schicht also Millionen
			p_number=p_number%splitter;//Reststelle unterhalb einer Million
			String[] stringarray_upper;
			stringarray_upper=getResources().getStringArray(R.array.thousendTobillion);
			rtnString=  synthesizerToMillion(upper/splitter)+" "+stringarray_upper[1];
			
		}
		//letzte Million bis Million + [Z], ohne Null nach Millionen
		if (rtnString=="" || p_number!=0) {
			rtnString=rtnString+(rtnString=="" ? "" : " ")+synthesizerToMillion(p_number);
		}
		
		return rtnString;
	}
	//Algo fuer Tausend bis Million
		private String synthesizerToMillion(int p_number) {
		String rtnString=""; //der Rückgabe String
		//Tausend bis Million
		if (p_number>=10000 && p_number<=999999) {
			int splitter=1000; //Teiler 1000
			int upper=p_number-p_number%splitter;//obere Schich also tausende 
			p_number=p_number%splitter;//Restelle unterhalb einer tausend
			//read tausend
			String[] stringarray_upper;
			stringarray_upper=getResources().getStringArray(R.array.thousendTobillion);
			rtnString= synthesizerZeroToThousend(upper/splitter)+" "+stringarray_upper[0];
		}
		//Tausend bis 9999 
		if (p_number>=1000 && p_number<=9999) {
			int splitter=1000; //Teiler 1000
			int upper=p_number-p_number%splitter;//obere Schich also tausende 
			p_number=p_number%splitter;//Restelle unterhalb einer tausend
			String[] stringarray_upper;
			stringarray_upper=getResources().getStringArray(R.array.thousendToTenthousend);
			rtnString=stringarray_upper[((upper/splitter)-1)];
			if (p_number!=0) {
				rtnString=rtnString+" "+(synthesizerZeroToThousend(p_number));
			}
		}else if (rtnString=="" || p_number!=0) //ohne Null nach Tausendern
		{
			rtnString=rtnString+(rtnString=="" ? "" : " ")+(synthesizerZeroToThousend(p_number));
		}
		
		
		
		return rtnString;
	}
	
	
	/**
	 * Hundreds use hundredToNinehundred[digit-1], tens from 20 use twentyToNinety[digit-2], and 0
	 * to 19 or a units digit use zeroToNineteen[value]. Example: 345 gives hundreds[2], leaving
	 * 45, which gives tens[2] and units[5], joined with spaces.
	 */
	private String synthesizerZeroToThousend(int p_number){
		String rtnString="";	//der Rückgabestring
		
		//hundert
		if (p_number>=100 && p_number<=999){
			int splitter=100;
			int upper=p_number-p_number%splitter;//obere Schicht, also hunderter
			p_number=p_number%splitter; //Rest
			String[] stringarray_upper=getResources().getStringArray(R.array.hundredToNinehundred);
			if (rtnString!="") {
				rtnString=rtnString+" "+stringarray_upper[(upper/splitter-1)];
			}else
				{
					rtnString=stringarray_upper[(upper/splitter-1)];
				}
				
		}
		
		//20-99
		if (p_number>=20 && p_number<=99){
			int splitter=10;
			int upper=p_number-p_number%splitter;//obere Schicht also 20er
			int rest=p_number%splitter;
			String[] stringarray_upper=getResources().getStringArray(R.array.twentyToNinety);
			if (rtnString!="") {
				rtnString=rtnString+" "+stringarray_upper[(upper/splitter-2)];
			}else
			{
				rtnString=stringarray_upper[(upper/splitter-2)];
			}
			
			
			// A units digit of 0 adds nothing, so 40 gives only twentyToNinety[2].
			if (rest>=1 && rest<=9) {
				String[] stringarray_rest=getResources().getStringArray(R.array.zeroToNineteen);
				 if (rtnString!="") {
					
				 	rtnString=rtnString+" "+stringarray_rest[rest];
				 }else
					{
						rtnString=stringarray_rest[rest];
					}
			}
		}
		else if(p_number>=0 && p_number<=19 && (p_number!=0 || rtnString=="")){ 			//0-19, ohne Null nach Hundertern
			String[] stringarray=getResources().getStringArray(R.array.zeroToNineteen); //holt sich eines der array
			if (rtnString!="") { 						//ist schon ein Wert vorhanden
					rtnString=rtnString+" "+stringarray[p_number];
			}else //falls nicht
			{
					rtnString=stringarray[p_number];
			}
		}


	return rtnString;
	}

	
	/*
	 * @target:	Bindet das Menu aus menues.xml
	 * @para:	Menu menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.menues, menu);
		return super.onCreateOptionsMenu(menu);	
	}
	
	/*
	 * @target:	Eingabe des Menus zurueckleiten
	 * @para: MenuItem menuItem
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem menuitem) {
		// Help shows the same explanation asset as at the start; back ends the activity.
		switch (menuitem.getItemId()) {
		case R.id.opt_hilfe:
			//noch kleine hilfe ausgeben
			Explain.show(this,m_AssetsMode);
			
			break;
		case R.id.opt_zurueck:
			//beende die aktuelle activity
			finish();
	        
			break;	
		}
		
		return  super.onOptionsItemSelected(menuitem);
	}
	

}
