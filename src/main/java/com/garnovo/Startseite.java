/*
 * Shows the main screen, calls Eula.show, and opens the quiz activity from five buttons. Every
 * button passes the same lower bound "0", an upper bound of 10, 20, 100, 1000 or 10000, and the
 * name of the explanation asset to show first.
 */
package com.garnovo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Startseite extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	    
	    Eula.show(this);

	}
	
	/**
	 * RandomActivity.onCreate reads all three extras. The upper bound becomes nextInt's limit, so
	 * "10" yields the numbers 0 to 9. A view id not listed here starts nothing.
	 */
	public void onRandomButtonClick(View view){
		
		Intent intent=new Intent(this,RandomActivity.class);
		
		switch (view.getId()){
		case R.id.sf_main_menue_1: 		//Main_Menue_Button 1
			
			intent.putExtra("p_min_random","0");
			intent.putExtra("p_max_random", "10");
			intent.putExtra("AssetsMode", "EXPLAIN10");
			startActivity(intent);
			break;
		case R.id.sf_main_menue_2: 		//Main_Menue_Button 2
			
			intent.putExtra("p_min_random","0");
			intent.putExtra("p_max_random", "20");
			intent.putExtra("AssetsMode", "EXPLAIN20");
			startActivity(intent);
			break;
		case R.id.sf_main_menue_3: 		//Main_Menue_Button 3
			
			intent.putExtra("p_min_random","0");
			intent.putExtra("p_max_random", "100");
			intent.putExtra("AssetsMode", "EXPLAIN100");
			startActivity(intent);
			break;
		case R.id.sf_main_menue_4: 		//Main_Menue_Button 4
			
			intent.putExtra("p_min_random","0");
			intent.putExtra("p_max_random", "1000");
			intent.putExtra("AssetsMode", "EXPLAIN1000");
			startActivity(intent);
			break;
		case R.id.sf_main_menue_5: 		//Main_Menue_Button 5
			intent.putExtra("p_min_random","0");
			intent.putExtra("p_max_random", "10000");
			intent.putExtra("AssetsMode", "EXPLAIN10000");
			startActivity(intent);
			
			break;
		}
		
		
		
		
		
		
	}

}
