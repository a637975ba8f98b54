package com.fentelin.blogspot.muscle;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

//Pantalla que abre onSalir del menu, muestra lo que ofrece la version completa
public class CaracteristicasFullC extends Activity{
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // requestWindowFeature must run before setContentView, because Android throws once the
	    // window has content.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	   
        setContentView(R.layout.caracteristicas);
	}
}
