/*
 * Start screen: it hides the title bar, shows the main layout with its title drawn in a font from
 * the assets, and opens another activity when a button is pressed. Each public handler takes a
 * View, the signature Android's layout onClick binding needs. Each handler builds an explicit
 * Intent for one activity class and starts it.
 */
package com.fentelin.blogspot.muscle;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class BonezActivity extends Activity {
    /** Called when the activity is first created. */
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws when the
		// content is already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.main);
	    
        TextView Titulo;
        Typeface alfa;
        

        Titulo = (TextView)findViewById(R.id.titulo);
        // Loads urania.ttf from the APK's assets folder and applies it to the title TextView only.
        alfa = Typeface.createFromAsset(getAssets(), "urania.ttf");
        Titulo.setTypeface(alfa);
    }
    
    public void onClick01 (View botton){
		
		Intent intent = new Intent();
		// The explicit component names the target class directly, so no intent filter is involved;
		// this screen stays on the back stack below it.
		intent.setComponent(new ComponentName(this, ventanaC.class));
		startActivity(intent);
	}
	
	public void onClick02 (View botton){
		
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(this, ventana2C.class));
		startActivity(intent);
	}
	
	public void onClick04 (View botton){
		
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(this, ventana4C.class));
		startActivity(intent);
	}
	
	public void onSalir(View botton){
		
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(this, CaracteristicasFullC.class));
		startActivity(intent);
	}
	
	public void onFullVersion (View botton){
		
		
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
	}
    
}
